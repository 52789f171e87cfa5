/*
 * Spreads a multi-valued parameter into repeated calls of a delegate handler, one per element in
 * order. Mode 0 reads an Iterable; any other mode reads an array.
 */
package net.eltaria;

import params.ParameterHandler;

import java.lang.reflect.Array;
import java.util.Iterator;

public final class IterableOrArrayConverter extends ParameterHandler {

    public final int mode;
    public final ParameterHandler delegate;

    public IterableOrArrayConverter(ParameterHandler delegate, int mode) {
        super(0);
        this.delegate = delegate;
        this.mode = mode;
    }

    @Override
    public final void apply(RequestBuilder h, Object value) {
        switch (mode) {
            case 0:
                Iterable iterable = (Iterable) value;
                if (iterable != null) {
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        delegate.apply(h, iterator.next());
                    }
                }
                return;

            default:
                // Reflection also covers primitive arrays, boxing each element. A null value is
                // skipped, and a non-array value makes Array.getLength throw
                // IllegalArgumentException.
                if (value != null) {
                    int length = Array.getLength(value);
                    for (int i = 0; i < length; i++) {
                        delegate.apply(h, Array.get(value, i));
                    }
                }
                return;
        }
    }
}
