/*
 * Carries the outcome of one ad show and turns it into JSON in two ways. getReportJsonObject adds
 * the full show record to the shared base parameters from getBaseParam.
 * getClickRateReportJsonObject builds a separate, smaller object from scratch, using short keys
 * plus the inherited timestamp and placement id. Callers fill the fields through setters before
 * either method runs. Unset numeric fields go out as their Java defaults (0 or 0.0), except the
 * two sub-ids, which go out as -1.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdAssistConstant;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;
import com.jalvator.ads.optAdApi.bean.OptAdSceneType;

public class AdReportShowResult extends AdReport {
    private long instanceId;
    private int adPlatform;
    private int adType;
    private int bidType;
    private String adPositionId;
    private long adShowTime;
    private int status;
    private double revenue;
    private String currency;
    private int precision;
    private String requestId;
    /**
     * Starts at -1 rather than 0, so a report built without calling setSubAdnId carries -1 in
     * sub_adn_id in both JSON forms.
     */
    private long subAdnId = -1;
    /**
     * Has the same -1 default as subAdnId and is emitted under sub_instance_id in both JSON forms.
     */
    private int subInstanceId = -1;
    /**
     * Optional; when it is left null, the scene_type key is not written at all.
     */
    private OptAdSceneType sceneType;


    public AdReportShowResult() {
        // Fixes the event type at construction, though setEvent can still replace it afterwards.
        event = AdReportEnum.SHOW_RESULT;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject, "instance_id", instanceId);
        addNoNullProperty(jsonObject, "adn_id", adPlatform);
        addNoNullProperty(jsonObject, "ad_type", adType);
        addNoNullProperty(jsonObject, "bid_type", bidType);
        // The field named adPositionId is sent under the key scene_name, not under a position key.
        addNoNullProperty(jsonObject, "scene_name", adPositionId);
        addNoNullProperty(jsonObject, "show_time", adShowTime);
        addNoNullProperty(jsonObject, "status", status);
        addNoNullProperty(jsonObject, "revenue", revenue);
        addNoNullProperty(jsonObject, "currency", currency);
        addNoNullProperty(jsonObject, "precision", precision);
        addNoNullProperty(jsonObject, "request_id", requestId);
        addNoNullProperty(jsonObject, "sub_instance_id", subInstanceId);
        addNoNullProperty(jsonObject, "sub_adn_id", subAdnId);
        // Guards the getCode() call, which would throw a NullPointerException on a null sceneType.
        if (null != sceneType) {
            addNoNullProperty(jsonObject, "scene_type", sceneType.getCode());
        }

        return jsonObject;
    }

    /**
     * Starts from a fresh JsonObject instead of getBaseParam, so no base parameters are included.
     * Platform and instance go under the short keys adnid and insid. The keys bid_type,
     * scene_name, show_time, status and scene_type are left out.
     */
    public JsonObject getClickRateReportJsonObject() {
        JsonObject jsonObject = new JsonObject();
        // The event id comes from AdAssistConstant.AD_ASSIST_SHOW, not from the event field.
        addNoNullProperty(jsonObject, "eid", AdAssistConstant.AD_ASSIST_SHOW);
        addNoNullProperty(jsonObject, "ts", timestamp);
        addNoNullProperty(jsonObject, "pid", getPlacementId());
        addNoNullProperty(jsonObject, "adnid", adPlatform);
        addNoNullProperty(jsonObject, "insid", instanceId);
        addNoNullProperty(jsonObject, "ad_type", adType);
        addNoNullProperty(jsonObject, "revenue", revenue);
        addNoNullProperty(jsonObject, "currency", currency);
        addNoNullProperty(jsonObject, "precision", precision);
        addNoNullProperty(jsonObject, "request_id", requestId);
        addNoNullProperty(jsonObject, "sub_instance_id", subInstanceId);
        addNoNullProperty(jsonObject, "sub_adn_id", subAdnId);

        return jsonObject;
    }

    public long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    public int getAdPlatform() {
        return adPlatform;
    }

    public void setAdPlatform(int adPlatform) {
        this.adPlatform = adPlatform;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public int getBidType() {
        return bidType;
    }

    public void setBidType(int bidType) {
        this.bidType = bidType;
    }

    public String getAdPositionId() {
        return adPositionId;
    }

    public void setAdPositionId(String adPositionId) {
        this.adPositionId = adPositionId;
    }

    public long getAdShowTime() {
        return adShowTime;
    }

    public void setAdShowTime(long adShowTime) {
        this.adShowTime = adShowTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRevenue(double revenue) {
        this.revenue = revenue;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getPrecision() {
        return precision;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public long getSubAdnId() {
        return subAdnId;
    }

    public void setSubAdnId(long subAdnId) {
        this.subAdnId = subAdnId;
    }

    public int getSubInstanceId() {
        return subInstanceId;
    }

    public void setSubInstanceId(int subInstanceId) {
        this.subInstanceId = subInstanceId;
    }

    @Override
    public AdReportEnum getEvent() {
        return event;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    public double getRevenue() {
        return revenue;
    }

    public OptAdSceneType getSceneType() {
        return sceneType;
    }

    public void setSceneType(OptAdSceneType sceneType) {
        this.sceneType = sceneType;
    }

}
