package com.jalvator.ads.optActualAd.impl;

import com.jalvator.ads.ad.model.AdPaid;

/**
 * An adapter listener under its short method names, as MessagePayload and the AdEventRelays
 * implement it (each forwarding to its ActualAd). It is an AdEventListener: the adapter's reports
 * reach the short names here, each to the ActualAd event its forwarders name for it.
 */
public interface RelayedAdEventListener extends AdEventListener {
    void a();

    void A(int code, int subCode, String message);

    void D();

    void G();

    void b(double value);

    void c(double value);

    void d();

    void i(int amount, int subPlatform);

    void j();

    void l(int amount);

    void n(AdPaid adPaid);

    void o(int instanceId);

    void q();

    void s(int code, int subCode, String message);

    void t(int instanceId);

    void v(double value);

    void x(int instanceId);

    void y(AdPaid adPaid);

    @Override
    default void onImpression() {
        a();
    }

    @Override
    default void onShowError(int stage, int errorCode, String errorMsg) {
        A(stage, errorCode, errorMsg);
    }

    @Override
    default void onComplete2() {
        D();
    }

    @Override
    default void onClose() {
        G();
    }

    @Override
    default void onBidPrice(double price) {
        b(price);
    }

    @Override
    default void onEcpm(double price) {
        c(price);
    }

    @Override
    default void onShow() {
        d();
    }

    @Override
    default void onEvent2(int stage, int errorCode) {
        i(stage, errorCode);
    }

    @Override
    default void onClick() {
        j();
    }

    @Override
    default void onLoadFailure(int retryFlag) {
        l(retryFlag);
    }

    @Override
    default void onPaidEvent(AdPaid adPaid) {
        n(adPaid);
    }

    @Override
    default void onReward(int rewardStatus) {
        o(rewardStatus);
    }

    @Override
    default void onDismiss() {
        q();
    }

    @Override
    default void onPlayError(int stage, int errorCode, String errorMsg) {
        s(stage, errorCode, errorMsg);
    }

    @Override
    default void onCallback(int type) {
        t(type);
    }

    @Override
    default void onFloorPrice(double price) {
        v(price);
    }

    @Override
    default void onErrorCode(int errorCode) {
        x(errorCode);
    }

    @Override
    default void onPaid(AdPaid adPaid) {
        y(adPaid);
    }
}
