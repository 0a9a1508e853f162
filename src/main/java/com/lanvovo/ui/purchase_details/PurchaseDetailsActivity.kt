/*
 * Shows the details of one order, whose id comes from the intent extra "ORDER_ID", and lets the
 * user cancel it. onCreate starts the load through getOrderDeail. That method observes the view
 * model's order request and, on success, fills the address, totals, price and item lists and a
 * three-step status tracker. Cancelling is a chain of calls: alertCancel asks for confirmation,
 * cancelPOPup collects a reason, and cancelOrder sends it. After a successful cancel,
 * getOrderDeail runs again, so the tracker shows the new status. Error and Loading results leave
 * the screen as it is.
 */
package com.lanvovo.ui.purchase_details

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration

import com.lanvovo.BaseActivity
import com.lanvovo.R
import com.lanvovo.api.MainViewModel
import com.lanvovo.api.NetworkCall
import com.lanvovo.databinding.ActivityPurchaseDetailsBinding
import com.lanvovo.onSingleClick

class PurchaseDetailsActivity : BaseActivity() {

    lateinit var binding: ActivityPurchaseDetailsBinding
    lateinit var viewModel: MainViewModel
    private var fromContext:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPurchaseDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view model is tied to this activity's ViewModelStore, so the same instance is
        // returned across configuration changes.
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        // getStringExtra returns null when the extra is absent, and the null is passed on to
        // getOrderDeail.
        getOrderDeail(intent.getStringExtra("ORDER_ID"))


        binding.cancelOrder.setOnClickListener {
            alertCancel(this)
        }


        val list: ArrayList<PurchaseDetailsData> = ArrayList()
        list.add(PurchaseDetailsData(R.drawable.group_16265,
            "Unibic Choco Ripple Cookies – 36g",
            "12",
            "₹ 350"
        ))
        list.add(PurchaseDetailsData(R.drawable.group_1642,
            "Unibic Choco Ripple Cookies – 36g",
            "15",
            "₹ 2000"
        ))
        list.add(PurchaseDetailsData(R.drawable.group_16265,
            "Unibic Choco Ripple Cookies – 36g",
            "12",
            "₹ 250"
        ))


