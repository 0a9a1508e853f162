/*
 * Binds the layout_faq_list_item layout, whose root is a ConstraintLayout, to fields for two
 * Guideline views and two text views, tvDescriptionName and tvDescriptionText. inflate creates the
 * tree from the resource and passes its root to bind. bind searches the root for each id in a
 * fixed order and throws naming the first id it cannot find, so a returned binding has all four
 * fields set.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

public final class LayoutFaqListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final TextView tvDescriptionName;

  @NonNull
  public final TextView tvDescriptionText;

  /**
   * Private; bind is the only caller, and it passes only references it has already checked for
   * null.
   */
  private LayoutFaqListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline6,
      @NonNull TextView tvDescriptionName, @NonNull TextView tvDescriptionText) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline6 = guideline6;
    this.tvDescriptionName = tvDescriptionName;
    this.tvDescriptionText = tvDescriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaqListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaqListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below, while parent still lets the inflater produce
    // matching layout params for the root.
    View root = inflater.inflate(R.layout.layout_faq_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaqListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The Guidelines are looked up first. If guideline6 were missing, the break would report
    // R.id.guideline6 before either text view is searched.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.tvDescriptionName;
      TextView tvDescriptionName = rootView.findViewById(id);
      if (tvDescriptionName == null) {
        break missingId;
      }

      id = R.id.tvDescriptionText;
      TextView tvDescriptionText = rootView.findViewById(id);
      if (tvDescriptionText == null) {
        break missingId;
      }

      // Casting here means a root of any type other than ConstraintLayout fails with
      // ClassCastException, even when all four ids resolve.
      return new LayoutFaqListItemBinding((ConstraintLayout) rootView, guideline1, guideline6,
          tvDescriptionName, tvDescriptionText);
    }
    // Turns the id of the first missing view into its resource name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
