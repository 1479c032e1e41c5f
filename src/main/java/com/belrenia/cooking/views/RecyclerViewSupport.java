/*
 * RecyclerView that swaps visibility with a separate empty view. When the adapter reports no
 * items, the empty view is shown and the list is hidden, and the other way round. setAdapter moves
 * the observer to each new adapter and runs it once to set the initial state.
 */
package com.belrenia.cooking.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSupport extends RecyclerView {
    public View emptyView;
    public Adapter<?> adapter;
    /**
     * Only onChanged is overridden, so just notifyDataSetChanged and setAdapter update the empty
     * state; range notifications such as item inserts do not.
     */
    public AdapterDataObserver adapterDataObserver = new AdapterDataObserver() {
        @SuppressLint("LongLogTag")
        @Override
        public void onChanged() {
            Adapter<?> adapter = getAdapter();
            // Nothing changes until both an adapter and an empty view are set.
            if (adapter != null && emptyView != null) {
                if (adapter.getItemCount() == 0) {
                    emptyView.setVisibility(VISIBLE);
                    RecyclerViewSupport.this.setVisibility(GONE);
                } else {
                    emptyView.setVisibility(GONE);
                    RecyclerViewSupport.this.setVisibility(VISIBLE);
                }
            }
        }
    };

    public RecyclerViewSupport(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewSupport(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter<?> oldAdapter = this.adapter;
        if (oldAdapter != null) {
            try {
                // Unregistering an observer that is not registered throws IllegalStateException,
                // which is ignored here.
                oldAdapter.unregisterAdapterDataObserver(this.adapterDataObserver);
            } catch (IllegalStateException ignored) {
            }
        }
        super.setAdapter(adapter);
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(this.adapterDataObserver);
        }
        // Syncs the empty state at once. If setEmptyView has not been called yet this does
        // nothing, so set the empty view before the adapter.
        this.adapterDataObserver.onChanged();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        if (emptyView != null) {
            // Setting a listener makes the empty view clickable, so taps on it are consumed
            // instead of reaching views behind it.
            emptyView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    public void setOnclickListener(OnEmptyClickListener onEmptyClickListener) {
    }

    public interface OnEmptyClickListener {
    }
}
