package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

/** One ad-layer report event: the event, when it happened and its placement, plus its own fields. */
public abstract class AdReport {
    protected AdReportEnum event;
    protected long timestamp = System.currentTimeMillis();
    private String placementId;

    public abstract JsonObject getReportJsonObject();

    public abstract AdReportEnum getEvent();

    public abstract void setEvent(AdReportEnum event);

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    /** The fields every event carries. */
    protected JsonObject getBaseParam() {
        JsonObject jsonObject = new JsonObject();
        if (event != null) {
            jsonObject.addProperty("event", event.getEventName());
        }
        jsonObject.addProperty("ts", timestamp);
        addNoNullProperty(jsonObject, "placement_id", placementId);
        return jsonObject;
    }

    /** Adds the value under key unless it is null. */
    protected static void addNoNullProperty(JsonObject jsonObject, String key, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof JsonElement) {
            jsonObject.add(key, (JsonElement) value);
        } else if (value instanceof Number) {
            jsonObject.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            jsonObject.addProperty(key, (Boolean) value);
        } else {
            jsonObject.addProperty(key, value.toString());
        }
    }
}
