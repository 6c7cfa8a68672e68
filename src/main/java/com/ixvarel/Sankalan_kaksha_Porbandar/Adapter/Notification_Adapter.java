package com.ixvarel.Sankalan_kaksha_Porbandar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvarel.Sankalan_kaksha_Porbandar.R;
import com.ixvarel.Sankalan_kaksha_Porbandar.get_set.notification_get_set;

import java.util.ArrayList;

/**
 * One row a notification: its title and body.
 */
public class Notification_Adapter extends RecyclerView.Adapter<Notification_Adapter.ViewHolder> {
    private Context mContext;
    private ArrayList<notification_get_set> item_list;

    public Notification_Adapter(Context context, ArrayList<notification_get_set> item_list) {
        this.mContext = context;
        this.item_list = item_list;
    }

    @Override
    public Notification_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_record, parent, false);
        return new Notification_Adapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(Notification_Adapter.ViewHolder holder, final int position) {
        notification_get_set item = item_list.get(position);
        holder.txt_title.setText(item.getTitle());
        holder.txt_detail.setText(item.getBody());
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
