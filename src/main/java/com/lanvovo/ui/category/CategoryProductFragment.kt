package com.lanvovo.ui.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.lanvovo.api.DataSourceFactory
import com.lanvovo.api.MainViewModel
import com.lanvovo.api.NetworkCall
import com.lanvovo.api.PageKeyedDataSource
import com.lanvovo.api.PagedListBoundaryCallback
import com.lanvovo.databinding.FragmentCategoryProductBinding
import com.lanvovo.model.ProductSubcategory
import com.lanvovo.ui.cart.CartClickInterface
import com.lanvovo.ui.category.adapter.CategoryProductAdapter

/**
 * Products of one subcategory ("SUBCAT_ID" argument), loaded page by page while the list is
 * scrolled to its end. Cart changes refresh the host's cart bar through CartClickInterface.
 */
class CategoryProductFragment : Fragment() {

    lateinit var binding: FragmentCategoryProductBinding
    lateinit var viewModel: MainViewModel
    lateinit var adapter: CategoryProductAdapter
    /**
     * 0 until onCreateView reads the argument.
     */
    var subCatId = 0
    /** Next page to request; the data source reports only which kind of load it wants. */
    var page = 1
    /**
     * Null until the first list arrives. The scroll listener and the boundary callback both check
     * for that.
     */
    var products: PagedList<ProductSubcategory>? = null

    /** Kept as a field because PagedList holds its callbacks weakly. */
    private val pagedCallback = object : PagedList.Callback() {
        override fun onChanged(position: Int, count: Int) = adapter.notifyItemRangeChanged(position, count)
        override fun onInserted(position: Int, count: Int) = adapter.notifyItemRangeInserted(position, count)
        override fun onRemoved(position: Int, count: Int) = adapter.notifyItemRangeRemoved(position, count)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCategoryProductBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]
        // requireArguments throws if none were set. A missing "SUBCAT_ID" key reads as 0.
        subCatId = requireArguments().getInt("SUBCAT_ID")

        // The first lambda argument is ignored and ids are sent as strings. Adding always sends a
        // quantity of "1".
        adapter = CategoryProductAdapter(requireContext(), ArrayList(),
            { _, productId, _ -> addToCart(productId.toString()) },
            { _, productId, count -> changeCartCount(productId.toString(), count.toString()) },
            { _, productId -> removeCart(productId.toString()) },
            { addToWishList(it) })
        binding.recProduct.adapter = adapter
        // At the bottom of the list (also after a layout that leaves no room to scroll) the last
        // item is touched, so the paged list asks for the next page.
        binding.recProduct.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val list = products
                // The non-empty check keeps loadAround from getting index -1.
                // canScrollVertically(1) is false once the end is reached or when nothing can
                // scroll.
                if (list != null && list.isNotEmpty() && !recyclerView.canScrollVertically(1)) {
                    list.loadAround(list.size - 1)
                }
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressBar.visibility = View.VISIBLE
        binding.noData.visibility = View.GONE

        // A non-null initial means a first load, so page goes back to 1. Otherwise it is an
        // append, and the bottom spinner shows.
        val dataSource = PageKeyedDataSource<ProductSubcategory> { initial, after ->
            if (initial != null) page = 1 else binding.progressBarExtra.visibility = View.VISIBLE
            // The last argument tells the view model whether this is the first page.
            viewModel.getProductsSubcategory(requireContext(), subCatId.toString(), page, PAGE_SIZE, initial != null)
                .observe(viewLifecycleOwner) {
                    when (it) {
                        is NetworkCall.Success -> {
                            val data = it.response.data
                            val items = data?.data ?: emptyList()
                            // The server's page counters decide whether another page exists.
                            val next = if ((data?.current_page ?: page) < (data?.last_page ?: 0)) page + 1 else null
                            // Example: current_page 2 and last_page 5 give next 3, so the
                            // following append asks for page 3. With current_page 5, next is null
                            // and page stays 5. A missing last_page counts as 0, so no further
                            // page.
                            if (next != null) page = next
                            binding.progressBar.visibility = View.GONE
                            binding.progressBarExtra.visibility = View.GONE
                            // The next page number is handed on as the key, or null when none is
                            // left.
                            initial?.onResult(items, null, next?.toLong())
                            after?.onResult(items, next?.toLong())
                        }
                        is NetworkCall.Error -> {
                            // Paging stops here; an empty first page shows the no-data text.
                            binding.progressBar.visibility = View.GONE
                            binding.progressBarExtra.visibility = View.GONE
                            initial?.onResult(emptyList(), null, null)
                            after?.onResult(emptyList(), null)
                        }
                        is NetworkCall.Loading -> {}
                    }
                }
        }
        // With placeholders off, the list size counts only loaded items, so size - 1 is the last
        // real product. Each request asks for PAGE_SIZE items.
        val config = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build()
        // Loads are started on the main thread, where the view model's LiveData is observed.
        LivePagedListBuilder(DataSourceFactory(dataSource), config)
            .setFetchExecutor(ContextCompat.getMainExecutor(requireContext()))
            .setBoundaryCallback(PagedListBoundaryCallback<ProductSubcategory> {
                // Nothing more to load: either the subcategory is empty or its last page is shown.
                binding.progressBarExtra.visibility = View.GONE
                // products is read when the callback fires; a null or empty list shows the no-data
                // text.
                binding.noData.visibility = if (products.isNullOrEmpty()) View.VISIBLE else View.GONE
            })
            .build()
            .observe(viewLifecycleOwner) { list ->
                products = list
                // A new PagedList replaces the old one, so the whole adapter is redrawn. Later
                // pages arrive through pagedCallback.
                adapter.productList = list
                adapter.notifyDataSetChanged()
                // A null snapshot means only changes made after this point are reported.
                list.addWeakCallback(null, pagedCallback)
            }
    }

    /** After a cart change the cells re-read their counts and the activity's cart bar reloads. */
    private val cartChanged = Observer<NetworkCall<*>> {
        // Only Success refreshes. The host activity must implement CartClickInterface, or the cast
        // throws ClassCastException.
        if (it is NetworkCall.Success) {
            adapter.notifyDataSetChanged()
            (activity as CartClickInterface).updateCart()
        }
    }

    private fun addToCart(productId: String) =
        viewModel.addToCart(requireContext(), productId, "1").observe(viewLifecycleOwner, cartChanged)

    private fun changeCartCount(productId: String, count: String) =
        viewModel.updateQuantityCart(requireContext(), productId, count).observe(viewLifecycleOwner, cartChanged)

    private fun removeCart(productId: String) =
        viewModel.removeItemCart(requireContext(), productId).observe(viewLifecycleOwner, cartChanged)

    private fun addToWishList(productId: String) {
        viewModel.addToWishlistProduct(requireContext(), productId).observe(viewLifecycleOwner) {
            when (it) {
                is NetworkCall.Success -> {
                    Toast.makeText(requireContext(), it.response.message, Toast.LENGTH_SHORT).show()
                }
                is NetworkCall.Error -> {}
                is NetworkCall.Loading -> {}
            }
        }
    }

    companion object {
        /**
         * Six items per request, used both as the request size and as the paging config size.
         */
        const val PAGE_SIZE = 6
    }
}
