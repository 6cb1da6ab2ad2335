// Stand-in for the app's backend servers: the web pages of app.payment.H5Urls.
package backend;

import static backend.BackendServer.map;
import static backend.BackendServer.ok;
import static backend.MallRoutes.BIGSTORAGE;
import static backend.MallRoutes.STORE;
import static backend.State.money;
import static backend.State.str;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Supplier;

import backend.BackendServer.Access;
import backend.BackendServer.Form;
import backend.BackendServer.Reply;
import backend.BackendServer.Req;

/**
 * Stand-in for the app's backend servers: the web pages of app.payment.H5Urls (h5/...) in their
 * plainest HTML, their buttons calling the app's JS bridge ("android"), and the goods page's
 * order-creating action as a plain endpoint (h5/store/create_order, h5/bigstorage/create_order),
 * since page scripts don't run in Robolectric's WebView: a test plays the page by calling the
 * action and then the bridge.
 */
final class PageRoutes {
    /** Gson's default HTML escaping keeps the JSON safe inside a script element */
    private static final Gson GSON = new Gson();

    static void register(BackendServer s) {
        State st = s.state();

        // [P id, token, num (1), order_type (wholesale: 1 delivery, 2 pick-up, 3 trade)] -> order_id,
        // order_sn, total_money, status ("300": wholesale buyer without real name, else "200")
        s.route("h5/store/create_order", Form.PLAIN, Access.MEMBER, r -> createOrder(s, r, STORE));
        s.route("h5/bigstorage/create_order", Form.PLAIN, Access.MEMBER, r -> createOrder(s, r, BIGSTORAGE));

        s.route("h5/store/goods_detail", Form.PLAIN, Access.PUBLIC, r -> page(() -> goodsPage(s, r, STORE)));
        s.route("h5/bigstorage/goods_detail", Form.PLAIN, Access.PUBLIC, r -> page(() -> goodsPage(s, r, BIGSTORAGE)));
        s.route("h5/store/order_detail", Form.PLAIN, Access.PUBLIC, r -> page(() -> orderPage(s, r, STORE)));
        s.route("h5/bigstorage/order_detail", Form.PLAIN, Access.PUBLIC, r -> page(() -> orderPage(s, r, BIGSTORAGE)));

        s.route("h5/address/list", Form.PLAIN, Access.PUBLIC, r -> page(() -> {
            State.User u = member(r);
            return html("收货地址", row("收货人", u.realname.isEmpty() ? u.nickname : u.realname) + row("电话", u.username)
                    + row("地址", u.address.isEmpty() ? "暂无收货地址" : u.address) + BACK);
        }));

        // An unpaid order's address editor (修改地址): the order's receiver and address in a form that saves onto it
        s.route("h5/address/manage", Form.PLAIN, Access.PUBLIC, r -> page(() -> {
            State.Order o = editedOrder(st, r);
            return html("修改收货地址", "<form method=\"post\" action=\"/h5/address/save\">" + hidden("token", r.p("token"))
                    + hidden("order_sn", o.sn) + hidden("mall_type", r.p("mall_type")) + input("收货人", "name", o.logisticsName)
                    + input("电话", "phone", o.logisticsPhone) + input("所在地区", "region", o.logisticsRegion)
                    + input("详细地址", "address", o.logisticsAddress) + "<button type=\"submit\">保存</button></form>" + BACK);
        }));
        s.route("h5/address/save", Form.PLAIN, Access.PUBLIC, r -> page(() -> {
            State.Order o = editedOrder(st, r);
            if (!"1".equals(o.status)) {
                throw BackendServer.fail("订单已支付或已取消，不能修改地址");
            }
            o.logisticsName = r.need("name");
            o.logisticsPhone = r.need("phone");
            o.logisticsRegion = r.p("region");
            o.logisticsAddress = r.need("address");
            return html("保存成功", row("收货人", o.logisticsName) + row("地址", o.logisticsRegion + " " + o.logisticsAddress) + BACK);
        }));

        // 申请收款码: the form puts the user's collection code in review ("3")
        s.route("h5/collection_code/apply", Form.PLAIN, Access.PUBLIC, r -> page(() -> html("申请收款码",
                row("申请人", member(r).realname) + "<form method=\"post\" action=\"/h5/collection_code/submit\">"
                        + hidden("token", r.p("token")) + "<button type=\"submit\">提交申请</button></form>")));
        s.route("h5/collection_code/submit", Form.PLAIN, Access.PUBLIC, r -> page(() -> {
            member(r).merchantStatus = "3";
            return html("申请已提交", "<p>收款码申请已提交，请等待审核</p>");
        }));

        // tab "0" all, "1" trade (the app opens it for its recharge records too), "2" withdrawals, "3" points
        s.route("h5/bill/list", Form.PLAIN, Access.PUBLIC, r -> page(() -> {
            State.User u = member(r);
            StringBuilder rows = new StringBuilder();
            for (int i = st.bills.size() - 1; i >= 0; i--) {
                State.Bill b = st.bills.get(i);
                if (b.user == u && billTab(r.p("tab"), b)) {
                    rows.append("<tr><td>").append(esc(MallRoutes.time(b.time))).append("</td><td>").append(esc(b.title))
                            .append("</td><td>").append(money(b.money)).append("</td><td>").append(money(b.integral))
                            .append("</td><td>").append(esc(b.status)).append("</td></tr>");
                }
            }
            String body = rows.length() == 0 ? "<p>暂无账单</p>"
                    : "<table><tr><th>时间</th><th>项目</th><th>金额</th><th>积分</th><th>状态</th></tr>" + rows + "</table>";
            return html("账单", body);
        }));

        s.route("h5/message/detail", Form.PLAIN, Access.PUBLIC, r -> page(() -> {
            State.User u = member(r);
            for (State.Message m : ContentRoutes.own(st, u, r.p("mid"))) {
                return html(m.title, row("时间", State.format(m.time, "yyyy-MM-dd HH:mm")) + "<p>" + esc(m.content) + "</p>");
            }
            throw BackendServer.fail("消息不存在");
        }));

        s.route("h5/news/detail", Form.PLAIN, Access.PUBLIC, r -> page(() -> {
            JsonObject n = ContentRoutes.newsItem(st, r.p("id"));
            if (n == null) {
                throw BackendServer.fail("资讯不存在");
            }
            return html(str(n, "title"), row("发布时间", str(n, "create_time")) + "<p>" + esc(str(n, "content")) + "</p>");
        }));

        // Agreements, about us, questions: from the seed
        for (Map.Entry<String, JsonElement> e : st.seed.getAsJsonObject("pages").entrySet()) {
            JsonObject p = e.getValue().getAsJsonObject();
            s.route("h5/" + e.getKey(), Form.PLAIN, Access.PUBLIC, r ->
                    html(str(p, "title"), "<p>" + esc(str(p, "content")).replace("\n", "<br>") + "</p>"));
        }
    }

