/*
 * Lists Vagar_bajvel_bin_vorant items in a RecyclerView. Each row shows the item's from_to text
 * and its count drawn in the item's color, and tapping a row opens Vagar_bajvel_Activity for that
 * item. Binding, clicks and getItemCount all read the list passed to the constructor.
 */
package com.ixvarel.Sankalan_kaksha_Porbandar.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvarel.Sankalan_kaksha_Porbandar.Activity.Vagar_bajvel_Activity;
import com.ixvarel.Sankalan_kaksha_Porbandar.R;
import com.ixvarel.Sankalan_kaksha_Porbandar.get_set.Vagar_bajvel_bin_vorant;

import java.util.ArrayList;

public class Vagar_bajvel_bin_vorant_Adapter extends RecyclerView.Adapter<Vagar_bajvel_bin_vorant_Adapter.ViewHolder> {
    private Context mContext;
    /**
     * Static, so building another adapter of this class replaces the list that every existing
     * instance reads.
     */
    public static ArrayList<Vagar_bajvel_bin_vorant> item_list;
    public Vagar_bajvel_bin_vorant_Adapter(Context context, ArrayList<Vagar_bajvel_bin_vorant> item_list) {
        this.mContext=context;
        this.item_list = item_list;
    }

    @Override
    public  Vagar_bajvel_bin_vorant_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_vagar_main,null);
        return new  Vagar_bajvel_bin_vorant_Adapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(Vagar_bajvel_bin_vorant_Adapter.ViewHolder holder, final int position) {
        holder.txt_poli_rr.setText(item_list.get(position).getFrom_to());
        try {
            // Color "#FF0000" and count 3 give "<font color=#FF0000>3</font>". If this throws, the
            // count view keeps whatever text it had before.
            holder.txt_poli_count.setText(Html.fromHtml("<font color=" + item_list.get(position).getColor() + ">" + item_list.get(position).getCount() + "</font>"));
        } catch (Exception e) {

        }

        // The listener reads item_list at the position captured during this bind, not at tap time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext.getApplicationContext(), Vagar_bajvel_Activity.class);
                // "check" carries the warrent type id, "title" its name, and "from" the same
                // from_to text the row shows.
                intent.putExtra("check", item_list.get(position).getWarrentTypeId());
                intent.putExtra("title", item_list.get(position).getWarrentTypeName());
                intent.putExtra("from", item_list.get(position).getFrom_to());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the static list, so the size comes from the list given to the most recently
        // constructed adapter of this class.
        return item_list.size();
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_poli_rr;
        TextView txt_poli_count;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_poli_rr = itemView.findViewById(R.id.txt_poli_rr);
            txt_poli_count = itemView.findViewById(R.id.txt_poli_count);
        }
    }

}
