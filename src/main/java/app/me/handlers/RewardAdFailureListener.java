/*
 * Ad event listener for reward ad errors. It passes platform, type and message to a parameter
 * check, lets the base adapter handle the error, and then shows the reward-ad toast string.
 */
package app.me.handlers;

import com.ads.base.model.Platform;
import com.ads.base.model.ShowType;
import com.fentevan.health.R;

import app.ads2.AdEventAdapter;
import app.msg.ToastUtil;

public final class RewardAdFailureListener extends AdEventAdapter {
    @Override
    public final void onAdError(Platform platform, ShowType type, int code, String message) {
        com.mbridge.msdk.video.signal.communication.CommonUtils.checkParams(platform, "platform", type, "showType", message, "message");
        super.onAdError(platform, type, code, message);
        ToastUtil.show(R.string.RewardAD_Toast);
    }
}
