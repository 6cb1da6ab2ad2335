package app.listener;

import app.view.ChildView;
import app.view.GroupView;

public interface ItemEventListener extends SelectionListener, AnimationListener {
    void onGroupChecked(GroupView group, boolean checked);

    void onGroupMoved(GroupView group, int fromPosition, int toPosition);

    void onGroupSwiped(GroupView group, int position, int direction);

    void onChildChecked(ChildView child, boolean checked);

    void onGroupAnimated(GroupView group, boolean active, float progress, int dx, int dy, int actionState);

    void onChildMoved(ChildView child, int fromPosition, int toPosition);

    void onChildSwiped(ChildView child, int position, int direction);

    void onChildAnimated(ChildView child, boolean active, float progress, int dx, int dy, int actionState);

}
