/*
 * Stand-in for the chart library's PointStyle, which no registry here serves.
 */
package org.achartengine.chart;

public enum PointStyle {
    CIRCLE
}
