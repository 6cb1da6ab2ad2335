/*
 * Drives real-name verification against the server and the ZIM face/ID capture SDK. startVerify
 * syncs server time, requests a certify id, and passes it to runZimVerify for capture. After
 * another time sync, it base64-encodes the captured images and submits them with submitVerifyInfo.
 * checkVerifyStatus likewise syncs time, then queries the stored verification state. Each request
 * puts the timestamp, token and request fields into a map and signs it last, so the sign covers
 * every other field. Results flow through two callback types whose boolean methods let the caller
 * claim a message; when they return false, the message is shown with ToastUtils2.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.http.HttpCallback;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.UserService;
import com.solvaro.zhangerbao.objectbox.bean.UserInfoBean;

import app.util.StringUtils;
import app.sign.SignUtil;
import app.prefs.UserSession;

import app.toast.ToastUtils2;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class VerifyManager {
    /**
     * Prepended to each base64 image so the server receives a JPEG data URI.
     */
    public static final String IMAGE_BASE64_PREFIX = "data:image/jpeg;base64,";

    public static void submitVerifyImages(Context context, String certifyId,
                                          String frontImage,
                                          String backImage,
                                          String faceImage,
                                          VerifyResultCallback callback) {
        submitImagesWithSync(context, certifyId, frontImage, backImage, faceImage, callback);
    }

    public static void startFaceVerify(Context context, String certifyId, VerifyResultCallback callback) {
        runZimVerify(context, certifyId, callback);
    }

    public static void checkVerifyStatus(Context context, VerifyStatusCallback callback) {
        // The query runs with whatever time the sync yields: server-derived on success, the local
        // clock on failure.
        AppHelper.syncServerTime(false, (isSuccess, time) -> {
            queryRealVerifyStatus(callback, context, isSuccess, time);
        });
    }

    public static void startVerifyWithDialog(AppActivity activity, VerifyResultCallback callback) {
        // The progress dialog is hidden by VerifyStatusHandler, whose onStatus or onError ends
        // each branch of queryRealVerifyStatus.
        activity.showProgressDialog();
        checkVerifyStatus(activity, new VerifyStatusHandler(activity, callback));
    }

    public static void runZimVerify(Context context, String certifyId, VerifyResultCallback callback) {
        HashMap<String, String> extParams = new HashMap<>();
        // These parameters ask for video capture and set the OCR button and face progress colours.
        extParams.put("ext_params_key_use_video", "true");
        extParams.put("ext_params_key_ocr_bottom_button_color", "#FF0000");
        extParams.put("ext_params_key_face_progress_color", "#FF0000");

        ZIMFacadeBuilder.create(context).verify(certifyId, true, extParams, new ZIMCallback() {
            @Override
            public boolean response(ZIMResponse response) {
                // Only code 1000 leads to image submission; every other code reports its code and
                // reason through onMessage, falling back to a toast.
                if (1000 == response.code) {
                    String imgString = "", backImgString = "", frontImgString = "";

                    if (response.ocrFrontBitmap != null) {
                        frontImgString = Base64.encodeToString(response.ocrFrontBitmap, Base64.DEFAULT);
                    }
                    if (response.ocrBackBitmap != null) {
                        backImgString = Base64.encodeToString(response.ocrBackBitmap, Base64.DEFAULT);
                    }
                    if (response.bitmap != null) {
                        imgString = Base64.encodeToString(response.bitmap, Base64.DEFAULT);
                    }
                    // Without a front ID image, only the face image is sent and both ID fields are
                    // empty. Otherwise all three get the prefix, so a missing back image is sent
                    // as the bare prefix.
                    if (TextUtils.isEmpty(frontImgString)) {
                        submitVerifyImages(context,certifyId,"","", IMAGE_BASE64_PREFIX+imgString, callback);
                    } else {
                        submitVerifyImages(context,certifyId,IMAGE_BASE64_PREFIX+frontImgString,IMAGE_BASE64_PREFIX+backImgString,IMAGE_BASE64_PREFIX+imgString, callback);
                    }
                } else {
                    if(!callback.onMessage("认证信息采集失败([" + response.code + "]" + response.reason + ")")){
                        ToastUtils2.show(context, "认证信息采集失败([" + response.code + "]" + response.reason + ")");
                    }
                }
                return true;
            }
        });
    }

    public enum VerifyStatus{
        /**
         * status holds the same numbers the server returns in its status field;
         * queryRealVerifyStatus maps 1, 2 and 3 to these constants.
         */
        VERIFIED("1"), NOVERIFIED("2"), NOVERIFIEDTIMES("3");

        public String status;

        VerifyStatus(String status){
            this.status = status;
        }
    }

    /**
     * onStatus returns true when the callback has shown the message itself; false lets
     * queryRealVerifyStatus toast it. onError defaults to false, so errors are toasted unless it
     * is overridden.
     */
    public interface VerifyStatusCallback {
        boolean onStatus(VerifyStatus status, String message);
        default boolean onError(String error) { return false; }
    }

    public static void queryRealVerifyStatus(VerifyStatusCallback callback, Context context, boolean success, long time) {
        UserService api = RetrofitHandler.getInstance()
                .getRetrofit("https://api.service.example/")
                .create(UserService.class);
        Map<String,Object> data = new HashMap<>();
        data.put("timestamp", time+"");
        data.put("token", UserSession.getInstance().getToken());
        // Signed last, so SignUtil sees the timestamp and token.
        data.put("sign", SignUtil.signParams(data));
        RetrofitHandler.executeAsync(api.checkIsRealVrify(data), new HttpCallback<HttpResult<Map<String,Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Map<String,Object>>> call, Response<HttpResult<Map<String,Object>>> response, HttpResult<Map<String,Object>> data) {
                if(data.getCode()==200){
                    // Parsing through Float accepts both "2" and "2.0", and the cast then
                    // truncates to int, so "2.0" becomes 2.
                    final int status = (int) Float.parseFloat(data.getData().get("status").toString());
                    String name = "";
                    if(data.getData().containsKey("name") && data.getData().get("name") != null){
                        name = data.getData().get("name").toString();
                    }
                    // A non-empty name that differs from the stored real name is written back into
                    // the saved user info before the status is reported.
                    if(!TextUtils.isEmpty(name)){
                        UserInfoBean infoBean = UserSession.getInstance().getUserInfo();
                        if(!name.equals(infoBean.getRealname())){
                            infoBean.setRealname(name);
                            UserSession.getInstance().saveUserInfo(infoBean);
                        }
                    }
                    if(status == 1){
                        if(!callback.onStatus(VerifyStatus.VERIFIED, data.getMessage())){
                            ToastUtils2.show(context,data.getMessage());
                        }
                    }else if(status == 2){
                        // The return of onStatus is ignored here, so NOVERIFIED never produces a
                        // toast; the callback has to present it.
                        callback.onStatus(VerifyStatus.NOVERIFIED, data.getMessage());
                    }else if(status == 3){
                        if(!callback.onStatus(VerifyStatus.NOVERIFIEDTIMES, data.getMessage())){
                            ToastUtils2.show(context,data.getMessage());
                        }
                    }else{
                        // Any status outside 1 to 3 is reported as an error.
                        if(!callback.onError("认证状态错误")){
                            ToastUtils2.show(context, "认证状态错误");
                        }
                    }
                }else{
                    if(!callback.onError(data.getMessage())){
                        ToastUtils2.show(context,data.getMessage());
                    }
                }
                return true;
            }

            @Override
            public boolean onFailure(Call<HttpResult<Map<String,Object>>> call, Throwable t) {
                // Transport failures and HTTP error responses both go to onError with text from
                // HttpResult's helpers.
                String msg = HttpResult.getResponseFailureMessage(t);
                if(!callback.onError(msg)){
                    ToastUtils2.show(context,msg);
                }
                return true;
            }

            @Override
            public boolean onResponseError(Call<HttpResult<Map<String,Object>>> call, Response<HttpResult<Map<String,Object>>> response) {
                String msg = HttpResult.getResponseErrorMessage(response);
                if(!callback.onError(msg)){
                    ToastUtils2.show(context, msg);
                }
                return true;
            }
        });
    }

    /**
     * 请求人脸识别的认证ID
     */
    public static void requestCertifyId(Context context, VerifyResultCallback callback, boolean success, long time) {
        // The ZIM SDK's meta info string is sent as meta_info and is one of the signed fields.
        String metaInfo = ZIMFacade.getMetaInfos(context);
        UserService api = RetrofitHandler.getInstance()
                .getRetrofit("https://api.service.example/")
                .create(UserService.class);
        Map<String,Object> data = new HashMap<>();
        data.put("timestamp", time+"");
        data.put("token", UserSession.getInstance().getToken());
        data.put("meta_info", metaInfo);
        data.put("sign", SignUtil.signParams(data));
        RetrofitHandler.executeAsync(api.requestCertifyId(data), new HttpCallback<HttpResult<Map<String,Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Map<String,Object>>> call, Response<HttpResult<Map<String,Object>>> response, HttpResult<Map<String,Object>> data) {
                if(data.getCode()==200){
                    // The server's code is normalised with StringUtils.getBeforeDot before the
                    // comparison. Only "1" together with a certify_id starts face capture; every
                    // other case offers the server's msg to onMessage.
                    String code = StringUtils.getBeforeDot(data.getData().get("code").toString());
                    if("1".equals(code)){
                        if(data.getData().containsKey("certify_id")) {
                            final String certify_id = data.getData().get("certify_id").toString();
                            startFaceVerify(context, certify_id, callback);
                        }else{
                            if(!callback.onMessage(data.getData().get("msg").toString())){
                                ToastUtils2.show(context, data.getData().get("msg").toString());
                            }
                        }
                    }else{
                        if(!callback.onMessage(data.getData().get("msg").toString())){
                            ToastUtils2.show(context, data.getData().get("msg").toString());
                        }
                    }
                }else{
                    // Non-200 responses prefix the server message with "认证ID".
                    if(!callback.onMessage("认证ID"+data.getMessage())){
                        ToastUtils2.show(context, "认证ID"+data.getMessage());
                    }
                }
                return true;
            }
            @Override
            public boolean onFailure(Call<HttpResult<Map<String,Object>>> call, Throwable t) {
                // Transport failures append "认证ID获取失败：" after the failure text.
                if(!callback.onMessage(HttpResult.getResponseFailureMessage(t)+"认证ID获取失败：")){
                    ToastUtils2.show(context, HttpResult.getResponseFailureMessage(t)+"认证ID获取失败：");
                }
                return true;
            }
            @Override
            public boolean onResponseError(Call<HttpResult<Map<String,Object>>> call, Response<HttpResult<Map<String,Object>>> response) {
                if(!callback.onMessage(HttpResult.getResponseErrorMessage(response)+"认证ID获取失败：")){
                    ToastUtils2.show(context, HttpResult.getResponseErrorMessage(response)+"认证ID获取失败：");
                }
                return true;
            }
        });
    }

    /**
     * 提交认证信息
     * @param certifyId
     * @param faceImage
     * @param idFrontImage
     * @param idBackImage
     */
    public static void submitVerifyInfo(String certifyId, String faceImage, String idFrontImage, String idBackImage, VerifyResultCallback callback,
                                         Context context, boolean success, long time) {
        UserService api = RetrofitHandler.getInstance()
                .getRetrofit("https://api.service.example/")
                .create(UserService.class);
        Map<String,Object> data = new HashMap<>();
        data.put("timestamp", time+"");
        data.put("token", UserSession.getInstance().getToken());
        // The field names differ from the parameter names: image carries the face photo, face the
        // ID front, and country the ID back.
        data.put("certify_id",certifyId);
        data.put("image",faceImage);
        data.put("face",idFrontImage);
        data.put("country",idBackImage);
        data.put("sign", SignUtil.signParams(data));
        RetrofitHandler.executeAsync(api.requestVrifyCollectInfo(data), new HttpCallback<HttpResult<Map<String,Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Map<String,Object>>> call, Response<HttpResult<Map<String,Object>>> response, HttpResult<Map<String,Object>> data) {
                if(data.getCode()==200){
                    String status = data.getData().get("status").toString();
                    // Accepts the status as either "1" or "1.0".
                    if("1".equals(status) || "1.0".equals(status)){
                        String name = "";
                        if(data.getData().containsKey("name") && data.getData().get("name") != null){
                            name = data.getData().get("name").toString();
                        }
                        if(!TextUtils.isEmpty(name)){
                            UserInfoBean infoBean = UserSession.getInstance().getUserInfo();
                            if(!name.equals(infoBean.getRealname())){
                                infoBean.setRealname(name);
                                UserSession.getInstance().saveUserInfo(infoBean);
                            }
                        }
                        // onResult is reached only here, after the optional real-name update;
                        // every other outcome goes to onMessage.
                        callback.onResult(data.getMessage());
                        return true;
                    }else{
                        if(!callback.onMessage(data.getMessage())) {
                            ToastUtils2.show(context, data.getMessage());
                        }
                    }
                }else{
                    // Non-200 responses are prefixed with "认证错误：", while a rejected status passes
                    // the server message unchanged.
                    if(!callback.onMessage("认证错误："+data.getMessage())){
                        ToastUtils2.show(context,"认证错误："+data.getMessage());
                    }
                }
                return true;
            }

            @Override
            public boolean onFailure(Call<HttpResult<Map<String,Object>>> call, Throwable t) {
                // Transport failures and HTTP errors append "认证出现错误" to the helper's text.
                if(!callback.onMessage(HttpResult.getResponseFailureMessage(t)+"认证出现错误")){
                    ToastUtils2.show(context,HttpResult.getResponseFailureMessage(t)+"认证出现错误");
                }
                return true;
            }

            @Override
            public boolean onResponseError(Call<HttpResult<Map<String,Object>>> call, Response<HttpResult<Map<String,Object>>> response) {
                if(!callback.onMessage(HttpResult.getResponseErrorMessage(response)+"认证出现错误")){
                    ToastUtils2.show(context,HttpResult.getResponseErrorMessage(response)+"认证出现错误");
                }
                return true;
            }
        });
    }

    /**
     * onResult receives the server's success message; onMessage receives each failure text and
     * returns true to suppress the toast.
     */
    public interface VerifyResultCallback {
        void onResult(String message);
        default boolean onMessage(String error) { return false; }
    }

    public static void startRealNameCheck(Context context, VerifyResultCallback callback) {
        // Time is synced before the request, so the signed timestamp uses the cached or freshly
        // fetched server time.
        AppHelper.syncServerTime(false, (isSuccess, time) -> requestCertifyId(context, callback, isSuccess, time));
    }

    public static void startVerify(Context context, VerifyResultCallback callback){
        // Identical to startRealNameCheck; VerifyStatusHandler uses it to retry without repeating
        // the status query.
        startRealNameCheck(context,callback);
    }

    public static void submitImagesWithSync(Context context, String certifyId,
                                             String frontImage,
                                             String backImage,
                                             String faceImage,
                                             VerifyResultCallback callback) {
        // The argument order changes here: this method takes front, back and face, while
        // submitVerifyInfo takes face, front and back.
        AppHelper.syncServerTime(false, (isSuccess, time) -> submitVerifyInfo(certifyId, faceImage, frontImage, backImage, callback, context, isSuccess, time));
    }
}