        binding.imageBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun getOrderDeail(orderId: String?) {
        // The returned LiveData is observed with the activity as lifecycle owner, so updates
        // arrive only while the activity is started. Calling toString on a null id yields the text
        // "null", and that text is what the request receives.
        viewModel.orderDetails(this,orderId.toString()).observe(this, Observer {
            when (it) {
                is NetworkCall.Success -> {
                    binding.apply {
                        // The content container is revealed only once a successful response
                        // arrives.
                        parentCon.visibility = View.VISIBLE
                        // The non-null assertions throw if the response lacks data or a delivery
                        // address, so the screen depends on both being present.
                        val data = it.response.data!!
                        val delivery_address = data.delivery_address!!
                        // The parts are joined with ", ". For example, name "A", build_name "B",
                        // landmark "C" and location "D" give "A, B, C, D". A null part is
                        // concatenated as the text "null".
                        tvAddress.text = delivery_address.name+", "+
                                delivery_address.build_name+", "+
                                delivery_address.landmark+", "+
                                delivery_address.location

                        tvOrderId.text = data.order_id

                        tvSellerInfo.text = data.seller_info

                        // The scheduled date and its label tv2 are shown or hidden together, so
                        // the label never appears without a date.
                        if(data.scheduled_date != null) {
                            tvDeliveredOn.text = data.scheduled_date
                            tvDeliveredOn.visibility = View.VISIBLE
                            tv2.visibility = View.VISIBLE
                        } else {
                            tvDeliveredOn.visibility = View.GONE
                            tv2.visibility = View.GONE
                        }

                        // The currency sign is prefixed as text, so a grand_total of "350"
                        // displays as "₹ 350".
                        tvTotalAmount.text = "₹ "+data.grand_total!!

                        // Each successful load replaces both adapters, so a reload after a cancel
                        // redraws the price and item lists from the fresh response.
                        binding.rvPrice.adapter = PriceAdapter(this@PurchaseDetailsActivity,
                            data.payment_details!!
                        )

                        binding.rvPurchaseDetails.adapter = PurchaseDetailsAdapter(data.items!!)
                        // A reload, as after a cancel, keeps the one divider already added.
                        if (binding.rvPurchaseDetails.itemDecorationCount == 0) binding.rvPurchaseDetails.addItemDecoration(
                            DividerItemDecoration(
                                this@PurchaseDetailsActivity,
                                DividerItemDecoration.VERTICAL
                            )
                        )


                        // Branches compare this slug ignoring case, so "Delivered" matches
                        // "delivered". A slug that matches no branch leaves the tracker as the
                        // layout or an earlier load left it. Each branch sets only some views, so
                        // the other views keep their earlier state.
                        val order_status_slug = data.order_status_slug


                        // For a new order only the first step is shown, and cancelling is offered.
                        if (order_status_slug.equals("ordered", true)){
                            binding.orderstatus1.text = "Ordered"
                            binding.imagePlacedLine.visibility = View.INVISIBLE
                            binding.imageOutDelivery.visibility = View.INVISIBLE
                            binding.orderstatus2.visibility = View.INVISIBLE
                            binding.imageOutDeliveryLine.visibility = View.INVISIBLE
                            binding.orderstatus3.visibility = View.INVISIBLE
                            binding.imageDelivered.visibility = View.INVISIBLE
                            binding.cancelOrder.visibility = View.VISIBLE


                        } else if (order_status_slug.equals("delivered", true)){
                            // For delivered and shipped orders all three step labels are filled
                            // and cancelling is hidden. Visibility is not changed here, so the
                            // steps rely on being visible already.
                            binding.orderstatus1.text = "Ordered"
                            binding.orderstatus2.text =  "Shipped"
                            binding.orderstatus3.text =  "Delivered"
                            binding.cancelOrder.visibility = View.GONE

                        }  else if (order_status_slug.equals("shipped", true)){
                            binding.orderstatus1.text = "Ordered"
                            binding.orderstatus2.text =  "Accepted"
                            binding.orderstatus3.text =  "Shipped"
                            binding.cancelOrder.visibility = View.GONE
                        }  else if (order_status_slug.equals("accepted", true)){
                            // For an accepted order two steps are shown with the third hidden, and
                            // cancelling is still offered.
                            binding.orderstatus1.text = "Ordered"
                            binding.orderstatus2.text =  "Accepted"
                            binding.imageOutDeliveryLine.visibility = View.INVISIBLE
                            binding.orderstatus3.visibility = View.INVISIBLE
                            binding.imageDelivered.visibility = View.INVISIBLE
                            binding.cancelOrder.visibility = View.VISIBLE
                        } else if (order_status_slug.equals("rejected", true)){
                            // Rejected, failed and cancelled orders share one layout: the second
                            // step shows a red cancel icon with the status word, the third step is
                            // hidden, and cancelling is removed.
                            binding.orderstatus1.text = "Ordered"
                            binding.orderstatus2.text =  "Rejected"
                            binding.orderstatus2.visibility = View.VISIBLE
                            binding.imageOutDelivery.visibility = View.VISIBLE
                            binding.imagePlacedLine.visibility = View.VISIBLE
                            binding.imageOutDelivery.setImageDrawable(resources.getDrawable(R.drawable.ic_cancel_red_tic))
                            binding.imageOutDeliveryLine.visibility = View.INVISIBLE
                            binding.orderstatus3.visibility = View.INVISIBLE
                            binding.imageDelivered.visibility = View.INVISIBLE
                            binding.cancelOrder.visibility = View.GONE
                        } else if (order_status_slug.equals("failed", true)) {
                            binding.orderstatus1.text = "Ordered"
                            binding.orderstatus2.text =  "Failed"
                            binding.orderstatus2.visibility = View.VISIBLE
                            binding.imageOutDelivery.visibility = View.VISIBLE
                            binding.imagePlacedLine.visibility = View.VISIBLE
                            binding.imageOutDelivery.setImageDrawable(resources.getDrawable(R.drawable.ic_cancel_red_tic))
                            binding.imageOutDeliveryLine.visibility = View.INVISIBLE
                            binding.orderstatus3.visibility = View.INVISIBLE
                            binding.imageDelivered.visibility = View.INVISIBLE
                            binding.cancelOrder.visibility = View.GONE
                        } else if (order_status_slug.equals("cancelled", true)) {
                            binding.orderstatus1.text = "Ordered"
                            binding.orderstatus2.text =  "Cancelled"
                            binding.orderstatus2.visibility = View.VISIBLE
                            binding.imageOutDelivery.visibility = View.VISIBLE
                            binding.imagePlacedLine.visibility = View.VISIBLE
                            binding.imageOutDelivery.setImageDrawable(resources.getDrawable(R.drawable.ic_cancel_red_tic))
                            binding.imageOutDeliveryLine.visibility = View.INVISIBLE
                            binding.orderstatus3.visibility = View.INVISIBLE
                            binding.imageDelivered.visibility = View.INVISIBLE
                            binding.cancelOrder.visibility = View.GONE
                        }

                    }

                }

                is NetworkCall.Error -> {
                }
                is NetworkCall.Loading -> {}
            }


        })
    }