    private static Reply createOrder(BackendServer s, Req r, String area) {
        String kind = BIGSTORAGE.equals(area) && !r.p("order_type").isEmpty() ? r.p("order_type") : "1";
        State.Order o = MallRoutes.createOrder(s, r.user, area, r.need("id"), UserRoutes.intOf(r.p("num"), 1), kind);
        String status = BIGSTORAGE.equals(area) && r.user.realStatus != 1 ? "300" : "200";
        return ok("下单成功", map("order_id", o.id, "order_sn", o.sn, "total_money", money(o.total), "status", status));
    }

    /**
     * The goods page: its "buy" button calls the order action, then android.openPayment({order_id,
     * total_money, orderSN, status}); wholesale also offers the buying way and the map
     * (android.evokeAddress).
     */
    private static Reply goodsPage(BackendServer s, Req r, String area) {
        State st = s.state();
        JsonObject w = MallRoutes.ware(st, area, r.p("id"));
        if (w == null) {
            throw BackendServer.fail("商品不存在");
        }
        boolean wholesale = BIGSTORAGE.equals(area);
        StringBuilder body = new StringBuilder();
        body.append("<img src=\"/img?key=").append(esc(area + "-w" + str(w, "id"))).append("\" width=\"240\" height=\"240\">")
                .append("<p>").append(esc(str(w, "subtitle"))).append("</p>")
                .append("<p>￥").append(esc(str(w, "price"))).append(" <del>￥").append(esc(str(w, "ot_price"))).append("</del></p>");
        if (wholesale) {
            body.append(row("规格", "每份" + str(w, "weight") + "公斤")).append(row("剩余", MallRoutes.surplus(st, w) + "份"))
                    .append("<p>购买方式 <select id=\"type\">");
            for (Map.Entry<String, JsonElement> t : MallRoutes.area(st, BIGSTORAGE).getAsJsonObject("order_types").entrySet()) {
                body.append("<option value=\"").append(esc(t.getKey())).append("\">").append(esc(t.getValue().getAsString())).append("</option>");
            }
            body.append("</select></p>");
        }
        body.append("<p>数量 <input id=\"num\" type=\"number\" min=\"1\" value=\"1\"></p>")
                .append("<button onclick=\"buy()\">立即购买</button> ")
                .append("<button onclick=\"android.openService()\">联系客服</button> ");
        if (wholesale) {
            body.append("<button onclick=\"android.evokeAddress(JSON.stringify(PAGE.location))\">查看位置</button> ");
        }
        body.append("<button onclick=\"android.goBackNative()\">返回</button>");
        Map<String, Object> page = map("action", "/h5/" + area + "/create_order", "id", str(w, "id"), "token", r.p("token"),
                "wholesale", wholesale, "location", wholesale ? MallRoutes.area(st, BIGSTORAGE).get("location") : null);
        body.append("<script>var PAGE = ").append(GSON.toJson(page)).append(";\n")
                .append("function buy() {\n")
                .append("  var body = 'id=' + encodeURIComponent(PAGE.id) + '&token=' + encodeURIComponent(PAGE.token)\n")
                .append("      + '&num=' + encodeURIComponent(document.getElementById('num').value)\n")
                .append("      + (PAGE.wholesale ? '&order_type=' + document.getElementById('type').value : '');\n")
                .append("  var x = new XMLHttpRequest();\n")
                .append("  x.open('POST', PAGE.action);\n")
                .append("  x.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');\n")
                .append("  x.onload = function () {\n")
                .append("    var r = JSON.parse(x.responseText);\n")
                .append("    if (r.code == 200) {\n")
                .append("      android.openPayment(JSON.stringify({order_id: r.data.order_id, total_money: r.data.total_money,"
                        + " orderSN: r.data.order_sn, status: r.data.status}));\n")
                .append("    } else if (r.code == 900 && PAGE.wholesale) {\n")
                .append("      android.openPayment(JSON.stringify({status: '900'}));\n")
                .append("    } else {\n")
                .append("      alert(r.message);\n")
                .append("    }\n")
                .append("  };\n")
                .append("  x.send(body);\n")
                .append("}\n</script>");
        return html(str(w, "title"), body.toString());
    }

