/*
 * Declares one no-argument callback, updateCart, for implementers to supply.
 */
package com.lanvovo.ui.cart

interface CartClickInterface {
    fun updateCart()
}