    /**
     * The order id is read from the intent again rather than stored. On success the details are
     * reloaded, so the tracker switches to the new status and the cancel button is hidden.
     */
    private fun cancelOrder(reason: String){
        viewModel.cancelOrder(this,intent.getStringExtra("ORDER_ID").toString(),reason).observe(this, Observer {

            when (it) {
                is NetworkCall.Success -> {
                   getOrderDeail(intent.getStringExtra("ORDER_ID"))
                }

                is NetworkCall.Error -> {

                }
                is NetworkCall.Loading -> {}
            }
        })
    }

    /**
     * First step of cancelling: "Yes" opens the reason dialog and "No" just closes this one. The
     * dialog cannot be dismissed by back or by tapping outside it. Any exception while building or
     * showing it is logged instead of propagating.
     */
    private fun alertCancel(activity: Activity) {
        try {
            val builder = AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
            builder.setTitle("Cancel Order")
            builder.setMessage("Are you sure want to cancel your order?")
            builder.setCancelable(false)

            builder.setPositiveButton("Yes") { dialog, _ ->
                dialog.dismiss()
                cancelPOPup()
            }
            builder.setNegativeButton("No") { dialogInterface, _ -> dialogInterface.dismiss() }

            val alertDialog = builder.create()
            // The dialog buttons exist only after the dialog is shown, so their colours are set in
            // the show listener.
            alertDialog.setOnShowListener {
                val buttonPos = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                buttonPos.setTextColor(resources.getColor(R.color.black))
                val buttonNeg = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                buttonNeg.setTextColor(resources.getColor(R.color.black))
            }

            alertDialog.setCancelable(false)
            alertDialog.show()

        } catch (exception: Exception) {
            Log.e("Exception", "Exception: ", exception)
        }
    }

    /**
     * Second step of cancelling: a custom layout with a text field for the reason. This step uses
     * the framework AlertDialog rather than the AppCompat one used in alertCancel. The dialog
     * returned by show() is kept so that either button can close it.
     */
    private fun cancelPOPup() {
        val mDialogView = LayoutInflater.from(this).inflate(R.layout.layout_cancel_order, null)
        val mBuilder = android.app.AlertDialog.Builder(this).setView(mDialogView)
        val tvAlertButtonOk = mDialogView.findViewById(R.id.tvAlertButtonOk) as TextView
        val textView123 = mDialogView.findViewById(R.id.textView123) as TextView
        val tvAlertText = mDialogView.findViewById(R.id.tvAlertText) as EditText
        val messageBoxInstance = mBuilder.show()

        tvAlertButtonOk.onSingleClick {
            // The reason is trimmed before the check. For example, "   " becomes empty, shows the
            // toast and keeps the dialog open, while "  late " is sent as "late".
            if (!(tvAlertText.text.toString().trim().length >0)){
                Toast.makeText(this, "Reason can't be empty", Toast.LENGTH_SHORT).show()
            } else {
                // The request starts before the dialog closes. Its result is handled by the
                // observer set up in cancelOrder, not here.
                cancelOrder(tvAlertText.text.toString().trim())
                messageBoxInstance.dismiss()

            }
        }



        // This button closes the dialog without sending any request, leaving the order unchanged.
        textView123.onSingleClick {
            messageBoxInstance.dismiss()
        }
    }
}
