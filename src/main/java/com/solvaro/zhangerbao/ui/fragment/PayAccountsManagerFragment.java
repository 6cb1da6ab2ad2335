/*
 * Lists payment accounts in a pull-to-refresh recycler and deletes one after a long press and a
 * confirmation. getPayAccountsList and deletePayAccount on PayAccountManagerViewModel start the
 * requests. The two LiveData observers set up in subscribeToModel apply the results to
 * mListPayAccount, the list the MultiTypeAdapter wraps. The index chosen for deletion is kept in
 * mDeletePosition until the result arrives. An EventBus message with action
 * "PayAccountsListRefresh" reloads the list.
 */
package com.solvaro.zhangerbao.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppFragment;
import com.solvaro.zhangerbao.databinding.FragmentPayAccountsManagerBinding;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.model.bean.PayAccountBean;
import com.solvaro.zhangerbao.ui.adapter.PayAccountBinder;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;
import com.solvaro.zhangerbao.viewmodel.PayAccountManagerViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

import app.toast.ToastUtils2;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.event.BusMessage;

/**
 *  描述: 支付账号管理页面
 */
public class PayAccountsManagerFragment extends AppFragment  {

    private FragmentPayAccountsManagerBinding mBinding;
    private PayAccountManagerViewModel mViewModel;

    /**
     * Backing list shared with mAdapterPayAccounts. It is changed in place and then
     * notifyDataSetChanged is called, so the adapter must keep this same instance.
     */
    private List<PayAccountBean> mListPayAccount = new ArrayList<>();
    private MultiTypeAdapter mAdapterPayAccounts = new MultiTypeAdapter(mListPayAccount);
    private PayAccountBinder mBinderPayAccounts = new PayAccountBinder(false);
    /**
     * Row to remove when the delete result arrives. onDeleteConfirmed sets it just before the
     * request, and a second confirmation overwrites it.
     */
    private int mDeletePosition = 0;

    private void initData() {
        mViewModel.getPayAccountsList();
    }

    private void initEvent() {

        // Pull-to-refresh reloads the whole list. The refresh animation is ended in the accounts
        // observer on both success and failure.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            initData();
        });

        // A long press opens a confirmation dialog whose listener is given this fragment, the row
        // position and the account.
        mBinderPayAccounts.setItemLongClickListener((view, pos, item) -> {
            new MessageDialog.Builder(getAttachActivity())
                    .setTitle("您确定要删除此账户？")
                    .setCancel("")
                    .setMessage("")
                    .setListener(new PayAccountDeleteListener(this, pos, item))
                    .show();
            return false;
        });
    }

    private void initView() {
        mBinding.tvStatus.setVisibility(View.GONE);
        mAdapterPayAccounts.register(PayAccountBean.class, mBinderPayAccounts);
        mBinding.recycler.setAdapter(mAdapterPayAccounts);

        mBinding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull
                    RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = getResources().getDimensionPixelSize(R.dimen.dp_10);
            }
        });
    }

    public static PayAccountsManagerFragment newInstance() {
        PayAccountsManagerFragment fragment = new PayAccountsManagerFragment();
        return fragment;
    }

    /**
     * Delivered on the main thread, so the ViewModel call runs there. Any other action is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBusMessage(BusMessage busMessage) {
        if (busMessage.getAction().equals("PayAccountsListRefresh")) {
            initData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so refresh messages are received for the
        // fragment's whole lifetime.
        EventBus.getDefault().register(this);
        mViewModel = new ViewModelProvider(this).get(PayAccountManagerViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPayAccountsManagerBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFragmentResume(boolean first) {
        super.onFragmentResume(first);
        // Setup runs once, in this order: views and listeners, then observers, then the first
        // request. The progress dialog shown here is hidden by the accounts observer.
        if (first) {
            initView();
            initEvent();
            subscribeToModel();
            showProgressDialog();
            initData();
        }
    }

    public void subscribeToModel() {
        mViewModel.getLiveDataPayAccounts().observe(this, httpResult -> {
            hideProgressDialog();
            mBinding.refresh.finishRefresh();
            if (httpResult.getCode() == 200) {
                // Serialises the "list" entry of the response map back to JSON and parses it into
                // typed beans.
                String jsonArr = getGson().toJson(((Map) httpResult.getData()).get("list"));
                List<PayAccountBean> accounts = getGson().fromJson(jsonArr, new TypeToken<List<PayAccountBean>>() {}.getType());
                mListPayAccount.clear();
                if (accounts.size() <= 0) {
                    mBinding.tvStatus.setVisibility(View.VISIBLE);
                }
                else {
                    mBinding.tvStatus.setVisibility(View.GONE);
                    mListPayAccount.addAll(accounts);
                }
                mAdapterPayAccounts.notifyDataSetChanged();
            } else {
                // On failure the old rows stay in place and the status text is shown with them.
                ToastUtils2.show(getAttachActivity(), httpResult.getMessage());
                mBinding.tvStatus.setVisibility(View.VISIBLE);
            }
        });
        mViewModel.getLiveDataDeletePayAccount().observe(this, httpResult -> {
            hideProgressDialog();
            if (httpResult.getCode() == 200) {
                // Removes by stored index, not by id. For example, with rows A, B, C and
                // mDeletePosition 1, B is dropped.
                mListPayAccount.remove(mDeletePosition);
                mAdapterPayAccounts.notifyDataSetChanged();
            } else {
                ToastUtils2.show(getAttachActivity(), httpResult.getMessage());
            }
        });
    }

    /**
     * Dismisses the dialog, shows progress, stores pos for the delete observer, then asks the
     * ViewModel to delete the account by its id.
     */
    public static void onDeleteConfirmed(PayAccountsManagerFragment fragment, int pos, PayAccountBean item, BaseDialog dialog) {
        dialog.dismiss();
        fragment.showProgressDialog();
        fragment.mDeletePosition = pos;
        fragment.mViewModel.deletePayAccount(item.getId());
    }

}
