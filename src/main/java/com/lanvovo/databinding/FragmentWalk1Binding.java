/*
 * Binds the fragment_walk1 layout, whose root is a ConstraintLayout, to two required TextViews.
 * The inflate overloads inflate the layout and pass the root to bind, which looks up textHead and
 * then textView11. The binding is constructed only when both are found; otherwise bind throws,
 * naming the first one missing.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

public final class FragmentWalk1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textHead;

  @NonNull
  public final TextView textView11;

  private FragmentWalk1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView textHead,
      @NonNull TextView textView11) {
    this.rootView = rootView;
    this.textHead = textHead;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalk1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalk1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the ConstraintLayout itself; attaching, when asked
    // for, happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_walk1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalk1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      id = R.id.textHead;
      TextView textHead = rootView.findViewById(id);
      if (textHead == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though both text views were found.
      return new FragmentWalk1Binding((ConstraintLayout) rootView, textHead, textView11);
    }
    // If textHead is missing, textView11 is never looked up, so only textHead's id appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
