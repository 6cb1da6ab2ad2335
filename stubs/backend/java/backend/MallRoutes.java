// Stand-in for the app's backend servers: the retail and wholesale malls and their orders.
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.map;
import static backend.BackendServer.ok;
import static backend.State.money;
import static backend.State.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer.Access;
import backend.BackendServer.Form;
import backend.BackendServer.Reply;
import backend.BackendServer.Req;

/**
 * Stand-in for the app's backend servers: the retail mall ("store") and the wholesale mall
 * ("bigstorage"). Catalog from the seed; orders (created by the goods page's action, see
 * PageRoutes) and their states; paying them (balance or points through State.walletPay,
 * Alipay/WeChat left unpaid until a test's /dev/pay call, bank card through State.orderPayments);
 * logistics.
 * <p>
 * Retail order status: "1" to pay, "2" to receive, "3" done, "4" cancelled. Wholesale: "1" to
 * pay, "2" to receive (kinds "1" delivery and "2" pick-up) or held (kind "3", trade), "3" done,
 * "4" cancelled, "5" on sale, "11" sold (may be bought back), "12" buy-back asked, "13" buy-back
 * refused, "15" bought back. A paid order waits for the merchant (delivery_status 0) until
 * /dev/order ships it; /dev/order also plays the buyer of a trade order on sale and the
 * platform's answer to a buy-back.
 */
final class MallRoutes {
    static final String STORE = "store";
    static final String BIGSTORAGE = "bigstorage";
    /** Host of the web pages (app.payment.H5Urls) */
    static final String H5_HOST = "https://h5.shop.example/";

