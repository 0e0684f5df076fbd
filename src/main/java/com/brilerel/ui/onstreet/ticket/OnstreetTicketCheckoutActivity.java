/*
 * Shows the summary and checkout screen for an on-street parking ticket, on top of
 * OnstreetTicketBaseActivity, which supplies currentTicket, the presenters, paymentToken and the
 * isStarted and isStopped flags. bindData reads the segment and the extend flag from the intent,
 * and initTicket then fills the zone, dates, price and action button according to the ticket
 * status and the city's ticket type (prepaid or start_stop). It finishes by asking the presenter
 * for payment tokens or ticket info. Those results come back through paymentTokensListSuccess and
 * updateTicket, which either open TicketSuccessActivity or start a one-second countdown driven by
 * a Handler. The timer runnable reschedules itself only while the ticket is active; it is removed
 * in onStop and before a start/stop action, and posted again in onResume and after a stop error.
 */
package com.brilerel.ui.onstreet.ticket;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilerel.R;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.entities.api.rate.SegmentRateListDetail;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.domain.entities.api.ticket.TicketRateModifier;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.ui.utils.ApplicationUtils;
import com.brilerel.ui.utils.DateUtils;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

import java.text.ParseException;

/**
 * The views are bound by ButterKnife from activity_ticket_checkout, and most of them are written
 * again each time initTicket or startTicketTimer runs.
 */
