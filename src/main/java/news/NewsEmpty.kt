/*
 * Hard-coded articles, built once with the object: each pairs an icon with a category, a title and
 * the drawables its detail shows, in order.
 */
package news

import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.News

/**
 * The railway news of the query tab; detail holds each article's images.
 */
object NewsEmpty {
    /**
     * news_detail_2 and news_detail_3 each appear in two entries, yet every entry gets its own
     * list.
     */
    val items: List<News> = listOf(
        News(R.drawable.news_icon_1, "铁路资讯", "暑运旅客列车开行方案公布", arrayListOf(R.drawable.news_detail_1, R.drawable.news_detail_2)),
        News(R.drawable.news_icon_2, "铁路资讯", "车站候车服务升级，便民设施上新", arrayListOf(R.drawable.news_detail_2, R.drawable.news_detail_3)),
        News(R.drawable.news_icon_3, "铁路资讯", "电子客票退改签规则说明", arrayListOf(R.drawable.news_detail_3))
    )
}
