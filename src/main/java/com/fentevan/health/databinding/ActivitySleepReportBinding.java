/*
 * Wraps the activity_sleep_report layout, whose FrameLayout root holds a LinearLayout, a
 * ScrollView, eight text views, four plain views and a SleepChartView. inflate loads the layout
 * and passes the root to bind, which resolves each id in order and throws on the first one absent.
 * Three further ids, ll_y, tv_overview and tv_title_sleep, are checked for presence only, so the
 * layout must still contain them even though no field exposes them.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.fentevan.health.ui.widget.SleepChartView;

public final class ActivitySleepReportBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final ScrollView reportScroll;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextView sleepDateText;
    @NonNull
    public final TextView sleepDurationText;
    /**
     * A separate TextView with its own id, tv_sleep_duration2; nothing in this class copies text
     * between it and sleepDurationText.
     */
    @NonNull
    public final TextView sleepDuration2Text;
    @NonNull
    public final TextView sleepQualityText;
    @NonNull
    public final TextView sleepTimeText;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextView wakeupTimeText;
    /**
     * The four bar fields are typed as plain View, so only View methods such as setBackground or
     * setLayoutParams are available without a cast.
     */
    @NonNull
    public final View sleepDurationBar;
    @NonNull
    public final View sleepQualityBar;
    @NonNull
    public final View sleepTimeBar;
    @NonNull
    public final View wakeupTimeBar;
    /**
     * Custom chart view from the app; bind checks only that view_sleep_chart exists and has this
     * type.
     */
    @NonNull
    public final SleepChartView sleepChart;

    /**
     * Stores the sixteen references as given, with no checks; the presence-only ids from bind have
     * no parameter here.
     */
    public ActivitySleepReportBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull LinearLayout emptyLayout,
            @NonNull ScrollView reportScroll,
            @NonNull TextView endTimeText,
            @NonNull TextView sleepDateText,
            @NonNull TextView sleepDurationText,
            @NonNull TextView sleepDuration2Text,
            @NonNull TextView sleepQualityText,
            @NonNull TextView sleepTimeText,
            @NonNull TextView startTimeText,
            @NonNull TextView wakeupTimeText,
            @NonNull View sleepDurationBar,
            @NonNull View sleepQualityBar,
            @NonNull View sleepTimeBar,
            @NonNull View wakeupTimeBar,
            @NonNull SleepChartView sleepChart) {
        this.rootLayout = rootLayout;
        this.emptyLayout = emptyLayout;
        this.reportScroll = reportScroll;
        this.endTimeText = endTimeText;
        this.sleepDateText = sleepDateText;
        this.sleepDurationText = sleepDurationText;
        this.sleepDuration2Text = sleepDuration2Text;
        this.sleepQualityText = sleepQualityText;
        this.sleepTimeText = sleepTimeText;
        this.startTimeText = startTimeText;
        this.wakeupTimeText = wakeupTimeText;
        this.sleepDurationBar = sleepDurationBar;
        this.sleepQualityBar = sleepQualityBar;
        this.sleepTimeBar = sleepTimeBar;
        this.wakeupTimeBar = wakeupTimeBar;
        this.sleepChart = sleepChart;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySleepReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with a null parent and no attaching, so the root is inflated without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySleepReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the FrameLayout root that bind expects,
        // not parent.
        View root = inflater.inflate(R.layout.activity_sleep_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySleepReportBinding bind(@NonNull View rootView) {
        // Holds the id under test so that a failed lookup reports exactly that id.
        int id;

        id = R.id.ll_empty;
        LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
        if (emptyLayout == null) throw missingId(rootView, id);

        // Required in the layout but not kept as a field
        id = R.id.ll_y;
        // The view is looked up and then dropped. Only its existence matters, and its absence
        // throws the same way as for a stored view.
        if (ViewBindings.findChildViewById(rootView, id) == null) throw missingId(rootView, id);

        id = R.id.sl_report;
        ScrollView reportScroll = ViewBindings.findChildViewById(rootView, id);
        if (reportScroll == null) throw missingId(rootView, id);

        id = R.id.tv_end_time;
        TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
        if (endTimeText == null) throw missingId(rootView, id);

        // Another presence-only id: removing tv_overview from the layout breaks binding even
        // though nothing reads it through this class.
        id = R.id.tv_overview;
        if (ViewBindings.findChildViewById(rootView, id) == null) throw missingId(rootView, id);

        id = R.id.tv_sleep_date;
        TextView sleepDateText = ViewBindings.findChildViewById(rootView, id);
        if (sleepDateText == null) throw missingId(rootView, id);

        id = R.id.tv_sleep_duration;
        TextView sleepDurationText = ViewBindings.findChildViewById(rootView, id);
        if (sleepDurationText == null) throw missingId(rootView, id);

        id = R.id.tv_sleep_duration2;
        TextView sleepDuration2Text = ViewBindings.findChildViewById(rootView, id);
        if (sleepDuration2Text == null) throw missingId(rootView, id);

        id = R.id.tv_sleep_quality;
        TextView sleepQualityText = ViewBindings.findChildViewById(rootView, id);
        if (sleepQualityText == null) throw missingId(rootView, id);

        id = R.id.tv_sleep_time;
        TextView sleepTimeText = ViewBindings.findChildViewById(rootView, id);
        if (sleepTimeText == null) throw missingId(rootView, id);

        id = R.id.tv_start_time;
        TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
        if (startTimeText == null) throw missingId(rootView, id);

        id = R.id.tv_title_sleep;
        // Third and last presence-only id in this method; its result is discarded right after the
        // null test.
        if (ViewBindings.findChildViewById(rootView, id) == null) throw missingId(rootView, id);

        id = R.id.tv_wakeup_time;
        TextView wakeupTimeText = ViewBindings.findChildViewById(rootView, id);
        if (wakeupTimeText == null) throw missingId(rootView, id);

        id = R.id.v_sleep_duration;
        View sleepDurationBar = ViewBindings.findChildViewById(rootView, id);
        if (sleepDurationBar == null) throw missingId(rootView, id);

        id = R.id.v_sleep_quality;
        View sleepQualityBar = ViewBindings.findChildViewById(rootView, id);
        if (sleepQualityBar == null) throw missingId(rootView, id);

        id = R.id.v_sleep_time;
        View sleepTimeBar = ViewBindings.findChildViewById(rootView, id);
        if (sleepTimeBar == null) throw missingId(rootView, id);

        id = R.id.v_wakeup_time;
        View wakeupTimeBar = ViewBindings.findChildViewById(rootView, id);
        if (wakeupTimeBar == null) throw missingId(rootView, id);

        id = R.id.view_sleep_chart;
        // A view at view_sleep_chart of another type fails here with ClassCastException rather
        // than through missingId.
        SleepChartView sleepChart = ViewBindings.findChildViewById(rootView, id);
        if (sleepChart == null) throw missingId(rootView, id);

        // Adjacent parameters share the TextView or View type, so a reordered argument would
        // compile and quietly swap views; keep this list in step with the constructor.
        return new ActivitySleepReportBinding((FrameLayout) rootView, emptyLayout, reportScroll,
                endTimeText, sleepDateText, sleepDurationText, sleepDuration2Text, sleepQualityText,
                sleepTimeText, startTimeText, wakeupTimeText, sleepDurationBar, sleepQualityBar,
                sleepTimeBar, wakeupTimeBar, sleepChart);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // For example, a layout lacking tv_sleep_date yields this prefix followed by the
        // package-qualified name ending in id/tv_sleep_date.
        return new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
