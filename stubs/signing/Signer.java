/*
 * Stand-in for the ad server's request signing (the server and its scheme can't be had): not the
 * real scheme. The base string is the ad app id and the app's package name; sign is the
 * HMAC-SHA256 (JDK) of base, timestamp and nonce under the head params' key, in lower-case hex.
 * An empty key gives an empty sign.
 */
package signing;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Signer {
    public final String base;
    public final long timestamp;
    public final String nonce;
    public final String sign;

    public Signer(Context context, String key, String adAppId) {
        base = adAppId + ":" + context.getPackageName();
        timestamp = System.currentTimeMillis();
        nonce = UUID.randomUUID().toString().replace("-", "");
        sign = hmacSha256(key, base + "\n" + timestamp + "\n" + nonce);
    }

    private static String hmacSha256(String key, String text) {
        if (key == null || key.isEmpty()) {
            return "";
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
