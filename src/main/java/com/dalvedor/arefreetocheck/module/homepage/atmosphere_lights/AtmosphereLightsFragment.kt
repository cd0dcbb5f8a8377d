package com.dalvedor.arefreetocheck.module.homepage.atmosphere_lights

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.welsalia.common.topon.InterstitialAdHelper
import com.bumptech.glide.Glide
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.databinding.FragmentAtmospherelightsBinding
import com.dalvedor.arefreetocheck.module.base.MYBaseFragment
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.DimensionUtils

class AtmosphereLightsFragment : MYBaseFragment<FragmentAtmospherelightsBinding, AtmosphereLightsViewModel>() {
    var ready: Boolean = true

    override val viewModel: AtmosphereLightsViewModel by viewModel()

    override val isCacheEnabled: Boolean
        get() = false

     override fun onActivityCreated(b: Bundle?) {
        super.onActivityCreated(b)
        binding.setPage(this)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        val first = requireContext().getSharedPreferences(
            requireContext().packageName,
            Context.MODE_PRIVATE
        ).getBoolean("sp_app_first", true)
        // The intro animation layout is only shown on the first launch
        if (first) {
            requireContext().getSharedPreferences(
                requireContext().packageName,
                Context.MODE_PRIVATE
            ).edit().putBoolean("sp_app_first", false).apply()
            binding.animLayout.visibility = View.VISIBLE
        } else {
            binding.animLayout.visibility = View.GONE
        }
        binding.banner.addOnPageChangeListener(AtmosphereLightsPageListener(this@AtmosphereLightsFragment))
        binding.banner
            .setAdapter(object : BannerImageAdapter<Int?>(viewModel.bannerImages) {
                override fun onBindView(holder: BannerImageHolder?, data: Int?, position: Int, size: Int) {
                    if (data != null && holder != null && holder.imageView != null) {
                        Glide.with(requireContext()).load(data) .into(holder.imageView)
                    }
                }
            })
        binding.banner.setIndicatorNormalColor(
            Color.parseColor(
                "#80FFFFFF"
            )
        )
        binding.banner.setIndicatorSelectedColor(Color.WHITE)
        binding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
        binding.banner.setIndicatorMargins(
            IndicatorConfig.Margins().apply {
            bottomMargin = DimensionUtils.dpToPx(150, requireContext())
            }
        )
        binding.banner.setIndicator(CircleIndicator(this.context))
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_atmosphere)
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.RESTART
        binding.ivFigure.startAnimation(animation)
        animation.setAnimationListener(AtmosphereAnimationListener(this, animation))
        InterstitialAdHelper.show(requireActivity(), "inters_ad_atmo") { }
    }
}
