package com.jalvator.ads.ad.model;

/** What the ad server requests carry in their headers: app ids, key, language and the server url. */
public class AdHeadParam {
    private String url;
    private String app_id;
    private String ad_app_id;
    private String app_lang;
    private String key;
    private String token;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String appId) {
        this.app_id = appId;
    }

    public String getAd_app_id() {
        return ad_app_id;
    }

    public void setAd_app_id(String adAppId) {
        this.ad_app_id = adAppId;
    }

    public String getApp_lang() {
        return app_lang;
    }

    public void setApp_lang(String appLang) {
        this.app_lang = appLang;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getToken() {
        return token;
    }
}
