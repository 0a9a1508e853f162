/*
 * Binds the activity_map_view layout to its toolbar and to a nested binding for the included
 * bottom sheet. bind resolves the include's root by id and binds it at once through
 * BottomSheetMapBinding.bind, then resolves the toolbar. A missing id at either step throws a
 * NullPointerException naming it.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

/**
 * Holds the views of the activity_map_view layout; the map fragment (R.id.map) is not a view field
 * and bottomLay is the included bottom_sheet_map.
 */
public final class ActivityMapViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomSheetMapBinding bottomLay;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMapViewBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetMapBinding bottomLay, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bottomLay;
      View bottomLay = rootView.findViewById(id);
      if (bottomLay == null) {
        break missingId;
      }
      // The nested binding is built before the toolbar is checked, so a missing toolbar drops this
      // object and the throw below names R.id.toolbar. Any exception from
      // BottomSheetMapBinding.bind also surfaces here, before the toolbar is looked up.
      BottomSheetMapBinding binding_bottomLay = BottomSheetMapBinding.bind(bottomLay);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout.
      return new ActivityMapViewBinding((LinearLayout) rootView, binding_bottomLay, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
