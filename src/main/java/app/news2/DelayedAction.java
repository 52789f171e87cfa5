/*
 * Ad event listener that runs one stored callback, with index choosing how each event is handled.
 * On progress, every index invokes the callback, and indexes other than 0 and 5 swallow any
 * Exception it throws. On error, indexes 1 through 6 check the arguments, pass the event to the
 * parent adapter, then invoke the callback; any other index only passes the event on.
 */
package app.news2;

import com.ads.base.model.Platform;
import com.ads.base.model.ShowType;

import kotlin.jvm.functions.Function0;

import app.ads2.AdEventAdapter;

public final class DelayedAction extends AdEventAdapter {
    /**
     * Chooses the branch in both event methods; it has no other use here.
     */
    public final int index;
    public final Function0 callback;

    @Override
    public final void onAdProgress(long progress, double percent) {
        switch (index) {
            case 0:
                this.callback.invoke();
                break;
            case 5:
                this.callback.invoke();
                break;
            default:

                // Only this branch contains callback failures; for indexes 0 and 5 an exception
                // from the callback propagates to whoever called onAdProgress.
                try {
                    this.callback.invoke();
                } catch (Exception ignored) {
                }
                break;
        }
    }

    @Override
    public final void onAdError(Platform platform, ShowType showType, int errorCode, String message) {
        switch (index) {
            case 1:
                // Platform, show type and message are handed to the parameter check with their
                // names before anything else runs.
                com.mbridge.msdk.video.signal.communication.CommonUtils.checkParams(platform, "platform", showType, "showType", message,
                        "message");
                // The parent adapter sees the error before the callback, so its handling has
                // already completed if the callback throws.
                super.onAdError(platform, showType, errorCode, message);
                this.callback.invoke();
                break;
            case 2:
                com.mbridge.msdk.video.signal.communication.CommonUtils.checkParams(platform, "platform", showType, "showType", message,
                        "message");
                super.onAdError(platform, showType, errorCode, message);
                this.callback.invoke();
                break;
            case 3:
                com.mbridge.msdk.video.signal.communication.CommonUtils.checkParams(platform, "platform", showType, "showType", message,
                        "message");
                super.onAdError(platform, showType, errorCode, message);
                this.callback.invoke();
                break;
            case 4:
                com.mbridge.msdk.video.signal.communication.CommonUtils.checkParams(platform, "platform", showType, "showType", message,
                        "message");
                super.onAdError(platform, showType, errorCode, message);
                this.callback.invoke();
                break;
            case 5:
                com.mbridge.msdk.video.signal.communication.CommonUtils.checkParams(platform, "platform", showType, "showType", message,
                        "message");
                super.onAdError(platform, showType, errorCode, message);
                this.callback.invoke();
                break;
            case 6:
                com.mbridge.msdk.video.signal.communication.CommonUtils.checkParams(platform, "platform", showType, "showType", message,
                        "message");
                super.onAdError(platform, showType, errorCode, message);
                this.callback.invoke();
                break;
            // Index 0 and any index above 6 get neither the argument check nor the callback on
            // error.
            default:
                super.onAdError(platform, showType, errorCode, message);
                break;
        }
    }

    public DelayedAction(int index, Function0 callback) {
        this.index = index;
        this.callback = callback;
    }
}
