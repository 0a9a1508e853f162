/*
 * Callbacks for a scratch card being revealed with its prize, or closed.
 */
package com.lanvovo.ui.scratch_card

interface ScrachCardInterface {
    fun scrachcardRevield(id: String, prize: Int)

    fun scrachcardClosed()
}
