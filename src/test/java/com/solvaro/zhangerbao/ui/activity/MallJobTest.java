/*
 * Tests that drive the retail ("store") and wholesale ("bigstorage") mall screens against the
 * backend. The web pages' scripts are played in two steps: call posts the page's own backend
 * action, then js invokes the screen's JavascriptInterface as the script would. Orders are made by
 * order() or buyOnPage, changed in backend state directly or through merchant(), and read back by
 * status(). The shown status values move as follows: "1" unpaid, "2" paid, "3" after receipt, "4"
 * after cancelling, "5" on sale, "12" buy-back asked, "15" bought back. tab, row, list and shows
 * wait for the screens' lists and lay them out by hand. AppRun.follow opens the screen that the
 * previous one started.
 */
package com.solvaro.zhangerbao.ui.activity;

import static com.solvaro.zhangerbao.AppRun.webView;

import static com.solvaro.zhangerbao.AppRun.follow;

import static com.solvaro.zhangerbao.AppRun.backend;
import static com.solvaro.zhangerbao.AppRun.settle;
import static com.solvaro.zhangerbao.AppRun.tap;
import static com.solvaro.zhangerbao.AppRun.toast;
import static com.solvaro.zhangerbao.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Address;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvaro.zhangerbao.AppRun;
import com.solvaro.zhangerbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Locale;

import app.payment.H5Urls;
import app.prefs.UserSession;
import backend.State;

