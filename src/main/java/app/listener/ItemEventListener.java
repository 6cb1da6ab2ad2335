/*
 * Combines refresh and load-more callbacks, refresh-state transitions and per-item events into one
 * contract. Group events carry a RefreshHeader and child events carry a RefreshFooter. Each group
 * callback (checked, moved, swiped, animated) has a child counterpart with the same parameters.
 */
package app.listener;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public interface ItemEventListener extends OnRefreshLoadMoreListener, AnimationListener {
    void onGroupChecked(RefreshHeader group, boolean checked);

    void onGroupMoved(RefreshHeader group, int fromPosition, int toPosition);

    void onGroupSwiped(RefreshHeader group, int position, int direction);

    void onChildChecked(RefreshFooter child, boolean checked);

    /**
     * The active flag, progress, dx, dy and actionState are passed through as given. This
     * interface defines no range or constants for them.
     */
    void onGroupAnimated(RefreshHeader group, boolean active, float progress, int dx, int dy, int actionState);

    void onChildMoved(RefreshFooter child, int fromPosition, int toPosition);

    void onChildSwiped(RefreshFooter child, int position, int direction);

    void onChildAnimated(RefreshFooter child, boolean active, float progress, int dx, int dy, int actionState);

}
