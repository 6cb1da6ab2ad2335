// Stand-in for the app's backend servers: the in-memory state behind the routes.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.BiFunction;

/**
 * Stand-in for the app's backend servers: the in-memory state behind the routes (users, tokens,
 * captchas, the SMS outbox, balances and points, bank cards, withdrawal accounts, payments and
 * bills, mall orders, messages), seeded from seed.json. Callers hold the server's lock while they use it.
 */
public class State {
    /** How long an SMS code stays valid, and how long a checked code allows the pay password to be set */
    static final long CODE_TTL = 600;

    public final JsonObject seed;
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Integer> tokens = new HashMap<>();
    public final List<Sms> outbox = new ArrayList<>();
    /** username + "|" + operation -> the answer of the last captcha shown */
    public final Map<String, String> captchas = new HashMap<>();
    public final Map<String, Card> cards = new LinkedHashMap<>();
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Payment> payments = new LinkedHashMap<>();
    public final List<Bill> bills = new ArrayList<>();
    public final List<LifeAccount> lifeAccounts = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    /**
     * Bank-card payment of mall orders: "store" and "bigstorage" -> (user, order id) -> the order's
     * payment. The mall routes put their lookups here; without one the order is unknown.
     */
    public final Map<String, BiFunction<User, String, Payment>> orderPayments = new HashMap<>();

    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;
    private int nextNo = 1;
    private int nextOrderId = 1;
    private int nextMessageId = 1;

