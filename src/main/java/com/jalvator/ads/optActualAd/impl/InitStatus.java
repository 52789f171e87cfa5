package com.jalvator.ads.optActualAd.impl;

/**
 * Lifecycle of a platform's init. Only SUCCEED counts as initialized, so a platform left in FAILED
 * starts init again on the next call.
 */
public enum InitStatus {
	/**
	 * 未初始化
	 */
	NONE,
	/**
	 * 初始化中
	 */
	INITIALIZING,
	/**
	 * 初始化成功
	 */
	SUCCEED,
	/**
	 * 初始化失败
	 */
	FAILED
}
