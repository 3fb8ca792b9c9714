/*
 * Shows account detail rows, each either an agency fee credit or a withdrawal, using the same row
 * layout as the withdrawal list. getView reuses child views cached in the row's tag. It picks the
 * title, amount color and name label from the record's type, and the last row drops its divider.
 */
package com.norrara.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrara.R;
import com.norrara.entity.MingxiItem;

import java.util.List;

public class MingXiAdapter extends BaseAdapter {
    private Context mContext;
    private List<MingxiItem> mList;

    public MingXiAdapter(Context mContext, List<MingxiItem> mList) {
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        viewHolder vh;

        if (convertView == null) {
            vh = new viewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.mingxi_itemlayout, null);
            vh.tv1 = (TextView) convertView.findViewById(R.id.tv_1596);
            vh.tv2 = (TextView) convertView.findViewById(R.id.tv_1597);
            vh.tv3 = (TextView) convertView.findViewById(R.id.tv_1598);
            vh.tv5 = (TextView) convertView.findViewById(R.id.tv_1599);
            vh.view1 = (View) convertView.findViewById(R.id.view1);

            convertView.setTag(vh);
        } else {
            vh = (viewHolder) convertView.getTag();
        }

        vh.tv2.setText(mList.get(position).getAdd_time());
        // Type 1 is an agency fee: the amount gets the yuan sign and turns green, so amount 50
        // shows as ￥50, and the record's name shows in parentheses. Any other type is treated as a
        // withdrawal in red with the name label hidden.
        if (mList.get(position).getType_().intValue() == 1) {
            vh.tv3.setText("￥" + mList.get(position).getAmount_());
            vh.tv3.setTextColor(Color.GREEN);
            vh.tv1.setText("代理费");
            vh.tv5.setText("(" + mList.get(position).getName_() + ")");
            vh.tv5.setVisibility(View.VISIBLE);
        } else {
            vh.tv3.setText("￥" + mList.get(position).getAmount_());
            vh.tv3.setTextColor(Color.RED);
            vh.tv1.setText("提现");
            // Hiding the name label matters for recycled rows that last showed an agency fee.
            vh.tv5.setVisibility(View.GONE);
        }

        // With three records only position 2 hides its divider; INVISIBLE keeps the space the
        // divider takes.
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
        TextView tv3;
        TextView tv5;
        View view1;
    }

}
