/*
 * A RecyclerView holder that remembers findViewById results per view id, so that binding the same
 * row again skips the search through its view tree.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Finds a row's views by id once and keeps them.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        // The first call for an id searches itemView and caches what it finds. An id that is not
        // found caches null, which SparseArray.get also returns for an absent key, so that id is
        // searched again on every call.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
