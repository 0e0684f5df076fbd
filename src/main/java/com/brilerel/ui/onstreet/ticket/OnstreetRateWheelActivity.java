/*
 * Lets the user choose an on-street parking duration on a circular seek bar, showing the end time,
 * price and remaining time, and then sends the chosen rate. The steps run as a chain of presenter
 * callbacks. updateTicket checks the ticket and asks for city schedules. updateCitySchedules
 * stores them, may show a pollution alert, and asks for payment tokens. paymentTokensListSuccess
 * then builds the screen once through initTicket. Each wheel change goes through
 * updateSeekbarTime, which uses getTicketEndDate to work out the end time across the schedules.
 * Confirming sends the selected rate id, and a successful reply opens checkout with request code
 * 16, whose OK result closes this screen with OK too.
 */
package com.brilerel.ui.onstreet.ticket;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilerel.R;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.domain.entities.api.ticket.TicketRate;
import com.brilerel.domain.entities.api.ticket.TicketRateModifier;
import com.brilerel.domain.entities.api.zone.schedule.CitySchedule;
import com.brilerel.domain.entities.api.zone.schedule.CityScheduleRoot;
import com.brilerel.ui.utils.ApplicationUtils;
import com.brilerel.ui.utils.DateUtils;
import com.brilerel.views.circleSeekBar.CircleSeekBar;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OnstreetRateWheelActivity extends OnstreetTicketBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.layoutRoot)
    View layoutRoot;
    @BindView(R.id.layoutBottom)
    View layoutBottom;
    @BindView(R.id.layoutSeekbarInfo)
    View layoutSeekbarInfo;

    //Seek bar
    @BindView(R.id.seekbar)
    CircleSeekBar seekBar;

    @BindView(R.id.tvSeekbarTimeTitle)
    TextView tvSeekbarTimeTitle;
    @BindView(R.id.tvSeekbarTime)
    TextView tvSeekbarTime;

    @BindView(R.id.tvSeekbarDate)
    TextView tvSeekbarDate;
    @BindView(R.id.tvSeekbarPriceTitle)
    TextView tvSeekbarPriceTitle;
    @BindView(R.id.tvSeekbarPrice)
    TextView tvSeekbarPrice;

    //More info
    @BindView(R.id.moreInfoLayout)
    View moreInfoLayout;
    @BindView(R.id.tvMoreInfoTitle)
    TextView tvMoreInfoTitle;
    @BindView(R.id.tvMoreInfoDescription)
    TextView tvMoreInfoDescription;

    //Bottom
    @BindView(R.id.tvZoneInfoButton)
    TextView tvZoneInfoButton;
    @BindView(R.id.zoneButton)
    CardView zoneButton;
    @BindView(R.id.tvZoneName)
    TextView tvZoneName;

    @BindView(R.id.tvTimerHours)
    TextView tvTimerHours;
    @BindView(R.id.tvTimerMinutes)
    TextView tvTimerMinutes;
    @BindView(R.id.tvTimerSeconds)
    TextView tvTimerSeconds;
    @BindView(R.id.llTimerRoot)
    LinearLayout llTimerRoot;

    @BindView(R.id.rvQuickTime)
    RecyclerView rvQuickTime;

    @BindView(R.id.tvConfirmButton)
    DesignSystemButton tvConfirmButton;

    /**
     * Set in updateTicket. Later methods use it without a null check, so they must run only after
     * updateTicket has passed its validation.
     */
    private Ticket currentTicket;
    /**
     * Stays null until updateCitySchedules runs. While null, getTicketEndDate simply adds the
     * minutes to the start time.
     */
    private CityScheduleRoot citySchedules;

    /**
     * Holds the minutes from the previous wheel callback, so vibration and chip deselection happen
     * only when the value really changes.
     */
    private int lastSelectedTime = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_rate_wheel;
    }

    @Override
    public void initView() {

        initToolbar(toolbar);

        super.initView();
    }

    @Override
    protected void bindData() {
        super.bindData();
    }

    @Override
    public void updateTicket(Ticket ticket) {
        super.updateTicket(ticket);

        currentTicket = ticket;

        // Rejects a ticket with no rates, or one whose first rate is already longer than the
        // maximum time. For example, a first rate of 30 with a max time of 20 shows the error and
        // stops here, so no schedules are requested.
        if (currentTicket == null || currentTicket.getRates() == null || currentTicket.getRates().size() == 0
                || currentTicket.getRates().get(0).getTimeInterval() > currentTicket.getMaxTime()) {
            ticketError();

            return;
        }

        // The reply arrives in updateCitySchedules or citySchedulesError.
        presenter.getCitySchedules(currentTicket.getZone().getCityId());
    }

    @Override
    public void updateCitySchedules(CityScheduleRoot citySchedules) {
        this.citySchedules = citySchedules;

        // The alert is shown before the payment request goes out, so it appears ahead of the built
        // screen.
        checkModifiers();

        // The reply goes to paymentTokensListSuccess, which builds the screen.
        presenter.getPaymentTokensList();
    }

    @Override
    public void citySchedulesError() {
        hideLoading();

        showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.duration_schedules_error_alert), true);
    }

    @Override
    public boolean paymentTokensListSuccess(PaymentMethodsList paymentMethodsList, WalletBalance walletBalance) {
        if (super.paymentTokensListSuccess(paymentMethodsList, walletBalance)) {
            // layoutRoot becomes visible only at the end of initTicket, so the screen is built
            // once even if the payment list arrives again.
            if (layoutRoot.getVisibility() != View.VISIBLE) {
                initTicket();
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Scans the modifiers in list order and returns after the first alert, so at most one alert is
     * shown per call.
     */
    void checkModifiers(){
        if (currentTicket.getRateModifiers() != null && currentTicket.getRateModifiers().size() > 0) {
            for (TicketRateModifier modifier : currentTicket.getRateModifiers()) {

                //show an alert for the first high pollution modifier
                if(!TextUtils.isEmpty(modifier.getDescriptionKey()) && (TextUtils.equals(modifier.getDescriptionKey().toUpperCase(), "HIGH_POLLUTION_1_LEVEL_1") || TextUtils.equals(modifier.getDescriptionKey().toUpperCase(), "HIGH_POLLUTION_1_LEVEL_2"))){
                    // The lookup uses the key in its original case, even though the match above
                    // compares an uppercased copy.
                    String msg = ApplicationUtils.getStringResource(this,modifier.getDescriptionKey());

                    showInfoAlert(msg);

                    return;
                }
            }
        }
    }

    @Override
    protected void initTicket() {
        super.initTicket();

        //Analytics
        Bundle bundle = new Bundle();
        bundle.putString("parkingLocation", "on street");
        bundle.putString("city", basePresenter.getCity(currentTicket.getDiscriminator()).getName());
        analyticsManager.sendScreenNameEvent("select on street duration", "checkout", bundle);

        if (seekBar.getInteriorCircleDiameter() < layoutSeekbarInfo.getHeight()) {
            rvQuickTime.setVisibility(View.GONE);
        }

        // An extended ticket relabels the confirm button. Otherwise the layout's own text stays.
        if (currentTicket.isExtended()) {
            tvConfirmButton.setText(getLokaliseString(R.string.tickets_expand_button));
        }

        layoutBottom.setVisibility(View.VISIBLE);

        //Zone info
        tvZoneName.setText(getLokaliseString(R.string.map_zone_text) + " " + currentTicket.getZone().getExternalId() + " - " + currentTicket.getZone().getName());

        //More info
        tvMoreInfoTitle.setText(currentTicket.getRateBase().getName());

        //Zone info
        tvZoneInfoButton.setText(currentTicket.getRateBase().getName());

        tvMoreInfoDescription.setText(currentTicket.getRateBase().getDescription());

        // The address is resolved from the ticket coordinates only when no address is shown yet,
        // so any existing one is kept.
        if (TextUtils.isEmpty(tvAddress.getText())) {
            getGeocoderAddress(tvAddress, currentTicket.getLatitude(), currentTicket.getLongitude());
        }

        seekBar.setTicket(currentTicket);

        // Color.parseColor is tried only on a value starting with "#". Otherwise the wheel lines
        // and the zone card keep their layout colors.
        if (currentTicket.getRateBase().getColor() != null && currentTicket.getRateBase().getColor().length() > 0 && currentTicket.getRateBase().getColor().startsWith("#")) {
            seekBar.setLinesColor(Color.parseColor(currentTicket.getRateBase().getColor()));

            zoneButton.setCardBackgroundColor(Color.parseColor(currentTicket.getRateBase().getColor()));
        }

        // Seeding this with the wheel's current value keeps a first callback that reports the same
        // minutes from vibrating or clearing the chip.
        lastSelectedTime = seekBar.getSelectedTime();
        seekBar.setOnSeekBarChangeListener(new CircleSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onChanged(CircleSeekBar seekbar, int timePointValue) {
                int minutes = seekBar.getSelectedTime();

                updateSeekbarTime(minutes);

                // On a real change the phone vibrates for 1 ms. If the wheel was just moved by a
                // chip tap (movedByUser false), only the flag flips to true and the chip stays
                // highlighted. Once the flag is true, any further change clears the chip selection
                // with -1.
                if (minutes != lastSelectedTime) {
                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    if (vibrator != null) {
                        vibrator.vibrate(1);
                    }

                    if (!seekBar.isMovedByUser()) {
                        seekBar.setMovedByUser(true);
                    } else {
                        ((RateWheelAdapter) rvQuickTime.getAdapter()).setSelectedIndex(-1);
                    }
                }

                // The timer turns gray_2 once the selection reaches the last rate's interval. For
                // example, if the last rate is 120 and 120 minutes are selected, the timer is
                // grayed.
                updateTimerColor(minutes >= currentTicket.getRates().get(currentTicket.getRates().size() - 1).getTimeInterval());

                lastSelectedTime = minutes;
            }
        });

        rvQuickTime.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // The adapter gets the raw rate color and checks it for "#" itself before using it to
        // highlight the selected chip.
        rvQuickTime.setAdapter(new RateWheelAdapter(this, currentTicket.getQuickTimeRates(), currentTicket.getRateBase().getColor()));
        rvQuickTime.setLayoutManager(layoutManager);

        // Fills the labels for the wheel's starting position before the layout is made visible.
        updateSeekbarTime(seekBar.getSelectedTime());

        layoutRoot.setVisibility(View.VISIBLE);
    }

    /**
     * Get Ticket ending date and time, starting now or at the already selected start date and adding the minutes
     * within the city schedules.
     */
    private Calendar getTicketEndDate(int minutes) {
        Calendar cal = Calendar.getInstance();
        try {
            // Starts from the ticket's own start time when one is set, and otherwise from now.
            if (currentTicket.getFromValue() != null) {
                cal = currentTicket.getFromCalendar();
            }

            // Clearing the seconds makes the minute steps land on whole minutes.
            DateUtils.resetCalendarSeconds(cal);

            // With no schedules, or a start after the end of the last schedule, the minutes are
            // added directly with no gaps.
            if (citySchedules == null || citySchedules.getSchedules() == null || citySchedules.getSchedules().size() == 0
                    || cal.getTimeInMillis() > citySchedules.getSchedules().get(citySchedules.getSchedules().size() - 1).getTo().getCalendar().getTimeInMillis()) {
                cal.add(Calendar.MINUTE, minutes);
            } else {
                for (CitySchedule schedule : citySchedules.getSchedules()) {
                    long startScheduleMillis = schedule.getFrom().getCalendar().getTimeInMillis();
                    long endScheduleMillis = schedule.getTo().getCalendar().getTimeInMillis();

                    int addMinutes = 0;

                    // Inside a schedule, this uses up whichever is smaller, the minutes left in
                    // the schedule or the minutes still needed. For example, starting at 10:00 in
                    // a 09:00–11:00 schedule with 90 minutes adds 60, reaching 11:00 with 30 left
                    // for the next schedule.
                    if (cal.getTimeInMillis() >= startScheduleMillis && cal.getTimeInMillis() < endScheduleMillis) {
                        addMinutes = Math.min((int) ((endScheduleMillis - cal.getTimeInMillis()) / 1000 / 60), minutes);

                        cal.add(Calendar.MINUTE, addMinutes);
                    } else if (cal.getTimeInMillis() <= endScheduleMillis && cal.getTimeInMillis() < startScheduleMillis) {
                        cal.setTimeInMillis(startScheduleMillis);
                        cal.add(Calendar.MINUTE, -1);

                        addMinutes = Math.min((int) ((endScheduleMillis - startScheduleMillis) / 1000 / 60), minutes);
                        cal.add(Calendar.MINUTE, addMinutes);
                    }

                    // A schedule that ended before the current time adds 0. If minutes are still
                    // left after the last schedule, they are not added to cal.
                    minutes -= addMinutes;

                    if (minutes == 0) {
                        break;
                    }
                }
            }
        } catch (ParseException parseException) {
            // On a date parse failure, the time restarts from now and the minutes are added
            // directly, ignoring both the ticket's start time and the schedules.
            parseException.printStackTrace();
            cal = Calendar.getInstance();
            cal.add(Calendar.MINUTE, minutes);
        }

        return cal;
    }

    @OnClick(R.id.moreInfoButton)
    void onMoreInfoButtonClicked() {
        moreInfoLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.moreInfoCloseLayout)
    void onMoreInfoCloseButtonClicked() {
        moreInfoLayout.setVisibility(View.GONE);
    }

    /**
     * Applies gray_2 to the hours, minutes and seconds when reached is true, and gray_1 otherwise.
     */
    void updateTimerColor(boolean reached) {
        if (reached) {
            tvTimerHours.setTextColor(ContextCompat.getColor(this, R.color.gray_2));
            tvTimerMinutes.setTextColor(ContextCompat.getColor(this, R.color.gray_2));
            tvTimerSeconds.setTextColor(ContextCompat.getColor(this, R.color.gray_2));
        } else {
            tvTimerHours.setTextColor(ContextCompat.getColor(this, R.color.gray_1));
            tvTimerMinutes.setTextColor(ContextCompat.getColor(this, R.color.gray_1));
            tvTimerSeconds.setTextColor(ContextCompat.getColor(this, R.color.gray_1));
        }
    }

    /**
     * Fills the end time and date from the schedule-aware end calendar, the price from the wheel's
     * selected price, and the timer from the raw minutes.
     */
    void updateSeekbarTime(int minutes) {
        final Calendar calendar = getTicketEndDate(minutes);

        tvSeekbarTime.setText(DateUtils.calendarToDateString(calendar, DateUtils.getFormat_HH_MM()));
        tvSeekbarDate.setText(DateUtils.getRateWheelDateString(this, calendar));

        tvSeekbarPrice.setText(MoneyUtils.init(seekBar.getSelectedPrice(), true).build());

        calendar.add(Calendar.SECOND, 1);

        // For example, 90 minutes becomes 5,400,000 ms, which the calls below split into hours,
        // minutes and seconds.
        long remainingTime = minutes * 60 * 1000;

        tvTimerHours.setText(DateUtils.getTimeValue(remainingTime, DateUtils.DateUnit.HOUR));
        tvTimerMinutes.setText(DateUtils.getTimeValue(remainingTime, DateUtils.DateUnit.MINUTE));
        tvTimerSeconds.setText(DateUtils.getTimeValue(remainingTime, DateUtils.DateUnit.SECOND));
    }

    @Override
    public void ticketError() {
        hideLoading();

        showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.ticket_select_rate_error_alert), true);
    }

    @Override
    public void ticketRateSuccess() {
        analyticsManager.sendEvent("SetTicketDurationSuccess");

        hideLoading();

        // Passes the ticket id, the shown address and the payment token to checkout. Request code
        // 16 is matched in onActivityResult.
        Intent intent = new Intent(this, OnstreetTicketCheckoutActivity.class);
        intent.putExtra("intent_ticket", currentTicketId);
        intent.putExtra("intent_address", tvAddress.getText());
        intent.putExtra("intent_payment", paymentToken);
        startActivityForResult(intent, 16);
    }

    @Override
    public void ticketRateError() {
        analyticsManager.sendEvent("SetTicketDurationFailed");

        hideLoading();

        showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.ticket_select_rate_error_alert), false);
    }

    @OnClick(R.id.tvConfirmButton)
    void onConfirmButtonClicked() {
        // An index past the end of the rates list makes the tap do nothing, with no analytics and
        // no loading shown.
        if (currentTicket.getRates().size() <= seekBar.getSelectedRateIndex()) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("duration", currentTicket.getRates().get(seekBar.getSelectedRateIndex()).getTimeInterval());
        analyticsManager.sendEvent("SetTicketDuration", bundle);

        showLoading();

        // Loading stays visible until ticketRateSuccess or ticketRateError hides it.
        presenter.updateTicketRate(currentTicketId, currentTicket.getRates().get(seekBar.getSelectedRateIndex()).getId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // An OK result from checkout is passed back and this screen closes. The super call still
        // runs for every result.
        if (requestCode == 16 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The adapter updates index on every bind. A tap marks this chip as selected, clears
     * movedByUser so the next wheel callback keeps the highlight, and moves the wheel to the
     * chip's interval.
     */
    class RateWheelHolder extends RecyclerView.ViewHolder {

        public View layoutRoot;
        TextView tvTime;

        private int index;

        RateWheelHolder(View itemView) {
            super(itemView);

            this.layoutRoot = itemView.findViewById(R.id.layoutRoot);
            this.tvTime = itemView.findViewById(R.id.tvTime);

            layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ((RateWheelAdapter) rvQuickTime.getAdapter()).setSelectedIndex(index);

                    seekBar.setMovedByUser(false);
                    // The tag holds the rate's interval in minutes as an Integer, set in
                    // onBindViewHolder.
                    seekBar.setTimeSelected((Integer) tvTime.getTag());
                }
            });
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    /**
     * Shows one chip per quick-time rate. selectedIndex is -1 when no chip is selected, including
     * after the user drags the wheel.
     */
    class RateWheelAdapter extends RecyclerView.Adapter<RateWheelHolder> {

        Context ctx;
        String rateColor;
        private List<TicketRate> list = new ArrayList<>();

        int selectedIndex = -1;

        RateWheelAdapter(Context context, List<TicketRate> list, String rateColor) {
            this.ctx = context;
            this.list = list;
            this.rateColor = rateColor;
        }

        @Override
        public RateWheelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_rate_wheel, parent, false);
            return new RateWheelHolder(v);
        }

        @Override
        public void onBindViewHolder(RateWheelHolder holder, int position) {
            holder.setIndex(position);

            // The interval is in minutes and is turned into milliseconds for the time text.
            holder.tvTime.setText(DateUtils.getTimeString(OnstreetRateWheelActivity.this, list.get(position).getTimeInterval() * 60 * 1000, false, true));
            holder.tvTime.setTag(list.get(position).getTimeInterval());

            if (position == 0) {
                // The top padding is reused as spacing on the other sides. The first chip gets no
                // left padding, the last no right, and the middle ones equal padding all around. A
                // list with one item takes this first branch.
                holder.layoutRoot.setPadding(0, holder.layoutRoot.getPaddingTop(), holder.layoutRoot.getPaddingTop(), holder.layoutRoot.getPaddingTop());
            } else if (position == list.size() - 1) {
                holder.layoutRoot.setPadding(holder.layoutRoot.getPaddingTop(), holder.layoutRoot.getPaddingTop(), 0, holder.layoutRoot.getPaddingTop());
            } else {
                holder.layoutRoot.setPadding(holder.layoutRoot.getPaddingTop(), holder.layoutRoot.getPaddingTop(), holder.layoutRoot.getPaddingTop(), holder.layoutRoot.getPaddingTop());
            }

            // Without a rate color starting with "#", the selected chip is drawn the same as the
            // unselected ones.
            if (position != selectedIndex || TextUtils.isEmpty(rateColor) || !rateColor.startsWith("#")) {
                ViewCompat.setBackgroundTintList(holder.tvTime, ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.gray_6)));
                holder.tvTime.setTextColor(ContextCompat.getColor(ctx, R.color.gray_1));
            } else {
                ViewCompat.setBackgroundTintList(holder.tvTime, ColorStateList.valueOf(Color.parseColor(rateColor)));
                holder.tvTime.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
            }
        }

        public void setSelectedIndex(int index) {
            this.selectedIndex = index;

            // A full rebind redraws the chip that was selected before as unselected.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
