/*
 * Wraps the activity_weather_detail layout in typed view references. inflate builds the view tree
 * and hands it to bind. bind looks up each required id in a fixed order, leaves a labeled block at
 * the first absent one, and otherwise passes the found views by position to the constructor. The
 * constructor stores them and finds the loading layer itself by searching the root. Some views,
 * such as day_title and tv_next_title, must be present but are not kept in any field.
 */
package com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.R;
import com.weather.ui.widget.DayWeatherView;
import com.weather.ui.widget.WeekWeatherView;

/**
 * View binding for R.layout.activity_weather_detail. Each field holds one view found by id under
 * the root, and all are non-null once bind returns.
 */
public final class ActivityWeatherDetailBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView actionBack;

    @NonNull
    public final LinearLayout actionLocation;

    @NonNull
    public final TextView alertWeather;

    @NonNull
    public final LinearLayoutCompat aqi;

    @NonNull
    public final RelativeLayout bannerAd;

    @NonNull
    public final DayWeatherView dayWeatherView;

    @NonNull
    public final LinearLayout head;

    @NonNull
    public final TextView humidity;

    /**
     * Typed as plain View, so any view class under humidity_line is accepted; bind checks only
     * that it is present.
     */
    @NonNull
    public final View humidityLine;

    /** The layer shown until the first weather result arrives; the activity fades it out. */
    @NonNull
    public final FrameLayout layoutLoading;

    /**
     * Bound from R.id.icon_tomorrow_weather, so this field's name does not follow its id the way
     * the other fields do.
     */
    @NonNull
    public final AppCompatImageView icTomorrowWeather;

    @NonNull
    public final AppCompatImageView ivAqi;

    @NonNull
    public final AppCompatImageView ivCurTempType;

    @NonNull
    public final AppCompatImageView ivTomAqi;

    @NonNull
    public final AppCompatImageView ivToolbarBg;

    @NonNull
    public final FrameLayout nativeAd;

    @NonNull
    public final RecyclerView recyclerNews;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView sunrise;

    @NonNull
    public final LinearLayoutCompat tomAqi;

    @NonNull
    public final TextView tomTmpRange;

    @NonNull
    public final TextView tomorrowWeather;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvAqi;

    @NonNull
    public final TextView tvCurTemp;

    @NonNull
    public final TextView tvCurTempType;

    @NonNull
    public final TextView tvCurTempUnit;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvTomAqi;

    @NonNull
    public final ConstraintLayout viewForecast24;

    @NonNull
    public final ConstraintLayout viewForecastFiveDay;

    @NonNull
    public final ConstraintLayout viewTomorrow;

    @NonNull
    public final LinearLayout warning;

    /**
     * WeekWeatherView and DayWeatherView come from com.weather.ui.widget. bind assigns the lookups
     * to these exact types, so the layout must use these classes, or subclasses, under these ids.
     */
    @NonNull
    public final WeekWeatherView weekWeatherView;

    @NonNull
    public final TextView wind;

    /**
     * Holds the object bind received, after it was cast to ConstraintLayout; getRoot returns this
     * same reference.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Arguments are positional and many share a type (twelve TextViews, six AppCompatImageViews).
     * Swapping two of them still compiles and silently binds the wrong view, so the call in bind
     * must list them in exactly this order. The loading layer has no parameter and is found at the
     * end.
     */
    public ActivityWeatherDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView actionBack, @NonNull LinearLayout actionLocation,
            @NonNull TextView alertWeather, @NonNull LinearLayoutCompat aqi,
            @NonNull RelativeLayout bannerAd, @NonNull DayWeatherView dayWeatherView,
            @NonNull LinearLayout head, @NonNull TextView humidity, @NonNull View humidityLine,
            @NonNull AppCompatImageView icTomorrowWeather, @NonNull AppCompatImageView ivAqi,
            @NonNull AppCompatImageView ivCurTempType, @NonNull AppCompatImageView ivTomAqi,
            @NonNull AppCompatImageView ivToolbarBg, @NonNull FrameLayout nativeAd,
            @NonNull RecyclerView recyclerNews, @NonNull NestedScrollView scrollView,
            @NonNull TextView sunrise, @NonNull LinearLayoutCompat tomAqi,
            @NonNull TextView tomTmpRange, @NonNull TextView tomorrowWeather,
            @NonNull ConstraintLayout toolbar, @NonNull TextView tvAqi, @NonNull TextView tvCurTemp,
            @NonNull TextView tvCurTempType, @NonNull TextView tvCurTempUnit,
            @NonNull TextView tvLocation, @NonNull TextView tvTomAqi,
            @NonNull ConstraintLayout viewForecast24, @NonNull ConstraintLayout viewForecastFiveDay,
            @NonNull ConstraintLayout viewTomorrow, @NonNull LinearLayout warning,
            @NonNull WeekWeatherView weekWeatherView, @NonNull TextView wind) {
        this.rootView = rootView;
        this.actionBack = actionBack;
        this.actionLocation = actionLocation;
        this.alertWeather = alertWeather;
        this.aqi = aqi;
        this.bannerAd = bannerAd;
        this.dayWeatherView = dayWeatherView;
        this.head = head;
        this.humidity = humidity;
        this.humidityLine = humidityLine;
        this.icTomorrowWeather = icTomorrowWeather;
        this.ivAqi = ivAqi;
        this.ivCurTempType = ivCurTempType;
        this.ivTomAqi = ivTomAqi;
        this.ivToolbarBg = ivToolbarBg;
        this.nativeAd = nativeAd;
        this.recyclerNews = recyclerNews;
        this.scrollView = scrollView;
        this.sunrise = sunrise;
        this.tomAqi = tomAqi;
        this.tomTmpRange = tomTmpRange;
        this.tomorrowWeather = tomorrowWeather;
        this.toolbar = toolbar;
        this.tvAqi = tvAqi;
        this.tvCurTemp = tvCurTemp;
        this.tvCurTempType = tvCurTempType;
        this.tvCurTempUnit = tvCurTempUnit;
        this.tvLocation = tvLocation;
        this.tvTomAqi = tvTomAqi;
        this.viewForecast24 = viewForecast24;
        this.viewForecastFiveDay = viewForecastFiveDay;
        this.viewTomorrow = viewTomorrow;
        this.warning = warning;
        this.weekWeatherView = weekWeatherView;
        this.wind = wind;
        // Found by findViewById on the root rather than passed in, so its value depends only on
        // the root given here. bind has already confirmed that a layout_loading view exists
        // beneath the root, but a direct caller of this public constructor gets whatever
        // findViewById returns for that root.
        this.layoutLoading = rootView.findViewById(R.id.layout_loading);
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the stored reference itself, typed here as plain View.
        return rootView;
    }

    @NonNull
    public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the inflater has no parent to turn the XML root's layout
        // attributes into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, even when attachToParent is true. Passing parent still lets
        // the inflater build LayoutParams from the root's layout attributes, and attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.activity_weather_detail, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Delegates so that freshly inflated and existing views go through the same required-id
        // checks.
        return bind(root);
    }

    @NonNull
    public static ActivityWeatherDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When a lookup fails, the block is left with id
        // still set to that view's resource id, which feeds the error message.
        int id;
        // Labeled block used as the single exit for every missing view. Each break skips the
        // return and lands on the exception code below, so the checks stop at the first absent id
        // in the listed order. For example, if both aqi and wind are missing, only aqi is reported
        // because its check runs first.
        missingId:
        {
            id = R.id.action_back;
            // findChildViewById searches the root's descendants, not the root itself. Its generic
            // result is cast on assignment, so a view of another class under this id throws
            // ClassCastException instead of returning null.
            AppCompatImageView actionBack = ViewBindings.findChildViewById(rootView, id);
            if (actionBack == null) {
                break missingId;
            }

            id = R.id.action_location;
            LinearLayout actionLocation = ViewBindings.findChildViewById(rootView, id);
            if (actionLocation == null) {
                break missingId;
            }

            id = R.id.alert_weather;
            TextView alertWeather = ViewBindings.findChildViewById(rootView, id);
            if (alertWeather == null) {
                break missingId;
            }

            id = R.id.aqi;
            LinearLayoutCompat aqi = ViewBindings.findChildViewById(rootView, id);
            if (aqi == null) {
                break missingId;
            }

            id = R.id.banner_ad;
            RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
            if (bannerAd == null) {
                break missingId;
            }

            // Must be present but is not stored in any field; a layout without day_title still
            // fails bind even though the binding exposes no such view.
            id = R.id.day_title;
            TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
            if (dayTitle == null) {
                break missingId;
            }

            id = R.id.day_weather_view;
            DayWeatherView dayWeatherView = ViewBindings.findChildViewById(rootView, id);
            if (dayWeatherView == null) {
                break missingId;
            }

            id = R.id.head;
            LinearLayout head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            id = R.id.humidity;
            TextView humidity = ViewBindings.findChildViewById(rootView, id);
            if (humidity == null) {
                break missingId;
            }

            id = R.id.humidity_line;
            View humidityLine = ViewBindings.findChildViewById(rootView, id);
            if (humidityLine == null) {
                break missingId;
            }

            // Like day_title, ic_humidity and ic_wind are checked for presence and then dropped.
            id = R.id.ic_humidity;
            AppCompatImageView icHumidity = ViewBindings.findChildViewById(rootView, id);
            if (icHumidity == null) {
                break missingId;
            }

            id = R.id.ic_wind;
            AppCompatImageView icWind = ViewBindings.findChildViewById(rootView, id);
            if (icWind == null) {
                break missingId;
            }

            id = R.id.icon_tomorrow_weather;
            AppCompatImageView icTomorrowWeather = ViewBindings.findChildViewById(rootView, id);
            if (icTomorrowWeather == null) {
                break missingId;
            }

            id = R.id.iv_aqi;
            AppCompatImageView ivAqi = ViewBindings.findChildViewById(rootView, id);
            if (ivAqi == null) {
                break missingId;
            }

            id = R.id.iv_cur_temp_type;
            AppCompatImageView ivCurTempType = ViewBindings.findChildViewById(rootView, id);
            if (ivCurTempType == null) {
                break missingId;
            }

            id = R.id.iv_tom_aqi;
            AppCompatImageView ivTomAqi = ViewBindings.findChildViewById(rootView, id);
            if (ivTomAqi == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_bg;
            AppCompatImageView ivToolbarBg = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarBg == null) {
                break missingId;
            }

            id = R.id.native_ad;
            FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
            if (nativeAd == null) {
                break missingId;
            }

            id = R.id.recycler_news;
            RecyclerView recyclerNews = ViewBindings.findChildViewById(rootView, id);
            if (recyclerNews == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sunrise;
            TextView sunrise = ViewBindings.findChildViewById(rootView, id);
            if (sunrise == null) {
                break missingId;
            }

            id = R.id.tom_aqi;
            LinearLayoutCompat tomAqi = ViewBindings.findChildViewById(rootView, id);
            if (tomAqi == null) {
                break missingId;
            }

            // tom_title is another required but unstored view.
            id = R.id.tom_title;
            TextView tomTitle = ViewBindings.findChildViewById(rootView, id);
            if (tomTitle == null) {
                break missingId;
            }

            id = R.id.tom_tmp_range;
            TextView tomTmpRange = ViewBindings.findChildViewById(rootView, id);
            if (tomTmpRange == null) {
                break missingId;
            }

            id = R.id.tomorrow_weather;
            TextView tomorrowWeather = ViewBindings.findChildViewById(rootView, id);
            if (tomorrowWeather == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_aqi;
            TextView tvAqi = ViewBindings.findChildViewById(rootView, id);
            if (tvAqi == null) {
                break missingId;
            }

            id = R.id.tv_cur_temp;
            TextView tvCurTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvCurTemp == null) {
                break missingId;
            }

            id = R.id.tv_cur_temp_type;
            TextView tvCurTempType = ViewBindings.findChildViewById(rootView, id);
            if (tvCurTempType == null) {
                break missingId;
            }

            id = R.id.tv_cur_temp_unit;
            TextView tvCurTempUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvCurTempUnit == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            // tv_next_title is likewise required but not stored.
            id = R.id.tv_next_title;
            TextView tvNextTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNextTitle == null) {
                break missingId;
            }

            id = R.id.tv_tom_aqi;
            TextView tvTomAqi = ViewBindings.findChildViewById(rootView, id);
            if (tvTomAqi == null) {
                break missingId;
            }

            id = R.id.view_forecast_24;
            ConstraintLayout viewForecast24 = ViewBindings.findChildViewById(rootView, id);
            if (viewForecast24 == null) {
                break missingId;
            }

            id = R.id.view_forecast_five_day;
            ConstraintLayout viewForecastFiveDay = ViewBindings.findChildViewById(rootView, id);
            if (viewForecastFiveDay == null) {
                break missingId;
            }

            id = R.id.view_tomorrow;
            ConstraintLayout viewTomorrow = ViewBindings.findChildViewById(rootView, id);
            if (viewTomorrow == null) {
                break missingId;
            }

            id = R.id.warning;
            LinearLayout warning = ViewBindings.findChildViewById(rootView, id);
            if (warning == null) {
                break missingId;
            }

            id = R.id.week_weather_view;
            WeekWeatherView weekWeatherView = ViewBindings.findChildViewById(rootView, id);
            if (weekWeatherView == null) {
                break missingId;
            }

            id = R.id.wind;
            TextView wind = ViewBindings.findChildViewById(rootView, id);
            if (wind == null) {
                break missingId;
            }

            // layout_loading is checked here but not passed to the constructor, which finds it
            // again with findViewById. Checking it here means a layout without it fails with the
            // same named error as any other missing view.
            id = R.id.layout_loading;
            FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }

            // The cast runs only after every lookup has succeeded, so a layout whose root is not a
            // ConstraintLayout throws ClassCastException, not the missing-view error.
            return new ActivityWeatherDetailBinding((ConstraintLayout) rootView, actionBack,
                    actionLocation, alertWeather, aqi, bannerAd, dayWeatherView, head, humidity,
                    humidityLine, icTomorrowWeather, ivAqi, ivCurTempType, ivTomAqi, ivToolbarBg,
                    nativeAd, recyclerNews, scrollView, sunrise, tomAqi, tomTmpRange, tomorrowWeather,
                    toolbar, tvAqi, tvCurTemp, tvCurTempType, tvCurTempUnit, tvLocation, tvTomAqi,
                    viewForecast24, viewForecastFiveDay, viewTomorrow, warning, weekWeatherView, wind
            );
        }
        // getResourceName turns the failing id into its full resource name in package:type/entry
        // form, so the message names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Because of this throw, bind never returns a binding while one of its required views is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
