/*
 * Binds the views of layout activity_order_placed_success_ful to typed, non-null final fields.
 * Both inflate overloads inflate the layout without attaching it, attach by hand if asked, and
 * pass the root to bind. bind resolves each id in turn and throws on the first one it cannot find,
 * so a returned binding always has every field set.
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
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

public final class ActivityOrderPlacedSuccessFulBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; the other fields are descendants found beneath it, or
   * the view itself if its id matches.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnPurchaseHistory;

  /**
   * Typed as ConstraintLayout, so the view with this id must be a ConstraintLayout or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivScratchCard;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvScratchText;

  private ActivityOrderPlacedSuccessFulBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull TextView btnPurchaseHistory,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView ivMain,
      @NonNull ImageView ivScratchCard, @NonNull TextView tvDescription,
      @NonNull TextView tvHeading, @NonNull TextView tvScratchText) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnPurchaseHistory = btnPurchaseHistory;
    this.constraintLayout4 = constraintLayout4;
    this.ivMain = ivMain;
    this.ivScratchCard = ivScratchCard;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
    this.tvScratchText = tvScratchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPlacedSuccessFulBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPlacedSuccessFulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of the parent, which bind needs; the parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_order_placed_success_ful, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPlacedSuccessFulBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in 'id' for the error message.
    int id;
    // Each step stores the id before the lookup, so the value left in id after a break is always
    // the id that was not found.
    missingId: {
      id = R.id.btnContinue;
      TextView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnPurchaseHistory;
      TextView btnPurchaseHistory = rootView.findViewById(id);
      if (btnPurchaseHistory == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.ivMain;
      ImageView ivMain = rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.ivScratchCard;
      ImageView ivScratchCard = rootView.findViewById(id);
      if (ivScratchCard == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvScratchText;
      TextView tvScratchText = rootView.findViewById(id);
      if (tvScratchText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several of them are TextViews, so
      // swapping two would still compile but would bind the wrong views.
      return new ActivityOrderPlacedSuccessFulBinding((ConstraintLayout) rootView, btnContinue,
          btnPurchaseHistory, constraintLayout4, ivMain, ivScratchCard, tvDescription, tvHeading,
          tvScratchText);
    }
    // getResourceName gives the full package:type/entry form. If tvHeading is absent, for example,
    // the message ends in id/tvHeading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
