/*
 * Keeps a list of items and reports its size to the list view. For each visible row it reuses a
 * recycled row or inflates layoutId, then hands the row and its item to setItemData. setData,
 * addData and remove change the list and then call notifyDataSetChanged so the list view redraws.
 */
package com.ixvatro.video.shopping.module.historyvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's ListView/GridView adapters: it holds the rows, inflates layoutId for each
 * (reusing a recycled row when there is one) and leaves filling the row to setItemData.
 */
public abstract class AdapterBase<T> extends BaseAdapter {

    protected Context mContext;
    protected int layoutId;
    /**
     * Never null: it starts empty, and setData replaces null with an empty list.
     */
    protected List<T> mList = new ArrayList<>();

    public AdapterBase(Context context, int layoutId) {
        this.mContext = context;
        this.layoutId = layoutId;
    }

    /**
     * Replaces the rows and redraws.
     */
    public void setData(List<T> list) {
        // Keeps the caller's list itself, not a copy. Later changes the caller makes show up here,
        // addData adds into that same list, and it throws if the list cannot be changed.
        mList = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    /**
     * Appends rows and redraws.
     */
    public void addData(List<T> list) {
        // A null list only triggers a redraw and adds nothing.
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mList;
    }

    public void remove(int position) {
        // Out-of-range positions are ignored, with no redraw.
        if (position >= 0 && position < mList.size()) {
            mList.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so they shift when rows are removed and are not
        // stable.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // parent is passed so the row gets its layout params, but the row is not attached; the
            // list view adds it itself.
            view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        }
        // Also runs on recycled rows, so setItemData must set every part of the row, or values
        // from the row's previous item stay on screen.
        setItemData(view, getItem(position), position);
        return view;
    }

    /**
     * Fills view, the row for position, from data.
     */
    protected abstract void setItemData(View view, T data, int position);
}
