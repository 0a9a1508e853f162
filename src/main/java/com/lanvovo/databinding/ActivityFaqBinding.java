/*
 * Turns an activity_faq view tree into a binding with two typed child views. inflate builds the
 * tree from the layout resource and calls bind. bind resolves both ids under the root and throws a
 * NullPointerException naming the id when either is absent.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

/**
 * Holds the views of the activity_faq layout: the back arrow and the question list.
 */
public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView recyclerViewFaq;

  private ActivityFaqBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull RecyclerView recyclerViewFaq) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.recyclerViewFaq = recyclerViewFaq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, no parent supplies the root's layout params, and the
    // caller is left to place the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // imageBack is looked up before recyclerViewFaq, so when both are absent only imageBack is
    // reported.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.recyclerViewFaq;
      RecyclerView recyclerViewFaq = rootView.findViewById(id);
      if (recyclerViewFaq == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise bind ends in ClassCastException
      // rather than the NullPointerException below.
      return new ActivityFaqBinding((LinearLayout) rootView, imageBack, recyclerViewFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
