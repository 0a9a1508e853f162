/*
 * Binds the dialog_payment_method layout, whose root is a CardView. It gives typed access to two
 * radio buttons, their RadioGroup, a button, a text view and a plain View. inflate creates the
 * tree and passes the root to bind, which finds each child by ID in a fixed order and throws
 * NullPointerException naming the first ID that is absent. The binding holds only these references
 * and sets no listeners or values on them.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

public final class DialogPaymentMethodBinding implements ViewBinding {
  /**
   * The root is a CardView, so getRoot narrows its return type to CardView and callers need no
   * cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatRadioButton cod;

  @NonNull
  public final AppCompatRadioButton online;

  @NonNull
  public final AppCompatButton placeOrderedBtn;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textView150;

  @NonNull
  public final View view;

  private DialogPaymentMethodBinding(@NonNull CardView rootView,
      @NonNull AppCompatRadioButton cod, @NonNull AppCompatRadioButton online,
      @NonNull AppCompatButton placeOrderedBtn, @NonNull RadioGroup radioGroup,
      @NonNull TextView textView150, @NonNull View view) {
    this.rootView = rootView;
    this.cod = cod;
    this.online = online;
    this.placeOrderedBtn = placeOrderedBtn;
    this.radioGroup = radioGroup;
    this.textView150 = textView150;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the CardView itself. The parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_payment_method, parent, false);
    // parent must be non-null when this is true, or addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // The ID of the failing lookup is left in id. For example, if placeOrderedBtn is absent, the
    // break happens with id set to R.id.placeOrderedBtn, and that name goes into the exception.
    missingId: {
      id = R.id.cod;
      AppCompatRadioButton cod = rootView.findViewById(id);
      if (cod == null) {
        break missingId;
      }

      id = R.id.online;
      AppCompatRadioButton online = rootView.findViewById(id);
      if (online == null) {
        break missingId;
      }

      id = R.id.placeOrderedBtn;
      AppCompatButton placeOrderedBtn = rootView.findViewById(id);
      if (placeOrderedBtn == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.textView150;
      TextView textView150 = rootView.findViewById(id);
      if (textView150 == null) {
        break missingId;
      }

      id = R.id.view;
      // Looked up last, so a missing view here is reported only after all the other views were
      // found.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if the layout's root is of another
      // type. This runs only after every lookup has succeeded.
      return new DialogPaymentMethodBinding((CardView) rootView, cod, online, placeOrderedBtn,
          radioGroup, textView150, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
