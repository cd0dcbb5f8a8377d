// Stand-in for com.to.aboomy.pager2banner.Banner (pager2banner, not served): a RelativeLayout holding a
// ViewPager2 that shows the adapter's pages, an Indicator the caller adds, and auto-play (next page every
// 2.5 s while attached, when autoPlay is on and there is more than one page).
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends RelativeLayout {
    public boolean autoPlay = true;
    public Indicator indicator;
    private final ViewPager2 viewPager2;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
            if (autoPlay && adapter != null && adapter.getItemCount() > 1) {
                // After the last page this jumps back to the first with a scroll across all pages,
                // while the library loops without end by padding the adapter with extra pages.
                viewPager2.setCurrentItem((viewPager2.getCurrentItem() + 1) % adapter.getItemCount());
            }
            postDelayed(this, 2500);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager2 = new ViewPager2(context);
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.onPageSelected(position);
            }
        });
    }

    public ViewPager2 getViewPager2() { return viewPager2; }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        viewPager2.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() { countPages(); }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) { countPages(); }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) { countPages(); }
        });
        countPages();
    }

    private void countPages() {
        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
        if (indicator != null && adapter != null) {
            indicator.initIndicatorCount(adapter.getItemCount());
            indicator.onPageSelected(viewPager2.getCurrentItem());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(next);
        postDelayed(next, 2500);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
