/*
 * Container that places children left to right and wraps to a new row when the next child would
 * pass the right edge, like words in a paragraph. onMeasure and onLayout walk the visible children
 * with the same wrapping rule and cursor arithmetic, so the measured height matches where the
 * children are later placed. Changing one method without the other breaks that match. Each child's
 * footprint is its measured size plus its margins, which is why every child is given
 * MarginLayoutParams.
 */
package com.belrenia.cooking.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {
    
    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * These overrides give every child MarginLayoutParams, which onMeasure and onLayout cast to
     * without checking.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        // Usable row width between the left and right padding.
        final int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int curX = getPaddingLeft();
        int curY = getPaddingTop();
        int rowMaxHeight = 0;

        final int childCount = getChildCount();
        // viewGroup中, view 的 parent 就是该viewGroup
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) { // 处理不显示的子组件
                continue;
            }
            LayoutParams layoutParams = child.getLayoutParams();
            // 获取child在四个方向的Margin值
            MarginLayoutParams childMarginLayoutParams = (MarginLayoutParams) layoutParams;
            final int childWidth = (child.getMeasuredWidth() + childMarginLayoutParams.leftMargin
                    + childMarginLayoutParams.rightMargin);
            final int childHeight = (child.getMeasuredHeight() + childMarginLayoutParams.topMargin
                    + childMarginLayoutParams.bottomMargin);

            // A child moves to the next row only if the row already holds something, so a child
            // wider than the row still gets a row of its own. Example: with 300px usable and
            // footprints of 120, 120 and 100, the third would need 340 and wraps.
            if (curX > getPaddingLeft() && (curX + childWidth - getPaddingLeft()) > width) { // 需要换行
                curX = getPaddingLeft();
                // The row advance is the tallest footprint in the finished row, so shorter
                // children leave a gap below them.
                curY += rowMaxHeight;
                rowMaxHeight = 0;
            }

            int left = curX + childMarginLayoutParams.leftMargin; // child显示的 left
            int top = curY + childMarginLayoutParams.topMargin; // child显示的 top
            // The child is placed inside its margins at its measured size; the cursor then moves
            // by the full footprint.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());

            curX += childWidth;
            rowMaxHeight = Math.max(rowMaxHeight, childHeight);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int widthRemain = widthSize - getPaddingLeft() - getPaddingRight();

        int curX = getPaddingLeft(); // 每下一个可放子组件的 left
        int curY = getPaddingTop(); // 每下一个可放子组件的 top

        int rowMaxHeight = 0; // 一行中具有最大高度的子组件的高度值

        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild passes the parent's specs minus padding only; margins are added to the
            // footprint afterward.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            LayoutParams layoutParams = child.getLayoutParams();
            MarginLayoutParams childMarginLayoutParams = (MarginLayoutParams) layoutParams;

            final int childWidth = (child.getMeasuredWidth() + childMarginLayoutParams.leftMargin
                    + childMarginLayoutParams.rightMargin);
            final int childHeight = (child.getMeasuredHeight() + childMarginLayoutParams.topMargin
                    + childMarginLayoutParams.bottomMargin);

            if (curX > getPaddingLeft() && (curX + childWidth - getPaddingLeft()) > widthRemain) { // 需要换行
                curX = getPaddingLeft();
                curY += rowMaxHeight;
                rowMaxHeight = 0;
            }

            curX += childWidth;

            rowMaxHeight = Math.max(rowMaxHeight, childHeight);
        }

        // Height covers all rows plus the vertical padding. resolveSize caps it under AT_MOST and
        // ignores it under EXACTLY.
        int height = curY + rowMaxHeight + getPaddingBottom();

        // Width is always the spec size, not the width of the widest row.
        setMeasuredDimension(getDefaultSize(widthSize, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

}