    /** The order page: buttons by the order's state, each calling the app's bridge */
    private static Reply orderPage(BackendServer s, Req r, String area) {
        State.User u = member(r);
        State.Order o = MallRoutes.order(s.state(), u, area, r.p("order_sn"));
        boolean wholesale = BIGSTORAGE.equals(area);
        StringBuilder body = new StringBuilder();
        body.append(row("订单号", o.sn)).append(row("商品", str(o.ware, "title")))
                .append(row("单价", "￥" + str(o.ware, "price"))).append(row("数量", o.num + "份"))
                .append(row("合计", "￥" + money(o.total))).append(row("状态", statusText(o)));
        if (wholesale) {
            body.append(row("购买方式", str(MallRoutes.area(s.state(), BIGSTORAGE).getAsJsonObject("order_types"), o.kind)));
            if (o.saleMoney != null) {
                body.append(row("出售价格", "￥" + money(o.saleMoney)));
            }
        }
        body.append(row("下单时间", MallRoutes.time(o.createTime))).append(row("收货人", o.logisticsName))
                .append(row("电话", o.logisticsPhone)).append(row("地址", o.logisticsAddress));
        if (o.deliveryStatus == 1) {
            body.append(row("物流", str(s.state().seed, "courier") + " " + o.expressNo));
        }
        if ("1".equals(o.status)) {
            body.append("<button onclick=\"android.openPayment(JSON.stringify(PAGE.pay))\">立即支付</button> ")
                    .append(wholesale ? "<button onclick=\"android.cancelOrder(JSON.stringify(PAGE.order))\">取消订单</button> "
                            : "<button onclick=\"android.cancelOrder()\">取消订单</button> ");
        }
        if ("2".equals(o.status) && !"3".equals(o.kind)) {
            if (!wholesale && o.deliveryStatus == 1) {
                body.append("<button onclick=\"android.checkLogistics(JSON.stringify(PAGE.order))\">查看物流</button> ");
            }
            body.append("<button onclick=\"android.confirmReceipt(JSON.stringify(PAGE.order))\">确认收货</button> ");
        }
        if (!wholesale && "3".equals(o.status) && o.deliveryStatus == 1) {
            body.append("<button onclick=\"android.checkLogistics(JSON.stringify(PAGE.order))\">查看物流</button> ");
        }
        body.append("<button onclick=\"android.goBackNative()\">返回</button>");
        Map<String, Object> page = map("pay", map("order_id", o.id, "total_money", money(o.total), "order_sn", o.sn),
                "order", map("order_sn", o.sn));
        body.append("<script>var PAGE = ").append(GSON.toJson(page)).append(";</script>");
        return html("订单详情", body.toString());
    }

