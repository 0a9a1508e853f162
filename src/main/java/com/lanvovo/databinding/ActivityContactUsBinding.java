/*
 * Inflates or attaches the activity_contact_us layout and resolves its three child views into
 * final fields, so callers reach them without their own findViewById calls. Both inflate overloads
 * end in bind, which looks each view up under the given root. If a view cannot be found, bind
 * throws a NullPointerException that names the first missing id; otherwise it builds a single
 * immutable instance.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

/**
 * Holds the views of the activity_contact_us layout: the back arrow and the shop's mail id and
 * phone.
 */
public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * The top view of the layout, handed out only through getRoot; bind casts it to LinearLayout, so
   * the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvMailId;

  private ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull TextView tvContactNumber, @NonNull TextView tvMailId) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.tvContactNumber = tvContactNumber;
    this.tvMailId = tvMailId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater give the root layout params from
    // that parent, while the attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.tvContactNumber;
      TextView tvContactNumber = rootView.findViewById(id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.tvMailId;
      TextView tvMailId = rootView.findViewById(id);
      if (tvMailId == null) {
        break missingId;
      }

      return new ActivityContactUsBinding((LinearLayout) rootView, imageBack, tvContactNumber,
          tvMailId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
