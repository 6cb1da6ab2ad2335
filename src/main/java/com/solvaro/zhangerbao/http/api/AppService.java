/*
 * Declares app-server endpoints two ways: as annotated Retrofit methods bound to fixed paths, and
 * as plain path strings that carry no HTTP method or parameters. Most typed methods return a Call
 * of HttpResult, wrapping a map or a ServerTimestampBean, or a Call of the raw ResponseBody.
 * agreeProtocols instead returns an RxJava Observable, which Retrofit can only build when an
 * RxJava call adapter is registered. Methods marked @FormUrlEncoded send their @Field or @FieldMap
 * arguments as a form body, while the unmarked ones post with no parameters. The block comments
 * list fields such as member_id and token, which no method in this file adds itself.
 */
package com.solvaro.zhangerbao.http.api;

import io.reactivex.rxjava3.core.Observable;

import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.model.bean.ServerTimestampBean;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Each annotated path here starts with a slash, so Retrofit resolves it from the host root of the
 * configured base URL and drops any path segment that base URL has.
 */
public interface AppService {

    /**
     * Interface fields are implicitly public static final. Its path is only "/", so when it is the
     * base URL, a slash-led path like "/payment/onset" and a bare one like "payment/mofeeset" both
     * resolve directly under the host root.
     */
    static String SERVER_APP = "https://api.appserver.example/";

     /*param:
        "version": 版本号    */
    @FormUrlEncoded
    @POST("/public/version")
    Call<HttpResult<Map<String,String>>> requestAppVersion(@Field("version") String version);

    /*
    获取热门资讯-推荐首页  */
    @POST("/news/get_hot_news")
    Call<HttpResult<Map<String,Object>>> requestHotNewsList();

    /*
    获取当天热门首页  */
    @POST("/news/get_day_hot")
    Call<HttpResult<Map<String,Object>>> requestDayHotNews();

    /*param:
        "size": 取多少条
        "page": 取第几页
        "type": 资讯类型的ID，为空时默认最新  */
    @FormUrlEncoded
    @POST("/news/get_news")
    Call<HttpResult<Map<String,Object>>> requestNewsList(@Field("size") int size,
                                                         @Field("page") int page,
                                                         @Field("type") String type);
    /*
    获取所有资讯的类型  */
    @POST("/news/news_types")
    Call<HttpResult<Map<String,Object>>> requestNewsTabTypes();

    /*
    测试接口  */
    @GET("/")
    Call<ResponseBody> testHttp();
    /*
    客户端和服务器握手  */
    @POST("/public/handshake")
    Call<HttpResult<ServerTimestampBean>> requestServerTimestamp();

    /*param:
        "username" : 手机号
        "password" : 用户登录密码 */
    @FormUrlEncoded
    @POST("/public/login")
    Call<ResponseBody> requestLogin(@FieldMap Map<String,String> params);


    /*同意（不同意）协议  */
    @POST("/Member/consent_agreement")
    Observable<ResponseBody> agreeProtocols();




    /*
    获取批发商城的首页图片  */
    @POST("/bigstorage/get_banner")
    Call<HttpResult<Map<String,Object>>> requestHomeWholesaleMallBanner();





    @POST("/bigstorage/get_all_category")
    Call<HttpResult<Map<String,Object>>> requestWholesaleWaresCategory();

    /*param:
        "id": 分类的id  */
    @FormUrlEncoded
    @POST("/bigstorage/get_id_category")
    Call<HttpResult<Map<String,Object>>> requestWholesaleWaresCategoryLevel2(@Field("id") String id);


    /*param:
        "cate_id": 分类的id  */
    @FormUrlEncoded
    @POST("/bigstorage/get_product_list")
    Call<HttpResult<Map<String,Object>>> requestWholesaleWaresList(@Field("cate_id") String cate_id,
                                                                   @Field("keyword") String keyword,
                                                                   @Field("is_hot") String is_hot,
                                                                   @Field("size") int size,
                                                                   @Field("page") int page);

