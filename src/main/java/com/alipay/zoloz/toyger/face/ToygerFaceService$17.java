/*
 * Finalizes a capture. It passes the first frame's bytes to Astro, stores that frame's MD5 hash,
 * builds a blob and key through the service's blobManager and zeroes the service's static frame
 * counters. When a callback is set, it reports a summed frame count with the blob and key.
 * FaceDataFrameInfo.info_cache is written twice: first with the hash, then with
 * "count.selinuxState", before the registry is reset. infos must be non-empty, since get(0) is
 * called without a check.
 */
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
    public final ToygerFaceService service;
    public final Map extInfo;
    public final List infos;
    public final int result;

    public ToygerFaceService$17(ToygerFaceService service, List infos, Map extInfo, int result) {
        this.service = service;
        this.infos = infos;
        this.extInfo = extInfo;
        this.result = result;
    }

    @Override
    public void run() {
        PerfTracer.mark(1196460533, null);
        System.currentTimeMillis();
        // Only the first ToygerFaceInfo in infos is used here and for the hash below. An empty
        // list throws IndexOutOfBoundsException.
        Astro.sub_message_channel_ack(((ToygerFaceInfo) this.infos.get(0)).frame.data, ((ToygerFaceInfo) this.infos.get(0)).frame.data.length);
        PerfTracer.mark(-1178656689, null);
        StringBuilder sb = new StringBuilder();
        MessageDigest messageDigest = null;
        try {
            // As in ToygerFaceService$16, a missing MD5 provider leaves the hash empty instead of
            // failing the task.
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(((ToygerFaceInfo) this.infos.get(0)).frame.data);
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
        // The mirror flag is copied before generateBlob, so blob generation sees the service's
        // current mirror setting.
        this.service.blobManager.isMirror = this.service.isMirror;
        System.currentTimeMillis();
        byte[] generateBlob = this.service.blobManager.generateBlob(this.infos, this.extInfo);
        PerfTracer.mark(1127347459, null);
        byte[] key = this.service.blobManager.getKey();
        // These static counters are cleared even when no callback is registered.
        ToygerFaceService.totalDropFrame = 0;
        ToygerFaceService.totalProcessFrame = 0;
        ToygerFaceService.totalFrame = 0;
        if (this.service.mToygerCallback != null) {
            int frameCount = 0;
            // frameCount sums every entry of countsA and countsB. For example, countsA [3, 2] and
            // countsB [4] give 9.
            for (int k = 0; k < FrameHashRegistry.countsA.size(); k++) {
                frameCount += FrameHashRegistry.countsA.get(k).intValue();
            }
            for (int k = 0; k < FrameHashRegistry.countsB.size(); k++) {
                frameCount += FrameHashRegistry.countsB.get(k).intValue();
            }
            Astro.sub_message_channel_init();
            StringBuilder cache = new StringBuilder();
            cache.append(String.valueOf(frameCount));
            cache.append(".");
            // SELinux state: 1 enforcing, 2 not enforcing, 3 no enforce file, 4 unreadable
            int selinuxState = 0;
            try {
                if (new File("/sys/fs/selinux/enforce").exists()) {
                    // read() returns the file's first byte, and 49 is ASCII '1', so content
                    // starting with "1" gives state 1. With frameCount 9, info_cache becomes
                    // "9.1".
                    selinuxState = new FileInputStream("/sys/fs/selinux/enforce").read() == 49 ? 1 : 2;
                } else {
                    selinuxState = 3;
                }
            } catch (Exception e) {
                selinuxState = 4;
            }
            cache.append(selinuxState);
            FaceDataFrameInfo.info_cache = cache.toString();
            PerfTracer.mark(429088411, null);
            // The reset runs before onResult, so the registry is already empty when the callback
            // executes.
            FrameHashRegistry.reset();
            this.service.mToygerCallback.onResult(frameCount, generateBlob, key, this.service.blobManager.isUTF8());
        }
    }
}
