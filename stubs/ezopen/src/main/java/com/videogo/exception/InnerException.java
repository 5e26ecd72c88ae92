// Stand-in for EZOpenSDK's com.videogo.exception.InnerException. Unchecked here, so the app's catch
// clauses compile whatever the code in their try blocks declares.
package com.videogo.exception;

public class InnerException extends RuntimeException {
    private final int errorCode;

    public InnerException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
