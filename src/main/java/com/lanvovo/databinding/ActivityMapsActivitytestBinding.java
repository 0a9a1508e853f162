/*
 * Wraps the activity_maps_activitytest layout in a binding that holds nothing but its root.
 * inflate builds the tree and calls bind, which does no child lookups, only a null check and a
 * cast of the root to FrameLayout.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

/**
 * Binding for activity_maps_activitytest, which exposes only its FrameLayout root; the map fragment
 * inside is found through the fragment manager.
 */
public final class ActivityMapsActivitytestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityMapsActivitytestBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsActivitytestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsActivitytestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maps_activitytest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsActivitytestBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case checked. It throws a
    // NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new ActivityMapsActivitytestBinding((FrameLayout) rootView);
  }
}
