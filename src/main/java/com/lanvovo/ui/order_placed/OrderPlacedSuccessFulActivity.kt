/*
 * Shows the order confirmation screen and sends the user on to a scratch card, purchase history or
 * the dashboard. Every route builds an Intent with FLAG_ACTIVITY_NEW_TASK |
 * FLAG_ACTIVITY_CLEAR_TASK, so the task holding earlier screens is cleared and the target becomes
 * its new root. The handlers differ only in whether they then finish this screen, finish its
 * affinity, or leave it alone.
 */
package com.lanvovo.ui.order_placed

import android.content.Intent
import android.os.Bundle
import com.lanvovo.BaseActivity
import com.lanvovo.databinding.ActivityOrderPlacedSuccessFulBinding
import com.lanvovo.ui.dashboard.DashboardActivity
import com.lanvovo.ui.purchase_history.PurchaseHistoryActivity
import com.lanvovo.ui.scratch_card.ScratchCardActivity

class OrderPlacedSuccessFulActivity : BaseActivity() {
    lateinit var binding: ActivityOrderPlacedSuccessFulBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView and before the listeners below touch
        // its views.
        binding = ActivityOrderPlacedSuccessFulBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            ivScratchCard.setOnClickListener {
                startActivity(Intent(this@OrderPlacedSuccessFulActivity, ScratchCardActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                finish()
            }

            // Unlike the purchase history button, this text link opens the same screen without
            // calling finish.
            tvDescription.setOnClickListener {
                startActivity(Intent(
                    this@OrderPlacedSuccessFulActivity,
                    PurchaseHistoryActivity::class.java
                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }

            btnPurchaseHistory.setOnClickListener {
                startActivity(
                    Intent(
                        this@OrderPlacedSuccessFulActivity,
                        PurchaseHistoryActivity::class.java
                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                finish()
            }

            btnContinue.setOnClickListener {
                startActivity(Intent(this@OrderPlacedSuccessFulActivity,DashboardActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                // finishAffinity closes this activity and any below it in the task that share its
                // affinity.
                finishAffinity()
            }
        }
    }

    /**
     * The default back handling runs first, and then the user is still sent to a fresh dashboard
     * task.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this,DashboardActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finishAffinity()
    }
}
