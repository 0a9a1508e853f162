/*
 * Shows the cart as an order summary with the delivery address, price breakdown and an optional
 * loyalty-point redemption, then places the order and, for online payment, runs a Razorpay
 * checkout. getCart fills the screen and caches addressId, totalAmount, grandtotal and the point
 * limits in fields. The loyalty switch, place-order dialog and payment callbacks read those fields
 * later. The order is placeOrderDialog, then placeOrderApi, then startPayment for online orders,
 * then onPaymentSuccess or onPaymentError, then paymentResponse, which reports the result to the
 * server.
 */
package com.lanvovo.ui.order_summary

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.Window
import android.widget.RadioButton
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.lanvovo.BaseActivity
import com.lanvovo.R
import com.lanvovo.api.MainViewModel
import com.lanvovo.api.NetworkCall
import com.lanvovo.databinding.ActivityOrderSummaryBinding
import com.lanvovo.ui.location.LocationActivity
import com.lanvovo.ui.order_placed.OrderPlacedSuccessFulActivity
import com.lanvovo.ui.order_summary.adapter.OrderSummaryAdapter
import com.lanvovo.ui.purchase_details.PriceAdapter
import com.lanvovo.util.PreferenceHelper
import org.json.JSONObject

class OrderSummaryActivity : BaseActivity(), PaymentResultWithDataListener {
    lateinit var binding: ActivityOrderSummaryBinding
    lateinit var viewModel: MainViewModel
    /**
     * Set only when the cart response has an address, so it keeps its earlier value after an
     * address is removed.
     */
    var addressId = "";
    var hasAddress = false;
    /**
     * Either "0" or "1"; it is sent with both myCart and placeOrder, so the cart totals and the
     * placed order use the same redemption choice.
     */
    var isRedeemed = "0"
    /**
     * Grand total as the server formats it, possibly with commas. It is filled only in the
     * has-address branch of getCart, so it stays "" until an address exists.
     */
    var totalAmount: String = ""

    /**
     * orderId, razorOrderID, razorTransactionID and grandtotal are collected across placeOrderApi,
     * startPayment and onPaymentSuccess, and all are sent together by paymentResponse.
     */
    var orderId: Int = 0
    var razorOrderID: String = ""
    var razorTransactionID: String = ""
    var razorSignature: String = ""
    var grandtotal: String = ""

    var paymentMethode = ""
    /**
     * Filled from is_redeemable in getCart.
     */
    var canUserSelectPoints = false;
    /**
     * Point values are kept as text built from the response, and the loyalty listener converts
     * them to Double when it compares them.
     */
    var currentPoints = ""
    var minRedeemPoint = ""
    var maxRedemPoint = ""


