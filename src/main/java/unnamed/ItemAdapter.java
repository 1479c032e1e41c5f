/*
 * Adapter over Item values, passing false to BaseAdapter's constructor.
 */
package unnamed;

public final class ItemAdapter extends BaseAdapter<Item> {
    public ItemAdapter() {
        super(false);
    }
}
