/*
 * Pairs a weather detail activity with its callback for the WeatherBinding interface. The activity
 * is stored under its AppCompatActivity type and the callback as a one-argument function.
 */
package app.weather.binding;

import androidx.appcompat.app.AppCompatActivity;

import com.weather.ui.WeatherDetailActivity;
import weather.WeatherBinding;

import app.weatherdetail.WeatherDetailCallback;

import kotlin.jvm.functions.Function1;

public final class WeatherDetailBinding implements WeatherBinding {
    public final AppCompatActivity activity;
    public final Function1 callback;

    public WeatherDetailBinding(WeatherDetailActivity weatherDetailActivity, WeatherDetailCallback weatherDetailCallback) {
        this.activity = weatherDetailActivity;
        this.callback = weatherDetailCallback;
    }
}
