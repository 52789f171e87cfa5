package androidx.concurrent.futures;

import com.common.android.flowbus.EventBusCore;

/**
 * The app's shared string-building and event-posting helpers that its callers reach under this
 * name: each one does what the call site spells out, in one place.
 */
public final class StringHelpers {

    /** Joins the four parts, e.g. ("key,", 3, ",", 2) gives "key,3,2". */
    public static String join4(String first, Object second, String third, Object fourth) {
        return first + second + third + fourth;
    }

    /** Appends the three parts to builder and returns its whole text. */
    public static String appendAndGet(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /** A builder that already holds start. */
    public static StringBuilder builderWith(String start) {
        return new StringBuilder(start);
    }

    /** Posts event on the bus under its class name, the name its observers listen to. */
    public static void postEventByClassName(Class<?> eventClass, String nameExpression, EventBusCore bus, Object event) {
        bus.postEvent(eventClass.getName(), event, 0L);
    }

    /** Appends id, label, code and the next label, the head of an "id code：N message：" line. */
    public static void appendErrorHead(StringBuilder builder, String id, String codeLabel, int code, String messageLabel) {
        builder.append(id);
        builder.append(codeLabel);
        builder.append(code);
        builder.append(messageLabel);
    }
}
