/*
 * Gives typed access to the activity_search_item views: the search field, the back and clear
 * icons, the no-result text and the results list. inflate builds the tree and delegates to bind.
 * bind looks each view up by id and creates the binding only when all five exist. If any is
 * absent, it throws with the first missing id's resource name.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

/**
 * Holds the views of the activity_search_item layout: the search field, its clear icon and the
 * results.
 */
public final class ActivitySearchItemBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final RecyclerView recOptions;

  private ActivitySearchItemBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull ImageView imageBack, @NonNull ImageView imageClose, @NonNull TextView nodata,
      @NonNull RecyclerView recOptions) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imageBack = imageBack;
    this.imageClose = imageClose;
    this.nodata = nodata;
    this.recOptions = recOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only on request, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks run top to bottom. If edtSearch is missing, none of the later views are looked up and
    // edtSearch is the id reported.
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.nodata;
      TextView nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.recOptions;
      RecyclerView recOptions = rootView.findViewById(id);
      if (recOptions == null) {
        break missingId;
      }

      return new ActivitySearchItemBinding((LinearLayout) rootView, edtSearch, imageBack,
          imageClose, nodata, recOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
