/*
 * Holds typed references to the views of the fragment_home layout, whose root is a
 * CoordinatorLayout. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or call bind directly on a view tree they already have. bind looks up
 * each of the 37 required views by id, and it calls the private constructor only when every lookup
 * succeeds, so a FragmentHomeBinding never exists with a null field. If a lookup fails, bind
 * throws instead of returning and names the first id it could not find.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvovo.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * All fields are final and are set once by the constructor, so the binding holds the views found
 * at bind time and never looks them up again; implementing ViewBinding lets generic code reach the
 * root through getRoot.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout; getRoot hands it out with that narrower type
   * rather than plain View, so callers can use coordinator methods without casting.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatButton btnUpdateCancel;

  @NonNull
  public final AppCompatButton btnUpdateContinue;

  @NonNull
  public final EditText edtSearch;

  /**
   * A ConstraintLayout Guideline, which is a layout helper rather than visible content, yet bind
   * still requires it to be present and fails if it is absent.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final ImageView imageNotification;

  /**
   * Comes from the same com.youth.banner library as banner; this class only holds both references
   * and does not connect them, so any pairing of the two is done by the caller.
   */
  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivFreshFish;

  @NonNull
  public final ImageView ivLoyaltyPoints;

  @NonNull
  public final ImageView ivReferAndEarn;

  @NonNull
  public final ImageView ivScratchCard;

  @NonNull
  public final ConstraintLayout locationLay;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final ConstraintLayout offerLay;

  @NonNull
  public final ConstraintLayout paretCon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recCategory;

  @NonNull
  public final RecyclerView recHotDeals;

  @NonNull
  public final RecyclerView recNewArrivals;

  @NonNull
  public final RecyclerView recyclerOffer;

  @NonNull
  public final TextView textPlace;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final TextView textTitle3;

  @NonNull
  public final TextView textViewMoreCategory;

  @NonNull
  public final TextView textViewMoreHotDeals;

  @NonNull
  public final TextView textViewMoreNewArrival;

  /**
   * A separate view from tvCoinPoints below: the two ids differ by one letter, so a change meant
   * for one must use the exact field name.
   */
  @NonNull
  public final TextView tvCoinPoint;

  @NonNull
  public final TextView tvCoinPoints;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpdateDesc;

  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * The binding sets no text, visibility or listeners on this card or on any other view, so every
   * view starts in the state the layout resource gives it.
   */
  @NonNull
  public final CardView updateAppLay;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked that
   * every argument is non-null. Adding a view means keeping four places in step: a field, a
   * parameter here in the same order, an assignment, and a lookup in bind.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Banner banner, @NonNull AppCompatButton btnUpdateCancel,
      @NonNull AppCompatButton btnUpdateContinue, @NonNull EditText edtSearch,
      @NonNull Guideline guideline10, @NonNull ImageView imageNotification,
      @NonNull RectangleIndicator indicator, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView ivCoin, @NonNull ImageView ivFreshFish, @NonNull ImageView ivLoyaltyPoints,
      @NonNull ImageView ivReferAndEarn, @NonNull ImageView ivScratchCard,
      @NonNull ConstraintLayout locationLay, @NonNull TextView notificationCount,
      @NonNull ConstraintLayout offerLay, @NonNull ConstraintLayout paretCon,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recCategory,
      @NonNull RecyclerView recHotDeals, @NonNull RecyclerView recNewArrivals,
      @NonNull RecyclerView recyclerOffer, @NonNull TextView textPlace, @NonNull TextView textTitle1,
      @NonNull TextView textTitle2, @NonNull TextView textTitle3,
      @NonNull TextView textViewMoreCategory, @NonNull TextView textViewMoreHotDeals,
      @NonNull TextView textViewMoreNewArrival, @NonNull TextView tvCoinPoint,
      @NonNull TextView tvCoinPoints, @NonNull TextView tvName, @NonNull TextView tvUpdateDesc,
      @NonNull TextView tvUpdateTitle, @NonNull CardView updateAppLay) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.btnUpdateCancel = btnUpdateCancel;
    this.btnUpdateContinue = btnUpdateContinue;
    this.edtSearch = edtSearch;
    this.guideline10 = guideline10;
    this.imageNotification = imageNotification;
    this.indicator = indicator;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivCoin = ivCoin;
    this.ivFreshFish = ivFreshFish;
    this.ivLoyaltyPoints = ivLoyaltyPoints;
    this.ivReferAndEarn = ivReferAndEarn;
    this.ivScratchCard = ivScratchCard;
    this.locationLay = locationLay;
    this.notificationCount = notificationCount;
    this.offerLay = offerLay;
    this.paretCon = paretCon;
    this.progressBar = progressBar;
    this.recCategory = recCategory;
    this.recHotDeals = recHotDeals;
    this.recNewArrivals = recNewArrivals;
    this.recyclerOffer = recyclerOffer;
    this.textPlace = textPlace;
    this.textTitle1 = textTitle1;
    this.textTitle2 = textTitle2;
    this.textTitle3 = textTitle3;
    this.textViewMoreCategory = textViewMoreCategory;
    this.textViewMoreHotDeals = textViewMoreHotDeals;
    this.textViewMoreNewArrival = textViewMoreNewArrival;
    this.tvCoinPoint = tvCoinPoint;
    this.tvCoinPoints = tvCoinPoints;
    this.tvName = tvName;
    this.tvUpdateDesc = tvUpdateDesc;
    this.tvUpdateTitle = tvUpdateTitle;
    this.updateAppLay = updateAppLay;
  }

  /**
   * Returns the exact view that was passed to bind; on the inflate path this is the freshly
   * inflated root, whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must put getRoot() into a view hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false to LayoutInflater, so the inflater returns the layout's own root
   * rather than parent, while parent, when given, still supplies the LayoutParams used for the
   * root's layout attributes.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching here with addView, rather than letting the inflater attach, keeps root pointing at
    // the layout root, which is the CoordinatorLayout that bind casts to.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one inflated by this class. findViewById searches rootView
   * and all its descendants, so if an id appears twice, the first match the search reaches is the
   * one used.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    // Lookups run in this fixed order and stop at the first null. For example, if appbar and
    // banner are found but btnUpdateCancel is absent, id is left as R.id.btnUpdateCancel, the
    // remaining 34 views are never searched for, and only that id is reported.
    missingId: {
      id = R.id.appbar;
      // findViewById is generic, so its result is cast to AppBarLayout on assignment; if a view
      // with this id exists but has another type, a ClassCastException is thrown here before the
      // null check is reached.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnUpdateCancel;
      AppCompatButton btnUpdateCancel = rootView.findViewById(id);
      if (btnUpdateCancel == null) {
        break missingId;
      }

      id = R.id.btnUpdateContinue;
      AppCompatButton btnUpdateContinue = rootView.findViewById(id);
      if (btnUpdateContinue == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = rootView.findViewById(id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.imageNotification;
      ImageView imageNotification = rootView.findViewById(id);
      if (imageNotification == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivFreshFish;
      ImageView ivFreshFish = rootView.findViewById(id);
      if (ivFreshFish == null) {
        break missingId;
      }

      id = R.id.ivLoyaltyPoints;
      ImageView ivLoyaltyPoints = rootView.findViewById(id);
      if (ivLoyaltyPoints == null) {
        break missingId;
      }

      id = R.id.ivReferAndEarn;
      ImageView ivReferAndEarn = rootView.findViewById(id);
      if (ivReferAndEarn == null) {
        break missingId;
      }

      id = R.id.ivScratchCard;
      ImageView ivScratchCard = rootView.findViewById(id);
      if (ivScratchCard == null) {
        break missingId;
      }

      id = R.id.locationLay;
      ConstraintLayout locationLay = rootView.findViewById(id);
      if (locationLay == null) {
        break missingId;
      }

      id = R.id.notificationCount;
      TextView notificationCount = rootView.findViewById(id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.offerLay;
      ConstraintLayout offerLay = rootView.findViewById(id);
      if (offerLay == null) {
        break missingId;
      }

      id = R.id.paretCon;
      ConstraintLayout paretCon = rootView.findViewById(id);
      if (paretCon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recCategory;
      RecyclerView recCategory = rootView.findViewById(id);
      if (recCategory == null) {
        break missingId;
      }

      id = R.id.recHotDeals;
      RecyclerView recHotDeals = rootView.findViewById(id);
      if (recHotDeals == null) {
        break missingId;
      }

      id = R.id.recNewArrivals;
      RecyclerView recNewArrivals = rootView.findViewById(id);
      if (recNewArrivals == null) {
        break missingId;
      }

      id = R.id.recyclerOffer;
      RecyclerView recyclerOffer = rootView.findViewById(id);
      if (recyclerOffer == null) {
        break missingId;
      }

      id = R.id.textPlace;
      TextView textPlace = rootView.findViewById(id);
      if (textPlace == null) {
        break missingId;
      }

      id = R.id.textTitle1;
      TextView textTitle1 = rootView.findViewById(id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.textTitle2;
      TextView textTitle2 = rootView.findViewById(id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.textTitle3;
      TextView textTitle3 = rootView.findViewById(id);
      if (textTitle3 == null) {
        break missingId;
      }

      id = R.id.textViewMoreCategory;
      TextView textViewMoreCategory = rootView.findViewById(id);
      if (textViewMoreCategory == null) {
        break missingId;
      }

      id = R.id.textViewMoreHotDeals;
      TextView textViewMoreHotDeals = rootView.findViewById(id);
      if (textViewMoreHotDeals == null) {
        break missingId;
      }

      id = R.id.textViewMoreNewArrival;
      TextView textViewMoreNewArrival = rootView.findViewById(id);
      if (textViewMoreNewArrival == null) {
        break missingId;
      }

      id = R.id.tvCoinPoint;
      TextView tvCoinPoint = rootView.findViewById(id);
      if (tvCoinPoint == null) {
        break missingId;
      }

      id = R.id.tvCoinPoints;
      TextView tvCoinPoints = rootView.findViewById(id);
      if (tvCoinPoints == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUpdateDesc;
      TextView tvUpdateDesc = rootView.findViewById(id);
      if (tvUpdateDesc == null) {
        break missingId;
      }

      id = R.id.tvUpdateTitle;
      TextView tvUpdateTitle = rootView.findViewById(id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.updateAppLay;
      CardView updateAppLay = rootView.findViewById(id);
      if (updateAppLay == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned non-null. The cast requires the root to be a
      // CoordinatorLayout; any other root type throws ClassCastException here even though every
      // child view was found.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, appbar, banner, btnUpdateCancel,
          btnUpdateContinue, edtSearch, guideline10, imageNotification, indicator, iv1, iv2, ivCoin,
          ivFreshFish, ivLoyaltyPoints, ivReferAndEarn, ivScratchCard, locationLay,
          notificationCount, offerLay, paretCon, progressBar, recCategory, recHotDeals,
          recNewArrivals, recyclerOffer, textPlace, textTitle1, textTitle2, textTitle3,
          textViewMoreCategory, textViewMoreHotDeals, textViewMoreNewArrival, tvCoinPoint,
          tvCoinPoints, tvName, tvUpdateDesc, tvUpdateTitle, updateAppLay);
    }
    // Reached only through a break, when id holds the first absent view's id; getResourceName
    // turns it into a full package:type/entry name, so the message names the view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle it, and the failure
    // surfaces wherever bind or an inflate overload was called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
