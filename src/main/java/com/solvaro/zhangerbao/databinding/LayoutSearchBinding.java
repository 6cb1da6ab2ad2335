/*
 * Binds the layout_search layout, a LinearLayout root holding a ClearEditText input and a search
 * icon. bind looks up the two children by id and takes llContent from the root itself, so
 * llContent and getRoot return the same object. Any missing child ends in an exception naming it.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvaro.widget.view.ClearEditText;
import com.solvaro.zhangerbao.R;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etContent;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llContent;

  private LayoutSearchBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etContent,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivSearch = ivSearch;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent can provide layout params. The addView below
    // attaches it only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // id tracks the view currently being looked up, so a failure reports it by name.
      id = R.id.et_content;
      ClearEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The root fills llContent without a lookup or an id change, so this step cannot reach the
      // missing-id path. A root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout llContent = (LinearLayout) rootView;

      return new LayoutSearchBinding((LinearLayout) rootView, etContent, ivSearch, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
