// Stand-in for CityPicker's picker dialog (com.zaaach.citypicker): a full-screen list of the
// cities with a search field and the located city on top.
package com.zaaach.citypicker;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.db.DBManager;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPickerDialogFragment extends DialogFragment {

    private static final String ARG_ANIMATION = "animation";
    /** The state CityPicker.locateComplete is given when locating succeeded. */
    private static final int LOCATE_SUCCESS = 132;

    private LocatedCity mLocatedCity;
    private OnPickListener mOnPickListener;
    private final List<City> mCities = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private TextView mLocatedView;

    static CityPickerDialogFragment newInstance(boolean enableAnimation) {
        CityPickerDialogFragment fragment = new CityPickerDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_ANIMATION, enableAnimation);
        fragment.setArguments(args);
        return fragment;
    }

    void setLocatedCity(LocatedCity locatedCity) {
        mLocatedCity = locatedCity;
    }

    void setOnPickListener(OnPickListener listener) {
        mOnPickListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        int padding = dp(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(padding, dp(8), 0, dp(8));
        EditText search = new EditText(context);
        search.setHint("输入城市名查询");
        search.setSingleLine(true);
        bar.addView(search, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView cancel = text(context, "取消");
        cancel.setTextColor(0xFF057DFF);
        cancel.setOnClickListener(v -> {
            if (mOnPickListener != null) {
                mOnPickListener.onCancel();
            }
            dismiss();
        });
        bar.addView(cancel);
        root.addView(bar);

        mLocatedView = text(context, "");
        mLocatedView.setBackgroundColor(0xFFF5F5F5);
        mLocatedView.setOnClickListener(v -> onLocatedClick());
        root.addView(mLocatedView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        showLocated(mLocatedCity == null ? "定位城市：点击定位" : "定位城市：" + mLocatedCity.getName());

        // Only a plain list of names is built here, without the hot-city grid and the side letter
        // index bar of CityPicker's own dialog.
        ListView list = new ListView(context);
        mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(mAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> pick(position, mCities.get(position)));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCities(s.toString().trim());
            }
        });
        showCities("");
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (requireArguments().getBoolean(ARG_ANIMATION)) {
                window.setWindowAnimations(android.R.style.Animation_InputMethod);
            }
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (mOnPickListener != null) {
            mOnPickListener.onCancel();
        }
    }

    /** The answer to onLocate: the located city, or a failure for any other state. */
    void locationChanged(LocatedCity location, int state) {
        if (state == LOCATE_SUCCESS && location != null) {
            mLocatedCity = location;
            showLocated("定位城市：" + location.getName());
        } else {
            mLocatedCity = null;
            showLocated("定位失败，点击重试");
        }
    }

    private void onLocatedClick() {
        if (mLocatedCity != null) {
            pick(-1, mLocatedCity);
        } else if (mOnPickListener != null) {
            showLocated("正在定位…");
            mOnPickListener.onLocate();
        }
    }

    private void pick(int position, City city) {
        if (mOnPickListener != null) {
            mOnPickListener.onPick(position, city);
        }
        dismiss();
    }

    private void showCities(String keyword) {
        mCities.clear();
        // The search here keeps a city only when its name contains the keyword, unlike
        // CityPicker's own database search, which also matches the city's pinyin.
        mCities.addAll(new DBManager(requireContext()).searchCity(keyword));
        List<String> names = new ArrayList<>();
        for (City city : mCities) {
            names.add(city.getName());
        }
        mAdapter.clear();
        mAdapter.addAll(names);
    }

    private void showLocated(String text) {
        if (mLocatedView != null) {
            mLocatedView.setText(text);
        }
    }

    private TextView text(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(0xFF333333);
        view.setPadding(dp(16), dp(12), dp(16), dp(12));
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
