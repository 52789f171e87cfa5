/*
 * Handles only Optional response types and returns null for any other type.
 */
package net.eltaria;

import ads.MultiAdAdapter;

import types.TypeUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

public final class OptionalConverterFactory extends BodyConverterFactory {

    public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();

    @Override
    public final Converter responseConverter(Type type, Annotation[] annotations, ApiClient retrofit) {
        if (TypeUtils.rawType(type) != Optional.class) return null;

        // Looks up the ApiClient converter for the first type argument's upper bound and wraps it
        // in MultiAdAdapter with 20. A raw Optional fails the ParameterizedType cast with
        // ClassCastException.
        Type innerType = TypeUtils.parameterUpperBound(0, (ParameterizedType) type);
        Converter delegate = retrofit.converterFor(innerType, annotations);

        return new MultiAdAdapter(delegate, 20);
    }
}
