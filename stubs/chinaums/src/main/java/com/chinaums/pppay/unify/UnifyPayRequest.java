// Stand-in for ChinaUMS pay's com.chinaums.pppay.unify.UnifyPayRequest: the pay channel code and the
// order data from the server.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
