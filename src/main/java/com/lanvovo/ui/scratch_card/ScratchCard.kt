/*
 * Holds only whether one scratch card has been scratched.
 */
package com.lanvovo.ui.scratch_card

data class ScratchCard(
    var isScratched: Boolean
)
