/*
 * Runs a dashboard whose bottom navigation switches four tab fragments inside one container,
 * keeping each fragment alive and toggling hide and show rather than replacing it. onCreate builds
 * the layout, wires the tab listener and preloads every tab. Tab taps and back presses go through
 * loadFragment into switchFragment, which treats the fragment manager's primary navigation
 * fragment as the record of what is showing. Back on any tab other than home returns to home
 * before the activity can close.
 */
package com.lanvovo.ui.dashboard

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.lanvovo.BaseActivity
import com.lanvovo.R
import com.lanvovo.databinding.ActivityDashboardBinding
import com.lanvovo.ui.cart.CartActivity
import com.lanvovo.ui.dashboard.ui.account.AccountFragment
import com.lanvovo.ui.dashboard.ui.category.CategoryFragment
import com.lanvovo.ui.dashboard.ui.home.HomeFragment
import com.lanvovo.ui.dashboard.ui.home.VisibleListener
import com.lanvovo.ui.dashboard.ui.stores.StoreFragment
import com.lanvovo.util.PreferenceHelper
import com.lanvovo.util.Util

class DashboardActivity : BaseActivity() {
    var navController: NavController? = null
    var bottomNavView: BottomNavigationView?=null
    lateinit var binding: ActivityDashboardBinding
    var appUpdateManager: AppUpdateManager? = null
    private val MY_REQUEST_CODE = 2051
    var doubleBackToExitPressedOnce = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bottomNavView = binding.navView
        setBottomNavigationView()
        // Each call adds its fragment and hides the previous primary one, so loading HomeFragment
        // last leaves home visible and primary with the other three added but hidden.
        loadFragment(CategoryFragment())
        loadFragment(StoreFragment())
        loadFragment(AccountFragment())
        loadFragment(HomeFragment())
        bottomNavView?.itemIconTintList = null
        bottomNavView!!.menu.clear()
        bottomNavView!!.inflateMenu(R.menu.bottom_nav_menu)
        binding.imageCart.setOnClickListener {
            startActivity(Intent(this, CartActivity::class.java))
        }
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
    }

    /**
     * Maps 1 to home, 2 to category, 3 to stores and 4 to account; any other value changes
     * nothing. Setting selectedItemId runs the tab listener, which loads the matching fragment.
     */
    fun enableNav(selectedId: Int) {
        when (selectedId) {
            1 -> {
                bottomNavView?.selectedItemId = R.id.navigation_home
            }
            2 -> {
                bottomNavView?.selectedItemId = R.id.navigation_category
            }
            3 -> {
                bottomNavView?.selectedItemId = R.id.navigation_stores
            }
            4 -> {
                bottomNavView?.selectedItemId = R.id.navigation_account
            }
        }
    }

    private fun setBottomNavigationView() {
        bottomNavView?.setOnNavigationItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                R.id.navigation_home -> {
                    // A fresh instance is built on every tap, but switchFragment only adds it when
                    // no fragment with the same tag exists; otherwise the earlier instance is
                    // reused and this one is dropped.
                    val homeFragment = HomeFragment()
                    loadFragment(homeFragment)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_stores -> {
                    val storeFragment = StoreFragment()
                    loadFragment(storeFragment)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_category -> {
                    Log.e("bhvghj", "jhjk")
                    val categoryFragment = CategoryFragment()
                    loadFragment(categoryFragment)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_account -> {
                    // A guest gets the login dialog instead, and returning false leaves the
                    // previously selected tab highlighted.
                    if (PreferenceHelper.with(this).getBoolean("is_guest_logged_in")) {
                        Util.showLoginDialog(this, 3)
                        return@setOnNavigationItemSelectedListener false
                    } else {
                        val accountFragment = AccountFragment()
                        loadFragment(accountFragment)
                        return@setOnNavigationItemSelectedListener true
                    }
                }
            }
            // Items not matched above are rejected, so the selection stays as it was.
            false
        }
    }

    fun loadFragment(fragment: Fragment?) {
        // load fragment
        if (fragment != null) {
            Log.e("TAG", "loadFragment: ${fragment::class.simpleName}")
            // The class simple name is the tag, so each fragment class has at most one instance in
            // the container; "ds" is used when the class has no simple name.
            switchFragment(supportFragmentManager, R.id.frame_container, fragment, fragment::class.simpleName?:"ds")
        }
    }


    fun switchFragment(
        fragmentManager: FragmentManager,
        containerId: Int, newFrag: Fragment, tag: String
    ) {
        // Whether a fragment with this tag already exists decides between adding the new one and
        // showing the kept one.
        val existingFragment: Fragment? = fragmentManager.findFragmentByTag(tag)
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        // The primary navigation fragment is whatever the last switch showed; hiding it first
        // keeps only one tab visible.
        var lastFragment: Fragment? = fragmentManager.primaryNavigationFragment
        if (lastFragment != null) {
            transaction.hide(lastFragment)
        }
        lastFragment = newFrag
        if (existingFragment == null) {
            transaction.add(containerId, newFrag, tag)
        } else {
            // onVisible runs before the transaction commits, so the fragment is still hidden when
            // notified.
            if(existingFragment is VisibleListener){
                existingFragment.onVisible()
            }
            transaction.show(existingFragment)
            lastFragment = existingFragment
        }
        // The commit runs immediately, so the next findFragmentByTag and primaryNavigationFragment
        // already see this change; state loss is allowed so a switch after state saving does not
        // throw.
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .setPrimaryNavigationFragment(lastFragment).setReorderingAllowed(true)
            .commitNowAllowingStateLoss()
    }

    public override fun onBackPressed() {
        Log.e("BACK","BACK")
        when (bottomNavView!!.selectedItemId) {
            R.id.navigation_home -> {
                super.onBackPressed()
            }
            // From any other tab, back switches to home; setting selectedItemId then runs the
            // listener, which finds home by its tag and shows it again instead of adding a second
            // one.
            R.id.navigation_category, R.id.navigation_stores, R.id.navigation_account ->
                        {
                loadFragment(HomeFragment())
                bottomNavView!!.selectedItemId = R.id.navigation_home
            }
            else -> super.onBackPressed()
        }
    }
}
