package com.dalvedor.arefreetocheck.data.bean

/**
 * A news row: icon and detail are drawable resource ids; detail holds the article's images.
 */
data class News(
    val icon: Int,
    val source: String?,
    val title: String?,
    val detail: ArrayList<Int>
)