    static void register(BackendServer s) {
        State st = s.state();

        // Catalog pictures: a plain tile in a colour of its own for every key
        s.route("img", Form.PLAIN, Access.PUBLIC, r -> BackendServer.raw("image/png", png(r.need("key"))));

        // ------------------------------------------------------------ wholesale catalog

        s.route("bigstorage/get_all_category", Form.PLAIN, Access.PUBLIC, r -> ok(map("list", categories(s, BIGSTORAGE, ""))));

        s.route("bigstorage/get_id_category", Form.PLAIN, Access.PUBLIC, r -> ok(map("list", categories(s, BIGSTORAGE, r.need("id")))));

        // cate_id (a category or its parent), keyword, is_hot "1", size, page
        s.route("bigstorage/get_product_list", Form.PLAIN, Access.PUBLIC, r ->
                ok(map("list", page(r, wares(s, BIGSTORAGE, r.p("cate_id"), r.p("keyword"), "1".equals(r.p("is_hot")))))));

        // tag1 the single ad, tag2 the banner
        s.route("bigstorage/get_banner", Form.PLAIN, Access.PUBLIC, r -> {
            JsonObject banner = area(st, BIGSTORAGE).getAsJsonObject("banner");
            List<Object> list = new ArrayList<>();
            for (JsonElement id : banner.getAsJsonArray("list")) {
                list.add(bannerItem(s, id.getAsString()));
            }
            return ok(map("tag1", bannerItem(s, str(banner, "ad")), "tag2", list));
        });

        // ------------------------------------------------------------ retail catalog

        s.route("store/get_id_category", Form.PLAIN, Access.PUBLIC, r -> ok(map("list", categories(s, STORE, r.need("id")))));

        s.route("store/product_list", Form.PLAIN, Access.PUBLIC, r ->
                ok(map("list", page(r, wares(s, STORE, r.p("cate_id"), r.p("keyword"), false)))));

        // The retail home: type1 two featured categories and the hot wares, type2 an ad and the
        // top categories, type3..5 an ad and the wares of one category each
        s.route("store/product_tag", Form.PLAIN, Access.PUBLIC, r -> {
            JsonObject home = area(st, STORE).getAsJsonObject("home");
            JsonObject t1 = home.getAsJsonObject("type1");
            Map<String, Object> tag = map(
                    "type2", map("tag", map("cate_id", storeAd(s, str(home.getAsJsonObject("type2"), "ad"))),
                            "list", categories(s, STORE, "")));
            if (t1 != null) { // a home without the hot-sell section leaves type1 out
                tag.put("type1", map("tag", map("cate_id", categoryJson(s, STORE, category(st, STORE, str(t1, "cate_id"))),
                                "cate_id2", categoryJson(s, STORE, category(st, STORE, str(t1, "cate_id2")))),
                        "list", wares(s, STORE, "", "", true)));
            }
            for (String type : new String[]{"type3", "type4", "type5"}) {
                JsonObject row = home.getAsJsonObject(type);
                tag.put(type, map("tag", map("cate_id", storeAd(s, str(row, "ad"))),
                        "list", wares(s, STORE, str(row, "cate_id"), "", false)));
            }
            return ok(map("tag", tag));
        });

        // ------------------------------------------------------------ orders

        s.route("store/order_list", Form.ENCRYPTED, Access.MEMBER, r -> {
            List<Object> list = new ArrayList<>();
            for (State.Order o : ordersOf(st, r.user, STORE)) {
                if (retailTab(r.p("order_type"), o)) {
                    list.add(retailJson(s, o));
                }
            }
            return ok(map("list", page(r, list)));
        });

        s.route("bigstorage/order_list", Form.ENCRYPTED, Access.MEMBER, r -> {
            List<Object> list = new ArrayList<>();
            for (State.Order o : ordersOf(st, r.user, BIGSTORAGE)) {
                if (wholesaleTab(r.p("order_type"), o)) {
                    list.add(wholesaleJson(s, o));
                }
            }
            return ok(map("list", page(r, list)));
        });

        s.route("store/store_order_pay", Form.ENCRYPTED, Access.MEMBER, r -> pay(st, r, STORE));
        s.route("bigstorage/order_pay", Form.ENCRYPTED, Access.MEMBER, r -> pay(st, r, BIGSTORAGE));

        // Bank-card payment (joinpay/*_pay_send_code, then joinpay/direct_pay): one payment per unpaid order
        st.orderPayments.put(STORE, (u, id) -> cardPayment(st, u, STORE, id));
        st.orderPayments.put(BIGSTORAGE, (u, id) -> cardPayment(st, u, BIGSTORAGE, id));

        s.route("store/cancel_store_order", Form.SIGNED, Access.MEMBER, r -> cancel(st, r, STORE));
        s.route("bigstorage/cancel_store_order", Form.SIGNED, Access.MEMBER, r -> cancel(st, r, BIGSTORAGE));

        s.route("store/user_take_order", Form.SIGNED, Access.MEMBER, r -> take(st, r, STORE));
        s.route("bigstorage/user_take_order", Form.SIGNED, Access.MEMBER, r -> take(st, r, BIGSTORAGE));

        // A held trade order goes on sale at money per kilogram, at most the reference price
        s.route("bigstorage/sale_order", Form.SIGNED, Access.MEMBER, r -> {
            State.Order o = order(st, r.user, BIGSTORAGE, r.need("order_sn"));
            if (!"3".equals(o.kind) || !"2".equals(o.status)) {
                throw fail("当前订单不可出售");
            }
            BigDecimal price = WalletRoutes.positive(r, "money");
            if (price.compareTo(new BigDecimal(str(o.ware, "lim_price"))) > 0) {
                throw fail("输入价格不可高于参考价！");
            }
            o.salePrice = price;
            o.saleMoney = price.multiply(weight(o)).setScale(2, RoundingMode.HALF_UP);
            o.status = "5";
            return ok("挂单成功，出售总价" + money(o.saleMoney) + "元", map());
        });

        s.route("bigstorage/cancel_sale", Form.SIGNED, Access.MEMBER, r -> {
            State.Order o = order(st, r.user, BIGSTORAGE, r.need("order_sn"));
            if (!"5".equals(o.status)) {
                throw fail("当前订单不在出售中");
            }
            o.status = "2";
            o.salePrice = null;
            o.saleMoney = null;
            return ok("已取消出售", map());
        });

        // Asks to buy back a sold trade order; the platform answers (/dev/order action=buy_back)
        s.route("bigstorage/user_buy_back", Form.SIGNED, Access.MEMBER, r -> {
            State.Order o = order(st, r.user, BIGSTORAGE, r.need("order_sn"));
            if (!"11".equals(o.status) && !"13".equals(o.status)) {
                throw fail("当前订单不可赎回");
            }
            o.status = "12";
            return ok("赎回申请已提交，请等待审核", map());
        });

        // type "2" retail, "1" wholesale
        s.route("logistics/query_kuaidi", Form.SIGNED, Access.MEMBER, r -> {
            State.Order o = order(st, r.user, "1".equals(r.p("type")) ? BIGSTORAGE : STORE, r.need("order_sn"));
            if (o.deliveryStatus == 0) {
                throw fail("商家正在发货中，暂无物流信息");
            }
            String courier = str(st.seed, "courier");
            List<Object> traces = new ArrayList<>();
            if (o.receiveTime > 0) {
                traces.add(map("time", time(o.receiveTime), "context", "快件已签收，签收人：" + o.logisticsName + "，感谢使用" + courier));
            }
            traces.add(map("time", time(o.shipTime), "context", "商家已发货，" + courier + "已揽收，运单号" + o.expressNo));
            return ok(map("img", image(s, o.area + "-w" + str(o.ware, "id")), "nu", o.expressNo,
                    "title", str(o.ware, "title"), "com", courier, "kd_data", traces));
        });

        // The parties outside the app: action=ship (the merchant ships a paid order), sold (a buyer
        // takes a trade order on sale; the seller gets the sale money), buy_back with pass=1|0 (the
        // platform's answer to a buy-back; passing takes the sale money back from the balance)
        s.route("dev/order", Form.PLAIN, Access.PUBLIC, r -> {
            State.Order o = null;
            for (State.Order x : st.orders) {
                if (x.sn.equals(r.p("order_sn"))) {
                    o = x;
                }
            }
            if (o == null) {
                throw fail("订单不存在");
            }
            String title = str(o.ware, "title");
            switch (r.p("action")) {
                case "ship":
                    if (!"2".equals(o.status) || "3".equals(o.kind) || o.deliveryStatus != 0) {
                        throw fail("该订单不在待发货状态");
                    }
                    o.deliveryStatus = 1;
                    o.shipTime = State.now();
                    o.expressNo = "SF" + st.newNo("");
                    st.addMessage(o.user, "订单已发货", "您购买的" + title + "已发货，" + str(st.seed, "courier")
                            + "运单号" + o.expressNo + "，订单号" + o.sn);
                    break;
                case "sold":
                    if (!"5".equals(o.status)) {
                        throw fail("该订单不在出售中");
                    }
                    o.status = "11";
                    o.user.balance = o.user.balance.add(o.saleMoney);
                    st.addBill(o.user, "sale", o.sn, "出售商品-" + title, o.saleMoney, BigDecimal.ZERO, "成功", "批发商城");
                    break;
                case "buy_back":
                    if (!"12".equals(o.status)) {
                        throw fail("该订单没有待审核的赎回申请");
                    }
                    if ("1".equals(r.p("pass")) && o.user.balance.compareTo(o.saleMoney) >= 0) {
                        o.status = "15";
                        o.user.balance = o.user.balance.subtract(o.saleMoney);
                        st.addBill(o.user, "pay", st.newNo("P"), "赎回商品-" + title, o.saleMoney.negate(), BigDecimal.ZERO, "成功", "批发商城");
                    } else {
                        o.status = "13";
                        st.addMessage(o.user, "赎回未通过", "您的订单" + o.sn + "赎回未通过"
                                + ("1".equals(r.p("pass")) ? "：余额不足" : "") + "，可重新申请");
                    }
                    break;
                default:
                    throw fail("未知操作");
            }
            return ok(map("order_sn", o.sn, "status", o.status, "delivery_status", o.deliveryStatus));
        });
    }

