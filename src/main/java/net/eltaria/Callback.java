/*
 * Receives a Call's outcome: either a response or a failure throwable.
 */
package net.eltaria;

public interface Callback {
    void onResponse(Call call, CallResponse response);
    void onFailure(Call call, Throwable t);
}
