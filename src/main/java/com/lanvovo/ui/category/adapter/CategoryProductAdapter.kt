/*
 * Binds a list of ProductSubcategory items into product cells, each showing the image, the price
 * with any discount, the weight, the stock state, a cart control and a wishlist heart. Cart taps
 * change the item's cart_count and stock in place first, then report the change through the add,
 * update or remove callbacks with the position, product id and new count. Wishlist taps flip
 * isWishlist locally and pass the product id as a string, while guests get the login dialog
 * instead. Because items are changed directly, the list is shared with whoever passed it in, and
 * the local counts stand until it is replaced or rebound.
 */
package com.lanvovo.ui.category.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lanvovo.R
import com.lanvovo.databinding.LayoutItemProductCellBinding
import com.lanvovo.model.ProductSubcategory
import com.lanvovo.onSingleClick
import com.lanvovo.ui.product_details.ProductDetailsActivity
import com.lanvovo.util.PreferenceHelper
import com.lanvovo.util.Util

/**
 * Sub-product adapter
 */
class CategoryProductAdapter(val context: Context,
                             var productList: List<ProductSubcategory>,
                             val onAddClick: (Int, Int?, Int) -> Unit,
                             val onUpdateClick: (Int, Int?, Int) -> Unit,
                             val onRemoveClick: (Int, Int?) -> Unit,
                             val onAddWishlist: (String) -> Unit) : RecyclerView.Adapter<CategoryProductAdapter.ViewHolder>() {

    /**
     * Keeps the product and cart count captured at bind time; the add button and both details
     * handlers read these rather than the list.
     */
    class ViewHolder(var binding: LayoutItemProductCellBinding) : RecyclerView.ViewHolder(binding.root) {
        var product: ProductSubcategory? = null
        /**
         * Copied from cart_count on every bind, so it goes stale once the list item changes until
         * the row is bound again.
         */
        var count: Int = 0 // add product count
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The item is inflated unattached because RecyclerView attaches it to the parent.
        return ViewHolder(LayoutItemProductCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            Glide.with(context).load(productList[position].product_image).into(imageView)
            textProduct.text = productList[position].product_name
            // offer price
            if (productList[position].percent_off == null) {
                // With no percent_off only old_price shows, and the offer label stays INVISIBLE so
                // it keeps its space. Otherwise, for old 100, new 80 and percent 20, the cell
                // shows "₹ 80" as the price, "₹ 100" as the struck price and "20 Off".
                holder.binding.textPrice.text = "₹ " + productList[position].old_price
                holder.binding.textOffer.visibility = View.INVISIBLE
                holder.binding.textOfferPrice.visibility = View.GONE
            } else {
                holder.binding.textOfferPrice.visibility = View.VISIBLE
                holder.binding.textOffer.visibility = View.VISIBLE
                holder.binding.textOfferPrice.text = ("₹ " + productList[position].old_price)
                holder.binding.textOffer.text = (productList[position].percent_off.toString() + " Off")
                holder.binding.textPrice.text = "₹ " + productList[position].new_price
            }

            //cart count
            holder.count = productList[position].cart_count!!
            holder.product = productList[position]
            Log.e("cartCount=" + holder.count, "stockcount=" + holder.product!!.stock)

            // product weight
            holder.binding.textWeight.text = "[" + productList[position].weight + "]"

            // Each branch sets every control's visibility because recycled holders keep the
            // previous row's state. When isSingle is 0, the cell never shows a cart control, only
            // the details label: red "Out of stock" at stock 0, otherwise black "View Details".
            if (productList[position].isSingle == 0)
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
            else {
                holder.binding.viewDetail.visibility = View.GONE
                // A positive cart count wins over stock, so a row whose stock has reached 0 still
                // shows the stepper. Only at count 0 does stock 0 show "Out of stock", and any
                // other stock shows the add button.
                if (holder.count > 0) {
                    holder.binding.textCount.visibility = View.VISIBLE
                    holder.binding.imageMinus.visibility = View.VISIBLE
                    holder.binding.imagAdd.visibility = View.VISIBLE
                    holder.binding.textView10.visibility = View.GONE

                    holder.binding.textCount.text = holder.count.toString()

                } else if (productList[position].stock == 0) {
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

            // product is in wishlist or not
            like.isSelected = productList[position].isWishlist!!
            // Only non-guests can toggle, and the animation plays only when adding. Adding and
            // removing both send the same id to onAddWishlist, with no flag saying which one
            // happened.
            like.onSingleClick {
                if (!PreferenceHelper.with(context).getBoolean("is_guest_logged_in", false)) {
                    if (productList[position].isWishlist == false) {
                        holder.binding.like.likeAnimation()
                        productList[position].isWishlist = true
                        like.isSelected = true
                        onAddWishlist.invoke(productList[position].product_id.toString())
                    } else {
                        productList[position].isWishlist = false
                        like.isSelected = false
                        onAddWishlist.invoke(productList[position].product_id.toString())
                    }
                } else {
                    Util.showLoginDialog(context, 2)
                }
            }


            textView10.onSingleClick {
                // This runs only for an empty cart; it sets the count to 1, takes one from stock
                // and calls onAddClick with quantity 1. No stock check is needed here because the
                // button is hidden when stock is 0.
                if (holder.count == 0) {
                    productList[position].cart_count = 1
                    productList[position].stock = productList[position].stock!! - 1
                    onAddClick.invoke(position, productList[position].product_id, 1)
                }
            }
            imagAdd.onSingleClick {
                Log.e("postion witcunt", "count" + productList[position].cart_count + "   stock" + productList[position].stock)
                // Both values are stepped before the check. Count 3 with stock 0 becomes count 4
                // with stock -1, which fails the test below and is rolled back.
                productList[position].stock = productList[position].stock!! - 1
                productList[position].cart_count = productList[position].cart_count!! + 1
                Log.e("postion witcunt", "aaaaa" + productList[position].cart_count)
                // The add counts as valid while the reduced stock, the units still left after this
                // one, is not negative. For example, count 2 and stock 1 become count 3 and stock
                // 0, and the update is sent.
                if (productList[position].stock!! >= 0) {
                    Log.e("postion witcunt", "hohh")
                    onUpdateClick.invoke(position, productList[position].product_id, productList[position].cart_count!!)
                } else {
                    // The rollback restores the count and stock taken above, so no update is sent
                    // for a rejected add.
                    productList[position].stock = productList[position].stock!! + 1
                    productList[position].cart_count = productList[position].cart_count!! - 1

                    // Every row is rebound from the restored values after the change and rollback.
                    notifyDataSetChanged()
                    Toast.makeText(context, "Out of stock", Toast.LENGTH_SHORT).show()
                }
            }
            imageMinus.onSingleClick {
                // The mirror of the add step: one unit goes back to stock. Count 1 with stock 4
                // becomes count 0 with stock 5, which calls onRemoveClick. Count 3 becomes 2 and
                // is sent through onUpdateClick.
                productList[position].stock = productList[position].stock!! + 1
                productList[position].cart_count = productList[position].cart_count!! - 1
                Log.e("postion witcunt", "count" + productList[position].cart_count + "   stock" + productList[position].stock)
                if (productList[position].cart_count!! <= 0) {
                    // The floor at zero also covers counts that were already zero or negative
                    // before the tap.
                    productList[position].cart_count = 0
                    onRemoveClick.invoke(position, productList[position].product_id)


                } else {
                    onUpdateClick.invoke(position, productList[position].product_id, productList[position].cart_count!!)
                }
            }


            holder.itemView.onSingleClick {
                // The whole cell and the details label both open ProductDetailsActivity, passing
                // the nullable Int product id under "PRODUCT_ID".
                val intent = Intent(context, ProductDetailsActivity::class.java)
                intent.putExtra("PRODUCT_ID", holder.product!!.product_id)
                context.startActivity(intent)
            }

            holder.binding.viewDetail.onSingleClick {
                val intent = Intent(context, ProductDetailsActivity::class.java)
                intent.putExtra("PRODUCT_ID", holder.product!!.product_id)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Assigning a new productList does not refresh the rows by itself; a notify call is still
     * needed.
     */
    override fun getItemCount(): Int {
        return productList.size
    }
}
