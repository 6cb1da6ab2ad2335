/*
 * Hosts the main screen: a ViewPager2 with four fragment pages, switched only by a custom bottom
 * navigation bar. The fragments are added to the list in init, and that list is shared with the
 * adapter, so the page order must match the order of the nav items added in initNavigationBottom.
 * onCreate also closes every other activity on the stack, starts a version check, asks for
 * notification permission through a dialog, and passes the device id to the crash reporter. Back
 * needs two presses within two seconds to exit the app.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tencent.bugly.crashreport.CrashReport;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityHomeBinding;
import com.solvaro.zhangerbao.ui.adapter.HomePagesAdapter;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;
import com.solvaro.zhangerbao.ui.fragment.HomeMeFragment;
import com.solvaro.zhangerbao.ui.fragment.HomeNewsFragment;
import com.solvaro.zhangerbao.ui.fragment.HomeRetailMallFragment;
import com.solvaro.zhangerbao.ui.fragment.HomeWholesaleMallFragment;
import com.solvaro.zhangerbao.view.BottomNavigationViewApp;

import app.util.DeviceIdProvider;

import app.update.ApkUpdateManager;

import app.manager.ActivityStack;

import permission.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppActivity {
    private String TAG = "devtag";
    private ActivityHomeBinding mBinding;
    /**
     * The adapter below holds this same list, so fragments added to it in init become its pages.
     */
    private List<Fragment> mListFragment = new ArrayList<>();
    /**
     * The adapter is built while the list is still empty; it is filled in init before the adapter
     * is set on the pager.
     */
    private HomePagesAdapter mAdapterHome = new HomePagesAdapter(this,  mListFragment);

    /**
     * Double press to exit: a first press at time t shows the toast and records t; a second press
     * at t+1500 ms exits, while one at t+2500 ms shows the toast again and resets the time.
     */
    private void exit() {
        if (System.currentTimeMillis() - exitTime > 2000) {
            exitTime = System.currentTimeMillis();
            showToast("再按一次退出");
        } else {
            ActivityStack.getInstance().exitApp();
        }
    }

    private void init() {
        // The update check's messages are received but not acted on here.
        ApkUpdateManager.getInstance().checkVersion(this, new ApkUpdateManager.UpdateCallback() {
            @Override
            public void onMessage(String message) {

            }
        });

        // Index order matters: nav item i selects page i, so wholesale is 0, retail 1, news 2 and
        // me 3.
        mListFragment.add(HomeWholesaleMallFragment.newInstance());
        mListFragment.add(HomeRetailMallFragment.newInstance());
        mListFragment.add(HomeNewsFragment.newInstance());
        mListFragment.add(HomeMeFragment.newInstance());
        mBinding.vpPages.setAdapter(mAdapterHome);
        // Swiping is disabled, so pages change only through the bottom navigation.
        mBinding.vpPages.setUserInputEnabled(false);
        // With the limit equal to the page count (4), every page stays created and keeps its state
        // while others are shown.
        mBinding.vpPages.setOffscreenPageLimit(mListFragment.size());
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    private void initNavigationBottom() {
        // Normal and selected icons use the same dimension, so selecting an item changes only its
        // image and color, not its size.
        int iconSize = getResources().getDimensionPixelSize(R.dimen.dp_19);
        int selectedIconSize = getResources().getDimensionPixelSize(R.dimen.dp_19);

        BottomNavigationViewApp.NavItem navItem = new BottomNavigationViewApp.NavItem();
        navItem.withTitle("主页")
                .withTitleColor(0xFF4D4D4D)
                .withSelectedTitleColor(0xFF5CC6A8)
                .withIcon(R.drawable.icapp_home_main_normal)
                .withSelectedIcon(R.drawable.icapp_home_main_selected)
                .withSize(iconSize, iconSize)
                .withSelectedSize(selectedIconSize, selectedIconSize);
        mBinding.navigationBottom.addItem(navItem);

        navItem = new BottomNavigationViewApp.NavItem();
        navItem.withTitle("商城")
                .withTitleColor(0xFF4D4D4D)
                .withSelectedTitleColor(0xFF5CC6A8)
                .withIcon(R.drawable.icapp_home_mall_normal)
                .withSelectedIcon(R.drawable.icapp_home_mall_selected)
                .withSize(iconSize, iconSize)
                .withSelectedSize(selectedIconSize, selectedIconSize);
        mBinding.navigationBottom.addItem(navItem);

        navItem = new BottomNavigationViewApp.NavItem();
        navItem.withTitle("发现")
                .withTitleColor(0xFF4D4D4D)
                .withSelectedTitleColor(0xFF5CC6A8)
                .withIcon(R.drawable.icapp_home_look_normal)
                .withSelectedIcon(R.drawable.icapp_home_look_selected)
                .withSize(iconSize, iconSize)
                .withSelectedSize(selectedIconSize, selectedIconSize);
        mBinding.navigationBottom.addItem(navItem);

        navItem = new BottomNavigationViewApp.NavItem();
        navItem.withTitle("我的")
                .withTitleColor(0xFF4D4D4D)
                .withSelectedTitleColor(0xFF5CC6A8)
                .withIcon(R.drawable.icapp_home_me_normal)
                .withSelectedIcon(R.drawable.icapp_home_me_selected)
                .withSize(iconSize, iconSize)
                .withSelectedSize(selectedIconSize, selectedIconSize);
        mBinding.navigationBottom.addItem(navItem);

        // Selecting 0 matches the pager's first page, so the bar and the content agree at start.
        mBinding.navigationBottom.setCurrentSelected(0);

            mBinding.navigationBottom.setOnItemClickListener((parent, position, item) -> {
                // The second argument false switches the page without a smooth scroll animation.
                mBinding.vpPages.setCurrentItem(position, false);
            });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Every other activity on the stack is closed, so this screen becomes the root and a back
        // press cannot return to a login or splash page.
        ActivityStack.getInstance().finishAllExcept(HomeActivity.class);
        init();
        initNavigationBottom();

        // The prompt is shown when either permission check fails; on confirm,
        // NotificationPromptListener requests the permission.
        if (!PermissionUtils.isGranted(this,
                "android.permission.NOTIFICATION_SERVICE") ||
                !PermissionUtils.isGranted(this,
                        "android.permission.POST_NOTIFICATIONS")) {
            new MessageDialog.Builder(this).setTitle("")
                    .setMessage("请在“通知”中打开通知权限,以避免接收不到推送给您的重要信息！")
                    .setListener(new NotificationPromptListener(this))
                    .show();
        }

        // The device id comes back through a callback and is then handed to the crash reporter.
        DeviceIdProvider.getDeviceId(this, deviceId->{
            CrashReport.setDeviceId(this, deviceId);
        });
    }

    /**
     * Starting at 0 makes the current time minus exitTime always exceed 2000, so the first back
     * press always shows the toast.
     */
    private long exitTime = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
    }
}
