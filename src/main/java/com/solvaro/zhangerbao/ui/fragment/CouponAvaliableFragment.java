/*
 * Shows a coupon list through a MultiTypeAdapter that binds String items with CouponAdapter, with
 * an empty-state status layout. The binding is inflated in onCreateView. initView runs on the
 * first onFragmentResume only: it registers the binder, attaches the adapter, turns off
 * pull-to-refresh on the root and shows the empty-coupon picture with its text.
 */
package com.solvaro.zhangerbao.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppFragment;
import com.solvaro.zhangerbao.databinding.FragmentCouponAvaliableBinding;
import com.solvaro.zhangerbao.ui.adapter.CouponAdapter;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CouponAvaliableFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CouponAvaliableFragment extends AppFragment {

    private FragmentCouponAvaliableBinding mBinding;
    /**
     * Shared with mAdapter, and nothing in this class adds to it, so the adapter starts with zero
     * items.
     */
    private List<String> mList = new ArrayList<>();
    private MultiTypeAdapter mAdapter = new MultiTypeAdapter(mList);
    private CouponAdapter mCouponBinder = new CouponAdapter();


    private void initView() {
        mAdapter.register(String.class, mCouponBinder);
        mBinding.recycler.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // The binding root has setEnableRefresh, so it is a refresh container, and refresh is
        // switched off here.
        mBinding.getRoot().setEnableRefresh(false);
        // The empty-state picture and the text meaning "no coupons yet" are shown at once, since
        // the list is empty at this point.
        mBinding.statusLayout.showLayout(
                R.drawable.ic_status_empty_coupons,
                "暂无优惠券",
                null
        );
    }

    public CouponAvaliableFragment() {
        // Required empty public constructor
    }

    public static CouponAvaliableFragment newInstance() {
        CouponAvaliableFragment fragment = new CouponAvaliableFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentCouponAvaliableBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onFragmentResume(boolean first) {
        super.onFragmentResume(first);
        if (first) {
            // Running this only on the first resume keeps the String binder from being registered
            // twice.
            initView();
        }
    }
}
