// Stand-in for the Toyger face SDK's ToygerFaceCallback: each kept frame, then the result.
package com.alipay.zoloz.toyger.face;

import android.graphics.Bitmap;

public interface ToygerFaceCallback {
    void onFrame(Bitmap frame, ToygerFaceAttr attr);

    /** frameCount: the frames of the capture; blob and key from the blob manager. */
    void onResult(int frameCount, byte[] blob, byte[] key, boolean isUTF8);
}
