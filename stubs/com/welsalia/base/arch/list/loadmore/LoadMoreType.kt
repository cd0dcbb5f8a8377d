// Stand-in for the maker's load-more modes (com.welsalia.base.arch.list.loadmore.LoadMoreType):
// the pages here load no further pages on scroll.
package com.welsalia.base.arch.list.loadmore

enum class LoadMoreType { NONE }
