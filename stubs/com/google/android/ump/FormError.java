// Stand-in for Google's User Messaging Platform (UMP consent SDK), which no registry here serves: not
// the real SDK. No consent server is reached: consent is reported as not required here.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
