/*
 * Every call goes to the wrapped adapter with the same position and view type, and the wrapper
 * keeps no state of its own. A subclass that changes getItemCount must therefore also change the
 * positions it hands to getItemViewType and onBindViewHolder.
 */
package com.lanvalin.walljson.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hands count, view type, holder creation and binding to the wrapped adapter; subclasses
 * override what they change.
 */
public abstract class AdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set once in the constructor. Being public and final, subclasses and callers reach the inner
     * adapter directly.
     */
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> wrapped;

    public AdapterWrapper(RecyclerView.Adapter<RecyclerView.ViewHolder> wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public int getItemCount() {
        return wrapped.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        wrapped.onBindViewHolder(holder, position);
    }
}
