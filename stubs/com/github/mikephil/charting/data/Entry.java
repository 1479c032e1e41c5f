// Stand-in for the chart library's Entry (MPAndroidChart, not served by Maven Central): the app
// only names the type, as the bound of its data sets' entries.
package com.github.mikephil.charting.data;

/**
 * Holds no x or y value, unlike the chart library's Entry.
 */
public class Entry {
}
