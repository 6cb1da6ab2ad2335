/*
 * Lists the user's withdrawal accounts and lets one be made default, returning it to the caller.
 * onResume and pull-to-refresh load the list. Tapping an account stores its position and asks the
 * view model to set it as default. On success, the observer checks that row and returns its id,
 * account, name and logo with RESULT_OK, then finishes. Adding an account first goes through
 * VerifyManager's dialog, and onVerifySucceed then opens the add screen.
 */
package com.solvaro.zhangerbao.ui.activity;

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
import com.solvaro.zhangerbao.databinding.ActivityWithdrawalAccountsSelectBinding;
import com.solvaro.zhangerbao.model.bean.WithdrawalAccountBean;
import com.solvaro.zhangerbao.ui.adapter.WithdrawalAccountAdapter;
import com.solvaro.zhangerbao.viewmodel.WithdrawalAccountsSelectViewModel;

import app.core.VerifyManager;
import app.toast.ToastUtils2;
import app.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class WithdrawalAccountsSelectActivity extends AppActivity {
	/**
	 * Keys of the result intent that the caller reads after RESULT_OK.
	 */
	public static final String RESULT_ACCOUNT_ID = "id";
	public static final String RESULT_ACCOUNT = "account";
	public static final String RESULT_ACCOUNT_NAME = "account_name";
	public static final String RESULT_ACCOUNT_LOGO = "logo";

	private ActivityWithdrawalAccountsSelectBinding mBinding;
	private WithdrawalAccountsSelectViewModel mViewModel;

	private List<WithdrawalAccountBean> mListAccounts = new ArrayList<>();
	private MultiTypeAdapter mAdapterAccounts = new MultiTypeAdapter(mListAccounts);
	private WithdrawalAccountAdapter mBinderAccounts = new WithdrawalAccountAdapter(true);

	/**
	 * Index of the tapped account, kept until the set-default response arrives. The response
	 * handler uses it to pick the row from mListAccounts.
	 */
	private int mCurrentCheck;

	private void initEvent() {
		// 添加提现账户
		mBinding.tvAddWithdrawalAccount.setOnClickListener(v -> {
			// Taps that ClickUtils.isFastClick flags are ignored.
			if (ClickUtils.isFastClick()) {
				return;
			}

			VerifyManager.startVerifyWithDialog(this, new WithdrawalAccountsSelectListener(this));
		});
		// 下拉刷新
		mBinding.refresh.setOnRefreshListener(refreshLayout -> {
			mViewModel.getWithdrawalAccountList();
		});
		// 设置默认账户
		mBinderAccounts.setClickListener((view, position, bean) -> {
			showProgressDialog();
			mCurrentCheck = position;
			mViewModel.setDefaultWithdrawalAccount(bean.getId(), "2");
		});
	}

	private void initView() {
		ImmersionBar.setTitleBar(this, mBinding.titleBar);

		mAdapterAccounts.register(WithdrawalAccountBean.class, mBinderAccounts);
		mBinding.recycler.setAdapter(mAdapterAccounts);
		mBinding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
									   @NonNull    RecyclerView parent, @NonNull RecyclerView.State state) {
				super.getItemOffsets(outRect, view, parent, state);
				// Every row, the first included, gets a dp_10 top offset.
				outRect.top = getResources().getDimensionPixelSize(R.dimen.dp_10);
			}
		});
	}

	/**
	 * When the add screen closes, onResume reloads the list, so the new account shows up.
	 */
	private void addAccount(String verifyResult) {
		// 进入添加提现账户界面
		AddWithdrawalAccountActivity.start(this);
	}

	private void subscribeToModel() {
		mViewModel.getLiveDataAccounts().observe(this, pResult -> {
			hideProgressDialog();
			mBinding.refresh.finishRefresh();
			if (pResult.getCode() != 200) {
				ToastUtils2.show(this, pResult.getMessage());
			} else {
				// The "bank" field is converted to JSON and back into typed beans through Gson.
				List<WithdrawalAccountBean> list = getGson().fromJson(getGson().toJson(pResult.getData().get("bank")), new TypeToken<List<WithdrawalAccountBean>>() {
				}.getType());
				// An empty list only shows llStatus. mListAccounts keeps whatever it held before.
				if (list.size() > 0) {
					mBinding.llStatus.setVisibility(View.GONE);
					mListAccounts.clear();
					mListAccounts.addAll(list);
					mAdapterAccounts.notifyDataSetChanged();
				} else {
					mBinding.llStatus.setVisibility(View.VISIBLE);
				}
			}
		});

		mViewModel.getLiveDataSetDefaultAccount().observe(this, pResult -> {
			hideProgressDialog();

			if (pResult.getCode() != 200) {
				ToastUtils2.show(this, pResult.getMessage());
			} else {
				// This assumes the list has not been reloaded between the tap and this response,
				// since mCurrentCheck indexes the current mListAccounts.
				mBinderAccounts.setCheckedPosition(mCurrentCheck);
				WithdrawalAccountBean bean = mListAccounts.get(mCurrentCheck);

				Intent intent = new Intent();
				intent.putExtra(WithdrawalAccountsSelectActivity.RESULT_ACCOUNT_ID, bean.getId());
				intent.putExtra(WithdrawalAccountsSelectActivity.RESULT_ACCOUNT, bean.getAccount());
				intent.putExtra(WithdrawalAccountsSelectActivity.RESULT_ACCOUNT_NAME, bean.getAccountName());
				intent.putExtra(WithdrawalAccountsSelectActivity.RESULT_ACCOUNT_LOGO, bean.getLogo());
				setResult(RESULT_OK, intent);
				finish();
			}
		});
	}

	public static void start(AppActivity activity, BaseActivity.ActivityResultCallback callback) {
		Intent intent = new Intent(activity, WithdrawalAccountsSelectActivity.class);
		// The result intent built in the set-default observer reaches the caller through callback.
		activity.startActivityForResult(intent, callback);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ActivityWithdrawalAccountsSelectBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());

		mViewModel = new ViewModelProvider(this).get(WithdrawalAccountsSelectViewModel.class);

		initView();
		initEvent();
		subscribeToModel();
	}

	@Override
	public void onResume() {
		super.onResume();
		showProgressDialog();
		// Runs on every resume, including the return from the add screen, and opens a progress
		// dialog that the accounts observer closes.
		mViewModel.getWithdrawalAccountList();
	}

	// 供验证回调调用
	public static void onVerifySucceed(WithdrawalAccountsSelectActivity activity, String verifyResult) {
		activity.addAccount(verifyResult);
	}
}
