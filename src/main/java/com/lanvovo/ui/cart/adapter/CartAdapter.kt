/*
 * Binds a list of cart products to rows showing image, name, price with a currency symbol,
 * quantity and a stock warning. The plus, minus and delete buttons never change the list here;
 * they report the row position, product id and new quantity through the two callbacks passed to
 * the constructor. The owner then updates the cart itself and can replace cartList, whose size
 * getItemCount reports.
 */
package com.lanvovo.ui.cart.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanvovo.R
import com.lanvovo.databinding.LayoutCartItemsBinding
import com.lanvovo.model.CartProducts
import com.lanvovo.onSingleClick

class CartAdapter(
    var cartList: List<CartProducts>,
    val onUpdateClick: (position: Int?, pId: Int?, qty: Int?) -> Unit,
    val onRemoveClick: (position: Int?, pId: Int?) -> Unit
) :
    RecyclerView.Adapter<CartAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartAdapter.ViewHolder {
        val binding =
            LayoutCartItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: CartAdapter.ViewHolder, position: Int) {
        val context = holder.itemView.context
        with(holder.binding) {
            Glide.with(context).load(cartList[position].product_image).into(ivItems)
            tvItemTitle.text = cartList[position].product_name
            tvPriceAmount.text =
                context.resources.getString(R.string.symbol_price) + " " + cartList[position].subtotal
            textCount.text = cartList[position].product_qty.toString()
            // Only the last row hides its divider; with 3 items, position 2 gets GONE and
            // positions 0 and 1 get VISIBLE.
            if (position == cartList.size - 1) {
                line1.visibility = View.GONE
            } else {
                line1.visibility = View.VISIBLE
            }
            // An available item warns only when its cart quantity exceeds stock: qty 5 with stock
            // 3 shows "Only 3 left", while qty 3 with stock 3 hides the warning.
            if (cartList[position].is_available!!) {
                if (cartList[position].product_qty!! > cartList[position].stock!!) {
                    outOfStock.visibility = View.VISIBLE
                    outOfStock.text = "Only " + cartList[position].stock!! + " left"
                } else {
                    outOfStock.visibility = View.GONE
                }
            } else {
                // Unavailable items show "Out of stock", whatever text the reused row had.
                outOfStock.visibility = View.VISIBLE
                outOfStock.text = "Out of stock"
            }


            // Plus asks for qty + 1 only while that stays within stock; at qty 3 and stock 3 the
            // request would be 4, so a toast appears and no callback fires.
            imagAdd.onSingleClick {
                val qty = (cartList[position].product_qty?.plus(1)!!)
                if (qty <= cartList[position].stock!!) {
                    onUpdateClick(position, cartList[position].prod_id, qty)
                } else {
                    Toast.makeText(context, "Out of stock", Toast.LENGTH_SHORT).show()
                    Log.e("jhjj","jhj")
                }
            }

            // Minus sends qty - 1 as an update, so qty 2 becomes 1; starting from qty 1 the count
            // reaches 0.
            imageMinus.onSingleClick {
                var count = cartList[position].product_qty?.minus(1)
                Log.e("count=", count.toString())
                // Dropping the quantity to zero removes the item instead of updating it
                if (count != 0) {
                    onUpdateClick(position, cartList[position].prod_id, count!!)
                } else {
                    onRemoveClick(position, cartList[position].prod_id)
                }
            }

            // Delete removes the item whatever its quantity, through the same callback that minus
            // uses at one.
            ivDelete.onSingleClick {
                onRemoveClick(position, cartList[position].prod_id)
            }
        }

    }

    override fun getItemCount(): Int {
        return cartList.size
    }

    /**
     * The holder keeps the generated binding so onBindViewHolder can reach the row's views
     * directly.
     */
    class ViewHolder(var binding: LayoutCartItemsBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
