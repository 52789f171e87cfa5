// Stand-in for MagicIndicator's navigator adapter: not the real library.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(int index, Context context);

    /** Null for no indicator. */
    public abstract IPagerIndicator getIndicator(Context context);
}
