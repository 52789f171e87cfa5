/*
 * Starts the Pangle SDK for the ad framework. It uses the app id given at construction and the
 * context and app icon from AppContextHolder, and names PangleActualAdAdapter as the adapter for
 * showing ads.
 */
package com.jalvator.ads.adapter.pangle;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.jalvator.ads.optActualAd.ad.BaseActualAdAdapter;
import com.jalvator.ads.optActualAd.impl.BaseAdPlatform;

import ads.pangle.PangleInitCallback;

import listener.AdInitError;
import listener.AdPlatformInitListener;

import appcontext.AppContextHolder;

@Keep
public class PangleAdPlatform extends BaseAdPlatform {

  private final String AppId;

  private final String TAG = "PangleAdPlatform";

  public PangleAdPlatform(String appid) {
    AppId = appid;
  }

  /**
   * Builds the SDK config with TextureView rendering on and multi-process support off.
   */
  private PAGConfig buildConfig(String appId, int appIcon) {
    return new PAGConfig.Builder()
            .appId(appId)
            .appIcon(appIcon)
            .useTextureView(true)
            .supportMultiProcess(false)
            .build();
  }

  @Override
  public void initPlatform(@NonNull final AdPlatformInitListener listener) {
    try {
      // Results are reported through PangleInitCallback. Only a synchronous throw is caught here,
      // and it is reported as, for example, "6 init fail:<message>".
      PAGSdk.init(AppContextHolder.getInstance().getContext(), buildConfig(AppId, AppContextHolder.getInstance().appIcon), new PangleInitCallback(this, listener));
    } catch (Throwable e) {
      e.printStackTrace();
      listener.onInitFailure(getAdPlatformId(), AdInitError.create(getAdPlatformId() + " init fail" + ":" + e.getMessage()));
    }
  }

  @Override
  public int getAdPlatformId() {
    // Pangle's platform id; PangleBidConfig looks the platform up by this same 6.
    return 6;
  }

  @Override
  public Class<? extends BaseActualAdAdapter> getShowAdapterClass() {
    return PangleActualAdAdapter.class;
  }


}
