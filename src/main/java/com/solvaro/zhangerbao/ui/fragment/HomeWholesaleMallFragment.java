/*
 * Runs the wholesale mall home tab: on the first resume it builds the views, attaches observers to
 * the view model and fires requests for categories, hot news, featured wares, a page of wares and
 * banner ads. Each observer acts only on a 200 code, turns one entry of the result map into typed
 * beans, and refills in place a list that an adapter already wraps. Only the ware list is paged:
 * mPage and mRefresh, set by the refresh and load-more callbacks, decide whether a response
 * replaces or appends and how the gesture ends. Other paths read the city through the location
 * helper and launch a scanner whose result opens payment.
 */
package com.solvaro.zhangerbao.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.huawei.hms.ml.scan.HmsScan;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppFragment;
import com.solvaro.zhangerbao.databinding.FragmentHomeWholesaleMallBinding;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.model.bean.HomeWholseMallAdBigImageBean;
import com.solvaro.zhangerbao.model.bean.NewsItemBean;
import com.solvaro.zhangerbao.model.bean.WaresCategoryBean;
import com.solvaro.zhangerbao.model.bean.WaresInfoBean;
import com.solvaro.zhangerbao.ui.activity.CollectionCodeActivity;
import com.solvaro.zhangerbao.ui.activity.MeIntegralsActivity;
import com.solvaro.zhangerbao.ui.activity.NewsDescActivity;
import com.solvaro.zhangerbao.ui.activity.ScanCodePayActivity;
import com.solvaro.zhangerbao.ui.activity.ScanKitActivity;
import com.solvaro.zhangerbao.ui.activity.UserMoneyManagerActivity;
import com.solvaro.zhangerbao.ui.activity.WaresCategoryWholesaleMallActivity;
import com.solvaro.zhangerbao.ui.activity.WholesaleWaresDescActivity;
import com.solvaro.zhangerbao.ui.activity.WholesaleWaresSearchActivity;
import com.solvaro.zhangerbao.ui.adapter.BannerImageAdapter;
import com.solvaro.zhangerbao.ui.adapter.NewsAdapter;
import com.solvaro.zhangerbao.ui.adapter.WaresBuyAdapter;
import com.solvaro.zhangerbao.ui.adapter.WaresCategoryAdapter2;
import com.solvaro.zhangerbao.ui.adapter.WaresSourcePriceAdapter;
import com.solvaro.zhangerbao.utils.LocationBaiduUtils;
import com.solvaro.zhangerbao.viewmodel.HomeWholesaleMallViewModel;

import app.core.AppHelper;

import app.util.ClickUtils;

import app.prefs.OtherPrefs;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.toast.ToastUtils2;

