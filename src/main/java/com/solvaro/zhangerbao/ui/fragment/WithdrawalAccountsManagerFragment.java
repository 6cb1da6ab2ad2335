/*
 * Lists the user's withdrawal accounts, loaded through WithdrawalAccountsManagerViewModel, and
 * lets a long press delete one after a confirmation dialog. Loading starts on the first resume and
 * runs again on pull-to-refresh or on a "WithdrawalAccountsListRefresh" bus message. Each load
 * result replaces the contents of mListAccounts, which mAdapterAccounts displays directly. A
 * delete goes through WithdrawalAccountDeleteListener to confirmDelete, which stores the row index
 * in mDeletePosition. The delete observer removes that row once the server answers with code 200,
 * and any other code shows the server's message as a toast.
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
import com.solvaro.zhangerbao.databinding.FragmentWithdrawalAccountsManagerBinding;
import com.solvaro.zhangerbao.model.bean.WithdrawalAccountBean;
import com.solvaro.zhangerbao.ui.adapter.WithdrawalAccountAdapter;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;
import com.solvaro.zhangerbao.viewmodel.WithdrawalAccountsManagerViewModel;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import app.toast.ToastUtils2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.BusMessage;

public class WithdrawalAccountsManagerFragment extends AppFragment {

    private WithdrawalAccountsManagerViewModel mViewModel;
    private FragmentWithdrawalAccountsManagerBinding mBinding;
    /**
     * Index of the row whose delete request is in flight, written by confirmDelete and read by the
     * delete observer. There is only one slot, so a second delete confirmed before the first
     * answer arrives overwrites it.
     */
    private int mDeletePosition = 0;
    private List<WithdrawalAccountBean> mListAccounts = new ArrayList<>();
    /**
     * The adapter wraps mListAccounts itself, so the list is only mutated in place (clear, addAll,
     * remove) and never reassigned; otherwise the adapter would keep showing the old list.
     */
    private MultiTypeAdapter mAdapterAccounts = new MultiTypeAdapter(mListAccounts);
    private WithdrawalAccountAdapter mBinderAccounts = new WithdrawalAccountAdapter(false);

    private void initData() {
        showProgressDialog();
        mViewModel.getWithdrawalAccountList();
    }

    private void initEvent() {
        // Pull-to-refresh reloads without the progress dialog; the accounts observer calls
        // finishRefresh to stop the refresh animation.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.getWithdrawalAccountList());
        mBinderAccounts.setLongClickListener((view, position, bean) -> {
            new MessageDialog.Builder(getAttachActivity())
                    .setMessage("您确定要删除此账户？")
                    .setTitle("")
                    .setConfirm("")
                    .setListener(new WithdrawalAccountDeleteListener(this, position, bean))
                    .show();
            return false;
        });
    }


    private void initView() {
        mBinding.llStatus.setVisibility(View.GONE);
        mAdapterAccounts.register(WithdrawalAccountBean.class, mBinderAccounts);
        mBinding.recycler.setAdapter(mAdapterAccounts);
        mBinding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item, the first one included, gets a dp_10 gap above it.
                outRect.top = getResources().getDimensionPixelSize(R.dimen.dp_10);
            }
        });
    }

    public static WithdrawalAccountsManagerFragment newInstance() {
        return new WithdrawalAccountsManagerFragment();
    }

    private void subscribeToModel() {
        mViewModel.getLiveDataAccounts().observe(this, result -> {
            hideProgressDialog();
            mBinding.refresh.finishRefresh();
            // Only code 200 counts as success. With three bank entries, the list is cleared,
            // refilled with those three and the empty-state view is hidden. With zero entries, the
            // list stays empty and llStatus is shown.
            if (result.getCode() == 200) {
                // 将 data 中的 bank 字段转换为账户列表
                List<WithdrawalAccountBean> list = getGson().fromJson(getGson().toJson(result.getData().get("bank")), new TypeToken<List<WithdrawalAccountBean>>() {
                }.getType());
                mListAccounts.clear();
                if (list.size() > 0) {
                    mBinding.llStatus.setVisibility(View.GONE);
                    mListAccounts.addAll(list);
                } else {
                    mBinding.llStatus.setVisibility(View.VISIBLE);
                }
                mAdapterAccounts.notifyDataSetChanged();
            } else {
                ToastUtils2.show(getAttachActivity(), result.getMessage());
            }
        });
        mViewModel.getLiveDataDeleteAccount().observe(this, result -> {
            hideProgressDialog();
            if (result.getCode() == 200) {
                // Removes the row locally by the index saved in confirmDelete instead of reloading
                // the list from the server.
                mListAccounts.remove(mDeletePosition);
                mAdapterAccounts.notifyDataSetChanged();
            } else {
                ToastUtils2.show(getAttachActivity(), result.getMessage());
            }
        });
    }

    public static void confirmDelete(WithdrawalAccountsManagerFragment fragment, int position, WithdrawalAccountBean bean, BaseDialog dialog) {
        // The position is stored before the request is sent, so it is already in place when the
        // delete result reaches the observer.
        dialog.dismiss();
        fragment.showProgressDialog();
        fragment.mDeletePosition = position;
        fragment.mViewModel.deleteWithdrawalAccount(bean.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBusMessage(BusMessage msg) {
        // The action must match this string exactly; a match reloads the list with the progress
        // dialog shown.
        if (msg.getAction().equals("WithdrawalAccountsListRefresh")) {
            initData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(WithdrawalAccountsManagerViewModel.class);
        // Registering here and unregistering in onDestroy keeps the bus subscription alive across
        // view recreation, for the whole lifetime of the fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentWithdrawalAccountsManagerBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onFragmentResume(boolean first) {
        super.onFragmentResume(first);
        // Setup runs only on the first resume, because observing the LiveData again with the same
        // owner would add duplicate observers. View setup comes before the observers and the data
        // request, so that results always find the adapter attached.
        if (first) {
            initView();
            subscribeToModel();
            initEvent();
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
