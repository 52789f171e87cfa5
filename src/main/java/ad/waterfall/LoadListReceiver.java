package ad.waterfall;

import android.content.Context;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optBean.net.AdPlacementData;

import java.util.List;

/** A loader that takes the load list of a full load once FloorLoader has fetched it. */
public interface LoadListReceiver {
    void onLoadList(Context context, AdPlacementData.AdPlacementRule rule, List<OptAdInfoInner> loadList);
}
