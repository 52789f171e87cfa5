/*
 * Scroll listener that first forwards each scroll to a wrapped listener. If the news RecyclerView
 * is visible within the scroll view, it then walks every news item. Visible items get checkAdShow
 * and are marked shown in NewsRepository, and the others have their ad tag cleared. Items are
 * inspected only when the layout manager is a LinearLayoutManager.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentevan.health.model.NewsBean;
import com.fentevan.health.ui.adapter.BaseDataAdapter;
import com.fentevan.health.ui.adapter.WeatherNewsAdapter;

import app.torvimex.chat.NewsRepository;
import logging.AppLogger;
import collect.base.ArrayListUtils;

public final class ScrollVisibilityListener implements NestedScrollView.OnScrollChangeListener {
    public final NestedScrollView.OnScrollChangeListener delegate;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final WeatherNewsAdapter adapter;

    public ScrollVisibilityListener(NestedScrollView.OnScrollChangeListener delegate, NestedScrollView scrollView, RecyclerView recyclerView, WeatherNewsAdapter adapter) {
        this.delegate = delegate;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        delegate.onScrollChange(view, scrollX, scrollY, oldScrollX, oldScrollY);
        Rect rect = new Rect();
        this.scrollView.getHitRect(rect);
        // getLocalVisibleRect writes into rect, so the hit rectangle is replaced by the recycler's
        // own visible area; only the boolean result gates the loop.
        if (!this.recyclerView.getLocalVisibleRect(rect)) {
            return;
        }

        Object rvLayoutManager = this.recyclerView.getLayoutManager();
        if (rvLayoutManager instanceof LinearLayoutManager) {
            WeatherNewsAdapter adapter = this.adapter;
            int index = 0;

            for (Object obj : adapter.newsList) {
                int i = index + 1;
                // index turns negative only after int overflow, past Integer.MAX_VALUE items, and
                // then the method throws.
                if (index < 0) {
                    ArrayListUtils.throwIndexOverflow();
                    throw null;
                }

                NewsBean newsBean = (NewsBean)obj;
                // findViewByPosition gives null for positions that are not laid out, so those
                // items count as not visible and reach clearAdTag with a null view.
                Object itemView = ((LinearLayoutManager)rvLayoutManager).findViewByPosition(index);
                boolean isVisible = false;
                if (itemView != null) {
                    // Each call overwrites rect again, so later items are tested with a fresh
                    // rectangle rather than the previous item's.
                    isVisible = ((View)itemView).getLocalVisibleRect(rect);
                }

                if (isVisible) {
                    AppLogger.log("可见 " + index, "showNewsView");
                    adapter.checkAdShow(index, this.recyclerView);
                    NewsRepository repository = NewsRepository.INSTANCE;
                    // This runs on every scroll event while an item stays visible, so checkAdShow
                    // and markNewsShown can be called many times for the same item.
                    NewsRepository.markNewsShown(adapter.getNewsKey(index));
                } else {
                    BaseDataAdapter.clearAdTag((View)itemView);
                }

                index = i;
            }
        }

    }
}
