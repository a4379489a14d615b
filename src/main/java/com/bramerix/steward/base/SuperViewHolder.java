package com.bramerix.steward.base;

import android.util.SparseArray;
import android.view.View;

/**
 * A list row and the views found in it, looked up once by id.
 */
public class SuperViewHolder {
    public final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    public SuperViewHolder(View itemView) {
        this.itemView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }
}
