/*
 * ViewPager adapter whose page width fraction comes from the first page it creates. Subclasses
 * create and bind pages as view holders, and each page view is added to the container and also
 * returned as the page's key object. getPageWidth returns that one fraction for every position.
 */
package com.gt.android.app.ui.screen;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class PageWidthPagerAdapter<VH extends RecyclerView.ViewHolder> extends PagerAdapter {
    private boolean measured = false;
    private int width = 1;
    /**
     * Fraction of the pager width that each page takes; it stays 1 until the first page is
     * measured.
     */
    private float widthRatio = 1f;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        VH holder = createPage(container, position);
        final View view = holder.itemView;
        // Added at index 0; destroyItem removes pages by view, so the insertion index does not
        // affect removal.
        container.addView(view, 0);
        bindPage(holder, position);
        // The page width ratio is computed once, from the first page created
        if (!measured) {
            width = view.getLayoutParams().width;
            if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
                width = container.getMeasuredWidth();
                widthRatio = 1;
            } else if (width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                // The page is measured with the container's size as an upper bound, e.g. a page
                // measuring 300 px in a 1000 px container gives a ratio of 0.3.
                view.measure(View.MeasureSpec.makeMeasureSpec(container.getMeasuredWidth(),
                        View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(container.getMeasuredHeight(),
                                View.MeasureSpec.AT_MOST));
                width = view.getMeasuredWidth();
                widthRatio = (float) width / container.getMeasuredWidth();
            } else widthRatio = (float)width / container.getMeasuredWidth();
            measured = true;
        }
        return view;
    }

    protected abstract void bindPage(VH holder, int position);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object from instantiateItem is the view itself, so an identity comparison is
        // enough.
        return view == object;
    }

    protected abstract VH createPage(ViewGroup container, int position);

    @Override
    public float getPageWidth(int position) {
        return widthRatio;
    }
}
