// Stand-in for JPush's cn.jpush.android.api.CustomMessage: a pass-through (custom) message.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String senderId;
    public String appKey;
    public String message;
    public String contentType;
    public String title;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', message='" + message + "', title='" + title
                + "', extra='" + extra + "'}";
    }
}
