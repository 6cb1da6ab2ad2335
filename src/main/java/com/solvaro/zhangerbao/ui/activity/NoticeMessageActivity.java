/*
 * Lists the user's notice messages with pull-to-refresh and paging, plus an edit mode for marking
 * chosen messages read or deleting them. onCreate sets up the list, the listeners and the LiveData
 * observers, then loads page 1. mPage and mRefresh record which page was requested and whether it
 * was a refresh, and the notices observer passes each result to RefreshHelper through
 * refreshState. Edit mode lives in a Boolean tag on tvManager that handleManager flips. mCheckList
 * holds the selected items, whose mids are joined with commas for the read and delete calls. A
 * successful read or delete clears the selection and reloads from page 1.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityNoticeMessageBinding;
import com.solvaro.zhangerbao.model.bean.NoticeMessageDataBean;
import com.solvaro.zhangerbao.ui.adapter.NoticeMessageAdapter;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;
import com.solvaro.zhangerbao.viewmodel.NoticeMessageViewModel;

import app.core.AppHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import permission.PermissionUtils;
import app.util.MapUtils;
import app.util.RefreshHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 *
 * 描述： 我 -> 我的消息
 */
public class NoticeMessageActivity extends AppActivity {

    private ActivityNoticeMessageBinding mBinding;
    private NoticeMessageViewModel mViewModel;

    /**
     * The same list object is handed to the adapter and to refreshState, so both work on the
     * loaded messages.
     */
    private List<NoticeMessageDataBean.DataDTO.DataListDTO> mListNotices = new ArrayList<>();
    private MultiTypeAdapter mAdapterNotices = new MultiTypeAdapter(mListNotices);
    private NoticeMessageAdapter mNoticeMessageBinder  = new NoticeMessageAdapter();
    /**
     * Page last requested. It starts at 1, is advanced before a load-more request and is stepped
     * back when that request fails.
     */
    private int mPage = 1;
    /**
     * True while the pending request is a refresh of page 1 and false for load more; the observer
     * uses it to decide whether a failure rolls mPage back.
     */
    private boolean mRefresh = true;
    private RefreshHelper.RefreshState<NoticeMessageDataBean.DataDTO.DataListDTO> refreshState = null;

    /**
     * Items currently selected in edit mode; single items are removed by object identity through
     * List.remove.
     */
    private List<NoticeMessageDataBean.DataDTO.DataListDTO> mCheckList = new LinkedList<>();
    /**
     * Whether responses to marking messages read show a toast: true for the batch read button,
     * false when one message is marked read by opening it.
     */
    private boolean mShowReadedApiToast = true;


