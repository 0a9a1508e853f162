/*
 * Binds the activity_location layout to five typed views: a text view, the search input, the back
 * arrow, a LinearLayout and a RecyclerView. inflate builds the tree and passes it to bind, which
 * resolves the five ids in order under the root. The first id that findViewById cannot find stops
 * binding with a NullPointerException carrying its resource name. Only a complete binding, with
 * every field non-null, is ever constructed.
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
 * Holds the views of the activity_location layout: place search, current location and saved
 * addresses.
 */
public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView constraintLocation;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imageBack;

  /**
   * The LinearLayout and the RecyclerView are bound as separate fields, so each must carry its own
   * id in the layout.
   */
  @NonNull
  public final LinearLayout laySavedAddress;

  @NonNull
  public final RecyclerView rvSavedAddress;

  private ActivityLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView constraintLocation, @NonNull EditText edtSearch,
      @NonNull ImageView imageBack, @NonNull LinearLayout laySavedAddress,
      @NonNull RecyclerView rvSavedAddress) {
    this.rootView = rootView;
    this.constraintLocation = constraintLocation;
    this.edtSearch = edtSearch;
    this.imageBack = imageBack;
    this.laySavedAddress = laySavedAddress;
    this.rvSavedAddress = rvSavedAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching waits for the check below.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.constraintLocation;
      TextView constraintLocation = rootView.findViewById(id);
      if (constraintLocation == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      // findViewById is generic, so the EditText type comes from this assignment; a view with this
      // id but another type would fail here with ClassCastException.
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.laySavedAddress;
      LinearLayout laySavedAddress = rootView.findViewById(id);
      if (laySavedAddress == null) {
        break missingId;
      }

      id = R.id.rvSavedAddress;
      RecyclerView rvSavedAddress = rootView.findViewById(id);
      if (rvSavedAddress == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root cast needs a LinearLayout.
      return new ActivityLocationBinding((LinearLayout) rootView, constraintLocation, edtSearch,
          imageBack, laySavedAddress, rvSavedAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
