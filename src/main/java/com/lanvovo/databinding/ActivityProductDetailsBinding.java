/*
 * Holds typed references to every view with an ID in the product details layout, so callers read
 * fields instead of searching the view tree. Both inflate overloads build the hierarchy from
 * R.layout.activity_product_details and pass its root to bind. bind looks up each required view by
 * ID and calls the private constructor only after all of them are found, so a returned instance
 * never holds a null field. The first lookup that comes back null stops bind and throws a
 * NullPointerException naming that ID. The root is itself a ConstraintLayout and is exposed twice:
 * through getRoot and through the scrollView2 field.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lanvovo.R;

/**
 * A view binding class for the layout activity_product_details.xml.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy: the view passed to bind, cast to ConstraintLayout. getRoot returns
   * it, and scrollView2 holds the same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addToCartBtn;

  @NonNull
  public final TextView bagCount;

  @NonNull
  public final ConstraintLayout cardView2;

  @NonNull
  public final ConstraintLayout conSingleWeight;

  @NonNull
  public final ConstraintLayout constraintLayoutViewCart;

  @NonNull
  public final ConstraintLayout conwtOut;

  /**
   * The guideline fields are required like every other field, so a layout that lacks any of these
   * IDs makes bind fail even if no caller reads the field.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageView imageMinus;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivProductItem;

  @NonNull
  public final ConstraintLayout layoutCardAddItem;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout parentCon;

  @NonNull
  public final RecyclerView recycleritems;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so this field and getRoot()
   * always refer to one object.
   */
  @NonNull
  public final ConstraintLayout scrollView2;

  @NonNull
  public final TextView stokNotAvailableTv;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvYouSave;

  @NonNull
  public final AppCompatButton viewCartBtn;

  @NonNull
  public final View viewStrike;

  /**
   * Reached only from bind, after every lookup has returned a non-null view; it stores the
   * references without checking them again.
   */
  private ActivityProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addToCartBtn, @NonNull TextView bagCount,
      @NonNull ConstraintLayout cardView2, @NonNull ConstraintLayout conSingleWeight,
      @NonNull ConstraintLayout constraintLayoutViewCart, @NonNull ConstraintLayout conwtOut,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline5,
      @NonNull Guideline guideline6, @NonNull ImageView imageAdd, @NonNull ImageView imageMinus,
      @NonNull ImageView ivCart, @NonNull ImageView ivProductItem,
      @NonNull ConstraintLayout layoutCardAddItem, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout parentCon, @NonNull RecyclerView recycleritems,
      @NonNull ConstraintLayout scrollView2, @NonNull TextView stokNotAvailableTv,
      @NonNull TextView textCount, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionTitle,
      @NonNull TextView tvItemName, @NonNull TextView tvItemPrice,
      @NonNull TextView tvOfferPrice, @NonNull TextView tvTitle, @NonNull TextView tvWeight,
      @NonNull TextView tvYouSave, @NonNull AppCompatButton viewCartBtn, @NonNull View viewStrike) {
    this.rootView = rootView;
    this.addToCartBtn = addToCartBtn;
    this.bagCount = bagCount;
    this.cardView2 = cardView2;
    this.conSingleWeight = conSingleWeight;
    this.constraintLayoutViewCart = constraintLayoutViewCart;
    this.conwtOut = conwtOut;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.imageAdd = imageAdd;
    this.imageMinus = imageMinus;
    this.ivCart = ivCart;
    this.ivProductItem = ivProductItem;
    this.layoutCardAddItem = layoutCardAddItem;
    this.nestedScrollView = nestedScrollView;
    this.parentCon = parentCon;
    this.recycleritems = recycleritems;
    this.scrollView2 = scrollView2;
    this.stokNotAvailableTv = stokNotAvailableTv;
    this.textCount = textCount;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvOfferPrice = tvOfferPrice;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
    this.tvYouSave = tvYouSave;
    this.viewCartBtn = viewCartBtn;
    this.viewStrike = viewStrike;
  }

  /**
   * Returns the exact object given to bind, typed as ConstraintLayout so callers can use it as one
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The tree is built without a parent, so the
   * root's layout_* attributes are not resolved against any container, and nothing is attached
   * anywhere.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root instead of the
   * parent; bind therefore gets the right view. The root is then added by hand when requested, and
   * parent still supplies layout params during inflation. When attachToParent is true, parent must
   * be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required ID in a fixed order. rootView must be
   * the root of this layout, or of an equivalent hierarchy whose root is a ConstraintLayout.
   */
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found; the exception message is built from it.
    int id;
    // Any break in this labelled block skips the return and jumps to the throw at the end, so the
    // first missing view is reported and later IDs are never checked. Example: if bagCount is
    // absent, id equals R.id.bagCount when the break runs, even if other views are missing too.
    missingId: {
      id = R.id.addToCartBtn;
      AppCompatButton addToCartBtn = rootView.findViewById(id);
      if (addToCartBtn == null) {
        break missingId;
      }

      id = R.id.bagCount;
      TextView bagCount = rootView.findViewById(id);
      if (bagCount == null) {
        break missingId;
      }

      id = R.id.cardView2;
      ConstraintLayout cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.conSingleWeight;
      ConstraintLayout conSingleWeight = rootView.findViewById(id);
      if (conSingleWeight == null) {
        break missingId;
      }

      id = R.id.constraintLayoutViewCart;
      ConstraintLayout constraintLayoutViewCart = rootView.findViewById(id);
      if (constraintLayoutViewCart == null) {
        break missingId;
      }

      id = R.id.conwtOut;
      ConstraintLayout conwtOut = rootView.findViewById(id);
      if (conwtOut == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imageAdd;
      ImageView imageAdd = rootView.findViewById(id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.imageMinus;
      ImageView imageMinus = rootView.findViewById(id);
      if (imageMinus == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivProductItem;
      ImageView ivProductItem = rootView.findViewById(id);
      if (ivProductItem == null) {
        break missingId;
      }

      id = R.id.layoutCardAddItem;
      ConstraintLayout layoutCardAddItem = rootView.findViewById(id);
      if (layoutCardAddItem == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.parentCon;
      ConstraintLayout parentCon = rootView.findViewById(id);
      if (parentCon == null) {
        break missingId;
      }

      id = R.id.recycleritems;
      RecyclerView recycleritems = rootView.findViewById(id);
      if (recycleritems == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than findViewById, so no null check applies here. A
      // root that is not a ConstraintLayout throws ClassCastException at this point, before the
      // remaining lookups run.
      ConstraintLayout scrollView2 = (ConstraintLayout) rootView;

      id = R.id.stokNotAvailableTv;
      TextView stokNotAvailableTv = rootView.findViewById(id);
      if (stokNotAvailableTv == null) {
        break missingId;
      }

      id = R.id.textCount;
      TextView textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTitle;
      TextView tvDescriptionTitle = rootView.findViewById(id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView tvItemPrice = rootView.findViewById(id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvOfferPrice;
      TextView tvOfferPrice = rootView.findViewById(id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvYouSave;
      TextView tvYouSave = rootView.findViewById(id);
      if (tvYouSave == null) {
        break missingId;
      }

      id = R.id.viewCartBtn;
      AppCompatButton viewCartBtn = rootView.findViewById(id);
      if (viewCartBtn == null) {
        break missingId;
      }

      id = R.id.viewStrike;
      View viewStrike = rootView.findViewById(id);
      if (viewStrike == null) {
        break missingId;
      }

      // Reached only when none of the breaks above fired. The root is cast again for the rootView
      // parameter, so rootView and scrollView2 receive the same reference.
      return new ActivityProductDetailsBinding((ConstraintLayout) rootView, addToCartBtn, bagCount,
          cardView2, conSingleWeight, constraintLayoutViewCart, conwtOut, guideline2, guideline3,
          guideline5, guideline6, imageAdd, imageMinus, ivCart, ivProductItem, layoutCardAddItem,
          nestedScrollView, parentCon, recycleritems, scrollView2, stokNotAvailableTv, textCount,
          toolbar, tvDescription, tvDescriptionTitle, tvItemName, tvItemPrice, tvOfferPrice,
          tvTitle, tvWeight, tvYouSave, viewCartBtn, viewStrike);
    }
    // Converts the last attempted int ID back into its package:type/entry resource name, so the
    // error states which view the inflated tree lacks. This runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
