/*
 * Gives typed access to the views of the bottom_sheet_map layout: a button, a checkbox, three
 * inner ConstraintLayouts, four EditTexts, two guidelines, four ImageViews, a NestedScrollView and
 * five TextViews. inflate builds the tree and hands its root to bind. bind fetches 21 of these
 * views by ID in a fixed order and stops at the first one it cannot find. The root is used twice,
 * as rootView and as bottomSheetLayout, so both fields point at the same ConstraintLayout.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

public final class BottomSheetMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final AppCompatButton btnConfirmLocation;

  @NonNull
  public final CheckBox checkboxDefaultAddress;

  @NonNull
  public final ConstraintLayout constrainHome;

  @NonNull
  public final ConstraintLayout constrainOffice;

  @NonNull
  public final ConstraintLayout constrainOthers;

  @NonNull
  public final EditText etBuildingName;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final EditText etLandmark;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final ImageView officeImage;

  @NonNull
  public final ImageView othersImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvHead2;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvOffice;

  @NonNull
  public final TextView tvOthers;

  /**
   * Private, so instances come only from bind. It stores its arguments without checking them and
   * relies on bind having already rejected any missing view.
   */
  private BottomSheetMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetLayout, @NonNull AppCompatButton btnConfirmLocation,
      @NonNull CheckBox checkboxDefaultAddress, @NonNull ConstraintLayout constrainHome,
      @NonNull ConstraintLayout constrainOffice, @NonNull ConstraintLayout constrainOthers,
      @NonNull EditText etBuildingName, @NonNull EditText etContactName,
      @NonNull EditText etContactNumber, @NonNull EditText etLandmark,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull ImageView homeImage,
      @NonNull ImageView ivLocationIcon, @NonNull ImageView officeImage,
      @NonNull ImageView othersImage, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvHead2, @NonNull TextView tvHeading, @NonNull TextView tvHome,
      @NonNull TextView tvOffice, @NonNull TextView tvOthers) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnConfirmLocation = btnConfirmLocation;
    this.checkboxDefaultAddress = checkboxDefaultAddress;
    this.constrainHome = constrainHome;
    this.constrainOffice = constrainOffice;
    this.constrainOthers = constrainOthers;
    this.etBuildingName = etBuildingName;
    this.etContactName = etContactName;
    this.etContactNumber = etContactNumber;
    this.etLandmark = etLandmark;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.homeImage = homeImage;
    this.ivLocationIcon = ivLocationIcon;
    this.officeImage = officeImage;
    this.othersImage = othersImage;
    this.scrollView = scrollView;
    this.tvHead2 = tvHead2;
    this.tvHeading = tvHeading;
    this.tvHome = tvHome;
    this.tvOffice = tvOffice;
    this.tvOthers = tvOthers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout parameters, and attaching
    // is done separately so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.bottom_sheet_map, parent, false);
    // A true attachToParent with a null parent calls addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMapBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the ID that returned
    // null, and the exception below names that ID.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails here with
      // ClassCastException rather than with the missing-view exception.
      ConstraintLayout bottomSheetLayout = (ConstraintLayout) rootView;

      // findViewById searches the root and all its descendants, so these views can sit at any
      // depth. findViewById is generic, so a view with the right ID but the wrong type throws
      // ClassCastException at the assignment.
      id = R.id.btnConfirmLocation;
      AppCompatButton btnConfirmLocation = rootView.findViewById(id);
      if (btnConfirmLocation == null) {
        break missingId;
      }

      id = R.id.checkboxDefaultAddress;
      CheckBox checkboxDefaultAddress = rootView.findViewById(id);
      if (checkboxDefaultAddress == null) {
        break missingId;
      }

      id = R.id.constrainHome;
      ConstraintLayout constrainHome = rootView.findViewById(id);
      if (constrainHome == null) {
        break missingId;
      }

      id = R.id.constrainOffice;
      ConstraintLayout constrainOffice = rootView.findViewById(id);
      if (constrainOffice == null) {
        break missingId;
      }

      id = R.id.constrainOthers;
      ConstraintLayout constrainOthers = rootView.findViewById(id);
      if (constrainOthers == null) {
        break missingId;
      }

      id = R.id.etBuildingName;
      EditText etBuildingName = rootView.findViewById(id);
      if (etBuildingName == null) {
        break missingId;
      }

      id = R.id.etContactName;
      EditText etContactName = rootView.findViewById(id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.etContactNumber;
      EditText etContactNumber = rootView.findViewById(id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.etLandmark;
      EditText etLandmark = rootView.findViewById(id);
      if (etLandmark == null) {
        break missingId;
      }

      // Required like every other view: a layout without this guideline makes bind throw even
      // though the guideline draws nothing.
      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.homeImage;
      ImageView homeImage = rootView.findViewById(id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.ivLocationIcon;
      ImageView ivLocationIcon = rootView.findViewById(id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.officeImage;
      ImageView officeImage = rootView.findViewById(id);
      if (officeImage == null) {
        break missingId;
      }

      id = R.id.othersImage;
      ImageView othersImage = rootView.findViewById(id);
      if (othersImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvHead2;
      TextView tvHead2 = rootView.findViewById(id);
      if (tvHead2 == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvOffice;
      TextView tvOffice = rootView.findViewById(id);
      if (tvOffice == null) {
        break missingId;
      }

      id = R.id.tvOthers;
      TextView tvOthers = rootView.findViewById(id);
      if (tvOthers == null) {
        break missingId;
      }

      // The first argument casts rootView again. This cannot fail, because the identical cast at
      // the top of the block already succeeded.
      return new BottomSheetMapBinding((ConstraintLayout) rootView, bottomSheetLayout,
          btnConfirmLocation, checkboxDefaultAddress, constrainHome, constrainOffice,
          constrainOthers, etBuildingName, etContactName, etContactNumber, etLandmark, guideline3,
          guideline4, homeImage, ivLocationIcon, officeImage, othersImage, scrollView, tvHead2,
          tvHeading, tvHome, tvOffice, tvOthers);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so a missing
    // tvOthers yields a message ending in id/tvOthers instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
