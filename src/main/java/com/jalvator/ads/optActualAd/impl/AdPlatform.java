/*
 * Contract for an ad platform: listener-based init, a success flag, a numeric id and a
 * show-adapter class.
 */
package com.jalvator.ads.optActualAd.impl;

import listener.AdPlatformInitListener;

public interface AdPlatform {

	boolean isInitSucceed();

	void init(AdPlatformInitListener listener);

	void setInitSucceed();

	int getAdPlatformId();

	Class getShowAdapterClass();
}
