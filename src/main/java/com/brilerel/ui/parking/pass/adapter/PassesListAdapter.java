/*
 * A list adapter for parking passes. Each row shows a title, a price, a struck-through parking
 * price, a description chosen by pass type and a book button. The adapter keeps the list it is
 * given, not a copy, so changes to that list show on the next redraw. Rows are recycled with a
 * ViewHolder stored in the view's tag. A button tap reports the row position to the supplied
 * callback, which decides what to do with the pass.
 */
package com.brilerel.ui.parking.pass.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.utils.DateUtils;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

import java.util.List;

public class PassesListAdapter extends BaseAdapter {

    private Context context;
    private List<ParkingPass> items;

    private BaseActivity.GenericAdapterClickCallback passClickCallback;

    public PassesListAdapter(Context context, List<ParkingPass> items, BaseActivity.GenericAdapterClickCallback passClickCallback) {
        this.context = context;
        this.items = items;
        this.passClickCallback = passClickCallback;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids do not stay with a pass if the list changes.
        return position;
    }

    @Override
    public ParkingPass getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the item layout root's layout parameters are not
            // resolved against the ListView.
            view = inflater.inflate(R.layout.item_list_pass, null);
        }

        // Also covers a recycled view that arrives without a holder, building one on demand.
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        final ParkingPass item = getItem(position);

        // The duration is multiplied by DateUtils.MINUTE before it is passed to getTimeString. The
        // product is cast to long, which drops any fraction.
        holder.tvTitle.setText(item.getCategory() + " " + DateUtils.getTimeString(context, (long)(item.getDuration()* DateUtils.MINUTE), true, true));

        // A null, zero or negative price shows "-" instead of a formatted amount.
        if (item.getPrice() != null && item.getPrice() > 0)
            holder.tvPrice.setText(MoneyUtils.init(item.getPrice(), false).build());
        else
            holder.tvPrice.setText("-");

        String passInfo = "";
        // netpass and multiparking share the multiparking text. Any pass type not listed here
        // keeps the empty string.
        switch (item.getPassType()) {
            case onepass:
                passInfo = context.getString(R.string.detail_one_pass_name) + "\n" + context.getString(R.string.detail_one_pass_description);
                break;
            case netpass:
            case multiparking:
                passInfo = context.getString(R.string.detail_multiparking_pass_name) + "\n" + context.getString(R.string.detail_multiparking_pass_description);
                break;
            case multipass:
                passInfo = context.getString(R.string.detail_multi_pass_name) + "\n" + context.getString(R.string.detail_multi_pass_description);
                break;
            case eventpass:
                passInfo = context.getString(R.string.detail_event_pass_name) + "\n" + context.getString(R.string.detail_event_pass_description);
                break;
        }

        holder.tvPassInfo.setText(passInfo);

        // The flag is applied on every bind and OR-ed in, so the public price always reads as
        // crossed out and the other paint flags are kept.
        holder.tvPublicPrice.setPaintFlags(holder.tvPublicPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (item.getParkingPrice() != null && item.getParkingPrice() > 0) {
            holder.tvPublicPrice.setVisibility(View.VISIBLE);
            holder.tvPublicPrice.setText(MoneyUtils.init(item.getParkingPrice(), false).build());
        } else {
            holder.tvPublicPrice.setVisibility(View.GONE);
        }

        // A new listener replaces the previous one on each bind, so a recycled row reports its
        // current position rather than the one it was first built for.
        holder.tvBookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                passClickCallback.onClicked(position);
            }
        });

        return view;
    }

    /**
     * Finds the row's views once per row view so later binds skip the findViewById lookups.
     */
    class ViewHolder {
        TextView tvPrice;
        TextView tvTitle;
        TextView tvPublicPrice;
        TextView tvPassInfo;
        DesignSystemButton tvBookButton;

        public ViewHolder(View v) {
            tvPrice = v.findViewById(R.id.tvPrice);
            tvTitle = v.findViewById(R.id.tvTitle);
            tvPublicPrice = v.findViewById(R.id.tvPublicPrice);
            tvPassInfo = v.findViewById(R.id.tvPassInfo);
            tvBookButton = v.findViewById(R.id.tvBookButton);
        }
    }

}
