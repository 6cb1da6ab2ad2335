/*
 * Robolectric tests for the message list screen, run against the in-process backend state. Each
 * test seeds messages for a newly logged-in user, starts the activity, taps rows and manage-mode
 * controls, then checks both the views and the backend's message records. Every helper that
 * touches backend messages synchronizes on the state object, so seeding and later reads share one
 * lock. Call list before row: list waits until the adapter holds the rows, and row then lays the
 * list out so it can return a bound row.
 */
package com.solvaro.zhangerbao.ui.activity;

import static com.solvaro.zhangerbao.AppRun.webView;

import static com.solvaro.zhangerbao.AppRun.backend;
import static com.solvaro.zhangerbao.AppRun.tap;
import static com.solvaro.zhangerbao.AppRun.toast;
import static com.solvaro.zhangerbao.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangerbao.AppRun;
import com.solvaro.zhangerbao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.State;

/**
 * My messages: the list, opening one (its page, marked read), marking read and deleting in the
 * manage mode.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobTest {

    /** A fresh user with these messages (sent in this order, so listed newest first) */
    private static List<State.Message> userWithMessages(String... titles) {
        State.User u = AppRun.loginNewUser();
        List<State.Message> list = new ArrayList<>();
        // The whole seeding loop holds the state's monitor, the same lock that read and kept take.
        synchronized (backend().state()) {
            for (String title : titles) {
                // Each message's content is its title plus a fixed suffix, so the first test can
                // look for that text in the detail page.
                list.add(backend().state().addMessage(u, title, title + "的内容"));
            }
        }
        return list;
    }

    /** The message list once it shows count rows */
    private static RecyclerView list(NoticeMessageActivity a, int count) {
        RecyclerView list = a.findViewById(R.id.recycler_notice_message);
        // Polls until the adapter shows exactly count rows. With 11 seeded messages the first page
        // stops at 10, as the last test relies on.
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    /** The row at position, laid out */
    private static View row(RecyclerView list, int position) {
        // Robolectric does not lay views out on its own, so each poll measures the list at 1080 px
        // wide and up to 4000 px tall and lays it out until the row at position is bound. A row
        // that falls below 4000 px would never get a holder.
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // The holder is looked up again after the wait, because the wait's lambda cannot return
        // it.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean read(State.Message m) {
        synchronized (backend().state()) {
            return m.read;
        }
    }

    private static boolean kept(State.Message m) {
        synchronized (backend().state()) {
            // A message counts as kept only while the backend's messages list still contains it.
            return backend().state().messages.contains(m);
        }
    }


    @Test
    public void openingAMessageShowsItsPageAndMarksItRead() throws java.io.IOException {
        // Sending order puts m.get(1), "提现成功", at row 0 and m.get(0) at row 1.
        List<State.Message> m = userWithMessages("充值成功", "提现成功");
        NoticeMessageActivity a = AppRun.start(NoticeMessageActivity.class);
        View newest = row(list(a, 2), 0);
        assertEquals("提现成功", ((TextView) newest.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, newest.findViewById(R.id.iv_red_dot).getVisibility());

        tap(newest);
        // The tap only records the intent, so the detail activity is started by hand from it
        // further down.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NoticeMessageDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Marking read happens asynchronously, so this waits for it. Only the opened message turns
        // read.
        waitFor(() -> read(m.get(1)));
        assertFalse(read(m.get(0)));

        NoticeMessageDetailsActivity details = AppRun.start(NoticeMessageDetailsActivity.class, next);
        WebView page = webView(details.findViewById(R.id.webview));
        // The URL loads asynchronously. The page is then fetched and searched for the message's
        // content.
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertTrue(AppRun.fetch(shadowOf(page).getLastLoadedUrl()).contains(m.get(1).content));
    }

    @Test
    public void manageModeDeletesTheSelectedMessages() {
        // Rows 0, 1 and 2 hold m.get(2), m.get(1) and m.get(0).
        List<State.Message> m = userWithMessages("一", "二", "三");
        NoticeMessageActivity a = AppRun.start(NoticeMessageActivity.class);
        RecyclerView list = list(a, 3);
        tap(a.findViewById(R.id.tv_manager));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_option).getVisibility());
        // In manage mode a row tap selects it: rows 0 and 2 are m.get(2) and m.get(0).
        tap(row(list, 0));
        tap(row(list, 2));
        tap(a.findViewById(R.id.btn_delete));

        waitFor(() -> "删除成功".equals(toast()));
        assertFalse(kept(m.get(2)));
        assertTrue(kept(m.get(1)));
        assertFalse(kept(m.get(0)));
        // After deleting, one row remains and the option bar is hidden again.
        list(a, 1);
        assertEquals(View.GONE, a.findViewById(R.id.rl_option).getVisibility());
    }

    @Test
    public void manageModeNeedsASelectionAndMarksAllRead() {
        List<State.Message> m = userWithMessages("一", "二", "三");
        NoticeMessageActivity a = AppRun.start(NoticeMessageActivity.class);
        RecyclerView list = list(a, 3);
        tap(a.findViewById(R.id.tv_manager));
        tap(a.findViewById(R.id.btn_read));
        // The toast is read straight after the tap, with no wait, so the empty-selection check
        // must happen synchronously.
        assertEquals("至少选中一条数据", toast());
        tap(a.findViewById(R.id.btn_delete));
        assertEquals("至少选中一条数据", toast());

        tap(a.findViewById(R.id.ll_check_all));
        tap(a.findViewById(R.id.btn_read));
        waitFor(() -> read(m.get(0)) && read(m.get(1)) && read(m.get(2)));
        list(a, 3);
        // The selection is gone after marking: no row and no select-all box stays ticked.
        assertFalse(((CheckBox) a.findViewById(R.id.checkbox)).isChecked());
        // Row 0 is m.get(2), so only that message gets deleted.
        tap(row(list, 0));
        assertTrue(((CheckBox) row(list, 0).findViewById(R.id.checkbox)).isChecked());
        tap(a.findViewById(R.id.btn_delete));
        waitFor(() -> "删除成功".equals(toast()));
        assertFalse(kept(m.get(2)));
        assertTrue(kept(m.get(1)));
    }

    @Test
    public void selectAllAlsoSelectsTheMessagesLoadedAfterIt() {
        // Eleven messages: the oldest, m.get(0), is row 10 and arrives only with the second page.
        List<State.Message> m = userWithMessages("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11");
        NoticeMessageActivity a = AppRun.start(NoticeMessageActivity.class);
        RecyclerView list = list(a, 10);
        tap(a.findViewById(R.id.tv_manager));
        tap(a.findViewById(R.id.ll_check_all));
        SmartRefreshLayout refresh = a.findViewById(R.id.refresh);
        refresh.autoLoadMore();
        // Advances the main looper in 500 ms steps, at most ten times, until the eleventh row has
        // been added.
        for (int i = 0; i < 10 && list.getAdapter().getItemCount() < 11; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            AppRun.settle();
        }
        // Row 10 arrived after select-all was ticked, yet it must show as checked.
        assertTrue(((CheckBox) row(list(a, 11), 10).findViewById(R.id.checkbox)).isChecked());

        tap(a.findViewById(R.id.btn_delete));
        waitFor(() -> "删除成功".equals(toast()));
        assertFalse(kept(m.get(0)));
        assertFalse(kept(m.get(10)));
    }
}
