package app.payment;

/**
 * Pages of the H5 web host, as String.format patterns; the arguments are named in each pattern's
 * query, in the order the callers pass them.
 */
public class H5Urls {
    private static final String H5_HOST = "https://h5.shop.example/";

    /** Retail goods page: wares id, token, timestamp */
    public static final String storeGoodsDetailUrl = H5_HOST + "h5/store/goods_detail?id=%s&token=%s&timestamp=%s";
    /** Wholesale goods page: wares id, token, timestamp */
    public static final String indexGoodsDetailUrl = H5_HOST + "h5/bigstorage/goods_detail?id=%s&token=%s&timestamp=%s";
    /** Retail order page: order number, token, timestamp */
    public static final String storeOrderDetailUrl = H5_HOST + "h5/store/order_detail?order_sn=%s&token=%s&timestamp=%s";
    /** Wholesale order page: order number, token, timestamp */
    public static final String indexOrderDetailUrl = H5_HOST + "h5/bigstorage/order_detail?order_sn=%s&token=%s&timestamp=%s";
    /** Address list: token, timestamp */
    public static final String addressListUrl = H5_HOST + "h5/address/list?token=%s&timestamp=%s";
    /**
     * An order's address editor: token, order id, receiver, phone, region, address, order number,
     * default flag, mall type ("2" retail, "1" wholesale), timestamp
     */
    public static final String manageAddressUrl = H5_HOST + "h5/address/manage?token=%s&id=%s&name=%s&phone=%s"
            + "&region=%s&address=%s&order_sn=%s&is_default=%s&mall_type=%s&timestamp=%s";
    /** Collection code application: token, timestamp */
    public static final String applyCollectionCodeUrl = H5_HOST + "h5/collection_code/apply?token=%s&timestamp=%s";
    /** Bill list: token, timestamp, tab ("0".."3") */
    public static final String billListUrl = H5_HOST + "h5/bill/list?token=%s&timestamp=%s&tab=%s";
    /** System notice: message id, timestamp, token */
    public static final String systemNoticeDetailUrl = H5_HOST + "h5/message/detail?mid=%s&timestamp=%s&token=%s";
    /** News article: news id */
    public static final String newsDetailUrl = H5_HOST + "h5/news/detail?id=%s";

    public static final String registerProtoUrl = H5_HOST + "h5/agreement/register";
    public static final String privateProtoUrl = H5_HOST + "h5/agreement/privacy";
    public static final String moneyProtoUrl = H5_HOST + "h5/agreement/recharge";
    public static final String lifeProtoUrl = H5_HOST + "h5/agreement/lifepay";
    public static final String aboutUsUrl = H5_HOST + "h5/about";
    public static final String questionsDocUrl = H5_HOST + "h5/questions";
}
