/*
 * Binds the fragment_category_product layout, exposing TextView noData, a ProgressBar, a
 * LinearProgressIndicator and RecyclerView recProduct under a ConstraintLayout root. The inflate
 * overloads inflate the layout detached, attach it to the parent by hand if asked, and pass the
 * root to bind. bind finds each view by id in declaration order. It either returns a fully
 * populated binding or throws for the first id it cannot find.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanvovo.R;

public final class FragmentCategoryProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The view with this id must be a LinearProgressIndicator or a subclass. findViewById is
   * generic, so a view of another type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearProgressIndicator progressBarExtra;

  @NonNull
  public final RecyclerView recProduct;

  private FragmentCategoryProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noData, @NonNull ProgressBar progressBar,
      @NonNull LinearProgressIndicator progressBarExtra, @NonNull RecyclerView recProduct) {
    this.rootView = rootView;
    this.noData = noData;
    this.progressBar = progressBar;
    this.progressBarExtra = progressBarExtra;
    this.recProduct = recProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives no parent, so the inflater does not apply the layout params
    // declared on the root in the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.noData;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarExtra;
      LinearProgressIndicator progressBarExtra = rootView.findViewById(id);
      if (progressBarExtra == null) {
        break missingId;
      }

      id = R.id.recProduct;
      RecyclerView recProduct = rootView.findViewById(id);
      if (recProduct == null) {
        break missingId;
      }

      // Reached only if all four lookups found a view; rootView must be a ConstraintLayout for the
      // cast to succeed.
      return new FragmentCategoryProductBinding((ConstraintLayout) rootView, noData, progressBar,
          progressBarExtra, recProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
