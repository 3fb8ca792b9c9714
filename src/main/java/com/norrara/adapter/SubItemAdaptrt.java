/*
 * Renders the remark entries of one enrollment record as rows of the nested list inside an
 * expanded enrollment row. Each row shows the remark's type as its state text, its add time, and
 * the remark text when there is any. Views are cached in a tag holder and rebound on each call.
 */
package com.norrara.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrara.R;
import com.norrara.entity.Remark;

import java.util.List;

public class SubItemAdaptrt extends BaseAdapter {
    private Context mContext;
    private List<Remark> mList;

    public SubItemAdaptrt(Context mContext, List<Remark> mList) {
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
                    R.layout.sub_item_layout, null);
            vh.state = (TextView) convertView.findViewById(R.id.textView4);
            vh.time = (TextView) convertView.findViewById(R.id.textView6);
            vh.detail = (TextView) convertView.findViewById(R.id.textView7);
            vh.divider = (View) convertView.findViewById(R.id.view3);
            convertView.setTag(vh);
        } else {
            vh = (ViewHoldel) convertView.getTag();
        }
        // TextUtils.isEmpty treats both null and an empty string as empty, so a remark with no
        // text collapses its detail line with GONE instead of leaving a blank gap.
        if(TextUtils.isEmpty(mList.get(position).remark)){
            vh.detail.setVisibility(View.GONE);
        }else{
            // Visibility is set back explicitly because a recycled row may have hidden it for an
            // earlier entry.
            vh.detail.setVisibility(View.VISIBLE);
            vh.detail.setText(mList.get(position).remark);
        }
        vh.time.setText(mList.get(position).addTime);
        vh.state.setText(mList.get(position).type);
        return convertView;
    }

    class ViewHoldel {
        TextView state;
        TextView time;
        TextView detail;
        View divider;
    }

}
