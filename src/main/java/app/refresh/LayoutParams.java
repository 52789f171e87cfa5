/*
 * Margin layout parameters that also carry a background color and an optional spinner style, read
 * from the SmartRefreshLayout_Layout attributes or left at their defaults.
 */
package app.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.kernel.R;

import constant.SpinnerStyle;

public final class LayoutParams extends ViewGroup.MarginLayoutParams {
    public int backgroundColor;
    public SpinnerStyle spinnerStyle;

    public LayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.backgroundColor = 0;
        this.spinnerStyle = null;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.SmartRefreshLayout_Layout);
        // A missing color attribute gives 0, and spinnerStyle stays null unless the style
        // attribute is present.
        this.backgroundColor = obtainStyledAttributes.getColor(R.styleable.SmartRefreshLayout_Layout_layout_srlBackgroundColor, 0);
        if (obtainStyledAttributes.hasValue(R.styleable.SmartRefreshLayout_Layout_layout_srlSpinnerStyle)) {
            // The stored integer is used directly as an index into SpinnerStyle.g, so it must lie
            // within that array's bounds.
            this.spinnerStyle = SpinnerStyle.g[obtainStyledAttributes.getInt(R.styleable.SmartRefreshLayout_Layout_layout_srlSpinnerStyle, 0)];
        }
        obtainStyledAttributes.recycle();
    }

    public LayoutParams(int width, int height) {
        super(width, height);
        this.backgroundColor = 0;
        this.spinnerStyle = null;
    }
}
