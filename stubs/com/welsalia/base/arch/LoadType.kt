// Stand-in for the maker's list load kinds (com.welsalia.base.arch.LoadType): a first load or a
// reload of a list page.
package com.welsalia.base.arch

enum class LoadType { FETCH, REFRESH }
