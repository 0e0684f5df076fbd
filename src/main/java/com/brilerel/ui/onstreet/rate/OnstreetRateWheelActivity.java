/*
 * Lets the user pick an on-street parking duration on a circular wheel or from a row of quick-time
 * buttons, then confirm it before checkout. The flow is driven by presenter callbacks: initView
 * reads the intent extras and requests the ticket; updateTicket checks it, sets up the wheel,
 * labels and quick-time list, then requests the city schedules. updateCitySchedules or
 * citySchedulesError then fills in the end time, price and countdown. Confirming sends the
 * selected rate id. On success the screen opens checkout with request code 16, and a RESULT_OK
 * from there closes this screen with RESULT_OK too. currentTicket must be set before any
 * schedule-based end-time calculation runs.
 */
package com.brilerel.ui.onstreet.rate;

import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.onstreet.rate.DaggerOnstreetRateWheelComponent;
import com.brilerel.di.core.onstreet.rate.OnstreetRateWheelModule;
import com.brilerel.domain.entities.api.payment.PaymentToken;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.domain.entities.api.ticket.TicketRate;
import com.brilerel.domain.entities.api.ticket.TicketRateModifier;
import com.brilerel.domain.entities.api.zone.schedule.CitySchedule;
import com.brilerel.domain.entities.api.zone.schedule.CityScheduleRoot;
import com.brilerel.presentation.onstreet.rate.OnstreetRateWheelPresenter;
import com.brilerel.presentation.onstreet.rate.OnstreetRateWheelView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.onstreet.ticket.OnstreetTicketCheckoutActivity;
import com.brilerel.ui.utils.ApplicationUtils;
import com.brilerel.ui.utils.DateUtils;
import com.brilerel.views.circleSeekBar.CircleSeekBar;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import pl.evtario.shadowlib.ShadowLayout;

public class OnstreetRateWheelActivity extends BaseActivity implements OnstreetRateWheelView {

