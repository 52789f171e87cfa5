/*
 * Callbacks that AdAdapter's report methods forward to: prices, load and show failures, show,
 * click, reward, paid revenue, playback errors, completion and close.
 */
package com.jalvator.ads.optActualAd.impl;

import com.jalvator.ads.ad.model.AdPaid;

public interface AdEventListener {

	void onFloorPrice(double price);

	void onBidPrice(double price);

	void onEcpm(double price);

	void onClick();

	void onLoadFailure(int retryFlag);

	void onErrorCode(int errorCode);

	void onShowError(int stage, int errorCode, String errorMsg);

	void onShow();

	void onImpression();

	void onDismiss();

	void onReward(int rewardStatus);

	void onClose();

	void onCallback(int type);

	void onPaid(AdPaid adPaid);

	void onPaidEvent(AdPaid adPaid);

	void onPlayError(int stage, int errorCode, String errorMsg);

	void onComplete2();

	void onEvent2(int stage, int errorCode);
}
