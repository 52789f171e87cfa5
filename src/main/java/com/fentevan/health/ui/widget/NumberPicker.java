package com.fentevan.health.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.medication.callbacks.TwoDigitFormatter;
import com.fentevan.health.R;

/**
 * The platform number picker, with values shown as two digits at least. step moves by one value
 * and tells the value-change listener; PickerRunnable repeats it every repeatDelay ms.
 */
public class NumberPicker extends android.widget.NumberPicker {
    public static final TwoDigitFormatter DEFAULT_FORMATTER = new TwoDigitFormatter();

    public long repeatDelay = 300L;

    private OnValueChangeListener valueChangeListener;

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFormatter(DEFAULT_FORMATTER::format);
        // The layout gives the range (np_minValue..np_maxValue).
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberPicker);
        setMinValue(a.getInt(R.styleable.NumberPicker_np_minValue, 0));
        setMaxValue(a.getInt(R.styleable.NumberPicker_np_maxValue, 0));
        a.recycle();
    }

    @Override
    public void setOnValueChangedListener(OnValueChangeListener listener) {
        super.setOnValueChangedListener(listener);
        this.valueChangeListener = listener;
    }

    /** One value up when increment, else down, wrapping only when the wheel wraps. */
    public void step(boolean increment) {
        int old = getValue();
        int next = old + (increment ? 1 : -1);
        if (next > getMaxValue()) next = getWrapSelectorWheel() ? getMinValue() : getMaxValue();
        if (next < getMinValue()) next = getWrapSelectorWheel() ? getMaxValue() : getMinValue();
        if (next == old) return;
        setValue(next);
        if (valueChangeListener != null) valueChangeListener.onValueChange(this, old, next);
    }
}
