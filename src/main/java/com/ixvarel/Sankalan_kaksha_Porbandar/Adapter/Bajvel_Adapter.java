package com.ixvarel.Sankalan_kaksha_Porbandar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvarel.Sankalan_kaksha_Porbandar.R;
import com.ixvarel.Sankalan_kaksha_Porbandar.get_set.bajvel_get_set;

import java.util.ArrayList;

/**
 * One row a served or not-served record: its number, person, police station and created date.
 */
public class Bajvel_Adapter extends RecyclerView.Adapter<Bajvel_Adapter.ViewHolder> {
    private Context mContext;
    private ArrayList<bajvel_get_set> item_list;

    public Bajvel_Adapter(Context context, ArrayList<bajvel_get_set> item_list) {
        this.mContext = context;
        this.item_list = item_list;
    }

    @Override
    public Bajvel_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_record, parent, false);
        return new Bajvel_Adapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(Bajvel_Adapter.ViewHolder holder, final int position) {
        bajvel_get_set item = item_list.get(position);
        holder.txt_title.setText(item.getSamans_WarrentNumber());
        holder.txt_name.setText(item.getWarrent_SamansPersonName());
        holder.txt_detail.setText(item.getPoliceStationName());
        holder.txt_date.setText(item.getCreatedDate());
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