    private static String statusText(State.Order o) {
        switch (o.status) {
            case "1":
                return "待支付";
            case "2":
                return "3".equals(o.kind) ? "持有中" : o.deliveryStatus == 0 ? "待发货" : "待收货";
            case "3":
                return "已完成";
            case "4":
                return "已取消";
            case "5":
                return "出售中";
            case "11":
                return "已出售";
            case "12":
                return "赎回中";
            case "13":
                return "赎回拒绝";
            default:
                return "赎回完成";
        }
    }

    private static boolean billTab(String tab, State.Bill b) {
        switch (tab) {
            case "1":
                return "pay".equals(b.kind) || "collect".equals(b.kind) || "sale".equals(b.kind) || "recharge".equals(b.kind);
            case "2":
                return "withdraw".equals(b.kind);
            case "3":
                return b.integral.signum() != 0;
            default:
                return true;
        }
    }

    /** The order whose address is edited: order_sn in the mall of mall_type ("1" wholesale, else retail) */
    private static State.Order editedOrder(State st, Req r) {
        return MallRoutes.order(st, member(r), "1".equals(r.p("mall_type")) ? BIGSTORAGE : STORE, r.p("order_sn"));
    }

    /** The page's user (from its token); a page without one says so */
    private static State.User member(Req r) {
        if (r.user == null) {
            throw BackendServer.fail(900, "登录已失效，请重新登录");
        }
        return r.user;
    }

    /** A page, or a page with the message of why there is none */
    private static Reply page(Supplier<Reply> build) {
        try {
            return build.get();
        } catch (BackendServer.Fail f) {
            return html("提示", "<p>" + esc(f.getMessage()) + "</p>" + BACK);
        }
    }

    private static final String BACK = "<p><button onclick=\"android.goBackNative()\">返回</button></p>";

    private static String row(String name, String value) {
        return "<p>" + esc(name) + "：" + esc(value) + "</p>";
    }

    private static String hidden(String name, String value) {
        return "<input type=\"hidden\" name=\"" + name + "\" value=\"" + esc(value) + "\">";
    }

    private static String input(String label, String name, String value) {
        return "<p>" + esc(label) + "：<input name=\"" + name + "\" value=\"" + esc(value) + "\"></p>";
    }

    private static Reply html(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + esc(title)
                + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
        return BackendServer.raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }
}
