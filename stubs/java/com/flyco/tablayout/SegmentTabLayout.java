// Stand-in for FlycoTabLayout's SegmentTabLayout (com.flyco.tablayout): the app only declares a field of this type.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SegmentTabLayout extends FrameLayout {
    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
