package kotlin.jvm.internal;

/** A reference bound to a receiver object, which subclasses read. */
public class ReceiverReference {
    protected final Object receiver;

    public ReceiverReference(Object receiver) {
        this.receiver = receiver;
    }
}
