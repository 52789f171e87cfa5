package com.android.billingclient.api;

import ad.mediation.adapters.BidAndConfigCallback;
import ads.core.AdConfigManager;
import ads.core.ApiService;
import net.RequestCallback;
import net.RequestError;

/**
 * The app's own callback (not the billing library's): the remote config
 * request that AdConfigManager.loadConfig starts. The answer is handled as fetchRemoteConfig's is;
 * then, with notifyPending, every callback loadConfig left queued runs once.
 */
public final class ConfigRequestCallback implements RequestCallback, Runnable {
    private final AdConfigManager manager;
    private final boolean notifyPending;
    private final BidAndConfigCallback config;

    public ConfigRequestCallback(AdConfigManager manager, boolean notifyPending) {
        this.manager = manager;
        this.notifyPending = notifyPending;
        this.config = new BidAndConfigCallback(8, manager, this);
    }

    @Override
    public void onSuccess(Object result) {
        config.onSuccess(result);
    }

    @Override
    public void onFailure(RequestError error) {
        config.onFailure(error);
    }

    @Override
    public void run() {
        if (!notifyPending) {
            return;
        }
        synchronized (manager.pendingCallbacks) {
            ApiService pending;
            while ((pending = manager.pendingCallbacks.poll()) != null) {
                pending.onConfigLoaded();
            }
        }
    }
}
