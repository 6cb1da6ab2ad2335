// Stand-in for the Alipay face SDK's ZIMResponse: the code (1000 = face captured), a reason, and
// the captured images as JPEG bytes (the OCR images stay null: no ID card is scanned here).
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;
    public byte[] bitmap;
    public byte[] ocrFrontBitmap;
    public byte[] ocrBackBitmap;
}
