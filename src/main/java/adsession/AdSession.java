/*
 * Base type for ad measurement sessions. createSession throws IllegalStateException until
 * OmSdkHolder reports activation, and otherwise returns a new AdSessionImpl.
 */
package adsession;

import android.view.View;

import partner.ListUtil;

import app.crash2.PayContext;

import omsdk.OmSdkHolder;

/**
 * 广告会话接口
 */
public abstract class AdSession {
    public abstract void start();

    public abstract void end();

    public abstract void registerAdView(View view);

    public static AdSessionImpl createSession(ListUtil partner, PayContext payContext) {
        if (!OmSdkHolder.instance.isActivated()) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }

        return new AdSessionImpl(partner, payContext);
    }
}
