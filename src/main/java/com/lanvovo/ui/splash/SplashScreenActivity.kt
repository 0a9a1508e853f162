/*
 * Shows the splash layout and, two seconds later, sends the user to the dashboard, a notification
 * target, shop selection or the walkthrough, based on stored login flags. onCreate goes straight
 * to that routing. checkUpDate asks Play for an available update and starts an immediate or
 * flexible flow, or re-prompts a restart for one already downloaded. The shared listener turns
 * install progress into a restart prompt, a process exit or routing. Update-flow results return
 * through onActivityResult under MY_REQUEST_CODE. The listener registered in checkUpDate is
 * removed in onDestroy.
 */
package com.lanvovo.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.TaskStackBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.lanvovo.BaseActivity
import com.lanvovo.databinding.ActivitySplashScreenBinding
import com.lanvovo.ui.dashboard.DashboardActivity
import com.lanvovo.ui.fcm.MyFirebaseMessagingService
import com.lanvovo.ui.fcm.NotificationRouting
import com.lanvovo.ui.select_shop.SelectShopActivity
import com.lanvovo.ui.walkthrough.WalkThroughActivity
import com.lanvovo.util.PreferenceHelper
import kotlin.system.exitProcess

class SplashScreenActivity : BaseActivity() {

    /**
     * Passed to both update flows and checked in onActivityResult, so the two must stay equal.
     */
    private val MY_REQUEST_CODE = 2051
    lateinit var binding: ActivitySplashScreenBinding
    var appUpdateManager: AppUpdateManager? = null
    /**
     * Evaluated once, on first access; this must happen after onCreate assigns appUpdateManager,
     * otherwise null is cached for good.
     */
    val appUpdateInfoTask by lazy { appUpdateManager?.appUpdateInfo }
    /**
     * DOWNLOADED shows the restart prompt, CANCELED and FAILED kill the process, INSTALLED routes
     * onward, and INSTALLING only logs; any other status is ignored.
     */
    private val listener : (InstallState)-> Unit = { state ->

        Log.e("TAG", "listener install sate: ${state.installStatus()}", )
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Log.e("STATUS","DOWNLOADED")

            popupSnackbarForCompleteUpdate()
        } else if (state.installStatus() == InstallStatus.CANCELED) {
            Log.e("STATUS","CANCELED")

            exitProcess(0)
        } else if (state.installStatus() == InstallStatus.INSTALLED) {
            Log.e("STATUS","INSTALLED")

            finishSplashScreen()

        } else if (state.installStatus() == InstallStatus.FAILED) {
            Log.e("STATUS","FAILED")

            exitProcess(0)
        } else if (state.installStatus() == InstallStatus.INSTALLING) {
            Log.e("STATUS"," INSTALLING")
        }
    }

    @SuppressLint("CustomSplashScreen")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created before routing so the update methods and onDestroy have a manager to use.
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

        finishSplashScreen()

    }


    private fun finishSplashScreen() {
        // Read before the delay; it is null when the activity was not opened from a notification,
        // which picks the plain dashboard path below.
        val data = intent.getParcelableExtra<MyFirebaseMessagingService.NotificationData>("notifyData")
        // Each call posts its own 2000 ms routing on the main thread, and every branch ends in
        // finish().
        Handler(Looper.getMainLooper()).postDelayed({
            // A full login is checked first, then a guest login, and only then does the user fall
            // through to the walkthrough.
            if (PreferenceHelper.with(this).getBoolean("is_logged_in", false)) {
                Log.e("loggesdIn", "true");

                if (data == null) {
                    startActivity(Intent(this, DashboardActivity::class.java))
                    finish()

                } else {
                    //handle nf routing
                    val intent =
                        NotificationRouting.getIntent(data, this, true);

                    val main = Intent(this, DashboardActivity::class.java)
                    // NEW_TASK with CLEAR_TASK makes the dashboard the root of a fresh task,
                    // replacing whatever stack existed.
                    main.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                    val builder = TaskStackBuilder.create(this)

                    // Expects NotificationRouting to return an explicit intent; a null intent or
                    // one without a component throws here.
                    if (DashboardActivity::class.qualifiedName != intent?.component!!.className) {

                        // The stack becomes dashboard, then the target's manifest parent chain,
                        // then the target, so Back ends on the dashboard.
                        builder.addNextIntent(main)

                        //add back stack
                        builder.addNextIntentWithParentStack(intent)
                    } else {
                        //set task root
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        // When the notification targets the dashboard itself, it alone becomes the
                        // root of a cleared task.
                        builder.addNextIntent(intent)
                    }
                    // Launches the whole built stack at once, so only the last intent is shown.
                    builder.startActivities()
                    finish()
                }
            } else {
                if (PreferenceHelper.with(this).getBoolean("is_guest_logged_in", false)) {
                    Log.e("loggesdIn", "guest");
                    // An empty or whitespace-only shop_id sends a guest to pick a shop before
                    // reaching the dashboard.
                    if (PreferenceHelper.with(this).getString("shop_id", "").isBlank()) {
                        startActivity(Intent(this, SelectShopActivity::class.java))
                        finish()
                    } else {
                        startActivity(Intent(this, DashboardActivity::class.java))
                        finish()

                    }
                } else {
                    Log.e("loggesdIn", "false");
                    startActivity(Intent(this, WalkThroughActivity::class.java))
                    finish()
                }
            }
        }, 2000)
    }


    private fun checkUpDate() {
            Log.e("TAG", "checkUpDate:Started")

            // Registered before the info request so install events raised by the flows started
            // below reach the listener.
            appUpdateManager?.registerListener(listener)
            appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
                Log.e("TAG", "checkUpDate:Start2 ")

                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {


                    // An update already downloaded only needs the restart prompt, not a new flow.
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {

                        popupSnackbarForCompleteUpdate()

                    } else {
                        Log.e("TAG1", "checkUpDate: " + appUpdateInfo.availableVersionCode())
                        // Immediate is chosen whenever it is allowed; flexible is only a fallback,
                        // and if neither is allowed nothing starts.
                        if (appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)) {

                            //update type : immediate
                            immediateUpdate(appUpdateInfo)

                        } else if (appUpdateInfo.isUpdateTypeAllowed(FLEXIBLE)) {
                            Log.e("TAG2", "Update flexible")
                            flexibleUpdate(appUpdateInfo)
                        }
                    }
                }

                // Routing continues here when the store reports no update, or below when the check
                // fails. Other availability states leave the splash in place.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE) {
                    Log.e("TAG2", "notUpdate")
                    finishSplashScreen()
                }


            }
            // A failed query still routes the user on, so the splash is not left showing.
            appUpdateInfoTask?.addOnFailureListener { exception ->
                Log.e("TAG3", "checkUpDate: ", exception)
                finishSplashScreen()
            }
    }

    private fun popupSnackbarForCompleteUpdate() {
        // LENGTH_INDEFINITE keeps the prompt visible until its action is used; completeUpdate then
        // installs the downloaded update.
        val snackbar = Snackbar.make(
            binding.root,
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("RESTART") {

            appUpdateManager?.completeUpdate()

        }
        snackbar.setActionTextColor(Color.RED)
        snackbar.show()
    }

    private fun immediateUpdate(appUpdateInfo: AppUpdateInfo) {
        Log.e("TAG", "immediateUpdate: ")
        // The outcome of this flow arrives in onActivityResult with MY_REQUEST_CODE.
        appUpdateManager?.startUpdateFlowForResult(
            appUpdateInfo,
            IMMEDIATE,
            this,
            MY_REQUEST_CODE
        )

    }

    private fun flexibleUpdate(appUpdateInfo: AppUpdateInfo) {
        Log.e("TAG", "flexibleUpdate: ")

        // The download runs in the background; its progress reaches the listener, and DOWNLOADED
        // triggers the restart prompt.
        appUpdateManager?.startUpdateFlowForResult(
            appUpdateInfo,
            FLEXIBLE,
            this,
            MY_REQUEST_CODE
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code pass through untouched.
        if (requestCode == MY_REQUEST_CODE) {

            // Declining the update closes every activity in this task, just like any other non-OK
            // result.
            if (resultCode == RESULT_CANCELED) {
                finishAffinity()
            } else if (resultCode == RESULT_OK) {
                // Only an accepted flow continues to normal routing.
                finishSplashScreen()
            } else {
                finishAffinity()

            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in checkUpDate so the destroyed activity stops receiving
        // install events.
        appUpdateManager?.unregisterListener(listener)
    }
}
