/*
 * Base exception whose fillInStackTrace records nothing. IN_TEST_RUN is true whenever the surefire
 * test classpath property is set.
 */
package barcode;

public abstract class StacklessException extends Exception {

    public static final boolean IN_TEST_RUN = System.getProperty("surefire.test.class.path") != null;
    public static final StackTraceElement[] NO_STACK_TRACE = new StackTraceElement[0];

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }

}
