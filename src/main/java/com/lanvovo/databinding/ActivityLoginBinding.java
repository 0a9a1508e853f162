/*
 * Maps the activity_login view tree to a binding with two typed views, etMobile and tvSkip.
 * inflate creates the tree from the layout and defers to bind. bind resolves etMobile, then
 * tvSkip, under the root and throws a NullPointerException naming the first id not found.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

/**
 * Holds the views of the activity_login layout; the continue button has no id and calls
 * continueBtnOnClick through android:onClick.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView tvSkip;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etMobile,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With etMobile present and tvSkip absent, id is R.id.tvSkip at the break. The message then
    // reads "Missing required view with ID: " followed by the tvSkip resource name.
    missingId: {
      id = R.id.etMobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, matching getRoot's return type.
      return new ActivityLoginBinding((LinearLayout) rootView, etMobile, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
