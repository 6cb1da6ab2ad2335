// Stand-in for the Toyger face SDK's ToygerFaceInfo: a frame kept by a capture.
package com.alipay.zoloz.toyger.face;

import com.alipay.zoloz.toyger.algorithm.TGFrame;

public class ToygerFaceInfo {
    public final TGFrame frame;

    public ToygerFaceInfo(TGFrame frame) {
        this.frame = frame;
    }
}
