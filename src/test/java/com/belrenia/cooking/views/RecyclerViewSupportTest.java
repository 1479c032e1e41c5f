/*
 * Verifies that RecyclerViewSupport swaps between itself and an empty view as the adapter's item
 * count goes between zero and more. It reacts to the adapter's change notifications.
 */
package com.belrenia.cooking.views;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecyclerViewSupportTest {

    /**
     * A minimal adapter whose size is set directly through count. Holders are blank views and
     * binding does nothing, because only the count matters here.
     */
    static class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int count;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    @Test
    public void showsTheEmptyViewWhileTheAdapterIsEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerViewSupport list = new RecyclerViewSupport(context, null);
        View empty = new View(context);
        // Calling setAdapter while count is still 0 is enough to show the empty view and hide the
        // list.
        list.setEmptyView(empty);
        Items items = new Items();
        list.setAdapter(items);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        items.count = 3;
        // Changing count has no effect until notifyDataSetChanged reaches the list's observer.
        items.notifyDataSetChanged();
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
