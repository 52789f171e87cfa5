package ads.manager;

import kotlin.jvm.functions.Function1;

/** Hears the end of the consent flow and hands whether ads may be requested to its load step. */
public final class ConsentUpdateListener {
    public final Function1 load;

    public ConsentUpdateListener(Function1 load) {
        this.load = load;
    }

    public void onConsentUpdated(boolean canRequestAds) {
        load.invoke(canRequestAds);
    }
}
