package net.eltaria;

import ad.bid.BidHelper;

import annotations.Streaming;

import app.util.AppHelper;

import http.RequestBody;
import http.ResponseBody;

import mmkv.MmkvHelper;
import app.kv.MmkvStore;

import app.tracking.Analytics;

import types.TypeUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;

/**
 * Picks fixed converters for a few body types and returns null for any type it does not handle.
 */
public final class UnitAndVoidConverters extends BodyConverterFactory {

    public boolean enabled = true;

    @Override
    public final Converter requestConverter(Type type) {
        // Requests accept RequestBody and any subtype, because the raw class is tested with
        // isAssignableFrom.
        Class rawType = TypeUtils.rawType(type);
        return RequestBody.class.isAssignableFrom(rawType) ? Analytics.requestConverter : null;
    }

    @Override
    public final Converter responseConverter(Type type, Annotation[] annotations, ApiClient retrofit) {
        // Responses match by identity, so only ResponseBody itself, Void and Unit qualify. A
        // Streaming annotation picks the other ResponseBody converter.
        if (type == ResponseBody.class) {
            return TypeUtils.hasAnnotation(annotations, Streaming.class)
                    ? AppHelper.DEFAULT_INSTANCE
                    : BidHelper.secondaryHandler;
        } else if (type == Void.class) {
            return MmkvStore.tertiary;
        } else if (enabled) {
            // Referencing Unit.class can throw NoClassDefFoundError when Kotlin is absent at
            // runtime. Enabled then stays false, and later calls skip this check.
            try {
                if (type == Unit.class) return MmkvHelper.unitConverter;
            } catch (NoClassDefFoundError ignored) {
                enabled = false;
            }
        }
        return null;
    }
}
