package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvaro.zhangerbao.R;

/**
 * Binds R.layout.recycler_news_hotcontent, a block holding the nested hot-news list.
 */
public final class RecyclerNewsHotcontentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerNewsHot;

  private RecyclerNewsHotcontentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerNewsHot) {
    this.rootView = rootView;
    this.recyclerNewsHot = recyclerNewsHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerNewsHotcontentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNewsHotcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.recycler_news_hotcontent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNewsHotcontentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, so that its id is named in the error.
    int id;
    missingId: {
      id = R.id.recycler_news_hot;
      RecyclerView recyclerNewsHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNewsHot == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new RecyclerNewsHotcontentBinding((LinearLayout) rootView, recyclerNewsHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
