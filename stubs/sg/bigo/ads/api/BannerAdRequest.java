// Stand-in for the BIGO Ads SDK, which no registry serves: not the real SDK. Ads are not served
// here: loads report no fill, so the app's adapters and waterfall run on.
package sg.bigo.ads.api;

public class BannerAdRequest extends AdRequest {
    private AdSize[] adSizes;

    BannerAdRequest(String slotId) {
        super(slotId);
    }

    public AdSize[] getAdSizes() {
        return adSizes;
    }

    public static class Builder {
        private String slotId;
        private AdSize[] adSizes;

        public Builder withSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder withAdSizes(AdSize... adSizes) {
            this.adSizes = adSizes;
            return this;
        }

        public BannerAdRequest build() {
            BannerAdRequest request = new BannerAdRequest(slotId);
            request.adSizes = adSizes;
            return request;
        }
    }
}
