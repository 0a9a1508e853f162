/*
 * Holds typed references to the pager, the skip text view and the tab layout of the
 * activity_walk_through layout, so callers reach them without doing their own lookups. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up each child by
 * ID and then either returns a filled binding or throws, naming the first ID it could not find.
 * getRoot returns the root that bind was given.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanvovo.R;

public final class ActivityWalkThroughBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 galImageViewPager;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityWalkThroughBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 galImageViewPager, @NonNull TextView skipBtn,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.galImageViewPager = galImageViewPager;
    this.skipBtn = skipBtn;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout parameters for the root.
    // attachToRoot is always false and attaching happens below, so the returned root is the
    // inflated view and not the parent.
    View root = inflater.inflate(R.layout.activity_walk_through, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkThroughBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so after a break it names the view that was
    // missing. The lookups run in this order, so if two views are absent, the earlier one here is
    // reported.
    missingId: {
      id = R.id.gal_image_viewPager;
      ViewPager2 galImageViewPager = rootView.findViewById(id);
      if (galImageViewPager == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      TextView skipBtn = rootView.findViewById(id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and it runs only
      // after all three lookups have succeeded.
      return new ActivityWalkThroughBinding((ConstraintLayout) rootView, galImageViewPager,
          skipBtn, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
