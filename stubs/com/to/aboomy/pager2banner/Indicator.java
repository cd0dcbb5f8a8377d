// Stand-in for com.to.aboomy.pager2banner.Indicator (pager2banner, not served): what a Banner tells its indicator.
package com.to.aboomy.pager2banner;

import android.view.View;
import android.widget.RelativeLayout;

public interface Indicator {
    View getView();

    /** Where the Banner (a RelativeLayout) places getView(). */
    RelativeLayout.LayoutParams getParams();

    void initIndicatorCount(int pagerCount);

    void onPageSelected(int position);
}
