// Stand-in for CityPicker's CityPicker (com.zaaach.citypicker): opens a dialog listing the cities
// of DBManager and reports the pick.
package com.zaaach.citypicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.LocatedCity;

public class CityPicker {

    private static final String TAG = "CityPicker";

    private final FragmentActivity mActivity;
    private boolean mEnableAnimation;
    private LocatedCity mLocatedCity;
    private OnPickListener mOnPickListener;

    private CityPicker(FragmentActivity activity) {
        mActivity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    /** Whether the dialog slides in and out. */
    public CityPicker enableAnimation(boolean enable) {
        mEnableAnimation = enable;
        return this;
    }

    /** The city shown above the list; null shows a row that asks for locating. */
    public CityPicker setLocatedCity(LocatedCity locatedCity) {
        mLocatedCity = locatedCity;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        mOnPickListener = listener;
        return this;
    }

    public void show() {
        FragmentManager manager = mActivity.getSupportFragmentManager();
        Fragment shown = manager.findFragmentByTag(TAG);
        if (shown instanceof CityPickerDialogFragment) {
            ((CityPickerDialogFragment) shown).dismissAllowingStateLoss();
        }
        CityPickerDialogFragment dialog = CityPickerDialogFragment.newInstance(mEnableAnimation);
        dialog.setLocatedCity(mLocatedCity);
        dialog.setOnPickListener(mOnPickListener);
        dialog.show(manager, TAG);
    }

    /**
     * Hands the result of locating to the open picker, if any; state 132 means located.
     */
    public void locateComplete(LocatedCity location, int state) {
        Fragment shown = mActivity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (shown instanceof CityPickerDialogFragment) {
            ((CityPickerDialogFragment) shown).locationChanged(location, state);
        }
    }
}
