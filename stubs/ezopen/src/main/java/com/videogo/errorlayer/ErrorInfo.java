// Stand-in for EZOpenSDK's com.videogo.errorlayer.ErrorInfo: the error a player hands its Handler.
package com.videogo.errorlayer;

public class ErrorInfo {
    public int errorCode;
    public String description;

    public ErrorInfo(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }
}
