package com.jalvator.ads.optAdApi.bean;

/** Names of the ad networks by platform id. */
public final class OptAdPlatform {
    private OptAdPlatform() {
    }

    public static String getPlatFormName(int platformId) {
        switch (platformId) {
            case 4:
                return "AdMob";
            case 6:
                return "Pangle";
            case 7:
                return "IronSource";
            case 9:
                return "AppLovin";
            case 10:
                return "Unity";
            case 11:
                return "Facebook";
            case 12:
                return "Vungle";
            case 13:
                return "InMobi";
            case 14:
                return "Mintegral";
            case 19:
                return "Bigo";
            case 20:
                return "AppLovinMax";
            case 24:
                return "Helium";
            case 26:
                return "TopOn";
            default:
                return "Unknown";
        }
    }
}
