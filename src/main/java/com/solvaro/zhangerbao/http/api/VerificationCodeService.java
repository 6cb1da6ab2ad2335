package com.solvaro.zhangerbao.http.api;

import com.solvaro.zhangerbao.http.HttpResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The two requestSendVerificationCode overloads reach different endpoints. The three-field one
 * goes to "/public/send_code" and the map one goes to "/member/send_code", so the argument types
 * decide the server path. Null single-field values are left out of the form.
 */
public interface VerificationCodeService {

    /***************************注册 **********************************/
    /*
    通用验证码
      */
    @FormUrlEncoded
    @POST("/public/send_code")
    Call<HttpResult<Map<String,Object>>> requestSendVerificationCode(@Field("username") String username,
                                                                     @Field("operation") String operation,
                                                                     @Field("code") String code);
    /*
    获取图形验证码
     */
    @FormUrlEncoded
    @POST("/public/get_verify")
    Call<HttpResult<Map<String,Object>>> requestImageVerificationCode(@Field("username") String username,
                                                                      @Field("operation") String operation);


    /*
    * 返回码 意义
    * 100 -- 发送短信成功
    * 101 -- 发送短信失败
    * 102 -- 手机号码已注册
    * 104 -- 未注册
    * 105 -- 验证码失败
    * */
    /*param:
        "member_id": 用户id ,
        "token": 用户token  */
    @FormUrlEncoded
    @POST("/member/send_code")
    Call<HttpResult<Map<String,Object>>> requestSendVerificationCode(@FieldMap Map<String,String> params);


    /******************* 转鑫的实时生成 ********************************/
    /*param:
            "member_id": 用户id
            "onep": 验证码 */
    @FormUrlEncoded
    @POST("/member/send_sms_code")
    Call<HttpResult<Map<String,Object>>> moneySendVerificationCode(@FieldMap Map<String,String> params);
    /*
    心钱包实时生成   */
    /*param:
            "member_id": 用户id
            "verify_code": 用户验证id
            "code": 验证码 */
    @FormUrlEncoded
    @POST("/member/check_code")
    Call<HttpResult<Map<String,Object>>> requestCheckVerificationCode(@FieldMap Map<String,String> params);


}
