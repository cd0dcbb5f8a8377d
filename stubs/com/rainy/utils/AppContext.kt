// Stand-in for the maker's application-context holder (com.rainy.utils.AppContext): set by the
// Application at start, read where no other context is at hand.
package com.rainy.utils

import android.content.Context

object AppContext {
    @JvmStatic
    lateinit var context: Context
}
