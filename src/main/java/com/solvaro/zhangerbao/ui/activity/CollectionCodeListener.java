/*
 * On a verify result, launches CollectionCodeActivity from the stored Context with the result
 * string, while messages fall to the interface default.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;

import app.core.VerifyManager;

public final class CollectionCodeListener implements VerifyManager.VerifyResultCallback {
    /**
     * Used only as the origin for launching the collection code screen.
     */
    public final Context context;

    public CollectionCodeListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onResult(String result) {
        CollectionCodeActivity.launch(this.context, result);
    }

    @Override
    public boolean onMessage(String message) {
        return VerifyManager.VerifyResultCallback.super.onMessage(message);
    }
}
