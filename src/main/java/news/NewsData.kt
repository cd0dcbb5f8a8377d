/*
 * A fixed in-code list with nothing loaded: each entry holds an icon drawable, a category, a title
 * and the drawables of its detail, in order.
 */
package news

import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.News

/**
 * The travel guides of the guide list; detail holds each guide's images.
 */
object NewsData {
    /**
     * A detail drawable may be shared by several entries, as guide_detail_2 is.
     */
    val newsList: List<News> = listOf(
        News(R.drawable.guide_icon_1, "出行攻略", "第一次坐高铁，进站乘车全流程", arrayListOf(R.drawable.guide_detail_1, R.drawable.guide_detail_2)),
        News(R.drawable.guide_icon_2, "出行攻略", "乘机出行行李规定一览", arrayListOf(R.drawable.guide_detail_2))
    )
}
