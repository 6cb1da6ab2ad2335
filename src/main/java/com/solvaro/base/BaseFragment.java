package com.solvaro.base;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * The app's fragment, hosted by a {@link BaseActivity} of type A.
 */
public class BaseFragment<A extends BaseActivity> extends Fragment {

    /**
     * The host activity from onAttach to onDetach, null otherwise.
     */
    private A mActivity;

    /**
     * True until the first onResume has passed.
     */
    private boolean mFirstResume = true;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    public A getAttachActivity() {
        return mActivity;
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean first = mFirstResume;
        mFirstResume = false;
        onFragmentResume(first);
    }

    /**
     * Called from every onResume; first is true only the first time.
     */
    public void onFragmentResume(boolean first) {
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard(View view) {
        InputMethodManager manager = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
