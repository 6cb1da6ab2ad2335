// Stand-in for the Toyger face algorithm's TGFrame: one camera frame, RGBA bytes row by row.
package com.alipay.zoloz.toyger.algorithm;

public class TGFrame {
    public final byte[] data;
    public final int width;
    public final int height;

    public TGFrame(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
