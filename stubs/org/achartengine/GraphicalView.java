/*
 * Stand-in for the chart library's GraphicalView, which no registry here serves: a view that
 * ChartFactory gives its drawing, and that redraws on repaint().
 */
package org.achartengine;

import android.content.Context;
import android.view.View;

public abstract class GraphicalView extends View {

    protected GraphicalView(Context context) {
        super(context);
    }

    public void repaint() {
        postInvalidate();
    }
}
