/*
 * Fetches the FAQ list through MainViewModel once the layout is set and shows it with FaqAdapter.
 * Loading and error states change nothing on screen, and the back image runs the default back
 * handling.
 */
package com.lanvovo.ui.faq

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.lanvovo.BaseActivity
import com.lanvovo.api.MainViewModel
import com.lanvovo.api.NetworkCall
import com.lanvovo.databinding.ActivityFaqBinding
import com.lanvovo.model.FaqData

class FaqActivity : BaseActivity() {

    lateinit var binding: ActivityFaqBinding
    lateinit var viewModel: MainViewModel
    var faqList: ArrayList<FaqData> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]
        getFaq()

        binding.imageBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun getFaq() {
        viewModel.getFaq(this).observe(this) {
            when (it) {
                is NetworkCall.Success -> {
                    // data and faq must be non-null, because the !! operators throw otherwise. An
                    // empty list leaves the recycler with no adapter, and each Success appends to
                    // faqList before a new adapter is set.
                    if (it.response.data!!.faq!!.size > 0) {
                        faqList.addAll(it.response.data!!.faq!!)
                        binding.recyclerViewFaq.adapter = FaqAdapter(faqList)
                    }
                }
                is NetworkCall.Error -> {}
                is NetworkCall.Loading -> {}
            }
        }
    }
}
