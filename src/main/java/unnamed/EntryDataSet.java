package unnamed;

import com.github.mikephil.charting.data.Entry;

public interface EntryDataSet<T extends Entry> extends IDataSet<T> {
    public int getEntryCount();
}
