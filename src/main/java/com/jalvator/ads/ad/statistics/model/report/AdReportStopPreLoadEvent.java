/*
 * Builds the report sent when preloading stops, listing the ads available and the ads still
 * loading at that moment. getReportJsonObject turns each list into a JSON array of per-ad objects
 * on top of getBaseParam. It also counts, per list, the entries whose platform id is 4, the id
 * that AdMobAdPlatform returns. Both lists are set by callers beforehand, and either may be null.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

import java.util.List;

public class AdReportStopPreLoadEvent extends AdReport {
    /**
     * May be null; a null list produces an empty ad_available_list array and a count of 0.
     */
    private List<OptAdInfoInner> availableList;
    /**
     * May be null; a null list produces an empty ad_loading_list array and a count of 0.
     */
    private List<OptAdInfoInner> loadingList;


    public AdReportStopPreLoadEvent() {
        event = AdReportEnum.STOP_PRELOAD;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject jsonObject = getBaseParam();
        JsonArray availableListArray = new JsonArray();
        JsonArray loadingListArray;

        int availableListAdmobNum = 0;
        int loadingListAdmobNum = 0;

        // Each entry becomes an object with ad_id, instance_id, ad_platform, ad_ecpm,
        // ad_placement_id and ad_type. For example, a list of two platform-4 ads and one other
        // yields three objects and an availableListAdmobNum of 2.
        if (availableList != null) {
            for (OptAdInfoInner adInfo : availableList) {
                JsonObject jsonObject1 = new JsonObject();
                jsonObject1.addProperty("ad_id", adInfo.getAdId());
                jsonObject1.addProperty("instance_id", adInfo.getInstanceId());
                jsonObject1.addProperty("ad_platform", adInfo.getPlatformId());
                jsonObject1.addProperty("ad_ecpm", adInfo.getRealEcpm());
                jsonObject1.addProperty("ad_placement_id", adInfo.getPlacementId());
                jsonObject1.addProperty("ad_type", adInfo.getPlacementAdType());
                availableListArray.add(jsonObject1);
                if(adInfo.getPlatformId()==4){
                    availableListAdmobNum=availableListAdmobNum+1;
                }
            }
        }
        addNoNullProperty(jsonObject, "ad_available_list", availableListArray);

        loadingListArray = new JsonArray();
        // Mirrors the available-list loop with its own array and counter, so the two counts never
        // mix.
        if (loadingList != null) {
            for (OptAdInfoInner adInfo : loadingList) {
                JsonObject jsonObject1 = new JsonObject();
                jsonObject1.addProperty("ad_id", adInfo.getAdId());
                jsonObject1.addProperty("instance_id", adInfo.getInstanceId());
                jsonObject1.addProperty("ad_platform", adInfo.getPlatformId());
                jsonObject1.addProperty("ad_ecpm", adInfo.getRealEcpm());
                jsonObject1.addProperty("ad_placement_id", adInfo.getPlacementId());
                jsonObject1.addProperty("ad_type", adInfo.getPlacementAdType());

                loadingListArray.add(jsonObject1);

                if(adInfo.getPlatformId()==4){
                    loadingListAdmobNum=loadingListAdmobNum+1;
                }
            }
        }
        // Both counts are written even when zero. Because Gson keeps insertion order, the keys
        // come out as the available list, the two counts, then the loading list.
        addNoNullProperty(jsonObject, "ad_available_admob_count", availableListAdmobNum);
        addNoNullProperty(jsonObject, "ad_loading_admob_count", loadingListAdmobNum);
        addNoNullProperty(jsonObject, "ad_loading_list", loadingListArray);



        return jsonObject;
    }

    public List<OptAdInfoInner> getAvailableList() {
        return availableList;
    }

    public void setAvailableList(List<OptAdInfoInner> availableList) {
        this.availableList = availableList;
    }

    public List<OptAdInfoInner> getLoadingList() {
        return loadingList;
    }

    public void setLoadingList(List<OptAdInfoInner> loadingList) {
        this.loadingList = loadingList;
    }

    @Override
    public AdReportEnum getEvent() {
        return event;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

}
