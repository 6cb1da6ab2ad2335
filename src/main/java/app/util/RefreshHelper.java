package app.util;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangerbao.view.StatusLayout;

import java.util.List;

import app.toast.ToastUtils2;

/**
 * Ends a pull-to-refresh or a load-more of a paged list with the page that came back: the list
 * is filled in place, the refresh layout is finished, and the status layout shows the empty or
 * error state when the list has nothing to show.
 */
public final class RefreshHelper {

    private RefreshHelper() {
    }

    /**
     * The views and list of one paged screen, and the outcome of its last request.
     */
    public static class RefreshState<T> {
        private final SmartRefreshLayout mRefreshLayout;
        /**
         * The adapter's own list, changed in place.
         */
        private final List<T> mList;
        private final StatusLayout mStatusLayout;
        private final RecyclerView.Adapter<?> mAdapter;
        private List<T> mNewData;
        private String mErrorMessage;

        public RefreshState(SmartRefreshLayout refreshLayout, List<T> list, StatusLayout statusLayout,
                RecyclerView.Adapter<?> adapter) {
            mRefreshLayout = refreshLayout;
            mList = list;
            mStatusLayout = statusLayout;
            mAdapter = adapter;
        }

        /**
         * The items of the page that came back.
         */
        public void setNewData(List<T> newData) {
            mNewData = newData;
        }

        /**
         * Why the request failed.
         */
        public void setErrorMessage(String errorMessage) {
            mErrorMessage = errorMessage;
        }
    }

    /**
     * A refresh replaces the list with the page, a load-more appends it; an empty page ends
     * load-more with "no more data". A failed refresh of an empty list shows the error with a
     * retry that refreshes again; otherwise a failure keeps the list and shows the error as a
     * toast.
     */
    public static <T> void handleLoadResult(boolean success, boolean isRefresh, RefreshState<T> state) {
        if (success) {
            if (isRefresh) {
                state.mList.clear();
            }
            state.mList.addAll(state.mNewData);
            state.mAdapter.notifyDataSetChanged();
            if (isRefresh) {
                state.mRefreshLayout.finishRefresh();
                state.mRefreshLayout.setNoMoreData(false);
            } else if (state.mNewData.isEmpty()) {
                state.mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                state.mRefreshLayout.finishLoadMore();
            }
            if (state.mList.isEmpty()) {
                state.mStatusLayout.showEmpty();
            } else {
                state.mStatusLayout.showComplete();
            }
            return;
        }
        if (isRefresh) {
            state.mRefreshLayout.finishRefresh(false);
        } else {
            state.mRefreshLayout.finishLoadMore(false);
        }
        if (isRefresh && state.mList.isEmpty()) {
            state.mStatusLayout.showHint(state.mErrorMessage, layout -> {
                layout.showComplete();
                state.mRefreshLayout.autoRefresh();
            });
        } else {
            ToastUtils2.show(state.mStatusLayout.getContext(), state.mErrorMessage);
        }
    }
}
