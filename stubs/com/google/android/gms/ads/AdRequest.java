// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): only what AdmobBridge calls.
package com.google.android.gms.ads;

/** A request for an ad. */
public class AdRequest {
    public static class Builder {
        /**
         * Unlike the SDK, this ignores deviceId.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
