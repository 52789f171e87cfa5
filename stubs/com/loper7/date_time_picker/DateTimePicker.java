// Stand-in for the loper7 DateTimePicker, which no registry serves: not the real library. It shows
// year, month, day, hour and minute pickers (from the layout set, whose pickers carry the ids
// np_datetime_year ... np_datetime_minute) and keeps the picked time in milliseconds within the
// min and max bounds.
package com.loper7.date_time_picker;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.loper7.date_time_picker.number_picker.NumberPicker;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DateTimePicker extends FrameLayout {
    private static final String[] IDS = {"np_datetime_year", "np_datetime_month", "np_datetime_day",
            "np_datetime_hour", "np_datetime_minute"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private final NumberPicker[] pickers = new NumberPicker[5];
    private final Calendar calendar = Calendar.getInstance();
    private long minMillis = 0L;
    private long maxMillis = Long.MAX_VALUE;
    private int[] displayType = {0, 1, 2, 3, 4};
    private Function1<Long, Unit> listener;

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        int layout = getResources().getIdentifier("layout_picker_ymdhm", "layout", context.getPackageName());
        if (layout != 0) setLayout(layout);
    }

    public void setLayout(int layoutRes) {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutRes, this, true);
        for (int i = 0; i < IDS.length; i++) {
            int id = getResources().getIdentifier(IDS[i], "id", getContext().getPackageName());
            View view = id == 0 ? null : findViewById(id);
            pickers[i] = view instanceof NumberPicker ? (NumberPicker) view : null;
            if (pickers[i] != null) {
                final int field = FIELDS[i];
                pickers[i].setOnValueChangedListener((p, oldVal, newVal) -> onPicked(field, newVal));
            }
        }
        setDisplayType(displayType);
        refresh();
    }

    /** Indexes of the fields shown: 0 year, 1 month, 2 day, 3 hour, 4 minute. */
    public void setDisplayType(int[] types) {
        displayType = types;
        for (int i = 0; i < pickers.length; i++) {
            if (pickers[i] == null) continue;
            boolean shown = false;
            for (int t : types) shown |= t == i;
            pickers[i].setVisibility(shown ? VISIBLE : GONE);
        }
    }

    public void setDefaultMillisecond(long millis) {
        calendar.setTimeInMillis(clamp(millis));
        refresh();
    }

    public void setMinMillisecond(long millis) {
        minMillis = millis;
        setDefaultMillisecond(calendar.getTimeInMillis());
    }

    public void setMaxMillisecond(long millis) {
        maxMillis = millis;
        setDefaultMillisecond(calendar.getTimeInMillis());
    }

    public long getMillisecond() {
        return calendar.getTimeInMillis();
    }

    public void setOnDateTimeChangedListener(Function1<Long, Unit> listener) {
        this.listener = listener;
    }

    /** Colour of the selected value's text. */
    public void setThemeColor(int color) {
        if (Build.VERSION.SDK_INT < 29) return;
        for (NumberPicker p : pickers) if (p != null) p.setTextColor(color);
    }

    /** The platform picker draws its own divider, so its colour stays the theme's. */
    public void setDividerColor(int color) {
    }

    /** Text sizes in sp: normalSize for the other values, selectedSize for the picked one. */
    public void b(int normalSize, int selectedSize) {
        if (Build.VERSION.SDK_INT < 29) return;
        float px = selectedSize * getResources().getDisplayMetrics().scaledDensity;
        for (NumberPicker p : pickers) if (p != null) p.setTextSize(px);
    }

    private void onPicked(int field, int value) {
        if (field == Calendar.MONTH) value -= 1;
        calendar.set(field, value);
        calendar.setTimeInMillis(clamp(calendar.getTimeInMillis()));
        refresh();
        if (listener != null) listener.invoke(calendar.getTimeInMillis());
    }

    private long clamp(long millis) {
        return Math.max(minMillis, Math.min(maxMillis, millis));
    }

    private void refresh() {
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(minMillis);
        setRange(0, min.get(Calendar.YEAR), maxMillis == Long.MAX_VALUE ? 2100 : yearOf(maxMillis));
        setRange(1, 1, 12);
        setRange(2, 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        setRange(3, 0, 23);
        setRange(4, 0, 59);
        for (int i = 0; i < pickers.length; i++) {
            if (pickers[i] == null) continue;
            int v = calendar.get(FIELDS[i]);
            pickers[i].setValue(FIELDS[i] == Calendar.MONTH ? v + 1 : v);
        }
    }

    private int yearOf(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.YEAR);
    }

    private void setRange(int index, int min, int max) {
        NumberPicker p = pickers[index];
        if (p == null) return;
        p.setMinValue(min);
        p.setMaxValue(Math.max(min, max));
    }
}
