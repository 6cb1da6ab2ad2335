package helper;

import android.view.View;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Puts one view in the place of another in its parent, and later puts the first one back.
 */
public class ReplaceViewHelper {

    /**
     * The view taken out, and the one standing in its place; both null while nothing is
     * replaced.
     */
    private View mSourceView;
    private View mTargetView;

    /**
     * Shows target where source is. A replacement still in place is undone first.
     */
    public void toReplaceView(View source, View target) {
        removeView();
        swap(source, target);
        mSourceView = source;
        mTargetView = target;
    }

    /**
     * Puts the replaced view back; does nothing when nothing is replaced.
     */
    public void removeView() {
        if (mSourceView == null) {
            return;
        }
        swap(mTargetView, mSourceView);
        mSourceView = null;
        mTargetView = null;
    }

    private static void swap(View out, View in) {
        ViewGroup parent = (ViewGroup) out.getParent();
        if (parent instanceof SmartRefreshLayout) {
            // The refresh layout lays out only its content view, so the new view becomes it.
            ((SmartRefreshLayout) parent).setRefreshContent(in);
            return;
        }
        int index = parent.indexOfChild(out);
        ViewGroup.LayoutParams params = out.getLayoutParams();
        parent.removeView(out);
        parent.addView(in, index, params);
    }
}
