/*
 * Serves the shared screen helpers for one activity. A single ReplaceViewHelper, made with the
 * object, swaps a view into another's place on show and undoes it on hide. The status layout is
 * built against the constructor's activity. Permission requests go through PermissionUtils for
 * whichever activity the caller passes, which need not be the stored one.
 */
package uicommon;

import android.app.Activity;
import android.view.View;

import com.solvaro.zhangerbao.view.StatusLayout;

import helper.ReplaceViewHelper;
import permission.PermissionCallback;
import permission.PermissionUtils;

/**
 * {@link AppUiCommon} for the screens of one activity.
 */
public class AppUiCommonImpl implements AppUiCommon {

    private final Activity mActivity;
    private final ReplaceViewHelper mReplaceViewHelper = new ReplaceViewHelper();
    /**
     * Made on first use.
     */
    private StatusLayout mStatusLayout;

    public AppUiCommonImpl(Activity activity) {
        mActivity = activity;
    }

    @Override
    public ReplaceViewHelper replaceViewHelper() {
        return mReplaceViewHelper;
    }

    @Override
    public void requestPermission(Activity activity, String[] permissions, PermissionCallback callback) {
        PermissionUtils.with(activity).permission(permissions).request(callback);
    }

    @Override
    public StatusLayout statusLayout() {
        // Built on the first call with the stored activity; every later call returns that same
        // layout.
        if (mStatusLayout == null) {
            mStatusLayout = new StatusLayout(mActivity);
        }
        return mStatusLayout;
    }

    @Override
    public void showShareStatusLayout(View startView, View endView) {
        mReplaceViewHelper.toReplaceView(startView, endView);
    }

    @Override
    public void hideShareStatusLayout() {
        mReplaceViewHelper.removeView();
    }
}
