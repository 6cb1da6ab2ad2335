/*
 * Tests of HomeActivity: its bottom bar tabs, the me page for a logged-in or logged-out user, the
 * two-press back exit, and inviting friends through the share dialog. openTab ties a bar item's
 * index to the ViewPager2 page of that index and to the fragment found by the tag "f" plus that
 * index. helpEntry and inviteOverWechat measure and lay out their RecyclerViews by hand so that
 * the rows exist as child views before they are read or tapped. The Wechat client flag of ShareSDK
 * is static, so the invite test sets it and resets it in a finally block.
 */
package com.solvaro.zhangerbao.ui.activity;

import static com.solvaro.zhangerbao.AppRun.backend;
import static com.solvaro.zhangerbao.AppRun.tap;
import static com.solvaro.zhangerbao.AppRun.toast;
import static com.solvaro.zhangerbao.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solvaro.zhangerbao.AppRun;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.ui.fragment.HomeMeFragment;
import com.solvaro.zhangerbao.ui.fragment.HomeNewsFragment;
import com.solvaro.zhangerbao.ui.fragment.HomeRetailMallFragment;
import com.solvaro.zhangerbao.ui.fragment.HomeWholesaleMallFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import backend.State;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * Home: the four tabs of the bottom bar, the me page (the member's figures, or a login prompt), and
 * inviting friends through the share dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    /** Taps the bottom bar's item at position and gives the page's fragment, once resumed */
    private static Fragment openTab(HomeActivity home, int position) {
        // The bar's children are its tab items, in page order.
        ViewGroup bar = home.findViewById(R.id.navigation_bottom);
        tap(bar.getChildAt(position));
        // The tap must move the pager to the same index; a mismatch fails here rather than in the
        // wait.
        assertEquals(position, ((ViewPager2) home.findViewById(R.id.vp_pages)).getCurrentItem());
        waitFor(() -> {
            // "f" followed by the item id is the tag FragmentStateAdapter gives its fragments, and
            // the id equals the position unless the adapter overrides getItemId.
            Fragment f = home.getSupportFragmentManager().findFragmentByTag("f" + position);
            return f != null && f.isResumed();
        });
        // Looked up again because the lambda can only answer true or false.
        return home.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.requireView().findViewById(id)).getText().toString();
    }

    /** The me page's help-center entry of that title, laid out */
    private static View helpEntry(Fragment me, String title) {
        RecyclerView list = me.requireView().findViewById(R.id.recycler_me_helpcenter);
        // A one-element array lets the lambda hand out the row it found.
        View[] found = new View[1];
        waitFor(() -> {
            // 1080 wide exactly and up to 4000 tall, so the list lays out enough rows; without
            // this pass getChildCount stays 0 and no entry is found.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(R.id.tv_type);
                // No break, so if two rows share the title the last one wins.
                if (title.equals(t.getText().toString())) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void tabsOpenTheirPagesAndMeShowsTheMembersNameBalanceAndPoints() {
        State.User user = AppRun.loginNewUser();
        synchronized (backend().state()) {
            // Set before the screen starts, so the first load already shows these figures.
            user.balance = new BigDecimal("123.45");
            user.integral = new BigDecimal("67");
            // A single message, giving the unread count of "1" checked below.
            backend().state().addMessage(user, "充值成功", "充值100.00元");
        }
        HomeActivity home = AppRun.start(HomeActivity.class);

        Class<?>[] pages = {HomeWholesaleMallFragment.class, HomeRetailMallFragment.class,
                HomeNewsFragment.class, HomeMeFragment.class};
        // Goes from page 3 down to 0, so each tap moves the pager, and it ends on page 0, so the
        // following openTab(home, 3) is a real switch.
        for (int i = pages.length - 1; i >= 0; i--) {
            assertEquals(pages[i], openTab(home, i).getClass());
        }
        Fragment me = openTab(home, 3);
        // The nickname arrives from the backend after the page opens.
        waitFor(() -> text(me, R.id.tv_username).equals(user.nickname));
        assertEquals("123.45", text(me, R.id.tv_available_balance));
        // The integral 67 is shown with two decimals.
        assertEquals("67.00", text(me, R.id.tv_integral));
        // A width above 0 shows these views were laid out as visible, not gone.
        assertTrue(me.requireView().findViewById(R.id.tv_profit).getWidth() > 0);
        assertTrue(me.requireView().findViewById(R.id.tv_integral).getWidth() > 0);
        assertEquals("1", text(me, R.id.tv_unread_msg_num));
        tap(me.requireView().findViewById(R.id.fl_notice_message));
        assertEquals(NoticeMessageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backLeavesTheAppOnlyWhenPressedTwiceWithinTwoSeconds() throws InterruptedException {
        HomeActivity home = AppRun.start(HomeActivity.class);
        // The first press only shows the toast and starts the two-second window.
        home.onBackPressed();
        assertEquals("再按一次退出", toast());
        Thread.sleep(2100); // the screen reads the wall clock
        // More than two seconds later, this press counts as a first press again and only shows the
        // toast.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        // Within two seconds of the last press, so the screen finishes.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void meLoggedOutShowsNoFiguresAndATapAsksToLogIn() {
        HomeActivity home = AppRun.start(HomeActivity.class);
        Fragment me = openTab(home, 3);
        assertEquals("登录/注册", text(me, R.id.tv_username));
        // With no session, the balance shows as zero.
        assertEquals("0.00", text(me, R.id.tv_available_balance));

        // Both the header and the message bell send a logged-out user to LoginActivity instead of
        // their own screens.
        tap(me.requireView().findViewById(R.id.fl_header));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tap(me.requireView().findViewById(R.id.fl_notice_message));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps WeChat in the invite dialog of the me page and gives the toast it ends with */
    private static String inviteOverWechat(Fragment me) {
        // The invite entry opens the share dialog.
        tap(helpEntry(me, "邀请好友"));
        Dialog share = ShadowDialog.getLatestDialog();
        RecyclerView targets = share.findViewById(R.id.rv_share_list);
        // Laid out so that the first share target exists as a child to tap.
        targets.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        targets.layout(0, 0, 1080, targets.getMeasuredHeight());
        tap(targets.getChildAt(0));
        // The dialog closes whether the share succeeds or fails.
        assertTrue(!share.isShowing());
        return toast();
    }

    @Test
    public void invitingFriendsSharesOnlyWhenTheWechatAppIsThere() {
        State.User user = AppRun.loginNewUser();
        HomeActivity home = AppRun.start(HomeActivity.class);
        Fragment me = openTab(home, 3);
        waitFor(() -> text(me, R.id.tv_username).equals(user.nickname));

        // The Wechat client is not present yet, so the share fails; startsWith because the failure
        // toast carries more text after the prefix.
        assertTrue(inviteOverWechat(me).startsWith("分享失败"));
        // Static state of ShareSDK, reset in finally so later tests see the client as absent.
        ShareSDK.setClientPresent(Wechat.NAME, true);
        try {
            assertEquals("分享成功", inviteOverWechat(me));
        } finally {
            ShareSDK.setClientPresent(Wechat.NAME, false);
        }
    }
}
