// Stand-in for the app's backend servers: the user and real-name verification.
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.map;
import static backend.BackendServer.ok;
import static backend.State.money;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer.Access;
import backend.BackendServer.Form;
import backend.BackendServer.Part;

/**
 * Stand-in for the app's backend servers: the user (info, profile, avatar, pay password, invite
 * code, invited users) and real-name verification.
 */
final class UserRoutes {
    /** Face verifications a user may start before check_real answers 3 (too many attempts) */
    static final int REAL_ATTEMPTS = 5;

    static void register(BackendServer s) {
        State st = s.state();

        s.route("member/info", Form.ENCRYPTED, Access.MEMBER, r -> ok(info(s, r.user)));

        s.route("member/update_nickname", Form.SIGNED, Access.MEMBER, r -> {
            r.user.nickname = nickname(r.need("name"));
            return ok("修改成功", map());
        });

        s.route("member/update_user", Form.SIGNED, Access.MEMBER, r -> {
            r.user.nickname = nickname(r.need("name"));
            r.user.sex = "1".equals(r.p("sex")) ? "1" : "2";
            r.user.address = r.p("address");
            return ok("保存成功", map());
        });

        s.route("member/update_avatar", Form.MULTIPART, Access.MEMBER, r -> {
            Part avatar = r.files.get("avatar");
            if (avatar == null || avatar.bytes.length == 0) {
                throw fail("请选择头像图片");
            }
            r.user.avatar = avatar.bytes;
            r.user.avatarType = avatar.contentType;
            r.user.avatarVersion++;
            return ok("头像修改成功", map("avatar", avatarUrl(s, r.user)));
        });

        // The uploaded avatar, for the URL member/info gives
        s.route("uploads/avatar", Form.PLAIN, Access.PUBLIC, r -> {
            State.User u = st.users.get(Integer.valueOf(r.need("uid")));
            if (u == null || u.avatar == null) {
                throw fail(404, "图片不存在");
            }
            return BackendServer.raw(u.avatarType, u.avatar);
        });

        // Pay password: captcha answer -> SMS code -> code checked -> new pay password
        s.route("member/send_code", Form.SIGNED, Access.MEMBER, r -> {
            if (!st.checkCaptcha(r.user.username, "paycode", r.p("verification_code"))) {
                throw fail("计算结果错误，请重新获取图形验证码");
            }
            st.sendSms(r.user.username, "paycode");
            return ok("发送成功", map());
        });

        s.route("member/check_code", Form.SIGNED, Access.MEMBER, r -> {
            if (!st.checkSms(r.user.username, "paycode", r.p("linecode"), true)) {
                throw fail("验证码错误或已失效");
            }
            r.user.paycodeCheckedAt = State.now();
            return ok("验证成功", map());
        });

        s.route("member/update_paycode", Form.SIGNED, Access.MEMBER, r -> {
            if (State.now() - r.user.paycodeCheckedAt > State.CODE_TTL) {
                throw fail("请先验证手机验证码");
            }
            String paycode = r.p("paycode");
            if (!paycode.matches("\\d{6}")) {
                throw fail("支付密码须为6位数字");
            }
            r.user.paycode = paycode;
            r.user.paycodeCheckedAt = 0;
            return ok("修改成功", map());
        });

        s.route("member/set_invitationcode", Form.SIGNED, Access.MEMBER, r -> {
            if (!r.user.inviter.isEmpty() && !"0".equals(r.user.inviter)) {
                throw fail("您已绑定邀请人");
            }
            State.User inviter = st.userByInviteCode(r.need("invite_code"));
            if (inviter == null) {
                throw fail("邀请码不存在");
            }
            if (inviter == r.user) {
                throw fail("不能填写自己的邀请码");
            }
            r.user.inviter = inviter.invitecode;
            return ok("绑定成功", map());
        });

        // The users this user invited, a page at a time (ImProxyBean)
        s.route("member/daiban_transaction_detail", Form.SIGNED, Access.MEMBER, r -> {
            List<State.User> invited = new ArrayList<>();
            for (State.User u : st.users.values()) {
                if (u.inviter.equalsIgnoreCase(r.user.invitecode)) {
                    invited.add(u);
                }
            }
            int page = Math.max(1, intOf(r.p("p"), 1));
            int size = Math.max(1, intOf(r.p("size"), 10));
            List<Object> content = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(invited.size(), page * size); i++) {
                State.User u = invited.get(i);
                content.add(map("order_user_id", String.valueOf(u.id), "avatar", avatarUrl(s, u),
                        "username", State.maskPhone(u.username)));
            }
            return ok(map("page", String.valueOf(page), "sum", String.valueOf(invited.size()), "content", content,
                    "total_money", 0, "integral", money(r.user.integral), "total_integral", 0));
        });

