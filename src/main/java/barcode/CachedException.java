/*
 * One shared exception instance, created when the class loads and given an empty stack trace.
 */
package barcode;

public final class CachedException extends StacklessException {

    public static final CachedException INSTANCE = new CachedException();

    static {
        INSTANCE.setStackTrace(NO_STACK_TRACE);
    }

}
