package com.dalvedor.arefreetocheck.data.bean

/**
 * Answer of GET /open/travel/oaSso/auth: data is the partner page URL.
 */
data class PageResp(
    val data: String? = null
)