/**
 * The mall jobs, the app's way: a goods page's order paid on the pay screen, the order lists by
 * tab, the order pages, logistics, and the wholesale resale. The goods and order pages' scripts
 * don't run here: the test plays the page by calling its action and then the app's bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class MallJobTest {

    /** A fresh logged-in user with this balance and points and pay password 123456 */
    static State.User buyer(String balance, String integral) {
        // The balance, points and pay password are written under the lock of backend().state(), as
        // every other write to it here is.
        State.User u = AppRun.loginNewUser();
        synchronized (backend().state()) {
            u.balance = new BigDecimal(balance);
            u.integral = new BigDecimal(integral);
            u.paycode = "123456";
        }
        return u;
    }

    /** A backend call outside the app (the page's action, the merchant's side): its JSON reply */
    static JsonObject call(String path, String... kv) {
        try {
            // AppRun.post sends path with the key-value pairs. IOException is wrapped as unchecked
            // so the tests need no throws clause.
            return JsonParser.parseString(AppRun.post(path, kv)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The merchant ships an order, a buyer takes one on sale, the platform answers a buy-back (pass) */
    static void merchant(String sn, String action, String pass) {
        // Asserts code 200 so that a refused merchant action fails at its call site.
        assertEquals(200, call("dev/order", "order_sn", sn, "action", action, "pass", pass).get("code").getAsInt());
    }


    /** The page the screen's web view loaded, once loaded */
    static String pageUrl(Activity a) {
        WebView web = webView(a.findViewById(R.id.webview));
        // The screen may load its URL only after setting up, so the test waits for it.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        return shadowOf(web).getLastLoadedUrl();
    }

    /**
     * What the page's script does with window.android.method(args): calls the screen's bridge on
     * a thread of its own, as WebView's bridge thread does
     */
    static void js(Activity a, String method, String... args) {
        // The object the screen registered under the name "android", the name the page's script
        // calls through.
        Object bridge = shadowOf(webView(a.findViewById(R.id.webview))).getJavascriptInterface("android");
        for (Method m : bridge.getClass().getMethods()) {
            // Only methods with @JavascriptInterface are reachable from a page. The first such
            // method with the name is taken, and the args must match its parameter count.
            if (m.getName().equals(method) && m.isAnnotationPresent(JavascriptInterface.class)) {
                Throwable[] thrown = new Throwable[1];
                // Runs off the test thread as WebView's bridge thread does, so the screen's code
                // meets the same thread rules it would on a device.
                Thread bridgeThread = new Thread(() -> {
                    try {
                        m.invoke(bridge, (Object[]) args);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflection wrapper so the assertion shows the bridge
                        // method's own exception.
                        thrown[0] = e.getCause();
                    } catch (ReflectiveOperationException e) {
                        thrown[0] = e;
                    }
                });
                bridgeThread.start();
                try {
                    // The method finishes before settle() runs the work it posted.
                    bridgeThread.join();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                if (thrown[0] != null) {
                    throw new AssertionError("bridge method " + method + " threw", thrown[0]);
                }
                settle();
                return;
            }
        }
        // Reached when no annotated method has that name.
        throw new AssertionError("no bridge method " + method);
    }

    /**
     * The goods page's "buy" button: its order action with the page's id and token, then
     * android.openPayment as the page's script calls it. Gives the action's data.
     */
    static JsonObject buyOnPage(Activity goods, String area, int num, String orderType) {
        String url = pageUrl(goods);
        // Pulls the id and token query values out of the page URL, e.g.
        // ".../desc?id=2004&token=abc" gives "2004" and "abc"; a URL without the parameter is
        // passed whole.
        JsonObject r = call("h5/" + area + "/create_order", "id", url.replaceFirst(".*[?&]id=([^&]*).*", "$1"),
                "token", url.replaceFirst(".*[?&]token=([^&]*).*", "$1"), "num", String.valueOf(num), "order_type", orderType);
        // The reply is the failure message, so a refused order shows why.
        assertEquals(r.toString(), 200, r.get("code").getAsInt());
        JsonObject d = r.getAsJsonObject("data");
        // The JSON the page hands openPayment, with order_sn renamed to orderSN.
        JsonObject pay = new JsonObject();
        pay.add("order_id", d.get("order_id"));
        pay.add("total_money", d.get("total_money"));
        pay.add("orderSN", d.get("order_sn"));
        pay.add("status", d.get("status"));
        js(goods, "openPayment", pay.toString());
        return d;
    }


    /** Pays on the pay screen by balance (10) or points (5) with the pay password */
    static void payWith(BasePayCommonActivity pay, int payTypeId, String password) {
        RecyclerView ways = pay.getBinding().recyclerPaymentWay;
        // The pay ways load from the backend; the test waits for them, then settles so their rows
        // are bound and findViewHolderForAdapterPosition is not null.
        waitFor(() -> !pay.mListPaymentWay.isEmpty());
        settle();
        for (int i = 0; i < pay.mListPaymentWay.size(); i++) {
            // Matches by pay type id rather than position. An id that no way has taps nothing, and
            // the pay button then uses whatever way is selected.
            if (pay.mListPaymentWay.get(i).getPayTypeId() == payTypeId) {
                tap(ways.findViewHolderForAdapterPosition(i).itemView);
            }
        }
        tap(pay.getBinding().btnPay);
        // null skips the password keypad, as for a payment handed to the wallet app.
        if (password != null) {
            RecyclerView keys = ShadowDialog.getLatestDialog().findViewById(R.id.rv_pay_list);
            settle();
            for (char c : password.toCharArray()) {
                // Digits 1 to 9 are keypad positions 0 to 8 and digit 0 is position 10; "123456"
                // taps 0, 1, 2, 3, 4, 5, and position 9 is never tapped.
                keys.findViewHolderForAdapterPosition(c == '0' ? 10 : c - '1').itemView.performClick();
            }
            settle();
        }
    }

    static String status(String sn) {
        synchronized (backend().state()) {
            // get() throws when no order has that sn.
            return backend().state().orders.stream().filter(o -> o.sn.equals(sn)).findFirst().get().status;
        }
    }

    /** The order list of the tab at index, once it shows count rows (none: the empty notice) */
    static RecyclerView tab(FragmentActivity orders, int index, int count) {
        ((ViewPager2) orders.findViewById(R.id.vp_content)).setCurrentItem(index, false);
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            Fragment f = orders.getSupportFragmentManager().findFragmentByTag("f" + index);
            // Stays null until the fragment is resumed, since requireView would throw before its
            // view exists.
            list[0] = f == null || !f.isResumed() ? null : f.requireView().findViewById(R.id.recycler);
            // An empty list and one not yet loaded both count zero items, so for a count of 0 the
            // test waits for the empty notice text instead.
            return count == 0 ? f != null && shows(f.requireView(), "暂无订单记录")
                    : list[0] != null && list[0].getAdapter().getItemCount() == count;
        });
        return list[0];
    }

    /** Whether a text view under v shows text */
    static boolean shows(View v, String text) {
        // contentEquals compares against the styled text, and isShown drops views that are hidden
        // themselves or under a hidden parent.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return true;
        }
        // Searches children depth-first; for a view that is not a group the loop ends at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The row at position, laid out */
    static View row(RecyclerView list, int position) {
        waitFor(() -> {
            // Up to 8000 tall, so rows far down are laid out too; a row that still does not fit
            // keeps the wait going.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static void confirmDialog() {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_dialog_confirm));
    }

    static Intent goods(Class<?> cls, String wareId) {
        // "wares_id" is the extra the goods screens read their ware from.
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("wares_id", wareId);
    }

    /**
     * An order that the goods page's action made for the logged-in user, paid (as the pay screen
     * leaves it) and shipped by the merchant when asked
     */
    static String order(String area, String wareId, int num, String kind, boolean paid, boolean shipped) {
        // Posts the goods page's create action directly, with the session token, skipping the page
        // and the pay screen.
        JsonObject r = call("h5/" + area + "/create_order", "id", wareId, "token", UserSession.getInstance().getToken(),
                "num", String.valueOf(num), "order_type", kind);
        String sn = r.getAsJsonObject("data").get("order_sn").getAsString();
        synchronized (backend().state()) {
            for (State.Order o : backend().state().orders) {
                // Paid orders get status "2" and a pay time, set straight in backend state under
                // its lock.
                if (paid && o.sn.equals(sn)) {
                    o.status = "2";
                    o.payTime = State.now();
                }
            }
        }
        if (shipped) {
            merchant(sn, "ship", "");
        }
        return sn;
    }

    /** The page of the home's bottom bar at position, once resumed */
    static View homeTab(HomeActivity home, int position) {
        // Same tag lookup as the pager's fragments elsewhere, without checking the pager's current
        // item.
        tap(((ViewGroup) home.findViewById(R.id.navigation_bottom)).getChildAt(position));
        waitFor(() -> {
            Fragment f = home.getSupportFragmentManager().findFragmentByTag("f" + position);
            return f != null && f.isResumed();
        });
        return home.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    /** The list with id under v, once it holds count items */
    static RecyclerView list(View v, int id, int count) {
        RecyclerView list = v.findViewById(id);
        // Waits for exactly count items; the adapter must already be set, or the lambda throws.
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    static View root(Activity a) {
        // The decor view holds the whole window, so lookups also find views outside the content
        // area.
        return a.getWindow().getDecorView();
    }

    // ---------------------------------------------------------------- the jobs

    @Test
    public void pageOrderPaidByBalanceIsToReceiveAndAfterConfirmingReceiptDone() {
        // Starts with 100.00 of balance and no points.
        State.User u = buyer("100.00", "0");
        RetailWaresDescActivity goods = AppRun.start(RetailWaresDescActivity.class, goods(RetailWaresDescActivity.class, "2004"));
        // Two units; retail orders pass an empty order_type.
        String sn = buyOnPage(goods, "store", 2, "").get("order_sn").getAsString();
        // The goods screen closes itself once it opens payment.
        assertTrue(goods.isFinishing());

        RetailWaresPayActivity pay = follow(goods, RetailWaresPayActivity.class);
        // Two units of ware 2004 come to 39.80, so 19.90 each.
        assertEquals("39.80", pay.getBinding().tvTotlaMoney.getText().toString());
        payWith(pay, 10, "123456");
        waitFor(pay::isFinishing);
        // 100.00 minus 39.80 leaves 60.20.
        assertEquals("60.20", State.money(u.balance));
        // Shipped after payment, so the order lands in the to-receive tab with its shipping done.
        merchant(sn, "ship", "");
        PayStatusActivity paid = follow(pay, PayStatusActivity.class);
        assertEquals("支付成功", text(root(paid), R.id.tv_status_title));
        tap(paid.findViewById(R.id.btn_bottom));

        RetailMallOrdersActivity orders = follow(paid, RetailMallOrdersActivity.class);
        // Tab 2 holds orders to receive; this user has one.
        View toReceive = row(tab(orders, 2, 1), 0);
        assertEquals("待收货", text(toReceive, R.id.tv_order_status));
        assertEquals("快充数据线 1.5米", text(toReceive, R.id.tv_wares_name));
        tap(toReceive.findViewById(R.id.btn_confirm_receive));
        confirmDialog();
        // Confirming receipt moves the order to "3".
        waitFor(() -> "3".equals(status(sn)));
        // Tab 2 then shows the empty notice, and the order moves to tab 3 of done orders.
        tab(orders, 2, 0);
        assertEquals("已完成", text(row(tab(orders, 3, 1), 0), R.id.tv_order_status));
    }

    @Test
    public void retailHomeShowsItsSectionsAndACategoryListsItsWares() {
        AppRun.loginNewUser();
        HomeActivity home = AppRun.start(HomeActivity.class);
        View mall = homeTab(home, 1);
        // The counts here and below are those of the backend's seed data.
        list(mall, R.id.recycler_goods, 10);
        assertEquals("美丽焕新", text(mall, R.id.tv_hotsell_title01));
        assertEquals("数码家电", text(mall, R.id.tv_hotsell_waresname02));
        assertTrue(shows(row(list(mall, R.id.recycler_hot_sell, 6), 0), "补水保湿面膜 10片装"));
        assertTrue(shows(row(list(mall, R.id.recycler_rushbuy01, 3), 0), "每日坚果 30袋"));
        // The second category row opens that category's ware list.
        tap(row(list(mall, R.id.recycler_category, 4), 1));

        RetailMallWaresListActivity category = follow(home, RetailMallWaresListActivity.class);
        RecyclerView wares = list(root(category), R.id.recycler, 3);
        assertTrue(shows(row(wares, 0), "快充数据线 1.5米"));
        tap(row(wares, 1));
        // The trailing & keeps a longer id such as 20051 from matching.
        assertTrue(pageUrl(follow(category, RetailWaresDescActivity.class)).contains("id=2005&"));
    }

    @Test
    public void retailHomeWithoutItsHotSellSectionStillShowsCategoriesAndRushBuys() {
        // The seed is backend state that other tests read, so the removed section is put back in
        // finally.
        JsonObject seedHome = backend().state().seed.getAsJsonObject("store").getAsJsonObject("home");
        JsonElement hotSell;
        synchronized (backend().state()) {
            hotSell = seedHome.remove("type1");
        }
        try {
            // The mall page loads with no hot-sell section and must still fill the rest.
            View mall = homeTab(AppRun.start(HomeActivity.class), 1);
            list(mall, R.id.recycler_category, 4);
            assertTrue(shows(row(list(mall, R.id.recycler_rushbuy01, 3), 0), "每日坚果 30袋"));
        } finally {
            synchronized (backend().state()) {
                seedHome.add("type1", hotSell);
            }
        }
    }

    @Test
    public void wholesaleHomeShowsCategoriesWaresTheAdAndTheCityOnceLocationIsAllowed() {
        AppRun.loginNewUser();
        HomeActivity home = AppRun.start(HomeActivity.class);
        View mall = homeTab(home, 0);
        list(mall, R.id.recycler_category, 4);
        list(mall, R.id.recycler_wares, 9);
        assertTrue(shows(row(list(mall, R.id.recycler_wareshouse, 4), 0), "烟台红富士苹果 整箱"));
        // The banner view wraps a ViewPager2 as its first child.
        ViewPager2 banner = (ViewPager2) ((ViewGroup) mall.findViewById(R.id.banner_01)).getChildAt(0);
        waitFor(() -> banner.getAdapter().getItemCount() == 3);

        Address here = new Address(Locale.CHINA);
        here.setLocality("烟台市");
        SDKInitializer.setAgreePrivacy(RuntimeEnvironment.getApplication(), true);
        SDKInitializer.initialize(RuntimeEnvironment.getApplication());
        // The shadow geocoder answers any reverse lookup with the address set above.
        shadowOf(SDKInitializer.getGeocoder()).setFromLocation(Collections.singletonList(here));
        WalletJobTest.phoneWith("com.eg.android.AlipayGphone"); // location allowed, the phone knows where it is
        // Asking for location makes the page look up the city.
        tap(mall.findViewById(R.id.btn_open));
        // The locality 烟台市 is shown without its last character.
        waitFor(() -> "烟台".equals(text(mall, R.id.tv_city_name)));

        tap(mall.findViewById(R.id.iv_ad01));
        // The ad opens the goods page of ware 1006.
        assertTrue(pageUrl(follow(home, WholesaleWaresDescActivity.class)).contains("id=1006&"));
    }

    @Test
    public void wholesaleCategoryListsTheWaresOfItsFirstSubcategoryThenOfTheOneTapped() {
        AppRun.loginNewUser();
        HomeActivity home = AppRun.start(HomeActivity.class);
        // The first wholesale category opens its category screen.
        tap(row(list(homeTab(home, 0), R.id.recycler_category, 4), 0));

        WaresCategoryWholesaleMallActivity category = follow(home, WaresCategoryWholesaleMallActivity.class);
        RecyclerView subcategories = list(root(category), R.id.recycler_category, 2);
        // The first subcategory's wares are listed without a tap, two of them.
        assertTrue(shows(row(list(root(category), R.id.recycler_goods, 2), 1), "赣南脐橙 整箱"));
        tap(row(subcategories, 1));
        // Tapping the second subcategory replaces the list with its single ware.
        assertTrue(shows(row(list(root(category), R.id.recycler_goods, 1), 0), "智利车厘子 JJ级"));
    }

    @Test
    public void searchFindsTheWaresWhoseTitleHoldsTheKeyword() {
        AppRun.loginNewUser();
        HomeActivity home = AppRun.start(HomeActivity.class);
        tap(homeTab(home, 1).findViewById(R.id.ll_search));
        RetailWaresSearchActivity retail = follow(home, RetailWaresSearchActivity.class);
        ((TextView) retail.findViewById(R.id.et_search)).setText("洗发水");
        tap(retail.findViewById(R.id.btn_search));
        assertTrue(shows(row(list(root(retail), R.id.recycler, 1), 0), "去屑控油洗发水 750ml"));

        tap(homeTab(home, 0).findViewById(R.id.ll_search));
        WholesaleWaresSearchActivity wholesale = follow(home, WholesaleWaresSearchActivity.class);
        ((TextView) wholesale.findViewById(R.id.et_search)).setText("橙");
        tap(wholesale.findViewById(R.id.btn_search));
        // The result row's buy button opens the wholesale goods page of ware 1002.
        tap(row(list(root(wholesale), R.id.recycler, 1), 0).findViewById(R.id.btn_just_buy));
        assertTrue(pageUrl(follow(wholesale, WholesaleWaresDescActivity.class)).contains("id=1002&"));
    }

    @Test
    public void wholesalePageOrderOfAVerifiedBuyerIsPaidByPoints() {
        // A realStatus of 1 lets the wholesale order through; the last test shows a buyer without
        // it being stopped.
        State.User u = buyer("0", "500.00");
        synchronized (backend().state()) {
            u.realStatus = 1;
        }
        WholesaleWaresDescActivity goods = AppRun.start(WholesaleWaresDescActivity.class, goods(WholesaleWaresDescActivity.class, "1002"));
        String sn = buyOnPage(goods, "bigstorage", 3, "2").get("order_sn").getAsString();

        WholesaleWaresPayActivity pay = follow(goods, WholesaleWaresPayActivity.class);
        payWith(pay, 5, "123456");
        waitFor(pay::isFinishing);
        // 500.00 points minus 116.00 left means 384.00 paid for three units, 128.00 each.
        assertEquals("116.00", State.money(u.integral));
        assertEquals("2", status(sn));
    }

    @Test
    public void orderLeftUnpaidInAlipayShowsProcessingAndIsPaidOnceTheWalletPays() {
        State.User u = buyer("0", "0");
        // With the wallet app present, pay way 20 hands the payment to it.
        WalletJobTest.phoneWith("com.eg.android.AlipayGphone");
        RetailWaresDescActivity goods = AppRun.start(RetailWaresDescActivity.class, goods(RetailWaresDescActivity.class, "2008"));
        String sn = buyOnPage(goods, "store", 1, "").get("order_sn").getAsString();
        RetailWaresPayActivity pay = follow(goods, RetailWaresPayActivity.class);
        // No password: this way goes out to the wallet app.
        payWith(pay, 20, null);
        // The backend holds a payment record for u once the app has asked for the wallet payment;
        // records are matched by identity.
        waitFor(() -> backend().state().payments.values().stream().anyMatch(p -> p.user == u));
        // Comes back to the pay screen without having paid.
        WalletJobTest.backFromWallet(pay);

        PayStatus2Activity processing = follow(pay, PayStatus2Activity.class);
        assertEquals("支付处理中", text(root(processing), R.id.tv_status_title));
        // The order is still unpaid while the screen says processing.
        assertEquals("1", status(sn));
        // Pays, in the backend, the payment whose reference the screen shows in its first row; the
        // order then becomes "2".
        assertTrue(backend().pay(text(root(processing), R.id.tv_row1_desc)));
        assertEquals("2", status(sn));
    }

    @Test
    public void unpaidOrdersAreCancelledFromTheLists() {
        buyer("0", "0");
        // An unpaid retail order, which the unpaid tab lists.
        String sn = order("store", "2011", 1, "1", false, false);
        RetailMallOrdersActivity orders = AppRun.start(RetailMallOrdersActivity.class);
        View unpaid = row(tab(orders, 1, 1), 0);
        assertEquals("待支付", text(unpaid, R.id.tv_order_status));
        tap(unpaid.findViewById(R.id.btn_cancle_order));
        confirmDialog();
        // Cancelling moves the order to "4", and the unpaid tab empties.
        waitFor(() -> "4".equals(status(sn)));
        tab(orders, 1, 0);

        String wholesaleSn = order("bigstorage", "1007", 1, "2", false, false);
        WholesaleMallOrdersActivity wholesale = AppRun.start(WholesaleMallOrdersActivity.class);
        // On wholesale rows the cancel button is btn_01.
        tap(row(tab(wholesale, 1, 1), 0).findViewById(R.id.btn_01));
        confirmDialog();
        waitFor(() -> "4".equals(status(wholesaleSn)));
        tab(wholesale, 1, 0);
    }

    /** 修改地址 on the unpaid row: saves the address on the editor page, back to the list; gives what the reloaded row hands the editor */
    static ModifyReceivingAddressActivity.StartParams editAddress(FragmentActivity orders, int button, String address) throws IOException {
        // Takes the button id because retail and wholesale rows use different buttons for the
        // address.
        tap(row(tab(orders, 1, 1), 0).findViewById(button));
        ModifyReceivingAddressActivity editor = follow(orders, ModifyReceivingAddressActivity.class);
        // AppRun.fetch gets the editor page and submitForm posts its form with the new address;
        // the reply must contain the address.
        assertTrue(AppRun.submitForm(AppRun.fetch(pageUrl(editor)), "address", address).contains(address));
        // The page's back action finishes the editor.
        js(editor, "goBackNative");
        assertTrue(editor.isFinishing());
        // Resuming the list reloads its rows, so the second tap hands the editor the saved
        // address.
        AppRun.comeBack(orders);
        tap(row(tab(orders, 1, 1), 0).findViewById(button));
        waitFor(() -> shadowOf(orders).peekNextStartedActivity() != null);
        return shadowOf(orders).getNextStartedActivity().getParcelableExtra("start_params");
    }

    @Test
    public void unpaidOrdersTakeANewAddressFromTheEditorTheirRowOpens() throws IOException {
        buyer("0", "0");
        String sn = order("store", "2011", 1, "1", false, false);
        assertEquals("人民路1号", editAddress(AppRun.start(RetailMallOrdersActivity.class), R.id.btn_modify_address, "人民路1号").getCity());
        String token = UserSession.getInstance().getToken();
        // The order's detail page, filled with sn, token and 0, now shows the new address.
        assertTrue(AppRun.fetch(String.format(H5Urls.storeOrderDetailUrl, sn, token, 0)).contains("人民路1号"));

        String wholesaleSn = order("bigstorage", "1007", 1, "1", false, false);
        assertEquals("解放路2号", editAddress(AppRun.start(WholesaleMallOrdersActivity.class), R.id.btn_02, "解放路2号").getCity());
        assertTrue(AppRun.fetch(String.format(H5Urls.indexOrderDetailUrl, wholesaleSn, token, 0)).contains("解放路2号"));
    }

    /** The pixels of the map's info window that are not white */
    static int inkOfInfoWindow(BaiduMap map) {
        // Reads, by reflection, the bitmap of the map's info window through the fields
        // mInfoWindow, mBitmapDescriptor and bitmap.
        Bitmap shown = ReflectionHelpers.getField(ReflectionHelpers.getField(ReflectionHelpers.getField(map, "mInfoWindow"), "mBitmapDescriptor"), "bitmap");
        int ink = 0;
        for (int x = 0; x < shown.getWidth(); x++) {
            for (int y = 0; y < shown.getHeight(); y++) {
                // Exact colour comparison, so any shade other than pure white counts as ink.
                ink += shown.getPixel(x, y) == Color.WHITE ? 0 : 1;
            }
        }
        return ink;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wareLocationShowsTheGeocodedAddressOnTheFirstTapOfTheMarker() {
        Address there = new Address(Locale.CHINA);
        there.setAddressLine(0, "山东省青岛市市南区");
        SDKInitializer.setAgreePrivacy(RuntimeEnvironment.getApplication(), true);
        SDKInitializer.initialize(RuntimeEnvironment.getApplication());
        shadowOf(SDKInitializer.getGeocoder()).setFromLocation(Collections.singletonList(there));
        AppRun.loginNewUser();
        WholesaleWaresDescActivity goods = AppRun.start(WholesaleWaresDescActivity.class, goods(WholesaleWaresDescActivity.class, "1006"));
        // The page passes the ware's coordinates, and the screen opens the map screen.
        js(goods, "evokeAddress", "{\"longitude\": \"120.382665\", \"latitude\": \"36.066938\"}");

        BaiduMap map = ((MapView) follow(goods, WaresLocationShowMapActivity.class).findViewById(R.id.mapview)).getMap();
        settle();
        // Before any tap, the info window holds the title alone.
        int titleOnly = inkOfInfoWindow(map);
        // Calls the map's marker-click listener by reflection with the first overlay, as a tap on
        // the marker would.
        BaiduMap.OnMarkerClickListener tapOnMarker = ReflectionHelpers.getField(map, "mMarkerClickListener");
        tapOnMarker.onMarkerClick(ReflectionHelpers.<java.util.List<Marker>>getField(map, "mOverlays").get(0));
        // More ink after the first tap means the address line was added.
        assertTrue(inkOfInfoWindow(map) > titleOnly);
    }

    @Test
    public void shippedOrderShowsItsCourierAndTracesFromTheList() {
        buyer("0", "0");
        // Paid and shipped, so the row offers logistics.
        String sn = order("store", "2012", 1, "1", true, true);
        RetailMallOrdersActivity orders = AppRun.start(RetailMallOrdersActivity.class);
        tap(row(tab(orders, 2, 1), 0).findViewById(R.id.btn_look_transport));

        TransportInfoActivity logistics = follow(orders, TransportInfoActivity.class);
        RecyclerView traces = list(root(logistics), R.id.recycler, 1);
        synchronized (backend().state()) {
            // The logistics screen shows the courier number the backend gave when shipping.
            assertEquals(backend().state().orders.stream().filter(o -> o.sn.equals(sn)).findFirst().get().expressNo,
                    text(root(logistics), R.id.tv_ordersn));
        }
        assertEquals("原木抽纸 24包", text(root(logistics), R.id.tv_goods_name));
        assertEquals("物流公司：顺丰速运", text(root(logistics), R.id.tv_transport_company));
        assertTrue(text(row(traces, 0), R.id.tv_address).startsWith("商家已发货"));
    }

    @Test
    public void retailOrderPageCancelsAnUnpaidOrderShowsLogisticsAndConfirmsReceipt() {
        buyer("0", "0");
        String shipped = order("store", "2009", 1, "1", true, true);
        String unpaid = order("store", "2008", 1, "1", false, false);
        RetailMallOrdersActivity orders = AppRun.start(RetailMallOrdersActivity.class);
        // Both orders show in tab 0, with the unpaid one, made last, in the first row.
        RecyclerView all = tab(orders, 0, 2);
        tap(row(all, 0));
        RetailMallOrderDetailActivity page = follow(orders, RetailMallOrderDetailActivity.class);
        assertTrue(pageUrl(page).contains("order_sn=" + unpaid + "&"));
        // The retail page's cancel takes no argument, while the wholesale page's takes the order's
        // JSON.
        js(page, "cancelOrder");
        waitFor(page::isFinishing);
        assertEquals("4", status(unpaid));

        tap(row(all, 1));
        RetailMallOrderDetailActivity shippedPage = follow(orders, RetailMallOrderDetailActivity.class);
        // Only starts the logistics screen; the detail page stays open for the confirmation below.
        js(shippedPage, "checkLogistics", "{\"order_sn\":\"" + shipped + "\"}");
        TransportInfoActivity logistics = follow(shippedPage, TransportInfoActivity.class);
        list(root(logistics), R.id.recycler, 1);
        js(shippedPage, "confirmReceipt", "{\"order_sn\":\"" + shipped + "\"}");
        waitFor(shippedPage::isFinishing);
        assertEquals("已收货", toast());
        assertEquals("3", status(shipped));
    }

    @Test
    public void wholesaleOrderPageCancelsAnUnpaidOrderAndConfirmsAShippedOne() {
        buyer("0", "0");
        String shipped = order("bigstorage", "1004", 1, "1", true, true);
        String unpaid = order("bigstorage", "1005", 1, "1", false, false);
        WholesaleMallOrdersActivity orders = AppRun.start(WholesaleMallOrdersActivity.class);
        RecyclerView all = tab(orders, 0, 2);
        tap(row(all, 0));
        WholesaleMallOrderDetailActivity page = follow(orders, WholesaleMallOrderDetailActivity.class);
        // The cancel toast must be read before another toast replaces it.
        js(page, "cancelOrder", "{\"order_sn\":\"" + unpaid + "\"}");
        waitFor(page::isFinishing);
        assertEquals("取消成功", toast());
        assertEquals("4", status(unpaid));

        tap(row(all, 1));
        WholesaleMallOrderDetailActivity shippedPage = follow(orders, WholesaleMallOrderDetailActivity.class);
        js(shippedPage, "confirmReceipt", "{\"order_sn\":\"" + shipped + "\"}");
        waitFor(shippedPage::isFinishing);
        assertEquals("3", status(shipped));
    }

    /** Opens the sell dialog of the held order at the top of the trade tab, sets the price and confirms */
    static void sell(WholesaleMallOrdersActivity orders, String price) {
        // btn_03 on a row in tab 3 opens the sell dialog for that held order.
        tap(row(tab(orders, 3, 1), 0).findViewById(R.id.btn_03));
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.et_price)).setText("");
        ((TextView) sheet.findViewById(R.id.et_price)).append(price);
        tap(sheet.findViewById(R.id.btn_submit));
        confirmDialog();
    }

    @Test
    public void heldTradeOrderIsSoldCancelledSoldAgainAndBoughtBack() {
        State.User u = buyer("0", "0");
        // Two units of order type "3", paid but not shipped, which the trade tab lists as held.
        String sn = order("bigstorage", "1001", 2, "3", true, false);
        WholesaleMallOrdersActivity orders = AppRun.start(WholesaleMallOrdersActivity.class);
        View held = row(tab(orders, 3, 1), 0);
        assertEquals("立即出售", text(held, R.id.btn_03));
        // Putting the order on sale moves it to "5", and the toast gives the total asked.
        sell(orders, "15");
        waitFor(() -> "5".equals(status(sn)));
        assertEquals("挂单成功，出售总价300.00元", toast());

        // The button turns into a cancel-sale button; tapping it puts the order back to "2".
        waitFor(() -> "取消出售".equals(text(row(tab(orders, 3, 1), 0), R.id.btn_03)));
        tap(row(tab(orders, 3, 1), 0).findViewById(R.id.btn_03));
        waitFor(() -> "2".equals(status(sn)));
        waitFor(() -> "立即出售".equals(text(row(tab(orders, 3, 1), 0), R.id.btn_03)));
        sell(orders, "15");
        waitFor(() -> "5".equals(status(sn)));
        // The merchant buys the order at the asked total, crediting 300.00.
        merchant(sn, "sold", "");
        assertEquals("300.00", State.money(u.balance));

        // A new list screen reloads the rows, so the sold order now offers buy-back.
        View sold = row(tab(AppRun.start(WholesaleMallOrdersActivity.class), 3, 1), 0);
        assertEquals("赎回", text(sold, R.id.btn_03));
        tap(sold.findViewById(R.id.btn_03));
        confirmDialog();
        // Asking to buy back moves the order to "12".
        waitFor(() -> "12".equals(status(sn)));
        // The platform accepts with pass "1": the 300.00 goes back out of the balance, and the
        // order ends at "15".
        merchant(sn, "buy_back", "1");
        assertEquals("0.00", State.money(u.balance));
        assertEquals("15", status(sn));
    }

    // ---------------------------------------------------------------- the rules the jobs rest on

    @Test
    public void anOrderNotShippedYetCanNeitherBeConfirmedNorTracked() {
        buyer("0", "0");
        String sn = order("store", "2003", 1, "1", true, false);
        // A second, wholesale order for the wholesale list below.
        order("bigstorage", "1009", 1, "1", true, false);
        RetailMallOrdersActivity orders = AppRun.start(RetailMallOrdersActivity.class);
        View toReceive = row(tab(orders, 2, 1), 0);
        tap(toReceive.findViewById(R.id.btn_confirm_receive));
        // The order is paid but not shipped, so both the confirm and the track button answer with
        // the same toast.
        assertEquals("商家正在发货中...", toast());
        // Clears earlier toasts so that the next toast() shows only what the next tap raised.
        ShadowToast.reset();
        tap(toReceive.findViewById(R.id.btn_look_transport));
        assertEquals("商家正在发货中...", toast());
        // The track tap started no logistics screen.
        assertEquals(null, shadowOf(orders).getNextStartedActivity());

        tap(toReceive);
        RetailMallOrderDetailActivity page = follow(orders, RetailMallOrderDetailActivity.class);
        ShadowToast.reset();
        js(page, "confirmReceipt", "{\"order_sn\":\"" + sn + "\"}");
        assertEquals("商家正在发货中...", toast());
        // The page's confirmation is refused too, and the order stays paid.
        assertEquals("2", status(sn));

        WholesaleMallOrdersActivity wholesale = AppRun.start(WholesaleMallOrdersActivity.class);
        View wholesaleRow = row(tab(wholesale, 2, 1), 0);
        assertEquals("确认收货", text(wholesaleRow, R.id.btn_03));
        ShadowToast.reset();
        tap(wholesaleRow.findViewById(R.id.btn_03));
        assertEquals("商家正在发货中...", toast());
    }

    @Test
    public void sellDialogKeepsThePriceAtMostTheReferencePriceAndAPlatformRefusalAllowsAskingAgain() {
        State.User u = buyer("0", "0");
        String sold = order("bigstorage", "1003", 1, "3", true, false);
        String held = order("bigstorage", "1001", 2, "3", true, false);
        synchronized (backend().state()) {
            for (State.Order o : backend().state().orders) {
                if (o.sn.equals(sold)) {
                    // Status "11" with a sale total makes this order one that can be bought back.
                    o.status = "11";
                    o.saleMoney = new BigDecimal("400.00");
                }
            }
        }
        WholesaleMallOrdersActivity orders = AppRun.start(WholesaleMallOrdersActivity.class);
        // Tab 3 lists both orders, the held one first.
        RecyclerView trade = tab(orders, 3, 2);
        tap(row(trade, 0).findViewById(R.id.btn_03));
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        TextView price = sheet.findViewById(R.id.et_price);
        assertEquals("参考价：18.00元/公斤", text(sheet.getWindow().getDecorView(), R.id.tv_reference_price));
        // The price field starts at the reference price.
        assertEquals("18.0", price.getText().toString());
        tap(sheet.findViewById(R.id.btn_plus));
        // Plus would raise the price above the reference, so it is refused.
        assertEquals("输入价格不可高于参考价！", toast());
        tap(sheet.findViewById(R.id.btn_reduce));
        // After the refused plus, reduce leaves the field at 0.00.
        assertEquals("0.00", price.getText().toString());
        price.setText("");
        price.append("1");
        price.append("9");
        // Appending 9 to 1 would give 19, above the reference 18, so the second digit is dropped.
        assertEquals("1", price.getText().toString());
        price.setText("");
        tap(sheet.findViewById(R.id.btn_submit));
        // An empty price is refused and the held order stays "2".
        assertEquals("请输入出售价格", toast());
        assertEquals("2", status(held));

        tap(row(trade, 1).findViewById(R.id.btn_03));
        confirmDialog();
        waitFor(() -> "12".equals(status(sold)));
        // Pass "0": the platform refuses the buy-back.
        merchant(sold, "buy_back", "0");
        View refused = row(tab(AppRun.start(WholesaleMallOrdersActivity.class), 3, 2), 1);
        assertEquals("赎回拒绝", text(refused, R.id.tv_order_status));
        // The refused order's button asks again, and the order goes back to "12".
        tap(refused.findViewById(R.id.btn_03));
        confirmDialog();
        waitFor(() -> "12".equals(status(sold)));
        // The sale total was set straight in backend state, never paid out, so the balance stays
        // 0.00.
        assertEquals("0.00", State.money(u.balance));
    }

    @Test
    public void wholesalePageOrderOfABuyerWithoutRealNameAsksForVerificationAndAnExpiredLoginForLogin() {
        buyer("500.00", "0");
        WholesaleWaresDescActivity goods = AppRun.start(WholesaleWaresDescActivity.class, goods(WholesaleWaresDescActivity.class, "1004"));
        // Without real-name verification the action answers status "300", the page opens no pay
        // screen, and the screen asks the buyer to get verified.
        assertEquals("300", buyOnPage(goods, "bigstorage", 1, "1").get("status").getAsString());
        assertEquals(null, shadowOf(goods).getNextStartedActivity());
        assertEquals("未实人认证，是否去实人认证！", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));

        // An unknown token makes the backend answer code 900.
        UserSession.getInstance().setToken("expired");
        WholesaleWaresDescActivity again = AppRun.start(WholesaleWaresDescActivity.class, goods(WholesaleWaresDescActivity.class, "1004"));
        assertEquals(900, call("h5/bigstorage/create_order", "id", "1004", "token", "expired", "num", "1").get("code").getAsInt());
        // The page hands the 900 status to openPayment, and the screen sends the user to
        // LoginActivity.
        js(again, "openPayment", "{\"status\":\"900\"}");
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
