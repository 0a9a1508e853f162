/*
 * Gives typed access to the views of the activity_about_us layout. Both inflate methods end in
 * bind. bind can also be called directly on a root that is already inflated. bind looks up every
 * expected child by ID in a fixed order and builds the holder only when all eight lookups succeed;
 * otherwise it throws, naming the first ID that was not found.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

/**
 * The constructor is private, so instances come only from bind, and every public view field of an
 * instance handed out is non-null.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
    public final ConstraintLayout constraintLayout;
    public final ImageView imageBack;
    public final ImageView ivLogo;
    /**
     * Holds the same object that was passed to bind, cast to ConstraintLayout, and is exposed only
     * through getRoot.
     */
    private final ConstraintLayout rootView;
    public final TextView textUserName;
    public final TextView tvAboutDetails;
    public final TextView tvAboutDetails2;
    public final TextView tvAboutTitle;
    public final TextView tvAboutTitle2;

    private ActivityAboutUsBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout, ImageView imageBack, ImageView ivLogo, TextView textUserName, TextView tvAboutDetails, TextView tvAboutDetails2, TextView tvAboutTitle, TextView tvAboutTitle2) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.imageBack = imageBack;
        this.ivLogo = ivLogo;
        this.textUserName = textUserName;
        this.tvAboutDetails = tvAboutDetails;
        this.tvAboutDetails2 = tvAboutDetails2;
        this.tvAboutTitle = tvAboutTitle;
        this.tvAboutTitle2 = tvAboutTitle2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent and no attaching, so the inflated root gets no layout params from a parent.
     */
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. A given parent is used only to build layout
        // params, and the view is then attached explicitly below. Calling this with attachToParent
        // true and a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup so that, when a lookup returns null, the exception can give
     * that view's resource name. findViewById searches the root's whole subtree. A found view of a
     * different class makes the assignment throw ClassCastException instead.
     */
    public static ActivityAboutUsBinding bind(View rootView) {
        int id = R.id.constraintLayout;
        ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
        if (constraintLayout != null) {
            id = R.id.imageBack;
            ImageView imageBack = rootView.findViewById(R.id.imageBack);
            if (imageBack != null) {
                id = R.id.ivLogo;
                ImageView ivLogo = rootView.findViewById(R.id.ivLogo);
                if (ivLogo != null) {
                    id = R.id.textUserName;
                    TextView textUserName = rootView.findViewById(R.id.textUserName);
                    if (textUserName != null) {
                        id = R.id.tvAboutDetails;
                        TextView tvAboutDetails = rootView.findViewById(R.id.tvAboutDetails);
                        if (tvAboutDetails != null) {
                            id = R.id.tvAboutDetails2;
                            TextView tvAboutDetails2 = rootView.findViewById(R.id.tvAboutDetails2);
                            if (tvAboutDetails2 != null) {
                                id = R.id.tvAboutTitle;
                                TextView tvAboutTitle = rootView.findViewById(R.id.tvAboutTitle);
                                if (tvAboutTitle != null) {
                                    id = R.id.tvAboutTitle2;
                                    TextView tvAboutTitle2 = rootView.findViewById(R.id.tvAboutTitle2);
                                    if (tvAboutTitle2 != null) {
                                        return new ActivityAboutUsBinding((ConstraintLayout) rootView, constraintLayout, imageBack, ivLogo, textUserName, tvAboutDetails, tvAboutDetails2, tvAboutTitle, tvAboutTitle2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and id still holds that view's ID. If both
        // tvAboutDetails and tvAboutTitle are absent, only tvAboutDetails is named, because it is
        // checked first.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
