/*
 * Builds the "me" tab: a header with the user's avatar, role colour, invite code, unread badge and
 * balances, a banner, and three four-column grids of order shortcuts, server-driven service tools
 * and help-centre links. Views and click listeners are wired once on the first fragment resume.
 * Data is reloaded on every onResume. A signed-in user gets a user-info request, and its observer
 * saves the result to UserSession, redraws the header, then syncs server time and requests the
 * service tools with the session token. A signed-out user gets a reset header and a tool request
 * with an empty token.
 */
package com.solvaro.zhangerbao.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.app.AppFragment;

import app.core.AppHelper;
import app.core.AppConfig;
import app.core.VerifyManager;
import app.payment.H5Urls;
import app.prefs.UserSession;
import app.toast.ToastUtils2;
import app.util.CallUtil;
import app.util.ClickUtils;
import app.util.PhoneNumberUtil;
import sharecontent.ShareWebpageContent;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.databinding.FragmentHomeMeBinding;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.model.bean.AppFunctionConfigBean;
import com.solvaro.zhangerbao.model.bean.BannerImageBean;
import com.solvaro.zhangerbao.objectbox.bean.UserInfoBean;
import com.solvaro.zhangerbao.share.ShareDialog;
import com.solvaro.zhangerbao.ui.activity.BalanceWithdrawalsActivity;
import com.solvaro.zhangerbao.ui.activity.BillListTotalActivity;
import com.solvaro.zhangerbao.ui.activity.CollectionCodeActivity;
import com.solvaro.zhangerbao.ui.activity.CouponsActivity;
import com.solvaro.zhangerbao.ui.activity.FillInInviteCodeActivity;
import com.solvaro.zhangerbao.ui.activity.H5OnlyShowActivity;
import com.solvaro.zhangerbao.ui.activity.ImProxyActivity;
import com.solvaro.zhangerbao.ui.activity.InviteCodeShowActivity;
import com.solvaro.zhangerbao.ui.activity.LivePayActivity;
import com.solvaro.zhangerbao.ui.activity.NoticeMessageActivity;
import com.solvaro.zhangerbao.ui.activity.ReceivingAddressActivity;
import com.solvaro.zhangerbao.ui.activity.RetailMallOrdersActivity;
import com.solvaro.zhangerbao.ui.activity.SecurityCenterActivity;
import com.solvaro.zhangerbao.ui.activity.UserInfoActivity;
import com.solvaro.zhangerbao.ui.activity.UserMoneyManagerActivity;
import com.solvaro.zhangerbao.ui.activity.WholesaleMallOrdersActivity;
import com.solvaro.zhangerbao.ui.adapter.BannerImageAdapter;
import com.solvaro.zhangerbao.ui.adapter.FunctionTypeAdapter2;
import com.solvaro.zhangerbao.viewmodel.HomeMeViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Every grid row is an anonymous HashMap subclass filled by an instance initializer with "title",
 * "imageId" and "itemClick". Because these subclasses are inner classes, they keep a reference to
 * this fragment and call getAttachActivity() only when tapped.
 */
public class HomeMeFragment extends AppFragment {

    /**
     * Holds no arguments; all state is rebuilt from UserSession and the view model once the
     * fragment is shown.
     */
    public static HomeMeFragment newInstance() {
        return new HomeMeFragment();
    }

    private FragmentHomeMeBinding mBinding;
    private HomeMeViewModel mViewModel;

