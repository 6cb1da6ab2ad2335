/*
 * Drives the app's payment screens end to end under Robolectric, as a user would, and checks both
 * the screens and the backend state. Each test first seeds a logged-in user through payer(), which
 * edits the shared backend state under its lock. It then walks the screens: scanFromHome hands a
 * scanned code to the home page, chooseWay picks a pay type, and typePassword works the keypad.
 * The started intents are popped one at a time from each activity's shadow, so taps and reads must
 * come in the order the app starts screens. Amounts are then checked against the backend's balance
 * and points.
 */
package com.solvaro.zhangerbao.ui.activity;

import static com.solvaro.zhangerbao.AppRun.points;

import static com.solvaro.zhangerbao.AppRun.balance;

import static com.solvaro.zhangerbao.AppRun.nextScreen;

import static com.solvaro.zhangerbao.AppRun.backend;
import static com.solvaro.zhangerbao.AppRun.settle;
import static com.solvaro.zhangerbao.AppRun.tap;
import static com.solvaro.zhangerbao.AppRun.toast;
import static com.solvaro.zhangerbao.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.solvaro.zhangerbao.AppRun;
import com.solvaro.zhangerbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.function.Consumer;

import app.prefs.UserSession;
import backend.State;

/**
 * The payment jobs, the app's way: scan-to-pay, phone top-up, utility bills, the collection code.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobTest {

    /** A fresh logged-in user with this balance, these points and (when not null) this pay password. */
    private static State.User payer(String balance, String integral, String paycode) {
        // loginNewUser makes the new user the session's user, so every screen started after this
        // acts as that user.
        State.User u = AppRun.loginNewUser();
        // Backend state is shared with the code serving the app, so the user's fields are changed
        // only while holding its lock.
        synchronized (backend().state()) {
            u.balance = new BigDecimal(balance);
            u.integral = new BigDecimal(integral);
            u.paycode = paycode;
        }
        return u;
    }



    /** Scans from the home page's menu, as a user does; the home page then hands the code on. */
    private static HomeActivity scanFromHome(Consumer<ScanKitActivity> look) {
        // Both permissions are granted up front, so the scan screen never stops to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        HomeActivity home = AppRun.start(HomeActivity.class);
        tap(home.findViewById(R.id.iv_more_action));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_scan_code));
        ShadowActivity.IntentForResult ask = shadowOf(home).getNextStartedActivityForResult();
        // Popping this start here means the caller's later getNextStartedActivity() returns the
        // screen the home page opens with the scanned code, not the scan screen.
        shadowOf(home).getNextStartedActivity(); // the same start, as listed among all starts
        ScanKitActivity scan = AppRun.start(ScanKitActivity.class, ask.intent);
        look.accept(scan);
        // The scan screen delivers its code as an activity result, so it must have finished itself
        // before that result is read.
        assertTrue(scan.isFinishing());
        // The result is passed back by hand, with the request intent as the key, because
        // Robolectric does not route results between activities built separately.
        shadowOf(home).receiveResult(ask.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        settle();
        return home;
    }

    /** The camera sees this code. */
    private static HomeActivity scanFromHome(String code) {
        // The camera view's onScanned must report the code as taken. Otherwise the scan screen
        // would not finish and the check in the other overload would fail.
        return scanFromHome(scan -> assertTrue(camera(scan).onScanned(new HmsScan(code))));
    }

    private static ScanCodePayActivity scanToPay(String code) {
        // The home page decides where the code goes; for a merchant code that is the scan-to-pay
        // screen, started here from the intent the home page fired.
        return AppRun.start(ScanCodePayActivity.class, shadowOf(scanFromHome(code)).getNextStartedActivity());
    }

    private static RemoteView camera(ScanKitActivity scan) {
        // Assumes the scan view is the first child of the frame; a layout that puts anything
        // before it breaks this cast.
        return (RemoteView) ((FrameLayout) scan.findViewById(R.id.fl_scan_view)).getChildAt(0);
    }

    /** Taps the row of this pay type (10 balance, 5 points) once the list has come. */
    private static void chooseWay(BasePayActivity pay, RecyclerView list, int payTypeId) {
        // The pay ways load asynchronously; settle then lets the list bind its rows, since
        // findViewHolderForAdapterPosition returns null for rows not yet laid out.
        waitFor(() -> !pay.mListPaymentWay.isEmpty());
        settle();
        for (int i = 0; i < pay.mListPaymentWay.size(); i++) {
            if (pay.mListPaymentWay.get(i).getPayTypeId() == payTypeId) {
                tap(list.findViewHolderForAdapterPosition(i).itemView);
                return;
            }
        }
        // Failing loudly here stops a test from silently paying with whatever way happened to be
        // preselected.
        throw new AssertionError("no pay type " + payTypeId);
    }

    /** Types the password on the pay password dialog's keypad (keys 1-9, blank, 0, delete). */
    private static void typePassword(String password) {
        // Must be called after the pay tap has opened the password dialog, because it reads
        // whichever dialog is newest.
        RecyclerView keys = ShadowDialog.getLatestDialog().findViewById(R.id.rv_pay_list);
        settle();
        for (char c : password.toCharArray()) {
            // Digits 1-9 sit at positions 0-8 and 0 at position 10. For "654321", '6' maps to 5
            // and '1' to 0; position 9 (blank) and 11 (delete) are never pressed.
            keys.findViewHolderForAdapterPosition(c == '0' ? 10 : c - '1').itemView.performClick();
        }
        settle();
    }


    @Test
    public void balancePayWithTheRightPasswordLowersTheBalanceAndWrongPasswordOrLowBalanceIsRefused() {
        State.User u = payer("100.00", "0", "123456");
        ScanCodePayActivity pay = scanToPay("M10000001");
        // The payee name appears only once the merchant lookup has answered, so paying before that
        // would race the lookup.
        waitFor(() -> "邻里便利店".contentEquals(pay.getBinding().tvPayeeName.getText()));
        chooseWay(pay, pay.getBinding().recyclerPayType, 10);

        pay.getBinding().etMoney.setText("30");
        tap(pay.getBinding().btnPay);
        typePassword("654321");
        waitFor(() -> toast() != null && toast().startsWith("支付密码错误"));
        // A wrong password must leave the 100.00 balance untouched.
        assertEquals("100.00", balance(u));

        // 100.01 is one cent over 100.00, so the app refuses before any password dialog; the toast
        // is read at once, with no keypad step.
        pay.getBinding().etMoney.setText("100.01");
        tap(pay.getBinding().btnPay);
        assertEquals("余额不足", toast());
        assertEquals("100.00", balance(u));

        pay.getBinding().etMoney.setText("30");
        tap(pay.getBinding().btnPay);
        typePassword("123456");
        waitFor(pay::isFinishing);
        // 100.00 minus the 30 paid leaves 70.00.
        assertEquals("70.00", balance(u));
        // The result screen is started from the intent the pay screen fired as it finished, and it
        // shows the way and the amount.
        PayStatusActivity done = AppRun.start(PayStatusActivity.class, shadowOf(pay).getNextStartedActivity());
        assertEquals("余额支付", ((TextView) done.findViewById(R.id.tv_row2_desc)).getText().toString());
        assertEquals("￥30", ((TextView) done.findViewById(R.id.tv_row3_desc)).getText().toString());
    }

    @Test
    public void phoneTopUpByPointsPaysTheRealPriceOfTheChosenAmount() {
        // 60.00 points and no balance, so only the points way can pay.
        State.User u = payer("0", "60.00", "123456");
        TelephoneFeeRechargeActivity top = AppRun.start(TelephoneFeeRechargeActivity.class);
        RecyclerView amounts = top.findViewById(R.id.recycler_money_select);
        waitFor(() -> amounts.getAdapter().getItemCount() == 4);
        EditText phone = top.findViewById(R.id.et_phone_number);
        // The number is appended one digit at a time, as typing delivers it, rather than set in
        // one go.
        for (char c : "13800138000".toCharArray()) {
            phone.append(String.valueOf(c));
        }
        ((CheckBox) top.findViewById(R.id.cb_agree_protocol)).setChecked(true);
        settle();
        // Position 1 is the second of the four amounts; it can be tapped only because the number
        // is complete and the protocol is agreed.
        tap(amounts.findViewHolderForAdapterPosition(1).itemView);

        TelephoneFeePayActivity pay = AppRun.start(TelephoneFeePayActivity.class, shadowOf(top).getNextStartedActivity());
        // The pay screen shows the real price, 49.50, not the face amount of the row.
        assertEquals("49.50", pay.getBinding().tvTotlaMoney.getText().toString());
        chooseWay(pay, pay.getBinding().recyclerPaymentWay, 5);
        tap(pay.getBinding().btnPay);
        typePassword("123456");
        waitFor(pay::isFinishing);
        // 60.00 points less the 49.50 price leaves 10.50.
        assertEquals("10.50", points(u));
        assertEquals(PayStatusActivity.class.getName(), nextScreen(pay));
    }

    @Test
    public void utilityBillIsPaidFromTheBalanceAndThenListedAsRecent() {
        State.User u = payer("500.00", "0", "123456");
        LivePayActivity home = AppRun.start(LivePayActivity.class);
        RecyclerView categories = home.findViewById(R.id.recycler_pay_category);
        RecyclerView recent = home.findViewById(R.id.recycler_history_pay);
        waitFor(() -> categories.getAdapter().getItemCount() == 4);
        // A new user has no past bills, so the recent list starts empty.
        assertEquals(0, recent.getAdapter().getItemCount());
        tap(categories.findViewHolderForAdapterPosition(0).itemView);

        LivePayAccountInputActivity input = AppRun.start(LivePayAccountInputActivity.class, shadowOf(home).getNextStartedActivity());
        tap(input.findViewById(R.id.ll_select_city));
        pickCity(input, "北京");
        tap(input.findViewById(R.id.ll_select_organization));
        // The intent is kept because it is the key for passing the unit screen's result back to
        // the input screen.
        Intent ask = shadowOf(input).getNextStartedActivity();
        LivePayOrganizationActivity units = AppRun.start(LivePayOrganizationActivity.class, ask);
        RecyclerView unitList = units.findViewById(R.id.recycler);
        // After the city pick, the unit list holds exactly one unit.
        waitFor(() -> unitList.getAdapter().getItemCount() == 1);
        settle();
        tap(unitList.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(units.isFinishing());
        // Delivers the chosen unit by hand, as in scanFromHome, so the input screen shows its
        // name.
        shadowOf(input).receiveResult(ask, shadowOf(units).getResultCode(), shadowOf(units).getResultIntent());
        assertEquals("国网北京市电力公司", ((TextView) input.findViewById(R.id.tv_organization_name)).getText().toString());
        ((EditText) input.findViewById(R.id.et_account_number)).setText("0101234567");
        ((CheckBox) input.findViewById(R.id.cb_agree_protocol)).setChecked(true);
        tap(input.findViewById(R.id.btn_query));

        LivePayAccountDetailActivity detail = AppRun.start(LivePayAccountDetailActivity.class, shadowOf(input).getNextStartedActivity());
        ((EditText) detail.findViewById(R.id.et_money)).setText("88.80");
        tap(detail.findViewById(R.id.btn_pay));
        // Tapping pay opens a confirm dialog that repeats the account number before anything is
        // paid.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("0101234567", ((TextView) confirm.findViewById(R.id.tv_confirm_pay_account)).getText().toString());
        tap(confirm.findViewById(R.id.tv_message_dialog_confirm));

        LivePayPayActivity pay = AppRun.start(LivePayPayActivity.class, shadowOf(detail).getNextStartedActivity());
        chooseWay(pay, pay.getBinding().recyclerPaymentWay, 10);
        tap(pay.getBinding().btnPay);
        typePassword("123456");
        waitFor(pay::isFinishing);
        // 500.00 less the 88.80 bill leaves 411.20.
        assertEquals("411.20", balance(u));
        assertEquals(PayStatusActivity.class.getName(), nextScreen(pay));

        // A fresh bill home reloads the history, which now lists the account just paid.
        RecyclerView again = AppRun.start(LivePayActivity.class).findViewById(R.id.recycler_history_pay);
        waitFor(() -> again.getAdapter().getItemCount() == 1);
        settle();
        assertEquals("0101234567", ((TextView) again.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_account)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void collectionCodeShowsTheQrThatAPayerScansAndItsBillListsThePayment() {
        // The merchant needs no pay password; it only receives.
        State.User merchant = payer("0", "0", null);
        synchronized (backend().state()) {
            // Merchant fields are changed under the same lock as all other state edits.
            merchant.merchantStatus = "0";
            merchant.mcc = "MC" + merchant.id;
        }
        CollectionCodeActivity code = AppRun.start(CollectionCodeActivity.class);
        ImageView qr = code.findViewById(R.id.iv_collection_code);
        // The QR image is built asynchronously, so its drawable is awaited before saving or
        // reading it.
        waitFor(() -> qr.getDrawable() != null);
        assertEquals(View.VISIBLE, code.findViewById(R.id.tv_save_to_local).getVisibility());
        tap(code.findViewById(R.id.tv_save_to_local));
        assertEquals("已保存到相册", toast());

        // Logging in this payer moves the session away from the merchant. The code screen started
        // earlier stays open.
        State.User u = payer("0", "20.00", "123456");
        Bitmap shown = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // The bitmap the merchant's screen actually shows is decoded, so the payment goes through
        // the real QR rather than a made-up code.
        HomeActivity home = scanFromHome(scan -> assertTrue(camera(scan).onScanned(ScanUtil.decodeWithBitmap(scan, shown, null))));
        ScanCodePayActivity pay = AppRun.start(ScanCodePayActivity.class, shadowOf(home).getNextStartedActivity());
        waitFor(() -> merchant.nickname.contentEquals(pay.getBinding().tvPayeeName.getText()));
        chooseWay(pay, pay.getBinding().recyclerPayType, 5);
        // 20.01 is one cent more than the payer's 20.00 points, so the pay is refused before the
        // password step.
        pay.getBinding().etMoney.setText("20.01");
        tap(pay.getBinding().btnPay);
        assertEquals("积分不足", toast());
        pay.getBinding().etMoney.setText("12.34");
        tap(pay.getBinding().btnPay);
        typePassword("123456");
        waitFor(pay::isFinishing);
        // 20.00 less 12.34 leaves the payer 7.66, and the merchant is credited the same 12.34 in
        // points.
        assertEquals("7.66", points(u));
        assertEquals("12.34", points(merchant));

        // The session is switched back to the merchant, so the bill screen loads the merchant's
        // own collections.
        synchronized (backend().state()) {
            UserSession.getInstance().setAccount(merchant.username);
            UserSession.getInstance().setToken(backend().state().login(merchant));
        }
        tap(code.findViewById(R.id.ll_bill));
        QrCollectMoneyBillActivity bill = AppRun.start(QrCollectMoneyBillActivity.class, shadowOf(code).getNextStartedActivity());
        waitFor(() -> shows(bill.findViewById(R.id.recycler), "+12.34"));
        assertTrue(shows(bill.findViewById(R.id.recycler), "积分收款"));
    }

    @Test
    public void aUserWithoutACollectionCodeAppliesAndThenSeesItInReview() throws java.io.IOException {
        // This user has no merchant fields set, so the code screen shows an apply image instead of
        // a QR.
        payer("0", "0", null);
        CollectionCodeActivity code = AppRun.start(CollectionCodeActivity.class);
        ImageView qr = code.findViewById(R.id.iv_collection_code);
        waitFor(() -> qr.getDrawable() != null);
        tap(qr);

        ApplyCollectionCodeActivity apply = AppRun.follow(code, ApplyCollectionCodeActivity.class);
        android.webkit.WebView page = AppRun.webView(apply.findViewById(R.id.webview));
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        // The apply page's URL is fetched and its form submitted directly; the reply must report
        // the application as awaiting review.
        assertTrue(AppRun.submitForm(AppRun.fetch(shadowOf(page).getLastLoadedUrl())).contains("等待审核"));
        WalletJobTest.backFromWallet(code);
        // On return the code screen reloads and swaps its image for the under-review drawable.
        waitFor(() -> shadowOf(qr.getDrawable()).getCreatedFromResId() == R.drawable.ic_shop_be_reviewed);
    }

    // ---------------------------------------------------------------- the rules the jobs rest on

    @Test
    public void scanToPayOffersBalanceAndPointsAndRefusesANonMerchantCodeNoAmountOrNoPayWay() {
        payer("100.00", "50.00", "123456");
        ScanKitActivity scan = AppRun.start(ScanKitActivity.class);
        // An empty code is not accepted, so the scan screen stays open.
        camera(scan).onScanned(new HmsScan(""));
        assertFalse(scan.isFinishing());
        // A web link is not a merchant code: the home page opens nothing and says so in a toast.
        assertEquals(null, nextScreen(scanFromHome("https://www.example.com/pay.html")));
        assertEquals("请扫描正确的商户二维码", toast());

        ScanCodePayActivity pay = scanToPay("M10000002");
        // Both ways list the payer's amounts; 50.00 points are shown as offsetting 50.00 yuan.
        waitFor(() -> shows(pay.getBinding().recyclerPayType, "账户可用余额100.00元"));
        assertTrue(shows(pay.getBinding().recyclerPayType, "可用50.00积分抵扣50.00元"));
        // With no amount entered, the amount check comes first.
        tap(pay.getBinding().btnPay);
        assertEquals("请输入金额", toast());
        pay.getBinding().etMoney.setText("5");
        // An amount alone is not enough; a pay way must be chosen too.
        tap(pay.getBinding().btnPay);
        assertEquals("请选择一种支付方式", toast());
    }

    @Test
    public void payingWithoutAPayPasswordLeadsToSettingOne() {
        // A null pay password makes the pay tap ask to set one, instead of showing the keypad.
        payer("100.00", "0", null);
        ScanCodePayActivity pay = scanToPay("M10000001");
        chooseWay(pay, pay.getBinding().recyclerPayType, 10);
        pay.getBinding().etMoney.setText("10");
        tap(pay.getBinding().btnPay);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您还未设置支付密码，是否要去设置支付密码", ((TextView) ask.findViewById(R.id.tv_message_message)).getText().toString());
        tap(ask.findViewById(R.id.tv_message_dialog_confirm));
        // Confirming goes to the verification-code step of setting a pay password.
        assertEquals(SetPayPasswordVerificationCodeActivity.class.getName(), nextScreen(pay));
    }

    @Test
    public void phoneTopUpAmountsNeedAMobileNumberAndTheAgreedProtocol() {
        AppRun.loginNewUser();
        TelephoneFeeRechargeActivity top = AppRun.start(TelephoneFeeRechargeActivity.class);
        RecyclerView amounts = top.findViewById(R.id.recycler_money_select);
        waitFor(() -> amounts.getAdapter().getItemCount() == 4);
        EditText phone = top.findViewById(R.id.et_phone_number);
        for (char c : "1380013800".toCharArray()) {
            phone.append(String.valueOf(c));
        }
        settle();
        // Ten digits are one short of a mobile number, so the amount rows stay disabled.
        assertFalse(amounts.findViewHolderForAdapterPosition(0).itemView.isEnabled());
        phone.append("0");
        settle();
        // The eleventh digit enables the rows.
        assertTrue(amounts.findViewHolderForAdapterPosition(0).itemView.isEnabled());
        tap(amounts.findViewHolderForAdapterPosition(0).itemView);
        // The protocol check comes after the number check; nothing is started when it fails.
        assertEquals("您未勾选协议", toast());
        assertEquals(null, nextScreen(top));
    }

    @Test
    public void utilityAccountNeedsCityUnitALongEnoughAccountAndTheAgreedProtocol() {
        AppRun.loginNewUser();
        // A bare activity serves only as the starter for the static start methods, so their
        // intents can be read back from its shadow.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LivePayAccountInputActivity.start(from, app.payment.UtilityBillType.WATER);
        LivePayAccountInputActivity input = AppRun.start(LivePayAccountInputActivity.class, shadowOf(from).getNextStartedActivity());
        // Picking a unit before a city is refused.
        tap(input.findViewById(R.id.ll_select_organization));
        assertEquals("请选择一个城市", toast());
        // Querying with no unit is refused with its own toast.
        tap(input.findViewById(R.id.btn_query));
        assertEquals("请选择缴费单位", toast());

        // This overload opens with city and unit filled in, so the account checks can be reached.
        LivePayAccountInputActivity.start(from, app.payment.UtilityBillType.WATER, "北京", "北京市自来水集团", "W110001", "");
        LivePayAccountInputActivity recent = AppRun.start(LivePayAccountInputActivity.class, shadowOf(from).getNextStartedActivity());
        EditText account = recent.findViewById(R.id.et_account_number);
        // The refusals in the order the checks run: an empty account, then 5 characters as too
        // short, then 6 characters, which pass the length check and stop at the unchecked
        // protocol.
        String[][] refusals = {{"", "请输入缴费户号"}, {"12345", "您输入的户号长度不够"}, {"123456", "您未勾选协议"}};
        for (String[] r : refusals) {
            account.setText(r[0]);
            tap(recent.findViewById(R.id.btn_query));
            assertEquals(r[1], toast());
        }
        // None of the refused queries opened a screen.
        assertEquals(null, nextScreen(recent));
    }

    /** Whether a view under root shows exactly this text. */
    private static boolean shows(View root, String text) {
        // A leaf text view matches only on its whole text.
        if (root instanceof TextView) {
            return text.contentEquals(((TextView) root).getText());
        }
        // Groups are searched depth first, and the search stops at the first match.
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // Views that are neither text views nor groups never match.
        return false;
    }

    /** Picks a city on the city picker as a user does: types its name and taps the first row. */
    private static void pickCity(FragmentActivity on, String name) {
        DialogFragment picker = (DialogFragment) on.getSupportFragmentManager().findFragmentByTag("CityPicker");
        // Relies on the picker's layout: its first child is a group whose first child is the
        // search field, and its third child is the result list. Clicking position 0 takes the top
        // match for the typed name.
        ViewGroup root = (ViewGroup) picker.requireView();
        ((EditText) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).setText(name);
        ((ListView) root.getChildAt(2)).performItemClick(null, 0, 0);
        // Lets the pick reach the input screen before the next tap.
        settle();
    }
}
