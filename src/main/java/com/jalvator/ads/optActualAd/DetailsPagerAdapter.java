/*
 * Pager adapter that always reports zero pages and matches no view to any page object, so a
 * ViewPager using it shows nothing.
 */
package com.jalvator.ads.optActualAd;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

public class DetailsPagerAdapter extends PagerAdapter {
    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return false;
    }

}
