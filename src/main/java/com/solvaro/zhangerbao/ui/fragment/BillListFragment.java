/*
 * Shows a bill list in a RecyclerView through a MultiTypeAdapter that draws String items with
 * BillListAdapter2, with a vertical divider between rows. The binding is created in onCreateView,
 * and setup runs once, on the first onFragmentResume, so the binding exists when init uses it. The
 * nested StickyItemDecoration passes both of its draw calls straight to the base class.
 */
package com.solvaro.zhangerbao.ui.fragment;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangerbao.app.AppFragment;
import com.solvaro.zhangerbao.databinding.FragmentBillListBinding;
import com.solvaro.zhangerbao.ui.adapter.BillListAdapter2;
import com.solvaro.zhangerbao.view.common.DividerItemDecorationApp;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class BillListFragment extends AppFragment {

    private FragmentBillListBinding mBinding;
    /**
     * The adapter is built over this same list, so rows added here are the rows it shows.
     */
    private List<String> mListBill = new ArrayList<>();
    private MultiTypeAdapter mAdapterBill = new MultiTypeAdapter(mListBill);


    /**
     * Adds six empty strings, giving six rows, and registers the String binder before the adapter
     * is attached. A second call would add six more rows and a second divider, which is why it
     * runs only on the first resume.
     */
    private void init() {
        mListBill.add("");
        mListBill.add("");
        mListBill.add("");
        mListBill.add("");
        mListBill.add("");
        mListBill.add("");
        mAdapterBill.register(String.class, new BillListAdapter2());
        mBinding.recyclerBill.setAdapter(mAdapterBill);
        DividerItemDecorationApp divider = new DividerItemDecorationApp(
                getAttachActivity(),
                DividerItemDecoration.VERTICAL);
        mBinding.recyclerBill.addItemDecoration(divider);
    }

    public BillListFragment() {
        // Required empty public constructor
    }

    public static BillListFragment newInstance() {
        return new BillListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = FragmentBillListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onFragmentResume(boolean first) {
        super.onFragmentResume(first);
        if (first) {
            init();
        }
    }

    public static class StickyItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * The private constructor lets only code inside BillListFragment create this decoration.
         */
        private StickyItemDecoration() { }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
        }
    }
}
