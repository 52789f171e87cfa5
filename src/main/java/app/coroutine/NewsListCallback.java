/*
 * Turns a page of NewsEntity results into NewsBean rows for the news list and posts them to
 * NewsViewModel on the main thread. saveNews tags each entity by content type, interleaves
 * numbered native ad tiles and pads a short list with one ad. It then appends a "more" footer and
 * launches NewsListPost without waiting for it.
 */
package app.coroutine;

import androidx.lifecycle.ViewModelKt;

import app.torvimex.chat.NewsSyncStep;

import com.fentevan.health.db.entity.NewsEntity;
import com.fentevan.health.model.DataType;
import com.fentevan.health.model.NewsBean;
import com.fentevan.health.ui.viewmodel.NewsViewModel;

import app.core.AnalyticsEvents;

import ads.helper.AdHelper;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;

import coroutine.CoroutineLauncher;

/**
 * 新闻列表页处理类
 */
public final class NewsListCallback implements NewsSyncStep {

    public final NewsViewModel viewModel;

    public NewsListCallback(NewsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Launches a NewsCountPost carrying pageIndex with the view-model scope and
     * Dispatchers.getMain(), then returns Unit straight away.
     */
    @Override
    public Object syncPage(int pageIndex, Continuation continuation) {
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(viewModel),
                Dispatchers.getMain(),
                0,
                new NewsCountPost(viewModel, pageIndex, null),
                2);
        return Unit.INSTANCE;
    }

    @Override
    public Object saveNews(ArrayList responseList, String userId, int page, Continuation continuation) {
        ArrayList<NewsBean> newsBeans = new ArrayList<>();
        int index = 0;
        int adCount = 0;
        for (Object item : responseList) {
            int i = index + 1;
            NewsEntity newsEntity = (NewsEntity) item;

            // An image takes precedence over media, so an entity with both is tagged Data.
            if (newsEntity.isHasImage()) {
                //有图片的图文数据
                newsBeans.add(new NewsBean(newsEntity, DataType.Data));
            } else if (newsEntity.isHasMedia()) {
                //有媒体（视频、音频等）的信息list
                newsBeans.add(new NewsBean(newsEntity, DataType.Data_NoImage_HasMedia));
            } else {
                //数据只有文字
                newsBeans.add(new NewsBean(newsEntity, DataType.Data_NoImage));
            }

            //原生广告
            if (AdHelper.INSTANCE.canShowNative("NewsList_Tile_")) {
                // i counts entities from 1, so with a span count of 4 an ad tile numbered 1
                // follows entity 4 and one numbered 2 follows entity 8.
                if (i % AnalyticsEvents.getSpanCount() == 0) {
                    adCount++;
                    newsBeans.add(new NewsBean(adCount, DataType.AD3_1));
                }
            }
            index = i;
        }

        if (AdHelper.INSTANCE.canShowNative("NewsList_Tile_")) {
            // 如果列表中的条目数量少于3条
            int size = newsBeans.size();
            // size counts ad rows too. With 2 entities and a span count of 3, the loop adds no
            // tile, so the list has 2 rows and ad 1 is appended. A list that already ends in an ad
            // is left as it is.
            if (1 <= size && size < 3) {
                if (newsBeans.get(newsBeans.size() - 1).getType() != DataType.AD3_1) {
                    newsBeans.add(new NewsBean(adCount + 1, DataType.AD3_1));
                }
            }
        }

        //如有数据显示更多
        if (responseList.size() > 0) {
            newsBeans.add(new NewsBean(DataType.More_RADIUS0));
        }

        // The launch returns at once, so saveNews gives back Unit before the list reaches
        // newsListData, unlike the detail callback, which suspends until its post finishes.
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(viewModel),
                Dispatchers.getMain(),
                0,
                new NewsListPost(viewModel, newsBeans, page, null),
                2);
        return Unit.INSTANCE;
    }
}
