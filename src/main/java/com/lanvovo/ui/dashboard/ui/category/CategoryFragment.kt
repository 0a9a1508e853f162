/*
 * Shows product categories in a grid, loading them through MainViewModel when the view is created
 * and again each time onVisible is called. A Success result refills categoryItem and builds a new
 * CategoryGridAdapter over it. If the result has no data, the grid is hidden and a "No Category
 * Available" message is shown instead. Error and Loading results leave the screen unchanged. The
 * back image hands off to the activity's back handling.
 */
package com.lanvovo.ui.dashboard.ui.category

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanvovo.api.MainViewModel
import com.lanvovo.api.NetworkCall
import com.lanvovo.databinding.FragmentCategoryBinding
import com.lanvovo.model.CategoryBean
import com.lanvovo.ui.dashboard.ui.home.VisibleListener

class CategoryFragment : Fragment(), VisibleListener{

    lateinit var viewModel: MainViewModel
    lateinit var binding: FragmentCategoryBinding

    /**
     * The same list instance is handed to every adapter this fragment creates, and it is cleared
     * and refilled on each Success.
     */
    var categoryItem= ArrayList<CategoryBean>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCategoryBinding.inflate(inflater, container, false)

        viewModel=ViewModelProvider(this)[MainViewModel::class.java]

        // This call comes after binding and viewModel are assigned, because the observer uses
        // both.
        getCategories()

        binding.imageBack.setOnClickListener{
            requireActivity().onBackPressed()
        }

        return binding.root
    }

    /**
     * Each call registers a new observer scoped to this fragment's view, so the observers from
     * repeated calls from onVisible end with the view.
     */
    private fun getCategories() {
        viewModel.getProductCategories(requireActivity()).observe(viewLifecycleOwner){ state ->
            when(state){
                is NetworkCall.Success ->{
                    Log.e("success=","Success")
                    categoryItem.clear()
                    // The !! throws if data is null. An empty list takes the else branch.
                    if (state.response.data!!.size>0) {
                        binding.recCategory.visibility=View.VISIBLE
                        binding.nodata.visibility=View.GONE
                        binding.nodata.text=""
                        Log.e("data=","greater0")
                        categoryItem.addAll(state.response.data!!)
                        // The lambda is empty because taps are handled inside CategoryGridAdapter,
                        // which starts CategoryItemActivity itself.
                        binding.recCategory.adapter=CategoryGridAdapter(requireActivity(),categoryItem){

                        }
                    }else{
                        Log.e("data=","less0")
                        binding.recCategory.visibility=View.GONE
                        binding.nodata.visibility=View.VISIBLE
                        binding.nodata.text="No Category Available"
                    }
                }
                is NetworkCall.Error ->{
                    false
                }
                is NetworkCall.Loading -> {}
            }
        } }

    /**
     * This reloads the categories each time the screen is reported visible, in addition to the
     * load made in onCreateView.
     */
    override fun onVisible() {
        getCategories()
    }
}
