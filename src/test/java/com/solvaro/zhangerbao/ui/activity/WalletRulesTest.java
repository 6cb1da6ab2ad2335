/*
 * Checks the rules the wallet screens enforce before anything reaches the backend, and the few the
 * backend enforces: minimum and maximum amounts, the withdrawal fee, the real-name check, required
 * SMS codes and required binding fields. Each refusal is read from the toast it produces or from
 * the dialog it opens. The test then confirms that no activity was started and that the balance,
 * cards or accounts stayed as they were. Seeding, taps and the captcha-plus-SMS step come from
 * WalletJobTest's helpers.
 */
package com.solvaro.zhangerbao.ui.activity;

import static com.solvaro.zhangerbao.AppRun.type;

import static com.solvaro.zhangerbao.AppRun.backend;
import static com.solvaro.zhangerbao.AppRun.tap;
import static com.solvaro.zhangerbao.AppRun.toast;
import static com.solvaro.zhangerbao.AppRun.waitFor;
import static com.solvaro.zhangerbao.ui.activity.WalletJobTest.account;
import static com.solvaro.zhangerbao.ui.activity.WalletJobTest.agreeToNotice;
import static com.solvaro.zhangerbao.AppRun.balance;
import static com.solvaro.zhangerbao.AppRun.follow;
import static com.solvaro.zhangerbao.ui.activity.WalletJobTest.row;
import static com.solvaro.zhangerbao.ui.activity.WalletJobTest.text;
import static com.solvaro.zhangerbao.ui.activity.WalletJobTest.user;
import static com.solvaro.zhangerbao.ui.activity.WalletJobTest.withdrawalSmsCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solvaro.zhangerbao.AppRun;
import com.solvaro.zhangerbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import backend.State;

