/*
 * Shows one category's subcategories as tabs in a ViewPager, with left and right arrows that step
 * through the whole category list, plus a bottom bar that sums up the cart. On create it reads a
 * category id from the intent and observes the category-with-subcategories list from
 * MainViewModel. It then picks the starting position, after which setBanner arms the arrows and
 * setViewPager builds the tabs for the chosen category. The arrows move img_index, which starts at
 * selectedPos and indexes catList, and each move builds a fresh pager adapter. Cart totals are
 * fetched on create, on every resume and whenever updateCart is called back.
 */
package com.lanvovo.ui.category

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.lanvovo.BaseActivity
import com.lanvovo.R
import com.lanvovo.api.BaseResponse
import com.lanvovo.api.MainViewModel
import com.lanvovo.api.NetworkCall
import com.lanvovo.databinding.ActivityCategoryListItemsBinding
import com.lanvovo.model.CartShortInfo
import com.lanvovo.model.CatWithSubCatBean
import com.lanvovo.model.Subcategory
import com.lanvovo.onSingleClick
import com.lanvovo.ui.cart.CartActivity
import com.lanvovo.ui.cart.CartClickInterface
import com.lanvovo.ui.search_item.SearchItemActivity
import java.util.ArrayList

class CategoryItemActivity : BaseActivity(), CartClickInterface {
    lateinit var binding: ActivityCategoryListItemsBinding
    lateinit var adapter: viewPagerAdapter

    lateinit var viewModel: MainViewModel
    /**
     * Overwritten in setViewPager with each subcategory id in turn, so after a call it holds the
     * id of the last subcategory.
     */
    var subCatID: Int? = 0
    var catList: List<CatWithSubCatBean>? = null
    /**
     * Holds the CAT_ID extra, or 0 if it is absent; when the FromBanner extra is present it is
     * compared against subcategory ids rather than category ids.
     */
    var selectedCatID: Int? = 0
    /**
     * Index into catList of the starting category; it stays 0 when no id matches, so the first
     * category is shown.
     */
    var selectedPos: Int = 0

