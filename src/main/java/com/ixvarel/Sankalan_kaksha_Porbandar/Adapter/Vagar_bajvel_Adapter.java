package com.ixvarel.Sankalan_kaksha_Porbandar.Adapter;

import android.content.Context;

import com.ixvarel.Sankalan_kaksha_Porbandar.R;
import com.ixvarel.Sankalan_kaksha_Porbandar.get_set.vagar_bajvel_get_set;

import java.util.ArrayList;

/**
 * One row a pending record: its number (marked when it has priority), person, address, court,
 * hearing date and the days left until it.
 */
public class Vagar_bajvel_Adapter extends Record_Adapter<vagar_bajvel_get_set> {

    public Vagar_bajvel_Adapter(Context context, ArrayList<vagar_bajvel_get_set> item_list) {
        super(context, item_list);
    }

    @Override
    public void onBindViewHolder(Record_Adapter.ViewHolder holder, final int position) {
        vagar_bajvel_get_set item = item_list.get(position);
        holder.txt_title.setText(item.getSamans_WarrentNumber() + ("1".equals(item.getIsPriority()) ? " · " + mContext.getString(R.string.priority) : ""));
        holder.txt_name.setText(item.getWarrent_SamansPersonName());
        holder.txt_detail.setText(item.getAddress() + "\n" + item.getCourtName());
        holder.txt_date.setText(mContext.getString(R.string.hearing, item.getHearingDate(), item.getRemainDays()));
    }
}
