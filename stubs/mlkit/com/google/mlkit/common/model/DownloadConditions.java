// Stand-in for ML Kit common's DownloadConditions; not the vendor's code.
package com.google.mlkit.common.model;

/**
 * When a model may be downloaded. Nothing is fetched here, so there is no condition to wait for.
 */
public class DownloadConditions {

    private DownloadConditions() {
    }

    public static class Builder {

        public Builder requireWifi() {
            return this;
        }

        public DownloadConditions build() {
            return new DownloadConditions();
        }
    }
}
