// Stand-in for the Alipay face SDK's ZIMFacade: no camera or verification service here. verify()
// plays the capture with ToygerFaceService over the frames a run offered
// (ToygerFaceService.offerFrame) and answers on the main thread: code 1000 with the last kept
// frame as a JPEG face image, or code 1003 (the user left without a face) when no frame came.
// getMetaInfos describes the device from android.os.Build.
package com.alipay.face.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.alipay.zoloz.toyger.face.ToygerFaceAttr;
import com.alipay.zoloz.toyger.face.ToygerFaceCallback;
import com.alipay.zoloz.toyger.face.ToygerFaceService;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public class ZIMFacade {
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_NO_FACE = 1003;

    private static boolean sInstalled;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    ZIMFacade(Context context) {
        this.mContext = context;
    }

    public static void install(Context context) {
        sInstalled = true;
    }

    /** The device as a JSON object text: type, brand, model, OS version and API level. */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("deviceBrand", Build.BRAND);
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("sdkInt", Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta.toString();
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        mHandler.post(() -> callback.response(capture(certifyId, extParams)));
    }

    private ZIMResponse capture(String certifyId, Map<String, String> extParams) {
        Capture capture = new Capture();
        ToygerFaceService service = new ToygerFaceService(capture);
        // The frames a run offers are as the user sees them, so they are not flipped.
        service.isMirror = true;
        Map<String, Object> extInfo = new HashMap<>();
        if (extParams != null) {
            extInfo.putAll(extParams);
        }
        extInfo.put("certifyId", certifyId);
        service.capture(extInfo);

        ZIMResponse response = new ZIMResponse();
        if (capture.face == null) {
            response.code = CODE_NO_FACE;
            response.reason = "未采集到人脸";
        } else {
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            capture.face.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            response.code = CODE_SUCCESS;
            response.reason = "采集成功, " + capture.frameCount + " 帧";
            response.bitmap = jpeg.toByteArray();
        }
        return response;
    }

    /** Keeps the last frame reported and the frame count of the result. */
    private static class Capture implements ToygerFaceCallback {
        Bitmap face;
        int frameCount;

        @Override
        public void onFrame(Bitmap frame, ToygerFaceAttr attr) {
            face = frame;
        }

        @Override
        public void onResult(int frameCount, byte[] blob, byte[] key, boolean isUTF8) {
            this.frameCount = frameCount;
        }
    }
}
