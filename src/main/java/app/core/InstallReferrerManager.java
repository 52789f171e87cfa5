/*
 * Stores install info as a cipher and nonce pair and hands it to an agent request.
 * restoreInstallInfo reads both values from MmkvStore under keys derived from the class name. When
 * both are present, it replays cacheInstallInfo, which logs them and dispatches an
 * InstallInfoRequest.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import analytics.AgentConfig;
import app.agent.AgentRequest;
import app.agent.InstallInfoRequest;
import app.kv.MmkvStore;

public final class InstallReferrerManager {
    /**
     * Each key is the fully qualified class name with a suffix, so renaming or moving the class
     * changes the keys and earlier stored values are no longer found.
     */
    public final String installInfoCipherKey = InstallReferrerManager.class.getName().concat("install_info_cipher");
    public final String installInfoNonceKey = InstallReferrerManager.class.getName().concat("install_info_nonce");
    public final String isSyncSuccessKey = InstallReferrerManager.class.getName().concat("is_sync_success");

    public final void cacheInstallInfo(Context context, String cipher, String nonce) {
        // cipher and nonce must not be null here, because String.concat throws
        // NullPointerException on a null argument.
        Log.e("InstallReferrerClient", "cache cipher:".concat(cipher));
        Log.e("InstallReferrerClient", "cache nonce:".concat(nonce));
        InstallInfoRequest request = new InstallInfoRequest(context, nonce, cipher, new androidx.room.BoundLazyInitializer(this, 4));
        if ((Object) request instanceof AgentRequest) {
            AgentConfig.dispatcher.dispatch(request);
        }

    }

    public final void restoreInstallInfo(Context context) {
        String cipher = MmkvStore.getString(this.installInfoCipherKey, true);
        String nonce = MmkvStore.getString(this.installInfoNonceKey, true);
        // TextUtils.isEmpty treats null and empty alike, so both stored values must be non-empty
        // for the replay to happen.
        if (!TextUtils.isEmpty(cipher) && !TextUtils.isEmpty(nonce)) {
            Log.e("InstallReferrerClient", "cache cipher:".concat(cipher));
            Log.e("InstallReferrerClient", "cache nonce:".concat(nonce));
            this.cacheInstallInfo(context, cipher, nonce);
        }

    }
}
