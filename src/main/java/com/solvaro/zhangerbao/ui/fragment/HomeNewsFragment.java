/*
 * Builds a tabbed news screen whose tabs come from the server. On the first resume it subscribes
 * to the view model's tab-type LiveData, shows a progress dialog and requests the tab types. The
 * observer turns the reply's list into maps with "id" and "name" and, when the list is not empty,
 * creates one HomeNewsHotFragment per tab in a ViewPager2 with a MagicIndicator navigator above
 * it. An empty list or a reply without code 200 shows a status layout over the pager, and its
 * retry repeats the request.
 */
package com.solvaro.zhangerbao.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppFragment;
import com.solvaro.zhangerbao.databinding.FragmentHomeNewsBinding;
import com.solvaro.zhangerbao.ui.adapter.FragmentCommonAdapter;
import com.solvaro.zhangerbao.view.ScaleTransitionPagerTitleView;
import com.solvaro.zhangerbao.view.StatusLayout;
import com.solvaro.zhangerbao.view.ViewPagerHelper2;
import com.solvaro.zhangerbao.viewmodel.HomeNewsViewModle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HomeNewsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HomeNewsFragment extends AppFragment {

    private FragmentHomeNewsBinding mBinding;
    private HomeNewsViewModle mVmHomeNews;
    private FragmentCommonAdapter mAdapterNews;
    /**
     * Filled only in initFragment, and both the pager adapter and the tab titles read from it, so
     * its order is the page and tab order.
     */
    private final List<FragmentCommonAdapter.TabFragment> mListFragments = new ArrayList<>();
    /**
     * addAll appends each successful reply to this list rather than replacing it.
     */
    private List<Map<String, String>> mListTabs = new ArrayList<>();

    /**
     * The observer registered first is what hides the progress dialog that is shown here.
     */
    private void init() {
        subscribeToModel();
        showProgressDialog();
        mVmHomeNews.getNewsTabTypes();
    }

    /**
     * 初始化fragment
     * @param listMapTabs 类型列表
     */
    private void initFragment(List<Map<String, String>> listMapTabs) {
        // mAdapterNews must exist before initTabs runs, because each title view takes its text
        // from mAdapterNews.getTitle.
        mAdapterNews = new FragmentCommonAdapter(this, mListFragments);
        for (Map<String, String> typeBean : listMapTabs) {
            // Each map's "name" becomes the tab title, and together with "id" it is passed to
            // HomeNewsHotFragment.newInstance. A missing key yields null from Map.get.
            mListFragments.add(new FragmentCommonAdapter.TabFragment(
                    typeBean.get("name"),
                    HomeNewsHotFragment.newInstance(
                            typeBean.get("id"),
                            typeBean.get("name")
                    )
            ));

        }
        initTabs(mListFragments);
        mBinding.vpNews.setAdapter(mAdapterNews);
        // The offscreen limit equals the tab count, so every page is kept once it is created. With
        // five tabs the limit is five.
        mBinding.vpNews.setOffscreenPageLimit(mListFragments.size());
    }

    /**
     * 初始化tab
     * @param fragmentList fragment列表
     */
    private void initTabs(List<FragmentCommonAdapter.TabFragment> fragmentList) {
        CommonNavigator cn = new CommonNavigator(getAttachActivity());//ViewPager2没有提供{@link FragmentPagerAdapter#getPageTitle}方法
        cn.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One title view per tab, following the size of fragmentList.
                return fragmentList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the line use the fixed width set below rather than the width
                // of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(getResources().getDimensionPixelSize(R.dimen.dp_17));//单位是px  setLineWidth的px
                indicator.setLineHeight(getResources().getDimensionPixelSize(R.dimen.dp_3));
                indicator.setRoundRadius(2f);
                indicator.setColors(0xFF5CC6A8);//使用colors而不是color
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {//index
                ScaleTransitionPagerTitleView tabView = new ScaleTransitionPagerTitleView(context);
                tabView.setText(mAdapterNews.getTitle(index));
                // COMPLEX_UNIT_PX is used because getDimensionPixelSize has already turned the sp
                // dimension into pixels, and sp units would scale it a second time.
                tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_17));
                tabView.setNormalColor(0xFF666666);
                tabView.setSelectedColor(0xFF5CC6A8);
                // Each title captures its own index, so tapping it moves the pager to that page.
                tabView.setOnClickListener(v -> mBinding.vpNews.setCurrentItem(index));
                return tabView;
            }
        });
        cn.setLeftPadding(getResources().getDimensionPixelSize(R.dimen.dp_27));
        mBinding.tabsIndicator.setNavigator(cn);
        ViewPagerHelper2.bind(mBinding.tabsIndicator, mBinding.vpNews);
    }

    public HomeNewsFragment() {
        // Required empty public constructor
    }

    public static HomeNewsFragment newInstance() {
        return new HomeNewsFragment();
    }

    private void subscribeToModel() {
        // The observer is tied to this fragment's lifecycle. Each reply first clears the progress
        // dialog and any status layout shown before.
        mVmHomeNews.getLdTabTypes().observe(this, result -> {
            hideProgressDialog();
            hideShareStatusLayout();
            // Both code 200 and a non-null "list" are required. Anything else falls through to a
            // hint that shows result.getMessage with a retry.
            if (result.getCode() == 200 && result.getData().get("list") != null) {
                // The untyped "list" is written to JSON and read back with Gson, and the TypeToken
                // supplies the generic type List<Map<String, String>>.
                mListTabs.addAll(
                        getGson().fromJson(
                                getGson().toJson(result.getData().get("list")),
                                new TypeToken<List<Map<String, String>>>(){}.getType()
                        )
                );
                // An empty list shows the empty state with a retry over the pager. initFragment
                // runs only with tabs, as ViewPager2 refuses an offscreen page limit of 0.
                if (mListTabs.size() == 0) {
                    StatusLayout statusLayout = statusLayout();
                    statusLayout.showEmpty("暂无数据", retryLayout -> {
                        showProgressDialog();
                        // Retry shows the progress dialog again and repeats the request. The same
                        // observer handles the new reply.
                        mVmHomeNews.getNewsTabTypes();
                    });
                    showShareStatusLayout(mBinding.vpNews, statusLayout);
                } else {
                    initFragment(mListTabs);
                }
            } else {
                StatusLayout statusLayout = statusLayout();
                statusLayout.showHint(result.getMessage(), retryLayout -> {
                    showProgressDialog();
                    mVmHomeNews.getNewsTabTypes();
                });
                showShareStatusLayout(mBinding.vpNews, statusLayout);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, and it is created here
        // so it exists before onFragmentResume subscribes to it.
        mVmHomeNews = new ViewModelProvider(this).get(HomeNewsViewModle.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentHomeNewsBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onFragmentResume(boolean first) {
        super.onFragmentResume(first);
        if (first) {
            //fragment中,只要改些状态栏相关属性，那么在布局xml中的状态栏就要手动加上高度
            ImmersionBar.setTitleBar(getAttachActivity(), mBinding.viewStatus);
            init();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
