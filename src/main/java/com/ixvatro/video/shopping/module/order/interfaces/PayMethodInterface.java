/*
 * One no-argument callback the pay popup fires when it closes without a confirm.
 */
package com.ixvatro.video.shopping.module.order.interfaces;

public interface PayMethodInterface {
    void setPayMethodDismissListener();
}