import permission.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class HomeWholesaleMallFragment extends AppFragment {

    /**
     * Set in onCreateView; it is only read from init and later callbacks, and init runs on the
     * first resume, after the view exists.
     */
    private FragmentHomeWholesaleMallBinding mBinding;
    /**
     * Scoped to this fragment through ViewModelProvider(this) in onCreate, so it is ready before
     * init subscribes to its LiveData.
     */
    private HomeWholesaleMallViewModel mVmHomeMain;

    /**
     * The adapter below wraps this exact instance, so observers refill it with clear and addAll
     * and must never reassign it, or the adapter would keep showing the old list.
     */
    private List<WaresCategoryBean> mListCategory = new ArrayList<>();
    private MultiTypeAdapter mAdapterCategory = new MultiTypeAdapter(mListCategory);
    private WaresCategoryAdapter2 mBinderCategory = new WaresCategoryAdapter2();

    /**
     * The news adapter holds this same instance; the hot-news observer refills it in place.
     */
    private List<NewsItemBean> mListHotNews = new ArrayList<>();
    private NewsAdapter mAdapterHotnews = new NewsAdapter(mListHotNews);

    /**
     * Not wrapped by an adapter; the banner observer refills it and hands it to
     * banner01.refreshData on each response.
     */
    private List<HomeWholseMallAdBigImageBean> mListBanner01 = new ArrayList<>(); // banner
    private BannerImageAdapter<HomeWholseMallAdBigImageBean> mAdapterBanner01; // banner adapter

    /**
     * Held by the horizontal featured-wares adapter and replaced whole on each successful
     * response.
     */
    private List<WaresInfoBean> mListWaresHot = new ArrayList<>();
    private MultiTypeAdapter mAdapterHotWares = new MultiTypeAdapter(mListWaresHot);
    private WaresSourcePriceAdapter mBinderHotWaresList = new WaresSourcePriceAdapter();

    /**
     * The paged ware list: a refresh replaces it, a load-more appends to it.
     */
    private List<WaresInfoBean> mListWares = new ArrayList<>();
    private MultiTypeAdapter mAdapterWares = new MultiTypeAdapter(mListWares);
    private WaresBuyAdapter mBinderWaresList = new WaresBuyAdapter();

    /**
     * 1-based index of the last ware page requested; load-more raises it before the request and
     * the observer lowers it again on failure, so a retry asks for the same page.
     */
    private int mPage = 1;
    /**
     * True when the latest ware request came from the first load or a pull-to-refresh; the ware
     * observer uses it to choose replace or append and finishRefresh or finishLoadMore.
     */
    private boolean mRefresh = true;

    public static HomeWholesaleMallFragment newInstance() {
        return new HomeWholesaleMallFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the binding in a field while returning its root as the fragment view.
        return (mBinding = FragmentHomeWholesaleMallBinding.inflate(inflater, container, false)).getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVmHomeMain = new ViewModelProvider(this).get(HomeWholesaleMallViewModel.class);
    }

    @Override
    public void onFragmentResume(boolean first) {
        // Setup is tied to the first resume, not to onViewCreated, so it runs once per fragment
        // instance.
        super.onFragmentResume(first);
        // Skipping later resumes stops listeners and observers from being added twice and data
        // from being refetched each time the tab returns.
        if (first) {
            init();
        }
    }

    private void init() {
        // Views and adapters are set up before observers attach, and observers attach before
        // refreshData fires requests, so every response has a place to land.
        initView();
        subscribeToModel();
        refreshData();
    }

    private void initView() {
        ImmersionBar.setTitleBar(getAttachActivity(), mBinding.llSearchContent);
        ImmersionBar.setTitleBar(getAttachActivity(), mBinding.llTotalContent);
        String[] permissionsLocation = new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // When the location permissions are not reported as granted, the in-page prompt is shown
        // with an open button that requests them, and its close icon only hides the prompt.
        if (!PermissionUtils.isGranted(getAttachActivity(), permissionsLocation)) {
            mBinding.llPermission.getRoot().setVisibility(View.VISIBLE);
            mBinding.llPermission.btnOpen.setOnClickListener(v ->
                    requestPermission(getAttachActivity(), permissionsLocation,
                            new HomeWholesaleMallDataListener(this)));
            mBinding.llPermission.tvDesc.setText("开启位置权限，显示位置信息");
            mBinding.llPermission.ivArrowTop.setVisibility(View.INVISIBLE);
            mBinding.llPermission.ivClosePopup.setOnClickListener(v ->
                    mBinding.llPermission.getRoot().setVisibility(View.GONE));
        } else {
            // With permissions already granted, the prompt stays hidden; this method does not
            // start location itself.
            mBinding.llPermission.getRoot().setVisibility(View.GONE);
        }
        // 商品分类
        mBinderCategory.setItemWidth(mBinding.flCategory.getWidth() / 5);
        mAdapterCategory.register(WaresCategoryBean.class, mBinderCategory);
        // Starting layout of two horizontal rows; the category observer swaps it once the item
        // count is known.
        mBinding.recyclerCategory.setLayoutManager(new GridLayoutManager(getAttachActivity(), 2, RecyclerView.HORIZONTAL, false));
        mBinding.recyclerCategory.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 7 dp above and below each category cell.
                outRect.top = getResources().getDimensionPixelOffset(R.dimen.dp_7);
                outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.dp_7);
            }
        });
        mBinding.recyclerCategory.setAdapter(mAdapterCategory);
        mBinding.recyclerCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // The indicator shows how far the two-row strip has been scrolled sideways.
                int scrollRange = rv.computeHorizontalScrollRange();
                int scrollExtent = rv.computeHorizontalScrollExtent();
                // Progress is offset divided by scrollable distance: range 1000, extent 400,
                // offset 300 gives 300 / 600 = 0.5.
                float progress = rv.computeHorizontalScrollOffset() * 1.0f / (scrollRange - scrollExtent);
                mBinding.spiCategory.setProgress(progress);
            }
        });
        // 热点资讯
        mBinding.vfHotnews.setAdapter(mAdapterHotnews);
        // banner
        mListBanner01 = new ArrayList<>();
        // Banner indicator sizes come from dimen resources, so they scale with screen density.
        mAdapterBanner01 = new BannerImageAdapter<>();
        mBinding.banner01.setLifecycleRegistry(getLifecycle())
                .setAdapter(mAdapterBanner01)
                .setIndicatorStyle(2)
                .setIndicatorSlideMode(2)
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp_3))
                .setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.dp_3))
                .setRoundCorner(10)
                .create();
        // 热卖商品
        mAdapterHotWares.register(WaresInfoBean.class, mBinderHotWaresList);
        // Featured wares scroll sideways in one row with a 3 dp gap after each card.
        mBinding.recyclerWareshouse.setLayoutManager(new LinearLayoutManager(getAttachActivity(), RecyclerView.HORIZONTAL, false));
        mBinding.recyclerWareshouse.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = getResources().getDimensionPixelOffset(R.dimen.dp_3);
            }
        });
        mBinding.recyclerWareshouse.setAdapter(mAdapterHotWares);
        // 普通商品
        mAdapterWares.register(WaresInfoBean.class, mBinderWaresList);
        // Regular wares get a 10 dp gap below each item.
        mBinding.recyclerWares.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.dp_10);
            }
        });
        mBinding.recyclerWares.setAdapter(mAdapterWares);

        initEvent();
    }

    private void initEvent() {
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Marks the next ware response as an append and asks only for the next page; other
                // sections are left alone.
                mRefresh = false;
                mPage ++;
                mVmHomeMain.requestWaresList(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh resets paging before refreshData, which sends mPage, so it
                // always asks for page 1 and reloads every section.
                mRefresh = true;
                mPage = 1;
                refreshData();
            }
        });
        mBinderCategory.setItemClickListener((view, position, item) -> {
            // Each click listener casts the item to the bean type its adapter was registered with.
            WaresCategoryBean category = (WaresCategoryBean) item;
            WaresCategoryWholesaleMallActivity.start(getAttachActivity(), category.getId());
        });
        mAdapterHotnews.setItemClickListener((view, position, item) -> {
            NewsItemBean newsInfo = (NewsItemBean) item;
            NewsDescActivity.start(getAttachActivity(), newsInfo.getPage_url(), newsInfo.getId());
        });
        mAdapterBanner01.setOnItemClickListener((view, position, item) -> {
            HomeWholseMallAdBigImageBean ad = (HomeWholseMallAdBigImageBean) item;
            // Banner ads open the wholesale detail screen with the ad's store id, while ware items
            // below pass the ware's own id.
            WholesaleWaresDescActivity.start(getAttachActivity(), ad.getPage_url(), ad.getStoreid());
        });
        mBinderHotWaresList.setOnItemClickListener((view, position, item) -> {
            WaresInfoBean hotWares = (WaresInfoBean) item;
            WholesaleWaresDescActivity.start(getAttachActivity(), hotWares.getPage_url(), hotWares.getId());
        });
        mBinderWaresList.setOnItemClickListener((view, position, item) -> {
            WaresInfoBean wares = (WaresInfoBean) item;
            WholesaleWaresDescActivity.start(getAttachActivity(), wares.getPage_url(), wares.getId());
        });
        mBinding.llSearch.llContent.setOnClickListener(v -> {
            // The fast-click check keeps a double tap from opening the search screen twice.
            if (ClickUtils.isFastClick()) return;
            // The search box's hint text is handed to the search screen.
            WholesaleWaresSearchActivity.start(getAttachActivity(), mBinding.llSearch.etContent.getHint().toString());
        });
        mBinding.ivMoreAction.setOnClickListener(v -> {
            // A new popup is inflated on every tap of the more icon and lives only until one of
            // its entries dismisses it or the user taps outside.
            View rootView = LayoutInflater.from(getAttachActivity()).inflate(R.layout.popup_homepage_more, null);
            TextView tvIntegral = rootView.findViewById(R.id.tv_integral);
            TextView tvWallet = rootView.findViewById(R.id.tv_wallet);
            TextView tvCollectionCode = rootView.findViewById(R.id.tv_collection_code);
            TextView tvScanCode = rootView.findViewById(R.id.tv_scan_code);
            PopupWindow popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background drawable goes with outside-touchable so that taps outside close the
            // popup on platform versions that need a background for this.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(true);
            // Drops below the more-action icon, shifted 480 px left and 15 px down.
            PopupWindowCompat.showAsDropDown(popupWindow, mBinding.ivMoreAction, -480, 15, Gravity.RIGHT);
            tvIntegral.setOnClickListener(vTemp -> {
                if (ClickUtils.isFastClick()) return;
                // Each entry closes the popup before starting its screen, so it is not left open
                // behind the new activity.
                popupWindow.dismiss();
                MeIntegralsActivity.start(getAttachActivity());
            });
            tvWallet.setOnClickListener(vTemp -> {
                if (ClickUtils.isFastClick()) return;
                popupWindow.dismiss();
                UserMoneyManagerActivity.start(getAttachActivity());
            });
            tvCollectionCode.setOnClickListener(vTemp -> {
                popupWindow.dismiss();
                CollectionCodeActivity.start(getAttachActivity());
            });
            tvScanCode.setOnClickListener(vTemp -> {
                if (ClickUtils.isFastClick()) return;
                popupWindow.dismiss();
                // Login is checked after the popup closes; a user who is not logged in never
                // reaches the permission request.
                if (!AppHelper.checkLoggedIn(getAttachActivity())) return;
                // Camera and image-reading permissions are asked for together before scanning.
                String[] permissionsScan = new String[] {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
                requestPermission(getAttachActivity(), permissionsScan,
                        new HomeWholesaleMallRefreshListener(this));
            });
        });
    }

    void startLocation(List<String> permissions, boolean isAllGranted) {
        // Hides the permission prompt first; neither parameter is read.
        mBinding.llPermission.getRoot().setVisibility(View.GONE);
        // Location results arrive in the listener below until a result with a city name stops the
        // helper.
        locationBaiduUtils.startLocation(2000, true, LocationClientOption.LocationMode.Battery_Saving, new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // A result with a city stops location and stores city, latitude and longitude in
                // OtherPrefs before showing the name.
                if (!TextUtils.isEmpty(bdLocation.getCity())) {
                    locationBaiduUtils.stop();
                    OtherPrefs.getInstance().setCityName(bdLocation.getCity() == null ? "" : bdLocation.getCity());
                    OtherPrefs.getInstance().setLatitude(bdLocation.getLatitude());
                    OtherPrefs.getInstance().setLongitude(bdLocation.getLongitude());
                    // The trailing 市 is dropped for display, so 青岛市 is shown as 青岛.
                    mBinding.tvCityName.setText(TextUtils.isEmpty(bdLocation.getCity()) ? "青岛" : bdLocation.getCity().replace("市", ""));
                } else {
                    // A result without a city leaves the helper running and shows the last stored
                    // city, if any, so a later result can still replace it.
                    String cityName = OtherPrefs.getInstance().getCityName();
                    if (!TextUtils.isEmpty(cityName)) {
                        mBinding.tvCityName.setText(cityName.replace("市", ""));
                    }
                }
            }
        });
    }

    private void refreshData() {
        // The progress dialog is hidden only by the ware-list observer, so it stays up until that
        // one response, success or failure, comes back, whatever the other four do.
        showProgressDialog();
        mVmHomeMain.requestDataWaresCategory();
        mVmHomeMain.requestDataDayHotNews();
        mVmHomeMain.requestGoodWaresList();
        mVmHomeMain.requestWaresList(mPage);
        mVmHomeMain.requestHomeWholesaleMallBanner();
    }

    private void subscribeToModel() {
        // Observers are tied to the fragment's own lifecycle, and init runs once, so each is
        // attached only once.
        mVmHomeMain.getLiveDataWaresCategory().observe(this, result -> {
            if (result.getCode() == 200) {
                // The result data is a map; its list entry is written back to JSON and parsed
                // again so Gson builds typed beans from the untyped values.
                List<WaresCategoryBean> list = getGson().fromJson(getGson().toJson(result.getData().get("list")), new TypeToken<List<WaresCategoryBean>>() {}.getType());
                mListCategory.clear();
                mListCategory.addAll(list);
                // Up to 10 categories fit a five-column vertical grid of at most two rows; 12
                // categories switch to two horizontal rows of six columns, with the scroll
                // indicator shown.
                if (list.size() <= 10) {
                    mBinding.recyclerCategory.setLayoutManager(new GridLayoutManager(getAttachActivity(), 5, RecyclerView.VERTICAL, false));
                } else {
                    mBinding.recyclerCategory.setLayoutManager(new GridLayoutManager(getAttachActivity(), 2, RecyclerView.HORIZONTAL, false));
                }
                if (list.size() > 10) {
                    mBinding.spiCategory.setVisibility(View.VISIBLE);
                } else {
                    mBinding.spiCategory.setVisibility(View.GONE);
                }
                mAdapterCategory.notifyDataSetChanged();
            }
        });
        mVmHomeMain.getLiveDataDayHotNews().observe(this, result -> {
            if (result.getCode() == 200) {
                List<NewsItemBean> list = getGson().fromJson(getGson().toJson(result.getData().get("list")), new TypeToken<List<NewsItemBean>>() {}.getType());
                mListHotNews.clear();
                mListHotNews.addAll(list);
                mAdapterHotnews.notifyDataSetChanged();
            }
        });
        mVmHomeMain.getLiveDataGoodWaresList().observe(this, result -> {
            if (result.getCode() == 200) {
                List<WaresInfoBean> list = getGson().fromJson(getGson().toJson(result.getData().get("list")), new TypeToken<List<WaresInfoBean>>() {}.getType());
                mListWaresHot.clear();
                mListWaresHot.addAll(list);
                mAdapterHotWares.notifyDataSetChanged();
            }
        });
        mVmHomeMain.getLiveDataWaresList().observe(this, result -> {
            // Hidden before the code check, so a failed page also clears the dialog.
            hideProgressDialog();
            if (result.getCode() != 200) {
                // On failure the server message is shown, and the refresh or load-more gesture is
                // ended as failed.
                ToastUtils2.show(getAttachActivity(), result.getMessage());
                if (mRefresh) {
                    mBinding.refresh.finishRefresh(false);
                } else {
                    // Undoes the increment from onLoadMore: if page 3 fails, mPage returns to 2
                    // and the next load-more asks for page 3 again.
                    mPage--;
                    mBinding.refresh.finishLoadMore(false);
                }
            } else {
                List<WaresInfoBean> list = getGson().fromJson(getGson().toJson(result.getData().get("list")), new TypeToken<List<WaresInfoBean>>() {}.getType());
                // A refresh replaces the whole list with page 1.
                if (mRefresh) {
                    mBinding.refresh.finishRefresh();
                    mListWares.clear();
                    mListWares.addAll(list);
                } else {
                    // An empty page during load-more tells the refresh layout there is no more
                    // data; mPage keeps its raised value.
                    if (list.size() > 0) {
                        mBinding.refresh.finishLoadMore();
                        mListWares.addAll(list);
                    } else {
                        mBinding.refresh.finishLoadMoreWithNoMoreData();
                    }
                }
                // One full notify covers both replace and append.
                mAdapterWares.notifyDataSetChanged();
            }
        });
        mVmHomeMain.getLiveDataBanner().observe(this, result -> {
            if (result.getCode() == 200) {
                // The tag2 entry holds the carousel images, and tag1 holds a single ad shown in
                // ivAd01.
                List<HomeWholseMallAdBigImageBean> listBig = getGson().fromJson(getGson().toJson(result.getData().get("tag2")), new TypeToken<List<HomeWholseMallAdBigImageBean>>() {}.getType());
                mListBanner01.clear();
                mListBanner01.addAll(listBig);
                mBinding.banner01.refreshData(mListBanner01);

                HomeWholseMallAdBigImageBean ad = getGson().fromJson(getGson().toJson(result.getData().get("tag1")), HomeWholseMallAdBigImageBean.class);
                GlideApp.with(getAttachActivity()).load(ad.getImgurl()).into(mBinding.ivAd01);
                // The click listener is set again on each banner response and captures the ad from
                // that response.
                mBinding.ivAd01.setOnClickListener(v -> {
                    if (ClickUtils.isFastClick()) return;
                    WholesaleWaresDescActivity.start(getAttachActivity(), ad.getPage_url(), ad.getStoreid());
                });
            }
        });
    }

    /* 扫码相关 */
    public ActivityResultLauncher<Intent> launcherScanCode;

    {
        // Registered in an instance initializer, so the launcher exists from construction, ahead
        // of the point where the fragment is created, as registerForActivityResult requires.
        launcherScanCode = registerForActivityResult(new ActivityResultContracts
                        .StartActivityForResult(),
                result -> {
                    // Results other than RESULT_OK, such as a cancelled scan, are ignored without
                    // a message.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // The scanner screen returns its HmsScan under the SCAN_RESULT extra.
                        HmsScan scan = result.getData().getParcelableExtra("SCAN_RESULT");
                        if (scan != null) {
                            String content = scan.getOriginalValue();
                            if (!TextUtils.isEmpty(content)) {
                                // Any content containing http, www or html is treated as a web
                                // link and rejected with a toast; all other non-empty content is
                                // passed as the merchant code to the payment screen.
                                if (content.contains("http") || content.contains("www") || content.contains("html")) {
                                    showToast("请扫描正确的商户二维码");
                                } else {
                                    ScanCodePayActivity.start(getAttachActivity(), content);
                                }
                            } else {
                                // Both an empty payload and a missing scan object show the same
                                // unreadable-code message.
                                showToast("未获取二维码数据，请检查二维码图片是否正确和清晰");
                            }
                        } else {
                            showToast("未获取二维码数据，请检查二维码图片是否正确和清晰");
                        }
                    }
                });
    }

    void launchScanKit(List<String> permissions, boolean isAllGranted) {
        // Neither parameter is read; the scanner is started through launcherScanCode so its result
        // reaches the handler above.
        Intent intent = new Intent(getActivity(), ScanKitActivity.class);
        launcherScanCode.launch(intent);
    }

    /**
     * Built with this fragment at construction time and used by startLocation.
     */
    public LocationBaiduUtils locationBaiduUtils = new LocationBaiduUtils(this);
    private static final int REQUEST_CODE_SCAN_ONE = 0x0100;
}
