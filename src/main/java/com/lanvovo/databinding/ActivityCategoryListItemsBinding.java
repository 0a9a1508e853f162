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
 * Binding for the category item list screen. Its root is a CoordinatorLayout, not a
 * ConstraintLayout like the other screens, so getRoot returns that type.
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
    private final CoordinatorLayout rootView;
    public final TabLayout tabLayout;
    public final TextView textView102;
    /**
     * toolbar2 is the field name here, and it is an appcompat Toolbar. In the cart binding,
     * toolbar is a ConstraintLayout, so same-sounding fields differ in type across screens.
     */
    public final Toolbar toolbar2;
    public final TextView tvItemCount;
    public final TextView tvTotalAmount;
    public final View view5;
    public final AppCompatButton viewCartBtn;
    public final ViewPager viewpager;

    private ActivityCategoryListItemsBinding(CoordinatorLayout rootView2, AppBarLayout appbar2, ConstraintLayout constraint42, ImageView imageBack2, ImageView imageView182, ImageView ivCartIcon2, ImageView ivLeftArrow2, ImageView ivRightArrow2, ImageView ivSearch2, ConstraintLayout layImage2, ConstraintLayout ll2, TextView mainCatName2, TabLayout tabLayout2, TextView textView1022, Toolbar toolbar22, TextView tvItemCount2, TextView tvTotalAmount2, View view52, AppCompatButton viewCartBtn2, ViewPager viewpager2) {
        this.rootView = rootView2;
        this.appbar = appbar2;
        this.constraint4 = constraint42;
        this.imageBack = imageBack2;
        this.imageView18 = imageView182;
        this.ivCartIcon = ivCartIcon2;
        this.ivLeftArrow = ivLeftArrow2;
        this.ivRightArrow = ivRightArrow2;
        this.ivSearch = ivSearch2;
        this.layImage = layImage2;
        this.ll = ll2;
        this.mainCatName = mainCatName2;
        this.tabLayout = tabLayout2;
        this.textView102 = textView1022;
        this.toolbar2 = toolbar22;
        this.tvItemCount = tvItemCount2;
        this.tvTotalAmount = tvTotalAmount2;
        this.view5 = view52;
        this.viewCartBtn = viewCartBtn2;
        this.viewpager = viewpager2;
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCategoryListItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ActivityCategoryListItemsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the result is the layout root. bind() casts it to
        // CoordinatorLayout.
        View root = inflater.inflate(R.layout.activity_category_list_items, parent, false);
        // When attachToParent is true, a null parent throws from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each of the 19 child lookups is required, and they are checked in the order listed. id is
     * updated before every findViewById call, so a failure reports the first absent view, not the
     * last one checked.
     */
    public static ActivityCategoryListItemsBinding bind(View rootView2) {
        int id = R.id.appbar;
        AppBarLayout appbar2 = (AppBarLayout) rootView2.findViewById(R.id.appbar);
        if (appbar2 != null) {
            id = R.id.constraint4;
            ConstraintLayout constraint42 = (ConstraintLayout) rootView2.findViewById(R.id.constraint4);
            if (constraint42 != null) {
                id = R.id.imageBack;
                ImageView imageBack2 = (ImageView) rootView2.findViewById(R.id.imageBack);
                if (imageBack2 != null) {
                    id = R.id.imageView18;
                    ImageView imageView182 = (ImageView) rootView2.findViewById(R.id.imageView18);
                    if (imageView182 != null) {
                        id = R.id.ivCartIcon;
                        ImageView ivCartIcon2 = (ImageView) rootView2.findViewById(R.id.ivCartIcon);
                        if (ivCartIcon2 != null) {
                            id = R.id.ivLeftArrow;
                            ImageView ivLeftArrow2 = (ImageView) rootView2.findViewById(R.id.ivLeftArrow);
                            if (ivLeftArrow2 != null) {
                                id = R.id.ivRightArrow;
                                ImageView ivRightArrow2 = (ImageView) rootView2.findViewById(R.id.ivRightArrow);
                                if (ivRightArrow2 != null) {
                                    id = R.id.ivSearch;
                                    ImageView ivSearch2 = (ImageView) rootView2.findViewById(R.id.ivSearch);
                                    if (ivSearch2 != null) {
                                        id = R.id.layImage;
                                        ConstraintLayout layImage2 = (ConstraintLayout) rootView2.findViewById(R.id.layImage);
                                        if (layImage2 != null) {
                                            id = R.id.ll;
                                            ConstraintLayout ll2 = (ConstraintLayout) rootView2.findViewById(R.id.ll);
                                            if (ll2 != null) {
                                                id = R.id.mainCatName;
                                                TextView mainCatName2 = (TextView) rootView2.findViewById(R.id.mainCatName);
                                                if (mainCatName2 != null) {
                                                    id = R.id.tabLayout;
                                                    TabLayout tabLayout2 = (TabLayout) rootView2.findViewById(R.id.tabLayout);
                                                    if (tabLayout2 != null) {
                                                        id = R.id.textView102;
                                                        TextView textView1022 = (TextView) rootView2.findViewById(R.id.textView102);
                                                        if (textView1022 != null) {
                                                            id = R.id.toolbar2;
                                                            Toolbar toolbar22 = (Toolbar) rootView2.findViewById(R.id.toolbar2);
                                                            if (toolbar22 != null) {
                                                                id = R.id.tvItemCount;
                                                                TextView tvItemCount2 = (TextView) rootView2.findViewById(R.id.tvItemCount);
                                                                if (tvItemCount2 != null) {
                                                                    id = R.id.tvTotalAmount;
                                                                    TextView tvTotalAmount2 = (TextView) rootView2.findViewById(R.id.tvTotalAmount);
                                                                    if (tvTotalAmount2 != null) {
                                                                        id = R.id.view5;
                                                                        // Taken as a plain View with no cast, so the element
                                                                        // behind view5 may be of any type.
                                                                        View view52 = rootView2.findViewById(R.id.view5);
                                                                        if (view52 != null) {
                                                                            id = R.id.viewCartBtn;
                                                                            AppCompatButton viewCartBtn2 = (AppCompatButton) rootView2.findViewById(R.id.viewCartBtn);
                                                                            if (viewCartBtn2 != null) {
                                                                                id = R.id.viewpager;
                                                                                ViewPager viewpager2 = (ViewPager) rootView2.findViewById(R.id.viewpager);
                                                                                if (viewpager2 != null) {
                                                                                    // The root cast to CoordinatorLayout throws
                                                                                    // ClassCastException if the layout root changes.
                                                                                    // Constructor arguments are positional, and many
                                                                                    // share a type (eight ImageView or ConstraintLayout
                                                                                    // neighbours), so a reordering would compile but
                                                                                    // bind the wrong views.
                                                                                    return new ActivityCategoryListItemsBinding((CoordinatorLayout) rootView2, appbar2, constraint42, imageBack2, imageView182, ivCartIcon2, ivLeftArrow2, ivRightArrow2, ivSearch2, layImage2, ll2, mainCatName2, tabLayout2, textView1022, toolbar22, tvItemCount2, tvTotalAmount2, view52, viewCartBtn2, viewpager2);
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
        // Reached only when a lookup returned null. The message carries the resource name of the
        // first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
