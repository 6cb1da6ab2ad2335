/*
 * Drives the wallet's account screens end to end: withdrawal accounts and bank cards are added,
 * deleted, or made the default through the UI. Each step is checked against the backend's lists
 * under its lock. Helpers shared with WalletJobTest seed the user and any accounts or cards.
 * managerTab makes the manager's pager show one tab and returns that tab's page, whose list the
 * tests then poll. Screens follow one another through the intents each activity started, so steps
 * must run in the app's own order.
 */
package com.solvaro.zhangerbao.ui.activity;

import static com.solvaro.zhangerbao.AppRun.backend;
import static com.solvaro.zhangerbao.AppRun.tap;
import static com.solvaro.zhangerbao.AppRun.toast;
import static com.solvaro.zhangerbao.AppRun.waitFor;
import static com.solvaro.zhangerbao.ui.activity.WalletJobTest.account;
import static com.solvaro.zhangerbao.ui.activity.WalletJobTest.agreeToNotice;
import static com.solvaro.zhangerbao.AppRun.follow;
import static com.solvaro.zhangerbao.ui.activity.WalletJobTest.row;
import static com.solvaro.zhangerbao.ui.activity.WalletJobTest.text;
import static com.solvaro.zhangerbao.ui.activity.WalletJobTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solvaro.zhangerbao.AppRun;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.ui.fragment.PayAccountsManagerFragment;
import com.solvaro.zhangerbao.ui.fragment.WithdrawalAccountsManagerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.State;

