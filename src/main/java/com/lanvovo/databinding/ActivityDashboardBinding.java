/*
 * Wraps the activity_dashboard layout. inflate creates the view tree, optionally attaches it to a
 * parent, and hands it to bind, which finds the frame container, the cart icon and the bottom
 * navigation by id under the root. A missing id stops binding with a NullPointerException before
 * any instance exists, so every built binding holds all three views.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvovo.R;

/**
 * Holds the views of the activity_dashboard layout; the tab fragments are added to frame_container.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageCart;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ImageView imageCart,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.imageCart = imageCart;
    this.navView = navView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
    // one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If navView is the only view absent, id still holds R.id.navView when the break leaves this
    // block. The message below then names navView, even though the first two lookups succeeded.
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.imageCart;
      ImageView imageCart = rootView.findViewById(id);
      if (imageCart == null) {
        break missingId;
      }

      id = R.id.navView;
      BottomNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type makes bind
      // throw ClassCastException instead.
      return new ActivityDashboardBinding((LinearLayout) rootView, frameContainer, imageCart,
          navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
