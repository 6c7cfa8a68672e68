/*
 * Fills Record_Adapter's row for a notification: the title goes into txt_title and the body into
 * txt_detail.
 */
package com.ixvarel.Sankalan_kaksha_Porbandar.Adapter;

import android.content.Context;

import com.ixvarel.Sankalan_kaksha_Porbandar.get_set.notification_get_set;

import java.util.ArrayList;

/**
 * One row a notification: its title and body.
 */
public class Notification_Adapter extends Record_Adapter<notification_get_set> {

    public Notification_Adapter(Context context, ArrayList<notification_get_set> item_list) {
        super(context, item_list);
    }

    @Override
    public void onBindViewHolder(Record_Adapter.ViewHolder holder, final int position) {
        notification_get_set item = item_list.get(position);
        // txt_name and txt_date are never set by this adapter, so they keep the layout's own text.
        holder.txt_title.setText(item.getTitle());
        holder.txt_detail.setText(item.getBody());
    }
}
