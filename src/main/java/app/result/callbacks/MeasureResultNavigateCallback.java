/*
 * An ad event listener that sends MeasureResultActivity to one of three destinations, chosen by
 * kind. Kind 0 stops the page, kind 1 opens the notice edit screen for the activity's measure
 * type, and any other value opens the treatment list. onAdError first passes the platform, show
 * type and message, each with its name, to CommonUtils.checkParams, and lets the AdEventAdapter
 * base handle the error before navigating. onAdProgress navigates straight away. Both handlers
 * send a given kind to the same destination, so an ad that fails and an ad that reports progress
 * lead to the same place.
 */
package app.result.callbacks;

import com.ads.base.model.Platform;
import com.ads.base.model.ShowType;
import com.fentevan.health.ui.activity.NoticeSetEditActivity;
import com.fentevan.health.ui.activity.medication.TreatmentListActivity;
import com.fentevan.health.ui.activity.result.MeasureResultActivity;

import ad.bid.AppHelper;

import app.ads2.AdEventAdapter;

import app.breath.Companion;

import app.medication.ResultType;

public final class MeasureResultNavigateCallback extends AdEventAdapter {
    public final int kind;
    public final MeasureResultActivity activity;

    public MeasureResultNavigateCallback(MeasureResultActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAdError(Platform platform, ShowType showType, int i, String str) {
        int kind = this.kind;
        MeasureResultActivity activity = this.activity;
        switch (kind) {
            case 0:
                com.mbridge.msdk.video.signal.communication.CommonUtils.checkParams(platform, "platform", showType, "showType", str, "message");
                super.onAdError(platform, showType, i, str);
                activity.onPageStop();
                return;
            case 1:
                com.mbridge.msdk.video.signal.communication.CommonUtils.checkParams(platform, "platform", showType, "showType", str, "message");
                super.onAdError(platform, showType, i, str);
                int i2 = NoticeSetEditActivity.defaultValue;
                // The measure type is read from the activity when the error arrives, not when the
                // callback was built.
                AppHelper.openNoticeSetEdit(activity, activity.getMeasureType());
                return;
            default:
                com.mbridge.msdk.video.signal.communication.CommonUtils.checkParams(platform, "platform", showType, "showType", str, "message");
                super.onAdError(platform, showType, i, str);
                int i3 = TreatmentListActivity.DEFAULT_INDEX;
                // Opens the list with ResultType.Result and -1L, the same arguments onAdProgress
                // uses.
                Companion.startTreatmentList(activity, ResultType.Result, -1L);
                return;
        }
    }

    @Override
    public final void onAdProgress(long j, double d) {
        int kind = this.kind;
        MeasureResultActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.onPageStop();
                return;
            case 1:
                int i = NoticeSetEditActivity.defaultValue;
                AppHelper.openNoticeSetEdit(activity, activity.getMeasureType());
                return;
            default:
                int i2 = TreatmentListActivity.DEFAULT_INDEX;
                Companion.startTreatmentList(activity, ResultType.Result, -1L);
                return;
        }
    }
}
