// Stand-in for MagicIndicator's indicator interface: not the real library. The navigator tells it
// the bounds of each tab and the scroll position.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPositionDataProvide(List<Rect> tabBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
