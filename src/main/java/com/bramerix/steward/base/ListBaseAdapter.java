/*
 * Base for list adapters with a single row layout. getView inflates a row once, stores a
 * SuperViewHolder in its tag, and on later calls reuses the recycled row with the same holder. It
 * then asks the subclass to bind the item at that position. A subclass supplies getLayoutId and
 * onBindItemHolder, reads rows from mDataList and reports clicks on views inside a row through the
 * stored listener.
 */
package com.bramerix.steward.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of one layout bound from a list; a row's buttons report to mOnItemChildClickListener.
 */
public abstract class ListBaseAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDataList;
    /**
     * Only stored here; this class never calls it, so firing it is up to a subclass's binding
     * code.
     */
    protected OnItemChildClickListener<T> mOnItemChildClickListener;

    public interface OnItemChildClickListener<T> {
        void onChildItemClick(int viewId, int position, T item);
    }

    public ListBaseAdapter(Context context, List<T> list) {
        mContext = context;
        // A non-null list is kept as given and not copied, so the caller's later changes show
        // after the next notifyDataSetChanged.
        mDataList = list == null ? new ArrayList<>() : list;
    }

    public abstract int getLayoutId();

    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    public void setDataList(List<T> list) {
        mDataList = list == null ? new ArrayList<>() : list;
        // Without this call the ListView would keep drawing the old rows and counts.
        notifyDataSetChanged();
    }

    public void setOnItemChildClickListener(OnItemChildClickListener<T> listener) {
        mOnItemChildClickListener = listener;
    }

    public int getColors(int colorId) {
        // Resolves a color resource id through the context's resources.
        return mContext.getResources().getColor(colorId);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public T getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SuperViewHolder holder;
        if (convertView == null) {
            // attachToRoot is false because ListView adds the row itself; passing the parent still
            // applies the layout's parameters.
            convertView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
            holder = new SuperViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // The tag was set when this row was inflated, so every recycled row already carries
            // its holder.
            holder = (SuperViewHolder) convertView.getTag();
        }
        // Runs for new and recycled rows alike, so the binder must set every view it uses.
        onBindItemHolder(holder, position);
        return convertView;
    }
}
