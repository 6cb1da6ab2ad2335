/*
 * Binds a layout whose root is a NestedScrollView containing a single RecyclerView. The inflate
 * overloads inflate the layout and pass the root to bind, which finds the list or throws naming
 * its id.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvaro.zhangerbao.R;

/**
 * A view binding class for the layout file: {@code R.layout.fragment_me_integrals_detail_list}.
 */
public final class FragmentMeIntegralsDetailListBinding implements ViewBinding {

  @NonNull
  private final NestedScrollView rootView;

  /**
   * Never null once constructed, because bind checks the lookup before calling the constructor.
   */
  @NonNull
  public final RecyclerView recycler;

  private FragmentMeIntegralsDetailListBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeIntegralsDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeIntegralsDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches through addView, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_me_integrals_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeIntegralsDetailListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is set first, so a failed lookup leaves it ready for the error message below.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView; any other root type throws a ClassCastException.
      return new FragmentMeIntegralsDetailListBinding((NestedScrollView) rootView, recycler);
    }
    // Reached only when the recycler id is absent. The message names it in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
