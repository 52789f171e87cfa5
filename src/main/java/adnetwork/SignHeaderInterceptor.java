/*
 * OkHttp interceptor that adds signature, token and client-address headers to every outgoing
 * request. The constructor builds one Signer from the key and ad app id held in the
 * MintegralBidAdapter singleton's platformAd, and intercept copies that Signer's values into
 * headers on each call. The token is read again from platformAd on every request. If platformAd
 * was null at construction, no signature headers are added for the life of this interceptor.
 */
package adnetwork;

import android.content.Context;
import android.text.TextUtils;

import com.jalvator.ads.ad.model.AdHeadParam;

import java.io.IOException;

import ad.mintegral.MintegralBidAdapter;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import signing.Signer;

public final class SignHeaderInterceptor implements Interceptor {
    public Signer signer;
    public String clientIp = "";

    public SignHeaderInterceptor(Context context, String ip) {
        // platformAd is cast to AdHeadParam, so any other non-null type throws ClassCastException
        // here.
        AdHeadParam headParam = (AdHeadParam) MintegralBidAdapter.getInstance().platformAd;

        if (headParam != null) {
            String key = headParam.getKey();
            String lang = headParam.getApp_lang();
            String appId = headParam.getApp_id();
            String adAppId = headParam.getAd_app_id();

            this.signer = new Signer(context, key, adAppId);
        }

        this.clientIp = ip;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();

        AdHeadParam headParam = (AdHeadParam) MintegralBidAdapter.getInstance().platformAd;

        Signer signer = this.signer;
        if (signer != null) {

            requestBuilder.addHeader("base", signer.base);
            requestBuilder.addHeader("timestamp", String.valueOf(signer.timestamp));
            requestBuilder.addHeader("nonce", signer.nonce);
            requestBuilder.addHeader("sign", signer.sign);

        }

        // The token header is added only when the token is non-empty; a null platformAd, a null
        // token and "" all skip it.
        String token = headParam != null ? headParam.getToken() : null;
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.addHeader("token", token);
        }

        // The IP given to the constructor goes out as x-forwarded-for, and only when it is
        // non-empty.
        if (!TextUtils.isEmpty(this.clientIp)) {
            requestBuilder.addHeader("x-forwarded-for", this.clientIp);
        }

        requestBuilder.build();
        return chain.proceed(requestBuilder.build());
    }
}
