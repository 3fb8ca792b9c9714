/*
 * Adapts a list of strings to grid or list cells, one string per cell, each inflated from a
 * single-TextView layout and reused when the view hands one back. The list is held by reference,
 * so later changes to it show after notifyDataSetChanged.
 */
package com.norrara.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrara.R;

import java.util.List;

/**
 * Lists the open cities of the apply screen's popup, one name a cell.
 */
public class CityAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;

    public CityAdapter(Context mContext, List<String> mList) {
        super();
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids do not follow items when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when no recycled cell is given. Passing false keeps the parent's
            // layout params without attaching the cell. The cast below needs the layout's root to
            // be a TextView.
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.city_item, parent, false);
        }
        ((TextView) convertView).setText(mList.get(position));
        return convertView;
    }

}
