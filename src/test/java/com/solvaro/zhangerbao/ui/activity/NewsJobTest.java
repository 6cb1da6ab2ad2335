/*
 * Robolectric tests for Home's news page, checked against the backend seed's "news_types" and
 * "news" arrays. newsPage taps the third bottom-bar item and waits for fragment "f2". tab then
 * finds a pager child by "f" plus its position, the tag form ViewPager2's FragmentStateAdapter
 * uses, and waits for the tab's list to load. A tab's MultiTypeAdapter items start with two header
 * rows, so newsTitles and the tap test skip or start past index 2.
 */
package com.solvaro.zhangerbao.ui.activity;

import static com.solvaro.zhangerbao.AppRun.webView;

import static com.solvaro.zhangerbao.AppRun.backend;
import static com.solvaro.zhangerbao.AppRun.tap;
import static com.solvaro.zhangerbao.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangerbao.AppRun;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.model.bean.NewsItemBean;
import com.solvaro.zhangerbao.view.ScaleTransitionPagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The news tab of Home: one tab per news type, each listing the hot news and then its own news; a
 * tapped item opens its article page.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsJobTest {

    /** Home's news page (the third tab of the bottom bar), resumed */
    private static Fragment newsPage() {
        HomeActivity home = AppRun.start(HomeActivity.class);
        // Child index 2 is the third bottom-bar item.
        tap(((ViewGroup) home.findViewById(R.id.navigation_bottom)).getChildAt(2));
        waitFor(() -> {
            Fragment f = home.getSupportFragmentManager().findFragmentByTag("f2");
            return f != null && f.isResumed();
        });
        return home.getSupportFragmentManager().findFragmentByTag("f2");
    }

    private static void titleViews(View v, List<TextView> into) {
        // The walk is depth-first, so titles come out in tab order and index 1 is the second tab.
        if (v instanceof ScaleTransitionPagerTitleView) {
            into.add((TextView) v);
        }
        // The loop runs only for ViewGroups; a leaf view simply ends the recursion.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            titleViews(((ViewGroup) v).getChildAt(i), into);
        }
    }

    /** The news page's tab of that position, resumed, once its list has come */
    private static Fragment tab(Fragment news, int position) {
        waitFor(() -> {
            Fragment f = news.getChildFragmentManager().findFragmentByTag("f" + position);
            // More than two rows means at least one news item follows the two headers.
            return f != null && f.isResumed() && items(f).size() > 2;
        });
        return news.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    /** The rows of a tab's list: the two header rows, then the news */
    private static List<?> items(Fragment tab) {
        RecyclerView list = tab.requireView().findViewById(R.id.recycler_content);
        return ((MultiTypeAdapter) list.getAdapter()).getItems();
    }

    /** The titles of the seed's news of that type */
    private static Set<String> seedTitles(String type) {
        Set<String> titles = new HashSet<>();
        for (JsonElement e : backend().state().seed.getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            // Seed types are compared as strings against the type id given by the caller.
            if (n.get("type").getAsString().equals(type)) {
                titles.add(n.get("title").getAsString());
            }
        }
        return titles;
    }

    private static Set<String> newsTitles(Fragment tab) {
        Set<String> titles = new HashSet<>();
        // Starts at index 2 to skip the headers. Every later row is cast to NewsItemBean.
        for (Object item : items(tab).subList(2, items(tab).size())) {
            titles.add(((NewsItemBean) item).getTitle());
        }
        return titles;
    }


    @Test
    public void newsTabsListTheirTypesNewsAndATappedItemOpensItsPage() {
        Fragment news = newsPage();
        List<TextView> titles = new ArrayList<>();
        waitFor(() -> {
            // The list is cleared on each poll so repeated walks do not pile up duplicates.
            titles.clear();
            titleViews(news.requireView().findViewById(R.id.tabs_indicator), titles);
            return titles.size() == backend().state().seed.getAsJsonArray("news_types").size();
        });
        JsonObject type = backend().state().seed.getAsJsonArray("news_types").get(1).getAsJsonObject();
        assertEquals(type.get("name").getAsString(), titles.get(1).getText().toString());

        tap(titles.get(1));
        assertEquals(1, ((ViewPager2) news.requireView().findViewById(R.id.vp_news)).getCurrentItem());
        Fragment tab = tab(news, 1);
        // The comparison uses sets, so order and repeats are ignored: the tab must list exactly
        // its type's seed titles.
        assertEquals(seedTitles(type.get("id").getAsString()), newsTitles(tab));

        RecyclerView list = tab.requireView().findViewById(R.id.recycler_content);
        waitFor(() -> {
            // This list is laid out up to 8000 px tall, enough for the headers plus the first news
            // row at position 2.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(2) != null;
        });
        tap(list.findViewHolderForAdapterPosition(2).itemView);
        // The tap only records the intent. The article activity is started from it by hand.
        Intent next = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(NewsDescActivity.class.getName(), next.getComponent().getClassName());
        NewsDescActivity desc = AppRun.start(NewsDescActivity.class, next);
        WebView page = webView(desc.findViewById(R.id.webview));
        // The article page must load exactly that item's page_url.
        assertEquals(((NewsItemBean) items(tab).get(2)).getPage_url(), shadowOf(page).getLastLoadedUrl());
    }

    /** Lets the list's pull animation run, and the requests it makes come back */
    private static void pull(SmartRefreshLayout refresh, Runnable how) {
        how.run();
        // Always runs ten 500 ms steps, five seconds of looper time, then waits until the layout
        // is neither loading nor refreshing.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            AppRun.settle();
        }
        waitFor(() -> !refresh.isLoading() && !refresh.isRefreshing());
    }

    @Test
    public void refreshingReplacesTheNewsAndLoadingPastTheEndAddsNone() {
        Fragment tab = tab(newsPage(), 0);
        int rows = items(tab).size();
        SmartRefreshLayout refresh = tab.requireView().findViewById(R.id.refresh);

        pull(refresh, refresh::autoRefresh);
        // A refresh replaces the rows, so the count stays the same.
        assertEquals(rows, items(tab).size());
        pull(refresh, refresh::autoLoadMore);
        // The seed has nothing past the first page, so loading more adds no rows and loading ends.
        assertEquals(rows, items(tab).size());
        assertFalse(refresh.isLoading());
    }
}
