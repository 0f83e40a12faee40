/*
 * Stand-in for the chart library's XYMultipleSeriesRenderer, which no registry here serves.
 * Beside what DefaultRenderer keeps, it keeps the text labels of both axes and their
 * colours. Its other setters take their value and do nothing more.
 */
package org.achartengine.renderer;

import android.graphics.Color;

import java.util.LinkedHashMap;
import java.util.Map;

public class XYMultipleSeriesRenderer extends DefaultRenderer {

    private final Map<Double, String> xTextLabels = new LinkedHashMap<Double, String>();
    private final Map<Double, String> yTextLabels = new LinkedHashMap<Double, String>();
    private int xLabelsColor = Color.GRAY;
    private int yLabelsColor = Color.GRAY;

    public void addXTextLabel(double x, String text) {
        xTextLabels.put(x, text);
    }

    public Map<Double, String> getXTextLabels() {
        return xTextLabels;
    }

    public void addYTextLabel(double y, String text) {
        yTextLabels.put(y, text);
    }

    public Map<Double, String> getYTextLabels() {
        return yTextLabels;
    }

    public void setXLabelsColor(int color) {
        xLabelsColor = color;
    }

    public int getXLabelsColor() {
        return xLabelsColor;
    }

    public void setYLabelsColor(int scale, int color) {
        yLabelsColor = color;
    }

    public int getYLabelsColor() {
        return yLabelsColor;
    }

    public void setXLabels(int labels) {
    }

    public void setYLabels(int labels) {
    }

    public void setShowGrid(boolean show) {
    }

    public void setGridColor(int color) {
    }

    public void setZoomRate(float rate) {
    }

    public void setMarginsColor(int color) {
    }

    public void setZoomEnabled(boolean x, boolean y) {
    }

    public void setPanEnabled(boolean x, boolean y) {
    }

    public void setPointSize(float size) {
    }
}