    @Inject OnstreetRateWheelPresenter presenter;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.layoutRoot) View layoutRoot;
    @BindView(R.id.divider) View divider;
    @BindView(R.id.seekbar) CircleSeekBar seekBar;
    @BindView(R.id.layoutSeekbarInfo) View layoutSeekbarInfo;
    @BindView(R.id.tvSeekbarTimeTitle) TextView tvSeekbarTimeTitle;
    @BindView(R.id.tvSeekbarTime) TextView tvSeekbarTime;
    @BindView(R.id.tvSeekbarDate) TextView tvSeekbarDate;
    @BindView(R.id.tvSeekbarPriceTitle) TextView tvSeekbarPriceTitle;
    @BindView(R.id.tvSeekbarPrice) TextView tvSeekbarPrice;
    @BindView(R.id.rvQuickTime) RecyclerView rvQuickTime;
    @BindView(R.id.tvZone) TextView tvZone;
    @BindView(R.id.tvAddress) TextView tvAddress;
    @BindView(R.id.tvConfirmButton) TextView tvConfirmButton;
    @BindView(R.id.layoutBottom) View layoutBottom;

    @BindView(R.id.llTimerRoot) LinearLayout llTimerRoot;
    @BindView(R.id.tvTimerHours) TextView tvTimerHours;
    @BindView(R.id.tvTimerMinutes) TextView tvTimerMinutes;
    @BindView(R.id.tvTimerSeconds) TextView tvTimerSeconds;

    private String currentTicketId;
    private String ticketAddress;
    private PaymentToken paymentToken;
    private Ticket currentTicket;
    private CityScheduleRoot citySchedules;


    /**
     * Previous wheel value in minutes, compared in the change listener so the vibration and
     * quick-time deselection happen only when the value actually changes.
     */
    private int lastSelectedTime = 0;



    @Override
    protected int getContentView() {
        return R.layout.activity_rate_wheel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.onViewCreated();
    }

    @Override
    protected void setupComponent(BrilerelComponent appComponent) {
        DaggerOnstreetRateWheelComponent.builder().brilerelComponent(appComponent)
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .onstreetRateWheelModule(new OnstreetRateWheelModule(this))
                .build().inject(this);
    }

    @Override
    public void initView() {
        initToolbar(toolbar);
        bindData();

        //Proceed to check required data on start
        showLoading();
        // The answer comes back through updateTicket or ticketError. bindData has to run first so
        // currentTicketId holds the extra.
        presenter.getTicket(currentTicketId);
    }

    private void bindData() {
        // The same three extra keys are passed on unchanged to the checkout screen in
        // ticketRateSuccess.
        currentTicketId = getIntent().getStringExtra("intent_ticket");
        ticketAddress = getIntent().getStringExtra("intent_address");
        paymentToken = (PaymentToken) getIntent().getSerializableExtra("intent_payment");
    }

    /**
     * Computes when a ticket of the given minutes ends, counting only time inside city schedule
     * windows. It starts from the ticket's from time if present, otherwise now, with seconds
     * cleared. Example with windows 09:00–14:00 and 16:00–20:00, starting at 13:30 with 60
     * minutes: 30 minutes are added inside the first window (14:00), and the next window jumps to
     * 15:59 and adds the remaining 30, giving 16:29. Minutes still left after the last window are
     * not added.
     */
    private Calendar getTicketEndDate(int minutes) {
        Calendar dateToCalculate;

        try {
            dateToCalculate = Calendar.getInstance();
            //Get init time, could be future
            if (currentTicket.getFromValue() != null)
                dateToCalculate = currentTicket.getFromCalendar();
            DateUtils.resetCalendarSeconds(dateToCalculate);

            //Check city schedules, from last schedule
            if(citySchedules != null && citySchedules.getSchedules() != null && citySchedules.getSchedules().size() != 0 &&
                    dateToCalculate.getTimeInMillis() <= citySchedules.getSchedules().get(citySchedules.getSchedules().size()-1).getTo().getCalendar().getTimeInMillis()) {

                for (CitySchedule citySchedule : citySchedules.getSchedules()){
                    long startTime = citySchedule.getFrom().getCalendar().getTimeInMillis();
                    long endTime = citySchedule.getTo().getCalendar().getTimeInMillis();

                    // Windows are tested in list order, and minutes is reduced as each window
                    // consumes part of it.
                    if(dateToCalculate.getTimeInMillis() >= startTime && dateToCalculate.getTimeInMillis() < endTime) { //We are inside
                        //Add remaining time and break
                        int gapTime = (int) ((endTime - dateToCalculate.getTimeInMillis()) / 1000 / 60);
                        int addTime = Math.min(gapTime, minutes);
                        dateToCalculate.add(Calendar.MINUTE, addTime);
                        minutes -= addTime;

                    }else if(dateToCalculate.getTimeInMillis() <= endTime && dateToCalculate.getTimeInMillis() < startTime) { //We are before
                        //Jump to the schedule start
                        dateToCalculate.setTimeInMillis(startTime);
                        // The date is placed one minute before the window start, so 60 minutes in
                        // a window from 09:00 end at 09:59.
                        dateToCalculate.add(Calendar.MINUTE, -1);

                        //Add remaining time
                        int gapTime = (int) ((endTime - startTime) / 1000 / 60);
                        int addTime = Math.min(gapTime, minutes);
                        dateToCalculate.add(Calendar.MINUTE, addTime);
                        minutes -= addTime;
                    }

                    // Once all minutes are consumed, later windows must not move the date again.
                    if(minutes == 0)
                        break;
                }
            }else{ //We are after
                dateToCalculate.add(Calendar.MINUTE, minutes);
            }
        } catch (ParseException e1) {
            e1.printStackTrace();
            dateToCalculate = Calendar.getInstance();
            dateToCalculate.add(Calendar.MINUTE, minutes);
        }

        return dateToCalculate;
    }

    @Override
    public void updateCitySchedules(CityScheduleRoot citySchedules) {
        hideLoading();
        this.citySchedules = citySchedules;

        //Ticket ready
        layoutRoot.setVisibility(View.VISIBLE);
        startSeekBar();
        checkModifiers();
    }

    @Override
    public void citySchedulesError() {
        //Show alert and use predefined values
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.duration_schedules_error_alert), true);
        startSeekBar();
    }

    /**
     * Shows at most one alert: for the first modifier whose key, upper-cased, equals one of the
     * two pollution keys. The alert text is looked up by the key exactly as the ticket gives it.
     */
    void checkModifiers(){
        if(currentTicket.getRateModifiers() != null && currentTicket.getRateModifiers().size() > 0){
            for(TicketRateModifier rateModifier : currentTicket.getRateModifiers()){
                if(!TextUtils.isEmpty(rateModifier.getDescriptionKey()) &&
                        (TextUtils.equals(rateModifier.getDescriptionKey().toUpperCase(), "HIGH_POLLUTION_1_LEVEL_1") ||
                        TextUtils.equals(rateModifier.getDescriptionKey().toUpperCase(), "HIGH_POLLUTION_1_LEVEL_2"))){
                    showInfoAlert(ApplicationUtils.getStringResource(this, rateModifier.getDescriptionKey()));
                    break;
                }
            }
        }
    }

    /**
     * Fills the labels from the wheel's current value without waiting for the user to move it.
     */
    void startSeekBar(){
        updateSeekbarTime(seekBar.getSelectedTime());
    }

    @Override
    public void updateTicket(Ticket ticket) {
        currentTicket = ticket;

        // A missing ticket, an empty rate list, or a first rate longer than the ticket's max time
        // ends in ticketError instead of showing the wheel.
        if(currentTicket == null || currentTicket.getRates() == null || currentTicket.getRates().size() == 0 || currentTicket.getRates().get(0).getTimeInterval() > currentTicket.getMaxTime()){
            ticketError();
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("parkingLocation", "on street");
            bundle.putString("city", basePresenter.getCity(currentTicket.getDiscriminator()).getName());
            analyticsManager.sendScreenNameEvent("select on street duration", "checkout", bundle);

            // The quick-time row is hidden when the wheel's inner circle is smaller than the info
            // block. The info block's height reads as 0 if layout hasn't happened yet.
            if(seekBar.getInteriorCircleDiameter() < layoutSeekbarInfo.getHeight())
                rvQuickTime.setVisibility(View.GONE);

            if(currentTicket.isExtended())
                tvConfirmButton.setText(getLokaliseString(R.string.tickets_expand_button));

            //Ready to show data
            layoutBottom.setVisibility(View.VISIBLE);
            tvZone.setText(getLokaliseString(R.string.map_zone_text) + " " + currentTicket.getZone().getExternalId() + " - " + currentTicket.getZone().getName());
            tvAddress.setText(ticketAddress);
            if(TextUtils.isEmpty(tvAddress.getText()))
                getGeocoderAddress(tvAddress, currentTicket.getLatitude(), currentTicket.getLongitude());

            seekBar.setTicket(currentTicket);
            // The colour is applied only when it starts with '#', because Color.parseColor throws
            // on other strings.
            if(currentTicket.getRateBase().getColor() != null && currentTicket.getRateBase().getColor().length() > 0 && currentTicket.getRateBase().getColor().startsWith("#")){
                seekBar.setLinesColor(Color.parseColor(currentTicket.getRateBase().getColor()));
                divider.setBackgroundColor(Color.parseColor(currentTicket.getRateBase().getColor()));
            }

            // Seeding with the wheel's current value stops the first callback from vibrating when
            // nothing changed.
            lastSelectedTime = seekBar.getSelectedTime();
            seekBar.setOnSeekBarChangeListener(new CircleSeekBar.OnSeekBarChangeListener() {
                @Override
                public void onChanged(CircleSeekBar seekbar, int timeSelected) {
                    // The callback argument is replaced by the value read from the wheel itself.
                    timeSelected = seekBar.getSelectedTime();

                    updateSeekbarTime(timeSelected);

                    if(timeSelected != lastSelectedTime){
                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

                        // Short haptic tick
                        v.vibrate(1);

                        // A quick-time click sets movedByUser to false before moving the wheel.
                        // The first change after that only flips the flag back, so the highlight
                        // stays. Later changes come from dragging and clear the highlight with -1.
                        if(!seekBar.isMovedByUser()){
                            seekBar.setMovedByUser(true);
                        }else {
                            ((RateWheelAdapter)rvQuickTime.getAdapter()).setSelectedIndex(-1);
                        }
                    }

                    // The timer turns orange once the selection reaches the last rate's time
                    // interval, and dark blue below it.
                    updateTimerColor(llTimerRoot, timeSelected >= currentTicket.getRates().get(currentTicket.getRates().size()-1).getTimeInterval());

                    lastSelectedTime = timeSelected;
                }
            });

            rvQuickTime.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            // The adapter gets the quick-time rates plus the base rate colour used to highlight
            // the selected button.
            rvQuickTime.setAdapter(new RateWheelAdapter(this, currentTicket.getQuickTimeRates(), currentTicket.getRateBase().getColor()));
            rvQuickTime.setLayoutManager(layoutManager);

            //Proceed to check schedules
            presenter.getCitySchedules(currentTicket.getZone().getCityId());
        }
    }

    /**
     * Recolours every TextView under the group, descending into nested groups, so layout nesting
     * doesn't matter.
     */
    void updateTimerColor(ViewGroup viewToChange, boolean adittionalRatesVisible){
        int count = viewToChange.getChildCount();
        for (int i = 0; i <count ; i++) {
            View v = viewToChange.getChildAt(i);
            if(v instanceof TextView){
                if(adittionalRatesVisible)
                    ((TextView)v).setTextColor(ContextCompat.getColor(OnstreetRateWheelActivity.this, R.color.orange_4));
                else
                    ((TextView)v).setTextColor(ContextCompat.getColor(OnstreetRateWheelActivity.this, R.color.dark_blue));
            }else if(v instanceof ViewGroup)
                updateTimerColor((ViewGroup) v, adittionalRatesVisible);
        }
    }

    /**
     * The end time and date come from the schedule-aware end date and the price from the wheel.
     * The countdown uses the raw minutes: 90 minutes gives 5,400,000 ms, split into hour, minute
     * and second values by DateUtils.
     */
    void updateSeekbarTime(int timeSelected){
        //Update seekbar info
        Calendar endDate = getTicketEndDate(timeSelected);
        tvSeekbarTime.setText(DateUtils.calendarToDateString(endDate, DateUtils.getFormat_HH_MM()));
        tvSeekbarDate.setText(DateUtils.getRateWheelDateString(this, endDate));
        tvSeekbarPrice.setText(MoneyUtils.init(seekBar.getSelectedPrice(), true).build());

        endDate.add(Calendar.SECOND, 1);

        long timerMs = timeSelected * 60 * 1000;
        tvTimerHours.setText(DateUtils.getTimeValue(timerMs, DateUtils.DateUnit.HOUR));
        tvTimerMinutes.setText(DateUtils.getTimeValue(timerMs, DateUtils.DateUnit.MINUTE));
        tvTimerSeconds.setText(DateUtils.getTimeValue(timerMs, DateUtils.DateUnit.SECOND));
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
        // Start checkout
        Intent i = new Intent(this, OnstreetTicketCheckoutActivity.class);
        i.putExtra("intent_ticket", currentTicketId);
        i.putExtra("intent_address", ticketAddress);
        i.putExtra("intent_payment", paymentToken);
        // Request code 16 is matched in onActivityResult.
        startActivityForResult(i, 16);
    }

    @Override
    public void ticketRateError() {
        analyticsManager.sendEvent("SetTicketDurationFailed");

        hideLoading();
        showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.ticket_select_rate_error_alert), false);
    }

    @OnClick(R.id.tvConfirmButton)
    void onConfirmButtonClicked() {
        // Stops when the wheel's selected index is outside the rate list, so the get calls below
        // can't go out of range.
        if(currentTicket.getRates().size() <= seekBar.getSelectedRateIndex())
            return;

        Bundle bundle = new Bundle();
        bundle.putInt("duration", currentTicket.getRates().get(seekBar.getSelectedRateIndex()).getTimeInterval());
        analyticsManager.sendEvent("SetTicketDuration", bundle);

        showLoading();
        // The result arrives as ticketRateSuccess or ticketRateError, and each hides the loading
        // shown above.
        presenter.updateTicketRate(currentTicketId, currentTicket.getRates().get(seekBar.getSelectedRateIndex()).getId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK from checkout closes this screen, passing OK back. Any other result
        // leaves the user on the wheel.
        if(requestCode == 16){
            if(resultCode == Activity.RESULT_OK){
                setResult(Activity.RESULT_OK);
                finish();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    ///QUICK TIMES ADAPTER
    class RateWheelAdapter extends RecyclerView.Adapter<RateWheelHolder> {

        /**
         * Replaced by the constructor's list, which is used as given.
         */
        private List<TicketRate> list = new ArrayList<>();
        Context ctx;
        String rateColor;

        /**
         * -1 means no quick-time button is highlighted. The wheel listener resets it to -1 when
         * the user drags.
         */
        int selectedIndex = -1;

        RateWheelAdapter(Context ctx, List<TicketRate> list, String rateColor){
            this.ctx = ctx;
            this.list = list;
            this.rateColor = rateColor;
        }


        @NonNull
        @Override
        public RateWheelHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_rate_wheel, viewGroup, false);
            RateWheelHolder holder = new RateWheelHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RateWheelHolder holder, int i) {
            holder.setIndex(i);

            //Refresh shadow
            holder.layoutShadow.setVisibility(View.GONE);
            // Toggling GONE then VISIBLE makes the shadow layout redraw for the recycled view.
            holder.layoutShadow.setVisibility(View.VISIBLE);

            //Update info
            int minutes = list.get(i).getTimeInterval();
            holder.tvTime.setText(DateUtils.getTimeString(OnstreetRateWheelActivity.this, minutes * 60 * 1000, false, true));
            // The minutes are stored as the tag, and the holder's click handler reads them back as
            // an int to move the wheel.
            holder.tvTime.setTag(list.get(i).getTimeInterval());
            // Every side reuses the top padding as the spacing. The first item drops its left
            // padding and the last its right, so the row lines up with the edges. A one-item list
            // takes the first branch.
            if(i == 0){
                holder.layoutRoot.setPadding(0, holder.layoutRoot.getPaddingTop(), holder.layoutRoot.getPaddingTop(), holder.layoutRoot.getPaddingTop());
            }else if(i == list.size()-1){
                holder.layoutRoot.setPadding(holder.layoutRoot.getPaddingTop(), holder.layoutRoot.getPaddingTop(), 0, holder.layoutRoot.getPaddingTop());
            }else{
                holder.layoutRoot.setPadding(holder.layoutRoot.getPaddingTop(), holder.layoutRoot.getPaddingTop(), holder.layoutRoot.getPaddingTop(), holder.layoutRoot.getPaddingTop());
            }

            //Select element
            if(i == selectedIndex && !TextUtils.isEmpty(rateColor) && rateColor.startsWith("#")){
                ViewCompat.setBackgroundTintList(holder.tvTime, ColorStateList.valueOf(Color.parseColor(rateColor)));
                holder.tvTime.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
            }else{
                ViewCompat.setBackgroundTintList(holder.tvTime, ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.grey_f5f5f5)));
                holder.tvTime.setTextColor(ContextCompat.getColor(ctx, android.R.color.black));
            }
        }


        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            // Rebinds every item, so the previous highlight is cleared and the new one drawn in
            // one pass.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
    class RateWheelHolder extends RecyclerView.ViewHolder{
        public View layoutRoot;
        TextView tvTime;
        ShadowLayout layoutShadow;
        /**
         * Updated on every bind, so the click uses the current position of a recycled holder.
         */
        private int index;

        RateWheelHolder(@NonNull View itemView) {
            super(itemView);

            layoutRoot = itemView.findViewById(R.id.layoutRoot);
            tvTime = itemView.findViewById(R.id.tvTime);
            layoutShadow = itemView.findViewById(R.id.layoutShadow);

            layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((RateWheelAdapter)rvQuickTime.getAdapter()).setSelectedIndex(index);
                    // Clearing movedByUser before setTimeSelected makes the listener's next change
                    // keep this highlight instead of resetting it.
                    seekBar.setMovedByUser(false);
                    seekBar.setTimeSelected((int) tvTime.getTag());
                }
            });
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

}
