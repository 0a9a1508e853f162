/*
 * Gives typed access to the views of the activity_category_list_items layout, whose root is a
 * CoordinatorLayout. Both inflate methods end in bind, which can also be called directly on a root
 * that is already inflated. bind looks up 19 children in alphabetical order of field name,
 * remembers each ID before it checks that ID, and throws naming the first one that is missing.
 * Only when every lookup succeeds does it build the holder through the private constructor, so a
 * holder always has a complete set of views from one inflated tree.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanvovo.R;

/**
 * Instances come only from bind, so every public field is non-null and fixed for the holder's
 * lifetime.
 */
public final class ActivityCategoryListItemsBinding implements ViewBinding {
    public final AppBarLayout appbar;
    public final ConstraintLayout constraint4;
    public final ImageView imageBack;
    public final ImageView imageView18;
    public final ImageView ivCartIcon;
    public final ImageView ivLeftArrow;
    public final ImageView ivRightArrow;
    public final ImageView ivSearch;
    public final ConstraintLayout layImage;
    public final ConstraintLayout ll;
    public final TextView mainCatName;
    /**
     * Unlike the other bindings, this root is a CoordinatorLayout. getRoot's return type and the
     * cast in bind both depend on that, so the layout's top-level element must be of that class.
     */
    private final CoordinatorLayout rootView;
    public final TabLayout tabLayout;
    public final TextView textView102;
    /**
     * The androidx appcompat Toolbar class, not the platform android.widget.Toolbar. A view of the
     * platform class under this ID would fail the cast.
     */
    public final Toolbar toolbar2;
    public final TextView tvItemCount;
    public final TextView tvTotalAmount;
    /**
     * Declared as a plain View, so any view class under this ID satisfies the lookup.
     */
    public final View view5;
    public final AppCompatButton viewCartBtn;
    public final ViewPager viewpager;

