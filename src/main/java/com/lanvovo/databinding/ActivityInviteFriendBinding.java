/*
 * Resolves the invite button, back arrow and share-code text of activity_invite_friend into final
 * fields. Both inflate overloads end in bind, which searches under the root for each id in turn.
 * On the first null it leaves its block with the failing id and throws a NullPointerException
 * naming that id; otherwise it builds the binding around the LinearLayout root.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

/**
 * Holds the views of the activity_invite_friend layout: the referral code and the invite button.
 */
public final class ActivityInviteFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInviteFriend;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView tvShareCode;

  private ActivityInviteFriendBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnInviteFriend, @NonNull ImageView imageBack,
      @NonNull TextView tvShareCode) {
    this.rootView = rootView;
    this.btnInviteFriend = btnInviteFriend;
    this.imageBack = imageBack;
    this.tvShareCode = tvShareCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is free for the caller to add
    // to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is stored in id before its lookup. So when btnInviteFriend is found but imageBack is
    // not, id equals R.id.imageBack at the break, and the message names imageBack.
    missingId: {
      id = R.id.btnInviteFriend;
      Button btnInviteFriend = rootView.findViewById(id);
      if (btnInviteFriend == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.tvShareCode;
      TextView tvShareCode = rootView.findViewById(id);
      if (tvShareCode == null) {
        break missingId;
      }

      return new ActivityInviteFriendBinding((LinearLayout) rootView, btnInviteFriend, imageBack,
          tvShareCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
