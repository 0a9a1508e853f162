/*
 * Gives typed access to the views of the activity_cart layout, including the included no-data
 * section, which is wrapped in its own LayoutNoDataPurchaseBinding. inflate inflates the layout,
 * optionally attaches it to a parent, and hands the root to bind. bind checks the 23 expected
 * children one at a time in alphabetical order of field name and stops at the first one missing.
 * Only when all are present does it build the holder through the private constructor. The result
 * is a set of final references tied to one inflated view tree, so a holder should not be reused
 * for another tree.
 */
package com.lanvovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.R;

/**
 * Every instance comes from bind, so a caller can use any public field without a null check. The
 * fields never change after construction.
 */
public final class ActivityCartBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and returned by getRoot. It is the object passed
     * to bind, cast to ConstraintLayout, so bind must receive a root of that class.
     */
    private final ConstraintLayout rootView;
    public final TextView btnChange;
    public final ConstraintLayout cardView4;
    public final CardView cardView5;
    public final ConstraintLayout conParent;
    public final ConstraintLayout constraint1;
    public final AppCompatButton continueBtn;
    public final ImageView imageBack;
    /**
     * Unlike the other fields, this is a nested binding, not a View. Its own fields give access to
     * the views inside the included no-data layout, and its root is the view found under the
     * noData ID.
     */
    public final LayoutNoDataPurchaseBinding noData;
    public final RecyclerView rvCartList;
    public final RecyclerView rvPrice;
    public final NestedScrollView scrollView;
    public final TextView textUserName;
    public final ConstraintLayout toolbar;
    public final TextView tv5;
    public final TextView tvAddress;
    public final TextView tvGrandTotal;
    public final TextView tvItemsListHead;
    public final TextView tvMobile;
    public final TextView tvName;
    public final TextView tvPriceDetails;
    public final TextView tvTotal;
    public final TextView tvViewPriceDetails;
    /**
     * Declared as a plain View, so the lookup accepts a view of any class under that ID.
     */
    public final View view2;

    /**
     * Takes its arguments in the same order as the fields are declared, after the root. bind must
     * pass them in exactly this order, because many parameters share a type and a swap would still
     * compile.
     */
    private ActivityCartBinding(ConstraintLayout rootView, TextView btnChange, ConstraintLayout cardView4, CardView cardView5, ConstraintLayout conParent, ConstraintLayout constraint1, AppCompatButton continueBtn, ImageView imageBack, LayoutNoDataPurchaseBinding noData, RecyclerView rvCartList, RecyclerView rvPrice, NestedScrollView scrollView, TextView textUserName, ConstraintLayout toolbar, TextView tv5, TextView tvAddress, TextView tvGrandTotal, TextView tvItemsListHead, TextView tvMobile, TextView tvName, TextView tvPriceDetails, TextView tvTotal, TextView tvViewPriceDetails, View view2) {
        this.rootView = rootView;
        this.btnChange = btnChange;
        this.cardView4 = cardView4;
        this.cardView5 = cardView5;
        this.conParent = conParent;
        this.constraint1 = constraint1;
        this.continueBtn = continueBtn;
        this.imageBack = imageBack;
        this.noData = noData;
        this.rvCartList = rvCartList;
        this.rvPrice = rvPrice;
        this.scrollView = scrollView;
        this.textUserName = textUserName;
        this.toolbar = toolbar;
        this.tv5 = tv5;
        this.tvAddress = tvAddress;
        this.tvGrandTotal = tvGrandTotal;
        this.tvItemsListHead = tvItemsListHead;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvPriceDetails = tvPriceDetails;
        this.tvTotal = tvTotal;
        this.tvViewPriceDetails = tvViewPriceDetails;
        this.view2 = view2;
    }

    /**
     * Returns the same root every time, without inflating or looking anything up again.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form for a caller with no parent. No parent layout params are applied, and
     * nothing is attached.
     */
    public static ActivityCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. If the parent were attached by the inflater, the
        // parent would be returned instead of the layout's root, and bind would then look up views
        // from the wrong object. Attaching by hand with addView keeps root pointing at the layout
        // itself.
        View root = inflater.inflate(R.layout.activity_cart, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step assigns id before findViewById, so the id variable always names the view being
     * checked. When a lookup returns null, control falls out of the nested ifs to the throw below
     * with that ID intact. Views are found at any depth under rootView. A view of the wrong class
     * makes the assignment throw ClassCastException instead of the missing-view error.
     */
    public static ActivityCartBinding bind(View rootView) {
        int id = R.id.btnChange;
        TextView btnChange = rootView.findViewById(R.id.btnChange);
        if (btnChange != null) {
            id = R.id.cardView4;
            ConstraintLayout cardView4 = rootView.findViewById(R.id.cardView4);
            if (cardView4 != null) {
                id = R.id.cardView5;
                CardView cardView5 = rootView.findViewById(R.id.cardView5);
                if (cardView5 != null) {
                    id = R.id.conParent;
                    ConstraintLayout conParent = rootView.findViewById(R.id.conParent);
                    if (conParent != null) {
                        id = R.id.constraint1;
                        ConstraintLayout constraint1 = rootView.findViewById(R.id.constraint1);
                        if (constraint1 != null) {
                            id = R.id.continueBtn;
                            AppCompatButton continueBtn = rootView.findViewById(R.id.continueBtn);
                            if (continueBtn != null) {
                                id = R.id.imageBack;
                                ImageView imageBack = rootView.findViewById(R.id.imageBack);
                                if (imageBack != null) {
                                    id = R.id.noData;
                                    // Looked up as a plain View because it is the root of an
                                    // included layout; it is converted to a binding right after it
                                    // is found.
                                    View noData = rootView.findViewById(R.id.noData);
                                    if (noData != null) {
                                        // Binding the included section happens here, between the
                                        // noData check and the rvCartList lookup. Any exception
                                        // that LayoutNoDataPurchaseBinding.bind throws therefore
                                        // comes before the later views are checked.
                                        LayoutNoDataPurchaseBinding noDataBinding = LayoutNoDataPurchaseBinding.bind(noData);
                                        id = R.id.rvCartList;
                                        RecyclerView rvCartList = rootView.findViewById(R.id.rvCartList);
                                        if (rvCartList != null) {
                                            id = R.id.rvPrice;
                                            // The second RecyclerView, separate from rvCartList;
                                            // both must be present for the holder to be built.
                                            RecyclerView rvPrice = rootView.findViewById(R.id.rvPrice);
                                            if (rvPrice != null) {
                                                id = R.id.scrollView;
                                                NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
                                                if (scrollView != null) {
                                                    id = R.id.textUserName;
                                                    TextView textUserName = rootView.findViewById(R.id.textUserName);
                                                    if (textUserName != null) {
                                                        id = R.id.toolbar;
                                                        ConstraintLayout toolbar = rootView.findViewById(R.id.toolbar);
                                                        if (toolbar != null) {
                                                            id = R.id.tv5;
                                                            TextView tv5 = rootView.findViewById(R.id.tv5);
                                                            if (tv5 != null) {
                                                                id = R.id.tvAddress;
                                                                TextView tvAddress = rootView.findViewById(R.id.tvAddress);
                                                                if (tvAddress != null) {
                                                                    id = R.id.tvGrandTotal;
                                                                    TextView tvGrandTotal = rootView.findViewById(R.id.tvGrandTotal);
                                                                    if (tvGrandTotal != null) {
                                                                        id = R.id.tvItemsListHead;
                                                                        TextView tvItemsListHead = rootView.findViewById(R.id.tvItemsListHead);
                                                                        if (tvItemsListHead != null) {
                                                                            id = R.id.tvMobile;
                                                                            TextView tvMobile = rootView.findViewById(R.id.tvMobile);
                                                                            if (tvMobile != null) {
                                                                                id = R.id.tvName;
                                                                                TextView tvName = rootView.findViewById(R.id.tvName);
                                                                                if (tvName != null) {
                                                                                    id = R.id.tvPriceDetails;
                                                                                    TextView tvPriceDetails = rootView.findViewById(R.id.tvPriceDetails);
                                                                                    if (tvPriceDetails != null) {
                                                                                        id = R.id.tvTotal;
                                                                                        TextView tvTotal = rootView.findViewById(R.id.tvTotal);
                                                                                        if (tvTotal != null) {
                                                                                            id = R.id.tvViewPriceDetails;
                                                                                            TextView tvViewPriceDetails = rootView.findViewById(R.id.tvViewPriceDetails);
                                                                                            if (tvViewPriceDetails != null) {
                                                                                                id = R.id.view2;
                                                                                                View view2 = rootView.findViewById(R.id.view2);
                                                                                                if (view2 != null) {
                                                                                                    // Reached only after all 23 lookups returned
                                                                                                    // non-null. The cast of rootView is unchecked until
                                                                                                    // this point, so a root that is not a
                                                                                                    // ConstraintLayout throws ClassCastException here,
                                                                                                    // after every child has been found.
                                                                                                    return new ActivityCartBinding((ConstraintLayout) rootView, btnChange, cardView4, cardView5, conParent, constraint1, continueBtn, imageBack, noDataBinding, rvCartList, rvPrice, scrollView, textUserName, toolbar, tv5, tvAddress, tvGrandTotal, tvItemsListHead, tvMobile, tvName, tvPriceDetails, tvTotal, tvViewPriceDetails, view2);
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
                    }
                }
            }
        }
        // Reports only the first missing view in lookup order. If both tvAddress and tvName are
        // absent, the exception names tvAddress, because it is checked three steps earlier.
        // getResourceName turns the int ID back into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