    // ---------------------------------------------------------------- orders

    /**
     * A new unpaid order of num parts of a ware; kind as State.Order.kind. Wholesale stock is the
     * seed's, less the parts of every order not cancelled.
     */
    static State.Order createOrder(BackendServer s, State.User u, String area, String wareId, int num, String kind) {
        State st = s.state();
        JsonObject ware = ware(st, area, wareId);
        if (ware == null) {
            throw fail("商品不存在");
        }
        if (num < 1) {
            throw fail("购买数量错误");
        }
        if (BIGSTORAGE.equals(area)) {
            if (!area(st, BIGSTORAGE).getAsJsonObject("order_types").has(kind)) {
                throw fail("请选择购买方式");
            }
            if (surplus(st, ware) < num) {
                throw fail("库存不足");
            }
        }
        State.Order o = st.addOrder(u, area, STORE.equals(area) ? "S" : "B");
        o.ware = ware;
        o.num = num;
        o.kind = kind;
        o.total = new BigDecimal(str(ware, "price")).multiply(BigDecimal.valueOf(num));
        o.logisticsName = u.realname.isEmpty() ? u.nickname : u.realname;
        o.logisticsPhone = u.username;
        o.logisticsAddress = u.address;
        st.addMessage(u, "订单已提交", "您购买的" + str(ware, "title") + "已下单，订单号" + o.sn + "，请尽快完成支付");
        return o;
    }

