/*
 * Adapts a Mintegral MBBannerView to the shared BannerAdapter contract. reportEvent (plain load)
 * and reportLoaded (bid load) choose the ad id and both call loadBanner, which builds a new view,
 * picks its size and starts either load() or loadFromBid. SDK callbacks reach the adapter through
 * a MintegralBannerListener created for each load. show attaches the current view to a caller's
 * ViewGroup, and load() releases the view and drops it.
 */
package ad.mintegral;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import debug.DebugUtils;
import appcontext.AppContextHolder;
import ad.bid.BidResult;

import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdEventListener;
import com.jalvator.ads.optActualAd.impl.BannerAdapter;

import java.util.Map;

public final class MintegralBannerAd extends BannerAdapter {

    /**
     * Null until loadBanner runs and null again after load(); show uses this to decide whether
     * anything can be attached.
     */
    public MBBannerView bannerView;
    public BannerSize bannerSize;
    /**
     * Starts empty and is replaced on each load, so show logs the id of the most recent load.
     */
    public String adId = "";

    public MintegralBannerAd(AdEventListener adEventListener) {
        super(adEventListener);
    }

    @Override
    public final void load() {
        // The null check keeps repeated calls harmless, and release runs before the reference is
        // dropped so the SDK view is torn down.
        if (bannerView != null) {
            bannerView.release();
            bannerView = null;
        }
    }

    @Override
    public final void reportEvent(int widthDp, String id, Map map) {
        // In test mode the caller's id is ignored in favour of a fixed one, so both load paths
        // request ids the SDK accepts for testing.
        if (DebugUtils.isTestMode(priority)) {
            adId = "462376";
        } else {
            adId = id;
        }
        AdLog.d("third", "[Mtg] [Banner] 开始加载，adId：" + adId);
        Context context = AppContextHolder.getInstance().getContext();
        loadBanner(context, widthDp, adId, "");
    }

    @Override
    public final void reportLoaded(String id, int widthDp, BidResult bidResult, Map map) {
        if (DebugUtils.isTestMode(priority)) {
            adId = "1542105";
        } else {
            adId = id;
        }
        AdLog.d("third", "[Mtg] [Banner] 开始加载，adId：" + adId);
        Context context = AppContextHolder.getInstance().getContext();
        // bidResult must be non-null; its payload is what makes loadBanner take the loadFromBid
        // path.
        loadBanner(context, widthDp, adId, bidResult.payload);
    }

    @Override
    public final boolean show(ViewGroup root) {
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Mtg] [Banner] 开始调用show，adId："),
                adId, "third");
        // With no view the method returns false and leaves root untouched.
        if (bannerView != null) {
            AdLog.d("third", "[Mtg] [Banner] 开始show，adId：" + adId);
            // Clearing root first leaves the banner as its only child.
            root.removeAllViews();
            // Width wraps the content while height comes from the size chosen in loadBanner,
            // converted from dp to px.
            ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DebugUtils.dpToPx(bannerSize.getHeight()));
            root.addView(bannerView, param);
            return true;
        } else {
            return false;
        }
    }

    public final void loadBanner(Context context, int width, String adId, String payload) {
        bannerView = new MBBannerView(context);
        int sizeType;
        // The width argument acts as a selector: 1002 gives size type 2, 1001 gives 4, and any
        // other value, such as 320, gives 5.
        if (width == 1002) {
            sizeType = 2;
        } else if (width == 1001) {
            sizeType = 4;
        } else {
            sizeType = 5;
        }
        bannerSize = new BannerSize(sizeType, 1294, 720);
        bannerView.init(bannerSize, "", adId);
        bannerView.setRefreshTime(10);
        bannerView.setAllowShowCloseBtn(true);
        // A new listener per load captures the adId used for this request.
        bannerView.setBannerAdListener(new MintegralBannerListener(this, adId));
        // Null or empty payload means a plain load; any other payload is handed to loadFromBid.
        if (TextUtils.isEmpty(payload)) {
            bannerView.load();
        } else {
            bannerView.loadFromBid(payload);
        }
    }
}
