/*
 * Chart data-set interface over Entry subtypes that declares an entry count.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public interface EntryDataSet<T extends Entry> extends IDataSet<T> {
    public int getEntryCount();
}
