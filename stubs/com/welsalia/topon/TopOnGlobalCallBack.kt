// Stand-in for the maker's TopOn ad glue (com.welsalia.topon.TopOnGlobalCallBack): the ad kinds a
// splash page names for its placements.
package com.welsalia.topon

object TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL, REWARD }
}
