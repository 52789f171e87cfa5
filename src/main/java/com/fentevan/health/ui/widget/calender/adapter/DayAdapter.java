/*
 * A RecyclerView adapter for list_item_day rows that reports zero items, so RecyclerView never
 * asks it to create or bind a holder.
 */
package com.fentevan.health.ui.widget.calender.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentevan.health.R;

import helpers.EditTextBinder;

public class DayAdapter extends RecyclerView.Adapter<DayAdapter.ViewHolder> {

    @Override
    public DayAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout params declared on the XML root are dropped.
        View view = View.inflate(parent.getContext(), R.layout.list_item_day, null);
        EditTextBinder.bind((ViewGroup) view.findViewById(R.id.list_item_root_layout));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DayAdapter.ViewHolder holder, int position) {
        // Never reached: the adapter reports no items
        throw null;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Keeps the root layout and the point view for later access. The week and day text views are
     * looked up but not kept.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View rootLayout;
        public final View pointView;

        public ViewHolder(View view) {
            super(view);
            rootLayout = view.findViewById(R.id.list_item_root_layout);
            TextView tvWeek = view.findViewById(R.id.item_week);
            TextView tvDay = view.findViewById(R.id.item_day);
            pointView = view.findViewById(R.id.item_point);
        }
    }
}
