/*
 * Holds the barrage display settings as LiveData plus the option rows that the settings dialog
 * shows for them. Each LiveData starts with the current choice. Each option list is a list of
 * SetItemBean rows, with one row marked selected through selectStatus at creation. settingGroups
 * bundles the lists under their headings. SetListAdapter maps a tapped row to a LiveData write by
 * group index and option index, so the order of these lists and of their rows decides which value
 * a tap produces.
 */
package com.dalvedor.arefreetocheck.module.homepage.scrolling

import android.app.Application
import android.graphics.Color
import android.graphics.Typeface
import androidx.lifecycle.MutableLiveData
import com.dalvedor.arefreetocheck.data.bean.SetItemBean
import com.dalvedor.arefreetocheck.data.bean.SetListBean
import com.dalvedor.arefreetocheck.module.base.MYBaseViewModel
import com.dalvedor.arefreetocheck.utils.BarrageView

/**
 * The defaults for direction, speed and effect match the rows preselected in their option lists:
 * RIGHT_TO_LEFT is row 0 "向左", 1.0f is "1.0", and 0 is "正常". The preselection uses a safe call, so
 * a row whose selectStatus is null stays unmarked. The colour lists store hex strings in the
 * second SetItemBean argument. SetListAdapter parses them with Color.parseColor, for example
 * "#FF0000" becomes opaque red. Font size titles are parsed as dp values and converted to pixels
 * before they reach textSize.
 */
class ScrollingViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * 欢迎语
     */
    val welcomeMessage: MutableLiveData<String> = MutableLiveData("欢迎使用手机弹幕！")

    /**
     * 滚动方向
     */
    val direction: MutableLiveData<BarrageView.Direction> = MutableLiveData(BarrageView.Direction.RIGHT_TO_LEFT)

    /**
     * 字体速度
     */
    val speed: MutableLiveData<Float> = MutableLiveData(1.0f)

    /**
     * 字体样式
     */
    val typeface: MutableLiveData<Typeface> = MutableLiveData(Typeface.DEFAULT)

    /**
     * 字体大小
     */
    val textSize: MutableLiveData<Float> = MutableLiveData(24f)

    /**
     * 文字颜色, as preselected in textColorOptions
     */
    val textColor: MutableLiveData<Int> = MutableLiveData(Color.WHITE)

    /**
     * 背景颜色, as preselected in backdropOptions
     */
    val backdropColor: MutableLiveData<Int> = MutableLiveData(Color.BLACK)

    /**
     * 文字特效
     */
    val textEffect: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Starts false. It has no option group in settingGroups, so the settings dialog never changes
     * it.
     */
    val barrageEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     *  文字方向配置
     */
    val directionOptions = mutableListOf(
        SetItemBean("向左").apply { selectStatus?.set(true) },
        SetItemBean("静态"),
        SetItemBean("向右")
    )

    /**
     * 字体速度配置
     */
    val speedOptions = mutableListOf(
        SetItemBean("0.5"),
        SetItemBean("1.0").apply { selectStatus?.set(true) },
        SetItemBean("2.0"),
        SetItemBean("4.0"),
        SetItemBean("8.0")
    )

    /**
     *  字体配置
     */
    val fontStyleOptions = mutableListOf(
        SetItemBean("默认").apply { selectStatus?.set(true) },
        SetItemBean("宋体"),
        SetItemBean("黑体"),
        SetItemBean("手写"),
        SetItemBean("卡通")
    )

    /**
     *  文字大小配置
     */
    val fontSizeOptions = mutableListOf(
        SetItemBean("10").apply { selectStatus?.set(true) },
        SetItemBean("20"),
        SetItemBean("40"),
        SetItemBean("80"),
        SetItemBean("160")
    )

    /**
     *  背景颜色配置
     */
    val backdropOptions = mutableListOf(
        SetItemBean("", "#000000").apply { selectStatus?.set(true) },
        SetItemBean("", "#FFFFFF"),
        SetItemBean("", "#FF0000"),
        SetItemBean("", "#FFD400"),
        SetItemBean("", "#07C160"),
        SetItemBean("", "#03DDFF"),
        SetItemBean("", "#FDA900"),
        SetItemBean("", "#8629FF"),
        SetItemBean("", "#FFE357")
    )

    /**
     *  文字颜色配置
     */
    val textColorOptions = mutableListOf(
        SetItemBean("", "#FFFFFF").apply { selectStatus?.set(true) },
        SetItemBean("", "#000000"),
        SetItemBean("", "#FF0000"),
        SetItemBean("", "#FFD400"),
        SetItemBean("", "#07C160"),
        SetItemBean("", "#03DDFF"),
        SetItemBean("", "#FDA900"),
        SetItemBean("", "#8629FF"),
        SetItemBean("", "#FFE357")
    )

    /**
     *  文字特效配置
     */
    val textEffectOptions = mutableListOf(
        SetItemBean("正常").apply { selectStatus?.set(true) },
        SetItemBean("加粗"),
        SetItemBean("倾斜"),
        SetItemBean("加粗且倾斜"),
        SetItemBean("抖动"),
        SetItemBean("随机渐变"),
        SetItemBean("荧光")
    )

    /**
     * 配置列表
     */
    val settingGroups: MutableList<SetListBean> = mutableListOf(
        SetListBean("弹幕方向", directionOptions),
        SetListBean("滚动速度", speedOptions),
        SetListBean("字体样式", fontStyleOptions),
        SetListBean("文字大小", fontSizeOptions),
        SetListBean("背景颜色", backdropOptions),
        SetListBean("文字颜色", textColorOptions),
        SetListBean("文字特效", textEffectOptions)
    )
}
