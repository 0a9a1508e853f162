/*
 * Data class compared by value; productId is a list that may hold null ids.
 */
package com.lanvovo.model

data class OptionItems(var productId: ArrayList<Int?>, var themeId: Int?, var themeName: String?, var themeValue: String?)
