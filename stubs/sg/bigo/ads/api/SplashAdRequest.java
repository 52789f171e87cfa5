// Stand-in for the BIGO Ads SDK, which no registry serves: not the real SDK. Ads are not served
// here: loads report no fill, so the app's adapters and waterfall run on.
package sg.bigo.ads.api;

public class SplashAdRequest extends AdRequest {
    private int appLogo;
    private String appName;

    SplashAdRequest(String slotId) {
        super(slotId);
    }

    public int getAppLogo() {
        return appLogo;
    }

    public String getAppName() {
        return appName;
    }

    public static class Builder {
        private String slotId;
        private int appLogo;
        private String appName;

        public Builder withSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder withAppLogo(int appLogo) {
            this.appLogo = appLogo;
            return this;
        }

        public Builder withAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public SplashAdRequest build() {
            SplashAdRequest request = new SplashAdRequest(slotId);
            request.appLogo = appLogo;
            request.appName = appName;
            return request;
        }
    }
}