        // Real name: 1 verified, 2 not yet, 3 too many attempts
        s.route("realname/check_real", Form.SIGNED, Access.MEMBER, r -> {
            State.User u = r.user;
            if (u.realStatus == 1) {
                return ok("已实名认证", map("status", 1, "name", u.realname));
            }
            if (u.realAttempts >= REAL_ATTEMPTS) {
                return ok("今日认证次数已达上限，请明天再试", map("status", 3, "name", ""));
            }
            return ok("未实名认证", map("status", 2, "name", ""));
        });

        s.route("realname/get_certify_id", Form.SIGNED, Access.MEMBER, r -> {
            State.User u = r.user;
            if (u.realStatus == 1) {
                return ok(map("code", "0", "msg", "您已完成实名认证"));
            }
            if (u.realAttempts >= REAL_ATTEMPTS) {
                return ok(map("code", "0", "msg", "今日认证次数已达上限，请明天再试"));
            }
            u.realAttempts++;
            u.certifyId = st.hex(16);
            return ok(map("code", "1", "certify_id", u.certifyId, "msg", ""));
        });

        // The captured images come as data URIs in image, face and country (the app's order)
        s.route("realname/get_real_info", Form.SIGNED, Access.MEMBER, r -> {
            State.User u = r.user;
            if (u.certifyId == null || !u.certifyId.equals(r.p("certify_id"))) {
                return ok("认证信息已失效，请重新认证", map("status", "2", "name", ""));
            }
            u.certifyId = null;
            if (!hasImage(r.p("image")) && !hasImage(r.p("face")) && !hasImage(r.p("country"))) {
                return ok("未采集到人脸信息，请重新认证", map("status", "2", "name", ""));
            }
            u.realStatus = 1;
            return ok("认证成功", map("status", "1", "name", u.realname));
        });
    }

    /** The user as UserInfoBean reads it: money as strings, is_pw and is_code as ints */
    static Map<String, Object> info(BackendServer s, State.User u) {
        State st = s.state();
        BigDecimal all = BigDecimal.ZERO;
        BigDecimal month = BigDecimal.ZERO;
        String thisMonth = State.format(State.now(), "yyyyMM");
        for (State.Bill b : st.bills) {
            if (b.user == u && "collect".equals(b.kind)) {
                all = all.add(b.money);
                if (State.format(b.time, "yyyyMM").equals(thisMonth)) {
                    month = month.add(b.money);
                }
            }
        }
        return map("username", u.username, "nickname", u.nickname, "role", "1", "avatar", avatarUrl(s, u),
                "sharecode", u.invitecode, "sex", u.sex, "paycode", "", "reg_time", State.format(u.regTime, "yyyy-MM-dd HH:mm:ss"),
                "email", "", "role_picture", "", "inviter", u.inviter, "invitecode", u.invitecode,
                "balance", money(u.balance), "pay_balance", money(u.balance), "freeze_money", "0.00",
                "integral", money(u.integral), "pay_integral", money(u.integral), "withdraw_integral", money(u.integral),
                "goods_freeze_money", "0.00", "dream_plan_freeze_money", "0.00", "user_title", "普通会员",
                "channel_promotion_agreement", "0", "is_pw", u.paycode == null ? 0 : 1,
                "share_url", "https://h5.shop.example/h5/agreement/register?invite_code=" + u.invitecode,
                "share_title", "邀请您一起使用", "share_intro", "注册时填写我的邀请码：" + u.invitecode, "share_image", "",
                "allrecord", money(all), "monthrecord", money(month), "is_code", u.realStatus == 1 ? 1 : 0,
                "realname", u.realname, "is_real", u.realStatus == 1 ? "1" : "0", "unread", String.valueOf(u.unread),
                "address", u.address, "role_color", "F5A623", "account_total_amount", money(u.balance));
    }

    static String avatarUrl(BackendServer s, State.User u) {
        return u.avatar == null ? "" : s.baseUrl() + "uploads/avatar?uid=" + u.id + "&v=" + u.avatarVersion;
    }

    private static String nickname(String name) {
        if (name.length() > 16) {
            throw fail("昵称不能超过16个字");
        }
        return name;
    }

    private static boolean hasImage(String dataUri) {
        int comma = dataUri.indexOf(',');
        return dataUri.substring(comma + 1).trim().length() > 0;
    }

    static int intOf(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
