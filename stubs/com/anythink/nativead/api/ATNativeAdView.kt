// Stand-in for the AnyThink (TopOn) native-ad container (com.anythink.nativead.api.ATNativeAdView):
// a plain, empty frame (no ad is loaded into it).
package com.anythink.nativead.api

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ATNativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
