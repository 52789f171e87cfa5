package ad.floor;

import android.util.LongSparseArray;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;

import ad.bid.BidResult;
import ad.bid.AdLoadController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Bidding ordering task. After bidding completes, bidding instances with a bid result (or marked
 * "not init") are inserted into the load list by weighted eCPM; other bidding instances are dropped.
 */
public final class BidOrderTask implements AdLoadController {
    // key: instanceId, value: the instance's bid result
    @Override
    public final void onBidResults(LongSparseArray bidResults) {
        // Reordered in place; this is the caller's list object, which is also passed to the
        // listener.
        List loadList = this.loadList;
        String logTag = this.logTag;

        AdLog.d("algorithm", "[" + logTag + "] \u5b8c\u6210bid\u903b\u8f91");

        ArrayList initList = new ArrayList();
        ArrayList setList = new ArrayList();

        try {
            // 1. Split bidding instances: setList is re-inserted by eCPM, initList is dropped
            Iterator iterator = loadList.iterator();
            while (iterator.hasNext()) {
                OptAdInfoInner adInfo = (OptAdInfoInner) iterator.next();
                // Skip waterfall; only process bidding instances
                if (adInfo.getBidType() != 0) {
                    // A fresh bid result replaces any earlier bid info on the instance.
                    if (bidResults.get(adInfo.getInstanceId()) != null) {
                        // Has a bid result: attach it and re-insert
                        adInfo.setBidInfo((BidResult) bidResults.get(adInfo.getInstanceId()));
                        setList.add(adInfo);
                    } else if (adInfo.getBidInfo() == null || adInfo.getBidInfo().payload == null || !adInfo
                            .getBidInfo().payload.equals("not init")) {
                        // No bid result: drop
                        initList.add(adInfo);
                    } else {
                        // Marked "not init": re-insert
                        setList.add(adInfo);
                    }
                }
                // else bidType == 0: waterfall instance stays in loadList as-is
            }

            // Remove all bidding instances from loadList
            loadList.removeAll(initList);
            loadList.removeAll(setList);


            // 2. Insert each instance of setList before the first instance with a lower weighted eCPM,
            // or at the end if there is none
            int size = setList.size();
            // remove(0) takes setList in its original loadList order. The strict > places an
            // instance after existing equal eCPMs: [5, 3] plus 4 gives [5, 4, 3]; adding 3 then
            // gives [5, 4, 3, 3].
            for (int i = 0; i < size; i++) {
                OptAdInfoInner adInfoInner = (OptAdInfoInner) setList.remove(0);
                int loadListSize = loadList.size();
                for (int i1 = 0; i1 < loadList.size(); i1++) {
                    if (adInfoInner.getWeightEcpm() > ((OptAdInfoInner) loadList.get(i1)).getWeightEcpm()) {
                        loadListSize = i1;
                        break;
                    }
                }
                loadList.add(loadListSize, adInfoInner);
            }
            if (AdLog.isShowDLog()) {
                String sb = "[" + logTag + "] bid\u903b\u8f91\u540e\u7684\u52a0\u8f7d\u5217\u8868\uff1a" + AdListFormatter.describe(loadList);
                AdLog.d("algorithm", sb);
            }
            // Reached only without an exception; if one occurs, the listener is not called and
            // loadList may already have its bidding instances removed.
            BidListener bidListener = this.listener;
            if (bidListener != null) {
                bidListener.onListReady(loadList);
            }
        } catch (Exception e) {
            // Errors are ignored
        }
    }

    // Construct the task with the load list to reorder
    public BidOrderTask(String logTag, ArrayList loadList, BidListener bidListener) {
        this.logTag = logTag;
        this.loadList = loadList;
        this.listener = bidListener;
    }

    public final String logTag;
    public final List loadList;
    public final BidListener listener;
}
