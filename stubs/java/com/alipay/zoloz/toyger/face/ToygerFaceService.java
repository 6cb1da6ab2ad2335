// Stand-in for the Toyger face SDK's ToygerFaceService, the outer class of the first commit's
// ToygerFaceService$16 (per frame: drops repeats, converts, reports onFrame) and $17 (the result:
// blob, counts, onResult). There is no camera: a run hands the frames in with offerFrame before the
// capture, and capture() runs $16 for each and $17 for those kept.
package com.alipay.zoloz.toyger.face;

import android.graphics.Bitmap;

import com.alipay.zoloz.toyger.algorithm.TGFrame;
import com.alipay.zoloz.toyger.blob.BlobManager;

import faceverify.FrameHashRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ToygerFaceService {
    // No anonymous classes in here: javac would number them ToygerFaceService$1.. and the first
    // commit's $16 and $17 are top-level files under those names.
    public static int totalFrame;
    public static int totalProcessFrame;
    public static int totalDropFrame;

    private static final List<TGFrame> sOfferedFrames = new ArrayList<>();

    public boolean isMirror;
    public ToygerFaceCallback mToygerCallback;
    public final BlobManager blobManager = new BlobManager();

    public ToygerFaceService(ToygerFaceCallback callback) {
        this.mToygerCallback = callback;
    }

    /** For a run: a camera frame for the next capture (its pixels as RGBA bytes). */
    public static void offerFrame(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] data = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            data[4 * i] = (byte) (pixels[i] >> 16);
            data[4 * i + 1] = (byte) (pixels[i] >> 8);
            data[4 * i + 2] = (byte) pixels[i];
            data[4 * i + 3] = (byte) (pixels[i] >>> 24);
        }
        synchronized (sOfferedFrames) {
            sOfferedFrames.add(new TGFrame(data, width, height));
        }
    }

    /**
     * Takes the offered frames, runs $16 on each and $17 on the kept ones (a frame equal to the one
     * before is dropped). Returns the number of frames kept; with none, $17 is not run.
     */
    public int capture(Map<String, Object> extInfo) {
        List<TGFrame> frames;
        synchronized (sOfferedFrames) {
            frames = new ArrayList<>(sOfferedFrames);
            sOfferedFrames.clear();
        }
        List<ToygerFaceInfo> infos = new ArrayList<>();
        for (TGFrame frame : frames) {
            totalFrame++;
            String before = FrameHashRegistry.lastHash;
            new ToygerFaceService$16(this, frame, new ToygerFaceAttr()).run();
            if (Objects.equals(before, FrameHashRegistry.lastHash)) {
                totalDropFrame++;
            } else {
                totalProcessFrame++;
                infos.add(new ToygerFaceInfo(frame));
            }
        }
        if (infos.isEmpty()) {
            return 0;
        }
        FrameHashRegistry.countsA.add(totalProcessFrame);
        FrameHashRegistry.countsB.add(totalDropFrame);
        new ToygerFaceService$17(this, infos, extInfo, 0).run();
        return infos.size();
    }
}
