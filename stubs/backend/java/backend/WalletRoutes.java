// Stand-in for the app's backend servers: the wallet.
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.map;
import static backend.BackendServer.ok;
import static backend.State.money;
import static backend.State.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import backend.BackendServer.Access;
import backend.BackendServer.Form;
import backend.BackendServer.Req;

/**
 * Stand-in for the app's backend servers: the wallet. Pay ways, bank cards and bank-card payment
 * (SMS code from the outbox), recharge (bank card, or Alipay/WeChat left unpaid until a test's
 * /dev/pay call), withdrawal of balance or points to a withdrawal account.
 */
final class WalletRoutes {

    static void register(BackendServer s) {
        State st = s.state();

        // Pay ways of a screen (type 2 scan, 3 bills, 5 recharge, 6 wholesale, 7 retail) from the seed
        s.route("payment/get_pay_type", Form.ENCRYPTED, Access.MEMBER, r -> {
            JsonObject names = st.seed.getAsJsonObject("pay_type_names");
            List<Object> list = new ArrayList<>();
            JsonElement ids = st.seed.getAsJsonObject("pay_types").get(r.p("type"));
            if (ids != null) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    list.add(map("pay_type_id", id.getAsInt(), "pay_type_name", str(names, id.getAsString())));
                }
            }
            return ok(map("list", list));
        });

        // ------------------------------------------------------------ bank cards for paying

        s.route("joinpay/check_card_api", Form.SIGNED, Access.MEMBER, r -> {
            if (st.cardsOf(r.user).isEmpty()) {
                throw fail("您还未绑定银行卡");
            }
            return ok(map());
        });

        s.route("joinpay/bank_card_check", Form.SIGNED, Access.MEMBER, r -> {
            String no = cardNo(r.p("bank_card_no"));
            JsonObject bank = st.bankOf(no);
            if (bank == null) {
                throw fail("暂不支持该银行的卡");
            }
            return ok(map("bank_card_no", no, "bank_name", str(bank, "bank_name"), "bank_code", str(bank, "bank_code"),
                    "card_type", str(bank, "card_type"), "logo", str(bank, "logo"), "color", str(bank, "color")));
        });

        s.route("joinpay/bind_bank_card", Form.SIGNED, Access.MEMBER, r -> {
            String no = cardNo(r.p("bank_card_no"));
            JsonObject bank = st.bankOf(no);
            if (bank == null) {
                throw fail("暂不支持该银行的卡");
            }
            String name = r.need("payer_name");
            String idNo = r.need("id_no");
            if (!idNo.matches("\\d{17}[\\dXx]")) {
                throw fail("请输入正确的身份证号");
            }
            String mobile = r.need("mobile_no");
            if (!PublicRoutes.validPhone(mobile)) {
                throw fail("请输入正确的手机号");
            }
            for (State.Card c : st.cardsOf(r.user)) {
                if (c.cardNo.equals(no)) {
                    throw fail("该银行卡已绑定");
                }
            }
            st.addCard(r.user, no, bank, mobile, name);
            return ok("绑定成功", map());
        });

        s.route("joinpay/card_list", Form.SIGNED, Access.MEMBER, r -> {
            List<Object> list = new ArrayList<>();
            for (State.Card c : st.cardsOf(r.user)) {
                list.add(map("id", c.id, "account", State.maskCard(c.cardNo), "account_name", str(c.bank, "bank_name"),
                        "real_name", c.payerName, "logo", str(c.bank, "logo"), "color", str(c.bank, "color")));
            }
            return ok(map("list", list));
        });

        s.route("joinpay/delete_bank_card", Form.SIGNED, Access.MEMBER, r -> {
            State.Card c = ownCard(st, r, r.p("card_id"));
            st.cards.remove(c.id);
            return ok("删除成功", map());
        });

        s.route("joinpay/setup_default_account", Form.SIGNED, Access.MEMBER, r -> {
            r.user.defaultCardId = ownCard(st, r, r.p("id")).id;
            return ok("设置成功", map());
        });

        s.route("joinpay/card_default", Form.SIGNED, Access.MEMBER, r -> {
            State.Card c = st.defaultCard(r.user);
            if (c == null) {
                throw fail("请先绑定银行卡");
            }
            return ok(map("user_bank_id", c.id, "title", cardTitle(c), "logo", str(c.bank, "logo")));
        });

        // ------------------------------------------------------------ bank-card payment

        // Mall orders: the order's payment (channel "bankcard") comes from the mall routes' lookup; an
        // SMS goes to the card's phone
        s.route("joinpay/store_pay_send_code", Form.SIGNED, Access.MEMBER, r -> orderCode(st, r, "store"));
        s.route("joinpay/bigstorage_pay_send_code", Form.SIGNED, Access.MEMBER, r -> orderCode(st, r, "bigstorage"));

        // A recharge number from create_recharge_no: the SMS goes to the card's phone
        s.route("joinpay/direct_get_code", Form.SIGNED, Access.MEMBER, r -> {
            State.Payment p = ownPayment(st, r, r.p("mch_order_no"));
            if (p.amount.compareTo(r.amount("order_amount")) != 0) {
                throw fail("支付金额错误");
            }
            p.card = ownCard(st, r, r.p("user_bank_id"));
            st.sendSms(p.card.mobile, "pay:" + p.no);
            return ok("验证码已发送至" + State.maskPhone(p.card.mobile), map());
        });

        // pay_type 2 recharge, 3 wholesale order, 4 retail order
        s.route("joinpay/direct_pay", Form.SIGNED, Access.MEMBER, r -> {
            State.Payment p = ownPayment(st, r, r.p("mch_order_no"));
            if (p.card == null || !st.checkSms(p.card.mobile, "pay:" + p.no, r.p("sms_code"), true)) {
                throw fail("验证码错误或已失效");
            }
            st.markPaid(p);
            return ok("支付成功", map("order_sn", p.no));
        });

        // ------------------------------------------------------------ recharge

        s.route("joinpay/create_recharge_no", Form.SIGNED, Access.MEMBER, r -> {
            State.Payment p = st.newRecharge(r.user, positive(r, "money"), "bankcard", "银行卡充值");
            return ok(map("money", money(p.amount), "recharge_no", p.no));
        });

        // recharge_type 1 Alipay, 2 WeChat: answers the wallet's pay parameters, unpaid
        s.route("recharge/new_recharge_api", Form.ENCRYPTED, Access.MEMBER, r -> {
            boolean alipay = "1".equals(r.p("recharge_type"));
            State.Payment p = st.newRecharge(r.user, positive(r, "money"), alipay ? "alipay" : "wechat",
                    alipay ? "支付宝充值" : "微信充值");
            String params = "order_sn=" + p.no + "&amount=" + money(p.amount) + "&channel=" + p.channel;
            return ok(map("status", "1", "msg", "下单成功", "url", params, "order_sn", p.no,
                    "money", money(p.amount), "type", "7"));
        });

        // ------------------------------------------------------------ withdrawal

        s.route("member/get_withdraw_type", Form.SIGNED, Access.MEMBER, r -> ok(st.seed.get("withdraw_fee")));

        s.route("member/default_account", Form.SIGNED, Access.MEMBER, r -> {
            State.Account a = st.defaultAccount(r.user);
            JsonObject notice = st.seed.getAsJsonObject("withdraw_notice");
            return ok(map("id", a == null ? "" : a.id, "account", a == null ? "" : State.maskCard(a.account),
                    "type", "2", "name", a == null ? "" : a.accountName, "logo", a == null ? "" : logo(a),
                    "title", str(notice, "title"), "content", str(notice, "content"), "mobile", r.user.username,
                    "integral", money(r.user.integral), "money", r.user.balance.doubleValue()));
        });

        // type 1 balance, 2 points
        s.route("member/withdraw_check", Form.SIGNED, Access.MEMBER, r -> {
            checkFunds(r.user, r.p("type"), positive(r, "amount"));
            if (st.defaultAccount(r.user) == null) {
                throw fail("请先添加提现账户");
            }
            return ok(map());
        });

        s.route("member/send_sms_code", Form.SIGNED, Access.MEMBER, r -> {
            if (!r.user.username.equals(r.p("phone"))) {
                throw fail("手机号与账户不符");
            }
            if (!st.checkCaptcha(r.user.username, r.need("type"), r.p("verification_code"))) {
                throw fail("计算结果错误，请重新获取图形验证码");
            }
            st.sendSms(r.user.username, r.p("type"));
            return ok("发送成功", map());
        });

        // mtype 1 balance, 2 points; status 1 submitted, 4 real name needed first
        s.route("member/withdraw", Form.ENCRYPTED, Access.MEMBER, r -> {
            State.User u = r.user;
            State.Account a = st.accounts.get(r.p("id"));
            if (a == null || a.user != u) {
                throw fail("提现账户不存在");
            }
            if (!st.checkSms(u.username, "withdraw", r.p("code"), false)) {
                throw fail("验证码错误或已失效");
            }
            if (u.realStatus != 1) {
                return ok("提现前请先完成实名认证", map("status", "4"));
            }
            String mtype = r.p("mtype");
            BigDecimal amount = positive(r, "amount");
            checkFunds(u, mtype, amount);
            st.checkSms(u.username, "withdraw", r.p("code"), true);
            String sn = st.newNo("W");
            String content = "提现申请已提交，预计1-3个工作日到账";
            if ("2".equals(mtype)) {
                u.integral = u.integral.subtract(amount);
                st.addBill(u, "withdraw", sn, "积分提现", BigDecimal.ZERO, amount.negate(), "处理中", a.accountName);
            } else {
                BigDecimal fee = fee(st.seed.getAsJsonObject("withdraw_fee"), amount);
                u.balance = u.balance.subtract(amount);
                st.addBill(u, "withdraw", sn, "余额提现", amount.negate(), BigDecimal.ZERO, "处理中", a.accountName);
                if (fee.signum() > 0) {
                    content += "，手续费" + money(fee) + "元";
                }
            }
            return ok("提现申请已提交", map("status", "1", "order_sn", sn, "bank_name", a.accountName, "content", content));
        });

        // ------------------------------------------------------------ withdrawal accounts

        s.route("member/account_list", Form.SIGNED, Access.MEMBER, r -> {
            List<Object> list = new ArrayList<>();
            for (State.Account a : st.accountsOf(r.user)) {
                list.add(map("id", a.id, "account", State.maskCard(a.account), "account_name", a.accountName,
                        "account_type", "储蓄卡", "real_name", r.user.realname, "logo", logo(a),
                        "color", a.bank == null ? str(st.seed, "account_color") : str(a.bank, "color")));
            }
            return ok(map("bank", list));
        });

        s.route("member/add_bankaccount", Form.SIGNED, Access.MEMBER, r -> {
            String no = cardNo(r.p("account"));
            String bankName = r.need("account_name");
            for (State.Account a : st.accountsOf(r.user)) {
                if (a.account.equals(no)) {
                    throw fail("该账户已添加");
                }
            }
            st.addAccount(r.user, no, bankName);
            return ok("添加成功", map());
        });

        s.route("member/bank_accountdelete", Form.SIGNED, Access.MEMBER, r -> {
            st.accounts.remove(ownAccount(st, r, r.p("id")).id);
            return ok("删除成功", map());
        });

        s.route("member/setup_defaultaccount", Form.SIGNED, Access.MEMBER, r -> {
            r.user.defaultAccountId = ownAccount(st, r, r.p("id")).id;
            return ok("设置成功", map());
        });
    }

    /**
     * The app's fee rule: up to dividing_line a fixed less_than; above it amount x greater_than +
     * greater_than_extra; less withdrawal_deduction, never below 0.
     */
    static BigDecimal fee(JsonObject rule, BigDecimal amount) {
        BigDecimal fee;
        if (amount.compareTo(new BigDecimal(str(rule, "dividing_line"))) <= 0) {
            fee = new BigDecimal(str(rule, "less_than"));
        } else {
            fee = amount.multiply(new BigDecimal(str(rule, "greater_than"))).add(new BigDecimal(str(rule, "greater_than_extra")));
        }
        fee = fee.subtract(new BigDecimal(str(rule, "withdrawal_deduction"))).setScale(2, RoundingMode.HALF_UP);
        return fee.signum() > 0 ? fee : BigDecimal.ZERO;
    }

    private static BackendServer.Reply orderCode(State st, Req r, String area) {
        BiFunction<State.User, String, State.Payment> lookup = st.orderPayments.get(area);
        State.Payment p = lookup == null ? null : lookup.apply(r.user, r.p("id"));
        if (p == null || p.paid) {
            throw fail("订单不存在或已支付");
        }
        if (p.amount.compareTo(r.amount("money")) != 0) {
            throw fail("支付金额错误");
        }
        p.card = ownCard(st, r, r.p("user_bank_id"));
        st.sendSms(p.card.mobile, "pay:" + p.no);
        return ok("验证码已发送至" + State.maskPhone(p.card.mobile), map("status", "1", "order_sn", p.no));
    }

    private static void checkFunds(State.User u, String type, BigDecimal amount) {
        if ("2".equals(type)) {
            if (u.integral.compareTo(amount) < 0) {
                throw fail("可提现积分不足");
            }
        } else if (u.balance.compareTo(amount) < 0) {
            throw fail("余额不足");
        }
    }

    static BigDecimal positive(Req r, String key) {
        BigDecimal v = r.amount(key);
        if (v.signum() <= 0) {
            throw fail("请输入正确的金额");
        }
        return v;
    }

    /** Digits only (spaces dropped), 12 to 19 of them */
    private static String cardNo(String raw) {
        String no = raw.replace(" ", "");
        if (!no.matches("\\d{12,19}")) {
            throw fail("请输入正确的银行卡号");
        }
        return no;
    }

    /** e.g. "中国工商银行(0123)" */
    private static String cardTitle(State.Card c) {
        return str(c.bank, "bank_name") + "(" + c.cardNo.substring(c.cardNo.length() - 4) + ")";
    }

    private static String logo(State.Account a) {
        return a.bank == null ? "" : str(a.bank, "logo");
    }

    private static State.Card ownCard(State st, Req r, String id) {
        State.Card c = st.cards.get(id);
        if (c == null || c.user != r.user) {
            throw fail("银行卡不存在");
        }
        return c;
    }

    private static State.Account ownAccount(State st, Req r, String id) {
        State.Account a = st.accounts.get(id);
        if (a == null || a.user != r.user) {
            throw fail("提现账户不存在");
        }
        return a;
    }

    private static State.Payment ownPayment(State st, Req r, String no) {
        State.Payment p = st.payments.get(no);
        if (p == null || p.user != r.user || !"bankcard".equals(p.channel)) {
            throw fail("支付单不存在");
        }
        if (p.paid) {
            throw fail("该单已支付");
        }
        return p;
    }
}
