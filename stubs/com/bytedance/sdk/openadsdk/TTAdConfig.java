package com.bytedance.sdk.openadsdk;

/** Stand-in in stubs/ for the ad SDK's init config: just the app id and the personalisation flag. */
public final class TTAdConfig {

    public final String appId;
    public final boolean personalized;

    private TTAdConfig(Builder builder) {
        appId = builder.appId;
        personalized = builder.personalized;
    }

    /** Builds a config. */
    public static class Builder {
        private String appId;
        private boolean personalized;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /** Whether personalised ads are allowed. */
        public Builder personalized(boolean personalized) {
            this.personalized = personalized;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
