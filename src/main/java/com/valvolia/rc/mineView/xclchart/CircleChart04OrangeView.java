/*
 * Only changes the ring color; CircleChart04View reads it in its constructor for both the arc and
 * the text.
 */
package com.valvolia.rc.mineView.xclchart;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The percentage ring chart in orange.
 */
public class CircleChart04OrangeView extends CircleChart04View {

    public CircleChart04OrangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getRingColor() {
        return 0xFFFF8C00;
    }
}
