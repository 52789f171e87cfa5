/*
 * With a null listener, every inherited report method does nothing.
 */
package com.jalvator.ads.optActualAd.impl;

/**
 * 占位的AdAdapter，不带事件监听
 */
public abstract class PlaceholderAdapter extends AdAdapter {

	protected PlaceholderAdapter() {
		super(null);
	}
}
