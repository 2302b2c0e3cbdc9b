/*
 * Draws one dot per page of the attached ViewPager's adapter as a row centred in the view. The
 * selected page's dot is opaque white and the others are translucent white. setViewPager registers
 * this view as the pager's page-change listener, and onPageSelected or setCurrentItem stores the
 * page and redraws. The page count is read from the adapter at every measure and draw, so it is
 * never cached, and there are no dots until a pager with an adapter is set.
 */
package com.dradador.wjfw.widget.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * One dot per page of a ViewPager; the current page's dot is filled.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 4 dp in pixels; it sets the dot size, the spacing of three radii between centres and the
     * measured size.
     */
    private final float radius;
    private ViewPager viewPager;
    private int currentPage;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * getResources().getDisplayMetrics().density;
        pagePaint.setColor(0x88FFFFFF);
        currentPaint.setColor(Color.WHITE);
    }

    public void setViewPager(ViewPager view) {
        // Detaches from the previous pager so its page changes no longer move this indicator; the
        // new pager must be non-null, since the listener is added without a check.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        invalidate();
    }

    public void setCurrentItem(int item) {
        // Needs setViewPager first. currentPage is also set here, so the dot follows even if the
        // pager reports no selection.
        viewPager.setCurrentItem(item);
        currentPage = item;
        invalidate();
    }

    private int getCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Four radii are reserved per dot: 5 pages with radius 8 px need 160 px plus padding.
        int width = getPaddingLeft() + getPaddingRight() + (int) (getCount() * 4 * radius);
        // The height is one diameter plus one pixel, plus padding.
        int height = getPaddingTop() + getPaddingBottom() + (int) (2 * radius) + 1;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        float gap = 3 * radius;
        // cx is the first dot's centre, with the span of centres, (count - 1) * gap, centred in
        // the content area. For width 200, no padding, 5 dots and radius 8, gap is 24, the span is
        // 96 and cx is 52, giving centres 52 to 148.
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - (count - 1) * gap) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(cx + i * gap, cy, radius, i == currentPage ? currentPaint : pagePaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
