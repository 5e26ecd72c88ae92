// Stand-in for yellow5a5.clearscreenhelper.IClearEvent (ClearScreenHelper): told when the bound views have been swiped away or back.
package yellow5a5.clearscreenhelper;

public interface IClearEvent {

    void onClearEnd();

    void onRecovery();
}
