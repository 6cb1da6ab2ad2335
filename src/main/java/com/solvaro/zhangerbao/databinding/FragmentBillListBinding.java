/*
 * Binds fragment_bill_list, whose root is a SmartRefreshLayout wrapping a RecyclerView for bills.
 * inflate builds the tree and calls bind, which resolves recycler_bill. It returns a binding only
 * when that view exists; otherwise it throws with the id's resource name.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangerbao.R;

public final class FragmentBillListBinding implements ViewBinding {

    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerBill;

    private FragmentBillListBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recyclerBill) {
        this.rootView = rootView;
        this.recyclerBill = recyclerBill;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the view is added once below, and attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_bill_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBillListBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, breaking out here always reports recycler_bill.
        missingId: {
            id = R.id.recycler_bill;
            RecyclerView recyclerBill = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerBill == null) {
                break missingId;
            }

            // The root is cast to SmartRefreshLayout, so a layout with another root type throws
            // ClassCastException.
            return new FragmentBillListBinding((SmartRefreshLayout) rootView, recyclerBill);
        }
        // getResourceName converts the integer id into package:id/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
