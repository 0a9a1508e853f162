/*
 * Binds the activity_edit_profile layout to typed fields: the update button, two image views,
 * three text inputs and the back arrow. inflate builds the tree, attaching it to a parent only on
 * request, and then defers to bind. bind checks the seven ids in alphabetical field order and
 * throws on the first one absent. Each field is final and set once in the private constructor, so
 * callers get either a complete binding or an exception.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

/**
 * Holds the views of the activity_edit_profile layout: photo, the three profile fields and the
 * buttons.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView changeImage;

  @NonNull
  public final EditText etEmailId;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final ImageView imageBack;

  /**
   * profileImage and changeImage are separate ImageView lookups, so both ids must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final ImageView profileImage;

  private ActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull ImageView changeImage, @NonNull EditText etEmailId, @NonNull EditText etFullName,
      @NonNull EditText etMobileNumber, @NonNull ImageView imageBack,
      @NonNull ImageView profileImage) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.changeImage = changeImage;
    this.etEmailId = etEmailId;
    this.etFullName = etFullName;
    this.etMobileNumber = etMobileNumber;
    this.imageBack = imageBack;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root itself. The parent still supplies
    // the root's layout params, and addView below attaches the root only if asked.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order of the lookups decides which id is reported. With both etFullName and profileImage
    // absent, the break at etFullName fires first, so the message names etFullName.
    missingId: {
      id = R.id.btnUpdate;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.changeImage;
      ImageView changeImage = rootView.findViewById(id);
      if (changeImage == null) {
        break missingId;
      }

      id = R.id.etEmailId;
      EditText etEmailId = rootView.findViewById(id);
      if (etEmailId == null) {
        break missingId;
      }

      id = R.id.etFullName;
      EditText etFullName = rootView.findViewById(id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = rootView.findViewById(id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      return new ActivityEditProfileBinding((LinearLayout) rootView, btnUpdate, changeImage,
          etEmailId, etFullName, etMobileNumber, imageBack, profileImage);
    }
    // getResourceName turns the int id left by the break into its package:type/entry name, which
    // is what the exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
