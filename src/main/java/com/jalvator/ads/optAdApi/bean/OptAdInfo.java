package com.jalvator.ads.optAdApi.bean;

import com.jalvator.ads.ad.data.OptAdInfoInner;

/** What the app is told about a loaded or shown ad. */
public class OptAdInfo {
    private String positionId;
    private String placementId;
    private String adId;
    private int adType;
    private int platformId;
    private int subPlatformId = -1;
    private double ecpm;
    private int precision;

    public void setValueFromInner(OptAdInfoInner inner) {
        if (inner == null) {
            return;
        }
        placementId = inner.getPlacementId();
        adId = inner.getAdId();
        adType = inner.getAdType();
        platformId = inner.getPlatformId();
        ecpm = inner.getRealEcpm();
        precision = inner.getPrecision();
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getAdId() {
        return adId;
    }

    public int getAdType() {
        return adType;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setSubPlatformId(int subPlatformId) {
        this.subPlatformId = subPlatformId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    /** AdMob reports its revenue by ping back, so screens treat it apart. */
    public boolean isAdmob() {
        return platformId == 4 || subPlatformId == 4;
    }

    public String getMainInfo() {
        return OptAdPlatform.getPlatFormName(platformId) + " adId=" + adId + " ecpm=" + ecpm
                + " position=" + positionId;
    }
}
