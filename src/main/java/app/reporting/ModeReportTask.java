/*
 * Background report task that turns the config JSON into a string payload and hands it to the ad
 * sessions whose ids are in allowedIds. doInBackground builds the payload off the main thread.
 * onPostExecute passes it to deliverResult, which notifies sessions and then runs ReportTask's own
 * delivery step. In mode 0 the payload is always the config and goes out through publishFullState.
 * In any other mode the config is compared with the DispatchHolder's stored primary and sent
 * through publishState only when it differs, after the stored copy is replaced.
 */
package app.reporting;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

import app.ads.audio.ItemRegistry;
import adsession.AdSessionImpl;
import app.core2.DispatchHolder;
import app.util.JsonUtils;

public final class ModeReportTask extends BaseReportTask {

    // 0 always reports the config; any other value reports it only when it changed
    public final int mode;

    public ModeReportTask(DispatchHolder callback, HashSet<String> trackingIds, JSONObject config, long timestamp, int id) {
        super(callback, trackingIds, config, timestamp);
        this.mode = id;
    }

    @Override
    public final void deliverResult(String result) {
        switch (this.mode) {
            case 0:
                notifyTrackers(result);
                super.deliverResult(result);
                return;
            default:
                // A null payload, which buildPayload returns for an unchanged config, skips
                // notifying. An empty string is skipped too.
                if (!TextUtils.isEmpty(result)) {
                    notifyTrackers(result);
                }
                // The base step runs in every mode, even when nothing was sent.
                super.deliverResult(result);
                return;
        }
    }

    public final String buildPayload() {
        switch (this.mode) {
            case 0:
                return this.configJson.toString();
            default:
                // If the stored primary equals the new config, null is returned and nothing is
                // published. A different config first replaces the primary and is then sent.
                if (!JsonUtils.isEqual(this.configJson, (JSONObject) this.callback.primary)) {
                    this.callback.setPrimary(this.configJson);
                    return this.configJson.toString();
                }
                return null;
        }
    }

    public final void notifyTrackers(String result) {
        HashSet<String> hashSet = this.allowedIds;
        switch (this.mode) {
            case 0:
                ItemRegistry registry = ItemRegistry.INSTANCE;
                if (registry != null) {
                    // Iterates a read-only view of the registry's items. A null registry means no
                    // session is notified.
                    Iterator it = Collections.unmodifiableCollection(registry.items).iterator();
                    while (it.hasNext()) {
                        AdSessionImpl session = (AdSessionImpl) it.next();
                        // Only sessions whose id was in the set given at construction get the
                        // result, along with the task's timestamp.
                        if (hashSet.contains(session.sessionId)) {
                            session.sessionDriver.publishFullState(result, this.timestampMillis);
                        }
                    }
                    return;
                }
                return;
            default:
                ItemRegistry registry2 = ItemRegistry.INSTANCE;
                if (registry2 != null) {
                    Iterator it2 = Collections.unmodifiableCollection(registry2.items).iterator();
                    while (it2.hasNext()) {
                        AdSessionImpl session2 = (AdSessionImpl) it2.next();
                        if (hashSet.contains(session2.sessionId)) {
                            session2.sessionDriver.publishState(result, this.timestampMillis);
                        }
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Both modes build the payload the same way. The mode is decided inside buildPayload.
        switch (this.mode) {
            case 0:
                return buildPayload();
            default:
                return buildPayload();
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.mode) {
            case 0:
                deliverResult((String) result);
                return;
            default:
                deliverResult((String) result);
                return;
        }
    }
}
