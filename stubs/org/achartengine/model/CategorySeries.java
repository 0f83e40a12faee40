/*
 * Stand-in for the chart library's CategorySeries, which no registry here serves: the
 * values of a pie, in the order they were added. The pie draws no labels, so the category
 * names are not kept.
 */
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class CategorySeries {

    private final List<Double> values = new ArrayList<Double>();

    public CategorySeries(String title) {
    }

    public void add(String category, double value) {
        values.add(value);
    }

    public void clear() {
        values.clear();
    }

    public int getItemCount() {
        return values.size();
    }

    public double getValue(int index) {
        return values.get(index);
    }
}
