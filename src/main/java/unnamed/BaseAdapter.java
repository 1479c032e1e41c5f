/*
 * Holds only the stable-ids flag, which is fixed at construction and, being final, never changes
 * afterwards.
 */
package unnamed;

/**
 * Base of the adapters over items of one type.
 */
public class BaseAdapter<T> {
    /** Whether each item keeps the same id while the data changes. */
    public final boolean hasStableIds;

    public BaseAdapter(boolean hasStableIds) {
        this.hasStableIds = hasStableIds;
    }
}
