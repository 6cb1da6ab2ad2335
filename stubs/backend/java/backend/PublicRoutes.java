// Stand-in for the app's backend servers: time, config, login and the update package.
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.map;
import static backend.BackendServer.ok;

import com.google.gson.JsonObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import backend.BackendServer.Access;
import backend.BackendServer.Form;

/**
 * Stand-in for the app's backend servers: time and config, the captcha and SMS code of the login,
 * login and logout, the service tools of the "me" page, and the update package.
 */
final class PublicRoutes {

    static void register(BackendServer s) {
        State st = s.state();

        s.route("public/handshake", Form.PLAIN, Access.PUBLIC, r -> ok(map("timestamp", State.now())));

        // Feature switches: is_password, invitation, share, recharge (0/1)
        s.route("public/show_password", Form.PLAIN, Access.PUBLIC, r -> ok(st.seed.get("config")));

        // The seed's version when it is newer than the app's, else the app's own (nothing to update)
        s.route("public/version", Form.PLAIN, Access.PUBLIC, r -> {
            JsonObject v = st.seed.getAsJsonObject("version");
            if (newer(State.str(v, "version"), r.p("version"))) {
                return ok(v);
            }
            return ok(map("title", "", "version", r.p("version"), "description", "已是最新版本",
                    "android_apk", "", "is_update", "0"));
        });

        // The update package at the address the seed's version gives (android_apk)
        JsonObject latest = st.seed.getAsJsonObject("version");
        s.route(URI.create(State.str(latest, "android_apk")).getPath(), Form.PLAIN, Access.PUBLIC, r ->
                BackendServer.raw("application/vnd.android.package-archive", apk(State.str(latest, "version"))));

        s.route("public/get_verify", Form.PLAIN, Access.PUBLIC, r ->
                ok(map("captcha_image", png(st.newCaptcha(r.need("username"), r.need("operation"))))));

        s.route("public/send_code", Form.PLAIN, Access.PUBLIC, r -> {
            String phone = r.need("username");
            if (!validPhone(phone)) {
                throw fail("请输入正确的手机号");
            }
            if (!st.checkCaptcha(phone, r.need("operation"), r.p("code"))) {
                throw fail("计算结果错误，请重新获取图形验证码");
            }
            st.sendSms(phone, r.p("operation"));
            return ok("发送成功", map());
        });

        // By SMS code (an unknown phone is registered) or by password
        s.route("public/login", Form.ENCRYPTED, Access.PUBLIC, r -> {
            String phone = r.need("username");
            State.User u = st.userByPhone(phone);
            String loginMsg = "";
            if (r.params.containsKey("password")) {
                if (u == null || u.password.isEmpty() || !u.password.equals(r.p("password"))) {
                    throw fail("账号或密码错误");
                }
            } else {
                State.User inviter = null;
                if (u == null && !r.p("invite_code").trim().isEmpty()) {
                    inviter = st.userByInviteCode(r.p("invite_code").trim());
                    if (inviter == null) {
                        throw fail("邀请码不存在");
                    }
                }
                if (!st.checkSms(phone, "login", r.p("code"), true)) {
                    throw fail("验证码错误或已失效");
                }
                if (u == null) {
                    u = st.addUser(phone);
                    if (inviter != null) {
                        u.inviter = inviter.invitecode;
                    }
                    loginMsg = "注册成功，欢迎使用";
                }
            }
            return ok("登录成功", map("token", st.login(u), "login_msg", loginMsg));
        });

        s.route("public/out", Form.SIGNED, Access.PUBLIC, r -> {
            st.tokens.remove(r.p("token"));
            return ok("退出成功", map());
        });

        s.route("public/user_log_off", Form.ENCRYPTED, Access.PUBLIC, r -> {
            if (r.user == null) {
                throw fail("用户未登录");
            }
            st.removeUser(r.user);
            return ok("注销成功", map());
        });

        s.route("public/service_tools", Form.SIGNED, Access.EMPTY_OR_MEMBER, r ->
                ok(map("list", st.seed.get("service_tools"))));
    }

    static boolean validPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    /** Whether version a is newer than b, comparing dotted numbers ("1.2.0" > "1.1.4") */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An apk's container, a zip, with one entry: assets/version holding the version */
    static byte[] apk(String version) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("assets/version"));
            zip.write(version.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The question drawn on a small PNG, as raw base64 */
    static String png(String question) {
        Random random = new Random();
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(new Color(0xEEF2F7));
        g.fillRect(0, 0, 120, 44);
        g.setStroke(new BasicStroke(1.2f));
        for (int i = 0; i < 5; i++) {
            g.setColor(new Color(120 + random.nextInt(100), 120 + random.nextInt(100), 120 + random.nextInt(100)));
            g.drawLine(random.nextInt(120), random.nextInt(44), random.nextInt(120), random.nextInt(44));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
        g.setColor(new Color(0x1F3A68));
        g.drawString(question, 10, 32);
        g.dispose();
        return Base64.getEncoder().encodeToString(BackendServer.png(img));
    }
}
