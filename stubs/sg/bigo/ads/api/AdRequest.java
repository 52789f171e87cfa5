// Stand-in for the BIGO Ads SDK, which no registry serves: not the real SDK. Ads are not served
// here: loads report no fill, so the app's adapters and waterfall run on.
package sg.bigo.ads.api;

public class AdRequest {
    protected final String slotId;

    protected AdRequest(String slotId) {
        this.slotId = slotId;
    }
}
