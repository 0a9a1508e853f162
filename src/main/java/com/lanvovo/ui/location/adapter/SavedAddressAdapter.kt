/*
 * Shows saved addresses in a RecyclerView, one row per SavedAddressBean, with a label and icon
 * chosen by its numeric type and the address fields joined into one line. Row taps and delete taps
 * pass the item's address_id to the two callbacks supplied by the owner, while the edit icon opens
 * MapViewActivity itself with the whole bean attached. The list is read again at bind time and
 * inside click handlers, so a replaced list only shows after the owner notifies the adapter.
 */
package com.lanvovo.ui.location.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvovo.R
import com.lanvovo.databinding.LayoutSavedAddressItemsBinding
import com.lanvovo.model.SavedAddressBean
import com.lanvovo.ui.location.MapViewActivity

class SavedAddressAdapter(
    var savedAddressList: List<SavedAddressBean>,
    val onItemClick: (value: String) -> Unit,
    val onDeleteItemClick: (value: String) -> Unit
) : RecyclerView.Adapter<SavedAddressAdapter.ViewHolder>() {

    class ViewHolder(var binding: LayoutSavedAddressItemsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            LayoutSavedAddressItemsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        val binding = holder.binding

        /**
         * Type 2 gives Office, 1 gives Home, and any other value, such as 0 or 3, falls through to
         * Other.
         */
        if (savedAddressList[position].type == 2) {
            binding.ivHomeIcon.setImageResource(R.drawable.ic_office)
            binding.tvHomeTitle.text = "Office"
        } else if (savedAddressList[position].type == 1) {
            binding.ivHomeIcon.setImageResource(R.drawable.ic_home_black_24dp)
            binding.tvHomeTitle.text = "Home"
        } else {
            binding.ivHomeIcon.setImageResource(R.drawable.ic_others)
            binding.tvHomeTitle.text = "Other"
        }
        /**
         * With name "A", build_name "B", landmark "C" and location "D" this shows "A,B, C, D"; the
         * first separator has no space.
         */
        binding.tvHomeAddress.text =
            savedAddressList[position].name + "," + savedAddressList[position].build_name + ", " +
                    savedAddressList[position].landmark + ", " + savedAddressList[position].location

        /**
         * The position is captured when the row is bound, and the list is indexed again with it
         * when the tap happens.
         */
        binding.con.setOnClickListener { onItemClick(savedAddressList[position].address_id) }
        binding.deleteImage.setOnClickListener { onDeleteItemClick(savedAddressList[position].address_id) }

        binding.editImage.setOnClickListener {
            // The bean goes in under ADDRESS_OBJECT, so putExtra only compiles because
            // SavedAddressBean is Serializable or Parcelable.
            context.startActivity(
                Intent(context, MapViewActivity::class.java).putExtra(
                    "FROM", "Edit"
                ).putExtra(
                    "GOTO", "dashboard"
                ).putExtra("ADDRESS_OBJECT", savedAddressList[position])
            )
        }
    }

    override fun getItemCount() = savedAddressList.size


}
