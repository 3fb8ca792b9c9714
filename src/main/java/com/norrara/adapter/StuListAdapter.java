/*
 * Lists enrolled students as flat rows built from the same enrollment records as the expandable
 * list. Each row adds the record's deduction amount. Every bind rereads name, status, source,
 * input time and amount from the record at the position, reusing child views cached in the row's
 * tag.
 */
package com.norrara.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrara.R;
import com.norrara.entity.BaomingItem;

import java.util.List;

public class StuListAdapter extends BaseAdapter {
    private Context mContext;
    private List<BaomingItem> mList;

    public StuListAdapter(Context mContext, List<BaomingItem> mList) {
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
                    R.layout.stulist_item, null);
            vh.name = (TextView) convertView.findViewById(R.id.textView2);
            vh.state = (TextView) convertView.findViewById(R.id.textView4);
            vh.org = (TextView) convertView.findViewById(R.id.textView11);
            vh.time = (TextView) convertView.findViewById(R.id.textView6);
            vh.price = (TextView) convertView.findViewById(R.id.textView12);
            convertView.setTag(vh);
        } else {
            vh = (ViewHoldel) convertView.getTag();
        }
        vh.name.setText(mList.get(position).getEnroll_name());
        int status = mList.get(position).getEnroll_status();
        // Status 1 to 4 give submitted, following up, enrolled and cancelled; any other code shows
        // as submitted.
        vh.state.setText(status == 1 ? "(订单已提交) "
                : (status == 2 ? "(客服跟进中) " : (status == 3 ? "  (报名成功)"
                        : (status == 4 ? "(订单已取消)" : "(订单已提交) "))));
        // Source 0 shows as store recommendation and anything else as store QR code, both wrapped
        // in parentheses here.
        vh.org.setText(mList.get(position).getFrom_().intValue() == 0 ? "(门店推荐)"
                : "(门店二维码)");
        vh.time.setText(mList.get(position).getInput_time());
        // The deduction is shown as a gain by string concatenation, so a value of 30 reads +30.
        vh.price.setText("+" + mList.get(position).getDeduction_set());
        return convertView;
    }

    class ViewHoldel {
        TextView name;
        TextView state;
        TextView org;
        TextView time;
        TextView price;
    }

}
