/*
 * Shows the user's scratch cards, fetched through MainViewModel, in a RecyclerView, or an
 * empty-state layout when none come back. Tapping an unopened card passes its id, its record and
 * this activity to Util.scratchCardDialog. The activity also implements ScrachCardInterface: a
 * reveal sends the open request for that card, and a close runs getList again. onCreate must
 * assign viewModel and binding before getList, because the observer uses both.
 */
package com.lanvovo.ui.scratch_card

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.lanvovo.BaseActivity
import com.lanvovo.R
import com.lanvovo.api.MainViewModel
import com.lanvovo.api.NetworkCall
import com.lanvovo.databinding.ActivityScratchCardBinding
import com.lanvovo.ui.scratch_card.adapter.ScratchCardAdapter
import com.lanvovo.util.Util

class ScratchCardActivity : BaseActivity(), ScrachCardInterface {

    lateinit var binding: ActivityScratchCardBinding

    lateinit var viewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.green_button_color)
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]
        binding = ActivityScratchCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getList()
        val data = ArrayList<ScratchCard>()

        data.add(ScratchCard(true))
        data.add(ScratchCard(false))
        data.add(ScratchCard(false))
        data.add(ScratchCard(true))
        data.add(ScratchCard(true))
        data.add(ScratchCard(false))
        data.add(ScratchCard(false))
        data.add(ScratchCard(true))
        data.add(ScratchCard(true))
        data.add(ScratchCard(false))

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun getList() {
        // Each call adds another observer tied to this activity's lifecycle. On success the
        // adapter is replaced outright rather than updated in place.
        viewModel.getScratchCards(this).observe(this) {
            when (it) {
                is NetworkCall.Success -> {
                    if (it.response?.data?.size!! > 0) {
                        binding.recScratchCard.visibility = View.VISIBLE
                        binding.noDataLayout.visibility = View.GONE
                        binding.recScratchCard.adapter =
                            ScratchCardAdapter(it.response?.data!!) { id, data ->
                                Util.scratchCardDialog(this, id, data)
                            }
                    } else {
                        // An empty result hides the list and shows the no-data layout instead.
                        binding.recScratchCard.visibility = View.GONE
                        binding.noDataLayout.visibility = View.VISIBLE
                    }
                }

                is NetworkCall.Error -> {
                }
                is NetworkCall.Loading -> {}
            }
        }
    }


    /**
     * Forwards the revealed card's id and prize to openScratchCard. The prize only decides whether
     * a toast appears.
     */
    override fun scrachcardRevield(id: String, prize: Int) {
        openScratchCard(id, prize)
    }

    /**
     * Refetching after the dialog closes lets a card the server now reports as opened rebind
     * without its gift cover.
     */
    override fun scrachcardClosed() {
        getList()
    }

    private fun openScratchCard(id: String, prize: Int) {
        viewModel.openScratchCard(this, id).observe(this) {
            when (it) {
                is NetworkCall.Success -> {
                    // The adapter treats prize 0 as no win, so only a winning card shows the
                    // Processing toast once the open request succeeds.
                    if (prize > 0) Toast.makeText(this, "Processing", Toast.LENGTH_SHORT).show()

                }

                is NetworkCall.Error -> {
                }
                is NetworkCall.Loading -> {}
            }
        }
    }

}
