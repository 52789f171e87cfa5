/*
 * Shared init state machine for ad platforms. init queues listeners and calls the
 * platform-specific initPlatform only when no attempt is already in progress. notifyInitResult
 * records the outcome and delivers it to every queued listener. After a failure, the next init
 * call starts a fresh attempt; after success, callers get onInitSuccess at once.
 */
package com.jalvator.ads.optActualAd.impl;

import ads.pangle.InitCallbackAdapter;
import listener.AdInitError;
import listener.AdPlatformInitListener;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class BaseAdPlatform implements AdPlatform {
	protected volatile InitStatus initStatus = InitStatus.NONE;
	/**
	 * Listeners waiting for the current attempt; each is polled off as it is notified, so it gets
	 * a single callback.
	 */
	protected final ConcurrentLinkedQueue<AdPlatformInitListener> initListeners = new ConcurrentLinkedQueue<>();

	/**
	 * Status is set before draining, so listeners see the final state. A null error becomes an
	 * empty AdInitError, so onInitFailure never receives null.
	 */
	public final void notifyInitResult(boolean success, AdInitError error) {
		if (success) {
			initStatus = InitStatus.SUCCEED;
		} else {
			initStatus = InitStatus.FAILED;
		}
		if (error == null) {
			error = AdInitError.create("");
		}
		for (;;) {
			AdPlatformInitListener listener = initListeners.poll();
			if (listener == null) {
				break;
			}

			if (success) {
				listener.onInitSuccess(getAdPlatformId());
			} else {
				listener.onInitFailure(getAdPlatformId(), error);
			}
		}
	}

	public abstract void initPlatform(AdPlatformInitListener listener);

	/**
	 * 初始化平台
	 */
	@Override
	public void init(AdPlatformInitListener listener) {
		if (isInitSucceed()) {
			if (listener != null) {
				listener.onInitSuccess(getAdPlatformId());
			}
			return;
		}
		if (listener != null) {
			initListeners.add(listener);
		}
		// A second call during an attempt only queues. With A queued and its attempt started, B is
		// added here, and one notifyInitResult later reaches both.
		if (initStatus == InitStatus.INITIALIZING) {
			return;
		}
		initStatus = InitStatus.INITIALIZING;
		try {
			initPlatform(new InitCallbackAdapter(this, 1));
		} catch (Throwable throwable) {
			// A throw from initPlatform is turned into a failure result, so the queued listeners
			// are still drained.
			throwable.printStackTrace();
			getAdPlatformId();
			notifyInitResult(false, AdInitError.create(getAdPlatformId() + " init fail:" + throwable.getMessage()));
		}
	}

	@Override
	public void setInitSucceed() {
		// Marks success without draining initListeners.
		initStatus = InitStatus.SUCCEED;
	}

	@Override
	public boolean isInitSucceed() {
		return (initStatus == InitStatus.SUCCEED);
	}
}
