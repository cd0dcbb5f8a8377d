// Stand-in for com.to.aboomy.pager2banner.IndicatorView (pager2banner, not served): a row of dots, the selected
// one in selectedColor. Each dot is indicatorRadius high and indicatorRatio times as wide.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.RelativeLayout;

public class IndicatorView extends View implements Indicator {
    public int unselectedColor = 0x88FFFFFF;
    public int selectedColor = 0xFFFFFFFF;
    public float indicatorRatio = 1f;
    public float indicatorRadius = dip2px(3.5f);
    public RelativeLayout.LayoutParams params;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;

    public IndicatorView(Context context) {
        super(context);
    }

    public float dip2px(float dp) {
        return dp * getContext().getResources().getDisplayMetrics().density;
    }

    @Override
    public View getView() { return this; }

    @Override
    public RelativeLayout.LayoutParams getParams() {
        if (params == null) {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        return params;
    }

    @Override
    public void initIndicatorCount(int pagerCount) {
        count = pagerCount;
        current = Math.min(current, Math.max(0, count - 1));
        setVisibility(count > 1 ? VISIBLE : GONE);
        requestLayout();
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    private float dotWidth() { return indicatorRadius * 2 * indicatorRatio; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float gap = indicatorRadius * 2;
        setMeasuredDimension((int) (count * dotWidth() + Math.max(0, count - 1) * gap) + 1, (int) (indicatorRadius * 2) + 1);
    }

    /**
     * Draws only one style, rounded dots that switch at once on page change; the library's view
     * has several styles and moves the selected dot as the page scrolls.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float gap = indicatorRadius * 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? selectedColor : unselectedColor);
            float left = i * (dotWidth() + gap);
            canvas.drawRoundRect(new RectF(left, 0, left + dotWidth(), indicatorRadius * 2), indicatorRadius, indicatorRadius, paint);
        }
    }
}
