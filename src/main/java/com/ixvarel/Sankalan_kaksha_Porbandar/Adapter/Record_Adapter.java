/*
 * Shares the row layout and the count across the list adapters. onCreateViewHolder inflates
 * row_record into a ViewHolder that looks up the four text views once. getItemCount reports
 * item_list's size. Each subclass supplies only onBindViewHolder, copying its record's fields into
 * those views.
 */
package com.ixvarel.Sankalan_kaksha_Porbandar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvarel.Sankalan_kaksha_Porbandar.R;

import java.util.ArrayList;

/**
 * The list screens' rows: one row_record a record, filled by each screen's adapter.
 */
public abstract class Record_Adapter<T> extends RecyclerView.Adapter<Record_Adapter.ViewHolder> {
    protected Context mContext;
    /**
     * Held by reference, not copied: the caller's ArrayList is the one counted and bound.
     */
    protected ArrayList<T> item_list;

    public Record_Adapter(Context context, ArrayList<T> item_list) {
        this.mContext = context;
        this.item_list = item_list;
    }

    @Override
    public Record_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached (false), because
        // RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_record, parent, false);
        return new Record_Adapter.ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return item_list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder, so binding a recycled row needs no findViewById.
         */
        TextView txt_title;
        TextView txt_name;
        TextView txt_detail;
        TextView txt_date;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_detail = itemView.findViewById(R.id.txt_detail);
            txt_date = itemView.findViewById(R.id.txt_date);
        }
    }
}