    State(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = addUser(str(o, "username"));
            u.password = str(o, "password");
            u.nickname = str(o, "nickname");
            u.paycode = o.has("paycode") ? str(o, "paycode") : null;
            u.balance = new BigDecimal(str(o, "balance"));
            u.integral = new BigDecimal(str(o, "integral"));
            u.sex = str(o, "sex");
            u.address = str(o, "address");
            u.realname = str(o, "realname");
            u.realStatus = o.get("real_status").getAsInt();
            if (o.has("invitecode")) {
                u.invitecode = str(o, "invitecode");
            }
            u.inviter = str(o, "inviter");
            u.merchantStatus = str(o, "merchant_status");
            u.mcc = str(o, "mcc");
            for (JsonElement c : o.getAsJsonArray("cards")) {
                JsonObject co = c.getAsJsonObject();
                addCard(u, str(co, "card_no"), bankOf(str(co, "card_no")), str(co, "mobile"), u.realname);
            }
            for (JsonElement a : o.getAsJsonArray("accounts")) {
                JsonObject ao = a.getAsJsonObject();
                addAccount(u, str(ao, "account"), str(ao, "account_name"));
            }
        }
    }

    // ---------------------------------------------------------------- users and tokens

    public static class User {
        public int id;
        public String username;
        public String password = "";
        public String nickname;
        public String avatarType;
        public byte[] avatar;
        public int avatarVersion;
        public String sex = "1";
        public String address = "";
        /** null until the pay password is set */
        public String paycode;
        /** when an SMS code for the pay password was last checked (epoch seconds) */
        public long paycodeCheckedAt;
        public BigDecimal balance = BigDecimal.ZERO;
        public BigDecimal integral = BigDecimal.ZERO;
        public String invitecode;
        /** the invite code of the user who invited this one, "" when none */
        public String inviter = "";
        public String realname = "";
        /** 1 verified, 2 not yet */
        public int realStatus = 2;
        public int realAttempts;
        public String certifyId;
        /** collection code: "100" never applied, "0" open, "1" banned, "2" rejected, "3" in review, "4" refused */
        public String merchantStatus = "100";
        public String mcc = "";
        public String defaultCardId;
        public String defaultAccountId;
        /** unread messages; addMessage and the message routes keep it */
        public int unread;
        public long regTime = now();
    }

    public User addUser(String username) {
        User u = new User();
        u.id = nextId++;
        u.username = username;
        u.nickname = "用户" + username.substring(Math.max(0, username.length() - 4));
        u.invitecode = newInviteCode();
        users.put(u.id, u);
        return u;
    }

    public User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.username.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    public User userByInviteCode(String code) {
        for (User u : users.values()) {
            if (u.invitecode.equalsIgnoreCase(code)) {
                return u;
            }
        }
        return null;
    }

    public User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public String login(User u) {
        String token = hex(16);
        tokens.put(token, u.id);
        return token;
    }

    /** Log-off: the user, their tokens, cards and accounts are gone */
    public void removeUser(User u) {
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
        cards.values().removeIf(c -> c.user == u);
        accounts.values().removeIf(a -> a.user == u);
        messages.removeIf(m -> m.user == u);
    }

    private String newInviteCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(letters.charAt(random.nextInt(letters.length())));
            }
            if (userByInviteCode(sb.toString()) == null) {
                return sb.toString();
            }
        }
    }

    // ---------------------------------------------------------------- captchas and SMS

    /** A new arithmetic question for this username and operation, e.g. "3+4=?"; the answer is kept */
    public String newCaptcha(String username, String operation) {
        int a = 1 + random.nextInt(9);
        int b = 1 + random.nextInt(9);
        captchas.put(username + "|" + operation, String.valueOf(a + b));
        return a + "+" + b + "=?";
    }

    /** Each question is answered once: it is dropped whether the answer is right or not */
    public boolean checkCaptcha(String username, String operation, String answer) {
        String expected = captchas.remove(username + "|" + operation);
        return expected != null && expected.equals(answer.trim());
    }

    public static class Sms {
        public String phone;
        public String purpose;
        public String code;
        public long time;
        public boolean used;
    }

    /** Sends (keeps in the outbox) a new 6-digit code for this phone and purpose */
    public String sendSms(String phone, String purpose) {
        Sms sms = new Sms();
        sms.phone = phone;
        sms.purpose = purpose;
        sms.code = String.format("%06d", random.nextInt(1000000));
        sms.time = now();
        outbox.add(sms);
        return sms.code;
    }

    /** Whether code is the last unused, unexpired code sent to phone for purpose; consume spends it */
    public boolean checkSms(String phone, String purpose, String code, boolean consume) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            Sms sms = outbox.get(i);
            if (sms.phone.equals(phone) && sms.purpose.equals(purpose)) {
                boolean ok = !sms.used && now() - sms.time <= CODE_TTL && sms.code.equals(code);
                if (ok && consume) {
                    sms.used = true;
                }
                return ok;
            }
        }
        return false;
    }

    public String lastSmsCode(String phone) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).phone.equals(phone)) {
                return outbox.get(i).code;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- banks, cards, accounts

    /** The seed's bank whose card prefix starts this number, or null */
    public JsonObject bankOf(String cardNo) {
        for (JsonElement e : seed.getAsJsonArray("banks")) {
            if (cardNo.startsWith(str(e.getAsJsonObject(), "prefix"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A bank card bound for paying */
    public static class Card {
        public String id;
        public User user;
        public String cardNo;
        public JsonObject bank;
        public String mobile;
        public String payerName;
    }

    public Card addCard(User u, String cardNo, JsonObject bank, String mobile, String payerName) {
        Card c = new Card();
        c.id = String.valueOf(nextNo++);
        c.user = u;
        c.cardNo = cardNo;
        c.bank = bank;
        c.mobile = mobile;
        c.payerName = payerName;
        cards.put(c.id, c);
        if (u.defaultCardId == null) {
            u.defaultCardId = c.id;
        }
        return c;
    }

    public List<Card> cardsOf(User u) {
        List<Card> list = new ArrayList<>();
        for (Card c : cards.values()) {
            if (c.user == u) {
                list.add(c);
            }
        }
        return list;
    }

    /** The default card, else the first, else null */
    public Card defaultCard(User u) {
        Card c = cards.get(u.defaultCardId == null ? "" : u.defaultCardId);
        if (c != null && c.user == u) {
            return c;
        }
        List<Card> list = cardsOf(u);
        return list.isEmpty() ? null : list.get(0);
    }

    /** A withdrawal account: a bank card money is paid out to */
    public static class Account {
        public String id;
        public User user;
        public String account;
        /** the bank's name as entered */
        public String accountName;
        public JsonObject bank;
    }

    public Account addAccount(User u, String account, String accountName) {
        Account a = new Account();
        a.id = String.valueOf(nextNo++);
        a.user = u;
        a.account = account;
        a.accountName = accountName;
        a.bank = bankOf(account);
        accounts.put(a.id, a);
        if (u.defaultAccountId == null) {
            u.defaultAccountId = a.id;
        }
        return a;
    }

    public List<Account> accountsOf(User u) {
        List<Account> list = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (a.user == u) {
                list.add(a);
            }
        }
        return list;
    }

    public Account defaultAccount(User u) {
        Account a = accounts.get(u.defaultAccountId == null ? "" : u.defaultAccountId);
        if (a != null && a.user == u) {
            return a;
        }
        List<Account> list = accountsOf(u);
        return list.isEmpty() ? null : list.get(0);
    }

    // ---------------------------------------------------------------- payments and bills

    /**
     * Something to be paid outside the wallet (bank card, Alipay, WeChat): a recharge or a mall
     * order. onPaid runs once, when it is paid.
     */
    public static class Payment {
        public String no;
        public User user;
        public BigDecimal amount;
        /** "bankcard", "alipay" or "wechat" */
        public String channel;
        /** the card an SMS code was sent for (bank-card payments) */
        public Card card;
        public boolean paid;
        public Runnable onPaid;
    }

    public Payment newPayment(User u, String prefix, BigDecimal amount, String channel, Runnable onPaid) {
        Payment p = new Payment();
        p.no = newNo(prefix);
        p.user = u;
        p.amount = amount;
        p.channel = channel;
        p.onPaid = onPaid;
        payments.put(p.no, p);
        return p;
    }

    /** A recharge of the balance: paid, it adds the amount and records the bill */
    public Payment newRecharge(User u, BigDecimal amount, String channel, String title) {
        Payment[] p = new Payment[1];
        p[0] = newPayment(u, "R", amount, channel, () -> {
            u.balance = u.balance.add(amount);
            addBill(u, "recharge", p[0].no, title, amount, BigDecimal.ZERO, "成功", "");
        });
        return p[0];
    }

    /** Marks a payment paid and runs what follows from it; false when it was paid already */
    public boolean markPaid(Payment p) {
        if (p.paid) {
            return false;
        }
        p.paid = true;
        p.onPaid.run();
        return true;
    }

    /**
     * One line of a user's bill: kind "recharge", "withdraw", "pay" (wallet payments and paid mall
     * orders), "collect" (money received through the collection code), "sale" (wholesale goods
     * sold on); money and integral signed (+ in, - out). Each one also sends the user a message.
     */
    public static class Bill {
        public String sn;
        public User user;
        public String kind;
        public String title;
        public BigDecimal money;
        public BigDecimal integral;
        public long time;
        public String status;
        /** the other side: the payer of a collection, the merchant of a payment */
        public String other;
    }

    public Bill addBill(User u, String kind, String sn, String title, BigDecimal money, BigDecimal integral, String status, String other) {
        Bill b = new Bill();
        b.sn = sn;
        b.user = u;
        b.kind = kind;
        b.title = title;
        b.money = money;
        b.integral = integral;
        b.time = now();
        b.status = status;
        b.other = other;
        bills.add(b);
        addMessage(u, billMessageTitle(kind), title + "，" + amountText(money, integral) + "，单号" + sn);
        return b;
    }

    /**
     * Pays from the wallet after checking the pay password: money from the balance, integral from
     * the points; records the bill ("pay") and returns it. Every balance/points payment goes
     * through here (bills, merchants, mall orders).
     */
    public Bill walletPay(User u, String paycode, BigDecimal money, BigDecimal integral, String title, String other) {
        if (u.paycode == null) {
            throw BackendServer.fail("请先设置支付密码");
        }
        if (!u.paycode.equals(paycode)) {
            throw BackendServer.fail("支付密码错误");
        }
        if (money.signum() < 0 || integral.signum() < 0 || money.add(integral).signum() <= 0) {
            throw BackendServer.fail("支付金额错误");
        }
        if (u.balance.compareTo(money) < 0) {
            throw BackendServer.fail("余额不足");
        }
        if (u.integral.compareTo(integral) < 0) {
            throw BackendServer.fail("积分不足");
        }
        u.balance = u.balance.subtract(money);
        u.integral = u.integral.subtract(integral);
        return addBill(u, "pay", newNo("P"), title, money.negate(), integral.negate(), "成功", other);
    }

    /** A utility account paid before, offered again by payment/mypayrec */
    public static class LifeAccount {
        public String id;
        public User user;
        public String city;
        public String customerName;
        public String itemId;
        public String itemName;
        public String projectId;
        public String rechargeAccount;
    }

    private static String billMessageTitle(String kind) {
        switch (kind) {
            case "recharge":
                return "充值到账";
            case "withdraw":
                return "提现申请已提交";
            case "collect":
                return "收款到账";
            case "sale":
                return "出售到账";
            default:
                return "支付成功";
        }
    }

    /** e.g. "金额-20.00元" or "积分+5.00" */
    private static String amountText(BigDecimal money, BigDecimal integral) {
        String text = "";
        if (money.signum() != 0 || integral.signum() == 0) {
            text = "金额" + (money.signum() > 0 ? "+" : "") + money(money) + "元";
        }
        if (integral.signum() != 0) {
            text += (text.isEmpty() ? "" : "，") + "积分" + (integral.signum() > 0 ? "+" : "") + money(integral);
        }
        return text;
    }

    // ---------------------------------------------------------------- mall orders

    /**
     * An order of the retail mall (area "store") or the wholesale mall ("bigstorage"), created by
     * the goods page's action; the mall routes move it through its states.
     */
    public static class Order {
        public String id;
        public String sn;
        public String area;
        public User user;
        /** the seed's ware */
        public JsonObject ware;
        public int num;
        /** wholesale: "1" delivery, "2" pick-up, "3" trade (bought to sell on); retail always "1" */
        public String kind = "1";
        /** see MallRoutes for the codes of each area */
        public String status = "1";
        public BigDecimal total;
        public long createTime = now();
        public long payTime;
        /** 0 not shipped yet, 1 shipped */
        public int deliveryStatus;
        public long shipTime;
        public long receiveTime;
        public String expressNo = "";
        /** trade orders: the price per kilogram asked and what the sale brings */
        public BigDecimal salePrice;
        public BigDecimal saleMoney;
        /** the bank-card payment, once one was asked for */
        public Payment cardPayment;
        public String logisticsName = "";
        public String logisticsPhone = "";
        public String logisticsRegion = "";
        public String logisticsAddress = "";
    }

    public Order addOrder(User u, String area, String prefix) {
        Order o = new Order();
        o.id = String.valueOf(nextOrderId++);
        o.sn = newNo(prefix);
        o.area = area;
        o.user = u;
        orders.add(o);
        return o;
    }

    // ---------------------------------------------------------------- messages

    /** A notice in the user's message list; User.unread counts the unread ones */
    public static class Message {
        public String id;
        public User user;
        public String title;
        public String content;
        public long time;
        public boolean read;
    }

    public Message addMessage(User u, String title, String content) {
        Message m = new Message();
        m.id = String.valueOf(nextMessageId++);
        m.user = u;
        m.title = title;
        m.content = content;
        m.time = now();
        messages.add(m);
        u.unread++;
        return m;
    }

    // ---------------------------------------------------------------- helpers

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** e.g. "R20240501123000" + a running number */
    public String newNo(String prefix) {
        return prefix + format(now(), "yyyyMMddHHmmss") + String.format("%04d", nextNo++ % 10000);
    }

    public String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    public static String format(long seconds, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return f.format(new Date(seconds * 1000));
    }

    /** Money as the app shows it: two decimals */
    public static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** "6222021234567890123" -> "6222 **** **** 0123" */
    public static String maskCard(String no) {
        return no.substring(0, 4) + " **** **** " + no.substring(no.length() - 4);
    }

    public static String maskPhone(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
