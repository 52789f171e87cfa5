package adsession;

import java.net.URL;

public final class VerificationScript {

    /**
     * 验证脚本
     */
    public final URL verificationUrl;    // The URL to be used to obtain the verification code.
    public final String vendorKey;  // 第三方标识
    public final String parameters; // Parameters to be passed to the verification client.

    /**
     * Argument order is vendorKey, URL, parameters, which differs from the field declaration
     * order.
     */
    public VerificationScript(String vendorKey, URL verificationScriptURL, String parameters) {
        this.vendorKey = vendorKey;
        this.verificationUrl = verificationScriptURL;
        this.parameters = parameters;
    }
}
