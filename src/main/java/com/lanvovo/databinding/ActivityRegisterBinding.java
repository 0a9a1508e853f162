/*
 * Exposes the activity_register views that carry ids: the name and referral fields, the back image
 * and the two policy links. inflate creates the tree and bind pulls each view out by id. bind
 * returns a binding only when all five are found, else it throws with the first missing id's
 * resource name. Views without an id, such as the register button, are not reachable from here.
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
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

/**
 * Holds the views of the activity_register layout; the register button has no id and calls
 * registerBtnOnClick through android:onClick.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Holds the layout root; bind casts the given view to LinearLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etReferral;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsAndService;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etReferral, @NonNull ImageView imageBack, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTermsAndService) {
    this.rootView = rootView;
    this.etName = etName;
    this.etReferral = etReferral;
    this.imageBack = imageBack;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsAndService = tvTermsAndService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added to parent afterwards, so a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The checks run in field order. If etName and tvPrivacyPolicy are both missing, the message
    // names etName, because the block is left at the first null.
    missingId: {
      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etReferral;
      EditText etReferral = rootView.findViewById(id);
      if (etReferral == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTermsAndService;
      TextView tvTermsAndService = rootView.findViewById(id);
      if (tvTermsAndService == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((LinearLayout) rootView, etName, etReferral, imageBack,
          tvPrivacyPolicy, tvTermsAndService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