    /******************* 零售商城 ********************************/
    @POST("/store/product_tag")
    Call<HttpResult<Map<String,Object>>> requestRetailMallHomeData();
    /*param:
        "id": 分类的id  */
    @FormUrlEncoded
    @POST("/store/get_id_category")
    Call<HttpResult<Map<String,Object>>> requestRetailWaresCategoryLevel2(@Field("id") String id);
    /*param:
        "cate_id": 分类的id  */
    @FormUrlEncoded
    @POST("/store/product_list")
    Call<HttpResult<Map<String,Object>>> requestRetailWaresList(@Field("cate_id") String cate_id,
                                                                @Field("keyword") String keyword,
                                                                @Field("size") int size,
                                                                @Field("page") int page);

    /******************* 批发商城 ********************************/
    /*
   "批发商城求购大量商品下单" API
  需带上参数 用户id（"member_id"） + 和令牌（"token"） */
    public static final String buysell_just_sell = "bigstorage/sale_order";

    /**
     * Like most constants in this block it has no leading slash, so it resolves relative to the
     * base URL's path rather than from the host root.
     */
    public static final String buysell_cancle_sell = "bigstorage/cancel_sale";

    /**
     * Declared without public, yet interface fields are implicitly public, static and final, so it
     * is as visible as its neighbours.
     */
    static final String user_buy_back = "bigstorage/user_buy_back";

    /******************* 扫码通道及商家收款 ********************************/
    /*
    获取扫码通道数据
  需带上参数 用户id   "member_id" + 平台号  "plat_id"   */
    public static final String scan_pay_data = "merchant/method_payment";
    /*
    向银行请求下单支付
  需带上参数
    用户"member_id"
           令牌"token"
           商户ID"merchant_id"
           商户商品名"description"
           金额"total_fee"
           支付类型"pay_type"((微信：0（微信标准原生），1（微信扫码原生），2（微信H5，3（微信公众号支付），
                                      支付宝：4（支付宝原生），5（支付宝扫码原生），6（支付宝H5））
    写入msg值
  商户代理二维码"agent_qrcode"（在接口中写入日志）
           */
    public static final String scan_pay_pay = "merchant/place_order";
    /*
    商家订单跟踪
   需带上参数用户id  "member_id"   */
    public static final String collection_code_data = "merchant/merchant_channel";
    /*
            获取商家收款单账单查询
  需带上参数用户id"member_id"
   订单"billno"   */
    public static final String qr_collectmoney_bill = "merchant/merchant_order_bill";

    /******************* 便民充值 ********************************/
    /*
   手机充值服务（获取充值实际价格列表）
  需带上参数 用户id "member_id"    */
    public static final String telephone_recharge_money_list = "payment/mofeeset";
    /*
    便民类支付中心
  需带上参数 用户id "member_id" ,令牌"token"  --手机充值  */
    public static final String telephone_fee_pay = "payment/mobilepay";
    /**
     * Unlike the three payment paths after it, this one starts with a slash. Against SERVER_APP,
     * whose path is only "/", both forms reach the same URL, but against a base URL with a deeper
     * path they would diverge.
     */
    public static final String livepay_project_list = "/payment/onset";
    public static final String livepay_history_title = "payment/mypayrec";
    public static final String livepay_organization = "payment/unitlist";
    public static final String live_pay_pay = "payment/lifepay";

    /******************* 我 ********************************/
    /*
    客户查看消息列表
需带上参数 用户token，member_id   */
    public static final String message_index = "/message/index";
    /*
    客户查看消息列表 加载
需带上参数 用户token，member_id   */
    public static final String message_readed = "/message/readed";
    /*
    客户查看消息列表 删除
需带上参数 用户token，member_id,message_id   */
    public static final String message_del = "message/del";

    /**
     * A bare path string with no documented parameters; unlike the typed methods above, nothing
     * here ties it to GET or POST.
     */
    public static final String public_show_password = "public/show_password";

    public static final String public_user_log_off = "public/user_log_off";

    /*
        * 充值 */
    public static final String recharge_new_recharge_api = "/recharge/new_recharge_api";
}
