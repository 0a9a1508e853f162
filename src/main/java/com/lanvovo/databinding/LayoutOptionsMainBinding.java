/*
 * Binds the options layout, made of a RecyclerView and a text view under a ConstraintLayout root.
 * The inflate overloads inflate the layout and give its root to bind, which looks up both children
 * by id and builds the holder, or throws a NullPointerException naming the first id not found.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

public final class LayoutOptionsMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView7;

  private LayoutOptionsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root's layout_ attributes give no LayoutParams until it is added to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches manually if asked, so bind always receives this layout's
    // root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_options_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionsMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // recyclerView is checked before textView7; if both are missing, only recyclerView is
    // reported, because the first break leaves the block.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after both lookups succeed and throws
      // ClassCastException for any other root type.
      return new LayoutOptionsMainBinding((ConstraintLayout) rootView, recyclerView, textView7);
    }
    // Turns the id left from the failed lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
