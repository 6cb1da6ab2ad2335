/*
 * Hashes a camera frame's bytes with MD5 into a lowercase hex string and drops the frame when that
 * hash equals the last recorded one. Otherwise it records the hash in FrameHashRegistry, converts
 * the frame to a Bitmap and passes it, with a mirror-adjusted copy of the attribute, to the
 * service callback. The registry's lastHash and hashes list are static state, shared with the
 * result task in ToygerFaceService$17.
 */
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
    public final ToygerFaceService service;
    public final ToygerFaceAttr attr;
    public final TGFrame frame;

    public ToygerFaceService$16(ToygerFaceService service, TGFrame frame, ToygerFaceAttr attr) {
        this.service = service;
        this.frame = frame;
        this.attr = attr;
    }

    @Override
    public void run() {
        System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        MessageDigest digest = null;
        try {
            // If MD5 is unavailable, digest stays null, sb stays empty and hash becomes the empty
            // string.
            digest = MessageDigest.getInstance("MD5");
            digest.update(this.frame.data);
        } catch (NoSuchAlgorithmException e) {
        }
        if (digest != null) {
            byte[] digestBytes = digest.digest();
            int length = digestBytes.length;
            // Each byte is appended as two uppercase hex digits. The next index comes from
            // appendFormat's return value, not from i++.
            for (int i = 0; i < length; i = FormatAppender.appendFormat("%02X", new Object[]{Byte.valueOf(digestBytes[i])}, sb, i, 1)) {
            }
        }
        String hash = sb.toString().toLowerCase();
        // Skip a frame whose content hash equals the previous frame's
        String lastHash = FrameHashRegistry.lastHash;
        if (lastHash != null && lastHash.equals(hash)) {
            return;
        }
        // lastHash is updated only after the duplicate check, so a repeated frame never reaches
        // the callback.
        FrameHashRegistry.lastHash = hash;
        FrameHashRegistry.hashes.add(hash);
        // The third argument is the negation of the service's mirror flag.
        Bitmap frameBitmap = new FrameBitmapConverter().convert(this.frame, this.frame.width, !this.service.isMirror);
        FaceDataFrameInfo.info_cache_bak = hash;
        ToygerFaceAttr frameAttr = new ToygerFaceAttr(this.attr, this.service.isMirror);
        if (this.service.mToygerCallback != null) {
            this.service.mToygerCallback.onFrame(frameBitmap, frameAttr);
        }
    }
}
