/*
 * Replaces Robolectric's Toast.makeText shadow with one that turns null text into "" before
 * delegating, so code that builds a Toast with null text doesn't throw under the test runner.
 * Tests enable it with @Config(shadows = ShadowNullTextToast.class).
 */
package com.ixvatro.video.shopping.manager.utils;

import android.content.Context;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric's Toast shadow calls toString() on the text of makeText, which Android itself accepts as
 * null; ToastUtils builds its shared Toast with null text. Tests that reach ToastUtils.getInstanc use this.
 */
@Implements(Toast.class)
public class ShadowNullTextToast extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        return ShadowToast.makeText(context, text == null ? "" : text, duration);
    }
}
