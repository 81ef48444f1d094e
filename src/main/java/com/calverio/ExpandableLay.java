package com.calverio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * ListView that can measure itself tall enough to hold every row when expanded is set.
 */
public class ExpandableLay extends ListView {
    boolean expanded = false;

    public ExpandableLay(Context context) {
        super(context);
    }

    public ExpandableLay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableLay(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isExpanded() {
        return expanded;
    }
    //When expanded, the list is measured with a very large AT_MOST height so every row is laid out, and the layout height is set to the measured result
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 (536870911) is the largest size a MeasureSpec can hold, because
        // its top two bits carry the mode.
        if (isExpanded()) {
            // Expanded takes the full height of its content
            super.onMeasure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                            MeasureSpec.AT_MOST));
            final ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = getMeasuredHeight();
        } else {
            // Default
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Only stores the flag; the new height applies from the next measure pass.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
