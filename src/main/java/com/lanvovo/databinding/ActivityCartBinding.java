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
 * Binding for the cart screen. It holds 23 child views plus the root, and bind() guarantees all of
 * them are non-null.
 */
public final class ActivityCartBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView btnChange;
    public final ConstraintLayout cardView4;
    public final CardView cardView5;
    public final ConstraintLayout conParent;
    public final ConstraintLayout constraint1;
    public final AppCompatButton continueBtn;
    public final ImageView imageBack;
    /**
     * This is a nested binding, not a View. It is built from the included view found under
     * R.id.noData, so its own required children are checked too.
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
    public final View view2;

    private ActivityCartBinding(ConstraintLayout rootView, TextView btnChange2, ConstraintLayout cardView42, CardView cardView52, ConstraintLayout conParent2, ConstraintLayout constraint12, AppCompatButton continueBtn2, ImageView imageBack2, LayoutNoDataPurchaseBinding noData2, RecyclerView rvCartList2, RecyclerView rvPrice2, NestedScrollView scrollView2, TextView textUserName2, ConstraintLayout toolbar2, TextView tv52, TextView tvAddress2, TextView tvGrandTotal2, TextView tvItemsListHead2, TextView tvMobile2, TextView tvName2, TextView tvPriceDetails2, TextView tvTotal2, TextView tvViewPriceDetails2, View view22) {
        this.rootView = rootView;
        this.btnChange = btnChange2;
        this.cardView4 = cardView42;
        this.cardView5 = cardView52;
        this.conParent = conParent2;
        this.constraint1 = constraint12;
        this.continueBtn = continueBtn2;
        this.imageBack = imageBack2;
        this.noData = noData2;
        this.rvCartList = rvCartList2;
        this.rvPrice = rvPrice2;
        this.scrollView = scrollView2;
        this.textUserName = textUserName2;
        this.toolbar = toolbar2;
        this.tv5 = tv52;
        this.tvAddress = tvAddress2;
        this.tvGrandTotal = tvGrandTotal2;
        this.tvItemsListHead = tvItemsListHead2;
        this.tvMobile = tvMobile2;
        this.tvName = tvName2;
        this.tvPriceDetails = tvPriceDetails2;
        this.tvTotal = tvTotal2;
        this.tvViewPriceDetails = tvViewPriceDetails2;
        this.view2 = view22;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ActivityCartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here. Attaching happens separately below,
        // so the returned root is always the layout's root ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_cart, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in a fixed order and stops at the first missing one. id always holds the id
     * of the view being checked, so the exception names that view. A later missing view is not
     * reported while an earlier one is also missing.
     */
    public static ActivityCartBinding bind(View rootView) {
        int id = R.id.btnChange;
        TextView btnChange2 = (TextView) rootView.findViewById(R.id.btnChange);
        if (btnChange2 != null) {
            id = R.id.cardView4;
            ConstraintLayout cardView42 = (ConstraintLayout) rootView.findViewById(R.id.cardView4);
            if (cardView42 != null) {
                id = R.id.cardView5;
                CardView cardView52 = (CardView) rootView.findViewById(R.id.cardView5);
                if (cardView52 != null) {
                    id = R.id.conParent;
                    ConstraintLayout conParent2 = (ConstraintLayout) rootView.findViewById(R.id.conParent);
                    if (conParent2 != null) {
                        id = R.id.constraint1;
                        ConstraintLayout constraint12 = (ConstraintLayout) rootView.findViewById(R.id.constraint1);
                        if (constraint12 != null) {
                            id = R.id.continueBtn;
                            AppCompatButton continueBtn2 = (AppCompatButton) rootView.findViewById(R.id.continueBtn);
                            if (continueBtn2 != null) {
                                id = R.id.imageBack;
                                ImageView imageBack2 = (ImageView) rootView.findViewById(R.id.imageBack);
                                if (imageBack2 != null) {
                                    id = R.id.noData;
                                    // The included layout is found as a plain View and passed to
                                    // LayoutNoDataPurchaseBinding.bind. If that nested bind finds
                                    // a child missing, its own exception escapes from here, and
                                    // the cart lookups after this point never run.
                                    View noData2 = rootView.findViewById(R.id.noData);
                                    if (noData2 != null) {
                                        LayoutNoDataPurchaseBinding noDataBinding = LayoutNoDataPurchaseBinding.bind(noData2);
                                        id = R.id.rvCartList;
                                        RecyclerView rvCartList2 = (RecyclerView) rootView.findViewById(R.id.rvCartList);
                                        if (rvCartList2 != null) {
                                            id = R.id.rvPrice;
                                            RecyclerView rvPrice2 = (RecyclerView) rootView.findViewById(R.id.rvPrice);
                                            if (rvPrice2 != null) {
                                                id = R.id.scrollView;
                                                NestedScrollView scrollView2 = (NestedScrollView) rootView.findViewById(R.id.scrollView);
                                                if (scrollView2 != null) {
                                                    id = R.id.textUserName;
                                                    TextView textUserName2 = (TextView) rootView.findViewById(R.id.textUserName);
                                                    if (textUserName2 != null) {
                                                        id = R.id.toolbar;
                                                        ConstraintLayout toolbar2 = (ConstraintLayout) rootView.findViewById(R.id.toolbar);
                                                        if (toolbar2 != null) {
                                                            id = R.id.tv5;
                                                            TextView tv52 = (TextView) rootView.findViewById(R.id.tv5);
                                                            if (tv52 != null) {
                                                                id = R.id.tvAddress;
                                                                TextView tvAddress2 = (TextView) rootView.findViewById(R.id.tvAddress);
                                                                if (tvAddress2 != null) {
                                                                    id = R.id.tvGrandTotal;
                                                                    TextView tvGrandTotal2 = (TextView) rootView.findViewById(R.id.tvGrandTotal);
                                                                    if (tvGrandTotal2 != null) {
                                                                        id = R.id.tvItemsListHead;
                                                                        TextView tvItemsListHead2 = (TextView) rootView.findViewById(R.id.tvItemsListHead);
                                                                        if (tvItemsListHead2 != null) {
                                                                            id = R.id.tvMobile;
                                                                            TextView tvMobile2 = (TextView) rootView.findViewById(R.id.tvMobile);
                                                                            if (tvMobile2 != null) {
                                                                                id = R.id.tvName;
                                                                                TextView tvName2 = (TextView) rootView.findViewById(R.id.tvName);
                                                                                if (tvName2 != null) {
                                                                                    id = R.id.tvPriceDetails;
                                                                                    TextView tvPriceDetails2 = (TextView) rootView.findViewById(R.id.tvPriceDetails);
                                                                                    if (tvPriceDetails2 != null) {
                                                                                        id = R.id.tvTotal;
                                                                                        TextView tvTotal2 = (TextView) rootView.findViewById(R.id.tvTotal);
                                                                                        if (tvTotal2 != null) {
                                                                                            id = R.id.tvViewPriceDetails;
                                                                                            TextView tvViewPriceDetails2 = (TextView) rootView.findViewById(R.id.tvViewPriceDetails);
                                                                                            if (tvViewPriceDetails2 != null) {
                                                                                                id = R.id.view2;
                                                                                                // Kept as a plain View with no cast, so any widget
                                                                                                // type under this id is accepted.
                                                                                                View view22 = rootView.findViewById(R.id.view2);
                                                                                                if (view22 != null) {
                                                                                                    // The root is cast to ConstraintLayout. This fails
                                                                                                    // with ClassCastException if the layout's root
                                                                                                    // element changes type. The argument order must
                                                                                                    // match the constructor's parameter order exactly,
                                                                                                    // because many neighbouring parameters share the
                                                                                                    // same type and a swap would still compile.
                                                                                                    return new ActivityCartBinding((ConstraintLayout) rootView, btnChange2, cardView42, cardView52, conParent2, constraint12, continueBtn2, imageBack2, noDataBinding, rvCartList2, rvPrice2, scrollView2, textUserName2, toolbar2, tv52, tvAddress2, tvGrandTotal2, tvItemsListHead2, tvMobile2, tvName2, tvPriceDetails2, tvTotal2, tvViewPriceDetails2, view22);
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
        // Thrown only when a required child is absent. For example, if tvAddress is missing, id
        // was last set to R.id.tvAddress, and the message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
