/*
 * Binds the fragment_category layout: a ConstraintLayout root holding ImageView imageBack,
 * TextViews nodata and textUserName, RecyclerView recCategory and ConstraintLayout toolbar. The
 * inflate overloads lead into bind, which looks up these views in that order under the root. It
 * builds the binding only when all of them are present. A missing view ends bind with an exception
 * naming its id, so a binding never holds a null field.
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

public final class FragmentCategoryBinding implements ViewBinding {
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
   * toolbar is a nested ConstraintLayout found by id, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private FragmentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBack, @NonNull TextView nodata, @NonNull RecyclerView recCategory,
      @NonNull TextView textUserName, @NonNull ConstraintLayout toolbar) {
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
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view. bind and its cast
    // then receive the right object even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // If both imageBack and nodata were absent, only imageBack would be reported, because the
      // first failed lookup breaks out.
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

      return new FragmentCategoryBinding((ConstraintLayout) rootView, imageBack, nodata,
          recCategory, textUserName, toolbar);
    }
    // getResourceName turns the id int into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
