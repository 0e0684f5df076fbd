/*
 * Binds a list of parking tickets into list rows, styling each row by status (active, unpaid or
 * any other) and wiring taps to caller-supplied callbacks that receive the row position. When the
 * first ticket is active at construction, a runnable starts that rebuilds a map of timer texts
 * keyed by ticket id once a second and calls notifyDataSetChanged, so getView reads the fresh
 * text. Ticking stops, and the all-tabs callback fires, once the first ticket is no longer active;
 * stopTimer removes the ticks queued on the adapter's handler. City lookups by discriminator
 * decide whether a row shows an address or a zone, and whether the ticket is start-stop.
 */
package com.brilerel.ui.onstreet.ticket.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilerel.R;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.domain.entities.api.vehicle.VehicleListDetail;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.base.BaseAdapter;
import com.brilerel.ui.utils.DateUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class TicketListAdapter extends BaseAdapter {
    /**
     * Every callback receives the row position rather than the ticket, so callers map it back
     * through getItem on the same list.
     */
    private BaseActivity.GenericAdapterClickCallback ticketDetailCallback;
    private BaseActivity.GenericAdapterClickCallback updateAllTabsCallback;
    private BaseActivity.GenericAdapterClickCallback ticketExtendCallback;
	private BaseActivity.GenericAdapterClickCallback downloadInvoiceCallback;
    private BaseActivity.GenericAdapterClickCallback carPositionCallback;
    private BaseActivity.GenericAdapterClickCallback startStopDetailCallback;
	/**
	 * Searched by discriminator in getTicketType and isSegmentsCity; when null, those lookups
	 * return their defaults.
	 */
	private List<CityListDetail> cities;

	/**
	 * Ticket id to timer text, replaced by a new map on each tick; it stays null until the first
	 * tick, and until then getView hides every timer.
	 */
	private HashMap<String, String> ticketTimers;
	/**
	 * Created on the constructing thread's looper; it carries the repeating one-second ticks that
	 * stopTimer cancels.
	 */
	final Handler ticketTimerHandler = new Handler();

    private List<Ticket> items;
	private List<VehicleListDetail> vehicles;

	public TicketListAdapter(
	        Context context,
			List<Ticket> items,
			List<VehicleListDetail> vehicles,
			List<CityListDetail> cities,
			BaseActivity.GenericAdapterClickCallback ticketDetailCallback,
			BaseActivity.GenericAdapterClickCallback updateAllTabsCallback,
			BaseActivity.GenericAdapterClickCallback ticketExtendCallback,
			BaseActivity.GenericAdapterClickCallback downloadInvoiceCallback,
			BaseActivity.GenericAdapterClickCallback carPositionCallback,
			BaseActivity.GenericAdapterClickCallback startStopDetailCallback) {
        this.context = context;
		this.items = items;
		this.vehicles = vehicles;
		this.cities = cities;
		this.ticketDetailCallback = ticketDetailCallback;
		this.updateAllTabsCallback = updateAllTabsCallback;
		this.ticketExtendCallback = ticketExtendCallback;
		this.downloadInvoiceCallback = downloadInvoiceCallback;
		this.carPositionCallback = carPositionCallback;
		this.startStopDetailCallback = startStopDetailCallback;

		// Only index 0 is checked, so a list with no active ticket at the first position starts no
		// timer.
		if (items != null && items.size() > 0 && items.get(0) != null) {
			if (items.get(0).getTicketStatus() == Ticket.TicketStatus.ACTIVE) {
				// The first tick is posted through a separate new Handler; each later tick is
				// queued on ticketTimerHandler from inside the runnable.
				new Handler().post(timerRunnable);
			}
		}
	}

	/**
	 * Removes only the posts queued on ticketTimerHandler, which ends the self-rescheduling loop.
	 */
	public void stopTimer() {
		ticketTimerHandler.removeCallbacks(timerRunnable);
	}

	@Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Ticket getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change whenever the list is reordered.
        return i;
    }

    @Override
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder holder;
		// A recycled view keeps its holder in the tag; the tag check below also creates a holder
		// for a freshly inflated view.
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.item_list_ticket, null);
		}

        holder = (ViewHolder) view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        Ticket item = getItem(position);

        // Grey is the default chip colour; it is replaced only when the rate colour is non-empty
        // and starts with '#', e.g. "#FF8800" goes to Color.parseColor, which throws on a
        // malformed value such as "#12".
        int color = ContextCompat.getColor(context, R.color.grey_9e9e9e);
		if (item.getRateBase().getColor() != null && item.getRateBase().getColor().length() > 0 && item.getRateBase().getColor().startsWith("#")) {
			color = Color.parseColor(item.getRateBase().getColor());
		}

		if (item.getSummary() != null) {
            // The gross total is truncated to an int with intValue before MoneyUtils formats it;
            // with no summary, the price text is left unchanged.
            holder.tvTicketPrice.setText(MoneyUtils.init(item.getSummary().getTotalGrossPrice().intValue(), true).build());
        }
        // Hidden for every row and shown again only in the active branch, so a recycled row does
        // not keep a stale location button.
        holder.layoutLocationButton.setVisibility(View.GONE);

        // Segments cities show the ticket address; other cities show the zone label followed by
        // "externalId - name".
        if (isSegmentsCity(item.getDiscriminator())) {
            holder.tvTicketZone.setText(item.getAddress());
        } else {
            holder.tvTicketZone.setText(getLokaliseString(R.string.map_zone_text) + " " + item.getZone().getExternalId() + " - " + item.getZone().getName());
        }
		holder.tvTicketZoneType.setText(item.getRateBase().getName());

		// Because rows are recycled, each status branch sets the timer and bottom-layout
		// visibility itself.
		if (item.getTicketStatus() == Ticket.TicketStatus.ACTIVE) {
			setTicketState(holder, true);
            holder.layoutBottom.setVisibility(View.VISIBLE);
			holder.layoutZoneType.setBackgroundTintList(ColorStateList.valueOf(color));

			// The timer text appears only after a tick has produced an entry for this ticket's id.
			if (ticketTimers != null && ticketTimers.containsKey(item.getId())) {
                holder.tvTicketTimer.setVisibility(View.VISIBLE);
				holder.tvTicketTimer.setText(ticketTimers.get(item.getId()));
			} else {
                holder.tvTicketTimer.setVisibility(View.GONE);
			}

            // For start-stop tickets, both the row and the action button open the start-stop
            // detail, the button reads "stop", and a placeholder replaces the price set above.
            if (getTicketType(item.getDiscriminator()) == CityListDetail.TicketType.start_stop) { //Start-stop
                holder.layoutTicketInfo.setOnClickListener(v -> startStopDetailCallback.onClicked(position));
                holder.layoutActionButton.setOnClickListener(v -> startStopDetailCallback.onClicked(position));
				holder.tvActionButton.setText(getLokaliseString(R.string.tickets_stop_button));
                holder.tvTicketPrice.setText("--€");
            } else {
                holder.layoutTicketInfo.setOnClickListener(v -> ticketDetailCallback.onClicked(position));
                holder.layoutActionButton.setOnClickListener(v -> ticketExtendCallback.onClicked(position));
				holder.tvActionButton.setText(getLokaliseString(R.string.tickets_expand_button));
            }

            // The location button is wired and shown only for active tickets.
            holder.layoutLocationButton.setOnClickListener(v -> carPositionCallback.onClicked(position));
			holder.layoutActionButton.setVisibility(View.VISIBLE);
            holder.layoutLocationButton.setVisibility(View.VISIBLE);
		} else if (item.getTicketStatus() == Ticket.TicketStatus.UNPAID) {
            // Unpaid rows take the active colour scheme, then override the zone-type text, its
            // colour and the chip background; the row and the pay button both open the ticket
            // detail.
            setTicketState(holder, true);
			holder.tvTicketZoneType.setText(String.format("%s: %s", getLokaliseString(R.string.tickets_status_text), getLokaliseString(R.string.tickets_unpaid_status_text)));
            holder.tvTicketZoneType.setTextColor(ContextCompat.getColor(context, R.color.error));
            holder.layoutZoneType.setBackgroundResource(R.drawable.bg_coral_4_rounded_30);
            holder.tvTicketTimer.setVisibility(View.GONE);
            holder.layoutBottom.setVisibility(View.VISIBLE);

			holder.layoutTicketInfo.setOnClickListener(v -> ticketDetailCallback.onClicked(position));

			holder.layoutActionButton.setOnClickListener(v -> ticketDetailCallback.onClicked(position));
			holder.tvActionButton.setText(getLokaliseString(R.string.tickets_pay_button));
			holder.layoutActionButton.setVisibility(View.VISIBLE);
		} else {
            // Any other status gets the inactive scheme with no timer or bottom actions, and only
            // the row tap opens the detail.
            setTicketState(holder, false);
            holder.tvTicketTimer.setVisibility(View.GONE);
            holder.layoutBottom.setVisibility(View.GONE);

			holder.layoutTicketInfo.setOnClickListener(v -> ticketDetailCallback.onClicked(position));
		}

        // A ParseException is printed and skips the remaining date text; a null calendar leaves
        // that field's previous text in place.
        try {
            Calendar fromCalendar = item.getFromCalendar();
            if (fromCalendar != null) {
                String fromDate = DateUtils.calendarToDateString(fromCalendar, com.brilerel.domain.DateUtils.getFormat_DD_MM_YYYY());
                String fromTime = DateUtils.calendarToDateString(fromCalendar, com.brilerel.domain.DateUtils.getFormat_HH_MM());
                holder.tvTicketStartDate.setText(fromDate + " - " + fromTime);
            }

            Calendar endDate = item.getEndDate();
            if (endDate != null) {
                String toDate = DateUtils.calendarToDateString(endDate, com.brilerel.domain.DateUtils.getFormat_DD_MM_YYYY());
                String toTime = DateUtils.calendarToDateString(endDate, com.brilerel.domain.DateUtils.getFormat_HH_MM());
                holder.tvTicketEndDate.setText(toDate + " - " + toTime);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ((BaseActivity)context).getGeocoderAddress(holder.tvTicketAddress, item.getLatitude(), item.getLongitude());

        if (item.getVehicle() == null) {
			for (VehicleListDetail vehicle : vehicles) {
				if (TextUtils.equals(vehicle.getLicensePlate(), item.getVehicle().getLicensePlate())) {
                    holder.tvTicketLicensePlate.setText(vehicle.getLicensePlateOrAlias() + " - " + vehicle.getBrand());
					break;
				}
			}
		} else {
            // With a vehicle on the ticket, the row shows its plate-or-alias and brand.
            holder.tvTicketLicensePlate.setText(item.getVehicle().getLicensePlateOrAlias() + " - " + item.getVehicle().getBrand());
		}

		return view;
	}
	
	/**
	 * Applies one of two colour schemes; every status branch calls it, so a recycled view drops
	 * the previous row's colours. Active uses gray_1 titles, a coral price and white zone type;
	 * inactive uses gray_2 titles and a gray_1 price.
	 */
	void setTicketState(ViewHolder holder, boolean active) {
		if (active) {
			holder.layoutTicketInfo.setBackgroundResource(R.drawable.selector_active_booking_item_background);
            holder.tvTicketZone.setTextColor(ContextCompat.getColor(context, R.color.gray_1));
            holder.tvTicketStartDateTitle.setTextColor(ContextCompat.getColor(context, R.color.gray_1));
            holder.tvTicketEndDateTitle.setTextColor(ContextCompat.getColor(context, R.color.gray_1));
            holder.tvTicketPriceTitle.setTextColor(ContextCompat.getColor(context, R.color.gray_1));
            holder.tvTicketPrice.setTextColor(ContextCompat.getColor(context, R.color.coral_1));
            holder.tvTicketZoneType.setTextColor(ContextCompat.getColor(context, android.R.color.white));
		} else {
			holder.layoutTicketInfo.setBackgroundResource(R.drawable.selector_booking_item_background);
            holder.tvTicketZone.setTextColor(ContextCompat.getColor(context, R.color.gray_2));
            holder.tvTicketStartDateTitle.setTextColor(ContextCompat.getColor(context, R.color.gray_2));
            holder.tvTicketEndDateTitle.setTextColor(ContextCompat.getColor(context, R.color.gray_2));
            holder.tvTicketPriceTitle.setTextColor(ContextCompat.getColor(context, R.color.gray_2));
            holder.tvTicketPrice.setTextColor(ContextCompat.getColor(context, R.color.gray_1));
            holder.tvTicketZoneType.setTextColor(ContextCompat.getColor(context, R.color.gray_2));
		}
	}

	/**
	 * Linear search by exact discriminator; the first matching city wins. Returns prepaid when
	 * cities is null or nothing matches. The argument must be non-null because equals is called on
	 * it.
	 */
	private CityListDetail.TicketType getTicketType(String cityDiscriminator) {
        if (cities != null) {
            for (CityListDetail city : cities) {
                if (cityDiscriminator.equals(city.getDiscriminator())) {
                    return city.getTicketType();
                }
            }
        }

        return CityListDetail.TicketType.prepaid;
    }

    /**
     * Same search as getTicketType but returns the city's useSegments flag, defaulting to false.
     */
    private boolean isSegmentsCity(String cityDiscriminator) {
        if (cities != null) {
            for (CityListDetail city : cities) {
                if (cityDiscriminator.equals(city.getDiscriminator())) {
                    return city.useSegments();
                }
            }
        }

        return false;
    }

    /**
     * Caches the row's child views once per inflated view, so getView does not repeat findViewById
     * on recycled rows.
     */
    class ViewHolder {
        View layoutZoneType;
        TextView tvTicketStartDate;
        TextView tvTicketEndDate;
        TextView tvTicketStartDateTitle;
        TextView tvTicketEndDateTitle;
        TextView tvTicketPriceTitle;
        TextView tvTicketPrice;
        TextView tvTicketZone;
        TextView tvTicketZoneType;
        TextView tvTicketTimer;
        TextView tvTicketAddress;
        TextView tvTicketLicensePlate;
        View layoutActionButton;
        TextView tvActionButton;
        View layoutLocationButton;
        View layoutBottom;
        View layoutTicketInfo;

        public ViewHolder(View view) {
            this.layoutZoneType = view.findViewById(R.id.layoutZoneType);
            this.tvTicketStartDate = view.findViewById(R.id.tvTicketStartDate);
            this.tvTicketEndDate = view.findViewById(R.id.tvTicketEndDate);
            this.tvTicketStartDateTitle = view.findViewById(R.id.tvTicketStartDateTitle);
            this.tvTicketEndDateTitle = view.findViewById(R.id.tvTicketEndDateTitle);
            this.tvTicketPriceTitle = view.findViewById(R.id.tvTicketPriceTitle);
            this.tvTicketPrice = view.findViewById(R.id.tvTicketPrice);
            this.tvTicketZone = view.findViewById(R.id.tvTicketZone);
            // The layout id is tvZoneType, not a ticket-prefixed id like the fields around it.
            this.tvTicketZoneType = view.findViewById(R.id.tvZoneType);
            this.tvTicketTimer = view.findViewById(R.id.tvTicketTimer);
            this.tvTicketAddress = view.findViewById(R.id.tvTicketAddress);
            this.tvTicketLicensePlate = view.findViewById(R.id.tvTicketLicensePlate);
            this.layoutActionButton = view.findViewById(R.id.layoutActionButton);
            this.tvActionButton = view.findViewById(R.id.tvActionButton);
            this.layoutLocationButton = view.findViewById(R.id.layoutLocationButton);
            this.layoutBottom = view.findViewById(R.id.layoutBottom);
            this.layoutTicketInfo = view.findViewById(R.id.layoutTicketInfo);
        }
    }
	
	/**
	 * Each tick recomputes the texts for all items, redraws the list, then either reschedules
	 * itself or ends the loop based on the first item's status.
	 */
	Runnable timerRunnable = new Runnable() {
	    @Override
	    public void run() {
		    if (items != null && getCount() > 0) {
			    // A new map on every tick means tickets removed from items also drop out of the
			    // timer texts.
			    ticketTimers = new HashMap<>();
			    for (int i = 0; i < getCount(); i++) {
				    // Bounds guard repeating the loop condition, since getCount also reads
				    // items.size().
				    if (i < items.size()) {
					    Ticket item = getItem(i);
					    if (item != null) {
                            // Start-stop tickets show elapsed time. Other tickets show the
                            // extended label while their start lies in the future, and otherwise
                            // the finish time from DateUtils.
                            if (getTicketType(item.getDiscriminator()) == CityListDetail.TicketType.start_stop) {
                                ticketTimers.put(item.getId(), DateUtils.getTicketElapsedTime(context, item));
                            } else {
                                try {
                                    if (item.getFromCalendar() != null && item.getFromCalendar().getTimeInMillis() > System.currentTimeMillis()) {
                                        ticketTimers.put(item.getId(), getLokaliseString(R.string.ticket_extended_text));
                                    } else {
                                        ticketTimers.put(item.getId(), DateUtils.getTicketFinishTime(context, item));
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
					    }
				    }
			    }

			    // Triggers getView for the visible rows, which reads the new map.
			    notifyDataSetChanged();

			    // Once the first ticket is no longer active, nothing is rescheduled, and the
			    // all-tabs callback is invoked with position 0.
			    if (items.get(0).getTicketStatus() != Ticket.TicketStatus.ACTIVE) {
				    updateAllTabsCallback.onClicked(0);
			    } else {
				    // Ticks again after 1000 ms on ticketTimerHandler, where stopTimer can remove
				    // the pending run.
				    ticketTimerHandler.postDelayed(this, 1000);
			    }
		    }
	    }
	};
}
