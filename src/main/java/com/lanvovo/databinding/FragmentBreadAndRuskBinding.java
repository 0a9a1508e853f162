/*
 * Binds the fragment_bread_and_rusk layout, holding its FrameLayout root and the RecyclerView with
 * id rvBreadRuskFragment. The inflate overloads inflate without attaching, optionally add the root
 * to the given parent, and then hand it to bind. bind can also be used on an existing view tree.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

public final class FragmentBreadAndRuskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvBreadRuskFragment;

  private FragmentBreadAndRuskBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvBreadRuskFragment) {
    this.rootView = rootView;
    this.rvBreadRuskFragment = rvBreadRuskFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreadAndRuskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreadAndRuskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. With true, the inflater would
    // return the parent, and bind would receive the parent instead.
    View root = inflater.inflate(R.layout.fragment_bread_and_rusk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreadAndRuskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rvBreadRuskFragment;
      RecyclerView rvBreadRuskFragment = rootView.findViewById(id);
      if (rvBreadRuskFragment == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentBreadAndRuskBinding((FrameLayout) rootView, rvBreadRuskFragment);
    }
    // id still holds R.id.rvBreadRuskFragment here, the only lookup, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
