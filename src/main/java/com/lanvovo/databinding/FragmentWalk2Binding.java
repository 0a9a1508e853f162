/*
 * Binds the fragment_walk2 layout, whose root is a ConstraintLayout, to three required views:
 * desc, imageView6 and textHead. The inflate overloads inflate the layout and pass the root to
 * bind, which looks up the views in that order. The binding is created only when all three are
 * found; otherwise bind throws a NullPointerException naming the first one it could not find.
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

public final class FragmentWalk2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textHead;

  /**
   * Private, so instances come only from bind after every view has been checked as non-null.
   */
  private FragmentWalk2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull ImageView imageView6, @NonNull TextView textHead) {
    this.rootView = rootView;
    this.desc = desc;
    this.imageView6 = imageView6;
    this.textHead = textHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalk2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalk2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the layout root, then attaches it through
    // addView only if attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_walk2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalk2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.textHead;
      TextView textHead = rootView.findViewById(id);
      if (textHead == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentWalk2Binding((ConstraintLayout) rootView, desc, imageView6, textHead);
    }
    // For example, if desc exists but imageView6 does not, id is left as R.id.imageView6 and
    // textHead is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
