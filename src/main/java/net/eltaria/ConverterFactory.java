/*
 * Abstract factory that builds a ResponseAdapter from a Type, its annotations and an ApiClient.
 */
package net.eltaria;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {

    public abstract ResponseAdapter createConverter(Type type, Annotation[] annotations, ApiClient retrofit);
}
