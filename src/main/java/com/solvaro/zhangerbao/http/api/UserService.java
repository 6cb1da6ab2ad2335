package com.solvaro.zhangerbao.http.api;

import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.model.bean.WithdrawalDefaultAccountBean;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserService {
    /*param:
        "member_id": 用户id ,
        "token": 用户token  */
    @FormUrlEncoded
    @POST("/member/info")
    Call<ResponseBody> requestUserInfo(@FieldMap Map<String,Object> params);

    //获取用户的服务工具列表
    /*param:
        "member_id": 用户id ,
        "token": 用户token  */
    @FormUrlEncoded
    @POST("/public/service_tools")
    Call<HttpResult<Map<String,Object>>> requestUserServiceTool(@FieldMap Map<String,String> params);

    /*退出系统
    需要带参数
         "member_id": 用户id ,
        "token": 用户token  */
    @FormUrlEncoded
    @POST("/public/out")
    Call<HttpResult<Map<String,Object>>> requestSignout(@FieldMap Map<String,String> params);

    /*param:
        "member_id": 用户id ,
        "token": 用户token  */
    @FormUrlEncoded
    @POST("/member/update_paycode")
    Call<HttpResult<Map<String,Object>>> updatePayPassword(@FieldMap Map<String,String> params);
    /*param:
        "member_id": 用户id ,
        "token": 用户token  */
    @FormUrlEncoded
    @POST("/member/set_invitationcode")
    Call<HttpResult<Map<String,Object>>> requestFillInInviteCode(@FieldMap Map<String,String> params);
    /*param:
        "member_id": 用户id ,
        "token": 用户token  */
    @FormUrlEncoded
    @POST("/store/user_take_order")
    Call<ResponseBody> retailConfirmReceive(@FieldMap Map<String,String> params);
    /*param:用户id（"member_id"） + 和令牌（"token"） */
    @FormUrlEncoded
    @POST("/bigstorage/user_take_order")
    Call<ResponseBody> wholseConfirmReceive(@FieldMap Map<String,String> params);

    /*param:
        "member_id": 用户id ,
        "token": 用户token  */
    @FormUrlEncoded
    @POST("/realname/check_real")
    Call<HttpResult<Map<String,Object>>> checkIsRealVrify(@FieldMap Map<String,Object> params);
    /*param:
        "member_id": 用户id ,
        "token": 用户token  */
    @FormUrlEncoded
    @POST("/realname/get_real_info")
    Call<HttpResult<Map<String,Object>>> requestVrifyCollectInfo(@FieldMap Map<String,Object> params);
    /*param:
        "member_id": 用户id ,
        "token": 用户token  */
    @FormUrlEncoded
    @POST("/realname/get_certify_id")
    Call<HttpResult<Map<String,Object>>> requestCertifyId(@FieldMap Map<String,Object> params);
    /*param:
        "nickname": 用户昵称 ,
        "member_id": 用户id  */
    @FormUrlEncoded
    @POST("/member/update_nickname")
    Call<HttpResult<Map<String,Object>>> modifyNickname(@FieldMap Map<String,String> params);
    /*param:
        "member_id": 用户id ,
        "token": 用户token  */
    @FormUrlEncoded
    @POST("payment/get_pay_type")
    Call<ResponseBody> getPayType(@FieldMap Map<String,String> params);

    @POST("/member/update_avatar")
    Call<HttpResult<Map<String,Object>>> uploadAvatar(@Body RequestBody params);
    /*param:
        "member_id": 用户id ,
        "token": 用户token  */
    @FormUrlEncoded
    @POST("/member/update_user")
    Call<HttpResult<Map<String,Object>>> requestUpdateUserInfo(@FieldMap Map<String,String> params);

    /*
            用户将账户余额或积分直接交换成挂单
    需带上参数 用户id（"member_id"） + 和令牌（"token"）  */
    @FormUrlEncoded
    @POST("store/store_order_pay")
    Call<ResponseBody> payRetailWaresByBalanceIntegral(@FieldMap Map<String,String> params);
    /*
           用户将账户余额或积分直接交换成大量商品订单
          需带上参数
  用户id（"member_id"） + 和令牌（"token"）,密码(paycode） ，订单ID （order_id）， 需要支付的商品"payamount"  */
    @FormUrlEncoded
    @POST("bigstorage/order_pay")
    Call<ResponseBody> payWholesaleWaresByBalanceIntegral(@FieldMap Map<String,Object> params);
    /*
    查看物流信息
  需带上参数
  用户token + 用户id + 物流编号  */
    @FormUrlEncoded
    @POST("/logistics/query_kuaidi")
    Call<ResponseBody> lookTransportInfo(@FieldMap Map<String,String> params);

    /*
    获取支付渠道（结算通道）的列表
  需带上参数
    用户id（"member_id"） + 和令牌（"token"）
   写入log数据
    */
    @FormUrlEncoded
    @POST("joinpay/card_list")
    Call<HttpResult<Map<String,Object>>> getPayAccountsList(@FieldMap Map<String,String> params);
    /*
    添加新的支付渠道（结算通道）
  需带上参数
    用户id（"member_id"） + 和令牌（"token"）+ 需设置的新的支付渠道（"card_no"）
   写入log数据  */
    @FormUrlEncoded
    @POST("joinpay/bind_bank_card")
    Call<HttpResult<Map<String,Object>>> bindPayBankCard(@FieldMap Map<String,String> params);

    /*
  删除已经有的支付渠道（结算通道）
 需带上参数
  用户id（"member_id"） + 和令牌（"token"）+ 需设置的新的支付渠道（" cardNo:"）
  写入log数据 */
    @FormUrlEncoded
    @POST("joinpay/delete_bank_card")
    Call<HttpResult<Map<String,Object>>> deletePayBankCard(@FieldMap Map<String,String> params);


    /*
    获取所有的银行卡信息
   需带上参数
    用户id（"member_id"） + 和令牌（"token"）
    写入log数据
     */
    @FormUrlEncoded
    @POST("member/account_list")
    Call<HttpResult<Map<String,Object>>> getWithdrawalAccountList(@FieldMap Map<String,String> params);
    /*
    获取系统的默认银行账户
   需带上参数
     用户id（"member_id"） + 和令牌（"token"）
     写入log数据
    用户id（"member_id"） + 和令牌（"token"） + 银行卡号（"bank_accountno"）
    写入log数据
     */
    @FormUrlEncoded
    @POST("member/default_account")
    Call<HttpResult<WithdrawalDefaultAccountBean>> getWithdrawDefaultAccount(@FieldMap Map<String,String> params);
    /*
    将添加的新的银行账户设置默认
   需带上参数
   用户id（"member_id"） + 和令牌（"token"）
   写入log数据  */
    @FormUrlEncoded
    @POST("member/setup_defaultaccount")
    Call<HttpResult<Map<String,Object>>> setDefaultWithdrawalAccount(@FieldMap Map<String,String> params);
    /*
    删除已经有的银行账户
  需带上参数
  用户id（"member_id"） + 和令牌（"token"）+ 需设置的新的支付渠道（"card_no"）
   写入log数据  */
    @FormUrlEncoded
    @POST("member/bank_accountdelete")
    Call<HttpResult<Map<String,Object>>> deleteWithdrawAccount(@FieldMap Map<String,String> params);
    /*
    添加银行账户
  需带上参数
  用户id（"member_id"） + 和令牌（"token"）+ 需设置的新的支付渠道（"card_no"）
   写入log数据  */
    @FormUrlEncoded
    @POST("member/add_bankaccount")
    Call<HttpResult<Map<String,Object>>> addWithdrawalAccount(@FieldMap Map<String,String> params);
    /*
     获取提现的费率
  参数：
    用户id（"member_id"） + 和令牌（"token"）+ 二级密码（"paycode"），提现类型（银行卡为0）（(包括微信：WETAT ，支付宝码：ALIPAY)），银行卡号（"bank_accountno"）
  上送msg
     */
    @FormUrlEncoded
    @POST("member/get_withdraw_type")
    Call<HttpResult<Map<String,Object>>> getWithdrawServiceCharge(@FieldMap Map<String,String> params);
    /*
    检查是否能提现
  用户id（"member_id"） + 和令牌（"token"）+ 二级密码（"paycode"），提现类型（银行卡为0）（(包括微信：WETAT ，支付宝码：ALIPAY)），银行卡号（"bank_accountno"）
    上送msg */
    @FormUrlEncoded
    @POST("member/withdraw_check")
    Call<HttpResult<Map<String,Object>>> checkCanWithdraw(@FieldMap Map<String,String> params);
    /*
    为安心钱包提现
 用户id（"member_id"） + 和令牌（"token"）+ 二级密码（"paycode"），提现类型（银行卡为0）（(包括微信：WETAT ，支付宝码：ALIPAY)）
    上送msg */
    @FormUrlEncoded
    @POST("member/withdraw")
    Call<ResponseBody> withdraw(@FieldMap Map<String,String> params);

    /*
    检测用户是否在上游（joinpay平台）绑定过银行卡
     需带上参数
     用户id（"member_id"） + 和令牌（"token"）
    写入log数据   */
    @FormUrlEncoded
    @POST("joinpay/check_card_api")
    Call<HttpResult<Map<String,Object>>> checkIsBindPayAccount(@FieldMap Map<String,String> params);
    /*
    检测上游（joinpay平台）银行卡是否随意申请
     需带上参数
     用户id（"member_id"） + 和令牌（"token"） + 要绑定的银行卡号（"cardNo"）
    写入log数据   */
    @FormUrlEncoded
    @POST("joinpay/bank_card_check")
    Call<HttpResult<Map<String,Object>>> checkPayAccountNo(@FieldMap Map<String,String> params);
    /*
    检测上游（joinpay平台）默认的出款卡
     需带上参数
     用户id（"member_id"）+ 和令牌（"token"）+ 所需设置的默认银行卡（"cardNo"）  */
    @FormUrlEncoded
    @POST("joinpay/setup_default_account")
    Call<HttpResult<Map<String,Object>>> setDefaultPayAccount(@FieldMap Map<String,String> params);
    /*
    检测上游（joinpay平台）取的默认的出款卡的信息
     需带上参数
     用户id（"member_id"） + 和令牌（"token"）  */
    @FormUrlEncoded
    @POST("joinpay/card_default")
    Call<HttpResult<Map<String,Object>>> getDefaultPayAccount(@FieldMap Map<String,String> params);

    /*
    取未领取的单子
     需带上参数
     用户id（"member_id"） + 和令牌（"token"）
   代办的挂单"daiban_order_id" ,安心钱包id "wallet_id", 金额"payamount",识别码"code"   */
    @FormUrlEncoded
    @POST("member/daiban_transaction_detail")
    Call<HttpResult<Map<String,Object>>> getDaiban(@FieldMap Map<String,String> params);
    /*
    生成充值钱包的支付订单
  参数：
  用户id（"member_id"） + 和令牌（"token"）+ 二级密码（"paycode"），充值类型（银行卡为3）
   写入msg   */
    @FormUrlEncoded
    @POST("/recharge/new_recharge_api")
    Call<ResponseBody> rechargePayData(@FieldMap Map<String,String> params);

}
