/*
 * Shows the onboarding pages in a ViewPager2 and leaves for login on skip. The adapter inflates a
 * fixed layout for each position. TabLayoutMediator keeps one tab per page and moves the selected
 * tab in step with swiping.
 */
package com.lanvovo.ui.walkthrough

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.lanvovo.BaseActivity
import com.lanvovo.databinding.ActivityWalkThroughBinding
import com.lanvovo.databinding.FragmentWalk1Binding
import com.lanvovo.databinding.FragmentWalk2Binding
import com.lanvovo.databinding.FragmentWalk3Binding
import com.lanvovo.ui.login.LoginActivity

/**
 * Three intro pages in a ViewPager2 with the tab layout as page dots; skip opens login.
 */
class WalkThroughActivity : BaseActivity() {

    lateinit var binding: ActivityWalkThroughBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalkThroughBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.galImageViewPager.adapter = WalkPageAdapter()
        // The tab configuration callback is empty, so the tabs carry no text.
        TabLayoutMediator(binding.tabLayout, binding.galImageViewPager) { _, _ -> }.attach()

        binding.skipBtn.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
            // finish takes this screen off the back stack, so pressing back from login does not
            // return here.
            finish()
        }
    }

    /**
     * The view type is the page index, so each position inflates its own page layout.
     */
    private class WalkPageAdapter : RecyclerView.Adapter<WalkPageAdapter.PageHolder>() {
        class PageHolder(view: View) : RecyclerView.ViewHolder(view)

        /**
         * Must match the three branches below; position 2 and anything higher fall into the else.
         */
        override fun getItemCount() = 3

        /**
         * Distinct view types stop RecyclerView from recycling one page's view into another
         * position.
         */
        override fun getItemViewType(position: Int) = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val inflater = LayoutInflater.from(parent.context)
            val page = when (viewType) {
                0 -> FragmentWalk1Binding.inflate(inflater, parent, false).root
                1 -> FragmentWalk2Binding.inflate(inflater, parent, false).root
                else -> FragmentWalk3Binding.inflate(inflater, parent, false).root
            }
            return PageHolder(page)
        }

        /**
         * Pages are static layouts, so there is nothing to bind.
         */
        override fun onBindViewHolder(holder: PageHolder, position: Int) {}
    }
}
