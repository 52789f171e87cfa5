/*
 * Builds the recommendation rows shown under a news article and hands them to the main thread.
 * saveNews wraps each NewsEntity in an InfoDetailBean, adds a divider and an optional recommend ad
 * at the top, and inserts native ad slots at fixed intervals. It then suspends in withContext on
 * the main dispatcher while NewsDetailPost receives the list. syncPage does nothing and returns
 * Unit.
 */
package app.coroutine;

import app.torvimex.chat.NewsSyncStep;

import com.fentevan.health.db.entity.NewsEntity;
import com.fentevan.health.model.DataType;
import com.fentevan.health.model.InfoDetailBean;
import com.fentevan.health.ui.viewmodel.NewsViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import ads.helper.AdHelper;

import app.core.AnalyticsEvents;

import app.text.TextHelpersKt;

public final class NewsDetailCallback implements NewsSyncStep {
    public final NewsViewModel viewModel;
    public final boolean showRecommend;

    public NewsDetailCallback(NewsViewModel viewModel, boolean showRecommend) {
        this.viewModel = viewModel;
        this.showRecommend = showRecommend;
    }

    @Override
    public Object syncPage(int pageIndex, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object saveNews(ArrayList responseList, String userId, int page, Continuation continuation) {
        NewsViewModel newsViewModel = this.viewModel;
        ArrayList<InfoDetailBean> arrayList = new ArrayList<>();
        // The header divider and the recommend ad only appear when there is at least one entity;
        // an empty response yields an empty list, which is still posted.
        if (responseList.size() > 0) {
            arrayList.add(new InfoDetailBean(DataType.Data_Line_14));

            //显示文章底部广告
            if (AdHelper.INSTANCE.canShowNative("NewsDetail_Recommend") && this.showRecommend) {
                arrayList.add(new InfoDetailBean("NewsDetail_Recommend", DataType.AD4));
            }
        }

        int index = 0;
        int adCount = 0;
        for (Object item : responseList) {
            int i = index + 1;
            NewsEntity newsEntity = (NewsEntity) item;
            arrayList.add(new InfoDetailBean(newsEntity, newsEntity.isHasImage() ? DataType.Data_Recommend : DataType.Data_Recommend_NoImage));
            if (AdHelper.INSTANCE.canShowNative("NewsDetail_List_")) {
                // i is the 1-based position. With a span count of 3 and 7 entities, ads go after
                // items 3 and 6 with slot numbers 1 and 2, each preceded by a thin divider.
                if (i % AnalyticsEvents.getSpanCount() == 0) {//每隔固定条数插入一个广告位
                    adCount++;
                    arrayList.add(new InfoDetailBean(DataType.Data_Line_0_5));
                    arrayList.add(new InfoDetailBean(TextHelpersKt.appendInt("NewsDetail_List_", adCount), DataType.AD4));
                }
            }
            index = i;
        }

        Object obj = BuildersKt.withContext(
                Dispatchers.getMain(),
                new NewsDetailPost(newsViewModel, arrayList, null),
                continuation);
        // When withContext suspends, its marker is passed up so the caller resumes once the
        // main-thread step finishes; otherwise the work is already done and Unit is returned.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