    /**
     * Each of the three list/adapter pairs shares one list instance, so later code mutates the
     * list in place and calls notifyDataSetChanged instead of handing the adapter a new list.
     */
    private List<HashMap> mListOrderType = new ArrayList<>();
    private MultiTypeAdapter mAdapterOrderType = new MultiTypeAdapter(mListOrderType);
    private List<HashMap> mListServiceTools = new ArrayList<>();
    private MultiTypeAdapter mAdapterServiceTools = new MultiTypeAdapter(mListServiceTools);
    /**
     * Kept as a field only so initView can register it for the service-tool grid; the other two
     * grids register fresh FunctionTypeAdapter2 instances.
     */
    private FunctionTypeAdapter2 mBinderServiceTools = new FunctionTypeAdapter2();
    private List<HashMap> mListHelpCenter = new ArrayList<>();
    private MultiTypeAdapter mAdapterHelpCenter = new MultiTypeAdapter(mListHelpCenter);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model and its pending requests survive view
        // recreation while the fragment itself lives.
        mViewModel = new ViewModelProvider(this).get(HomeMeViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        mBinding = FragmentHomeMeBinding.inflate((inflater), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onFragmentResume(boolean first) {
        super.onFragmentResume(first);
        if (first) {
            initView();
            initEvent();
            subscribeToModel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initView() {
        // Pads the content container below the status bar so the header is not drawn under it.
        ImmersionBar.setTitleBar(getAttachActivity(), mBinding.llContent);

        List<BannerImageBean> listBanner = new ArrayList<>();
        // BannerImageBean is filled in by a lambda that returns a drawable id, so the banner
        // always shows this one local image.
        listBanner.add(() -> R.drawable.home_me_banner_ic);
        // The builder chain must finish with create() before refreshData hands over the items; the
        // lifecycle link lets the banner follow the fragment's lifecycle, and the indicator is
        // hidden because there is a single page.
        mBinding.banner01.setAdapter(new BannerImageAdapter<BannerImageBean>()).setLifecycleRegistry(getLifecycle()).setIndicatorVisibility(View.GONE).create();
        mBinding.banner01.refreshData(listBanner);

        mAdapterOrderType.register(HashMap.class, new FunctionTypeAdapter2());
        mBinding.recyclerMeOrder.setLayoutManager(new GridLayoutManager(getAttachActivity(), 4));
        mBinding.recyclerMeOrder.setAdapter(mAdapterOrderType);

        mAdapterServiceTools.register(HashMap.class, mBinderServiceTools);
        mBinding.recyclerMeService.setLayoutManager(new GridLayoutManager(getAttachActivity(), 4));
        mBinding.recyclerMeService.setAdapter(mAdapterServiceTools);
        // Gives each service-tool cell the dp_10 top and dp_11 bottom offsets, so rows are spaced
        // apart vertically while column spacing is left to the grid.
        mBinding.recyclerMeService.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = getResources().getDimensionPixelSize(R.dimen.dp_10);
                outRect.bottom = getResources().getDimensionPixelSize(R.dimen.dp_11);
            }
        });

        mAdapterHelpCenter.register(HashMap.class, new FunctionTypeAdapter2());
        mBinding.recyclerMeHelpcenter.setLayoutManager(new GridLayoutManager(getAttachActivity(), 4));
        mBinding.recyclerMeHelpcenter.setAdapter(mAdapterHelpCenter);
        mBinding.recyclerMeHelpcenter.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = getResources().getDimensionPixelSize(R.dimen.dp_10);
                outRect.bottom = getResources().getDimensionPixelSize(R.dimen.dp_11);
            }
        });

        initMeTransactionFun();
        // Starts the tool grid empty; it is filled only when the service-tool response arrives in
        // subscribeToModel.
        initServiceTool(new ArrayList<>());
        initHelpCenter();
    }

    private void initEvent() {
        // The avatar header and the user-info block both open the profile screen; isFastClick
        // drops a repeated tap so one screen opens per burst of taps.
        mBinding.flHeader.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            UserInfoActivity.start(getAttachActivity());
        });

        mBinding.llUserinfo.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            UserInfoActivity.start(getAttachActivity());
        });

        mBinding.flNoticeMessage.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            NoticeMessageActivity.start(getAttachActivity());
        });

        // Withdrawal has no fast-click guard; checkLoggedIn decides whether to continue, and only
        // a true result opens the withdrawal screen.
        mBinding.llWithdrawals.setOnClickListener(v -> {
            if (AppHelper.checkLoggedIn(getAttachActivity())) {
                BalanceWithdrawalsActivity.start(getAttachActivity());
            }
        });
    }

    private void initData() {
        // Two branches that both end in a service-tool request. A signed-in user first gets a
        // user-info request, whose observer sends the tool request. A signed-out user gets the
        // tool request right away.
        if (UserSession.getInstance().isLoggedIn()) {
            // The dialog is closed by either observer in subscribeToModel, whichever result
            // arrives.
            showProgressDialog();
            mViewModel.requestUserInfo();
        } else {
            // With no session this draws the placeholder header ("登录/注册" and zero balances).
            initUserInfo();

            // The server time from the sync is sent as a string with an empty token, so the server
            // returns the tool list for a guest.
            AppHelper.syncServerTime(false, (success, serverTime) ->mViewModel.requestUserServiceTool("",serverTime+""));
        }
    }

    private void subscribeToModel() {
        // Observers are tied to the fragment's own lifecycle, so they stop delivering results once
        // the fragment is destroyed.
        mViewModel.getLiveDataUserInfo().observe(this, result -> {
            hideProgressDialog();
            if (result.getCode() == 200) {
                // The response data is round-tripped through JSON to turn the generic payload into
                // a typed UserInfoBean before it replaces the session copy.
                String json = getGson().toJson(result.getData());
                UserInfoBean userInfo = getGson().fromJson(json, UserInfoBean.class);
                UserSession.getInstance().saveUserInfo(userInfo);
                initUserInfo();

                // The tool request waits for user info to be saved, so the token read from
                // UserSession belongs to the freshly loaded session.
                AppHelper.syncServerTime(false, (success, serverTime) -> mViewModel.requestUserServiceTool(UserSession.getInstance().getToken(),serverTime+""));
            } else {
                // Any code other than 200 shows the server's message and leaves the previous
                // header and tool grid unchanged.
                ToastUtils2.show(getAttachActivity(), result.getMessage());
            }
        });

        mViewModel.getLiveDataUserServiceTool().observe(this, result -> {
            hideProgressDialog();
            if (result.getCode() == 200) {
                // Only the "list" entry of the response map is used; it is re-serialized and
                // parsed as a list of string maps, the shape initServiceTool expects.
                String json = getGson().toJson(result.getData().get("list"));

                List<HashMap<String, String>> list = getGson().fromJson(json, new TypeToken<List<HashMap<String, String>>>() {
                }.getType());
                initServiceTool(list);
            } else {
                // On failure the grid is emptied rather than left with stale tools from an earlier
                // response.
                ToastUtils2.show(getAttachActivity(), "服务工具获取失败");
                initServiceTool(new ArrayList<>());
            }
        });
    }

    /**
     * Fixed four-item order row, rebuilt from scratch so calling it again does not duplicate
     * entries.
     */
    private void initMeTransactionFun() {
        mListOrderType.clear();
        mListOrderType.add(new HashMap<String, Object>() {{
            put("title", "供货订单");
            put("imageId", R.drawable.icapp_ordertype_supply);
            // The lambda forwards to a private method declared on the same anonymous map subclass,
            // which is how every row in this class attaches its click action.
            put("itemClick", (View.OnClickListener) v -> onItemClick(v));
        }

            private void onItemClick(View v) {
                WholesaleMallOrdersActivity.start(getAttachActivity());
            }
        });

        mListOrderType.add(new HashMap<String, Object>() {{
            put("title", "商城订单");
            put("imageId", R.drawable.icapp_ordertype_mall);
            put("itemClick", (View.OnClickListener) v -> onItemClick(v));
        }

            private void onItemClick(View v) {
                RetailMallOrdersActivity.start(getAttachActivity());
            }
        });

        mListOrderType.add(new HashMap<String, Object>() {{
            put("title", "我的交易");
            put("imageId", R.drawable.icapp_ordertype_mydeal);
            put("itemClick", (View.OnClickListener) v -> onItemClick(v));
        }

            private void onItemClick(View v) {
                UserMoneyManagerActivity.start(getAttachActivity());
            }
        });

        mListOrderType.add(new HashMap<String, Object>() {{
            put("title", "账单明细");
            put("imageId", R.drawable.icapp_ordertype_billdetails);
            put("itemClick", (View.OnClickListener) v -> onItemClick(v));
        }

            private void onItemClick(View v) {
                // The bill list opens on its ALL tab.
                BillListTotalActivity.start(getAttachActivity(), BillListTotalActivity.BillTab.ALL);
            }
        });
    }

    /**
     * Rebuilds the service-tool grid from server entries in response order. The "id" string picks
     * the icon and the screen to open, and the server's "name" becomes the label. Ids "8" to "12"
     * share one icon and destination, and any id not listed in the switch adds no cell. For
     * example, ids ["3","99","6"] give two cells: coupons, then payment code.
     */
    private void initServiceTool(List<HashMap<String, String>> serviceToolList) {
        // Cleared first so each response replaces the grid instead of appending to it.
        mListServiceTools.clear();
        for (Map<String, String> item : serviceToolList) {
            String id = item.get("id");
            String name = item.get("name");

            switch (id) {
                case "1":
                    mListServiceTools.add(new HashMap<String, Object>() {{
                        put("id", id);
                        put("title", name);
                        put("imageId", R.drawable.icapp_homeme_certification);
                        put("itemClick", (View.OnClickListener) v -> onItemClick(v));
                    }

                        private void onItemClick(View v) {
                            // Most tools return early unless checkLoggedIn passes; the
                            // payment-code tool ("6") opens without this check.
                            if (!AppHelper.checkLoggedIn(getAttachActivity())) {
                                return;
                            }
                            // The cast assumes the host activity is an AppActivity.
                            VerifyManager.startVerifyWithDialog((AppActivity) getAttachActivity(), new VerifyManager.VerifyResultCallback() {
                                @Override
                                public boolean onMessage(String message) {
                                    // Returning false from onMessage lets VerifyManager handle the
                                    // message itself; the final result text is then shown as a
                                    // toast in onResult.
                                    return false;
                                }

                                @Override
                                public void onResult(String endMessage) {
                                    ToastUtils2.show(getAttachActivity(), endMessage);
                                }
                            });
                        }
                    });
                    break;

                case "2":
                    mListServiceTools.add(new HashMap<String, Object>() {{
                        put("id", id);
                        put("title", name);
                        put("imageId", R.drawable.icapp_homeme_receivingaddress);
                        put("itemClick", (View.OnClickListener) v -> onItemClick(v));
                    }

                        private void onItemClick(View v) {
                            if (!AppHelper.checkLoggedIn(getAttachActivity())) {
                                return;
                            }
                            ReceivingAddressActivity.start(getAttachActivity());
                        }
                    });
                    break;

                case "3":
                    mListServiceTools.add(new HashMap<String, Object>() {{
                        put("id", id);
                        put("title", name);
                        put("imageId", R.drawable.icapp_homeme_coupon);
                        put("itemClick", (View.OnClickListener) v -> onItemClick(v));
                    }

                        private void onItemClick(View v) {
                            if (!AppHelper.checkLoggedIn(getAttachActivity())) {
                                return;
                            }
                            CouponsActivity.start(getAttachActivity());
                        }
                    });
                    break;

                case "4":
                    mListServiceTools.add(new HashMap<String, Object>() {{
                        put("id", id);
                        put("title", name);
                        put("imageId", R.drawable.icapp_homeme_securitycenter);
                        put("itemClick", (View.OnClickListener) v -> onItemClick(v));
                    }

                        private void onItemClick(View v) {
                            if (!AppHelper.checkLoggedIn(getAttachActivity())) {
                                return;
                            }
                            SecurityCenterActivity.start(getAttachActivity());
                        }
                    });
                    break;

                case "5":
                    mListServiceTools.add(new HashMap<String, Object>() {{
                        put("id", id);
                        put("title", name);
                        put("imageId", R.drawable.icapp_homeme_invitationcode);
                        put("itemClick", (View.OnClickListener) v -> onItemClick(v));
                    }

                        private void onItemClick(View v) {
                            if (!AppHelper.checkLoggedIn(getAttachActivity())) {
                                return;
                            }
                            // A signed-in user can still have no cached profile; in that case the
                            // tap only triggers a reload and does nothing else, so the user must
                            // tap again once data arrives.
                            UserInfoBean userInfo = UserSession.getInstance().getUserInfo();
                            if (userInfo == null) {
                                //如果已经登录了,但是为空,就重新拉取数据
                                initData();
                                return;
                            }
                            // An inviter that is null, empty or "0" counts as having no inviter,
                            // so the user is sent to enter a code; otherwise both the user's own
                            // code and the inviter are shown.
                            if (userInfo != null && (userInfo.getInviter() == null || TextUtils.isEmpty(userInfo.getInviter()) || "0".equals(userInfo.getInviter()))) {
                                FillInInviteCodeActivity.start(getAttachActivity());

                            } else {
                                InviteCodeShowActivity.start(getAttachActivity(), userInfo.getInvitecode(), userInfo.getInviter());
                            }
                        }
                    });
                    break;

                case "6":
                    mListServiceTools.add(new HashMap<String, Object>() {{
                        put("id", id);
                        put("title", name);
                        put("imageId", R.drawable.icapp_homeme_paymentcode);
                        put("itemClick", (View.OnClickListener) v -> onItemClick(v));
                    }

                        private void onItemClick(View v) {
                            CollectionCodeActivity.start(getAttachActivity());
                        }
                    });
                    break;

                case "7":
                    mListServiceTools.add(new HashMap<String, Object>() {{
                        put("id", id);
                        put("title", name);
                        put("imageId", R.drawable.icapp_homeme_convenientservice);
                        put("itemClick", (View.OnClickListener) v -> onItemClick(v));
                    }

                        private void onItemClick(View v) {
                            if (!AppHelper.checkLoggedIn(getAttachActivity())) {
                                return;
                            }
                            LivePayActivity.start(getAttachActivity());
                        }
                    });
                    break;

                // Five server ids fall through to one shared cell definition, and each gets its
                // own label from the server.
                case "8":
                case "9":
                case "10":
                case "11":
                case "12":
                    mListServiceTools.add(new HashMap<String, Object>() {{
                        put("id", id);
                        put("title", name);
                        put("imageId", R.drawable.icapp_homeme_bigdistrict);
                        put("itemClick", (View.OnClickListener) v -> onItemClick(v));
                    }

                        private void onItemClick(View v) {
                            if (!AppHelper.checkLoggedIn(getAttachActivity())) {
                                return;
                            }
                            ImProxyActivity.start(getAttachActivity());
                        }
                    });
                    break;
            }
        }
        // One full refresh after the loop, because the list was cleared and rebuilt in place.
        mAdapterServiceTools.notifyDataSetChanged();
    }

    /**
     * Builds the six fixed help-centre links in display order, then starts a config fetch that may
     * insert one more entry.
     */
    private void initHelpCenter() {
        mListHelpCenter.clear();
        mListHelpCenter.add(new HashMap<String, Object>() {{
            put("title", "在线客服");
            put("imageId", R.drawable.icapp_homeme_onlineservice);
            put("itemClick", (View.OnClickListener) v -> onItemClick(v));
        }

            private void onItemClick(View v) {
                // Dials the fixed number passed to CallUtil; no login is needed.
                CallUtil.callPhone(getAttachActivity(),"4000000000");
            }
        });
        mListHelpCenter.add(new HashMap<String, Object>() {{
            put("title", "关于我们");
            put("imageId", R.drawable.icapp_homeme_aboutus);
            put("itemClick", (View.OnClickListener) v -> onItemClick(v));
        }

            private void onItemClick(View v) {
                // Each web page opens with its own title and the same two flag values, true then
                // false.
                H5OnlyShowActivity.start(getAttachActivity(), H5Urls.aboutUsUrl, "关于我们", true, false);
            }
        });
        mListHelpCenter.add(new HashMap<String, Object>() {{
            put("title", "常见问题");
            put("imageId", R.drawable.icapp_homeme_commonproblem);
            put("itemClick", (View.OnClickListener) v -> onItemClick(v));
        }

            private void onItemClick(View v) {
                H5OnlyShowActivity.start(getAttachActivity(), H5Urls.questionsDocUrl, "常见问题", true, false);
            }
        });
        mListHelpCenter.add(new HashMap<String, Object>() {{
            put("title", "用户协议");
            put("imageId", R.drawable.icapp_homeme_useragreement);
            put("itemClick", (View.OnClickListener) v -> onItemClick(v));
        }

            private void onItemClick(View v) {
                H5OnlyShowActivity.start(getAttachActivity(), H5Urls.registerProtoUrl, "用户协议", true, false);
            }
        });
        mListHelpCenter.add(new HashMap<String, Object>() {{
            put("title", "设置");
            put("imageId", R.drawable.icapp_homeme_setting);
            put("itemClick", (View.OnClickListener) v -> onItemClick(v));
        }

            private void onItemClick(View v) {
                UserInfoActivity.start(getAttachActivity());
            }
        });
        mListHelpCenter.add(new HashMap<String, Object>() {{
            put("title", "隐私政策");
            put("imageId", R.drawable.privacy_policy_ic);
            put("itemClick", (View.OnClickListener) v -> onItemClick(v));
        }

            private void onItemClick(View v) {
                H5OnlyShowActivity.start(getAttachActivity(), H5Urls.privateProtoUrl, "隐私政策", true, false);
            }
        });

        // The listener is given this fragment; the row count shown here is six until
        // applyShareConfig inserts its entry.
        AppConfig.getInstance().fetchConfig(new HomeMeConfigListener(this));
        mAdapterHelpCenter.notifyDataSetChanged();
    }

    /**
     * Package-visible rather than private, so code outside this class can apply a fetched config.
     * When sharing is OPEN it inserts an invite-friends cell two places from the end. With the six
     * fixed rows that is index 4, so the cell lands just before "设置", and "设置" and "隐私政策" stay
     * last.
     */
    void applyShareConfig(AppFunctionConfigBean config) {
            if (config.getShare().intValue() == AppFunctionConfigBean.OPEN) {
                mListHelpCenter.add(mListHelpCenter.size() - 2, new HashMap<String, Object>() {{
                    put("title", "邀请好友");
                    put("imageId", R.drawable.icapp_homeme_invitefriends);
                    put("itemClick", (View.OnClickListener) v -> onItemClick(v));
                }

                    // Same guards as the invite-code tool: a login check, then a profile reload if
                    // the cached profile is missing.
                    private void onItemClick(View v) {
                        if (!AppHelper.checkLoggedIn(getAttachActivity())) {
                            return;
                        }
                        UserInfoBean userInfo = UserSession.getInstance().getUserInfo();
                        if (userInfo == null) {
                            //如果已经登录了,但是为空,就重新拉取数据
                            initData();
                            return;
                        }
                        // The share card's title, intro, URL and image all come from the cached
                        // user profile, so they reflect the last user-info response.
                        ShareWebpageContent shareContent = new ShareWebpageContent();
                        shareContent.setTitle(userInfo.getShareTitle());
                        shareContent.setIntro(userInfo.getShareIntro());
                        shareContent.setUrl(userInfo.getShareUrl());
                        shareContent.setImage(userInfo.getShareImage());
                        new ShareDialog.ShareDialogBuilder(getAttachActivity())
                                .setContent(shareContent)
                                .setOnShowListener(dialog -> onDialogShow(dialog))
                                .show();
                    }

                    // An empty hook; nothing happens when the share dialog appears.
                    private void onDialogShow(BaseDialog dialog) {
                    }
                });
                mAdapterHelpCenter.notifyDataSetChanged();
            }
    }

    private void initUserInfo() {
        // Resets every header field when there is no session or no cached profile, so a signed-out
        // view never keeps the previous user's values.
        if (!UserSession.getInstance().isLoggedIn() || UserSession.getInstance().getUserInfo() == null) {
            GlideApp.with(getAttachActivity()).load(R.drawable.ic_default_avatar).into(mBinding.ivAvatar);
            mBinding.tvUsername.setText("登录/注册");
            mBinding.tvInviteCode.setText("");
            mBinding.tvUnreadMsgNum.setVisibility(View.INVISIBLE);
            mBinding.tvAccountTotalmoney.setText("0.00");
            mBinding.tvAvailableBalance.setText("0.00");
            mBinding.tvProfit.setText("0.00");
            mBinding.tvIntegral.setText("0.00");
            return;
        }

        UserInfoBean userInfo = UserSession.getInstance().getUserInfo();

        GlideApp.with(getAttachActivity()).load(userInfo.getAvatar()).into(mBinding.ivAvatar);
        // The role colour is a hex string without alpha, so "FF" is prefixed for full opacity and
        // parsed as a long, because values above 0x7FFFFFFF overflow Integer.parseInt. For
        // example, "3A7BFF" becomes 0xFF3A7BFF = 4282022911, and the int cast keeps the same 32
        // bits as -12944385, which is the ARGB colour.
        int avatarColor = (int) Long.parseLong("FF" + userInfo.getRoleColor().trim(), 16);
        mBinding.sflAvatar.getShapeDrawableBuilder().setStrokeColor(avatarColor).intoBackground();

        GlideApp.with(getAttachActivity()).load(userInfo.getRolePicture()).into(mBinding.ivRoleIcon);
        mBinding.tvUsername.setText(userInfo.getNickname());
        mBinding.tvInviteCode.setText(userInfo.getInvitecode());
        // The badge is shown only for a non-empty numeric count other than "0"; a count such as
        // "abc" or "0" hides it.
        if (!TextUtils.isEmpty(userInfo.getUnread()) && PhoneNumberUtil.isNumeric(userInfo.getUnread()) && !"0".equals(userInfo.getUnread())) {
            mBinding.tvUnreadMsgNum.setVisibility(View.VISIBLE);
            mBinding.tvUnreadMsgNum.setText(userInfo.getUnread());
        } else {
            mBinding.tvUnreadMsgNum.setVisibility(View.INVISIBLE);
        }
        // Rewrites the badge text after the visibility choice, turning "0" into blank text.
        mBinding.tvUnreadMsgNum.setText("0".equals(userInfo.getUnread()) ? "" : userInfo.getUnread());

        // BigDecimal adds balance and frozen money exactly, from their string forms. For example,
        // "12.50" + "3.25" = 15.75, and the label then shows the double form, "15.75"; "10.00" +
        // "0" would show as "10.0".
        BigDecimal availableBalance = new BigDecimal(userInfo.getBalance());
        availableBalance = availableBalance.add(new BigDecimal(userInfo.getFreezeMoney()));

        // The total is shown exactly as the server formats it, while the label below is computed
        // locally.
        mBinding.tvAccountTotalmoney.setText(userInfo.getAccountTotalAmount());

        mBinding.tvAvailableBalance.setText(availableBalance.doubleValue() + "");
        mBinding.tvProfit.setText(userInfo.getAllrecord());
        mBinding.tvIntegral.setText(userInfo.getIntegral());
    }

}