    /** The user's order of this area and number */
    static State.Order order(State st, State.User u, String area, String sn) {
        for (State.Order o : st.orders) {
            if (o.user == u && o.area.equals(area) && o.sn.equals(sn)) {
                return o;
            }
        }
        throw fail("订单不存在");
    }

    /** balance (10) or points (5) with the pay password; Alipay (20) or WeChat (30) unpaid until paid outside */
    private static Reply pay(State st, Req r, String area) {
        State.Order o = order(st, r.user, area, r.need("order_sn"));
        if (!"1".equals(o.status)) {
            throw fail("订单已支付或已取消");
        }
        String type = r.p("pay_type");
        switch (type) {
            case "10":
            case "5": {
                BigDecimal money = r.amount("money");
                BigDecimal integral = r.amount("integral");
                if (money.add(integral).compareTo(o.total) != 0) {
                    throw fail("支付金额错误");
                }
                State.Bill bill = st.walletPay(r.user, r.p("pay_code"), money, integral, billTitle(o), mallName(o));
                paid(o);
                return ok("支付成功", map("status", "1", "message", "支付成功", "recharge_no", bill.sn, "pay_desc", ""));
            }
            case "20":
            case "30": {
                State.Payment p = payment(st, o, "20".equals(type) ? "alipay" : "wechat");
                String desc = "order_sn=" + p.no + "&amount=" + money(p.amount) + "&channel=" + p.channel;
                return ok(map("status", "1", "message", "下单成功", "recharge_no", p.no, "pay_desc", desc));
            }
            default:
                throw fail("暂不支持该支付方式");
        }
    }

    /** A payment of the order's total outside the wallet; paid, it pays the order if still unpaid */
    private static State.Payment payment(State st, State.Order o, String channel) {
        State.Payment[] p = new State.Payment[1];
        p[0] = st.newPayment(o.user, "M", o.total, channel, () -> {
            if ("1".equals(o.status)) {
                st.addBill(o.user, "pay", p[0].no, billTitle(o), o.total.negate(), BigDecimal.ZERO, "成功", channelName(channel));
                paid(o);
            }
        });
        return p[0];
    }

    private static State.Payment cardPayment(State st, State.User u, String area, String id) {
        for (State.Order o : st.orders) {
            if (o.user == u && o.area.equals(area) && o.id.equals(id)) {
                if (!"1".equals(o.status)) {
                    return null;
                }
                if (o.cardPayment == null) {
                    o.cardPayment = payment(st, o, "bankcard");
                }
                return o.cardPayment;
            }
        }
        return null;
    }

    /** Paid: to receive (a trade order is held), waiting for the merchant */
    private static void paid(State.Order o) {
        o.status = "2";
        o.payTime = State.now();
    }

    private static Reply cancel(State st, Req r, String area) {
        State.Order o = order(st, r.user, area, r.need("order_sn"));
        if (!"1".equals(o.status)) {
            throw fail("只有待支付的订单可以取消");
        }
        o.status = "4";
        return ok("取消成功", map());
    }

    private static Reply take(State st, Req r, String area) {
        State.Order o = order(st, r.user, area, r.need("order_sn"));
        if (!"2".equals(o.status) || "3".equals(o.kind)) {
            throw fail("当前订单不可确认收货");
        }
        if (o.deliveryStatus == 0) {
            throw fail("商家正在发货中...");
        }
        o.status = "3";
        o.receiveTime = State.now();
        return ok("确认收货成功", map());
    }

