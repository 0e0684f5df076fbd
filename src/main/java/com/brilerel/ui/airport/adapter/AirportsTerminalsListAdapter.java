/*
 * Backs the terminal ListView with the chosen airport's terminals plus one leading entry whose
 * name comes from the terminal_list_all string.
 */
package com.brilerel.ui.airport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.domain.entities.api.airport.AirportTerminal;

import java.util.ArrayList;
import java.util.List;

public class AirportsTerminalsListAdapter extends BaseAdapter {
    private Context context;

    private List<AirportTerminal> items;

    public AirportsTerminalsListAdapter(Context context, List<AirportTerminal> items) {
        this.context = context;

        // The list is copied so the leading entry does not go into the airport's own terminal
        // list. A null list would throw here; the fragment builds this adapter only for two or
        // more terminals.
        this.items = new ArrayList<>(items);

        // Position 0 is the added entry, so real terminals start at 1. With terminals A and B, the
        // rows are the all entry, then A, then B.
        this.items.add(0, new AirportTerminal(context.getString(R.string.terminal_list_all)));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AirportTerminal getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        // Row views are recycled as in the airport adapter, with a ViewHolder kept in the view's
        // tag.
        if(view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_list_airport_terminal, null);
        }

        viewHolder = (ViewHolder) view.getTag();
        if(viewHolder == null) {
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }

        AirportTerminal item = getItem(i);

        viewHolder.tvName.setText(item.getName());

        return view;
    }

    class ViewHolder {
        TextView tvName;

        public ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tvName);
        }
    }

}
