/*
 * Drives the wallet's screens under Robolectric against the in-process backend and checks both the
 * UI and the backend state: the overview figures, recharge by bank card and by the two wallet
 * apps, and withdrawal of balance and points. The static helpers seed a freshly logged-in user,
 * stand in for the phone (installed wallet app, location) and the user's taps, and they are reused
 * by WalletRulesTest. Every read or write of backend().state() holds that object's lock, the same
 * lock the server holds while it answers a request, so a test never sees a half-applied change.
 */
package com.solvaro.zhangerbao.ui.activity;

import static com.solvaro.zhangerbao.AppRun.balance;

import static com.solvaro.zhangerbao.AppRun.follow;

import static com.solvaro.zhangerbao.AppRun.backend;
import static com.solvaro.zhangerbao.AppRun.tap;
import static com.solvaro.zhangerbao.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.solvaro.zhangerbao.AppRun;
import com.solvaro.zhangerbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import app.prefs.UserSession;
import backend.State;

/**
 * The wallet's jobs from their screens: the overview, recharge, withdrawal of balance and points.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {

    /**
     * Logs in a new user and overwrites balance, points and real-name status before any screen
     * loads, so each test starts from known figures.
     */
    static State.User user(String balance, String integral, boolean verified) {
        State.User u = AppRun.loginNewUser();
        // The server thread changes this state only while holding the same lock, so setting the
        // fields under it keeps a request from reading a half-seeded user.
        synchronized (backend().state()) {
            u.balance = new BigDecimal(balance);
            u.integral = new BigDecimal(integral);
            // A verified user gets 1 and an unverified one 2; WalletRulesTest passes false to
            // reach the verification prompt on withdrawal.
            u.realStatus = verified ? 1 : 2;
            u.realname = "张三";
        }
        return u;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The item view at position of a list once it has laid out its rows */
    static View row(Activity a, int recyclerId, int position) {
        // Waits until the list has laid out and holds a holder for the position. Until then
        // findViewHolderForAdapterPosition returns null, which would make the tap on the row fail.
        RecyclerView list = a.findViewById(recyclerId);
        waitFor(() -> {
            // Each retry measures at an exact width of 1080 and at most 4000 high, then lays out
            // at the measured height, so every row up to that height gets a holder.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }



    /**
     * True once the backend holds any payment of this user; the wallet-app tests wait on it
     * because tapping submit there starts no activity to wait for.
     */
    private static boolean hasPayment(State.User u) {
        synchronized (backend().state()) {
            return backend().state().payments.values().stream().anyMatch(p -> p.user == u);
        }
    }

    /**
     * Binds a withdrawal account straight in the backend, which the withdrawal screens then show
     * in cl_bank_show.
     */
    static State.Account account(State.User u, String cardNo, String bank) {
        synchronized (backend().state()) {
            return backend().state().addAccount(u, cardNo, bank);
        }
    }

    /** Taps "同意" on the withdrawal notice the screen opens with */
    static void agreeToNotice() {
        // Both withdrawal screens open with a notice dialog that must be confirmed before anything
        // else on the screen is used.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_dialog_confirm));
    }

    /** Asks for the withdrawal SMS code through the picture captcha and returns the code sent */
    static String withdrawalSmsCode(Activity a, String phone) {
        // The send-code button first opens a picture captcha; its answer is stored under the phone
        // and the operation "withdraw", and the SMS code exists only after that answer is
        // confirmed.
        tap(a.findViewById(R.id.btn_send_code));
        Dialog captcha = ShadowDialog.getLatestDialog();
        // The captcha answer appears only after the app has fetched the captcha, so the test waits
        // before typing it.
        waitFor(() -> backend().captchaAnswer(phone, "withdraw") != null);
        ((EditText) captcha.findViewById(R.id.et_result)).setText(backend().captchaAnswer(phone, "withdraw"));
        tap(captcha.findViewById(R.id.btn_ok));
        waitFor(() -> backend().lastSmsCode(phone) != null);
        return backend().lastSmsCode(phone);
    }

    /** The phone's part: the wallet app is installed, location allowed and known */
    static void phoneWith(String walletPackage) {
        // Each call adds one package, so calling it twice installs both wallet apps; the location
        // permissions, GPS provider and fix are set again each time.
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo wallet = new PackageInfo();
        wallet.packageName = walletPackage;
        shadowOf(app.getPackageManager()).installPackage(wallet);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = app.getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(35.1);
        here.setLongitude(118.35);
        // The fix is stamped with the current time.
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** The user comes back from the wallet app */
    static void backFromWallet(Activity a) {
        // A pause followed by a resume is how the screen learns the user is back from the wallet
        // app; settle runs afterwards so whatever the resume starts can finish before the test
        // follows the next activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        AppRun.settle();
    }

    @Test
    public void overviewShowsBalancePointsAndProfit() {
        // Balance 123.45 and 67 points with nothing else set, so total and available both read
        // 123.45, the points read "67.00" and the profit reads "0.00".
        user("123.45", "67", true);
        UserMoneyManagerActivity a = AppRun.start(UserMoneyManagerActivity.class);
        waitFor(() -> !text(a, R.id.tv_available_money).isEmpty());

        assertEquals("123.45", text(a, R.id.tv_total_money));
        assertEquals("123.45", text(a, R.id.tv_available_money));
        assertEquals("67.00", text(a, R.id.tv_available_integral));
        assertEquals("0.00", text(a, R.id.tv_profit));
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_recharge_balance).getVisibility());
        // The withdrawal button opens the balance withdrawal screen, which is checked by class
        // name only.
        tap(a.findViewById(R.id.btn_withdrawal));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(BalanceWithdrawalsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bankCardRechargeWithTheSmsCodeRaisesTheBalanceAndIsListedInTheRechargeRecords() throws java.io.IOException {
        // The user starts at 10 and the bound card's phone is 13900001111, so the SMS code goes to
        // that number rather than to the username.
        State.User u = user("10", "0", false);
        synchronized (backend().state()) {
            backend().state().addCard(u, "6222021234567890123", backend().state().bankOf("622202"), "13900001111", "张三");
        }
        BalanceRechargeActivity recharge = AppRun.start(BalanceRechargeActivity.class);
        ((TextView) recharge.findViewById(R.id.et_money)).setText("50");
        // Row 2 of the pay-type list is the bank card; with a card bound, submit leads on to the
        // card pay screen.
        tap(row(recharge, R.id.recycler_pay_type, 2));
        tap(recharge.findViewById(R.id.btn_submit));
        waitFor(() -> shadowOf(recharge).peekNextStartedActivity() != null);

        BalanceRechargeBankcardPayActivity pay = follow(recharge, BalanceRechargeBankcardPayActivity.class);
        // The bank name is filled in asynchronously, and sending the code before it appears would
        // be too early.
        waitFor(() -> !text(pay, R.id.tv_bankname).isEmpty());
        tap(pay.findViewById(R.id.btn_send_verfication_code));
        waitFor(() -> backend().lastSmsCode("13900001111") != null);
        ((TextView) pay.findViewById(R.id.et_verfication_code)).setText(backend().lastSmsCode("13900001111"));
        tap(pay.findViewById(R.id.btn_submit));
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);

        PayStatusActivity status = follow(pay, PayStatusActivity.class);
        assertEquals("充值成功", text(status, R.id.tv_status_title));
        // 10 plus the 50 recharged gives "60.00".
        assertEquals("60.00", balance(u));

        // The recharge screen is still alive underneath, so its records link can be tapped after
        // the status screen has opened.
        tap(recharge.findViewById(R.id.tv_recharge_recode));
        BillListTotalActivity bills = follow(recharge, BillListTotalActivity.class);
        WebView web = AppRun.webView(bills.findViewById(R.id.webview));
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The bill page the WebView loads is fetched directly, and it must contain a 50.00 cell
        // for the recharge just paid.
        assertTrue(AppRun.fetch(shadowOf(web).getLastLoadedUrl()).contains("<td>50.00</td>"));
    }

    @Test
    public void wechatRechargeLeftUnpaidShowsTheProcessingScreen() {
        State.User u = user("10", "0", false);
        phoneWith("com.tencent.mm");
        BalanceRechargeActivity recharge = AppRun.start(BalanceRechargeActivity.class);
        ((TextView) recharge.findViewById(R.id.et_money)).setText("30");
        // Row 1 is the WeChat payment; phoneWith installs its package, so the not-installed check
        // passes.
        tap(row(recharge, R.id.recycler_pay_type, 1));
        tap(recharge.findViewById(R.id.btn_submit));
        // Submitting starts no activity, only an order in the backend, so the test waits for that
        // order before acting as the returning user.
        waitFor(() -> hasPayment(u));
        AppRun.settle();
        backFromWallet(recharge);

        PayStatus2Activity status = follow(recharge, PayStatus2Activity.class);
        assertEquals("支付处理中", text(status, R.id.tv_status_title));
        assertEquals("微信支付", text(status, R.id.tv_row2_desc));
        // Nothing was paid in the wallet app, so the processing screen shows and the balance stays
        // at "10.00".
        assertEquals("10.00", balance(u));
    }

    @Test
    public void alipayRechargePaidInTheWalletRaisesTheBalance() {
        State.User u = user("10", "0", false);
        phoneWith("com.eg.android.AlipayGphone");
        BalanceRechargeActivity recharge = AppRun.start(BalanceRechargeActivity.class);
        ((TextView) recharge.findViewById(R.id.et_money)).setText("25.5");
        // Row 0 goes through a detail screen that shows the amount as typed, "￥25.5", without
        // padding it to two decimals.
        tap(row(recharge, R.id.recycler_pay_type, 0));
        tap(recharge.findViewById(R.id.btn_submit));
        waitFor(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        BalanceAlipayPayDetailActivity detail = follow(recharge, BalanceAlipayPayDetailActivity.class);
        assertEquals("￥25.5", text(detail, R.id.tv_money));
        tap(detail.findViewById(R.id.btn_confirm_pay));
        waitFor(() -> hasPayment(u));
        AppRun.settle();
        backFromWallet(detail);

        PayStatus2Activity status = follow(detail, PayStatus2Activity.class);
        // pay succeeds only for an unpaid order of a wallet channel, so this proves that row 1
        // shows the order number and that the order was still open; the wallet app is then paid by
        // hand.
        assertTrue(backend().pay(text(status, R.id.tv_row1_desc)));
        // 10 plus 25.5 gives "35.50".
        assertEquals("35.50", balance(u));
    }

    @Test
    public void aSecondPayAttemptRunsOnlyItself() {
        State.User u = user("10", "0", false);
        phoneWith("com.tencent.mm");
        // Both wallet apps are installed so that each pay way passes its installed check.
        phoneWith("com.eg.android.AlipayGphone");
        BalanceRechargeActivity recharge = AppRun.start(BalanceRechargeActivity.class);
        ((TextView) recharge.findViewById(R.id.et_money)).setText("30");
        tap(row(recharge, R.id.recycler_pay_type, 1));
        tap(recharge.findViewById(R.id.btn_submit));
        waitFor(() -> hasPayment(u));
        ((TextView) recharge.findViewById(R.id.et_money)).setText("25.5");
        tap(row(recharge, R.id.recycler_pay_type, 0));
        tap(recharge.findViewById(R.id.btn_submit));

        // The detail screen is followed, but its confirm button is never tapped, so the second
        // attempt creates no order in the backend.
        follow(recharge, BalanceAlipayPayDetailActivity.class);
        AppRun.settle();
        synchronized (backend().state()) {
            // The user's orders reduce to channel and amount; only the first attempt's 30 in
            // WeChat may be there.
            assertEquals("[wechat 30.00]", backend().state().payments.values().stream().filter(p -> p.user == u)
                    .map(p -> p.channel + " " + State.money(p.amount)).collect(java.util.stream.Collectors.toList()).toString());
        }
    }

    @Test
    public void balanceWithdrawalTakesTheMoneyOffAndShowsTheStatus() {
        // 500 with a bound account and a verified name, so nothing blocks the withdrawal.
        State.User u = user("500", "0", true);
        account(u, "6217001234567890", "中国建设银行");
        BalanceWithdrawalsActivity w = AppRun.start(BalanceWithdrawalsActivity.class);
        agreeToNotice();
        waitFor(() -> w.findViewById(R.id.cl_bank_show).getVisibility() == View.VISIBLE);
        assertEquals("中国建设银行", text(w, R.id.tv_bankcard_name));
        ((TextView) w.findViewById(R.id.et_withdrawals_money)).setText("200");
        // The fee updates as the amount is typed; 200 lies in the fixed-fee range and shows 2.0.
        assertEquals("手续费：2.0元", text(w, R.id.tv_service_charge));
        tap(w.findViewById(R.id.btn_submit));
        waitFor(() -> shadowOf(w).peekNextStartedActivity() != null);

        BalanceWithdrawalVerficationCodeActivity code = follow(w, BalanceWithdrawalVerficationCodeActivity.class);
        ((TextView) code.findViewById(R.id.et_code)).setText(withdrawalSmsCode(code, u.username));
        waitFor(() -> shadowOf(code).peekNextStartedActivity() != null);

        WithdrawalStatusActivity status = follow(code, WithdrawalStatusActivity.class);
        assertEquals("提现申请成功", text(status, R.id.tv_status_title));
        assertEquals("￥200", text(status, R.id.tv_row3_desc));
        // The status text repeats the fee with two decimals, "2.00".
        assertTrue(text(status, R.id.tv_status_desc).contains("手续费2.00元"));
        // 500 minus the 200 requested leaves "300.00", so the balance falls by the amount alone
        // and not by 202.
        assertEquals("300.00", balance(u));
    }

    @Test
    public void pointsWithdrawalTakesThePointsOff() {
        State.User u = user("0", "300", true);
        account(u, "6217001234567890", "中国建设银行");
        IntegralWithdrawalsActivity w = AppRun.start(IntegralWithdrawalsActivity.class);
        agreeToNotice();
        // The points label is loaded after start; 300 points show as "可提现积分300.00".
        waitFor(() -> text(w, R.id.tv_integral).equals("可提现积分300.00"));
        ((TextView) w.findViewById(R.id.et_withdrawals_num)).setText("120");
        tap(w.findViewById(R.id.btn_submit));
        waitFor(() -> shadowOf(w).peekNextStartedActivity() != null);

        IntegralWithdrawalVerficationCodeActivity code = follow(w, IntegralWithdrawalVerficationCodeActivity.class);
        ((TextView) code.findViewById(R.id.et_code)).setText(withdrawalSmsCode(code, u.username));
        waitFor(() -> shadowOf(code).peekNextStartedActivity() != null);

        WithdrawalStatusActivity status = follow(code, WithdrawalStatusActivity.class);
        assertEquals("￥120", text(status, R.id.tv_row3_desc));
        synchronized (backend().state()) {
            // 300 minus 120 leaves 180.00 points.
            assertEquals("180.00", State.money(u.integral));
        }
    }

    @Test
    public void withdrawalRecordOpensTheBillListOnTheWithdrawTab() {
        user("500", "0", true);
        // No account is bound here; the records link works without one.
        BalanceWithdrawalsActivity w = AppRun.start(BalanceWithdrawalsActivity.class);
        agreeToNotice();
        tap(w.findViewById(R.id.tv_withdrawal_recode));

        BillListTotalActivity bills = follow(w, BillListTotalActivity.class);
        ViewGroup page = bills.findViewById(R.id.webview);
        // The WebView is the first child of the container with id webview, so it is read from
        // there rather than found by id.
        WebView web = (WebView) page.getChildAt(0);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        // The bill page URL carries the session token of the logged-in user.
        assertTrue(url, url.contains("h5/bill/list?token=" + UserSession.getInstance().getToken() + "&"));
        // The withdrawal records open the bill list with tab=2 as its last parameter.
        assertTrue(url, url.endsWith("&tab=2"));
    }
}
