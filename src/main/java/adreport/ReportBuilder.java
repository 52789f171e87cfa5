/*
 * Builds the signed JSON body for one analytics report. The constructor gathers the app id and
 * key, a server-corrected timestamp, a fresh nonce and a ReportDeviceInfo snapshot. The id and key
 * are cached on AgentConfig.instance after the first Prefs read. buildSignedBody joins these
 * values into a fixed key=value string, takes its MD5 as the signature, and writes the same values
 * plus the signature into JSON. Each instance keeps one nonce and timestamp, and ReportSender
 * builds a new instance for each send.
 */
package adreport;

import analytics.AgentConfig;
import analytics.ServerTimeInterceptor;

import android.content.Context;

import com.google.gson.k_2;
import com.google.gson.q_2;

import config.AdConfigKeys;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import navigation.ActivityNavigator;

import settings.Prefs;

public final class ReportBuilder {
    public final int appId;
    public final String appKey;
    public final ReportDeviceInfo deviceInfo;
    public final long timestamp;
    public final String nonceStr;
    public String sign;

    public ReportBuilder(Context context) {
        AgentConfig agentConfig = AgentConfig.instance;
        // An appIdCache of 0 means the id has not been loaded. A failed Prefs read also stores 0,
        // so the lookup is tried again on the next construction.
        if (agentConfig.appIdCache == 0) {
            int appIdInt = 0;
            try {
                appIdInt = Prefs.getInstance().getInt(0, "app_id_new");
            } catch (Throwable th) {
            }
            agentConfig.appIdCache = appIdInt;
        }
        this.appId = agentConfig.appIdCache;
        AgentConfig agentConfig2 = AgentConfig.instance;
        // The key cache uses null to mean not loaded. A failed read stores "", which counts as
        // loaded and is not retried.
        if (agentConfig2.appKeyCache == null) {
            String appKeyString = "";
            try {
                appKeyString = Prefs.getString("app_key");
            } catch (Throwable th2) {
            }
            agentConfig2.appKeyCache = appKeyString;
        }
        this.appKey = agentConfig2.appKeyCache;
        this.timestamp = ServerTimeInterceptor.getCorrectedTimeMillis();
        this.nonceStr = AdConfigKeys.generateNonce();
        this.deviceInfo = new ReportDeviceInfo(context);
    }

    public final String buildSignedBody(k_2 reportData, int versionCode) {
        // The version is written into deviceInfo before toString is called, so the signed string
        // and the JSON app_version carry the same value.
        this.deviceInfo.appVersion = String.valueOf(versionCode);
        // Keys appear in alphabetical order with no separators, and the app key is appended last.
        // For example, id 7, nonce n1 and timestamp 1000 give
        // app_id=7nonce_str=n1property={...}sign_type=md5source=1timestamp=1000 followed by the
        // key. Any change to this text changes the signature, and each value must match the one
        // written into the JSON below.
        String signSource = "app_id=" + this.appId + "nonce_str=" + this.nonceStr + "property={"
                + this.deviceInfo.toString() + "}sign_type=md5source=1timestamp=" + this.timestamp + this.appKey;
        this.sign = toMD5(signSource);

        q_2 jsonObject = new q_2();
        jsonObject.f("app_id", String.valueOf(this.appId));
        jsonObject.f("timestamp", String.valueOf(this.timestamp));
        jsonObject.f("source", String.valueOf(1));
        jsonObject.f("nonce_str", this.nonceStr);
        jsonObject.d("data", reportData);
        q_2 dinfo = new q_2();
        ReportDeviceInfo df = this.deviceInfo;
        dinfo.e(1, "os");
        dinfo.f("device_id", df.deviceId);
        dinfo.f("guid", df.guid);
        dinfo.f("user_id", df.userId);
        // ip is sent empty, matching the valueless "ip=" in ReportDeviceInfo.toString.
        dinfo.f("ip", "");
        // device_model comes from the static field shared by every ReportDeviceInfo, not from the
        // df instance.
        dinfo.f("device_model", ReportDeviceInfo.deviceModel);
        dinfo.f("brand", df.brand);
        dinfo.f("carrier", df.carrier);
        dinfo.f("sys_lang", df.sysLang);
        dinfo.f("network_type", df.networkType);
        dinfo.f("app_lang", df.appLang);
        dinfo.f("sys_version", df.sysVersion);
        dinfo.f("app_version", df.appVersion);
        dinfo.e(df.screenWidth, "screen_width");
        dinfo.e(df.screenHeight, "screen_height");
        dinfo.f("memory", df.memory);
        dinfo.f("storage", df.storage);
        dinfo.f("channel", df.channel);
        jsonObject.d("property", dinfo);
        jsonObject.f("sign_type", "md5");
        jsonObject.f("sign", this.sign);
        return jsonObject.toString();
    }

    // MD5 digest of the text as a hex string; empty when the text or digest is empty
    private static String toMD5(String text) {
        if (text == null || text.length() == 0) {
            return "";
        }
        byte[] bytes = text.getBytes();
        byte[] digest = null;
        if (bytes != null && bytes.length > 0) {
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                md.update(bytes);
                digest = md.digest();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        if (digest == null || digest.length == 0) {
            return "";
        }
        // Each digest byte needs two characters, so a 16-byte MD5 digest yields 32 characters.
        char[] chars = new char[digest.length << 1];
        int index = 0;
        for (byte value : digest) {
            char[] hexDigits = ActivityNavigator.hexDigits;
            // The high nibble comes first, then the low nibble. The & 0xf removes the sign
            // extension of negative bytes, so byte 0xAB (-85) gives indices 10 and 11 into
            // hexDigits.
            chars[index++] = hexDigits[value >> 4 & 0xf];
            chars[index++] = hexDigits[value & 0xf];
        }
        return new String(chars);
    }
}
