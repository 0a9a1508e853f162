/*
 * Binds the fragment_chocolates_and_sweets layout, a FrameLayout root containing a RecyclerView
 * with id rvChocolatesFragment. inflate creates the tree without attaching it, adds it to the
 * parent only when asked, and passes it to bind. bind can also take a tree inflated elsewhere.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

public final class FragmentChocolatesAndSweetsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvChocolatesFragment;

  private FragmentChocolatesAndSweetsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvChocolatesFragment) {
    this.rootView = rootView;
    this.rvChocolatesFragment = rvChocolatesFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChocolatesAndSweetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChocolatesAndSweetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chocolates_and_sweets, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChocolatesAndSweetsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rvChocolatesFragment;
      RecyclerView rvChocolatesFragment = rootView.findViewById(id);
      if (rvChocolatesFragment == null) {
        break missingId;
      }

      return new FragmentChocolatesAndSweetsBinding((FrameLayout) rootView, rvChocolatesFragment);
    }
    // Reached only through the break, so id is R.id.rvChocolatesFragment and the exception names
    // that missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
