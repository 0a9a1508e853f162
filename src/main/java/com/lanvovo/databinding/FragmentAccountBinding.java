/*
 * Wraps the inflated fragment_account layout and keeps direct references to its views, so callers
 * don't need repeated lookups. Both inflate overloads lead into bind, and callers can also call
 * bind on a view tree they already have. bind looks up each required view by id under the given
 * root, in a fixed order. It builds the binding only when every view is found, and otherwise
 * throws, naming the first absent id. Every field is final, so a built instance never changes.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts its argument to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constructor sets each public view field below exactly once, and none is null, because bind
   * reaches the constructor only after every lookup has succeeded.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final ImageView ivEditProfile;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivInviteFriend;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivScratchCard;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final TextView loyPoint;

  @NonNull
  public final ConstraintLayout pointsLay;

  @NonNull
  public final ConstraintLayout profLay;

  @NonNull
  public final ConstraintLayout profileLay;

  @NonNull
  public final RecyclerView recMenu;

  @NonNull
  public final TextView textMail;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private FragmentAccountBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imageProfile, @NonNull ImageView ivEditProfile,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivInviteFriend,
      @NonNull ImageView ivLogout, @NonNull ImageView ivRightArrow, @NonNull ImageView ivScratchCard,
      @NonNull ImageView ivWallet, @NonNull TextView loyPoint,
      @NonNull ConstraintLayout pointsLay, @NonNull ConstraintLayout profLay,
      @NonNull ConstraintLayout profileLay, @NonNull RecyclerView recMenu,
      @NonNull TextView textMail, @NonNull TextView textName, @NonNull TextView textPhone,
      @NonNull TextView textUserName, @NonNull ConstraintLayout toolbar,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageProfile = imageProfile;
    this.ivEditProfile = ivEditProfile;
    this.ivFavorite = ivFavorite;
    this.ivInviteFriend = ivInviteFriend;
    this.ivLogout = ivLogout;
    this.ivRightArrow = ivRightArrow;
    this.ivScratchCard = ivScratchCard;
    this.ivWallet = ivWallet;
    this.loyPoint = loyPoint;
    this.pointsLay = pointsLay;
    this.profLay = profLay;
    this.profileLay = profileLay;
    this.recMenu = recMenu;
    this.textMail = textMail;
    this.textName = textName;
    this.textPhone = textPhone;
    this.textUserName = textUserName;
    this.toolbar = toolbar;
    this.topBar = topBar;
  }

  /**
   * Returns the same view that was passed to bind, typed as its layout class; every other field
   * lives inside this tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater applies no layout params from a
   * container to the root.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only supplies layout params, and
    // attaching is done by hand below. With attach set to true, the inflater would return the
    // parent, and bind would receive the parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, including one inflated elsewhere;
   * findViewById searches rootView and its descendants.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and the first null stops the search, so no later view is
      // looked up once one is missing.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      ImageView imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.ivEditProfile;
      ImageView ivEditProfile = rootView.findViewById(id);
      if (ivEditProfile == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivInviteFriend;
      ImageView ivInviteFriend = rootView.findViewById(id);
      if (ivInviteFriend == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      ImageView ivLogout = rootView.findViewById(id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ivScratchCard;
      ImageView ivScratchCard = rootView.findViewById(id);
      if (ivScratchCard == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      ImageView ivWallet = rootView.findViewById(id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.loyPoint;
      TextView loyPoint = rootView.findViewById(id);
      if (loyPoint == null) {
        break missingId;
      }

      id = R.id.pointsLay;
      ConstraintLayout pointsLay = rootView.findViewById(id);
      if (pointsLay == null) {
        break missingId;
      }

      id = R.id.profLay;
      ConstraintLayout profLay = rootView.findViewById(id);
      if (profLay == null) {
        break missingId;
      }

      id = R.id.profileLay;
      ConstraintLayout profileLay = rootView.findViewById(id);
      if (profileLay == null) {
        break missingId;
      }

      id = R.id.recMenu;
      RecyclerView recMenu = rootView.findViewById(id);
      if (recMenu == null) {
        break missingId;
      }

      id = R.id.textMail;
      TextView textMail = rootView.findViewById(id);
      if (textMail == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.textUserName;
      TextView textUserName = rootView.findViewById(id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentAccountBinding((ConstraintLayout) rootView, cardView, imageProfile,
          ivEditProfile, ivFavorite, ivInviteFriend, ivLogout, ivRightArrow, ivScratchCard,
          ivWallet, loyPoint, pointsLay, profLay, profileLay, recMenu, textMail, textName, textPhone,
          textUserName, toolbar, topBar);
    }
    // Reached only through a break, so id holds the missing view's id. For example, if recMenu
    // alone is absent, every earlier lookup passes and the name returned ends in id/recMenu.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that resource name, instead of
    // returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
