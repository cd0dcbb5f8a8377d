// Stand-in for the maker's backend API (com.welsalia.common.net.AhzyApi): a Retrofit service; the
// app calls none of its requests.
package com.welsalia.common.net

interface AhzyApi
