/*
 * Keeps a BoundLazyInitializer, typed as a Function0, in one final field.
 */
package app.agent;

import androidx.room.BoundLazyInitializer;

import kotlin.jvm.functions.Function0;

public final class SupplierHolder {
    public final Function0 supplier;

    public SupplierHolder(BoundLazyInitializer supplier) {
        this.supplier = supplier;
    }
}
