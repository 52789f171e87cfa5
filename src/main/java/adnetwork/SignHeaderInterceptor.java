package adnetwork;

import android.content.Context;
import android.text.TextUtils;

import com.jalvator.ads.ad.model.AdHeadParam;

import java.io.IOException;

import ad.mintegral.MintegralBidAdapter;

import ni.b0;
import ni.c0;
import ni.k0_2;
import ni.l0_2;
import ni.r0_2;

import signing.Signer;

/**
 * Adds signing, token and client IP values to every request passing through the chain.
 */
public final class SignHeaderInterceptor implements c0 {
    public Signer signer;
    public String clientIp = "";

    /**
     * With no head params at construction, signer stays null and requests go out without the four
     * signing values.
     */
    public SignHeaderInterceptor(Context context, String ip) {
        AdHeadParam headParam = (AdHeadParam) MintegralBidAdapter.getInstance().adParam;

        if (headParam != null) {
            String key = headParam.getKey();
            String lang = headParam.getApp_lang();
            String appId = headParam.getApp_id();
            String adAppId = headParam.getAd_app_id();

            // The signer is built once here; intercept only reads its fields and never rebuilds
            // it.
            this.signer = new Signer(context, key, adAppId);
        }

        this.clientIp = ip;
    }

    @Override
    public final r0_2 intercept(b0 chain) throws IOException {
        si.f realChain = (si.f) chain;
        l0_2 originalRequest = realChain.e;
        k0_2 requestBuilder = new k0_2(originalRequest);

        AdHeadParam headParam = (AdHeadParam) MintegralBidAdapter.getInstance().adParam;

        Signer signer = this.signer;
        if (signer != null) {

            requestBuilder.a("base", signer.base);
            requestBuilder.a("timestamp", String.valueOf(signer.timestamp));
            requestBuilder.a("nonce", signer.nonce);
            requestBuilder.a("sign", signer.sign);

        }

        // An empty or null token is skipped rather than sent blank.
        String token = headParam.getToken();
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.a("token", token);
        }

        // The forwarded address is added only when a non-empty IP was given.
        if (!TextUtils.isEmpty(this.clientIp)) {
            requestBuilder.a("x-forwarded-for", this.clientIp);
        }

        requestBuilder.b();
        return realChain.b(requestBuilder.b());
    }
}