    /** The user's orders of an area, newest first */
    private static List<State.Order> ordersOf(State st, State.User u, String area) {
        List<State.Order> list = new ArrayList<>();
        for (int i = st.orders.size() - 1; i >= 0; i--) {
            State.Order o = st.orders.get(i);
            if (o.user == u && o.area.equals(area)) {
                list.add(o);
            }
        }
        return list;
    }

    /** order_type of the retail list: 1 all, 2 to pay, 3 to receive, 4 done */
    private static boolean retailTab(String tab, State.Order o) {
        switch (tab) {
            case "2":
                return "1".equals(o.status);
            case "3":
                return "2".equals(o.status);
            case "4":
                return "3".equals(o.status);
            default:
                return true;
        }
    }

    /** order_type of the wholesale list: 1 all, 2 to pay, 3 to receive, 4 done, 5 trade orders paid for */
    private static boolean wholesaleTab(String tab, State.Order o) {
        switch (tab) {
            case "2":
                return "1".equals(o.status);
            case "3":
                return "2".equals(o.status) && !"3".equals(o.kind);
            case "4":
                return "3".equals(o.status) || "15".equals(o.status);
            case "5":
                return "3".equals(o.kind) && !"1".equals(o.status) && !"4".equals(o.status);
            default:
                return true;
        }
    }

    /** OrdersRetailMallBean */
    static Map<String, Object> retailJson(BackendServer s, State.Order o) {
        return map("id", o.id, "image", image(s, o.area + "-w" + str(o.ware, "id")), "title", str(o.ware, "title"),
                "attr_id", "", "create_time", time(o.createTime), "delivery_time", o.shipTime == 0 ? "" : time(o.shipTime),
                "price", str(o.ware, "price"), "total_money", money(o.total), "total_num", String.valueOf(o.num),
                "paid", o.payTime == 0 ? "0.00" : money(o.total), "logistics_name", o.logisticsName,
                "logistics_region", o.logisticsRegion, "logistics_address", o.logisticsAddress,
                "logistics_phone", o.logisticsPhone, "product_id", str(o.ware, "id"),
                "delivery_status", o.deliveryStatus, "order_sn", o.sn, "status", o.status);
    }

    /** OrdersWholesaleMallBean */
    static Map<String, Object> wholesaleJson(BackendServer s, State.Order o) {
        String sale = o.saleMoney == null ? "0.00" : money(o.saleMoney);
        return map("id", o.id, "order_sn", o.sn, "title", str(o.ware, "title"),
                "image", image(s, o.area + "-w" + str(o.ware, "id")), "create_time", time(o.createTime),
                "order_type", o.kind, "order_type_name", str(area(s.state(), BIGSTORAGE).getAsJsonObject("order_types"), o.kind),
                "status", o.status, "price", str(o.ware, "price"), "total_money", money(o.total), "sale_money", sale,
                "lim_price", str(o.ware, "lim_price"), "total_part", String.valueOf(o.num),
                "total_weight", weight(o).stripTrailingZeros().toPlainString(),
                "current_total_money", money(new BigDecimal(str(o.ware, "price")).multiply(BigDecimal.valueOf(o.num))),
                "back_total_money", sale, "delivery_status", o.deliveryStatus, "logistics_name", o.logisticsName,
                "logistics_region", o.logisticsRegion, "logistics_address", o.logisticsAddress,
                "logistics_phone", o.logisticsPhone);
    }

    /** Kilograms of a wholesale order */
    private static BigDecimal weight(State.Order o) {
        return new BigDecimal(str(o.ware, "weight")).multiply(BigDecimal.valueOf(o.num));
    }

    private static String billTitle(State.Order o) {
        return mallName(o) + "-" + str(o.ware, "title");
    }

    private static String mallName(State.Order o) {
        return STORE.equals(o.area) ? "零售商城" : "批发商城";
    }

    private static String channelName(String channel) {
        switch (channel) {
            case "alipay":
                return "支付宝";
            case "wechat":
                return "微信";
            default:
                return "银行卡";
        }
    }

    // ---------------------------------------------------------------- catalog

    static JsonObject area(State st, String area) {
        return st.seed.getAsJsonObject(area);
    }

