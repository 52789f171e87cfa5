// Stand-in for the BIGO Ads SDK, which no registry serves: not the real SDK. Ads are not served
// here: loads report no fill, so the app's adapters and waterfall run on.
package sg.bigo.ads.api;

public class RewardVideoAdRequest extends AdRequest {

    RewardVideoAdRequest(String slotId) {
        super(slotId);
    }

    public static class Builder {
        private String slotId;

        public Builder withSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public RewardVideoAdRequest build() {
            RewardVideoAdRequest request = new RewardVideoAdRequest(slotId);
            return request;
        }
    }
}