    public static void start(Context context) {
        // 检查登录状态
        if (AppHelper.checkLoggedIn(context)) {
            Intent intent = new Intent(context, NoticeMessageActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * 从通知栏打开时，跳转的到通知栏页面
     */
    public static void startOfNoticeBar(Context context) {
        // 登录后才跳转该页面
        if (AppHelper.checkLoggedIn(context)) {
            Intent intent = new Intent(context, NoticeMessageActivity.class);
            // NEW_TASK lets a non-activity context, such as a notification handler, start the
            // screen; CLEAR_TOP brings an existing instance forward and removes the activities
            // above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=ActivityNoticeMessageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mViewModel = new ViewModelProvider(this).get(NoticeMessageViewModel.class);

        ImmersionBar.setTitleBar(this,mBinding.titleBar);

        initView();
        initEvent();
        subscribeToModel();

        // The dialog shown here is hidden by the notices observer when the first page arrives.
        showProgressDialog();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        refreshState = new RefreshHelper.RefreshState<NoticeMessageDataBean.DataDTO.DataListDTO>(
                mBinding.refresh,mListNotices,mBinding.statusLayout,mAdapterNotices);
        mAdapterNotices.register(NoticeMessageDataBean.DataDTO.DataListDTO.class,mNoticeMessageBinder);
        mBinding.recyclerNoticeMessage.setAdapter(mAdapterNotices);
        // False means list mode. The tag must be set before any data arrives, because
        // getMessageList and the item click handler cast it to Boolean.
        mBinding.tvManager.setTag(false);

        // 获取通知权限
        if (!PermissionUtils.isGranted(NoticeMessageActivity.this, "android.permission.NOTIFICATION_SERVICE")
                || !PermissionUtils.isGranted(NoticeMessageActivity.this, "android.permission.POST_NOTIFICATIONS")) {
            new MessageDialog.Builder(NoticeMessageActivity.this)
                    .setTitle("")
                    .setMessage("请在“通知”中打开通知权限,以避免接收不到推送给您的重要信息！")
                    .setListener(new NotificationDialogListener(NoticeMessageActivity.this))
                    .show();
        }
    }

    /**
     * 通知权限打开
     */
    private static class NotificationDialogListener implements MessageDialog.ConfirmListener {
        private final NoticeMessageActivity host;

        public NotificationDialogListener(NoticeMessageActivity host) {
            this.host = host;
        }

        @Override
        public void onConfirm(BaseDialog dialog) {
            // The dialog is closed before the permission request, which goes through the host
            // activity's requestPermission.
            dialog.dismiss();
            AppActivity activity = host;
            activity.requestPermission(activity, new String[]{"android.permission.POST_NOTIFICATIONS"},
                    new NoticeMessageListDelegate());
        }
    }

    private void initData() {
        // Resets to a first-page refresh; used at start and after a successful read or delete.
        mRefresh = true;
        mPage = 1;
        mViewModel.getMessageList(mPage);
    }

    private void initEvent() {
        mBinding.titleBar.setBackOnClickListener(view -> finish());
        mBinding.tvManager.setOnClickListener(view -> handleManager());
        mBinding.llCheckAll.setOnClickListener(view -> {
            // The new state is the inverse of the checkbox. Selecting copies every loaded item
            // into mCheckList, and deselecting empties it.
            boolean checked = !mBinding.checkbox.isChecked();
            mBinding.checkbox.setChecked(checked);
            mNoticeMessageBinder.selectAll(checked);
            if (checked) {
                mCheckList.clear();
                mCheckList.addAll(mListNotices);
            } else {
                mCheckList.clear();
            }
        });
        mBinding.btnRead.setOnClickListener(view -> {
            // With nothing selected, no request is sent.
            if (mCheckList.size() <= 0) {
                showToast("至少选中一条数据");
            } else {
                showProgressDialog();
                mShowReadedApiToast = true;
                // The selected mids are sent as one comma-joined string, for example "12,15".
                mViewModel.setMessageReaded(appendMidString(mCheckList));
            }
        });
        mBinding.btnDelete.setOnClickListener(view -> {
            if (mCheckList.size() <= 0) {
                showToast("至少选中一条数据");
            } else {
                showProgressDialog();
                mViewModel.deleteMessage(appendMidString(mCheckList));
            }
        });
        mNoticeMessageBinder.setListener((view, position, itemData) -> {
            // In list mode a tap opens the details and marks an unread message read without
            // toasts. In edit mode the item's check flag decides whether it joins or leaves
            // mCheckList, and unchecking any item also clears the select-all box.
            if (!(Boolean) mBinding.tvManager.getTag()) {
                NoticeMessageDetailsActivity.start(this,itemData.getMid());
                mShowReadedApiToast = false;
                if (!"1".equals(itemData.getStatus())) { // 状态 "1" 表示已读
                    mViewModel.setMessageReaded(itemData.getMid());
                }
            } else {
                if (!itemData.isCheck()) {
                    mBinding.checkbox.setChecked(false);
                    mCheckList.remove(itemData);
                } else {
                    mCheckList.add(itemData);
                }
            }
        });

        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request; the observer steps it back if
                // the request fails.
                mRefresh = false;
                mPage++;
                mViewModel.getMessageList(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mRefresh = true;
                mPage = 1;
                mViewModel.getMessageList(mPage);
            }
        });
    }

    private void subscribeToModel() {
        mViewModel.getLiveDataNotices().observe(this, httpResult -> {
            hideProgressDialog();
            // Success needs both HTTP code 200 and a data status of 1; every other outcome reports
            // an error message.
            boolean success = false;
            if (httpResult.getCode() != 200) {
                refreshState.setErrorMessage(httpResult.getMessage());
            } else {
                if (httpResult.getData().getStatus() == 1) {
                    List<NoticeMessageDataBean.DataDTO.DataListDTO> items = getMessageList(httpResult.getData().getData());
                        refreshState.setNewData(items);
                        success = true;
                } else {
                    refreshState.setErrorMessage(httpResult.getData().getMessage());
                }
            }
            // Only a failed load more rolls back. For example, if the request for page 3 fails,
            // mPage returns to 2 and the next load more asks for page 3 again; a failed refresh
            // keeps page 1.
            if (!success && !mRefresh) {
                mPage--;
            }
            RefreshHelper.handleLoadResult(success, mRefresh, refreshState);
        });

        mViewModel.getLiveDataReadedSet().observe(this,httpResult -> {
            hideProgressDialog();
            if (httpResult.getCode() != 200) {
                if (mShowReadedApiToast) {
                    showToast(httpResult.getMessage());
                }
            } else {
                String status = MapUtils.getString(httpResult.getData(),"status");
                String message = MapUtils.getString(httpResult.getData(), "message");
                // Status is compared as the string "1"; any other value only shows the message.
                if ("1".equals(status)) {
                    if (mShowReadedApiToast) {
                        showToast(message);
                    }
                    //刷新列表
                    mCheckList.clear();
                    // Edit mode stays on after marking read; only the selection and the select-all
                    // box are reset before reloading.
                    mBinding.checkbox.setChecked(false);
                    showProgressDialog();
                    initData();
                } else {
                    if (mShowReadedApiToast) {
                        showToast(message);
                    }
                }
            }
        });


        mViewModel.getLiveDataDelete().observe(this,httpResult -> {
            hideProgressDialog();
            if (httpResult.getCode() != 200) {
                showToast(httpResult.getMessage());
            } else {
                String status = MapUtils.getString(httpResult.getData(),"status");
                String message = MapUtils.getString(httpResult.getData(), "message");
                if ("1".equals(status)) {
                    showToast(message);
                    mCheckList.clear();
                    // handleManager flips the edit-mode tag here, so a delete made in edit mode
                    // returns the list to normal mode before the reload.
                    handleManager();
                    showProgressDialog();
                    initData();
                } else {
                    showToast(message);
                }
            }
        });
    }

    /**
     * Flattens the grouped response into one list and sets showTime on the first item of each
     * group; the other items keep the value they arrived with.
     */
    private List<NoticeMessageDataBean.DataDTO.DataListDTO> getMessageList(List<NoticeMessageDataBean.DataDTO> datas) {
        List<NoticeMessageDataBean.DataDTO.DataListDTO> items = new ArrayList<>();
        boolean isEditMode = (Boolean) mBinding.tvManager.getTag();
        for (int i = 0; i < datas.size(); i++) {
            NoticeMessageDataBean.DataDTO data = datas.get(i);
            List<NoticeMessageDataBean.DataDTO.DataListDTO> dataList = data.getDataList();
            for (int j = 0; j < dataList.size(); j++) {
                NoticeMessageDataBean.DataDTO.DataListDTO itemData = dataList.get(j);
                if (j == 0) {
                    itemData.setShowTime(true);
                }
                // While select-all is on in edit mode, newly loaded items arrive already checked and selected.
                if (isEditMode) {
                    if (mBinding.checkbox.isChecked()) {
                        itemData.setCheck(true);
                        mCheckList.add(itemData);
                    }
                }
                items.add(itemData);
            }
        }
        return items;
    }

    private void handleManager() {
        // The new mode is the inverse of the tag. Entering edit mode clears every selection, while
        // leaving it only hides the option bar and leaves mCheckList and the item flags as they
        // are.
        boolean isEditMode = !(Boolean) mBinding.tvManager.getTag();
        if (isEditMode) { // 编辑模式
            mBinding.rlOption.setVisibility(View.VISIBLE);
            mNoticeMessageBinder.selectAll(false);
            mBinding.checkbox.setChecked(false);
            mCheckList.clear();
        } else {
            mBinding.rlOption.setVisibility(View.GONE);
        }
        mNoticeMessageBinder.setEditMode(isEditMode);
        // A full rebind, so every visible row picks up the new mode.
        mAdapterNotices.notifyDataSetChanged();
        mBinding.tvManager.setTag(isEditMode);
    }

    /**
     * Joins mids with commas. For mids 7 and 9 the builder holds "7,9," and the trailing comma is
     * removed to give "7,9"; an empty list returns an empty string.
     */
    private String appendMidString(List<NoticeMessageDataBean.DataDTO.DataListDTO> checkList) {
        StringBuilder stringBuilder = new StringBuilder();
        for (NoticeMessageDataBean.DataDTO.DataListDTO dataBean : checkList) {
            stringBuilder.append(dataBean.getMid())
                    .append(",");
        }
        if (stringBuilder.length() > 1) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }
}
