/*
 * Inflates the favourite-products layout and wires its back image to the default back handling.
 * The screen loads no data and shows the layout as inflated.
 */
package com.lanvovo.ui.fav_products

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lanvovo.databinding.ActivityFavProductBinding

class FavProductActivity : AppCompatActivity() {

    lateinit var binding: ActivityFavProductBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFavProductBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.apply {
            noDataLayout.apply {

            }
            imageBack.setOnClickListener {
                onBackPressed()
            }
        }

    }
}
