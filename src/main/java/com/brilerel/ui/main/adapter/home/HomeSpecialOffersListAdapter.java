/*
 * Supplies special-offer card views to an AdapterView through BaseAdapter, one per
 * HomeModuleSpecialOffersCard. getView reuses a passed-in view or inflates the offer layout. It
 * keeps the child lookups in a ViewHolder stored as the view tag, then sets the title and
 * description and loads the background image with a placeholder. No click handling is attached
 * here.
 */
package com.brilerel.ui.main.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.domain.entities.api.home.HomeModuleSpecialOffersCard;

import java.util.List;

public class HomeSpecialOffersListAdapter extends BaseAdapter {

    private Context context;
    ImageProvider imageProvider;
    private List<HomeModuleSpecialOffersCard> items;

    public HomeSpecialOffersListAdapter(Context context, ImageProvider imageProvider, List<HomeModuleSpecialOffersCard> items) {
        this.context = context;
        this.imageProvider = imageProvider;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public HomeModuleSpecialOffersCard getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the item id.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // The layout is inflated only when the AdapterView has no view to reuse; passing a null
        // parent leaves the root's layout parameters unresolved against a parent.
        if (view == null) {
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(R.layout.item_list_home_special_offer, null);
        }

        // A view that already carries a holder skips its child lookups.
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        HomeModuleSpecialOffersCard item = getItem(position);

        // Title, description and image are overwritten on every call, so a reused view needs no
        // separate reset step.
        holder.tvTitle.setText(item.getTitle());
        holder.tvDescription.setText(item.getDescription());
        imageProvider.loadCrop(context, item.getImage(), holder.ivBackground, R.drawable.img_placeholder);

        return view;
    }

    /**
     * Caches the title, description and background views of one offer card.
     */
    class ViewHolder {

        TextView tvTitle;
        TextView tvDescription;
        ImageView ivBackground;

        public ViewHolder(View v) {
            tvTitle = v.findViewById(R.id.tvTitle);
            tvDescription = v.findViewById(R.id.tvDescription);
            ivBackground = v.findViewById(R.id.ivBackground);
        }
    }
}
