// Stand-in for the app's backend servers: payments out of the wallet.
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.map;
import static backend.BackendServer.ok;
import static backend.State.money;
import static backend.State.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer.Access;
import backend.BackendServer.Form;
import backend.BackendServer.Req;

/**
 * Stand-in for the app's backend servers: payments out of the wallet. The user's collection code
 * (merchant QR) and its bill, scan-to-pay to a merchant, utility bills and phone top-ups; all paid
 * by balance or points through State.walletPay.
 */
final class PaymentRoutes {

    static void register(BackendServer s) {
        State st = s.state();

        // ------------------------------------------------------------ collection code and scan-to-pay

        s.route("merchant/merchant_channel", Form.SIGNED, Access.MEMBER, r -> {
            State.User u = r.user;
            String qrcode = "0".equals(u.merchantStatus) ? s.baseUrl() + "merchant/qrcode?mcc=" + u.mcc : "";
            return ok(map("status", u.merchantStatus, "qrcode", qrcode));
        });

        // The collection code's QR image: it holds the mcc that scan-to-pay sends
        s.route("merchant/qrcode", Form.PLAIN, Access.PUBLIC, r -> BackendServer.raw("image/png", qr(r.need("mcc"))));

        // Money received through the collection code, by day, newest first
        s.route("merchant/merchant_order_bill", Form.SIGNED, Access.MEMBER, r -> {
            List<State.Bill> got = new ArrayList<>();
            for (int i = st.bills.size() - 1; i >= 0; i--) {
                State.Bill b = st.bills.get(i);
                if (b.user == r.user && "collect".equals(b.kind)) {
                    got.add(b);
                }
            }
            int page = Math.max(1, UserRoutes.intOf(r.p("p"), 1));
            int size = Math.max(1, UserRoutes.intOf(r.p("size"), 20));
            Map<String, List<State.Bill>> days = new LinkedHashMap<>();
            for (int i = (page - 1) * size; i < Math.min(got.size(), page * size); i++) {
                State.Bill b = got.get(i);
                days.computeIfAbsent(State.format(b.time, "yyyy-MM-dd"), k -> new ArrayList<>()).add(b);
            }
            List<Object> content = new ArrayList<>();
            for (Map.Entry<String, List<State.Bill>> day : days.entrySet()) {
                BigDecimal dayMoney = BigDecimal.ZERO;
                BigDecimal dayIntegral = BigDecimal.ZERO;
                List<Object> list = new ArrayList<>();
                for (State.Bill b : day.getValue()) {
                    dayMoney = dayMoney.add(b.money);
                    dayIntegral = dayIntegral.add(b.integral);
                    boolean byPoints = b.integral.signum() > 0;
                    list.add(map("title_code", byPoints ? 2 : 1, "title", byPoints ? "积分收款" : "余额收款",
                            "username", State.maskPhone(b.other), "order_time", State.format(b.time, "HH:mm:ss"),
                            "total_amount", money(b.money.add(b.integral))));
                }
                content.add(map("day_name", day.getKey(), "day_integral", money(dayIntegral),
                        "day_money", money(dayMoney), "list", list));
            }
            return ok(map("content", content));
        });

        // The merchant a scanned code names, with what the payer can spend
        s.route("merchant/method_payment", Form.SIGNED, Access.MEMBER, r -> {
            Merchant m = merchant(st, r.need("mcc"));
            return ok(map("merchant_name", m.name, "money", money(r.user.balance), "integral", money(r.user.integral),
                    "is_py", m.isPy));
        });

        s.route("merchant/place_order", Form.ENCRYPTED, Access.MEMBER, r -> {
            Merchant m = merchant(st, r.need("mcc"));
            if (m.owner == r.user) {
                throw fail("不能向自己付款");
            }
            BigDecimal[] pay = split(r, WalletRoutes.positive(r, "total_amount"));
            State.Bill bill = st.walletPay(r.user, r.p("paycode"), pay[0], pay[1], "扫码付款-" + m.name, m.name);
            if (m.owner != null) {
                m.owner.balance = m.owner.balance.add(pay[0]);
                m.owner.integral = m.owner.integral.add(pay[1]);
                st.addBill(m.owner, "collect", bill.sn, "收款码收款", pay[0], pay[1], "成功", r.user.username);
            }
            return ok("支付成功", map("code", "1", "recharge_no", bill.sn));
        });

        // ------------------------------------------------------------ utility bills

        s.route("payment/onset", Form.SIGNED, Access.MEMBER, r -> ok(map("integral_list", st.seed.get("life_projects"))));

        // Organisations of a project in a city ("北京" and "北京市" are the same)
        s.route("payment/unitlist", Form.SIGNED, Access.MEMBER, r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonArray("life_units")) {
                JsonObject o = e.getAsJsonObject();
                if (city(str(o, "city")).equals(city(r.p("city"))) && str(o, "project_id").equals(r.p("project_id"))) {
                    list.add(map("item_id", str(o, "item_id"), "item_name", str(o, "item_name")));
                }
            }
            return ok(map("list", list));
        });

        // Accounts paid before; code 400 when there are none
        s.route("payment/mypayrec", Form.SIGNED, Access.MEMBER, r -> {
            List<Object> list = new ArrayList<>();
            for (State.LifeAccount a : st.lifeAccounts) {
                if (a.user == r.user) {
                    list.add(map("id", a.id, "city", a.city, "customerName", a.customerName, "itemId", a.itemId,
                            "itemName", a.itemName, "projectId", a.projectId, "rechargeAccount", a.rechargeAccount,
                            "livePayType", billType(a.projectId), "user_id", String.valueOf(r.user.id)));
                }
            }
            if (list.isEmpty()) {
                throw fail("暂无缴费记录");
            }
            return ok(map("list", list));
        });

        s.route("payment/lifepay", Form.ENCRYPTED, Access.MEMBER, r -> {
            String project = r.p("project_id");
            String itemId = r.need("item_id");
            JsonObject unit = null;
            for (JsonElement e : st.seed.getAsJsonArray("life_units")) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "item_id").equals(itemId) && str(o, "project_id").equals(project)) {
                    unit = o;
                }
            }
            if (unit == null) {
                throw fail("缴费单位不存在");
            }
            String account = r.need("recharge_account");
            BigDecimal total = WalletRoutes.positive(r, "total_amount");
            BigDecimal[] pay = split(r, total);
            State.Bill bill = st.walletPay(r.user, r.p("paycode"), pay[0], pay[1], billName(project) + "-" + account,
                    str(unit, "item_name"));
            State.LifeAccount saved = null;
            for (State.LifeAccount a : st.lifeAccounts) {
                if (a.user == r.user && a.projectId.equals(project) && a.itemId.equals(itemId) && a.rechargeAccount.equals(account)) {
                    saved = a;
                }
            }
            if (saved == null) {
                saved = new State.LifeAccount();
                saved.id = st.newNo("L");
                saved.user = r.user;
                saved.projectId = project;
                saved.itemId = itemId;
                saved.rechargeAccount = account;
                st.lifeAccounts.add(saved);
            }
            saved.city = r.p("city");
            saved.customerName = r.p("customer_name");
            saved.itemName = str(unit, "item_name");
            return ok(map("status", "1", "message", "缴费成功", "orderno", bill.sn, "paycate", payCate(pay),
                    "total_amount", money(total)));
        });

        // ------------------------------------------------------------ phone top-up

        s.route("payment/mofeeset", Form.SIGNED, Access.MEMBER, r -> ok(map("content", st.seed.get("phone_fees"))));

        // total_amount is the face value; integral + money must be its real_price
        s.route("payment/mobilepay", Form.ENCRYPTED, Access.MEMBER, r -> {
            String mobile = r.need("mobile").replace(" ", "");
            if (!PublicRoutes.validPhone(mobile)) {
                throw fail("请输入正确的手机号");
            }
            BigDecimal face = WalletRoutes.positive(r, "total_amount");
            JsonObject fee = null;
            for (JsonElement e : st.seed.getAsJsonArray("phone_fees")) {
                if (new BigDecimal(str(e.getAsJsonObject(), "price")).compareTo(face) == 0) {
                    fee = e.getAsJsonObject();
                }
            }
            if (fee == null) {
                throw fail("充值金额错误");
            }
            BigDecimal[] pay = split(r, new BigDecimal(str(fee, "real_price")));
            State.Bill bill = st.walletPay(r.user, r.p("paycode"), pay[0], pay[1], "话费充值-" + mobile, mobile);
            return ok(map("status", "1", "message", "充值成功", "orderno", bill.sn, "paycate", payCate(pay),
                    "total_amount", money(face)));
        });
    }

    /** A payee of scan-to-pay: a seed merchant, or a user whose collection code is open */
    static final class Merchant {
        String name;
        String isPy;
        State.User owner;
    }

    private static Merchant merchant(State st, String mcc) {
        Merchant m = new Merchant();
        for (JsonElement e : st.seed.getAsJsonArray("merchants")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "mcc").equals(mcc)) {
                m.name = str(o, "merchant_name");
                m.isPy = str(o, "is_py");
                return m;
            }
        }
        for (State.User u : st.users.values()) {
            if (mcc.equals(u.mcc) && "0".equals(u.merchantStatus)) {
                m.name = u.nickname;
                m.isPy = "1";
                m.owner = u;
                return m;
            }
        }
        throw fail("无效的收款码");
    }

    /**
     * [money from the balance, integral from the points] of a wallet payment: method_payment 10
     * balance or 5 points, the two adding up to total.
     */
    private static BigDecimal[] split(Req r, BigDecimal total) {
        String method = r.p("method_payment");
        if (!"10".equals(method) && !"5".equals(method)) {
            throw fail("暂不支持该支付方式");
        }
        BigDecimal money = r.amount("money");
        BigDecimal integral = r.amount("integral");
        if (money.add(integral).compareTo(total) != 0) {
            throw fail("支付金额错误");
        }
        return new BigDecimal[]{money, integral};
    }

    private static String payCate(BigDecimal[] pay) {
        return pay[1].signum() > 0 ? "积分支付" : "余额支付";
    }

    /** UtilityBillType's name for a project id */
    private static String billType(String projectId) {
        switch (projectId) {
            case "0":
                return "ELECTRIC";
            case "1":
                return "WATER";
            case "2":
                return "GAS";
            default:
                throw fail("缴费项目不存在");
        }
    }

    private static String billName(String projectId) {
        switch (projectId) {
            case "0":
                return "电费";
            case "1":
                return "水费";
            default:
                return "燃气费";
        }
    }

    private static String city(String name) {
        String c = name.trim();
        return c.endsWith("市") ? c.substring(0, c.length() - 1) : c;
    }

    private static byte[] qr(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            return BackendServer.png(img);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }
}
