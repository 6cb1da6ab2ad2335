/*
 * Shows the shipping status of one order: tracking number, goods image and name, carrier, and a
 * list of tracking entries. start launches the screen only when AppHelper.checkLoggedIn passes,
 * carrying the page type and order number as extras. onCreate reads those extras before running
 * initView, initEvent, subscribeToModel and initData. For RETAIL the view model is asked with "2"
 * and the order number, and the observer fills the header and replaces the list. The copy button
 * puts the displayed tracking number on the clipboard.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityTransportInfoBinding;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.model.bean.TransportInfoBean;
import com.solvaro.zhangerbao.ui.adapter.TransportInfoAdapter;
import com.solvaro.zhangerbao.viewmodel.TransportInfoViewModel;

import app.core.AppHelper;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import app.toast.ToastUtils2;

public class TransportInfoActivity extends AppActivity {

    private static final String ARG_PAGE_TYPE = "page_type";
    private static final String ARG_ORDER_SN = "order_sn";

    public enum PageType {
        WHOLESALE, // 批发
        RETAIL, // 零售
    }

    private ActivityTransportInfoBinding mBinding;

    private TransportInfoViewModel mViewModel;

    /**
     * Defaults to RETAIL but is replaced in onCreate by the ARG_PAGE_TYPE extra.
     */
    private PageType mPageType = PageType.RETAIL;
    private String mOrderSn;

    private ClipboardManager mClipboardManager;
    private ClipData mClipData;

    /**
     * The adapter wraps this same list, so the observer clears and refills it in place before
     * notifyDataSetChanged.
     */
    private List<TransportInfoBean.KdDataDTO> mListTransportInfo = new ArrayList<>();
    private MultiTypeAdapter mAdapter = new MultiTypeAdapter(mListTransportInfo);

    /** 初始化数据 */
    private void initData() {
        // Only RETAIL sends a request and shows the progress dialog. WHOLESALE leaves the view
        // empty.
        switch (mPageType) {
            case RETAIL:
                showProgressDialog();
                mViewModel.getTransportInfo("2", mOrderSn);
                break;

            case WHOLESALE:
            default:
                break;
        }
    }

    private void initEvent() {
        mBinding.titleBar.setBackOnClickListener(v -> finish());

        mBinding.tvCopyOrdersn.setOnClickListener(v -> {
            // 将文本内容放到系统剪贴板里。
            String label = "物流单号";
            // Copies whatever tvOrdersn currently shows: the tracking number from payload.getNu()
            // once a result has arrived, and the layout's initial text before that.
            mClipData = ClipData.newPlainText(label, mBinding.tvOrdersn.getText().toString());
            mClipboardManager.setPrimaryClip(mClipData);
            ToastUtils2.show(this, "已复制");
        });
    }

    private void initView() {
        ImmersionBar.setTitleBar(this, mBinding.titleBar);

        mAdapter.register(TransportInfoBean.KdDataDTO.class, new TransportInfoAdapter());
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setAdapter(mAdapter);
    }


    /**
     * 跳转到物流信息页
     */
    public static void start(Context context, PageType pageType, String orderSn) {
        // When checkLoggedIn returns false, no activity is started here.
        if (AppHelper.checkLoggedIn(context)) {
            Intent intent = new Intent(context, TransportInfoActivity.class);
            // PageType is an enum, so it travels as a Serializable extra and onCreate reads it
            // back with getSerializableExtra.
            intent.putExtra(ARG_PAGE_TYPE, pageType);
            intent.putExtra(ARG_ORDER_SN, orderSn);
            context.startActivity(intent);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityTransportInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mViewModel = new ViewModelProvider(this).get(TransportInfoViewModel.class);

        mPageType = (PageType) getIntent().getSerializableExtra(ARG_PAGE_TYPE);
        mOrderSn = getIntent().getStringExtra(ARG_ORDER_SN);

        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        initView();
        initEvent();
        subscribeToModel();
        initData();
    }

    private void subscribeToModel() {
        mViewModel.getLiveDataTransportInfo().observe(this, result -> {
            hideProgressDialog();
            if (result.getCode() != 200) {
                ToastUtils2.show(this, result.getMessage());
                return;
            }

            // result.getData() is serialised back to JSON and parsed as TransportInfoBean, turning
            // whatever form the view model delivers into the typed bean. The image, header texts
            // and tracking list all come from this one object.
            TransportInfoBean payload = getGson().fromJson(getGson().toJson(result.getData()), TransportInfoBean.class);
            GlideApp.with(this).load(payload.getImg()).into(mBinding.ivWares);
            mBinding.tvOrdersn.setText(payload.getNu());
            mBinding.tvGoodsName.setText(payload.getTitle());
            mBinding.tvTransportCompany.setText("物流公司：" + payload.getCom());

            mListTransportInfo.clear();
            mListTransportInfo.addAll(payload.getKdData());
            mAdapter.notifyDataSetChanged();

        });
    }
}
