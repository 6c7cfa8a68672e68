/*
 * Fills Record_Adapter's row for a served or not-served record: the number as title, the person as
 * name, the police station as detail and the created date as date. Inflating and counting come
 * from Record_Adapter.
 */
package com.ixvarel.Sankalan_kaksha_Porbandar.Adapter;

import android.content.Context;

import com.ixvarel.Sankalan_kaksha_Porbandar.get_set.bajvel_get_set;

import java.util.ArrayList;

/**
 * One row a served or not-served record: its number, person, police station and created date.
 */
public class Bajvel_Adapter extends Record_Adapter<bajvel_get_set> {

    public Bajvel_Adapter(Context context, ArrayList<bajvel_get_set> item_list) {
        super(context, item_list);
    }

    @Override
    public void onBindViewHolder(Record_Adapter.ViewHolder holder, final int position) {
        // item_list is the activity's own list, so rows follow the server's order.
        bajvel_get_set item = item_list.get(position);
        holder.txt_title.setText(item.getSamans_WarrentNumber());
        holder.txt_name.setText(item.getWarrent_SamansPersonName());
        holder.txt_detail.setText(item.getPoliceStationName());
        holder.txt_date.setText(item.getCreatedDate());
    }
}
