package com.jalvator.ads.admanager.log;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Turns a throwable into the text of its stack trace, for log and report messages. */
public final class ThrowableLogHelper {
    private ThrowableLogHelper() {
    }

    public static String exception(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
