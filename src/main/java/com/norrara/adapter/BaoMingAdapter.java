/*
 * Binds enrollment records to list rows showing name, status label, source and input time. Each
 * row also has an expandable section listing the record's remarks. getView reuses a recycled row
 * through the holder stored in its tag, resets the row to collapsed, fills the text, then parses
 * the record's remark JSON into a nested list driven by its own SubItemAdaptrt. Tapping the header
 * area toggles the nested list, divider, expand icon and call button together, and rows with no
 * remarks get no toggle.
 */
package com.norrara.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.norrara.R;
import com.norrara.entity.BaomingItem;
import com.norrara.entity.Remark;
import com.jx.util.AppUtils;
import com.jx.widget.ListViewForScrollView;

import java.util.List;

public class BaoMingAdapter extends BaseAdapter {
    Context mContext;
    List<BaomingItem> mList;

    public BaoMingAdapter(Context mContext, List<BaomingItem> mList) {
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

        // A row view's first use inflates the layout and caches its child views in a holder kept
        // as the tag, so recycled rows skip the findViewById lookups.
        if (convertView == null) {
            vh = new ViewHoldel();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.baoming_itemlayout, null);
            vh.phone = (ImageView) convertView.findViewById(R.id.imageView2);
            vh.name = (TextView) convertView.findViewById(R.id.textView2);
            vh.state = (TextView) convertView.findViewById(R.id.textView4);
            vh.org = (TextView) convertView.findViewById(R.id.textView5);
            vh.time = (TextView) convertView.findViewById(R.id.textView6);
            vh.isopen = (ImageView) convertView.findViewById(R.id.imageView3);
            vh.rel = (RelativeLayout) convertView
                    .findViewById(R.id.relativeLayout4);
            vh.listview = (ListViewForScrollView) convertView
                    .findViewById(R.id.listview_s);
            vh.divider = convertView.findViewById(R.id.v11);
            convertView.setTag(vh);
        } else {
            vh = (ViewHoldel) convertView.getTag();
        }
        // A recycled row may still be expanded from the record it showed before, so every bind
        // starts collapsed: nested list, divider and call button hidden, and the closed icon
        // shown.
        vh.phone.setVisibility(View.GONE);
        vh.listview.setVisibility(View.GONE);
        vh.divider.setVisibility(View.GONE);
        vh.isopen.setImageDrawable(mContext.getResources()
                .getDrawable(R.drawable.icon_close));
        vh.time.setText(mList.get(position).getInput_time());
        // Source 0 reads as a store recommendation; any other value reads as the store QR code.
        vh.org.setText(mList.get(position).getFrom_().intValue() == 0 ? "门店推荐"
                : "门店二维码");
        vh.name.setText(mList.get(position).getEnroll_name());
        int status = mList.get(position).getEnroll_status();
        // Status 1 to 4 map to submitted, customer service following up, enrolled and cancelled;
        // any other code, say 0 or 5, falls back to the submitted label.
        vh.state.setText(status == 1 ? "  (订单已提交) "
                : (status == 2 ? "  (客服跟进中) " : (status == 3 ? "  (报名成功)"
                        : (status == 4 ? "  (订单已取消)" : "  (订单已提交) "))));
        // The remark field holds JSON array text, which fastjson turns into Remark objects for the
        // nested list.
        List<Remark> sublist = JSONArray.parseArray(mList.get(position)
                .getRemark(), Remark.class);
        if (sublist.size() != 0) {
            // A fresh sub adapter is built on every bind, since the recycled row's nested list may
            // still hold another record's remarks.
            final SubItemAdaptrt adapter = new SubItemAdaptrt(mContext, sublist);
            vh.listview.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            vh.isopen.setVisibility(View.VISIBLE);
            // The call button dials the phone of the record at this position; it only becomes
            // visible once the row is expanded.
            vh.phone.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    AppUtils.callPhone(mContext,
                            mList.get(position).getEnroll_phone());
                }
            });
            // Each tap flips the four expansion views as one group, choosing the direction from
            // the nested list's current visibility.
            vh.rel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (vh.listview.getVisibility() == View.GONE) {
                        vh.listview.setVisibility(View.VISIBLE);
                        vh.isopen.setImageDrawable(mContext.getResources()
                                .getDrawable(R.drawable.icon_open));
                        vh.divider.setVisibility(View.VISIBLE);
                        vh.phone.setVisibility(View.VISIBLE);
                    } else {
                        vh.listview.setVisibility(View.GONE);
                        vh.isopen.setImageDrawable(mContext.getResources()
                                .getDrawable(R.drawable.icon_close));
                        vh.divider.setVisibility(View.GONE);
                        vh.phone.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // The expand icon is hidden as well, so the row shows no hint of extra content.
            vh.isopen.setVisibility(View.GONE);
            vh.listview.setVisibility(View.GONE);
            vh.phone.setVisibility(View.GONE);
            vh.divider.setVisibility(View.GONE);
            vh.rel.setOnClickListener(null);// 没有备注：不能展开
        }
        return convertView;
    }

    class ViewHoldel {
        ImageView phone;
        TextView name;
        TextView state;
        TextView org;
        TextView time;
        RelativeLayout rel;
        ImageView isopen;
        ListViewForScrollView listview;
        View divider;
    }

}
