/*
 * Lists messages one row per item with its title and add time, using holder-in-tag reuse so a
 * recycled row only has its text and divider rebound.
 */
package com.norrara.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrara.R;
import com.norrara.entity.MsgItem;

import java.util.List;

public class MsgAdapter extends BaseAdapter {
    private Context mContext;
    private List<MsgItem> mList;

    public MsgAdapter(Context mContext, List<MsgItem> mList) {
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

    /**
     * Row ids are simply positions, so they change whenever the list order changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        viewHolder vh;

        // Only a row view's first use inflates the message layout and looks up its two text views
        // and divider.
        if (convertView == null) {
            vh = new viewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.msg_itemlayout, null);
            vh.tv1 = (TextView) convertView.findViewById(R.id.tv_1596);
            vh.tv2 = (TextView) convertView.findViewById(R.id.tv_1597);
            vh.view1 = (View) convertView.findViewById(R.id.view1);
            
            convertView.setTag(vh);
        } else {
            vh = (viewHolder) convertView.getTag();
        }

        vh.tv1.setText(mList.get(position).getMsg_title());
        vh.tv2.setText(mList.get(position).getAdd_time());

        // The divider is hidden under the last message only; since rows are reused, every other
        // position sets it back to visible, or a row that was once last would keep it hidden.
        if (position == mList.size() - 1) {
            vh.view1.setVisibility(View.INVISIBLE);
        } else {
            vh.view1.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    class viewHolder {
        TextView tv1;
        TextView tv2;
        View view1;
    }

}
