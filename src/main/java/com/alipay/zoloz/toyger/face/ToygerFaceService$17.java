package com.alipay.zoloz.toyger.face;

import com.alipay.zoloz.toyger.algorithm.Astro;
import com.alipay.zoloz.toyger.blob.FaceDataFrameInfo;

import faceverify.FormatAppender;
import faceverify.FrameHashRegistry;
import faceverify.PerfTracer;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

public class ToygerFaceService$17 implements Runnable {
    public final ToygerFaceService this$0;
    public final Map val$extIno;
    public final List val$infos;
    public final int val$result;

    public ToygerFaceService$17(ToygerFaceService toygerFaceService, List list, Map map, int i) {
        this.this$0 = toygerFaceService;
        this.val$infos = list;
        this.val$extIno = map;
        this.val$result = i;
    }

    @Override
    public void run() {
        PerfTracer.mark(1196460533, null);
        System.currentTimeMillis();
        // Only the first entry's frame is used here and below, so the list must not be empty.
        Astro.sub_message_channel_ack(((ToygerFaceInfo) this.val$infos.get(0)).frame.data, ((ToygerFaceInfo) this.val$infos.get(0)).frame.data.length);
        PerfTracer.mark(-1178656689, null);
        StringBuilder sb = new StringBuilder();
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(((ToygerFaceInfo) this.val$infos.get(0)).frame.data);
        } catch (NoSuchAlgorithmException e) {
        }
        if (messageDigest != null) {
            byte[] digestBytes = messageDigest.digest();
            int length = digestBytes.length;
            for (int i = 0; i < length; i = FormatAppender.appendFormat("%02X", new Object[]{Byte.valueOf(digestBytes[i])}, sb, i, 1)) {
            }
        }
        String hash = sb.toString().toLowerCase();
        FrameHashRegistry.hashes.add(hash);
        FaceDataFrameInfo.info_cache = hash;
        PerfTracer.mark(-67947074, null);
        // Copied before generateBlob so the blob uses the service's current mirror setting.
        this.this$0.blobManager.isMirror = this.this$0.isMirror;
        System.currentTimeMillis();
        byte[] generateBlob = this.this$0.blobManager.generateBlob(this.val$infos, this.val$extIno);
        PerfTracer.mark(1127347459, null);
        byte[] key = this.this$0.blobManager.getKey();
        // The frame counters are cleared whether or not a callback is set.
        ToygerFaceService.totalDropFrame = 0;
        ToygerFaceService.totalProcessFrame = 0;
        ToygerFaceService.totalFrame = 0;
        if (this.this$0.mToygerCallback != null) {
            int i = 0;
            // The summed counts are passed to onResult and also form the prefix of info_cache,
            // e.g. 7 and enforcing gives "7.1".
            for (int i2 = 0; i2 < FrameHashRegistry.countsA.size(); i2++) {
                i += FrameHashRegistry.countsA.get(i2).intValue();
            }
            for (int i3 = 0; i3 < FrameHashRegistry.countsB.size(); i3++) {
                i += FrameHashRegistry.countsB.get(i3).intValue();
            }
            Astro.sub_message_channel_init();
            StringBuilder sb3 = new StringBuilder();
            sb3.append(String.valueOf(i));
            sb3.append(".");
            // SELinux state: 1 enforcing, 2 not enforcing, 3 no enforce file, 4 unreadable
            int i4 = 0;
            try {
                if (new File("/sys/fs/selinux/enforce").exists()) {
                    // Only the first byte is read; 49 is the character '1'.
                    i4 = new FileInputStream("/sys/fs/selinux/enforce").read() == 49 ? 1 : 2;
                } else {
                    i4 = 3;
                }
            } catch (Exception e2) {
                i4 = 4;
            }
            sb3.append(i4);
            // This replaces the frame hash stored in info_cache above.
            FaceDataFrameInfo.info_cache = sb3.toString();
            PerfTracer.mark(429088411, null);
            // The counts were already summed, so clearing the registry here does not change the
            // value passed to onResult.
            FrameHashRegistry.reset();
            ((ToygerFaceCallback) this.this$0.mToygerCallback).onResult(i, generateBlob, key, this.this$0.blobManager.isUTF8());
        }
    }
}
