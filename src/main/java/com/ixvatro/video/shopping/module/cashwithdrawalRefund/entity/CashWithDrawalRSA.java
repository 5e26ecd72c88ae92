// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.cashwithdrawalRefund.entity;

/**
 * Carries an account name and a bank code as plain strings, both null until set; nothing here
 * checks their content, and the snake_case fields keep matching getters.
 */
public class CashWithDrawalRSA {
    private String account_name;
    private String bank_code;

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }
}
