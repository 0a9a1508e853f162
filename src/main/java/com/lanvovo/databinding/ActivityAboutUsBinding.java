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
 * Binding for the about-us screen. Every field is non-null once built, because bind() throws
 * rather than return a partial binding.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
    public final ConstraintLayout constraintLayout;
    public final ImageView imageBack;
    public final ImageView ivLogo;
    private final ConstraintLayout rootView;
    public final TextView textUserName;
    public final TextView tvAboutDetails;
    public final TextView tvAboutDetails2;
    public final TextView tvAboutTitle;
    public final TextView tvAboutTitle2;

    private ActivityAboutUsBinding(ConstraintLayout rootView2, ConstraintLayout constraintLayout2, ImageView imageBack2, ImageView ivLogo2, TextView textUserName2, TextView tvAboutDetails3, TextView tvAboutDetails22, TextView tvAboutTitle3, TextView tvAboutTitle22) {
        this.rootView = rootView2;
        this.constraintLayout = constraintLayout2;
        this.imageBack = imageBack2;
        this.ivLogo = ivLogo2;
        this.textUserName = textUserName2;
        this.tvAboutDetails = tvAboutDetails3;
        this.tvAboutDetails2 = tvAboutDetails22;
        this.tvAboutTitle = tvAboutTitle3;
        this.tvAboutTitle2 = tvAboutTitle22;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToParent false, so the inflater returns the
        // layout's own root rather than the parent. That root is what bind() casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws. The no-parent
        // overload always passes false, so it never reaches this line.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child by id in a fixed order. Before each lookup, id is set to the view about
     * to be checked, so the first one missing is the one named in the exception.
     */
    public static ActivityAboutUsBinding bind(View rootView2) {
        int id = R.id.constraintLayout;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView2.findViewById(R.id.constraintLayout);
        if (constraintLayout2 != null) {
            id = R.id.imageBack;
            ImageView imageBack2 = (ImageView) rootView2.findViewById(R.id.imageBack);
            if (imageBack2 != null) {
                id = R.id.ivLogo;
                ImageView ivLogo2 = (ImageView) rootView2.findViewById(R.id.ivLogo);
                if (ivLogo2 != null) {
                    id = R.id.textUserName;
                    TextView textUserName2 = (TextView) rootView2.findViewById(R.id.textUserName);
                    if (textUserName2 != null) {
                        id = R.id.tvAboutDetails;
                        TextView tvAboutDetails3 = (TextView) rootView2.findViewById(R.id.tvAboutDetails);
                        if (tvAboutDetails3 != null) {
                            id = R.id.tvAboutDetails2;
                            TextView tvAboutDetails22 = (TextView) rootView2.findViewById(R.id.tvAboutDetails2);
                            if (tvAboutDetails22 != null) {
                                id = R.id.tvAboutTitle;
                                TextView tvAboutTitle3 = (TextView) rootView2.findViewById(R.id.tvAboutTitle);
                                if (tvAboutTitle3 != null) {
                                    id = R.id.tvAboutTitle2;
                                    TextView tvAboutTitle22 = (TextView) rootView2.findViewById(R.id.tvAboutTitle2);
                                    if (tvAboutTitle22 != null) {
                                        // The root itself is cast to ConstraintLayout. A layout
                                        // whose root is another type fails here with
                                        // ClassCastException, not the NullPointerException below.
                                        return new ActivityAboutUsBinding((ConstraintLayout) rootView2, constraintLayout2, imageBack2, ivLogo2, textUserName2, tvAboutDetails3, tvAboutDetails22, tvAboutTitle3, tvAboutTitle22);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
