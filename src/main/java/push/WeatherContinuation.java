/*
 * Keeps the suspended state of PushScheduler.pushWeather, holding a Context and a WeatherInfo
 * beside the label, and on resumption re-enters that method with null for the context and itself
 * as continuation.
 */
package push;

import android.content.Context;

import com.weather.network.rsp.weather.WeatherInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WeatherContinuation extends ContinuationImpl {
    public Context context;
    public Object result;
    public WeatherInfo weatherInfo;
    public Object value;
    public int label;
    public final PushScheduler service;

    public WeatherContinuation(PushScheduler schedulerService, Continuation continuation) {
        super(continuation);
        this.service = schedulerService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed object is stored in value, not in result; this method leaves result
        // untouched.
        this.value = obj;
        // Only the sign bit changes, so label 2 becomes -2147483646 with 2 still in its low bits.
        this.label |= Integer.MIN_VALUE;
        return this.service.pushWeather(null, this);
    }
}
