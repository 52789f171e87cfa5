package com.jalvator.ads.optAdApi.config;

import com.jalvator.ads.optAdApi.helper.OnIdGotCallback;

import java.util.List;
import java.util.Map;

/** What the app tells the ad SDK at init: its ids, endpoints and switches. */
public class OptAdSdkConfig {
    /** Supplies the device ids from the host app instead of the SDK's own lookup. */
    public interface IdCallback {
        void getId(OnIdGotCallback callback);
    }

    private String appId;
    private String appKey;
    private String appName;
    private int appIconId;
    private String adUrl;
    private String adEventUrl;
    private String channel;
    private String subChannel;
    private boolean debug;
    private boolean enableLog;
    private boolean mute;
    private String language;
    private String localConfig;
    private String toponLocalStrategyDir;
    private boolean disableAutoLoadInBackground;
    private boolean loadHourlyControl;
    private boolean filterForegroundActivity;
    private String mediaSource;
    private String campaign;
    private int businessLevel;
    private double businessConsumeAmount;
    private int admobClickLimitCount;
    private int metaClickLimitCount;
    private Map<String, String> customDimensions;
    private List<String> tags;
    private Object assistCallback;
    private IdCallback idCallback;

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppName() {
        return appName;
    }

    public int getAppIconId() {
        return appIconId;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getAdEventUrl() {
        return adEventUrl;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public void setSubChannel(String subChannel) {
        this.subChannel = subChannel;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public void setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
    }

    public boolean isMute() {
        return mute;
    }

    public String getLanguage() {
        return language;
    }

    public String getLocalConfig() {
        return localConfig;
    }

    public String getToponLocalStrategyDir() {
        return toponLocalStrategyDir;
    }

    public boolean isDisableAutoLoadInBackground() {
        return disableAutoLoadInBackground;
    }

    public boolean isLoadHourlyControl() {
        return loadHourlyControl;
    }

    public boolean isFilterForegroundActivity() {
        return filterForegroundActivity;
    }

    public String getMediaSource() {
        return mediaSource;
    }

    public void setMediaSource(String mediaSource) {
        this.mediaSource = mediaSource;
    }

    public String getCampaign() {
        return campaign;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public int getBusinessLevel() {
        return businessLevel;
    }

    public void setBusinessLevel(int businessLevel) {
        this.businessLevel = businessLevel;
    }

    public double getBusinessConsumeAmount() {
        return businessConsumeAmount;
    }

    public void setBusinessConsumeAmount(double businessConsumeAmount) {
        this.businessConsumeAmount = businessConsumeAmount;
    }

    public int getAdmobClickLimitCount() {
        return admobClickLimitCount;
    }

    public int getMetaClickLimitCount() {
        return metaClickLimitCount;
    }

    public Map<String, String> getCustomDimensions() {
        return customDimensions;
    }

    public List<String> getTags() {
        return tags;
    }

    public IdCallback getIdCallback() {
        return idCallback;
    }

    public static class Builder {
        private final OptAdSdkConfig config = new OptAdSdkConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder setAppName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder setAppIconId(int appIconId) {
            config.appIconId = appIconId;
            return this;
        }

        public Builder setAdUrl(String adUrl) {
            config.adUrl = adUrl;
            return this;
        }

        public Builder setAdEventUrl(String adEventUrl) {
            config.adEventUrl = adEventUrl;
            return this;
        }

        public Builder setChannel(String channel) {
            config.channel = channel;
            return this;
        }

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setEnableLog(boolean enableLog) {
            config.enableLog = enableLog;
            return this;
        }

        public Builder setLanguage(String language) {
            config.language = language;
            return this;
        }

        public Builder setLocalConfig(String localConfig) {
            config.localConfig = localConfig;
            return this;
        }

        public Builder setToponLocalStrategyDir(String dir) {
            config.toponLocalStrategyDir = dir;
            return this;
        }

        public Builder setDisableAutoLoadInBackground(boolean disable) {
            config.disableAutoLoadInBackground = disable;
            return this;
        }

        public Builder setMediaSource(String mediaSource) {
            config.mediaSource = mediaSource;
            return this;
        }

        public Builder setCampaign(String campaign) {
            config.campaign = campaign;
            return this;
        }

        public Builder setFilterForegroundActivity(boolean filter) {
            config.filterForegroundActivity = filter;
            return this;
        }

        public Builder setAssistCallback(Object assistCallback) {
            config.assistCallback = assistCallback;
            return this;
        }

        public Builder setIdCallback(IdCallback idCallback) {
            config.idCallback = idCallback;
            return this;
        }

        public OptAdSdkConfig build() {
            return config;
        }
    }
}
