/*
 * Ad event listener tied to a news details screen: on ad progress, kind 0 closes the screen and
 * other kinds open the news item's original page. On error, only kind 1 opens that page, and every
 * kind passes the error to the parent adapter.
 */
package app.news2;

import com.ads.base.model.Platform;
import com.ads.base.model.ShowType;
import com.fentevan.health.db.entity.NewsEntity;
import com.fentevan.health.ui.activity.news.NewsDetailsActivity;
import com.fentevan.health.ui.activity.news.NewsOriginalActivity;

import app.ads2.AdEventAdapter;
import navigation.NewsOriginalNavigator;

public final class NewsDetailsFinishCallback extends AdEventAdapter {
    public final int kind;
    public final NewsDetailsActivity activity;

    @Override
    public final void onAdProgress(long progress, double percent) {
        switch (kind) {
            case 0:
                // With postponeEnter set, the screen leaves through its transition exit; otherwise
                // it reports result -1, Activity.RESULT_OK, and finishes.
                if (NewsDetailsActivity.postponeEnter) activity.finishAfterTransition();
                else {
                    activity.setResult(-1);
                    activity.finish();
                }
                break;
            default:
                // The page opens only while the screen is still alive; the error path below does
                // no such check.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    NewsOriginalNavigator companion = NewsOriginalActivity.Companion;
                    NewsEntity news = activity.news;
                    String linkUrl;
                    // A missing news entity or link becomes an empty string, so the navigator
                    // never receives null here.
                    if (news == null || (linkUrl = news.getLinkUrl()) == null) {
                        linkUrl = "";
                    }
                    NewsOriginalNavigator.start(activity, linkUrl);
                }
                break;
        }
    }

    @Override
    public final void onAdError(Platform platform, ShowType showType, int errorCode, String message) {
        switch (kind) {
            case 1:
                // Arguments are checked and the parent adapter notified before navigation starts.
                com.mbridge.msdk.video.signal.communication.CommonUtils.checkParams(platform, "platform", showType, "showType", message,
                        "message");
                super.onAdError(platform, showType, errorCode, message);
                NewsOriginalNavigator companion = NewsOriginalActivity.Companion;
                NewsEntity news = activity.news;
                String linkUrl;
                if (news == null || (linkUrl = news.getLinkUrl()) == null) {
                    linkUrl = "";
                }
                NewsOriginalNavigator.start(activity, linkUrl);
                break;
            default:
                super.onAdError(platform, showType, errorCode, message);
                break;
        }
    }

    public NewsDetailsFinishCallback(NewsDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
