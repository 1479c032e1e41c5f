// Stand-in for the chart library's IDataSet (MPAndroidChart, not served by Maven Central): the app
// only extends the type; it calls none of its members.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
}
