package com.jalvator.ads.optAdApi.bean;

/** Banner sizes: 320x50 maps to ad type 1, the medium rectangle to ad type 8. */
public enum OptBannerType {
    TYPE_BANNER_320_50,
    TYPE_BANNER_300_250
}