public class OnstreetTicketCheckoutActivity extends OnstreetTicketBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.layoutRoot)
    ViewGroup layoutRoot;

    @BindView(R.id.layoutTicket)
    View layoutTicket;

    @BindView(R.id.moreInfoLayout)
    View moreInfoLayout;

    @BindView(R.id.layoutLocationButton)
    View layoutLocationButton;

    @BindView(R.id.tvAddress)
    TextView tvAddress;

    /**
     * One button serves several actions: its label and click listener are replaced depending on
     * state (pay, start, stop or extend).
     */
    @BindView(R.id.tvActionButton)
    DesignSystemButton tvActionButton;

    /**
     * The card background is tinted with the rate base colour by updateRateBaseColors.
     */
    @BindView(R.id.zoneButton)
    CardView zoneButton;

    @BindView(R.id.tvZoneName)
    TextView tvZoneName;

    @BindView(R.id.tvZoneInfoButton)
    TextView tvZoneInfoButton;

    @BindView(R.id.tvSchedule)
    TextView tvSchedule;

    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @BindView(R.id.tvStartTime)
    TextView tvStartTime;

    @BindView(R.id.tvStartDate)
    TextView tvStartDate;

    @BindView(R.id.tvEndTime)
    TextView tvEndTime;

    @BindView(R.id.tvEndDate)
    TextView tvEndDate;

    @BindView(R.id.tvTicketDetailButton)
    View tvTicketDetailButton;

    /**
     * The three timer fields show either a fixed duration split into hours, minutes and seconds,
     * or a running value from DateUtils.getElapsedTime.
     */
    @BindView(R.id.tvTimerHours)
    TextView tvTimerHours;

    @BindView(R.id.tvTimerMinutes)
    TextView tvTimerMinutes;

    @BindView(R.id.tvTimerSeconds)
    TextView tvTimerSeconds;

    @BindView(R.id.tvMoreInfoTitle)
    TextView tvMoreInfoTitle;

    @BindView(R.id.tvMoreInfoSubTitle)
    TextView tvMoreInfoSubTitle;

    @BindView(R.id.tvPriceTitle)
    TextView tvPriceTitle;

    @BindView(R.id.tvMoreInfoDescription)
    TextView tvMoreInfoDescription;

    @Override
    public void initView() {
        // The toolbar is set up before the base view initialisation is delegated.
        initToolbar(toolbar);
        super.initView();
    }

    @Override
    protected void bindData() {
        // Base binding runs first, and the extras are read afterwards; segment is null when the
        // "intent_segment" extra is absent.
        super.bindData();

        segment = (SegmentRateListDetail) getIntent().getSerializableExtra("intent_segment");
        extendTicket = getIntent().getBooleanExtra("intent_extend", false);
    }

    /**
     * When this is true, initTicket ends by calling onExtendButtonClicked. This class never resets
     * it, so each later initTicket call made while it is set sends another createTicket request.
     */
    boolean extendTicket = false;

    @Override
    protected void initTicket() {
        super.initTicket();

        tvMoreInfoDescription.setText(currentTicket.getRateBase().getDescription());

        // In segment cities, the segment name is used only when the segment carries a non-empty
        // colour string. Otherwise the ticket address is shown and the rate base colour is
        // applied.
        if (basePresenter.isSegmentsCity(currentTicket.getDiscriminator())) {
            if (segment != null && segment.getColor() != null && segment.getColor().length() > 0) {
                tvZoneName.setText(segment.getName());
            } else {
                tvZoneName.setText(currentTicket.getAddress());
                updateRateBaseColors();
            }
        } else {
            tvMoreInfoTitle.setText(currentTicket.getRateBase().getName());
            tvZoneInfoButton.setText(currentTicket.getRateBase().getName());
            // For example, a zone with external id 12 named Centre gives the localized zone label
            // followed by " 12 - Centre".
            tvZoneName.setText(getLokaliseString(R.string.map_zone_text) + " " + currentTicket.getZone().getExternalId() + " - " + currentTicket.getZone().getName());
            updateRateBaseColors();
        }

        // Only prepaid tickets get fixed start and end dates and a fixed duration here; start_stop
        // times are filled in startTicketTimer.
        if (basePresenter.getCityTicketType(currentTicket.getDiscriminator()) == CityListDetail.TicketType.prepaid) {
            try {
                tvStartDate.setText(DateUtils.calendarToDateString(currentTicket.getFromCalendar(), com.brilerel.domain.DateUtils.getFormat_DD_MMM()));
                tvStartTime.setText(DateUtils.calendarToDateString(currentTicket.getFromCalendar(), com.brilerel.domain.DateUtils.getFormat_HH_MM()));

                // The end prefers toValue and falls back to maxEndDate. When both are null, the
                // end fields keep whatever text they already had.
                if (currentTicket.getToValue() != null) {
                    tvEndDate.setText(DateUtils.calendarToDateString(currentTicket.getToCalendar(), com.brilerel.domain.DateUtils.getFormat_DD_MMM()));
                    tvEndTime.setText(DateUtils.calendarToDateString(currentTicket.getToCalendar(), com.brilerel.domain.DateUtils.getFormat_HH_MM()));
                } else if (currentTicket.getMaxEndDateValue() != null) {
                    tvEndDate.setText(DateUtils.calendarToDateString(currentTicket.getMaxEndDateCalendar(), com.brilerel.domain.DateUtils.getFormat_DD_MMM()));
                    tvEndTime.setText(DateUtils.calendarToDateString(currentTicket.getMaxEndDateCalendar(), com.brilerel.domain.DateUtils.getFormat_HH_MM()));
                }

                // The duration is in minutes. For example, 90 gives 90 * 60 * 1000 = 5,400,000 ms,
                // which getTimeValue splits into hours, minutes and seconds.
                long timeMillis = currentTicket.getDuration().intValue() * 60 * 1000;
                tvTimerHours.setText(DateUtils.getTimeValue(timeMillis, DateUtils.DateUnit.HOUR));
                tvTimerMinutes.setText(DateUtils.getTimeValue(timeMillis, DateUtils.DateUnit.MINUTE));
                tvTimerSeconds.setText(DateUtils.getTimeValue(timeMillis, DateUtils.DateUnit.SECOND));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (currentTicket.getSummary() != null) {
            // The total gross price goes through MoneyUtils as an int. Without a summary, the
            // price title is made INVISIBLE, so it still takes up its layout space.
            tvPrice.setText(MoneyUtils.init(currentTicket.getSummary().getTotalGrossPrice().intValue(), true).build());
        } else {
            tvPriceTitle.setVisibility(View.INVISIBLE);
        }

        // The geocoder lookup runs only while the address view is empty, so repeated initTicket
        // calls do not overwrite an address already shown.
        if (TextUtils.isEmpty(tvAddress.getText())) {
            getGeocoderAddress(tvAddress, currentTicket.getLatitude(), currentTicket.getLongitude());
        }

        if (currentTicket.getTicketStatus() == Ticket.TicketStatus.ACTIVE) {
            // isStarted is set before initTicketModifiersInfo runs, which makes that method skip
            // the rates popup for tickets that are already active.
            isStarted = true;
            initTicketModifiersInfo();

            // startTicketTimer writes a stop label. For prepaid tickets, the lines below then
            // replace it with the extend label, so the order of these calls matters.
            startTicketTimer();

            if (basePresenter.getCityTicketType(currentTicket.getDiscriminator()) == CityListDetail.TicketType.start_stop) {
                initActionButton(true);
            } else {
                tvActionButton.setVisibility(View.VISIBLE);
                tvActionButton.setText(getLokaliseString(R.string.tickets_expand_button));
                tvActionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OnstreetTicketCheckoutActivity.this.onExtendButtonClicked();
                    }
                });
            }

            // Active tickets still load payment tokens, whose success callback reveals the ticket
            // layout.
            presenter.getPaymentTokensList();

        } else {

            // Not-started tickets send a screen analytics event, then get either a start button
            // (start_stop) or a pay button plus the detail button.
            Bundle bundle = new Bundle();
            bundle.putString("parkingLocation", "on street");
            bundle.putString("city", basePresenter.getCity(currentTicket.getDiscriminator()).getName());
            analyticsManager.sendScreenNameEvent("on street ticket summary", "checkout", bundle);

            if (basePresenter.getCityTicketType(currentTicket.getDiscriminator()) == CityListDetail.TicketType.start_stop) {
                initActionButton(true);
            } else {
                initActionButton(false);
                tvTicketDetailButton.setVisibility(View.VISIBLE);
            }

            // Segment cities first fetch ticket info, using rate, city, plate and configuration;
            // other cities go straight to the payment token list. Loading is shown in both cases.
            if (basePresenter.isSegmentsCity(currentTicket.getDiscriminator())) {
                showLoading();
                presenter.getTicketInfo(currentTicket.getDiscriminator(), currentTicket.getRateBase().getId(), currentTicket.getZone().getCityId(), currentTicket.getVehicle().getLicensePlate(), currentTicket.getConfigurationId());
            } else {
                showLoading();
                presenter.getPaymentTokensList();
            }
        }

        // This runs last, so the extension request uses the ticket data already applied above.
        if (extendTicket) {
            onExtendButtonClicked();
        }
    }

    /**
     * For startStop, the label depends on status (stop when ACTIVE, start otherwise) and uses the
     * promo wording only when an active promotion gives exactly a 100.0 discount percent; any
     * other case picks the pay label and onPayButtonClicked.
     */
    void initActionButton(boolean startStop) {
        tvActionButton.setVisibility(View.VISIBLE);

        if (startStop) {
            // A null summary falls to the non-promo labels. For example, discount 100.0 on an
            // active ticket gives the stop promo label, while 50.0 gives the plain stop label.
            if (currentTicket.getPromotion() != null && currentTicket.getPromotion().isActive() && currentTicket.getSummary() != null && currentTicket.getSummary().getDiscountPercent().doubleValue() == 100.0) {
                if (currentTicket.getTicketStatus() == Ticket.TicketStatus.ACTIVE) {
                    tvActionButton.setText(getLokaliseString(R.string.ticket_stop_button_promo));
                } else {
                    tvActionButton.setText(getLokaliseString(R.string.ticket_start_button_promo));
                }
            } else {
                if (currentTicket.getTicketStatus() == Ticket.TicketStatus.ACTIVE) {
                    tvActionButton.setText(getLokaliseString(R.string.ticket_stop_button));
                } else {
                    tvActionButton.setText(getLokaliseString(R.string.ticket_start_button));
                }
            }
            // A new listener replaces any listener set earlier, such as the extend one.
            tvActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OnstreetTicketCheckoutActivity.this.onStartStopButtonClicked();
                }
            });

        } else {
            tvActionButton.setText(getLokaliseString(R.string.ticket_pay_button));
            tvActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OnstreetTicketCheckoutActivity.this.onPayButtonClicked();
                }
            });
        }
    }

    /**
     * Only colour strings starting with "#" are passed to Color.parseColor; anything else is
     * ignored and the card keeps its existing background.
     */
    void updateRateBaseColors() {
        if (currentTicket.getRateBase().getColor() != null && currentTicket.getRateBase().getColor().length() > 0) {
            if (currentTicket.getRateBase().getColor().startsWith("#")) {
                zoneButton.setCardBackgroundColor(Color.parseColor(currentTicket.getRateBase().getColor()));
            }
        }
    }

    /**
     * Limits the modifier text and rates popup to one build per activity instance, since both
     * initTicket (for active tickets) and paymentTokensListSuccess call initTicketModifiersInfo.
     */
    private boolean hasShownTicketModifierInfo = false;

    @Override
    public boolean paymentTokensListSuccess(PaymentMethodsList list, WalletBalance balance) {
        // The modifier info is built and the ticket layout revealed only when the base class
        // accepts the list, and the base result is returned unchanged.
        if (super.paymentTokensListSuccess(list, balance)) {
            initTicketModifiersInfo();
            layoutTicket.setVisibility(View.VISIBLE);

            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the rate description shown in tvSchedule and in the more-info subtitle. Segment
     * cities with a base price get a price list that may also appear as a popup; other cities get
     * the short description plus base rate modifiers.
     */
    private void initTicketModifiersInfo() {
        if (currentTicket == null || hasShownTicketModifierInfo) {
            return;
        }

        // The flag is set before any work, so a failure later in the method still prevents a
        // second attempt.
        hasShownTicketModifierInfo = true;

        // The ticket's own modifier info is used only when none has been set already.
        if (currentTicketModifierInfo == null) {
            currentTicketModifierInfo = currentTicket.getModifierInfo();
        }

        SpannableString newInfoSpannable = null;


        if (basePresenter.isSegmentsCity(currentTicket.getDiscriminator()) && currentTicketModifierInfo != null && currentTicketModifierInfo.getBasePrice() != null) {
            String moreInfoText;

            // A positive base price is formatted as money with a "/h" suffix; zero or a negative
            // value shows the ticket's base price description instead.
            if (currentTicketModifierInfo.getBasePrice().intValue() > 0) {
                moreInfoText = getLokaliseString(R.string.ticket_more_info_local_rate_text) + ": " + MoneyUtils.init(currentTicketModifierInfo.getBasePrice().intValue(), true).setSuffix("/h").build();
            } else {
                moreInfoText = getLokaliseString(R.string.ticket_more_info_local_rate_text) + ": " + currentTicket.getBasePriceDescription();
            }

            if (currentTicketModifierInfo.getRateModifiers() != null && currentTicketModifierInfo.getRateModifiers().size() > 0) {
                for (TicketRateModifier modifier : currentTicketModifierInfo.getRateModifiers()) {

                    // Each modifier starts a new line. Its label is the string resource named by
                    // its description key when that resolves to non-empty text, and the raw
                    // description otherwise.
                    if (!TextUtils.isEmpty(modifier.getDescriptionKey()) && !TextUtils.isEmpty(ApplicationUtils.getStringResource(this, modifier.getDescriptionKey()))) {
                        moreInfoText += "\n" + ApplicationUtils.getStringResource(this, modifier.getDescriptionKey());
                    } else {
                        moreInfoText += "\n" + modifier.getDescription();
                    }

                    // Price modifiers show a per-hour amount; all others show their detail text.
                    if (modifier.getValue() != null && modifier.isPriceValue()) {
                        moreInfoText += ": " + MoneyUtils.init(modifier.getValue().intValue(), true).setSuffix("/h").build();
                    } else {
                        moreInfoText += ": " + modifier.getDetail();
                    }
                }
            }


            if (currentTicket.getRateBase() != null && !TextUtils.isEmpty(currentTicket.getRateBase().getDescription())) {
                newInfoSpannable = new SpannableString(moreInfoText);
            } else {
                newInfoSpannable = new SpannableString(moreInfoText);
            }
            
            // Two separate spannables are built from the same text: one is shown in tvSchedule and
            // the other in the alert. Each goes through the same formatting steps.
            SpannableString newInfoSpannableAlertPrices = new SpannableString(moreInfoText);

            // getFormattedDecimals is given the amount string without the "/h" suffix together
            // with its int value, for the base price and then for each price modifier, matching
            // the amounts appended above.
            if (currentTicketModifierInfo.getBasePrice().intValue() > 0) {
                newInfoSpannable = MoneyUtils.getFormattedDecimals(newInfoSpannable, MoneyUtils.init(currentTicketModifierInfo.getBasePrice().intValue(), true).build().toString(), currentTicketModifierInfo.getBasePrice().intValue(), true);
                newInfoSpannableAlertPrices = MoneyUtils.getFormattedDecimals(newInfoSpannableAlertPrices, MoneyUtils.init(currentTicketModifierInfo.getBasePrice().intValue(), true).build().toString(), currentTicketModifierInfo.getBasePrice().intValue(), true);
            }

            if (currentTicketModifierInfo.getRateModifiers() != null && currentTicketModifierInfo.getRateModifiers().size() > 0) {
                for (TicketRateModifier modifier : currentTicketModifierInfo.getRateModifiers()) {

                    if (modifier.getValue() != null && modifier.isPriceValue()) {
                        newInfoSpannable = MoneyUtils.getFormattedDecimals(newInfoSpannable, MoneyUtils.init(modifier.getValue().intValue(), true).build().toString(), modifier.getValue().intValue(), true);
                        newInfoSpannableAlertPrices = MoneyUtils.getFormattedDecimals(newInfoSpannableAlertPrices, MoneyUtils.init(modifier.getValue().intValue(), true).build().toString(), modifier.getValue().intValue(), true);
                    }
                }
            }

            // The rates popup and its analytics event appear only for tickets not yet started.
            if (!isStarted) {
                Bundle bundle = new Bundle();
                bundle.putString("parkingLocation", "on street");
                bundle.putString("city", basePresenter.getCity(currentTicket.getDiscriminator()).getName());
                analyticsManager.sendScreenNameEvent("on street rates popup", "checkout", bundle);
                showInfoAlert(newInfoSpannableAlertPrices);
            }

            tvSchedule.setText(newInfoSpannable);

        } else {
            // Non-segment cities, or cities with no base price in the modifier info, show the
            // short description followed by the ticket's rate modifiers.
            tvSchedule.setText(currentTicket.getRateBase().getShortDescription());

            checkBaseRateModifiers();
        }

        // The subtitle copies the final schedule text, including any appended modifiers.
        tvMoreInfoSubTitle.setText(tvSchedule.getText());

        if ((currentTicket.getRateBase() != null && !TextUtils.isEmpty(currentTicket.getRateBase().getDescription())) && newInfoSpannable == null) {
            newInfoSpannable = new SpannableString(tvSchedule.getText().toString());
        }

    }

    /**
     * Appends the ticket's rate modifiers to tvSchedule, one per line, with no leading newline
     * before the first. A modifier with a null value gets only its label; it does nothing when the
     * list is null or empty.
     */
    void checkBaseRateModifiers() {
        if (currentTicket.getRateModifiers() != null && currentTicket.getRateModifiers().size() > 0) {
            String modifiersText = "";

            for (TicketRateModifier modifier : currentTicket.getRateModifiers()) {
                if (!TextUtils.isEmpty(modifiersText)) {
                    modifiersText += "\n";
                }

                if (!TextUtils.isEmpty(modifier.getDescriptionKey()) && !TextUtils.isEmpty(ApplicationUtils.getStringResource(this, modifier.getDescriptionKey()))) {
                    modifiersText += ApplicationUtils.getStringResource(this, modifier.getDescriptionKey());
                } else {
                    modifiersText += modifier.getDescription();
                }

                if (modifier.getValue() != null && modifier.isPriceValue()) {
                    // Price modifiers are shown as a plain money amount, without the per-hour
                    // suffix used in segment cities.
                    modifiersText += ": " + MoneyUtils.init(modifier.getValue().intValue(), true).build();
                } else if (modifier.getValue() != null) {
                    // Non-price values are percentages of the base rate (100 = unchanged)
                    int value = modifier.getValue().intValue() - 100;
                    // For example, 125 gives 25 and ": +25%", 80 gives -20 and prints ": -20%"
                    // with its own minus sign, and 100 prints ": +0%".
                    modifiersText += ": " + (value < 0 ? "" : "+") + value + "%";
                }
            }

            if (!TextUtils.isEmpty(modifiersText)) {
                // The modifier text is added below the current schedule text rather than replacing
                // it.
                tvSchedule.setText(tvSchedule.getText() + "\n" + modifiersText);
            }
        }
    }

    @OnClick(R.id.tvMoreInfoButton)
    void onMoreInfoButtonClicked() {
        // The overlay is shown here and hidden by the close button or by back.
        moreInfoLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.moreInfoCloseButton)
    void onMoreInfoCloseButtonClicked() {
        moreInfoLayout.setVisibility(View.GONE);
    }

    ///TICKET TIMER//////////
    final Handler ticketTimerHandler = new Handler();

    /**
     * On each tick the timer fields are refreshed from currentTicket. Start_stop tickets show the
     * time elapsed since the start. Prepaid tickets show the full duration while the start is
     * still in the future, and otherwise pass the end date to getElapsedTime. When currentTicket
     * is null nothing is rescheduled, so the timer stops.
     */
    Runnable updateTicketTimeRunnable = new Runnable() {
        @Override
        public void run() {
            if (currentTicket != null) {
                if (basePresenter.getCityTicketType(currentTicket.getDiscriminator()) == CityListDetail.TicketType.start_stop) {
                    try {
                        tvTimerHours.setText(DateUtils.getElapsedTime(currentTicket.getFromCalendar().getTimeInMillis(), DateUtils.DateUnit.HOUR));
                        tvTimerMinutes.setText(DateUtils.getElapsedTime(currentTicket.getFromCalendar().getTimeInMillis(), DateUtils.DateUnit.MINUTE));
                        tvTimerSeconds.setText(DateUtils.getElapsedTime(currentTicket.getFromCalendar().getTimeInMillis(), DateUtils.DateUnit.SECOND));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // A future start means the countdown has not begun. For example, a
                        // 60-minute ticket starting later shows 3,600,000 ms split into hours,
                        // minutes and seconds.
                        if (currentTicket.getFromCalendar() != null && currentTicket.getFromCalendar().getTimeInMillis() > System.currentTimeMillis()) {
                            long millisInFuture = currentTicket.getDuration().intValue() * 60 * 1000;
                            tvTimerHours.setText(DateUtils.getTimeValue(millisInFuture, DateUtils.DateUnit.HOUR));
                            tvTimerMinutes.setText(DateUtils.getTimeValue(millisInFuture, DateUtils.DateUnit.MINUTE));
                            tvTimerSeconds.setText(DateUtils.getTimeValue(millisInFuture, DateUtils.DateUnit.SECOND));
                        } else {
                            tvTimerHours.setText(DateUtils.getElapsedTime(currentTicket.getEndDate().getTimeInMillis(), DateUtils.DateUnit.HOUR));
                            tvTimerMinutes.setText(DateUtils.getElapsedTime(currentTicket.getEndDate().getTimeInMillis(), DateUtils.DateUnit.MINUTE));
                            tvTimerSeconds.setText(DateUtils.getElapsedTime(currentTicket.getEndDate().getTimeInMillis(), DateUtils.DateUnit.SECOND));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                // The status is read from currentTicket, which changes only through updateTicket;
                // this runnable does not fetch it itself.
                if (currentTicket.getTicketStatus() != Ticket.TicketStatus.ACTIVE) {
                    ticketTimerHandler.removeCallbacks(updateTicketTimeRunnable);

                    showInfoAlert(
                            basePresenter.getCityTicketType(currentTicket.getDiscriminator()) == CityListDetail.TicketType.start_stop ?
                                    getLokaliseString(R.string.ticket_finished_alert_start_stop) :
                                    getLokaliseString(R.string.ticket_finished_alert_prepaid), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Confirming the finished alert completes the stop flow for
                                    // start_stop tickets, or returns RESULT_OK and closes the
                                    // screen for prepaid tickets.
                                    if (basePresenter.getCityTicketType(currentTicket.getDiscriminator()) == CityListDetail.TicketType.start_stop) {
                                        ticketStopSuccess();
                                    } else {
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                }
                            });
                } else {
                    // The runnable reschedules itself every 1000 ms only while the ticket remains
                    // ACTIVE.
                    ticketTimerHandler.postDelayed(updateTicketTimeRunnable, 1000);
                }
            }
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // Ticks stop while the activity is not visible; onResume posts them again for started
        // tickets.
        ticketTimerHandler.removeCallbacks(updateTicketTimeRunnable);
    }

    /**
     * Guards the detail button against repeated taps. It is cleared in onResume, so the button
     * works again after returning from the detail screen.
     */
    boolean openingTicketDetail = false;

    @Override
    protected void onResume() {
        super.onResume();
        openingTicketDetail = false;

        if (isStarted) {
            // The callback is removed before posting so that two self-rescheduling chains never
            // run at once, which would double the tick rate.
            ticketTimerHandler.removeCallbacks(updateTicketTimeRunnable);
            ticketTimerHandler.post(updateTicketTimeRunnable);
        }
    }

    @Override
    public void updateTicket(Ticket ticket) {
        // The base class updates the ticket first, and these branches then read the new
        // currentTicket.
        super.updateTicket(ticket);

        // A stopped ticket goes to the success screen with RESULT_OK; setResult runs before finish
        // so that the caller receives it.
        if (isStopped) {
            hideLoading();

            setResult(RESULT_OK);
            Intent intent = new Intent(this, TicketSuccessActivity.class);
            intent.putExtra("intent_ticket", currentTicket);
            startActivity(intent);
            finish();

        } else if (isStarted) {
            createLocalNotificationsFromTicket(currentTicket);
            // Extending a ticket cancels the scheduled push notifications of the ticket it
            // extends, identified by its reference id.
            if (currentTicket.isExtended()) cancelScheduledPushNotificationFromTicket(currentTicket.getReferenceTicketId());

            // Prepaid tickets go straight to the success screen once started, while start_stop
            // tickets stay here with a running timer and an ongoing notification.
            if (basePresenter.getCityTicketType(currentTicket.getDiscriminator()) == CityListDetail.TicketType.prepaid) {
                Intent intent = new Intent(this, TicketSuccessActivity.class);
                intent.putExtra("intent_ticket", currentTicket);
                startActivity(intent);

                setResult(RESULT_OK);
                finish();
            } else {
                showTicketTimerNotification(currentTicket);

                try {
                    // The alert appears only when the first service start date is later than the
                    // ticket's from date, for example from 08:00 with the first service start at
                    // 09:00.
                    if (currentTicket.getServiceStartDates() != null && currentTicket.getServiceStartDates().size() > 0 && currentTicket.getFirstServiceStartDate() != null && currentTicket.getFirstServiceStartDate().getCalendar().getTimeInMillis() > currentTicket.getFromDate().getCalendar().getTimeInMillis()) {
                        showInfoAlert(getLokaliseString(R.string.ticket_schedule_limit_alert), getLokaliseString(R.string.ticket_schedule_limit_start_alert));
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                startTicketTimer();
            }
        } else {
            // With neither flag set, the screen is rebuilt from the updated ticket.
            initTicket();
        }
    }

    @Override
    public void ticketError() {
        super.ticketError();
    }

    /**
     * Switches the screen into running mode. It hides loading, locks the payment method display,
     * restarts the timer, shows the detail and location buttons, sets stop labels, fills start and
     * maximum-end times for start_stop tickets, and reveals the ticket layout.
     */
    private void startTicketTimer() {
        hideLoading();

        initPaymentToken();
        // The payment method cannot be changed while the ticket runs, and its trailing drawable is
        // removed to match.
        layoutOnstreetPayment.setClickable(false);
        tvOnstreetPaymentBalance.setCompoundDrawables(null, null, null, null);

        ticketTimerHandler.removeCallbacks(updateTicketTimeRunnable);
        ticketTimerHandler.post(updateTicketTimeRunnable);

        tvTicketDetailButton.setVisibility(View.VISIBLE);

        layoutLocationButton.setVisibility(View.VISIBLE);

        if (currentTicket.getPromotion() != null && currentTicket.getPromotion().isActive() && currentTicket.getSummary() != null && currentTicket.getSummary().getDiscountPercent().doubleValue() == 100.0) {
            tvActionButton.setText(getLokaliseString(R.string.ticket_stop_button_promo));
        } else {
            tvActionButton.setText(getLokaliseString(R.string.ticket_stop_button));
        }


        // Times use the ui DateUtils format and dates use the domain DateUtils format; the end
        // comes from the maximum end date.
        if (basePresenter.getCityTicketType(currentTicket.getDiscriminator()) == CityListDetail.TicketType.start_stop) {
            try {
                tvStartTime.setText(DateUtils.calendarToDateString(currentTicket.getFromCalendar(), DateUtils.getFormat_HH_MM()));
                tvStartDate.setText(DateUtils.calendarToDateString(currentTicket.getFromCalendar(), com.brilerel.domain.DateUtils.getFormat_DD_MMM()));
                tvEndTime.setText(DateUtils.calendarToDateString(currentTicket.getMaxEndDateCalendar(), DateUtils.getFormat_HH_MM()));
                tvEndDate.setText(DateUtils.calendarToDateString(currentTicket.getMaxEndDateCalendar(), com.brilerel.domain.DateUtils.getFormat_DD_MMM()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        layoutTicket.setVisibility(View.VISIBLE);
    }

    @Override
    public void ticketStartError(DefaultApiError data) {
        super.ticketStartError(data);
    }

    @Override
    public void ticketStopError(DefaultApiError e) {
        super.ticketStopError(e);

        // The timer was removed in onStartStopButtonClicked before the request, so it is posted
        // again here to resume ticking after a failed stop.
        if (isStarted) {
            ticketTimerHandler.removeCallbacks(updateTicketTimeRunnable);
            ticketTimerHandler.post(updateTicketTimeRunnable);
        }
    }

    @OnClick(R.id.locationButton)
    public void onLocationButtonClicked() {
        // The map opens only when the coordinates and vehicle are present; it is labelled "brand
        // model - plate".
        if (currentTicket.getLatitude() != null && currentTicket.getLongitude() != null && currentTicket.getVehicle() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ticketId", currentTicketId);
            analyticsManager.sendEvent("TicketLocationButton", bundle);

            ApplicationUtils.openGoogleMapsLocation(this, currentTicket.getLatitude().doubleValue(), currentTicket.getLongitude().doubleValue(), currentTicket.getVehicle().getBrand() + " " + currentTicket.getVehicle().getModel() + " - " + currentTicket.getVehicle().getLicensePlate());
        }
    }

    @OnClick(R.id.tvTicketDetailButton)
    public void onDetailButtonClicked() {
        // The guard keeps a second tap from opening another detail screen before onResume clears
        // the flag.
        if (openingTicketDetail) {
            return;
        }

        openingTicketDetail = true;

        Bundle bundle = new Bundle();
        bundle.putString("ticketId", currentTicketId);
        analyticsManager.sendEvent("TicketDetailButton", bundle);

        Intent intent = new Intent(this, OnstreetTicketDetailInfoActivity.class);
        intent.putExtra("intent_ticket", currentTicketId);
        intent.putExtra("intent_address", tvAddress.getText());
        intent.putExtra("intent_payment", paymentToken);
        // The detail screen receives the ticket id, the current address text and the payment
        // token, and is started for a result with request code 16.
        startActivityForResult(intent, 16);
    }


    public void onExtendButtonClicked() {
        analyticsManager.sendEvent("ExtendTicket");
        showLoading();
        // Creates a new ticket from the current ticket's discriminator, rate, zone, vehicle and
        // coordinates, passing null for the last two arguments.
        presenter.createTicket(currentTicket.getDiscriminator(), currentTicket.getRateBase().getId(), currentTicket.getZone().getId(), currentTicket.getVehicle().getId(), currentTicket.getLatitude(), currentTicket.getLongitude(), null, null);
    }

    @Override
    public void onStartStopButtonClicked() {
        // Ticking pauses while the stop request is in flight; ticketStopError posts the timer
        // again if the request fails.
        if (isStarted) {
            ticketTimerHandler.removeCallbacks(updateTicketTimeRunnable);
        }

        super.onStartStopButtonClicked();
    }

    @Override
    public void onBackPressed() {
        // The overlay is hidden, but the base onBackPressed is still called afterwards in both
        // branches.
        if (moreInfoLayout.getVisibility() == View.VISIBLE) {
            onMoreInfoCloseButtonClicked();
        } else {
            if (isStarted) {
                // An active ticket returns RESULT_FIRST_USER; otherwise the result is left as it
                // was.
                setResult(RESULT_FIRST_USER);
            }
        }

        super.onBackPressed();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_ticket_checkout;
    }
}
