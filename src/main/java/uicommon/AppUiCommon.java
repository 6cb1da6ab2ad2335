package uicommon;

import android.app.Activity;
import android.view.View;

import com.solvaro.zhangerbao.view.StatusLayout;

import helper.ReplaceViewHelper;
import permission.PermissionCallback;

/**
 * The UI every screen shares: permission requests, and one status layout that can stand in the
 * place of a content view.
 */
public interface AppUiCommon {

    ReplaceViewHelper replaceViewHelper();

    void requestPermission(Activity activity, String[] permissions, PermissionCallback callback);

    /**
     * The screen's status layout; the same one each time.
     */
    StatusLayout statusLayout();

    /**
     * Shows endView (usually the status layout) in the place of startView.
     */
    void showShareStatusLayout(View startView, View endView);

    /**
     * Puts the content view back in the place of the status layout.
     */
    void hideShareStatusLayout();
}
