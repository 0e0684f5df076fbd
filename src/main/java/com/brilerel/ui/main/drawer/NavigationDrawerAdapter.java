/*
 * Builds the rows of a side navigation menu from seven fixed entries, each stored as a localized
 * title plus a DrawerMenuItem tag in two parallel lists filled once by the constructor. getView
 * reuses recycled row views with a cached holder, resets the shared styling, then chooses icon,
 * divider and badge dot from the row's tag. Three flags given to the constructor decide whether
 * the bookings and penalties rows show a dot; nothing in this class changes them afterwards.
 */
package com.brilerel.ui.main.drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilerel.R;
import com.brilerel.ui.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class NavigationDrawerAdapter extends BaseAdapter {

    public enum DrawerMenuItem {
        PROFILE,
        BOOKING,
        MY_COUPONS,
        PENALTIES,
        MY_FAVORITE,
        MY_PAYMENT_METHODS,
        MY_VEHICLES
    }

    /**
     * Parallel to menuItems: index i in both lists describes the same row, so they must always be
     * added to in pairs.
     */
    private List<String> menuItemsTitle = new ArrayList<>();
    private List<DrawerMenuItem> menuItems = new ArrayList<>();
    private boolean bookingReviewsVisible = false;
    private boolean unpaidTicketVisible = false;
    private boolean unpaidPenaltyVisible = false;

    /**
     * The context is assigned before initItems so it is already set while the titles are being
     * built.
     */
    public NavigationDrawerAdapter(Context context, boolean bookingReviewsVisible, boolean unpaidTicketVisible, boolean unpaidPenaltyVisible) {
        this.context = context;
        this.bookingReviewsVisible = bookingReviewsVisible;
        this.unpaidTicketVisible = unpaidTicketVisible;
        this.unpaidPenaltyVisible = unpaidPenaltyVisible;
        initItems();
    }

    /**
     * The order of the adds sets the on-screen order, not the enum order; for example PROFILE is
     * row 0 and PENALTIES is row 6. Calling this again would append a duplicate set of rows.
     */
    void initItems(){
        menuItemsTitle.add(getLokaliseString(R.string.MENU_PROFILE));
        menuItems.add(DrawerMenuItem.PROFILE);

        menuItemsTitle.add(getLokaliseString(R.string.menu_payment_methods));
        menuItems.add(DrawerMenuItem.MY_PAYMENT_METHODS);

        menuItemsTitle.add(getLokaliseString(R.string.my_vehicles_text));
        menuItems.add(DrawerMenuItem.MY_VEHICLES);

        menuItemsTitle.add(getLokaliseString(R.string.menu_favourites));
        menuItems.add(DrawerMenuItem.MY_FAVORITE);

        menuItemsTitle.add(getLokaliseString(R.string.MENU_PROMOTIONS));
        menuItems.add(DrawerMenuItem.MY_COUPONS);

        menuItemsTitle.add(getLokaliseString(R.string.MENU_BOOKING_TICKETS));
        menuItems.add(DrawerMenuItem.BOOKING);

        menuItemsTitle.add(getLokaliseString(R.string.MENU_PENALTIES));
        menuItems.add(DrawerMenuItem.PENALTIES);
    }

    @Override
    public int getCount() {
        // Counting the titles also gives the tag count, because both lists grow together in
        // initItems.
        return menuItemsTitle.size();
    }

    @Override
    public String getItem(int position) {
        return menuItemsTitle.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position can serve as the id because the lists are never reordered after
        // construction.
        return position;
    }

    /**
     * Maps a clicked or rendered position to its tag; for example position 4 returns MY_COUPONS,
     * and a position outside 0 to 6 throws IndexOutOfBoundsException.
     */
    public DrawerMenuItem getMenuItem(int position) {
        return menuItems.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderDrawer holder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_list_navigation_drawer, null);
        }

        // A recycled view already carries its holder in the tag, while a freshly inflated one has
        // none, so findViewById runs only once per row view.
        holder = (ViewHolderDrawer) convertView.getTag();

        if (holder == null) {
            holder = new ViewHolderDrawer(convertView);
            convertView.setTag(holder);
        }

        // Color and dot are reset on every bind because a recycled view may come from the
        // penalties row with orange text and a visible dot.
        holder.tvTitle.setText(menuItemsTitle.get(position));
        holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.gray_2));
        holder.ivDot.setVisibility(View.GONE);

        // Every case sets the divider explicitly, since a reused view keeps whatever visibility
        // its previous row left.
        switch (getMenuItem(position)) {
            case PROFILE:
                holder.divider.setVisibility(View.VISIBLE);
                holder.ivIcon.setImageResource(R.drawable.ic_menu_profile);
                break;
            case BOOKING:
                holder.divider.setVisibility(View.VISIBLE);
                // Either pending reviews or an unpaid ticket is enough to show the same dot on the
                // bookings row.
                if(bookingReviewsVisible || unpaidTicketVisible){
                    holder.ivDot.setVisibility(View.VISIBLE);
                    holder.ivDot.setImageResource(R.drawable.ic_circle_primary);
                }
                holder.ivIcon.setImageResource(R.drawable.ic_menu_bookings);
                break;
            case PENALTIES:
                holder.divider.setVisibility(View.VISIBLE);
                // Unpaid penalties turn both the dot and the title orange; otherwise the reset
                // gray color and hidden dot stay.
                if(unpaidPenaltyVisible) {
                    holder.ivDot.setVisibility(View.VISIBLE);
                    holder.ivDot.setImageResource(R.drawable.ic_circle_orange_4);
                    holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.orange_4));
                }
                holder.ivIcon.setImageResource(R.drawable.ic_menu_penalties);
                break;
            case MY_COUPONS:
                holder.divider.setVisibility(View.GONE);
                holder.ivIcon.setImageResource(R.drawable.ic_menu_coupon);
                break;
            case MY_FAVORITE:
                holder.divider.setVisibility(View.GONE);
                holder.ivIcon.setImageResource(R.drawable.ic_menu_favorite);
                break;
            case MY_VEHICLES:
                holder.divider.setVisibility(View.GONE);
                holder.ivIcon.setImageResource(R.drawable.ic_menu_vehicle);
                break;
            case MY_PAYMENT_METHODS:
                holder.divider.setVisibility(View.VISIBLE);
                holder.ivIcon.setImageResource(R.drawable.ic_menu_payment);
                break;
        }

        return convertView;
    }

    /**
     * Holds the row's child views so rebinding a recycled row skips repeated lookups.
     */
    class ViewHolderDrawer {
        TextView tvTitle;
        ImageView ivIcon, ivDot;
        View divider;

        public ViewHolderDrawer(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
            ivDot = (ImageView) view.findViewById(R.id.ivDot);
            divider = view.findViewById(R.id.divider);
        }
    }
}
