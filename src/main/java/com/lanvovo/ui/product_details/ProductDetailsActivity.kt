/*
 * Shows one product's details screen, loads it by the id passed in the intent, and lets the user
 * add it to the cart, change its quantity or remove it. getDetailApi fetches the product, and
 * bindViews fills the views and sets the shared fields stock, productID and cart_count, which the
 * click handlers then read. Each cart call observes the result returned by MainViewModel; on
 * success it swaps between the add button and the quantity stepper, then refreshes the bag badge
 * through cartShortInfo. Choosing a variant in OptionAdapter sets productID, and bindProd rebinds
 * the screen to that variant. Error and Loading results change nothing.
 */
package com.lanvovo.ui.product_details

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.lanvovo.BaseActivity
import com.lanvovo.R
import com.lanvovo.api.MainViewModel
import com.lanvovo.api.NetworkCall
import com.lanvovo.databinding.ActivityProductDetailsBinding
import com.lanvovo.model.Option
import com.lanvovo.model.OptionItems
import com.lanvovo.model.ProductDetailBeans
import com.lanvovo.ui.cart.CartActivity

class ProductDetailsActivity : BaseActivity() {

    lateinit var viewModel: MainViewModel
    /**
     * Id of the product or chosen variant as a string: empty before the first bind, "0" when the
     * option callback reports null; add-to-cart refuses both.
     */
    var productID=""
    lateinit var binding: ActivityProductDetailsBinding
    /**
     * Quantity of this product in the cart as shown in textCount; taken from the server on bind,
     * set to 1 after adding and 0 after removal.
     */
    var cart_count=0
    /**
     * Units available for the last bound product or variant; it gates add-to-cart and caps the
     * plus button.
     */
    var stock=0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor=ContextCompat.getColor(this,R.color.pdt_color)
        binding=ActivityProductDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)

        // A missing extra gives id "0". onResume runs right after onCreate and fetches again, so
        // the first open makes two detail requests.
        getDetailApi(intent.getIntExtra("PRODUCT_ID",0).toString())
        cartShortInfo()

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.addToCartBtn.setOnClickListener {
            // Stock is checked before the variant, so with stock 0 the user sees "Out of stock"
            // even when no variant is chosen.
            if (stock>0){
                if (productID!="" && productID!="0"){
                    addTocartApi()
                }else{
                    Toast.makeText(this,"Please select varient",Toast.LENGTH_SHORT).show()
                }
            }else{
                Toast.makeText(this,"Out of stock",Toast.LENGTH_SHORT).show()
            }

        }
        binding.imageAdd.setOnClickListener {
            // The count is raised first and rolled back if it passes stock: with stock 3, going
            // from 2 to 3 is shown and sent, while going from 3 to 4 returns to 3 and shows a
            // toast.
            cart_count = cart_count + 1
            Log.e("huyg","hhhhh"+cart_count+"   "+stock)
            if (cart_count<=stock){
                Log.e("huyg2","hhhhh")
                binding.textCount.setText(cart_count.toString())
                // changeCartCount reads the quantity from textCount, so the text has to be set
                // before this call.
                changeCartCount()
            }else{
                Log.e("huyg3","hhhhh")
                cart_count = cart_count - 1
                Toast.makeText(this,"Out of stock",Toast.LENGTH_SHORT).show()
            }
        }


        binding.imageMinus.setOnClickListener {
            // Going below 1 removes the item instead of sending a quantity of 0: a count of 1
            // becomes 0 and calls removeCart.
            cart_count = cart_count - 1
            if (cart_count > 0) {
                binding.textCount.setText(cart_count.toString())
                changeCartCount()
            } else {
                cart_count = 0
                removeCart(productID)
            }
        }


        binding.viewCartBtn.setOnClickListener {
            startActivity(Intent(this, CartActivity::class.java))
        }


        binding.ivCart.setOnClickListener {
            startActivity(Intent(this, CartActivity::class.java))
        }




    }
    private fun addTocartApi() {
        // Always sends quantity "1"; on success the screen shows the stepper, and cart_count is
        // set to 1 to match.
        viewModel.addToCart(
           this@ProductDetailsActivity, productID, "1")
            .observe(this@ProductDetailsActivity) {
                when(it) {
                    is NetworkCall.Success -> {
                        Log.e("success=", "Success")
                        binding.addToCartBtn.visibility=View.GONE
                        binding.layoutCardAddItem.visibility=View.VISIBLE
                        binding.viewCartBtn.visibility=View.VISIBLE
                        cart_count=1
                        binding.textCount.setText("1")
                        cartShortInfo()
                    }

                    is NetworkCall.Error -> {

                    }
                    is NetworkCall.Loading -> {}
                }
            }
    }



    /**
     * Sends whatever textCount currently shows for productID; on success only the badge is
     * refreshed, and cart_count is left as the caller set it.
     */
    private fun changeCartCount() {
        viewModel.updateQuantityCart(
            this@ProductDetailsActivity, productID,binding.textCount.text.toString())
            .observe(this@ProductDetailsActivity) {
                when(it) {
                    is NetworkCall.Success -> {
                        Log.e("success=", "Success")
                        cartShortInfo()
                    }

                    is NetworkCall.Error -> {

                    }
                    is NetworkCall.Loading -> {}
                }
            }
    }




    /**
     * Removes the product whose id is passed in; on success the add button returns and the local
     * count is reset.
     */
    private fun removeCart(productId: String) {
        viewModel.removeItemCart(
           this, productId)
            .observe(this@ProductDetailsActivity) {
                when(it) {
                    is NetworkCall.Success -> {
                        Log.e("success=", "Success")
                        binding.addToCartBtn.visibility=View.VISIBLE
                        binding.layoutCardAddItem.visibility=View.GONE
                        binding.viewCartBtn.visibility=View.GONE
                        cart_count = 0
                        cartShortInfo()
                    }

                    is NetworkCall.Error -> {

                    }
                    is NetworkCall.Loading -> {}
                }
            }
    }



    /**
     * Each call adds a new observer for the result the view model returns; on success it shows
     * parentCon and binds the whole response.
     */
    private fun getDetailApi(productId: String) {
        viewModel.productDetails(this@ProductDetailsActivity, productId).observe(this@ProductDetailsActivity) {
            when(it){

                is NetworkCall.Success -> {
                    Log.e("success=", "Success")
                    binding.parentCon.visibility=View.VISIBLE
                    bindViews(it.response.data)
                }
                is NetworkCall.Error -> {

                }
                is NetworkCall.Loading -> {}
            }
        }
    }

    /**
     * Copies the first variant whose product_id equals the selected id into data through setData,
     * then rebinds everything; a null id or no match leaves the screen unchanged.
     */
    private fun bindProd(productId: Int?, data: ProductDetailBeans?) {
        data?.variants?.forEach {
            if (it.product_id == productId) {
                data.setData(it)
                bindViews(data)
                return
            }
        }
    }

    private fun bindViews(data: ProductDetailBeans?) {
        // data, stock and cart_count are force-unwrapped here and below, so a response missing any
        // of them throws.
        Glide.with(this).load(data!!.thump_image).into(binding.ivProductItem)
        binding.tvItemName.text = data.product_name
        binding.toolbar.title= data.product_name
        binding.tvDescription.text= data.product_summary
        stock= data.stock!!
        // After a variant is chosen, this takes whatever product_id data holds after setData.
        productID= data.product_id.toString()

        Log.e("bfjfhf","nn "+stock+"  ")

        // Zero or negative stock shows "Out of stock"; stock from 1 to 9 shows "Only few left",
        // and 10 or more hides it.
        if (stock<=0){
            binding.stokNotAvailableTv.visibility= View.VISIBLE
            binding.stokNotAvailableTv.text= "Out of stock"
        }
        else {
            if (stock<10){
                binding.stokNotAvailableTv.visibility= View.VISIBLE
                binding.stokNotAvailableTv.text= "Only few left"
            }else{
                binding.stokNotAvailableTv.visibility= View.GONE
            }
        }


        // The discount layout needs both new_price and percent_off to be non-null, non-empty and
        // not "0". For example, new_price "80" with percent_off "20" shows 80 and strikes out
        // old_price; percent_off "0" shows only old_price.
        if (!data.new_price.equals("0") &&
            data.new_price != null && !data.new_price.equals("") &&
            data.percent_off!=null && !data.percent_off.equals("0") && !data.percent_off.equals("")) {
            binding.tvOfferPrice.text= resources.getString(R.string.symbol_price)+" "+data.new_price
            binding.tvItemPrice.text= resources.getString(R.string.strike_price)+" "+data.old_price
            binding.tvItemPrice.visibility= View.VISIBLE
            binding.tvYouSave.visibility= View.VISIBLE
            binding.tvYouSave.text = data.save_text
            binding.viewStrike.visibility= View.VISIBLE
        } else {
            binding.tvOfferPrice.text= resources.getString(R.string.symbol_price)+" "+data.old_price
            binding.tvItemPrice.visibility= View.GONE
            binding.tvYouSave.visibility= View.GONE
            binding.viewStrike.visibility= View.GONE
        }



        // The server's cart quantity decides whether the stepper or the add button shows, and it
        // seeds cart_count for the plus and minus handlers.
        if (data.cart_count!! > 0){
            binding.addToCartBtn.visibility=View.GONE
            binding.layoutCardAddItem.visibility=View.VISIBLE
            binding.viewCartBtn.visibility=View.VISIBLE
            cart_count=data.cart_count!!
            binding.textCount.setText(data.cart_count.toString())
        } else {
            binding.addToCartBtn.visibility=View.VISIBLE
            binding.layoutCardAddItem.visibility=View.GONE
            binding.viewCartBtn.visibility=View.GONE
        }


        if (data.variants?.isNotEmpty()==true) {
            binding.recycleritems.visibility = View.VISIBLE
            binding.conSingleWeight.visibility = View.GONE
            // Group the variants' option values by theme, collecting the product ids per value
            val options: ArrayList<Option> = ArrayList()
            // Example: variant 5 (Color Red, Size M) and variant 6 (Color Red, Size L) give Color
            // → Red [5, 6] and Size → M [5], L [6]. Groups are keyed by theme_id and items by
            // theme_value.
            data.variants?.forEach { product ->
                product.option_values?.forEach { option ->
                    if (options.isEmpty()) {
                        val items = OptionItems(
                            arrayListOf(product.product_id),
                            option.theme_id,
                            option.theme_name,
                            option.theme_value
                        )
                        options.add(
                            Option(
                                option.theme_name,
                                option.theme_id,
                                arrayListOf(items)
                            )
                        )
                    } else {
                        // A group is added only when none has this theme_id, so each theme_id
                        // appears once and singleOrNull finds at most one match.
                        options.singleOrNull { group ->
                            group.themeId == option.theme_id
                        }.let { themeGroup ->
                            if (themeGroup == null) {
                                val items = OptionItems(
                                    arrayListOf(product.product_id),
                                    option.theme_id,
                                    option.theme_name,
                                    option.theme_value
                                )
                                options.add(
                                    Option(
                                        option.theme_name,
                                        option.theme_id,
                                        arrayListOf(items)
                                    )
                                )
                            } else {
                                themeGroup.optionItems.singleOrNull { item ->
                                    item.themeValue == option.theme_value
                                }.let { optionItem ->
                                    if (optionItem == null) {
                                        themeGroup.optionItems.add(
                                            OptionItems(
                                                arrayListOf(product.product_id),
                                                option.theme_id,
                                                option.theme_name,
                                                option.theme_value
                                            )
                                        )
                                    } else {
                                        // A value already seen in an earlier variant gets this
                                        // variant's id appended, so each value lists every variant
                                        // that carries it.
                                        optionItem.productId.add(product.product_id)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Log.e("TAG", "BindViews: $options")
            // The callback receives the chosen product id or null. Null sets productID to "0",
            // which blocks add-to-cart, and bindProd then rebinds the matching variant. Each
            // rebind builds a new adapter from data.variants.
            binding.recycleritems.adapter = OptionAdapter(this, options, data.product_id) {
                productID = if (it == null) {
                    "0"
                } else {
                    "$it"
                }
                bindProd(it, data)
            }
        }else{
            // A product without variants shows its single weight instead of the option list.
            binding.conSingleWeight.visibility= View.VISIBLE
            binding.tvWeight.text = data.weight
            binding.recycleritems.visibility= View.GONE
        }


    }



    /**
     * Sets the bag badge from the server's item count; a count of 0 hides it, and a null data or
     * no_items throws.
     */
    private fun cartShortInfo() {
        viewModel.shortCartInfo(this).observe(this) {
            when (it) {
                is NetworkCall.Success -> {
                    if (it.response.data!!.no_items!! > 0){
                        binding.bagCount.visibility=View.VISIBLE
                        binding.bagCount.text= it.response.data!!.no_items.toString()
                    } else {
                        binding.bagCount.visibility=View.GONE
                    }

                }
                is NetworkCall.Error -> {

                }

                is NetworkCall.Loading -> {}
            }
        }
    }

    /**
     * Fetching again on every return, for example from CartActivity, keeps the stepper, stock and
     * badge in step with the server's cart.
     */
    override fun onResume() {
        super.onResume()
        cartShortInfo()
        getDetailApi(intent.getIntExtra("PRODUCT_ID",0).toString())
    }


}
