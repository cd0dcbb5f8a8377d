/*
 * Shows the view model's barrage text full screen in landscape, scrolling in a BarrageView.
 * initView binds the page, then observes each LiveData setting (text, direction, speed, font,
 * size, colours, effect) and passes every new value straight to the matching BarrageView setter,
 * so the view follows the view model without polling. One endless ValueAnimator is created in
 * initView, reused by the effect observer and cancelled when the lifecycle reaches ON_DESTROY.
 * Pressing back finishes the page with a cancelled result.
 */
package com.dalvedor.arefreetocheck.module.homepage.scrolling

import android.animation.ValueAnimator
import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.animation.AnticipateOvershootInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.dalvedor.arefreetocheck.databinding.ActivityScrollingBinding
import com.dalvedor.arefreetocheck.module.base.MYBaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScrollingActivity : MYBaseActivity<ActivityScrollingBinding, ScrollingViewModel>() {
    override val viewModel: ScrollingViewModel by viewModel()

    override fun isSwipeEnabled(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = this

        // The title is blank so the bar shows no text over the display.
        topBar?.title = ""

        requestedOrientation = DEFAULT_ORIENTATION

        // 监听字符串变化，实时更新BarrageView中显示的字符串
        viewModel.welcomeMessage.observe(this) { newText ->
            if (newText == "") {
                // An empty message shows a fixed prompt instead of scrolling nothing; any other
                // text, including whitespace, is shown as it is.
                binding.barrageView.setText("请输入弹幕文字!")
            } else {
                binding.barrageView.setText(newText)
            }
        }

        // 监听滚动方向变化，实时更新BarrageView的滚动方向
        viewModel.direction.observe(this) {
            binding.barrageView.setDirection(it)
        }

        // 监听speed数值变化，实时更新BarrageView的滚动速率
        viewModel.speed.observe(this) {
            binding.barrageView.setScrollSpeed(it)
        }

        // 监听字体变化，实时更新BarrageView的字体
        viewModel.typeface.observe(this) {
            binding.barrageView.setFont(it)
        }

        // 监听字体尺寸变化，实时更新BarrageView中字符的尺寸
        viewModel.textSize.observe(this) {
            binding.barrageView.setTextSize(it)
        }

        // 监听字体颜色变化，实时更新BarrageView中字符的颜色
        viewModel.textColor.observe(this) {
            binding.barrageView.setTextColor(it)
        }

        // 监听背景颜色变化，实时更新BarrageView的背景颜色
        viewModel.backdropColor.observe(this) {
            binding.barrageView.setMyBackgroundColor(it)
        }

        // 创建属性动画对象
        val animator = ValueAnimator.ofFloat(0.9f, 1.1f).apply {
            duration = 500
            interpolator = AnticipateOvershootInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
        // The endless animator goes with the page.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) animator.cancel() })

        // 监听字体特效，实时更新BarrageView中字符的特效
        viewModel.textEffect.observe(this) {
            // Codes 4, 5 and 6 are added on top of whatever effect is already active; only the
            // other codes reset the animation, glow and gradient before passing the code to
            // setTextEffect.
            when (it) {
                // 字体大小动画
                4 -> {
                    // One listener, however often the effect is picked
                    animator.removeAllUpdateListeners()
                    animator.addUpdateListener(
                        BarrageScaleListener(
                            this@ScrollingActivity
                        )
                    )
                    animator.start()
                }
                // 字体颜色渐变
                5 -> {
                    binding.barrageView.setTextColorGradient(true)
                }
                // 字体外发光，颜色取字体颜色
                6 -> {
                    // The glow is a 20 px blur with no offset in the current text colour;
                    // textColor must already hold a value here, since it is read with !!.
                    binding.barrageView.paint.setShadowLayer(
                        20f,
                        0f,
                        0f,
                        viewModel.textColor.value!!
                    )
                    // The paint was changed directly rather than through a setter, so a redraw is
                    // requested.
                    binding.barrageView.invalidate()
                }
                // 其他特效：先清除动画、外发光和颜色渐变
                else -> {
                    animator.cancel()
                    binding.barrageView.paint.setShadowLayer(
                        0f,
                        0f, 0f, Color.TRANSPARENT
                    )
                    binding.barrageView.invalidate()
                    binding.barrageView.setTextColorGradient(false)
                    binding.barrageView.setTextEffect(it)
                }
            }
        }
    }

    override fun onBackPressed() {
        val activity: Activity? = if ((this as Any) is Fragment) {
            (this as Any as Fragment).activity
        } else {
            this
        }
        if (activity != null && !activity.isFinishing) {
            // A caller that started this page for a result receives RESULT_CANCELED; a page that
            // is already finishing is not finished again.
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        } else {
            logging.ActivityLogger.log("IntentUtils activity is null or is finishing")
        }
    }

    companion object {
        const val DEFAULT_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }
}
