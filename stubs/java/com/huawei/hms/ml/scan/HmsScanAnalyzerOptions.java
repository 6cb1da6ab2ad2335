// Stand-in for HMS ScanKit's HmsScanAnalyzerOptions: how a still image is decoded.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    /** A photo (not a camera frame): the decoder tries harder. */
    public final boolean photoMode;

    private HmsScanAnalyzerOptions(boolean photoMode) {
        this.photoMode = photoMode;
    }

    public static class Creator {
        private boolean mPhotoMode;

        public Creator setPhotoMode(boolean photoMode) {
            mPhotoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(mPhotoMode);
        }
    }
}
