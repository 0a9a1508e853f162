/*
 * Binds the fragment_biscuits_and_cookies layout, whose FrameLayout root must contain a
 * RecyclerView with id rvBiscuitsFragment. Both inflate overloads inflate without attaching, add
 * the root to the parent by hand if asked, and pass it to bind. bind looks up that single view and
 * throws if it is absent.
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

public final class FragmentBiscuitsAndCookiesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvBiscuitsFragment;

  private FragmentBiscuitsAndCookiesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvBiscuitsFragment) {
    this.rootView = rootView;
    this.rvBiscuitsFragment = rvBiscuitsFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiscuitsAndCookiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiscuitsAndCookiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_biscuits_and_cookies, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiscuitsAndCookiesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rvBiscuitsFragment;
      RecyclerView rvBiscuitsFragment = rootView.findViewById(id);
      if (rvBiscuitsFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed in is a FrameLayout.
      return new FragmentBiscuitsAndCookiesBinding((FrameLayout) rootView, rvBiscuitsFragment);
    }
    // Reached only when the lookup returned null, so id is R.id.rvBiscuitsFragment and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
