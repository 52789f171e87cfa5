/*
 * Base for every ad-format adapter. It holds one event listener and turns report calls from a
 * concrete network adapter into callbacks on that listener. Each report method is final and does
 * nothing when the listener is null. Most methods forward straight to one AdEventListener
 * callback. reportLoaded instead goes to the native ad's own callback.
 */
package com.jalvator.ads.optActualAd.impl;

import com.jalvator.ads.ad.model.AdPaid;
import com.jalvator.ads.optActualAd.ad.ActualAdNative;

import listener.AdNativeListener;
import app.ads.ActualAdNativeListener;

public abstract class AdAdapter {
	public int priority = -1;
	/**
	 * May be null (PlaceholderAdapter passes null); every report method checks it before calling.
	 */
	public final AdEventListener listener;

	public AdAdapter(AdEventListener listener) {
		this.listener = listener;
	}

	/**
	 * Delivers the value through onFloorPrice. Below, reportBidPrice, reportFloorPrice,
	 * reportImpression and reportReward go to onEcpm, onBidPrice, onDismiss and onErrorCode
	 * respectively.
	 */
	public final void reportEcpm(double floorPrice) {
		if (listener != null) {
			listener.onFloorPrice(floorPrice);
		}
	}

	public final void reportBidPrice(double bidPrice) {
		if (listener != null) {
			listener.onEcpm(bidPrice);
		}
	}

	public final void reportFloorPrice(double floorPrice) {
		if (listener != null) {
			listener.onBidPrice(floorPrice);
		}
	}

	public final void reportImpression() {
		if (listener != null) {
			listener.onDismiss();
		}
	}

	public final void reportReward(int rewardAdStatus) {
		if (listener != null) {
			listener.onErrorCode(rewardAdStatus);
		}
	}

	public final void reportClick() {
		if (listener != null) {
			listener.onClick();
		}
	}

	public final void reportLoadFailure(int failureCode) {
		if (listener != null) {
			listener.onLoadFailure(failureCode);
		}
	}

	public final void reportShowFailure(int loadAdStatus, int errorCode, String message) {
		if (listener != null) {
			listener.onShowError(loadAdStatus, errorCode, message);
		}
	}

	public final void reportClose() {
		if (listener != null) {
			listener.onClose();
		}
	}

	public final void reportCallback(int callbackId) {
		if (listener != null) {
			listener.onCallback(callbackId);
		}
	}

	public final void reportLoaded() {
		// Only a NativeAdEventListener passes this check. The listener is then read as
		// ActualAdNativeListener to reach its nativeAd, and that ad's callback, if set, receives
		// the ad itself. No AdEventListener callback is made here.
		if (listener instanceof NativeAdEventListener) {
			ActualAdNative nativeAd = ((ActualAdNativeListener) listener).nativeAd;
			AdNativeListener adListener = nativeAd.callback;
			if (adListener != null) {
				adListener.onNativeAdLoaded(nativeAd);
			}
		}
	}

	public final void reportPaidEvent(AdPaid adPaid) {
		// A null adPaid is dropped here. reportPaidImpression passes whatever it gets to onPaid,
		// and reportAdEvent always sends onPaid a null.
		if (adPaid != null) {
			if (listener != null) {
				listener.onPaidEvent(adPaid);
			}
		}
	}

	public final void reportPlayError(int loadAdStatus, int errorCode, String message) {
		if (listener != null) {
			listener.onPlayError(loadAdStatus, errorCode, message);
		}
	}

	public final void reportComplete() {
		if (listener != null) {
			listener.onComplete2();
		}
	}

	public final void reportRewardStatus(int rewardStatus) {
		if (listener != null) {
			listener.onReward(rewardStatus);
		}
	}

	public final void reportShowStart() {
		if (listener != null) {
			listener.onShow();
		}
	}

	public final void reportAdEvent() {
		if (listener != null) {
			listener.onPaid(null);
		}
	}

	public final void reportPaidImpression(AdPaid adPaid){
		if (listener != null) {
			listener.onPaid(adPaid);
		}
	}
}
