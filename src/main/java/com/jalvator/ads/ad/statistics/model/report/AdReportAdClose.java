package com.jalvator.ads.ad.statistics.model.report;

import adinfo.AdExtraInfo;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

/** Report of an ad being closed: which ad, where it showed and how long it was shown. */
public class AdReportAdClose extends AdReport {
    private AdExtraInfo extraInfo;
    private long instanceId;
    private String adPositionId;
    private int adPlatform;
    private int adType;
    private long closeTime;
    private int bidType;

    public AdReportAdClose() {
        event = AdReportEnum.AD_CLOSE;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject, "instance_id", instanceId);
        addNoNullProperty(jsonObject, "adn_id", adPlatform);
        addNoNullProperty(jsonObject, "ad_type", adType);
        addNoNullProperty(jsonObject, "bid_type", bidType);
        addNoNullProperty(jsonObject, "scene_name", adPositionId);
        addNoNullProperty(jsonObject, "close_time", closeTime);
        if (extraInfo != null) {
            addNoNullProperty(jsonObject, "rule_id", extraInfo.ruleId);
            addNoNullProperty(jsonObject, "abt_id", extraInfo.abtId);
        }
        return jsonObject;
    }

    @Override
    public AdReportEnum getEvent() {
        return event;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    public void setExtraInfo(AdExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    public void setAdPositionId(String adPositionId) {
        this.adPositionId = adPositionId;
    }

    public void setAdPlatform(int adPlatform) {
        this.adPlatform = adPlatform;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setCloseTime(long closeTime) {
        this.closeTime = closeTime;
    }

    public void setBidType(int bidType) {
        this.bidType = bidType;
    }
}
