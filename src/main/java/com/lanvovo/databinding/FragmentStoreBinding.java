/*
 * Binds the fragment_store layout, whose root is a ConstraintLayout, to five typed final fields.
 * Both inflate overloads inflate the layout and pass its root to bind. bind finds each view by id
 * in field order and builds the binding only after all are found; otherwise it throws a
 * NullPointerException naming the first view it could not find.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

public final class FragmentStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final RecyclerView recCategory;

  @NonNull
  public final TextView textUserName;

  /**
   * Also a ConstraintLayout, but it is a separate view found by id inside the root; getRoot()
   * returns rootView, never this one.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private FragmentStoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageBack,
      @NonNull TextView nodata, @NonNull RecyclerView recCategory, @NonNull TextView textUserName,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.nodata = nodata;
    this.recCategory = recCategory;
    this.textUserName = textUserName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the layout root, which bind needs; when
    // attachToParent is set, the view is added to parent afterwards.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.nodata;
      TextView nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.recCategory;
      RecyclerView recCategory = rootView.findViewById(id);
      if (recCategory == null) {
        break missingId;
      }

      id = R.id.textUserName;
      TextView textUserName = rootView.findViewById(id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // five child views were found.
      return new FragmentStoreBinding((ConstraintLayout) rootView, imageBack, nodata, recCategory,
          textUserName, toolbar);
    }
    // id still holds the lookup that failed; for example, if only toolbar is absent, the message
    // names R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
