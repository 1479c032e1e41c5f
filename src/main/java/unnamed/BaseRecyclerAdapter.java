/*
 * Each holder is created from the layout at index viewType, binding goes to bindItem, and the row
 * count is always the size of the list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rows from one layout, or from a list of layouts indexed by view type. setItems keeps the list it
 * is given, so later changes to that list show after a notify.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    public final Context context;
    public final List<Integer> layoutIds;
    public List<T> items = new ArrayList<>();

    public BaseRecyclerAdapter(Context context, int layoutId) {
        // With one layout, the default view type 0 picks it; a subclass with several layouts must
        // return indexes within layoutIds from getItemViewType.
        this(context, Collections.singletonList(layoutId));
    }

    public BaseRecyclerAdapter(Context context, List<Integer> layoutIds) {
        this.context = context;
        this.layoutIds = layoutIds;
    }

    public abstract void bindItem(RecyclerViewHolder holder, int position);

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        // Null becomes a fresh empty list, so getItemCount and getItems never see null;
        // notifyDataSetChanged then redraws every row.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(context).inflate(layoutIds.get(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