/**
 * The rules the wallet's jobs rest on: amounts, fees, codes and required fields refused or applied.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletRulesTest {


    /** Taps the button and returns the toast it gives */
    private static String toastOf(Activity a, int id) {
        // Clears earlier toasts first; otherwise a toast from the previous check would be returned
        // before the new one appears.
        ShadowToast.reset();
        tap(a.findViewById(id));
        waitFor(() -> toast() != null);
        return toast();
    }

    /**
     * The withdrawal screen once the notice has been accepted and the bound account is on show,
     * which the amount checks need.
     */
    private static BalanceWithdrawalsActivity withdrawals() {
        BalanceWithdrawalsActivity w = AppRun.start(BalanceWithdrawalsActivity.class);
        agreeToNotice();
        waitFor(() -> w.findViewById(R.id.cl_bank_show).getVisibility() == View.VISIBLE);
        return w;
    }

    @Test
    public void balanceWithdrawalRefusesTooLittleOrMoreThanTheBalance() {
        State.User u = user("200", "0", true);
        account(u, "6217001234567890", "中国建设银行");
        BalanceWithdrawalsActivity w = withdrawals();
        type(w, R.id.et_withdrawals_money, "99.99");
        // 99.99 is under the minimum of 100, which is checked before the balance.
        assertEquals("提现金额不得小于100元", toastOf(w, R.id.btn_submit));
        type(w, R.id.et_withdrawals_money, "200.01");
        // 200.01 passes the minimum but is 0.01 over the balance of 200.
        assertEquals("余额不足", toastOf(w, R.id.btn_submit));
        // The field caps what is typed: 60000 is cut to 50000 on entry, with no tap needed.
        type(w, R.id.et_withdrawals_money, "60000");
        assertEquals("50000", text(w, R.id.et_withdrawals_money));
        // None of the refused submits opened the next screen, and the balance is untouched.
        assertNull(shadowOf(w).getNextStartedActivity());
        assertEquals("200.00", balance(u));
    }

    @Test
    public void feeIsFixedUpToTheDividingLineAndARateAboveIt() {
        State.User u = user("5000", "0", true);
        account(u, "6217001234567890", "中国建设银行");
        BalanceWithdrawalsActivity w = withdrawals();
        type(w, R.id.et_withdrawals_money, "1000");
        // 1000 still gets the fixed 2.0 while 1500 gets 3.0, so the dividing line lies at or above
        // 1000 and below 1500.
        assertEquals("手续费：2.0元", text(w, R.id.tv_service_charge));
        type(w, R.id.et_withdrawals_money, "1500");
        assertEquals("手续费：3.0元", text(w, R.id.tv_service_charge));
        type(w, R.id.et_withdrawals_money, "");
        // An empty amount shows the fee as "0.00", with two decimals, unlike the one-decimal
        // figures above.
        assertEquals("手续费：0.00元", text(w, R.id.tv_service_charge));
    }

    @Test
    public void withdrawalOfAUserWithoutARealNameAsksForVerification() {
        // realStatus is 2, so the amount screen and the code screen both let the user through and
        // the refusal only comes after the SMS code.
        State.User u = user("500", "0", false);
        account(u, "6217001234567890", "中国建设银行");
        BalanceWithdrawalsActivity w = withdrawals();
        type(w, R.id.et_withdrawals_money, "100");
        tap(w.findViewById(R.id.btn_submit));
        waitFor(() -> shadowOf(w).peekNextStartedActivity() != null);
        BalanceWithdrawalVerficationCodeActivity code = follow(w, BalanceWithdrawalVerficationCodeActivity.class);
        type(code, R.id.et_code, withdrawalSmsCode(code, u.username));
        // The refusal comes as a message dialog rather than a toast, so the test waits until the
        // latest dialog has its message view.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_message) != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_message);
        assertEquals("提现前请先完成实名认证", message.getText().toString());
        // No status screen opens, and the 500 stays in place.
        assertNull(shadowOf(code).getNextStartedActivity());
        assertEquals("500.00", balance(u));
    }

    @Test
    public void pointsWithdrawalRefusesTooFewOrMoreThanThePoints() {
        State.User u = user("0", "150", true);
        account(u, "6217001234567890", "中国建设银行");
        IntegralWithdrawalsActivity w = AppRun.start(IntegralWithdrawalsActivity.class);
        agreeToNotice();
        waitFor(() -> w.findViewById(R.id.cl_bank_show).getVisibility() == View.VISIBLE);
        // 99 is under the minimum of 100 points; 151 is one over the 150 held.
        type(w, R.id.et_withdrawals_num, "99");
        assertEquals("提现积分不得小于100", toastOf(w, R.id.btn_submit));
        type(w, R.id.et_withdrawals_num, "151");
        assertEquals("积分不足", toastOf(w, R.id.btn_submit));
        assertNull(shadowOf(w).getNextStartedActivity());
    }

    @Test
    public void rechargeNeedsAnAmountAPayWayAndTheWalletOrACard() {
        user("0", "0", false);
        BalanceRechargeActivity r = AppRun.start(BalanceRechargeActivity.class);
        // The recharge checks run in order: amount missing, amount zero, no pay way, wallet app
        // not installed. Each step fixes only the previous fault.
        assertEquals("请输入充值金额", toastOf(r, R.id.btn_submit));
        type(r, R.id.et_money, "0.00");
        assertEquals("请输入有效的充值金额", toastOf(r, R.id.btn_submit));
        type(r, R.id.et_money, "20");
        assertEquals("请选择一种支付方式", toastOf(r, R.id.btn_submit));
        tap(row(r, R.id.recycler_pay_type, 1));
        // phoneWith is not called in this test, so the wallet app counts as not installed.
        assertEquals("您的手机还未安装微信客户端", toastOf(r, R.id.btn_submit));
        tap(row(r, R.id.recycler_pay_type, 2));
        tap(r.findViewById(R.id.btn_submit));
        // The bank card row with no card bound leads to adding a card instead of paying.
        assertEquals(AddPayAccountActivity.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());
        tap(row(r, R.id.recycler_pay_type, 3));
        // Row 3 hides submit and shows the list of bound cards in its place.
        assertEquals(View.GONE, r.findViewById(R.id.btn_submit).getVisibility());
        assertEquals(View.VISIBLE, r.findViewById(R.id.recycler_bank_info).getVisibility());
    }

    @Test
    public void bankCardPaymentRefusesAMissingOrShortSmsCode() {
        State.User u = user("10", "0", false);
        State.Payment p;
        synchronized (backend().state()) {
            State st = backend().state();
            st.addCard(u, "6222021234567890123", st.bankOf("622202"), "13900001111", "张三");
            // The order is created directly in the backend, and the pay screen is started with its
            // order_sn and pay_money extras, so the recharge screen is skipped.
            p = st.newRecharge(u, new BigDecimal("50.00"), "bankcard", "银行卡充值");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BalanceRechargeBankcardPayActivity.class).putExtra("order_sn", p.no).putExtra("pay_money", "50.00");
        BalanceRechargeBankcardPayActivity pay = AppRun.start(BalanceRechargeBankcardPayActivity.class, intent);
        waitFor(() -> !text(pay, R.id.tv_bankname).isEmpty());
        assertEquals("请输入验证码", toastOf(pay, R.id.btn_submit));
        type(pay, R.id.et_verfication_code, "123");
        // A three-digit code is refused for its length, and neither attempt changes the balance.
        assertEquals("验证码长度错误", toastOf(pay, R.id.btn_submit));
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals("10.00", balance(u));
    }

    @Test
    public void bindingABankCardRefusesMissingOrWrongDetails() {
        State.User u = user("0", "0", true);
        AddPayAccountActivity add = AppRun.start(AddPayAccountActivity.class);
        assertEquals("请输入银行卡号", toastOf(add, R.id.btn_next_step));
        // Once a card number is entered, next step opens the screen for the owner's details.
        type(add, R.id.et_addbank_Code, "6222021234567890123");
        tap(add.findViewById(R.id.btn_next_step));
        waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);

        SubmitPayAccountInfoActivity info = follow(add, SubmitPayAccountInfoActivity.class);
        assertEquals("姓名不能为空!", toastOf(info, R.id.btn_submit));
        type(info, R.id.et_owner_name, "张三");
        // This ID number is refused, while the one ending in X gets past the ID check to the phone
        // check.
        type(info, R.id.et_idcard_no, "110105194912310021");
        assertEquals("请输入正确的身份证号!", toastOf(info, R.id.btn_submit));
        type(info, R.id.et_idcard_no, "11010519491231002X");
        // The phone number has 10 digits and is refused.
        type(info, R.id.et_bind_phone, "1390000222");
        assertEquals("请输入正确的手机号!", toastOf(info, R.id.btn_submit));
        synchronized (backend().state()) {
            assertTrue(backend().state().cardsOf(u).isEmpty());
        }
    }

    @Test
    public void addingAWithdrawalAccountRefusesMissingFields() {
        State.User u = user("0", "0", true);
        AddWithdrawalAccountActivity add = AppRun.start(AddWithdrawalAccountActivity.class);
        // The required fields are checked in order: holder name, then bank, then card number.
        assertEquals("请输入持卡人姓名", toastOf(add, R.id.btn_submit));
        type(add, R.id.et_person_name, "张三");
        assertEquals("请输入开户银行", toastOf(add, R.id.btn_submit));
        type(add, R.id.et_bank_name, "中国农业银行");
        assertEquals("请输入银行卡号", toastOf(add, R.id.btn_submit));
        // None of the refused submits bound an account.
        synchronized (backend().state()) {
            assertTrue(backend().state().accountsOf(u).isEmpty());
        }
    }
}