/**
 * The wallet's accounts: withdrawal accounts and bank cards, added, listed, made default, deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletAccountsJobTest {

    /** The account manager showing the tab at index, with that tab's list loaded */
    private static View managerTab(PayWithdrawalAccountManagerActivity m, int index, Class<? extends Fragment> cls) {
        ((ViewPager2) m.findViewById(R.id.viewpager)).setCurrentItem(index, false);
        // A one-slot array lets the polling lambda hand out the page it finds, since a lambda
        // cannot assign a local variable.
        View[] page = new View[1];
        waitFor(() -> {
            View decor = m.getWindow().getDecorView();
            // The decor view is measured and laid out at 1080x1920 on every poll, because the
            // pager creates and resumes a tab's fragment only while laying out. Without this the
            // page would never appear.
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            for (Fragment f : ((FragmentActivity) m).getSupportFragmentManager().getFragments()) {
                // Only a resumed instance of the wanted class is taken, so a page kept off screen
                // is not mistaken for the current tab.
                if (cls.isInstance(f) && f.isResumed()) {
                    page[0] = f.getView();
                }
            }
            return page[0] != null;
        });
        // Lets the found page bind its list before the caller reads it.
        AppRun.settle();
        return page[0];
    }

    private static int rows(View page) {
        // Counts adapter items, not laid-out rows, so it is correct even before the list has
        // drawn.
        return ((RecyclerView) page.findViewById(R.id.recycler)).getAdapter().getItemCount();
    }

    private static int accounts(State.User u) {
        // The backend's account list is read under its lock, like every other state access here.
        synchronized (backend().state()) {
            return backend().state().accountsOf(u).size();
        }
    }

    @Test
    public void withdrawalAccountIsAddedListedAndDeleted() {
        State.User u = user("0", "0", true);
        UserMoneyManagerActivity overview = AppRun.start(UserMoneyManagerActivity.class);
        // The overview has loaded once the available amount shows, and only then is the function
        // list tapped.
        waitFor(() -> !text(overview, R.id.tv_available_money).isEmpty());
        // The function row at position 1 opens the account manager.
        tap(row(overview, R.id.recycler_function, 1));
        PayWithdrawalAccountManagerActivity m = follow(overview, PayWithdrawalAccountManagerActivity.class);
        // Tab 1 is the withdrawal accounts tab; with no accounts it shows the status view.
        View page = managerTab(m, 1, WithdrawalAccountsManagerFragment.class);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_status).getVisibility());
        tap(m.findViewById(R.id.tv_add_bank));
        // The manager starts the add screen asynchronously, so the start is awaited before
        // following it.
        waitFor(() -> shadowOf(m).peekNextStartedActivity() != null);

        AddWithdrawalAccountActivity add = follow(m, AddWithdrawalAccountActivity.class);
        ((TextView) add.findViewById(R.id.et_person_name)).setText("张三");
        ((TextView) add.findViewById(R.id.et_bank_name)).setText("中国农业银行");
        ((TextView) add.findViewById(R.id.et_bankcard_no)).setText("6228481234567890");
        tap(add.findViewById(R.id.btn_submit));
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());
        // The manager's list refreshes to one row, and the backend also holds exactly one account.
        waitFor(() -> rows(page) == 1);
        assertEquals(1, accounts(u));

        RecyclerView list = page.findViewById(R.id.recycler);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        // A long press asks to delete; the confirm button removes the account from both the list
        // and the backend.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_dialog_confirm));
        waitFor(() -> rows(page) == 0);
        assertEquals(0, accounts(u));
    }

    @Test
    public void choosingAnotherWithdrawalAccountMakesItTheDefault() {
        State.User u = user("500", "0", true);
        // Two accounts, so the select screen offers a second row to choose.
        account(u, "6217001234567890", "中国建设银行");
        State.Account second = account(u, "6228481234567890", "中国农业银行");
        BalanceWithdrawalsActivity w = AppRun.start(BalanceWithdrawalsActivity.class);
        agreeToNotice();
        // The card panel shows only once a default account has loaded.
        waitFor(() -> w.findViewById(R.id.cl_bank_show).getVisibility() == View.VISIBLE);
        tap(w.findViewById(R.id.cl_bank_show));
        Intent asked = shadowOf(w).getNextStartedActivity();

        WithdrawalAccountsSelectActivity select = AppRun.start(WithdrawalAccountsSelectActivity.class, asked);
        tap(row(select, R.id.recycler, 1));
        waitFor(select::isFinishing);
        synchronized (backend().state()) {
            // The new default is stored in the backend before any result reaches the withdrawal
            // screen.
            assertEquals(second.id, u.defaultAccountId);
        }
        // The result is passed back by hand, since Robolectric does not route it between separate
        // activities.
        shadowOf(w).receiveResult(asked, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("中国农业银行", text(w, R.id.tv_bankcard_name));
        // The number is masked to its first four and last four digits: 6228481234567890 shows as
        // 6228 **** **** 7890.
        assertEquals("6228 **** **** 7890", text(w, R.id.tv_bankcard_number));
    }

    @Test
    public void bankCardIsBoundListedAndDeleted() {
        State.User u = user("0", "0", true);
        PayWithdrawalAccountManagerActivity m = AppRun.start(PayWithdrawalAccountManagerActivity.class);
        // Tab 0 holds the bank cards.
        View page = managerTab(m, 0, PayAccountsManagerFragment.class);
        tap(m.findViewById(R.id.tv_add_bank));

        AddPayAccountActivity add = follow(m, AddPayAccountActivity.class);
        ((TextView) add.findViewById(R.id.et_addbank_Code)).setText("6222021234567890123");
        tap(add.findViewById(R.id.btn_next_step));
        waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);

        SubmitPayAccountInfoActivity info = follow(add, SubmitPayAccountInfoActivity.class);
        // The info screen names the bank and card type for the entered number.
        assertEquals("中国工商银行(储蓄卡)", text(info, R.id.tv_bankname));
        ((TextView) info.findViewById(R.id.et_owner_name)).setText("张三");
        ((TextView) info.findViewById(R.id.et_idcard_no)).setText("11010519491231002X");
        ((TextView) info.findViewById(R.id.et_bind_phone)).setText("13900002222");
        ((TextView) info.findViewById(R.id.et_create_account_bank)).setText("北京分行");
        tap(info.findViewById(R.id.btn_submit));
        waitFor(info::isFinishing);
        assertEquals("绑定成功", toast());
        // After binding, the card list shows one row.
        waitFor(() -> rows(page) == 1);

        RecyclerView list = page.findViewById(R.id.recycler);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_dialog_confirm));
        waitFor(() -> rows(page) == 0);
        synchronized (backend().state()) {
            assertTrue(backend().state().cardsOf(u).isEmpty());
        }
    }

    @Test
    public void choosingAnotherBankCardMakesItTheDefault() {
        State.User u = user("0", "0", true);
        State.Card second;
        synchronized (backend().state()) {
            State st = backend().state();
            // Seeds two cards under the state lock; the first is the default, so the pay screen
            // opens on it.
            st.addCard(u, "6222021234567890123", st.bankOf("622202"), "13900001111", "张三");
            second = st.addCard(u, "6217001234567890", st.bankOf("621700"), "13900001111", "张三");
        }
        BalanceRechargeBankcardPayActivity pay = AppRun.start(BalanceRechargeBankcardPayActivity.class);
        // The pay screen shows the bank and the card's last four digits, 0123.
        waitFor(() -> text(pay, R.id.tv_bankname).equals("中国工商银行(0123)"));
        tap(pay.findViewById(R.id.ll_switch_bankcard));

        PayAccountSelectActivity select = follow(pay, PayAccountSelectActivity.class);
        tap(row(select, R.id.recycler, 1));
        waitFor(select::isFinishing);
        synchronized (backend().state()) {
            // Choosing row 1 makes the second card the backend's default.
            assertEquals(second.id, u.defaultCardId);
        }
        // The select screen also returns the chosen card's id to its caller.
        assertEquals(second.id, shadowOf(select).getResultIntent().getStringExtra("id"));
    }
}