    /**
     * Position currently shown by the arrows; it is seeded from selectedPos in setBanner and kept
     * within 0 to catList.size - 1 by the arrow handlers.
     */
    var img_index: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryListItemsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        selectedCatID = intent.getIntExtra("CAT_ID", 0)
        Log.e("TAG", "SelectCatId ===" + selectedCatID)
        getCategoryList()
        cartShortInfo()
        binding.apply {

            imageBack.setOnClickListener {
                onBackPressed()
            }
            ivSearch.setOnClickListener {
                startActivity(Intent(this@CategoryItemActivity, SearchItemActivity::class.java))
            }
            viewCartBtn.setOnClickListener {
                startActivity(Intent(this@CategoryItemActivity, CartActivity::class.java))
            }
        }
    }

    private fun getCategoryList() {
        // Observed with this activity as lifecycle owner, so results only arrive while it is
        // active; Error and any other state leave the screen untouched.
        viewModel.getCategoriesWithSubcategories(this).observe(this, object : Observer<NetworkCall<BaseResponse<List<CatWithSubCatBean>>?>> {
            override fun onChanged(response: NetworkCall<BaseResponse<List<CatWithSubCatBean>>?>?) {
                when (response) {
                    is NetworkCall.Success -> {
                        // catList is replaced on each Success emission, and becomes null if the
                        // response carries no data.
                        catList = response.response?.data
                        // With FromBanner, the id is matched against subcategory ids and
                        // selectedPos becomes the index of the category that contains it;
                        // otherwise it is matched against category ids. Neither loop stops early,
                        // so the last match wins.
                        if (intent.hasExtra("FromBanner")) {
                            Log.e("TAG", "getCategoryList: From banner")
                            // Select the category that contains the requested subcategory
                            catList?.forEachIndexed { index, catWithSubCatBean ->
                                catWithSubCatBean.subcategories?.forEachIndexed { _, subcategory ->
                                    if (subcategory.subcatId == selectedCatID) {
                                        selectedPos = index
                                        Log.e("TAG", "getCategoryListInBanner: selectedPos :  $selectedPos")
                                    }
                                }
                            }
                            binding.textView102.text = catList?.get(selectedPos)?.catTitle
                            binding.mainCatName.text = catList?.get(selectedPos)?.catTitle
                            setBanner()
                            setViewPager(binding.viewpager, catList?.get(selectedPos)?.subcategories)
                        } else {
                            Log.e("TAG", "getCategoryList: From not banner")
                            catList?.forEachIndexed { index, catWithSubCatBean ->
                                Log.e("TAG", "getCategoryList:CATID: " + catWithSubCatBean.catId + ", SELECTEDCATID:" + selectedCatID)
                                if (catWithSubCatBean.catId == selectedCatID) {
                                    selectedPos = index
                                    Log.e("TAG", "getCategoryListOutBanner: selectedPos :  $selectedPos")
                                }
                            }
                            binding.textView102.text = catList?.get(selectedPos)?.catTitle
                            binding.mainCatName.text = catList?.get(selectedPos)?.catTitle
                            setBanner()
                            setViewPager(binding.viewpager, catList?.get(selectedPos)?.subcategories)
                        }
                    }
                    is NetworkCall.Error -> {
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Seeds img_index and sets arrow visibility: a single category hides both arrows, index 0
     * shows only the right one, the last index shows only the left one, and anything else shows
     * both. For example, with 3 categories and selectedPos 2, right is hidden and left is visible.
     * Each call also installs new click listeners in place of the old ones.
     */
    private fun setBanner() {
        img_index = selectedPos

        if (catList!!.size == 1) {
            binding.ivRightArrow.visibility = View.INVISIBLE
            binding.ivLeftArrow.visibility = View.INVISIBLE
        } else {
            if (img_index == 0) {
                binding.ivRightArrow.visibility = View.VISIBLE
                binding.ivLeftArrow.visibility = View.INVISIBLE
            } else if (img_index == catList!!.size - 1) {
                binding.ivRightArrow.visibility = View.INVISIBLE
                binding.ivLeftArrow.visibility = View.VISIBLE

            } else {
                binding.ivRightArrow.visibility = View.VISIBLE
                binding.ivLeftArrow.visibility = View.VISIBLE
            }
        }
        // Decrements unless already at 0, then recomputes the arrows, retitles the screen and
        // rebuilds the pager. For example, with 3 categories at index 1, a tap moves to 0, hides
        // left, shows right and loads catList[0]'s subcategories.
        binding.ivLeftArrow.onSingleClick {
            if (img_index != 0) {

                img_index -= 1

            }
            if (img_index == 0) {
                binding.ivRightArrow.visibility = View.VISIBLE
                binding.ivLeftArrow.visibility = View.INVISIBLE
            } else if (img_index == catList?.size?.minus(1)) {
                binding.ivRightArrow.visibility = View.INVISIBLE
                binding.ivLeftArrow.visibility = View.VISIBLE

            } else {
                binding.ivRightArrow.visibility = View.VISIBLE
                binding.ivLeftArrow.visibility = View.VISIBLE
            }
            binding.textView102.text = catList?.get(img_index)?.catTitle
            binding.mainCatName.text = catList?.get(img_index)?.catTitle
            setViewPager(binding.viewpager, catList?.get(img_index)?.subcategories)
        }

        binding.ivRightArrow.onSingleClick {
            // Increments unless already at the last index. For example, with 3 categories at index
            // 1, a tap moves to 2, which hides right and shows left before the pager is rebuilt
            // for catList[2].
            if (img_index != catList?.size?.minus(1)) {

                img_index += 1

            }
            if (img_index == 0) {
                binding.ivRightArrow.visibility = View.VISIBLE
                binding.ivLeftArrow.visibility = View.INVISIBLE
            } else if (img_index == catList?.size?.minus(1)) {
                binding.ivRightArrow.visibility = View.INVISIBLE
                binding.ivLeftArrow.visibility = View.VISIBLE

            } else {
                binding.ivRightArrow.visibility = View.VISIBLE
                binding.ivLeftArrow.visibility = View.VISIBLE
            }
            binding.textView102.text = catList?.get(img_index)?.catTitle
            binding.mainCatName.text = catList?.get(img_index)?.catTitle
            setViewPager(binding.viewpager, catList?.get(img_index)?.subcategories)


        }
    }

    /**
     * Builds a new adapter with one CategoryProductFragment per subcategory, each given its
     * SUBCAT_ID and tab index as arguments and titled by subcatTitle. A null list, or a null id or
     * title on any element, throws through the !! operators.
     */
    private fun setViewPager(viewpager: ViewPager, data: List<Subcategory>?) {
        adapter = viewPagerAdapter(supportFragmentManager)
        Log.e("sizee--=", data!!.size.toString())
        for (i in 0 until data.size){
            Log.e("position--=",i.toString())
            subCatID = data[i]?.subcatId!!
            val bundle = Bundle().apply {
                putInt("SUBCAT_ID", data[i]?.subcatId!!)
                putInt("Position", i)
            }
            val fragment = CategoryProductFragment()
            fragment.arguments = bundle
            adapter.addFrag(fragment, data[i]?.subcatTitle!!)


        }
        viewpager.adapter = adapter
        // setupWithViewPager labels each tab from getPageTitle, so titles must be added in the
        // same order as the fragments.
        binding.tabLayout.setupWithViewPager(viewpager)
    }

    /**
     * Keeps two parallel lists; addFrag appends to both, so index i in each refers to the same
     * page. getItem returns the instances that were built beforehand, and with
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed.
     */
    class viewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()
        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }

        fun addFrag(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        fun viewPagerAdapter(manager: FragmentManager) {
        }

    }

    /**
     * Shows the cart bar only when no_items is above 0, with text such as "2 Item" and the total
     * prefixed by the symbol_price string; otherwise the bar is GONE. Null data, no_items or
     * purchase_amount throws through !!, and an Error leaves the bar as it was.
     */
    private fun cartShortInfo() {
        viewModel.shortCartInfo(this).observe(this, object : Observer<NetworkCall<BaseResponse<CartShortInfo>>> {
            override fun onChanged(response: NetworkCall<BaseResponse<CartShortInfo>>?) {
                when (response) {
                    is NetworkCall.Success -> {
                        if (response.response.data!!.no_items!! > 0) {
                            binding.constraint4.visibility = View.VISIBLE
                            binding.tvItemCount.text =
                                response.response.data!!.no_items!!.toString() + " Item"
                            binding.tvTotalAmount.text = resources.getString(R.string.symbol_price) +" " + response.response.data!!.purchase_amount!!
                        } else {
                            binding.constraint4.visibility = View.GONE
                        }
                    }

                    is NetworkCall.Error -> {
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * CartClickInterface callback that re-fetches the cart summary so the bar matches the latest
     * cart.
     */
    override fun updateCart() {
        cartShortInfo()
    }

    /**
     * Refreshes the cart bar when returning from another screen, such as the cart or search opened
     * from this one.
     */
    override fun onResume() {
        super.onResume()
        cartShortInfo()
    }
}
