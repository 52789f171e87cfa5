/*
 * Adapts an HttpCall into another object and reports the Type it handles.
 */
package net.eltaria;

import java.lang.reflect.Type;

public interface ResponseAdapter {
    Object adapt(HttpCall call);
    Type getType();
}
