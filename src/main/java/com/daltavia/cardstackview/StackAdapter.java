package com.daltavia.cardstackview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the cards of a CardStackView. The data list is kept by reference, so the screen's own
 * list and the adapter's stay the same list; updateData swaps it and rebuilds the stack.
 */
public abstract class StackAdapter<T> {
    private final LayoutInflater mLayoutInflater;
    private List<T> mData = new ArrayList<>();
    /**
     * The stack this adapter is attached to; set by CardStackView.setAdapter, cleared when the
     * stack takes another adapter.
     */
    CardStackView mCardStackView;

    public StackAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public LayoutInflater getLayoutInflater() {
        return mLayoutInflater;
    }

    /**
     * Replaces the data (null means no cards) and rebuilds the stack's cards.
     */
    public void updateData(List<T> data) {
        mData = data != null ? data : new ArrayList<T>();
        notifyDataSetChanged();
    }

    /**
     * Makes the attached stack drop its card views and create and bind them all again.
     */
    public void notifyDataSetChanged() {
        if (mCardStackView != null) {
            mCardStackView.refreshView();
        }
    }

    public int getItemCount() {
        return mData.size();
    }

    T getItem(int position) {
        return mData.get(position);
    }

    /**
     * One view type unless a subclass says otherwise; the value is handed to onCreateView.
     */
    public int getItemViewType(int position) {
        return 0;
    }

    CardStackView.ViewHolder createView(ViewGroup parent, int viewType) {
        return onCreateView(parent, viewType);
    }

    void bindViewHolder(CardStackView.ViewHolder holder, int position) {
        bindView(getItem(position), position, holder);
    }

    protected abstract CardStackView.ViewHolder onCreateView(ViewGroup parent, int viewType);

    public abstract void bindView(T data, int position, CardStackView.ViewHolder holder);
}