    /**
     * Parameters follow the field order after the root. Several share a type, for example the six
     * ImageViews, so a reordering in bind would compile but assign the wrong views.
     */
    private ActivityCategoryListItemsBinding(CoordinatorLayout rootView, AppBarLayout appbar, ConstraintLayout constraint4, ImageView imageBack, ImageView imageView18, ImageView ivCartIcon, ImageView ivLeftArrow, ImageView ivRightArrow, ImageView ivSearch, ConstraintLayout layImage, ConstraintLayout ll, TextView mainCatName, TabLayout tabLayout, TextView textView102, Toolbar toolbar2, TextView tvItemCount, TextView tvTotalAmount, View view5, AppCompatButton viewCartBtn, ViewPager viewpager) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.constraint4 = constraint4;
        this.imageBack = imageBack;
        this.imageView18 = imageView18;
        this.ivCartIcon = ivCartIcon;
        this.ivLeftArrow = ivLeftArrow;
        this.ivRightArrow = ivRightArrow;
        this.ivSearch = ivSearch;
        this.layImage = layImage;
        this.ll = ll;
        this.mainCatName = mainCatName;
        this.tabLayout = tabLayout;
        this.textView102 = textView102;
        this.toolbar2 = toolbar2;
        this.tvItemCount = tvItemCount;
        this.tvTotalAmount = tvTotalAmount;
        this.view5 = view5;
        this.viewCartBtn = viewCartBtn;
        this.viewpager = viewpager;
    }

    /**
     * Returns the root stored at construction, without inflating or searching again.
     */
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so no parent layout params are applied to the root.
     */
    public static ActivityCategoryListItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCategoryListItemsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the inflater returns the layout's own root, not the
        // parent. A parent that is passed is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.activity_category_list_items, parent, false);
        if (attachToParent) {
            // Attaches by hand only when requested. parent must be non-null in that case, or this
            // call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The id variable is reassigned before every findViewById, so at any null result it holds the
     * ID that failed. findViewById searches the whole tree under rootView. A found view whose
     * class differs from the declared type throws ClassCastException at the assignment, not the
     * missing-view error.
     */
    public static ActivityCategoryListItemsBinding bind(View rootView) {
        int id = R.id.appbar;
        AppBarLayout appbar = rootView.findViewById(R.id.appbar);
        if (appbar != null) {
            id = R.id.constraint4;
            ConstraintLayout constraint4 = rootView.findViewById(R.id.constraint4);
            if (constraint4 != null) {
                id = R.id.imageBack;
                ImageView imageBack = rootView.findViewById(R.id.imageBack);
                if (imageBack != null) {
                    id = R.id.imageView18;
                    ImageView imageView18 = rootView.findViewById(R.id.imageView18);
                    if (imageView18 != null) {
                        id = R.id.ivCartIcon;
                        ImageView ivCartIcon = rootView.findViewById(R.id.ivCartIcon);
                        if (ivCartIcon != null) {
                            id = R.id.ivLeftArrow;
                            ImageView ivLeftArrow = rootView.findViewById(R.id.ivLeftArrow);
                            if (ivLeftArrow != null) {
                                id = R.id.ivRightArrow;
                                ImageView ivRightArrow = rootView.findViewById(R.id.ivRightArrow);
                                if (ivRightArrow != null) {
                                    id = R.id.ivSearch;
                                    ImageView ivSearch = rootView.findViewById(R.id.ivSearch);
                                    if (ivSearch != null) {
                                        id = R.id.layImage;
                                        ConstraintLayout layImage = rootView.findViewById(R.id.layImage);
                                        if (layImage != null) {
                                            id = R.id.ll;
                                            ConstraintLayout ll = rootView.findViewById(R.id.ll);
                                            if (ll != null) {
                                                id = R.id.mainCatName;
                                                TextView mainCatName = rootView.findViewById(R.id.mainCatName);
                                                if (mainCatName != null) {
                                                    id = R.id.tabLayout;
                                                    // TabLayout and ViewPager are both required here.
                                                    // Any link between them is made outside this
                                                    // binding.
                                                    TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
                                                    if (tabLayout != null) {
                                                        id = R.id.textView102;
                                                        TextView textView102 = rootView.findViewById(R.id.textView102);
                                                        if (textView102 != null) {
                                                            id = R.id.toolbar2;
                                                            Toolbar toolbar2 = rootView.findViewById(R.id.toolbar2);
                                                            if (toolbar2 != null) {
                                                                id = R.id.tvItemCount;
                                                                TextView tvItemCount = rootView.findViewById(R.id.tvItemCount);
                                                                if (tvItemCount != null) {
                                                                    id = R.id.tvTotalAmount;
                                                                    TextView tvTotalAmount = rootView.findViewById(R.id.tvTotalAmount);
                                                                    if (tvTotalAmount != null) {
                                                                        id = R.id.view5;
                                                                        View view5 = rootView.findViewById(R.id.view5);
                                                                        if (view5 != null) {
                                                                            id = R.id.viewCartBtn;
                                                                            AppCompatButton viewCartBtn = rootView.findViewById(R.id.viewCartBtn);
                                                                            if (viewCartBtn != null) {
                                                                                id = R.id.viewpager;
                                                                                // The last lookup. Passing it means all 19 children
                                                                                // exist and are of the expected classes.
                                                                                ViewPager viewpager = rootView.findViewById(R.id.viewpager);
                                                                                if (viewpager != null) {
                                                                                    // The cast of rootView to CoordinatorLayout happens
                                                                                    // only here. A root of another class throws
                                                                                    // ClassCastException after all the child lookups
                                                                                    // have succeeded.
                                                                                    return new ActivityCategoryListItemsBinding((CoordinatorLayout) rootView, appbar, constraint4, imageBack, imageView18, ivCartIcon, ivLeftArrow, ivRightArrow, ivSearch, layImage, ll, mainCatName, tabLayout, textView102, toolbar2, tvItemCount, tvTotalAmount, view5, viewCartBtn, viewpager);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing view in lookup order is reported. If both ivSearch and tabLayout
        // are absent, the message names ivSearch, because it is checked earlier. getResourceName
        // converts the numeric ID into its readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
