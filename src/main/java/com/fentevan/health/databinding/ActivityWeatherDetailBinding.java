/*
 * Binds the activity_weather_detail layout but exposes only two child views, humidityLine and
 * nativeAd, besides the root. bind still looks up 39 ids one after another and treats each as
 * required. Every one of them must therefore exist in the inflated tree, even though the other 37
 * are dropped once found. Both inflate overloads funnel into bind, where the first absent id
 * aborts with a NullPointerException carrying its resource name. getRoot returns the
 * ConstraintLayout root.
 */
package com.fentevan.health.databinding;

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

import com.fentevan.health.R;
import com.weather.ui.widget.DayWeatherView;
import com.weather.ui.widget.WeekWeatherView;

public final class ActivityWeatherDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class with the humidity_line id satisfies the lookup.
   */
  @NonNull
  public final View humidityLine;

  /**
   * The lookup in bind throws ClassCastException if the view with native_ad is not a FrameLayout.
   */
  @NonNull
  public final FrameLayout nativeAd;

  public ActivityWeatherDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View humidityLine, @NonNull FrameLayout nativeAd) {
    this.rootView = rootView;
    this.humidityLine = humidityLine;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach, which leaves the root
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached. The attach below happens only when asked, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_weather_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step below follows one pattern: store the id, look it up among rootView's descendants,
    // and break to the reporting code if nothing was found, leaving id at the failing value.
    missingId: {
      id = R.id.action_back;
      AppCompatImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.action_location;
      LinearLayout actionLocation = ViewBindings.findChildViewById(rootView, id);
      if (actionLocation == null) {
        break missingId;
      }

      // alert_weather, like the other TextViews here, only has to exist; bind never reads or sets
      // its text.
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

      // banner_ad must be present as a RelativeLayout for bind to return, though native_ad is the
      // only one of the two ad containers that is kept.
      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.day_title;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      // The custom weather widget types must match exactly; a view with this id but another class
      // makes the assignment throw ClassCastException.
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

      // This is the first of the two views carried into the binding; the lookups before and after
      // it only decide whether bind succeeds.
      id = R.id.humidity_line;
      View humidityLine = ViewBindings.findChildViewById(rootView, id);
      if (humidityLine == null) {
        break missingId;
      }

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
      AppCompatImageView iconTomorrowWeather = ViewBindings.findChildViewById(rootView, id);
      if (iconTomorrowWeather == null) {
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

      // This is the second and last view, besides the root, that is passed to the constructor.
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

      // scroll_view must be a NestedScrollView here, the same id and type that
      // ActivityWaterBinding expects in its own tree.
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

      // The three forecast containers are required ConstraintLayouts. Reordering these steps
      // changes only which missing id is reported first.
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

      // The cast requires the layout's root to be a ConstraintLayout; the other 37 found views go
      // out of scope here.
      return new ActivityWeatherDetailBinding((ConstraintLayout) rootView, humidityLine, nativeAd);
    }
    // Example: if wind is the only absent view, every earlier step passes, id ends as R.id.wind,
    // and the message ends with its resource name, id/wind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
