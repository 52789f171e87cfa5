/*
 * Represents a wildcard type with exactly one upper bound and at most one lower bound. A missing
 * lower bound is stored as null, and a present one forces Object as the upper bound.
 */
package net.eltaria;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

import types.TypeUtils;

public final class WildcardTypeImpl implements WildcardType {
    public final Type upperBound;
    public final Type lowerBound;

    /**
     * Rejects more than one lower bound, any number of upper bounds other than one, and a lower
     * bound paired with an upper bound other than Object. The kept bound must be non-null.
     */
    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        if (lowerBounds.length > 1) throw new IllegalArgumentException();
        if (upperBounds.length != 1) throw new IllegalArgumentException();
        if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            TypeUtils.checkNotPrimitive(lowerBounds[0]);
            if (upperBounds[0] != Object.class) throw new IllegalArgumentException();
            this.lowerBound = lowerBounds[0];
            this.upperBound = Object.class;
        } else {
            Objects.requireNonNull(upperBounds[0]);
            TypeUtils.checkNotPrimitive(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = upperBounds[0];
        }
    }

    @Override
    public Type[] getUpperBounds() {
        return new Type[] {upperBound};
    }

    @Override
    public Type[] getLowerBounds() {
        return lowerBound != null ? new Type[] {lowerBound} : TypeUtils.EMPTY_TYPES;
    }

    @Override
    public String toString() {
        // A lower bound gives "? super" plus that bound, an Object upper bound gives "?", and any
        // other upper bound gives "? extends" plus it.
        if (lowerBound != null) {
            return "? super " + TypeUtils.typeToString(lowerBound);
        } else if (upperBound == Object.class) {
            return "?";
        } else {
            return "? extends " + TypeUtils.typeToString(upperBound);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WildcardType && TypeUtils.typesEqual(this, (WildcardType) other);
    }

    @Override
    public int hashCode() {
        // Without a lower bound the left term is 1, so only the upper bound's hash varies the
        // result.
        return (lowerBound != null ? lowerBound.hashCode() + 31 : 1) ^ (upperBound.hashCode() + 31);
    }
}
