package com.ixvarel.Sankalan_kaksha_Porbandar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvarel.Sankalan_kaksha_Porbandar.R;
import com.ixvarel.Sankalan_kaksha_Porbandar.get_set.vagar_bajvel_get_set;

import java.util.ArrayList;

/**
 * One row a pending record: its number (marked when it has priority), person, address, court,
 * hearing date and the days left until it.
 */
public class Vagar_bajvel_Adapter extends RecyclerView.Adapter<Vagar_bajvel_Adapter.ViewHolder> {
    private Context mContext;
    private ArrayList<vagar_bajvel_get_set> item_list;

    public Vagar_bajvel_Adapter(Context context, ArrayList<vagar_bajvel_get_set> item_list) {
        this.mContext = context;
        this.item_list = item_list;
    }

    @Override
    public Vagar_bajvel_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_record, parent, false);
        return new Vagar_bajvel_Adapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(Vagar_bajvel_Adapter.ViewHolder holder, final int position) {
        vagar_bajvel_get_set item = item_list.get(position);
        holder.txt_title.setText(item.getSamans_WarrentNumber() + ("1".equals(item.getIsPriority()) ? " · " + mContext.getString(R.string.priority) : ""));
        holder.txt_name.setText(item.getWarrent_SamansPersonName());
        holder.txt_detail.setText(item.getAddress() + "\n" + item.getCourtName());
        holder.txt_date.setText(mContext.getString(R.string.hearing, item.getHearingDate(), item.getRemainDays()));
    }

    @Override
    public int getItemCount() {
        return item_list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_title;
        TextView txt_name;
        TextView txt_detail;
        TextView txt_date;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_title = (TextView) itemView.findViewById(R.id.txt_title);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            txt_detail = (TextView) itemView.findViewById(R.id.txt_detail);
            txt_date = (TextView) itemView.findViewById(R.id.txt_date);
        }
    }
}
