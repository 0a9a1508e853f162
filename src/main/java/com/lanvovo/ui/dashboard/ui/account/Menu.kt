/*
 * One menu row: a drawable resource id and its label text.
 */
package com.lanvovo.ui.dashboard.ui.account

data class Menu(var image: Int, var name: String)
