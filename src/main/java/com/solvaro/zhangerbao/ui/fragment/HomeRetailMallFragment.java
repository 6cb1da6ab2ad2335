/*
 * Builds the retail mall home screen: a search bar, two hot-sell category tiles with a horizontal
 * product strip, a category grid with a scroll indicator, three rush-buy sections and a paged
 * two-column product feed. On the first resume it wires the views, sets the pull-to-refresh and
 * load-more listener, asks the ViewModel for home data and page 1 of the products, then observes
 * two LiveData results. The home observer fills the hot-sell, category and rush-buy lists. The
 * product observer replaces or appends the feed depending on mRefresh, a flag it shares with the
 * refresh listener along with mPage. Each list is a backing ArrayList wrapped by a
 * MultiTypeAdapter built over that same object, so observers change it in place and then notify
 * the adapter.
 */
package com.solvaro.zhangerbao.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppFragment;
import com.solvaro.zhangerbao.databinding.FragmentHomeRetailMallBinding;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.model.bean.HomeRetailMallBean;
import com.solvaro.zhangerbao.model.bean.WaresCategoryBean;
import com.solvaro.zhangerbao.model.bean.WaresInfoBean;
import com.solvaro.zhangerbao.ui.activity.RetailMallWaresListActivity;
import com.solvaro.zhangerbao.ui.activity.RetailWaresDescActivity;
import com.solvaro.zhangerbao.ui.activity.RetailWaresSearchActivity;
import com.solvaro.zhangerbao.ui.adapter.RushBuyAdapter;
import com.solvaro.zhangerbao.ui.adapter.RushBuyAdapter01;
import com.solvaro.zhangerbao.ui.adapter.RushBuyAdapter02;
import com.solvaro.zhangerbao.ui.adapter.WaresCategory2Adapter;
import com.solvaro.zhangerbao.ui.adapter.WaresGridAdapter;
import com.solvaro.zhangerbao.ui.adapter.WaresListAdapter;
import com.solvaro.zhangerbao.view.common.DividerItemDecorationApp;
import com.solvaro.zhangerbao.viewmodel.HomeRetailMallViewModel;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class HomeRetailMallFragment extends AppFragment {

    /**
     * Takes no arguments and puts nothing into a Bundle, so the fragment needs no state from its
     * caller.
     */
    public static HomeRetailMallFragment newInstance() {
        return new HomeRetailMallFragment();
    }

    /**
     * Set in onCreateView; the setup methods only read it from onFragmentResume, after the view
     * exists.
     */
    private FragmentHomeRetailMallBinding mBinding;

    /**
     * Created in onCreate so it exists before the first resume sends requests; ViewModelProvider
     * scopes it to this fragment.
     */
    private HomeRetailMallViewModel mVmRetailMall;// 零售商城ViewModel

    /**
     * Parsed from the "tag" entry of the home response; the ad click listeners read it when
     * tapped, so after a refresh they open the newest targets.
     */
    private HomeRetailMallBean mHomeRetailMallBean;// 零售商城数据

    private List<WaresInfoBean> mListHotSell = new ArrayList<>();// 产品集合
    /**
     * The adapter is built over mListHotSell itself, so the list must be cleared and refilled
     * rather than reassigned, or the adapter would keep showing the old object.
     */
    private MultiTypeAdapter mAdapterHotSell = new MultiTypeAdapter(mListHotSell);
    private WaresGridAdapter mBinderHotSell = new WaresGridAdapter();// 热卖产品

    private List<WaresCategoryBean> mListWaresCategory = new ArrayList<>();// 商品分类
    private MultiTypeAdapter mAdapterWaresCategory = new MultiTypeAdapter(mListWaresCategory);
    private WaresCategory2Adapter mBinderWaresCategory = new WaresCategory2Adapter();// 商品分类-适配器

    private List<WaresInfoBean> mListRushBuy1 = new ArrayList<>();// 疯狂抢购产品数集合1
    private MultiTypeAdapter mAdapterRushBuy1 = new MultiTypeAdapter(mListRushBuy1);
    private RushBuyAdapter01 mBinderRushBuy1 = new RushBuyAdapter01();// 疯狂抢购数据-适配器

    private List<WaresInfoBean> mListRushBuy2 = new ArrayList<>();// 疯狂抢购产品数集合2
    private MultiTypeAdapter mAdapterRushBuy2 = new MultiTypeAdapter(mListRushBuy2);
    private RushBuyAdapter02 mBinderRushBuy2 = new RushBuyAdapter02();

    private List<WaresInfoBean> mListRushBuy3 = new ArrayList<>();// 疯狂抢购集合3
    private MultiTypeAdapter mAdapterRushBuy3 = new MultiTypeAdapter(mListRushBuy3);
    private RushBuyAdapter mBinderRushBuy3 = new RushBuyAdapter();

    private List<WaresInfoBean> mListWares = new ArrayList<>();// 商品信息集合
    private MultiTypeAdapter mAdapterWaresList = new MultiTypeAdapter(mListWares);
    private WaresListAdapter mBinderWaresList = new WaresListAdapter();

    /**
     * Starts at 1 and refresh resets it to 1. Load-more increments it before the request, and a
     * failed load-more decrements it again, e.g. page 3 goes to 4, the request fails, and it
     * returns to 3.
     */
    private int mPage = 1;// 商品页码
    /**
     * True means the next product result replaces the feed and false means it is appended; it
     * starts true so the result of initData replaces the empty list.
     */
    private boolean mRefresh = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVmRetailMall = new ViewModelProvider(this).get(HomeRetailMallViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        mBinding = FragmentHomeRetailMallBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onFragmentResume(boolean first) {
        super.onFragmentResume(first);
        // Setup runs only on the first resume. initView registers the binders and adapters before
        // subscribeToModel can deliver data into them. The requests are sent before observing, and
        // LiveData hands its latest value to a newly active observer.
        if (first) {
            initView();// 初始化控件
            initEvent();// 初始化事件
            initData();// 初始化数据
            subscribeToModel();// 订阅
        }
    }

    private void initView() {
        // Both top containers get status-bar padding from ImmersionBar so their content sits below
        // the status bar.
        ImmersionBar.setTitleBar(getAttachActivity(), mBinding.llSearchContent);// 状态栏
        ImmersionBar.setTitleBar(getAttachActivity(), mBinding.llTotalContent);// 状态栏
        mBinding.llSearch.ivSearch.setColorFilter(0xFFF8880D);// 设置搜索器图标着色器

        // 点击全局搜索
        mBinding.llSearch.llContent.setOnClickListener(v -> {
            // ClickUtils.isFastClick drops rapid repeat taps so one tap opens only one screen.
            if (ClickUtils.isFastClick()) return;
            // Passes the search field's hint text, not typed text, to the search screen as its
            // starting keyword.
            RetailWaresSearchActivity.start(getAttachActivity(), mBinding.llSearch.etContent.getHint().toString());
        });

        // 热卖产品列表
        mBinding.recyclerHotSell.setLayoutManager(new LinearLayoutManager(getAttachActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The binder is registered for WaresInfoBean before the adapter is attached, so every item
        // in the list can be bound.
        mAdapterHotSell.register(WaresInfoBean.class, mBinderHotSell);
        mBinding.recyclerHotSell.setAdapter(mAdapterHotSell);
        // 热卖产品item点击事件
        mBinderHotSell.setItemClickListener((view, position, bean) -> RetailWaresDescActivity.start(getAttachActivity(), bean.getPage_url(), bean.getId()));

        // -----------------------------------------------------------------------------------------

        // 商品分类

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getAttachActivity(), 2, RecyclerView.HORIZONTAL, false);
        // This two-row horizontal grid is only the starting layout; the home observer replaces it
        // according to the category count.
        mBinding.recyclerCategory.setLayoutManager(gridLayoutManager);

        // 给item中子控件设置宽度
        mBinderWaresCategory.setWidth(mBinding.llWaresCategory.getWidth() / 5);

        // Adds 7dp above and below each category cell.
        mBinding.recyclerCategory.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = getResources().getDimensionPixelOffset(R.dimen.dp_7);
                outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.dp_7);
            }
        });

        mAdapterWaresCategory.register(WaresCategoryBean.class, mBinderWaresCategory);
        mBinding.recyclerCategory.setAdapter(mAdapterWaresCategory);

        // 滚动监听器
        mBinding.recyclerCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Progress is offset divided by (range minus extent). For example, with a range of
                // 1000, an extent of 400 and an offset of 300, it is 300 / 600 = 0.5, so the
                // indicator reads 0 at the start and 1 at the end.
                int totalRange = recyclerView.computeHorizontalScrollRange(); // 获取总范围
                int visibleRange = recyclerView.computeHorizontalScrollExtent(); // 获取可见范围
                int offset = recyclerView.computeHorizontalScrollOffset(); // 获取滚动偏移

                float progress = (float) (offset * 1.0) / (totalRange - visibleRange);
                mBinding.spiCategory.setProgress(progress);
            }
        });

        // item点击事件
        mBinderWaresCategory.setListener((view, position, bean) -> RetailMallWaresListActivity.start(getAttachActivity(), bean.getId(), bean.getName()));

        // -----------------------------------------------------------------------------------------

        // 疯狂抢购

        // 商品列表
        mAdapterRushBuy1.register(WaresInfoBean.class, mBinderRushBuy1);
        // Adds 11dp below each item of the first rush-buy list.
        mBinding.recyclerRushbuy01.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.dp_11);
            }
        });
        mBinding.recyclerRushbuy01.setAdapter(mAdapterRushBuy1);
        // item点击事件
        mBinderRushBuy1.setItemClickListener((view, position, bean) -> RetailWaresDescActivity.start(getAttachActivity(), bean.getPage_url(), bean.getId()));

        // 商品列表
        mAdapterRushBuy2.register(WaresInfoBean.class, mBinderRushBuy2);
        mBinding.recyclerRushbuy02.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.dp_11);
            }
        });
        mBinding.recyclerRushbuy02.setAdapter(mAdapterRushBuy2);
        // item点击事件
        mBinderRushBuy2.setItemClickListener((view, position, bean) -> RetailWaresDescActivity.start(getAttachActivity(), bean.getPage_url(), bean.getId()));

        // 商品列表
        mAdapterRushBuy3.register(WaresInfoBean.class, mBinderRushBuy3);
        // Divider for the third rush-buy list: the custom drawable is inset 10 on the left and
        // right, and no divider is drawn after the last item.
        DividerItemDecorationApp divider = new DividerItemDecorationApp(getAttachActivity(), DividerItemDecoration.VERTICAL);
        divider.setReduceLeftWidth(10);
        divider.setReduceRightWidth(10);
        divider.setLastBottomDivider(false);
        divider.setDrawable(getAttachActivity().getDrawable(R.drawable.icapp_divider_orang_broken));
        mBinding.recyclerRushbuy03.addItemDecoration(divider);
        mBinding.recyclerRushbuy03.setAdapter(mAdapterRushBuy3);
        // item点击事件
        mBinderRushBuy3.setItemChildClickListener((view, position, bean) -> RetailWaresDescActivity.start(getAttachActivity(), bean.getPage_url(), bean.getId()));

        // -----------------------------------------------------------------------------------------

        // 商品列表

        mAdapterWaresList.register(WaresInfoBean.class, mBinderWaresList);
        // The product feed is a two-column vertical staggered grid.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        mBinding.recyclerGoods.setLayoutManager(staggeredGridLayoutManager);
        // Adds 7dp on the right and top of each product cell; super is not called, so the other
        // sides stay at whatever outRect holds.
        mBinding.recyclerGoods.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.right = getResources().getDimensionPixelOffset(R.dimen.dp_7);
                outRect.top = getResources().getDimensionPixelOffset(R.dimen.dp_7);
            }
        });
        mBinding.recyclerGoods.setAdapter(mAdapterWaresList);
        // 商品列表-item点击事件
        mBinderWaresList.setItemClickListener((view, position, bean) -> RetailWaresDescActivity.start(getAttachActivity(), bean.getPage_url(), bean.getId()));
    }

    private void initEvent() {
        // One listener handles both gestures. Each handler sets mRefresh and mPage before calling
        // the ViewModel, because the product observer reads both when the result arrives.
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // 加载下一页
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Set false before the request so the observer appends the next page instead of
                // replacing the feed.
                mRefresh = false;
                mPage++;
                mVmRetailMall.requestWaresList(mPage);
            }

            // 刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the home sections and page 1 of the feed, just as
                // initData does; each observer hides a progress dialog when its result arrives.
                mRefresh = true;
                mPage = 1;
                // 请求数据
                showProgressDialog();
                mVmRetailMall.requestRetailMallHomeData();
                // 请求商品列表
                showProgressDialog();
                mVmRetailMall.requestWaresList(mPage);
            }
        });
    }

    /**
     * Loads the first screen with mPage still 1 and mRefresh still true, so the first product
     * result replaces the feed.
     */
    private void initData() {
        // 请求数据
        showProgressDialog();
        mVmRetailMall.requestRetailMallHomeData();
        // 请求商品列表
        showProgressDialog();
        mVmRetailMall.requestWaresList(mPage);
    }

    private void subscribeToModel() {
        // 获取首页数据
        mVmRetailMall.getLiveDataRetailMallHome().observe(this, result -> {
            hideProgressDialog();// 隐藏加载框
            hideShareStatusLayout();
            // Any code other than 200 leaves every section showing its previous content.
            if (result.getCode() != 200) return;
            // The "tag" value is serialized back to JSON and parsed again with Gson to turn the
            // generic response data into a HomeRetailMallBean.
            mHomeRetailMallBean = getGson().fromJson(getGson().toJson(result.getData().get("tag")), HomeRetailMallBean.class);

            // 热卖广告
            if (mHomeRetailMallBean.getType1() != null) {
                // The two hot-sell tiles come from the "cate_id" and "cate_id2" keys of the type1
                // tag map.
                WaresCategoryBean category = mHomeRetailMallBean.getType1().getTag().get("cate_id");
                WaresCategoryBean category2 = mHomeRetailMallBean.getType1().getTag().get("cate_id2");

                mBinding.tvHotsellTitle01.setText(category.getTitle());
                mBinding.tvHotsellWaresname01.setText(category.getName());
                String img = category.getImage();
                // Any image string that contains "http" is used as is. Otherwise a leading "/" is
                // dropped and the host is prefixed, e.g. "/img/a.jpg" becomes the host followed by
                // "img/a.jpg".
                if (!img.contains("http")) {
                    img = "http://api.shop-backend.example/" + img.replaceFirst("^/", "");
                }
                GlideApp.with(getAttachActivity()).load(img).into(mBinding.ivHotsellWares01);
                // Tapping the first tile opens the product list for that category's id and name.
                mBinding.llHotsellTag01.setOnClickListener(v -> RetailMallWaresListActivity.start(getAttachActivity(), category.getId(), category.getName()));
                mBinding.tvHotsellTitle02.setText(category2.getTitle());
                mBinding.tvHotsellWaresname02.setText(category2.getName());
                String img2 = category2.getImage();
                if (!img2.contains("http")) {
                    img2 = "http://api.shop-backend.example/" + img2.replaceFirst("^/", "");
                }
                GlideApp.with(getAttachActivity()).load(img2).into(mBinding.ivHotsellWares02);

                // Clearing and refilling the list keeps the object the hot-sell adapter holds.
                mListHotSell.clear();
                mListHotSell.addAll(mHomeRetailMallBean.getType1().getList());
                // item点击事件
                mBinding.llHotsellTag02.setOnClickListener(v -> {
                    if (ClickUtils.isFastClick()) return;
                    RetailMallWaresListActivity.start(getAttachActivity(), category2.getId(), category2.getName());
                });
                mAdapterHotSell.notifyDataSetChanged();
            }

            // 商品分类广告

            GlideApp.with(getAttachActivity()).load(mHomeRetailMallBean.getType2().getTag().getCate_id().getImgurl()).into(mBinding.ivCategoryAd);
            // With 10 or fewer categories, a 5-column vertical grid shows them all (two rows for
            // 10). With more, a two-row horizontal grid scrolls and the progress indicator
            // appears. For example, 12 categories scroll horizontally with the indicator shown,
            // while 8 fill a vertical grid with it gone.
            if (mHomeRetailMallBean.getType2().getList().size() <= 10) {
                mBinding.recyclerCategory.setLayoutManager(new GridLayoutManager(getAttachActivity(), 5, RecyclerView.VERTICAL, false));
            } else {
                mBinding.recyclerCategory.setLayoutManager(new GridLayoutManager(getAttachActivity(), 2, RecyclerView.HORIZONTAL, false));
            }

            if (mHomeRetailMallBean.getType2().getList().size() > 10) {
                mBinding.spiCategory.setVisibility(View.VISIBLE);
            } else {
                mBinding.spiCategory.setVisibility(View.GONE);
            }
            // When the list is empty the section becomes INVISIBLE, so it keeps its space in the
            // layout instead of collapsing.
            if (mHomeRetailMallBean.getType2().getList().size() <= 0) {
                mBinding.llWaresCategory.setVisibility(View.INVISIBLE);
            } else {
                mBinding.llWaresCategory.setVisibility(View.VISIBLE);
            }
            mListWaresCategory.clear();
            mListWaresCategory.addAll(mHomeRetailMallBean.getType2().getList());
            mAdapterWaresCategory.notifyDataSetChanged();
            // 点击广告
            mBinding.ivCategoryAd.setOnClickListener(v -> {
                if (ClickUtils.isFastClick()) return;
                RetailWaresDescActivity.start(getAttachActivity(), mHomeRetailMallBean.getType2().getTag().getCate_id().getPage_url(), mHomeRetailMallBean.getType2().getTag().getCate_id().getStoreid());
            });

            // 疯狂抢购广告
            GlideApp.with(getAttachActivity()).load(mHomeRetailMallBean.getType3().getTag().getCate_id().getImgurl()).into(mBinding.ivRushbuy01Ad);
            mBinding.ivRushbuy01Ad.setOnClickListener(v -> {
                if (ClickUtils.isFastClick()) return;
                RetailWaresDescActivity.start(getAttachActivity(), mHomeRetailMallBean.getType3().getTag().getCate_id().getPage_url(), mHomeRetailMallBean.getType3().getTag().getCate_id().getStoreid());
            });
            mListRushBuy1.clear();
            mListRushBuy1.addAll(mHomeRetailMallBean.getType3().getList());
            mAdapterRushBuy1.notifyDataSetChanged();

            // 疯狂抢购广告
            GlideApp.with(getAttachActivity()).load(mHomeRetailMallBean.getType4().getTag().getCate_id().getImgurl()).into(mBinding.ivRushbuy02Ad);
            mBinding.ivRushbuy02Ad.setOnClickListener(v -> {
                if (ClickUtils.isFastClick()) return;
                RetailWaresDescActivity.start(getAttachActivity(), mHomeRetailMallBean.getType4().getTag().getCate_id().getPage_url(), mHomeRetailMallBean.getType4().getTag().getCate_id().getStoreid());
            });
            mListRushBuy2.clear();
            mListRushBuy2.addAll(mHomeRetailMallBean.getType4().getList());
            mAdapterRushBuy2.notifyDataSetChanged();

            // 疯狂抢购广告
            GlideApp.with(getAttachActivity()).load(mHomeRetailMallBean.getType5().getTag().getCate_id().getImgurl()).into(mBinding.ivRushbuy03Ad);
            mBinding.ivRushbuy03Ad.setOnClickListener(v -> {
                if (ClickUtils.isFastClick()) return;
                RetailWaresDescActivity.start(getAttachActivity(), mHomeRetailMallBean.getType5().getTag().getCate_id().getPage_url(), mHomeRetailMallBean.getType5().getTag().getCate_id().getStoreid());
            });
            mListRushBuy3.clear();
            mListRushBuy3.addAll(mHomeRetailMallBean.getType5().getList());
            mAdapterRushBuy3.notifyDataSetChanged();

        });
        // 获取商品列表
        mVmRetailMall.getLiveDataWaresList().observe(this, result -> {
            hideProgressDialog();// 隐藏加载框
            hideShareStatusLayout();
            // On failure a refresh ends as unsuccessful, and a load-more ends as unsuccessful and
            // rolls mPage back so the next load-more asks for the same page again.
            if (result.getCode() != 200) {
                if (mRefresh) {
                    mBinding.refresh.finishRefresh(false);// 结束刷新
                } else {
                    mPage--;
                    mBinding.refresh.finishLoadMore(false);
                }
                return;
            }
            // The "list" entry is serialized and parsed with a TypeToken so Gson produces a typed
            // List of WaresInfoBean.
            String json = getGson().toJson(result.getData().get("list"));
            List<WaresInfoBean> infoList = getGson().fromJson(json, new TypeToken<List<WaresInfoBean>>() {
            }.getType());
            // A refresh replaces the whole feed with page 1.
            if (mRefresh) {
                mBinding.refresh.finishRefresh();
                mListWares.clear();
                mListWares.addAll(infoList);
                mAdapterWaresList.notifyDataSetChanged();
            } else {
                // An empty page on load-more marks the footer as having no more data and keeps
                // mPage at that page. For example, if page 5 comes back empty, mPage stays 5.
                if (infoList.size() <= 0) {
                    mBinding.refresh.finishLoadMoreWithNoMoreData();
                } else {
                    mBinding.refresh.finishLoadMore();
                    mListWares.addAll(infoList);
                    mAdapterWaresList.notifyDataSetChanged();
                }
            }

        });

    }


}
