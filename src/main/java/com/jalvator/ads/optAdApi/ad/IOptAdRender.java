package com.jalvator.ads.optAdApi.ad;

/** A placement whose ads render into a container of the screen. */
public interface IOptAdRender extends IOptAd {
}
