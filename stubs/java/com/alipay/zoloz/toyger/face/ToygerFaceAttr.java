// Stand-in for the Toyger face SDK's ToygerFaceAttr: the attributes of a face frame; here only
// whether the frame is mirrored.
package com.alipay.zoloz.toyger.face;

public class ToygerFaceAttr {
    public final boolean isMirror;

    public ToygerFaceAttr() {
        this.isMirror = false;
    }

    /** A copy of attr for a frame whose mirroring is isMirror. */
    public ToygerFaceAttr(ToygerFaceAttr attr, boolean isMirror) {
        this.isMirror = isMirror;
    }
}