    lateinit var checkout: Checkout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)

        // Preloads the checkout resources early, so opening the payment sheet later is quicker.
        Checkout.preload(this)
        checkout = Checkout()
        // Cart data is fetched here and again in onResume, so returning from LocationActivity
        // refreshes the shown address.
        getCart()

        binding.imageBack.setOnClickListener { onBackPressed() }

        binding.tvViewPriceDetails.setOnClickListener {
            // Posting waits for a layout pass, so fullScroll uses the final content height and
            // lands on the price details at the bottom.
            binding.scrollView.post(Runnable {
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
            })
        }

        binding.placeOrderedBtn.setOnClickListener {
            // hasAddress comes from the last cart response, so the payment dialog opens only when
            // the server reports an address.
            if (hasAddress) {
                placeOrderDialog();
            } else {
                Toast.makeText(this, "Please add address", Toast.LENGTH_SHORT).show()
            }
        }

        binding.btnChange.setOnClickListener {
            startActivity(
                Intent(this, LocationActivity::class.java)
                    .putExtra("GOTO", "OrderSummary")
            )
        }

        binding.tvLoyalty.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Commas are removed before parsing, and unparseable text counts as 0.0. With no
                // address, totalAmount is "", which gives 0.0 and the minimum-purchase alert.
                // Example: "1,250" becomes 1250.0, which passes the 199 check.
                if ((removecommaseparator(totalAmount).toDoubleOrNull() ?: 0.0) > 199){
                    if (currentPoints > "0") {
                        // Both bounds are strict. With min 100 and max 1000, 500 points redeem,
                        // but exactly 100 or 1000 points fall to the alert branch.
                        if ((currentPoints.toDouble() < maxRedemPoint.toDouble()) and (currentPoints.toDouble() > minRedeemPoint.toDouble())){
                            isRedeemed = "1"
                            binding.tvLoyalty.isChecked = true;
                            // Reloads the cart with isRedeemed "1", so the price details and grand
                            // total reflect the redeemed points.
                            getCart()
                        } else {
                            isRedeemed = "0";
                            // Unchecking here fires this listener again with isChecked false,
                            // which resets isRedeemed and calls getCart through the else branch
                            // below.
                            binding.tvLoyalty.isChecked = false;
                            Log.d("TAG", "onCreate: current==="+ currentPoints +" minPsn==="+ minRedeemPoint +"  maxRd==="+ maxRedemPoint)
                            alertMinAmount(this, "Maximum redeem points should be less than 1000 and Minimum redeem points should be greater than 100")
                        }
                    } else {
                        isRedeemed = "0";
                        binding.tvLoyalty.isChecked = false;
                        alertMinAmount(this, "Minimum points should be greater than 0")
                    }
                } else {
                    isRedeemed = "0";
                    binding.tvLoyalty.isChecked = false;
                    alertMinAmount(this, "Minimum purchase amount should be Rs 199")
                }
            } else {
                isRedeemed = "0";
                // Turning the switch off reloads the cart without redemption, which restores the
                // full totals.
                getCart()
            }
        }
    }

    private fun placeOrderDialog(): Dialog? {
        // Reset on every opening, so a choice from an earlier dialog can't carry over into this
        // one.
        paymentMethode = ""
        var dialog: Dialog? = Dialog(this, android.R.style.Theme_Dialog)
        try {
            dialog!!.setCancelable(true)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val inflater = LayoutInflater.from(this)
            val view = inflater.inflate(R.layout.dialog_payment_method, null)
            val placeOrderedBtn: AppCompatButton = view.findViewById(R.id.placeOrderedBtn)
            val cod: RadioButton = view.findViewById(R.id.cod)
            val online: RadioButton = view.findViewById(R.id.online)
            // With the online option hidden, only cash on delivery can set paymentMethode from
            // this dialog.
            online.visibility = GONE
            dialog.setContentView(view)
            dialog.show()

            cod.setOnCheckedChangeListener { compoundButton, isCheck ->
                Log.e("hhh", "cod")
                if (isCheck) {
                    Log.e("true", "cod")
                    paymentMethode = "cod"
                } else {
                    Log.e("false", "cod")
                }
            }

            online.setOnCheckedChangeListener { compoundButton, isCheck ->
                Log.e("hhh", "online")
                if (isCheck) {
                    Log.e("true", "online")
                    paymentMethode = "online"
                } else {
                    Log.e("false", "online")
                }
            }

            placeOrderedBtn.setOnClickListener {

                // Without a selected method the dialog stays open and a toast asks for one.
                if (paymentMethode != "") {
                    dialog?.dismiss();
                    placeOrderApi(paymentMethode)
                } else {
                    Toast.makeText(this, "Select Payment method", Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            Log.e("DialogScratch", "failed: ", e)
            dialog = null
        }
        return dialog
    }

    private fun placeOrderApi(paymentMethode: String) {
        Log.e("totalAmount=", "" + totalAmount)
        // Sends the comma-free total, the cached addressId and the current redemption flag.
        viewModel.placeOrder(this, addressId, isRedeemed, paymentMethode, removecommaseparator(totalAmount))
            .observe(this, Observer {
                when (it) {
                    is NetworkCall.Success -> {
                        Log.e("success=", "Success")
                        // Cash-on-delivery orders go straight to the success screen. CLEAR_TASK
                        // with NEW_TASK empties the back stack, so Back can't return to this
                        // summary.
                        if (paymentMethode == "cod") {
                            val intent =
                                Intent(this, OrderPlacedSuccessFulActivity::class.java)
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        } else {
                            // Online orders continue only when the response carries a Razorpay
                            // order id. The server's order id and amount are stored for the later
                            // paymentResponse call.
                            if (it.response.data?.razorpay_order_id != null) {
                                orderId = it.response.data!!.order_id!!
                                grandtotal = removecommaseparator("${it.response.data!!.amount}")
                                Log.e("comaSeparated", grandtotal)
                                startPayment(it.response.data?.razorpay_order_id!!)
                            }
                        }
                    }
                    is NetworkCall.Error -> {
                    }
                    is NetworkCall.Loading -> {}
                }
            })
    }


    internal fun getCart() {
        viewModel.myCart(this, isRedeemed, true).observe(this, Observer {
            when (it) {
                is NetworkCall.Success -> {
                    Log.e("success=", "Success")
                    binding.parentCon.visibility = VISIBLE
                    binding.constraint1.visibility = VISIBLE

                    // With an empty product list the adapter is left unchanged.
                    if (it.response.data!!.products!!.size > 0) {
                        binding.rvOrderSummary.adapter = OrderSummaryAdapter(it.response.data!!.products!!)
                    }

                    // The name, address and phone views are filled only here. Without an address
                    // the button text changes to "Add Address", and the same button opens
                    // LocationActivity in both cases.
                    if (it.response.data!!.has_address!!) {
                        addressId = "${it.response.data!!.address!!.id}"
                        totalAmount = "${it.response.data!!.grand_total}"
                        binding.tvAddress.visibility = VISIBLE
                        binding.btnChange.text = "Change"
                        binding.tvMobile.visibility = VISIBLE
                        binding.tvName.text = "Deliver to " + it.response.data!!.address!!.name
                        binding.tvAddress.text = it.response.data!!.address!!.address
                        binding.tvMobile.text = it.response.data!!.address!!.phone
                        hasAddress = true;
                    } else {
                        hasAddress = false;
                        binding.tvAddress.visibility = GONE
                        binding.btnChange.text = "Add Address"
                        binding.tvMobile.visibility = GONE
                    }

                    // grandtotal is refreshed only when price details exist, so it can keep an
                    // older value otherwise.
                    if (it.response.data!!.price_details!!.size > 0) {
                        binding.rvPrice.adapter = it.response.data!!.price_details?.let { priceDetails ->
                            PriceAdapter(
                                this,
                                priceDetails
                            )
                        }
                        binding.tvGrandTotal.text =
                            resources.getString(R.string.symbol_price) + " " + it.response.data!!.grand_total
                        binding.tvTotal.text =
                            resources.getString(R.string.symbol_price) + " " + it.response.data!!.grand_total
                        grandtotal = removecommaseparator("${it.response.data!!.grand_total}")
                    }

                    currentPoints = "${it.response.data!!.current_points}"
                    minRedeemPoint = "${it.response.data!!.minRedeemedPoint}"
                    maxRedemPoint = "${it.response.data!!.maximum_redeemed_point}"
                    canUserSelectPoints = it.response.data!!.is_redeemable!!
                    // The loyalty section is shown only when current_points is not the text "0"
                    // and the maximum redeemable points are above zero.
                    if (it.response.data!!.current_points!! != "0" && it.response.data!!.maximum_redeemed_point!! > 0) {
                        binding.constraintLoyalty.visibility = VISIBLE
                    } else {
                        binding.constraintLoyalty.visibility = GONE
                    }
                }
                is NetworkCall.Error -> {
                }
                is NetworkCall.Loading -> {}
            }
        })
    }

    override fun onResume() {
        super.onResume()
        getCart()
    }


    private fun startPayment(raz_OrderID: String) {
        Log.e("fhf", grandtotal)
        razorOrderID = raz_OrderID
        // Sets the merchant key and the logo before the checkout sheet opens.
        checkout.setKeyID(resources.getString(R.string.razorpay_id_test))
        checkout.setImage(R.drawable.asset_7)
        try {
            val obj = JSONObject()
            obj.put("order_id", razorOrderID)
            // Sends the amount as the comma-free string stored from the place-order response.
            obj.put("amount", grandtotal)
            obj.put("currency", "INR")
            obj.put("prefill.name", PreferenceHelper.with(this).getString("name", ""))
            obj.put("prefill.email", PreferenceHelper.with(this).getString("email", ""))
            obj.put(
                "prefill.contact",
                PreferenceHelper.with(this).getString("phone_number", "")
            )
            obj.put("theme.color", "#ffd400");
            // The result comes back through onPaymentSuccess or onPaymentError, because this
            // activity implements PaymentResultWithDataListener.
            checkout.open(this, obj)
        } catch (e: Exception) {
            // Errors while building the options or opening the checkout are only printed, so no
            // payment sheet appears and no status is reported.
            e.printStackTrace()
        }
    }

    /**
     * Removes every comma and leaves other characters as they are. For example, "1,299.00" becomes
     * "1299.00", and text without commas is returned unchanged.
     */
    fun removecommaseparator(price: String): String {
        return if (price.contains(",")) {
            price.replace(",", "")
        } else {
            price
        }
    }

    /**
     * While true, onBackPressed ignores Back presses. It is set after a successful payment and
     * cleared once paymentResponse finishes, whether it succeeds or fails.
     */
    var dontgoback = false
    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        //This method is called when payment is successfully made
        razorSignature = paymentData!!.signature
        razorTransactionID = paymentData.paymentId
        dontgoback = true
        paymentResponse(1)
    }

    private fun paymentResponse(status: Int) {
        // Reports the payment outcome to the server, with status "1" for success and "0" for
        // failure.
        viewModel.paymentResponse(this, razorOrderID, orderId.toString(), razorTransactionID, grandtotal, status.toString()).observe(this, Observer {
            when (it) {
                is NetworkCall.Success -> {
                    // Clears the saved checkout user data whenever the report succeeds, for both
                    // success and failure statuses.
                    Checkout.clearUserData(this)
                    // Only a successful payment moves on to the success screen and finishes this
                    // activity. A failed one leaves the user here.
                    if (status == 1) {
                        val intent =
                            Intent(this, OrderPlacedSuccessFulActivity::class.java)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        finish()
                    }
                    dontgoback = false
                }
                is NetworkCall.Error -> {
                    dontgoback = false
                }
                is NetworkCall.Loading -> {}
            }
        })
    }

    override fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?) {
        // The failure is reported with status 0 using whatever order fields are cached, and the
        // user stays on this screen.
        paymentResponse(0)
        Toast.makeText(this, "Payment Failed", Toast.LENGTH_LONG).show()
        dontgoback = false
    }


    override fun onBackPressed() {
        if (!dontgoback) {
            super.onBackPressed()
        }
    }

    /**
     * Shows a message that can't be cancelled, so only the Ok button closes it. Any exception
     * while building or showing it is logged and otherwise ignored.
     */
    internal fun alertMinAmount(activity: Activity, str: String) {
        try {
            val builder = AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
            builder.setTitle("")
            builder.setMessage(str)

            builder.setCancelable(false)
            builder.setPositiveButton("Ok") { dialog, which -> dialog.dismiss() }

            val alertDialog = builder.create()
            // Button colours are set in the show listener because the dialog's buttons can only be
            // fetched after the dialog is shown.
            alertDialog.setOnShowListener(DialogInterface.OnShowListener {
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(resources.getColor(R.color.black))
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(resources.getColor(R.color.black))
            })

            alertDialog.setCancelable(false)
            alertDialog.show()
        } catch (e: java.lang.Exception) {
            Log.e("Exception", "Exception: ", e)
        }
    }
}
