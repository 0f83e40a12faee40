/*
 * Stand-in for the chart library's ChartFactory, which no registry here serves. Its views
 * draw what they were given plainly: a pie with one slice per value, sized by its share, in
 * its renderer's colour from the start angle; or each series' points joined by lines in its
 * renderer's colour, with the text labels of both axes.
 */
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import org.achartengine.model.CategorySeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import java.util.Map;

public class ChartFactory {

    /**
     * Unlike the library, which throws IllegalArgumentException at creation when the value count
     * differs from the renderer count, this stub checks nothing: too few renderers fail only while
     * drawing, and extra renderers are ignored.
     */
    public static GraphicalView getPieChartView(Context context, final CategorySeries series,
            final DefaultRenderer renderer) {
        return new GraphicalView(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                drawBackground(canvas, renderer);
                double total = 0;
                for (int i = 0; i < series.getItemCount(); i++) {
                    total += series.getValue(i);
                }
                if (total <= 0) {
                    return;
                }
                float size = Math.min(getWidth(), getHeight());
                RectF oval = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2,
                        (getWidth() + size) / 2, (getHeight() + size) / 2);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                float angle = renderer.getStartAngle();
                for (int i = 0; i < series.getItemCount(); i++) {
                    float sweep = (float) (360 * series.getValue(i) / total);
                    paint.setColor(renderer.getSeriesRenderers().get(i).getColor());
                    canvas.drawArc(oval, angle, sweep, true, paint);
                    angle += sweep;
                }
            }
        };
    }

    /**
     * The library likewise rejects a series count that differs from the renderer count when the
     * view is created, but this stub checks nothing until drawing, where a missing renderer fails
     * on the index lookup.
     */
    public static GraphicalView getLineChartView(Context context,
            final XYMultipleSeriesDataset dataset, final XYMultipleSeriesRenderer renderer) {
        return new GraphicalView(context) {
            private double minX, maxX, minY, maxY;
            private float left, top, right, bottom;

            @Override
            protected void onDraw(Canvas canvas) {
                drawBackground(canvas, renderer);
                minX = minY = Double.MAX_VALUE;
                maxX = maxY = -Double.MAX_VALUE;
                for (XYSeries series : dataset.getSeries()) {
                    for (int i = 0; i < series.getItemCount(); i++) {
                        minX = Math.min(minX, series.getX(i));
                        maxX = Math.max(maxX, series.getX(i));
                        minY = Math.min(minY, series.getY(i));
                        maxY = Math.max(maxY, series.getY(i));
                    }
                }
                float text = renderer.getLabelsTextSize();
                left = text * 5;
                top = text;
                right = getWidth() - text * 2;
                bottom = getHeight() - text * 2;

                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                for (int s = 0; s < dataset.getSeries().size(); s++) {
                    XYSeries series = dataset.getSeries().get(s);
                    XYSeriesRenderer seriesRenderer =
                            (XYSeriesRenderer) renderer.getSeriesRenderers().get(s);
                    paint.setColor(seriesRenderer.getColor());
                    paint.setStrokeWidth(seriesRenderer.getLineWidth());
                    for (int i = 0; i < series.getItemCount(); i++) {
                        float x = toX(series.getX(i));
                        float y = toY(series.getY(i));
                        canvas.drawCircle(x, y, seriesRenderer.getLineWidth(), paint);
                        if (i > 0) {
                            canvas.drawLine(toX(series.getX(i - 1)), toY(series.getY(i - 1)),
                                    x, y, paint);
                        }
                    }
                }

                paint.setTextSize(text);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setColor(renderer.getXLabelsColor());
                for (Map.Entry<Double, String> label : renderer.getXTextLabels().entrySet()) {
                    canvas.drawText(label.getValue(), toX(label.getKey()), bottom + text * 1.5f,
                            paint);
                }
                paint.setTextAlign(Paint.Align.RIGHT);
                paint.setColor(renderer.getYLabelsColor());
                for (Map.Entry<Double, String> label : renderer.getYTextLabels().entrySet()) {
                    canvas.drawText(label.getValue(), left - text / 2, toY(label.getKey()), paint);
                }
            }

            private float toX(double x) {
                return (float) (maxX > minX ? left + (x - minX) / (maxX - minX) * (right - left)
                        : (left + right) / 2);
            }

            private float toY(double y) {
                return (float) (maxY > minY ? bottom - (y - minY) / (maxY - minY) * (bottom - top)
                        : (top + bottom) / 2);
            }
        };
    }

    private static void drawBackground(Canvas canvas, DefaultRenderer renderer) {
        if (renderer.isApplyBackgroundColor()) {
            canvas.drawColor(renderer.getBackgroundColor());
        }
    }
}
