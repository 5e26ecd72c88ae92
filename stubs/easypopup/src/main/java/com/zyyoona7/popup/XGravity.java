// Stand-in for com.zyyoona7.popup.XGravity (EasyPopup 1.1): where a popup sits horizontally against its anchor view.
package com.zyyoona7.popup;

public @interface XGravity {
    int CENTER = 0;
    int LEFT = 1;
    int RIGHT = 2;
    int ALIGN_LEFT = 3;
    int ALIGN_RIGHT = 4;
}
