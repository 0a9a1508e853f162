/*
 * Data class holding a titled list of OptionItems, compared by value.
 */
package com.lanvovo.model

data class Option(
    var optionTitle: String?,
    var themeId: Int?,
    var optionItems: ArrayList<OptionItems>
)
