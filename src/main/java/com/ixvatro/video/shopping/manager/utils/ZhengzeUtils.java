/*
 * Validates Chinese mobile numbers with a regular expression and bank card numbers with the Luhn
 * checksum.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.text.TextUtils;

/**
 *
 * 银行卡正则验证，手机验证
 * */
public class ZhengzeUtils {
    /**
     * Treats the last character as the check digit and compares it with the Luhn digit computed
     * from all the others; a one-character input leaves an empty prefix, which gives 'N' and so
     * false.
     */
    public static boolean checkBankCard(String bankCard){
        char bit = getBankCardCheckCode(bankCard.substring(0,bankCard.length()-1));
        if (bit=='N'){
            return false;
        }
        return bankCard.charAt(bankCard.length()-1)==bit;

    }

    public static  boolean isMobile(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber))
            return false;
        // Requires exactly 11 digits: a leading 1, a second digit from 3 to 9, then nine more;
        // matches must cover the whole string.
        String telRegex = "[1][3456789]\\d{9}";
        return phoneNumber.matches(telRegex);
    }
    /**
     * Computes the Luhn check digit for a digits-only prefix, or returns 'N' for null, blank or
     * non-digit input.
     */
    public static char getBankCardCheckCode(String nonCheckCodeBankCard){

        if (nonCheckCodeBankCard == null || nonCheckCodeBankCard.trim().length() == 0

                || !nonCheckCodeBankCard.matches("\\d+")) {

            //如果传的不是数据返回N

            return 'N';

        }

        char[] chs = nonCheckCodeBankCard.trim().toCharArray();

        int luhmSum = 0;

        // Walks from the rightmost digit with j counting positions, so the digit next to the
        // missing check digit (j == 0) is doubled, and so is every second one after it.
        for(int i = chs.length - 1, j = 0; i >= 0; i--, j++) {

            int k = chs[i] - '0';

            if(j % 2 == 0) {

                k *= 2;

                // Adds the two digits of the doubled value, so 8 becomes 16 and then 1 + 6 = 7.
                k = k / 10 + k % 10;

            }

            luhmSum += k;

        }

        // For prefix 12, 2 doubles to 4, and 4 plus 1 gives a sum of 5; 10 - 5 % 10 = 5 gives '5',
        // so 125 passes checkBankCard, while a sum that is a multiple of 10 gives '0'.
        return (luhmSum % 10 == 0) ? '0' : (char)((10 - luhmSum % 10) + '0');

    }
}