    static JsonObject ware(State st, String area, String id) {
        for (JsonElement e : area(st, area).getAsJsonArray("wares")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject category(State st, String area, String id) {
        for (JsonElement e : area(st, area).getAsJsonArray("categories")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The categories under parent ("" = the top level), as WaresCategoryBean */
    private static List<Object> categories(BackendServer s, String area, String parent) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : area(s.state(), area).getAsJsonArray("categories")) {
            if (str(e.getAsJsonObject(), "parent").equals(parent)) {
                list.add(categoryJson(s, area, e.getAsJsonObject()));
            }
        }
        return list;
    }

    private static Map<String, Object> categoryJson(BackendServer s, String area, JsonObject c) {
        return map("id", str(c, "id"), "name", str(c, "name"), "title", str(c, "title"),
                "image", image(s, area + "-c" + str(c, "id")));
    }

    /** Wares of a category (or of its subcategories), whose title or subtitle holds keyword, as WaresInfoBean */
    private static List<Object> wares(BackendServer s, String area, String cateId, String keyword, boolean hotOnly) {
        State st = s.state();
        List<Object> list = new ArrayList<>();
        for (JsonElement e : area(st, area).getAsJsonArray("wares")) {
            JsonObject w = e.getAsJsonObject();
            JsonObject c = category(st, area, str(w, "cate_id"));
            boolean inCategory = cateId.isEmpty() || str(w, "cate_id").equals(cateId) || (c != null && str(c, "parent").equals(cateId));
            String k = keyword.trim();
            boolean matches = k.isEmpty() || str(w, "title").contains(k) || str(w, "subtitle").contains(k);
            if (inCategory && matches && (!hotOnly || "1".equals(str(w, "is_hot")))) {
                list.add(wareJson(s, area, w));
            }
        }
        return list;
    }

    private static Map<String, Object> wareJson(BackendServer s, String area, JsonObject w) {
        Map<String, Object> m = map("id", str(w, "id"), "title", str(w, "title"), "subtitle", str(w, "subtitle"),
                "image", image(s, area + "-w" + str(w, "id")), "price", str(w, "price"), "ot_price", str(w, "ot_price"),
                "is_hot", str(w, "is_hot"), "page_url", goodsPage(area, str(w, "id")));
        if (BIGSTORAGE.equals(area)) {
            m.put("surplus_part", String.valueOf(surplus(s.state(), w)));
        }
        return m;
    }

    /** Parts of a wholesale ware left: the seed's stock less those of orders not cancelled */
    static int surplus(State st, JsonObject ware) {
        int left = ware.get("stock").getAsInt();
        for (State.Order o : st.orders) {
            if (o.ware == ware && !"4".equals(o.status)) {
                left -= o.num;
            }
        }
        return left;
    }

    /** HomeWholseMallAdBigImageBean */
    private static Map<String, Object> bannerItem(BackendServer s, String wareId) {
        return map("storeid", wareId, "imgurl", image(s, "bigstorage-ad" + wareId), "page_url", goodsPage(BIGSTORAGE, wareId));
    }

    /** HomeMallAdBigImageBean */
    private static Map<String, Object> storeAd(BackendServer s, String wareId) {
        return map("id", wareId, "image", image(s, "store-ad" + wareId), "page_url", goodsPage(STORE, wareId));
    }

    static String goodsPage(String area, String wareId) {
        return H5_HOST + "h5/" + area + "/goods_detail?id=" + wareId;
    }

    static String image(BackendServer s, String key) {
        return s.baseUrl() + "img?key=" + key;
    }

    private static <T> List<T> page(Req r, List<T> all) {
        int page = Math.max(1, UserRoutes.intOf(r.p("page"), 1));
        int size = Math.max(1, UserRoutes.intOf(r.p("size"), 10));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static String time(long seconds) {
        return State.format(seconds, "yyyy-MM-dd HH:mm:ss");
    }

    /** A 240 x 240 tile in a light colour picked by the key */
    private static byte[] png(String key) {
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((key.hashCode() & 0xfff) / 4096f, 0.35f, 0.92f));
        g.fillRect(0, 0, 240, 240);
        g.dispose();
        return BackendServer.png(img);
    }
}
