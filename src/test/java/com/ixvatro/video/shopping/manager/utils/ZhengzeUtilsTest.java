/*
 * Exercises ZhengzeUtils' bank-card check digit and mobile-number check with a few fixed inputs.
 */
package com.ixvatro.video.shopping.manager.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The bank-card (Luhn) and phone-number rules the withdrawal and login screens check input with. */
public class ZhengzeUtilsTest {

    @Test
    public void bankCardCheckDigitFollowsLuhn() {
        assertTrue(ZhengzeUtils.checkBankCard("6222021234567890128"));
        // Differs from the valid card only in its last digit, so the Luhn sum no longer ends in 0.
        assertFalse(ZhengzeUtils.checkBankCard("6222021234567890127"));
        // Luhn trace: doubling every second digit from the right gives 2+7+7+9+6+7+4+9+9+7 = 67,
        // and (10 − 7) = 3. A non-digit input yields 'N'.
        assertEquals('3', ZhengzeUtils.getBankCardCheckCode("7992739871"));
        assertEquals('N', ZhengzeUtils.getBankCardCheckCode("62a2"));
    }

    @Test
    public void mobileIsElevenDigitsStartingWithOneThenThreeToNine() {
        assertTrue(ZhengzeUtils.isMobile("13812345678"));
        assertFalse(ZhengzeUtils.isMobile("12812345678"));
        assertFalse(ZhengzeUtils.isMobile("1381234567"));
        assertFalse(ZhengzeUtils.isMobile(""));
    }
}
