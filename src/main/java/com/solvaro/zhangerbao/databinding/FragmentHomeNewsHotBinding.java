/*
 * Binds the fragment_home_news_hot layout to a RecyclerView and a SmartRefreshLayout, where the
 * refresh layout is the root view itself. inflate passes the created tree to bind. bind looks up
 * only the list by ID and throws if it is absent.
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

public final class FragmentHomeNewsHotBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerContent;

  /**
   * This is the same object that getRoot returns; the field gives it a name of its own.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentHomeNewsHotBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerContent, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recyclerContent = recyclerContent;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewsHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewsHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent by hand, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_home_news_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewsHotBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_content;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      // The refresh view is the root, which findChildViewById does not search, so it is taken by a
      // cast instead of a lookup and can never be reported missing.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      return new FragmentHomeNewsHotBinding((SmartRefreshLayout) rootView, recyclerContent,
          refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
