// Stand-in for ChinaUMS pay's com.chinaums.pppay.unify.UnifyPayListener: the result of a payment.
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
