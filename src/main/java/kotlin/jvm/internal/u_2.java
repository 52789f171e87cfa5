package kotlin.jvm.internal;

/** A reference bound to a receiver object, which subclasses read. */
public class u_2 {
    protected final Object receiver;

    public u_2(Object receiver) {
        this.receiver = receiver;
    }
}
