/*
 * Binds each SearchProductList entry to a product cell in a RecyclerView and turns taps into cart
 * and wishlist actions. onBindViewHolder sets the image, name, price and weight, then uses
 * isSingle, cart_count and stock to decide which cart controls to show. Tap handlers change
 * cart_count, stock and isWishlist on the shared productList entry in place, then pass position
 * and productId to the constructor callbacks. The list therefore also holds the local cart state
 * those callbacks act on. Only the rejected-increment path calls notifyDataSetChanged itself.
 */
package com.lanvovo.ui.search_item.adapters

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lanvovo.onSingleClick
import com.lanvovo.R
import com.lanvovo.databinding.LayoutItemProductCellBinding
import com.lanvovo.model.SearchProductList
import com.lanvovo.ui.product_details.ProductDetailsActivity
import com.lanvovo.util.PreferenceHelper
import com.lanvovo.util.Util

/**
 * The cart callbacks receive (position, productId, count) or (position, productId). onAddWishlist
 * receives the productId as a string for both adding and removing.
 */
class SearchProductAdapter(
    val context: Context,
    var productList: MutableList<SearchProductList>,
    val onAddClick: (Int?, Int?, Int?) -> Unit,
    val onUpdateClick: (Int?, Int?, Int?) -> Unit,
    val onRemoveClick: (Int?, Int?) -> Unit,
    val onAddWishlist: (productId: String) -> Unit
) :
    RecyclerView.Adapter<SearchProductAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            LayoutItemProductCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * count and product are overwritten on every bind with the bound entry's cart count and the
     * entry itself.
     */
    class ViewHolder(var binding: LayoutItemProductCellBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var count = 0
        var product: SearchProductList? = null
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        Glide.with(context).load(productList[position].productImage).into(holder.binding.imageView)
        holder.binding.textProduct.text = productList[position].productName

        // With no percentOff, textPrice shows the plain price. Otherwise textPrice shows
        // offerPrice, textOfferPrice shows the original price and textOffer the discount; e.g.
        // price 200, offerPrice 150, percentOff 25 give "₹ 150", "₹ 200" and "25 Off".
        if (productList[position].percentOff == null) {
            holder.binding.textPrice.text = "\u20B9 ${productList[position].price}"
            // INVISIBLE keeps the offer label's space in the layout, unlike GONE, which is used
            // for textOfferPrice.
            holder.binding.textOffer.visibility = View.INVISIBLE
            holder.binding.textOfferPrice.visibility = View.GONE
        } else {
            holder.binding.textOfferPrice.visibility = View.VISIBLE
            holder.binding.textOffer.visibility = View.VISIBLE
            holder.binding.textOfferPrice.text = "\u20B9 ${productList[position].price}"
            holder.binding.textOffer.text = "${productList[position].percentOff} Off"
            holder.binding.textPrice.text = "\u20B9 ${productList[position].offerPrice}"
        }
        holder.binding.textWeight.text = "[${productList[position].weight}]"


        // cart_count must be non-null; a null value throws NullPointerException here and aborts
        // the bind.
        holder.count = productList[position].cart_count!!
        holder.product = productList[position]
        Log.e("cartCount=" + holder.count, "stockcount=" + holder.product!!.stock)

        holder.binding.textWeight.text = "[${productList[position].weight}]"

        // For a nonzero isSingle, viewDetail is hidden and the +/- stepper shows when the cart
        // count is above 0. With an empty cart and zero stock the cell shows "Out of stock";
        // otherwise it shows textView10, whose tap adds the first unit.
        if (productList[position].isSingle != 0) {
            holder.binding.viewDetail.visibility = View.GONE
            if (holder.count > 0) {
                holder.binding.textCount.visibility = View.VISIBLE
                holder.binding.imageMinus.visibility = View.VISIBLE
                holder.binding.imagAdd.visibility = View.VISIBLE
                holder.binding.textView10.visibility = View.GONE
                holder.binding.textCount.text = holder.count.toString()
            } else {
                if (productList[position].stock == 0) {
                    holder.binding.viewDetail.text = "Out of stock"
                    holder.binding.viewDetail.setTextColor(context.resources.getColor(R.color.red))
                    holder.binding.viewDetail.visibility = View.VISIBLE
                    holder.binding.textCount.visibility = View.GONE
                    holder.binding.imageMinus.visibility = View.GONE
                    holder.binding.imagAdd.visibility = View.GONE
                    holder.binding.textView10.visibility = View.GONE
                } else {
                    holder.binding.textCount.visibility = View.GONE
                    holder.binding.imageMinus.visibility = View.GONE
                    holder.binding.imagAdd.visibility = View.GONE
                    holder.binding.textView10.visibility = View.VISIBLE
                }
            }
        } else {
            // For an isSingle of 0 no stepper or add button appears; viewDetail reads "Out of
            // stock" in red when stock is 0, else "View Details" in black.
            if (holder.product!!.stock == 0) {
                holder.binding.viewDetail.text = "Out of stock"
                holder.binding.viewDetail.setTextColor(context.resources.getColor(R.color.red))
                holder.binding.viewDetail.visibility = View.VISIBLE
                holder.binding.textCount.visibility = View.GONE
                holder.binding.imageMinus.visibility = View.GONE
                holder.binding.imagAdd.visibility = View.GONE
                holder.binding.textView10.visibility = View.GONE
            } else {
                holder.binding.viewDetail.text = "View Details"
                holder.binding.viewDetail.setTextColor(context.resources.getColor(R.color.black))
                holder.binding.viewDetail.visibility = View.VISIBLE
                holder.binding.textCount.visibility = View.GONE
                holder.binding.imageMinus.visibility = View.GONE
                holder.binding.imagAdd.visibility = View.GONE
                holder.binding.textView10.visibility = View.GONE
            }
        }



        // getOrNull skips the handlers for an index past the list end, and inside run productId is
        // the receiver entry's field. Handlers read productList[position] at tap time, so they see
        // the entry's current counts.
        productList.getOrNull(position)?.run {
            holder.binding.textView10.onSingleClick {
                // A nonzero cart_count just resends the existing count. A zero count is set to 1
                // and one unit is taken from stock locally before onAddClick, e.g. stock 5 becomes
                // 4; stock must be non-null here.
                if (productList[position].cart_count != 0) {
                    onUpdateClick(
                        position,
                        productList[position].productId,
                        productList[position].cart_count!!
                    )
                } else {
                    productList[position].cart_count = 1
                    productList[position].stock = (productList[position].stock!! - 1)
                    onAddClick(position, productId, 1)
                }
            }
             holder.binding.imagAdd.onSingleClick {
                Log.e("postion witcunt", "count" + productList[position].cart_count+"   stock"+productList[position].stock)
                // Example of a passing tap: cart_count 2 and stock 3 become 3 and 2, the check
                // passes and onUpdateClick receives 3.
                productList[position].stock = (productList[position].stock!! - 1)
                productList[position].cart_count = (productList[position].cart_count!! + 1)
                Log.e("postion witcunt", "aaaaa" +  productList[position].cart_count)
                // The limit check runs after the increment, so stock has already dropped by one.
                // Example: cart_count 2, stock 0 becomes 3 and -1, fails, and is rolled back to 2
                // and 0.
                if (productList[position].stock!! >= 0) {
                    Log.e("postion witcunt", "hohh")
                    onUpdateClick(
                        position,
                        productList[position].productId,
                        productList[position].cart_count!!
                    )
                } else {
                    // Not enough stock: undo the increment
                    productList[position].stock = (productList[position].stock!! + 1)
                    productList[position].cart_count = (productList[position].cart_count!! - 1)
                    // Rebinds every row so the rolled-back count and stock are displayed.
                    notifyDataSetChanged()
                    Toast.makeText(context, "Out of stock", Toast.LENGTH_SHORT).show()
                }
            }


             holder.binding.imageMinus.onSingleClick {
                // Each tap returns one unit to stock and lowers the count. Count 1 with stock 4
                // becomes 0 and 5, which is clamped and sent to onRemoveClick; count 3 becomes 2
                // and goes to onUpdateClick.
                productList[position].stock = (productList[position].stock!! + 1)
                productList[position].cart_count = (productList[position].cart_count!! - 1)
                Log.e("postion witcunt", "count" + productList[position].cart_count+"   stock"+productList[position].stock)

              if (productList[position].cart_count!! <= 0) {
                    productList[position].cart_count = 0
                    onRemoveClick(position, productList[position].productId)
                } else {
                    onUpdateClick(
                        position,
                        productList[position].productId,
                        productList[position].cart_count!!
                    )
                }
            }

            // Opens ProductDetailsActivity with the entry's productId under the "PRODUCT_ID"
            // extra.
            holder.itemView.onSingleClick {
                Intent(context, ProductDetailsActivity::class.java).apply {
                    putExtra("PRODUCT_ID", productId)
                    context.startActivity(this)
                }
            }

            // isWishlist must be non-null; the heart's selected state mirrors it on each bind.
            holder.binding.like.isSelected = productList[position].isWishlist!!
            holder.binding.like.onSingleClick {
                // When the "is_guest_logged_in" preference is true, a login dialog is shown and
                // the wishlist state is left unchanged.
                if (PreferenceHelper.with(context).getBoolean("is_guest_logged_in",false)) {
                    Util.showLoginDialog(context,2)
                }
                else{
                    // Both branches flip isWishlist and the heart locally and call the same
                    // onAddWishlist, so the callback gets no flag telling add from remove. Only
                    // adding plays likeAnimation.
                    if (productList[position].isWishlist == false) {
                        holder.binding.like.likeAnimation()
                        productList[position].isWishlist = true
                        holder.binding.like.isSelected = true
                        onAddWishlist((productList[position].productId).toString())
                    } else {
                        productList[position].isWishlist = false
                        holder.binding.like.isSelected = false
                        onAddWishlist((productList[position].productId).toString())
                    }
                }

            }
        }

    }

    /**
     * The row count reads productList directly, so the view only reflects edits or replacement of
     * the list after a notify call.
     */
    override fun getItemCount() = productList.size
}
