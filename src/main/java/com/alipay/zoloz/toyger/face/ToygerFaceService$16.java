package com.alipay.zoloz.toyger.face;

import android.graphics.Bitmap;

import com.alipay.zoloz.toyger.algorithm.TGFrame;
import com.alipay.zoloz.toyger.blob.FaceDataFrameInfo;

import faceverify.FormatAppender;
import faceverify.FrameBitmapConverter;
import faceverify.FrameHashRegistry;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ToygerFaceService$16 implements Runnable {
    public final ToygerFaceService this$0;
    public final ToygerFaceAttr val$attr;
    public final TGFrame val$frame;

    public ToygerFaceService$16(ToygerFaceService toygerFaceService, TGFrame tGFrame, ToygerFaceAttr toygerFaceAttr) {
        this.this$0 = toygerFaceService;
        this.val$frame = tGFrame;
        this.val$attr = toygerFaceAttr;
    }

    @Override
    public void run() {
        System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        MessageDigest instance = null;
        try {
            instance = MessageDigest.getInstance("MD5");
            instance.update(this.val$frame.data);
        } catch (NoSuchAlgorithmException e) {
        }
        if (instance != null) {
            byte[] digestBytes = instance.digest();
            int length = digestBytes.length;
            // The index advances only through appendFormat's return value; each digest byte
            // becomes two hex digits, so a 16-byte MD5 gives 32 characters.
            for (int i = 0; i < length; i = FormatAppender.appendFormat("%02X", new Object[]{Byte.valueOf(digestBytes[i])}, sb, i, 1)) {
            }
        }
        // Lowercased so the value matches the registry's stored hashes, whatever case the digits
        // were formatted in.
        String lowerCase = sb.toString().toLowerCase();
        // Skip a frame whose content hash equals the previous frame's
        String lastHash = FrameHashRegistry.lastHash;
        if (lastHash != null && lastHash.equals(lowerCase)) {
            return;
        }
        // Recorded before conversion and the callback, so the next frame is compared against this
        // one even when no callback is set.
        FrameHashRegistry.lastHash = lowerCase;
        FrameHashRegistry.hashes.add(lowerCase);
        Bitmap frameBitmap = new FrameBitmapConverter().convert(this.val$frame, this.val$frame.width, !this.this$0.isMirror);
        FaceDataFrameInfo.info_cache_bak = lowerCase;
        ToygerFaceAttr toygerFaceAttr = new ToygerFaceAttr(this.val$attr, this.this$0.isMirror);
        if (this.this$0.mToygerCallback != null) {
            ((ToygerFaceCallback) this.this$0.mToygerCallback).onFrame(frameBitmap, toygerFaceAttr);
        }
    }
}
