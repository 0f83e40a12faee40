/*
 * Stand-in for the chart library's SimpleSeriesRenderer, which no registry here serves: the
 * colour of one slice or line.
 */
package org.achartengine.renderer;

import android.graphics.Color;

public class SimpleSeriesRenderer {

    private int color = Color.BLUE;

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
