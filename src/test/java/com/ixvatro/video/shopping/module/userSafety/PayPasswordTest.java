/*
 * Walks through setting a pay password against the stub backend. The test logs in, opens the SMS
 * screen, reads the code the stub server recorded as sent, submits it, then builds the password
 * screen from the intent that screen started. Each screen is awaited until it finishes before the
 * next step reads its result. The stored profile flag then shows that the server took the
 * password.
 */
package com.ixvatro.video.shopping.module.userSafety;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job: setting a pay password: a code to the user's own (masked) number, checked, then the password. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class PayPasswordTest {

    /**
     * The screen shows the first three and last four digits, so 13813140006 becomes 138****0006.
     */
    private static final String MOBILE = "13813140006";

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void codeToTheMaskedNumberThenThePasswordIsSet() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.login(host, MOBILE);
        OpenSafetyPayActivity sms = Robolectric.buildActivity(OpenSafetyPayActivity.class,
                new Intent().putExtra("activity_intent_Tag", "0")).setup().get();
        assertEquals("138****0006", ((TextView) sms.findViewById(R.id.tv_open_safety_mobile)).getText().toString());
        // The code is sent in the background after setup, so the test polls the stub server until
        // a code for this number is recorded.
        Backend.await(() -> StubServer.store().codeSentTo(MOBILE) != null);

        ((EditText) sms.findViewById(R.id.et_input_number)).setText(StubServer.store().codeSentTo(MOBILE));
        sms.findViewById(R.id.tv_save_pay).performClick();
        // The next started intent is read only after the SMS screen finishes, which happens once
        // the server has accepted the code.
        Backend.await(sms::isFinishing);
        Intent next = shadowOf(sms).getNextStartedActivity();
        SettingUserPayPwdActivity pwd = Robolectric.buildActivity(SettingUserPayPwdActivity.class, next).setup().get();
        ((EditText) pwd.findViewById(R.id.et_input_use_pay_pwd)).setText("135790");
        ((EditText) pwd.findViewById(R.id.et_input_use_pay_agree_pwd)).setText("135790");
        pwd.findViewById(R.id.tv_save_user_pay_pwd).performClick();
        Backend.await(pwd::isFinishing);
        // An is_surplus_open of "1" in the stored profile shows the password reached the server.
        assertEquals("1", StubServer.store().profileOf(MOBILE).get("is_surplus_open").getAsString());
    }
}
