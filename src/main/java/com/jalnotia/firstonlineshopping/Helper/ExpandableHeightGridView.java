/*
 * Lets a grid be switched into a mode where it measures to the full height of all its rows; until
 * setExpanded(true) is called it measures exactly as GridView does.
 */
package com.jalnotia.firstonlineshopping.Helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that, once expanded, measures tall enough for all its rows, so that several grids can
 * stack in one scrolling column.
 */
public class ExpandableHeightGridView extends GridView {

    boolean expanded;

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Read on every measure pass, so a change made through setExpanded applies from the next
        // layout.
        if (expanded) {
            // The largest height a MeasureSpec holds, so that every row is laid out.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
