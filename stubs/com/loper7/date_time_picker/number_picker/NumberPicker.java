// Stand-in for the loper7 date-time picker's NumberPicker, which no registry serves: not the real
// library. It is the platform NumberPicker; a steps it by one value, c0 is the repeat delay in ms.
package com.loper7.date_time_picker.number_picker;

import android.content.Context;
import android.util.AttributeSet;

public class NumberPicker extends android.widget.NumberPicker {
    public long c0 = 300L;

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One value up when increment, else down, within the range unless the wheel wraps. */
    public void a(boolean increment) {
        int next = getValue() + (increment ? 1 : -1);
        if (next > getMaxValue()) next = getWrapSelectorWheel() ? getMinValue() : getMaxValue();
        if (next < getMinValue()) next = getWrapSelectorWheel() ? getMaxValue() : getMinValue();
        setValue(next);
    }
}
