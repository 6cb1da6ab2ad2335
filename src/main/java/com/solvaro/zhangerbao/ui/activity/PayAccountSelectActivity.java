/*
 * Lets the user pick a pay account from a server list and returns it to the caller as an activity
 * result. onCreate registers on EventBus, gets the view model, sets up the list, attaches
 * observers and then asks for the list. Tapping a row sends a set-default request. When that
 * request succeeds, the tapped row's details go into the result Intent and the screen finishes.
 * Pull to refresh and a "PayAccountsListRefresh" bus message both reload the list.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.base.BaseActivity;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityPayAccountSelectBinding;
import com.solvaro.zhangerbao.model.bean.PayAccountBean;
import com.solvaro.zhangerbao.ui.adapter.PayAccountBinder;
import com.solvaro.zhangerbao.viewmodel.PayAccountSelectViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.event.BusMessage;
import app.toast.ToastUtils2;

public class PayAccountSelectActivity extends AppActivity {

    /**
     * Result extra keys the caller reads in its ActivityResultCallback. They are filled from the
     * chosen PayAccountBean when the set-default request succeeds.
     */
    public static final String RESULT_ACCOUNT_ID = "id";
    public static final String RESULT_ACCOUNT = "account";
    public static final String RESULT_ACCOUNT_NAME = "account_name";
    public static final String RESULT_ACCOUNT_LOGO = "logo";

    private ActivityPayAccountSelectBinding mBinding;
    private PayAccountSelectViewModel mViewModel;

    /**
     * The adapter is built on this same list object. Updates therefore clear and refill it in
     * place instead of assigning a new list.
     */
    private List<PayAccountBean> mListPayAccount = new ArrayList<>();
    private MultiTypeAdapter mAdapterPayAccounts = new MultiTypeAdapter(mListPayAccount);
    private PayAccountBinder mBinderPayAccounts = new PayAccountBinder(true);
    /**
     * Position of the last tapped row. It is saved when the set-default request is sent and read
     * when its result arrives, to pick the item that is returned.
     */
    private int mCurrentCheck;

    private void initData() {
        mViewModel.getPayAccountsList();
    }

    private void initEvent() {
        mBinding.titleBar.setBackOnClickListener(view -> finish());
        mBinding.tvAddPayAccount.setOnClickListener(view -> AddPayAccountActivity.start(PayAccountSelectActivity.this));
        mBinding.refresh.setOnRefreshListener(layout -> initData());
        // Each tap shows the dialog and records the position before the request goes out. The
        // observer uses that position once the answer comes back.
        mBinderPayAccounts.setItemChildClickListener((view, position, item) -> {
            showProgressDialog();
            mCurrentCheck = position;
            mViewModel.setDefaultPayAccount(item.getId(), "2");
        });
    }

    private void initView() {
        ImmersionBar.setTitleBar(this, mBinding.titleBar);
        mAdapterPayAccounts.register(PayAccountBean.class, mBinderPayAccounts);
        mBinding.recycler.setAdapter(mAdapterPayAccounts);
        mBinding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row, the first included, gets a top gap of dp_10 in pixels; the other
                // sides keep what super set.
                outRect.top = getResources().getDimensionPixelSize(R.dimen.dp_10);
            }
        });
    }

    /**
     * Uses the base class overload of startActivityForResult that takes a callback. The callback
     * receives the result set in subscribeToModel.
     */
    public static void start(AppActivity activity, BaseActivity.ActivityResultCallback callback) {
        Intent intent = new Intent(activity, PayAccountSelectActivity.class);
        activity.startActivityForResult(intent, callback);
    }

    private void subscribeToModel() {
        mViewModel.getLiveDataPayAccounts().observe(PayAccountSelectActivity.this, result -> {
            hideProgressDialog();
            mBinding.refresh.finishRefresh();
            // For any code other than 200, the observer shows the server message and reveals the
            // status view. It does not clear the list, so rows from an earlier load stay on
            // screen.
            if (result.getCode() != 200) {
                ToastUtils2.show(PayAccountSelectActivity.this, result.getMessage());
                mBinding.tvStatus.setVisibility(View.VISIBLE);
            } else {
                // The "list" entry of the response data is turned into JSON and parsed again with
                // a TypeToken. This yields typed PayAccountBean objects.
                String subJson = getGson().toJson(result.getData().get("list"));
                Type type = new TypeToken<List<PayAccountBean>>() {
                }.getType();
                List<PayAccountBean> list = getGson().fromJson(subJson, type);
                mListPayAccount.clear();
                // An empty result shows the status view and leaves the adapter with no rows.
                // Otherwise the status view is hidden and the rows are copied in.
                if (list.size() <= 0) {
                    mBinding.tvStatus.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvStatus.setVisibility(View.GONE);
                    mListPayAccount.addAll(list);
                }
                mAdapterPayAccounts.notifyDataSetChanged();
            }
        });
        mViewModel.getLiveDataSetDefaultAccount().observe(PayAccountSelectActivity.this, result -> {
            hideProgressDialog();
            if (result.getCode() != 200) {
                ToastUtils2.show(this, result.getMessage());
            } else {
                // On success the tapped row is marked as checked. Its id, account, real name and
                // logo are then returned with RESULT_OK, and the screen closes.
                mBinderPayAccounts.checkPosition(mCurrentCheck);
                PayAccountBean item = mListPayAccount.get(mCurrentCheck);
                Intent intent = new Intent();
                intent.putExtra(RESULT_ACCOUNT_ID, item.getId());
                intent.putExtra(RESULT_ACCOUNT, item.getAccount());
                intent.putExtra(RESULT_ACCOUNT_NAME, item.getRealName());
                intent.putExtra(RESULT_ACCOUNT_LOGO, item.getLogo());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBusMessage(BusMessage message) {
        // Only this exact action string starts a reload; every other bus message is ignored.
        if (message.getAction().equals("PayAccountsListRefresh")) {
            showProgressDialog();
            initData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPayAccountSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Paired with EventBus.getDefault().unregister(this) in onDestroy; keep both calls together.
        EventBus.getDefault().register(this);
        mViewModel = ((new ViewModelProvider(PayAccountSelectActivity.this)).get(PayAccountSelectViewModel.class));
        initView();
        initEvent();
        // The dialog shown here is hidden by the list observer. subscribeToModel runs before
        // initData, so the observers are in place when the first request goes out.
        showProgressDialog();
        subscribeToModel();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
