/*
 * Fills withdrawal rows for a list. Each row gets a fixed withdrawal title, a review status in
 * parentheses, the apply time and the cash amount in the base orange color. getView inflates the
 * shared detail row layout once per row view, caches its children in the tag holder, and rebinds
 * every field from the record at the given position. The divider under the last row is hidden.
 */
package com.norrara.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrara.R;
import com.norrara.entity.Frozen;

import java.util.List;

public class FrozenAdapter extends BaseAdapter {
    private Context mContext;
    private List<Frozen> mList;

    public FrozenAdapter(Context mContext, List<Frozen> mList) {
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
        ViewHoldel vh;

        if (convertView == null) {
            vh = new ViewHoldel();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.mingxi_itemlayout, null);
            vh.tv1 = (TextView) convertView.findViewById(R.id.tv_1596);
            vh.tv2 = (TextView) convertView.findViewById(R.id.tv_1597);
            vh.tv3 = (TextView) convertView.findViewById(R.id.tv_1598);
            vh.tv5 = (TextView) convertView.findViewById(R.id.tv_1599);
            vh.view1 = (View) convertView.findViewById(R.id.view1);

            convertView.setTag(vh);
        } else {
            vh = (ViewHoldel) convertView.getTag();
        }
        // Every record here is a withdrawal, so the title is the same for all rows.
        vh.tv1.setText("提现");

        // deal_status 0, 1 and 2 read as under review, succeeded and failed, and each of these
        // also makes the status label visible.
        if (mList.get(position).deal_status == 0) {
            vh.tv5.setVisibility(View.VISIBLE);
            vh.tv5.setText("(审核中)");
        }else if(mList.get(position).deal_status == 1){
            vh.tv5.setVisibility(View.VISIBLE);
            vh.tv5.setText("(成功)");
        }else if(mList.get(position).deal_status == 2){
            vh.tv5.setVisibility(View.VISIBLE);
            vh.tv5.setText("(失败)");
        }
        vh.tv2.setText(mList.get(position).apply_time);
        vh.tv3.setText(mList.get(position).extract_cash);
        vh.tv3.setTextColor(mContext.getResources().getColor(
                R.color.base_orange_color));

        // Only the last row hides its divider; with five records, position 4 gets INVISIBLE, which
        // still takes up its layout space, unlike GONE.
        if (position == mList.size() - 1) {
            vh.view1.setVisibility(View.INVISIBLE);
        } else {
            vh.view1.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    class ViewHoldel {
        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tv5;
        View view1;
    }

}
