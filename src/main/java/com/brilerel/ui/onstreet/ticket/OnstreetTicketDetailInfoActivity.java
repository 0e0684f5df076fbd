/*
 * Renders the detail screen of a single on-street parking ticket from the inherited currentTicket.
 * It shows a fixed map at the ticket position, start and end times, a price breakdown (base price,
 * rate modifiers, applied fee, commission, discount, total) and a pay or stop button. initTicket
 * fills every view and then asks the presenter for either ticket info or the payment token list,
 * showing a loader first; paymentTokensListSuccess makes the root layout visible. updateTicket
 * either opens the success screen and finishes, or calls initTicket again, so each step in
 * initTicket must be safe to repeat. The activity lifecycle callbacks are forwarded to the
 * embedded MapView.
 */
package com.brilerel.ui.onstreet.ticket;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.brilerel.R;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.data.utils.NumberUtils;
import com.brilerel.domain.DateUtils;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.domain.entities.api.ticket.TicketRateModifier;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.ui.utils.ApplicationUtils;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

import java.text.ParseException;

/**
 * Relies on currentTicket, presenter, basePresenter, analyticsManager, isSuccess and the payment
 * views, all inherited from OnstreetTicketBaseActivity.
 */
public class OnstreetTicketDetailInfoActivity extends OnstreetTicketBaseActivity {
    /**
     * Each view field below is bound by ButterKnife to the view with the matching id in the layout
     * returned by getContentView.
     */
    @BindView(R.id.layoutRoot)
    ViewGroup layoutRoot;
    @BindView(R.id.scrollView)
    View scrollView;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.layoutInfo)
    View layoutInfo;
    @BindView(R.id.tvZoneName)
    TextView tvZoneName;
    @BindView(R.id.tvTicketId)
    TextView tvTicketId;
    @BindView(R.id.layoutTicketId)
    View layoutTicketId;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    @BindView(R.id.layoutOnstreetMapPoi)
    View layoutOnstreetMapPoi;
    @BindView(R.id.ivOnstreetMapPoi)
    ImageView ivOnstreetMapPoi;
    @BindView(R.id.layoutMap)
    View layoutMap;
    @BindView(R.id.layoutProductPrice)
    View layoutProductPrice;
    @BindView(R.id.tvProductPrice)
    TextView tvProductPrice;
    @BindView(R.id.tvProductPriceDesc)
    TextView tvProductPriceDesc;
    @BindView(R.id.layoutModifier)
    LinearLayout layoutModifier;
    @BindView(R.id.layoutAppliedFee)
    View layoutAppliedFee;
    @BindView(R.id.tvAppliedFee)
    TextView tvAppliedFee;
    @BindView(R.id.tvAppliedFeeDescription)
    TextView tvAppliedFeeDescription;
    @BindView(R.id.layoutBaseRatePrice)
    View layoutBaseRatePrice;
    @BindView(R.id.tvBaseRatePrice)
    TextView tvBaseRatePrice;
    @BindView(R.id.tvBaseRateBonusDescription)
    TextView tvBaseRateBonusDescription;
    @BindView(R.id.tvCommission)
    TextView tvCommission;
    @BindView(R.id.tvCommissionDescription)
    TextView tvCommissionDescription;
    @BindView(R.id.tvProductTime)
    TextView tvProductTime;
    @BindView(R.id.layoutPromoDiscount)
    View layoutPromoDiscount;
    @BindView(R.id.tvDiscountPercent)
    TextView tvDiscountPercent;
    @BindView(R.id.tvDiscountValue)
    TextView tvDiscountValue;
    @BindView(R.id.tvCostIdentifier)
    TextView tvCostIdentifier;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.layoutBottomPay)
    View layoutBottomPay;
    @BindView(R.id.tvPayButton)
    DesignSystemButton tvPayButton;


    @Override
    protected int getContentView() {
        return R.layout.activity_ticket_detail_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // MapView needs its host to forward onCreate, passing the saved state so the map can
        // restore itself. This runs after super.onCreate because it dereferences the bound mapView
        // field.
        mapView.onCreate(savedInstanceState);
    }

    private void initMap() {
        // The map loads asynchronously, so the setup below runs later, in the ready callback, and
        // not during initMap itself.
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                googleMap.getUiSettings().setMyLocationButtonEnabled(false);
                googleMap.getUiSettings().setScrollGesturesEnabled(false);
                googleMap.getUiSettings().setZoomControlsEnabled(false);
                // Switching off all gestures covers the scroll setting above as well, which leaves
                // the map as a fixed, non-interactive preview.
                googleMap.getUiSettings().setAllGesturesEnabled(false);

                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(OnstreetTicketDetailInfoActivity.this, R.raw.custom_map_style));

                // Maps is initialized before CameraUpdateFactory is used on the next line. Zoom
                // level 17 frames the streets around the ticket's latitude and longitude.
                MapsInitializer.initialize(OnstreetTicketDetailInfoActivity.this);
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentTicket.getLatitude(), currentTicket.getLongitude()), 17));
            }
        });
    }


    @Override
    protected void initTicket() {
        super.initTicket();

        // Much of the code below reads getSummary() without a null check, so a ticket without a
        // summary is reported through ticketError and nothing is rendered.
        if (currentTicket.getSummary() == null) {
            ticketError();
            return;
        }

        // Runs on every initTicket call, including re-renders from updateTicket. Each call
        // requests the map again and re-centers it.
        initMap();

        try {
            // The end time comes from toValue when it is present, otherwise from maxEndDate. If
            // both are null, tvEndDate keeps whatever text it already had. A ParseException on the
            // start date also skips the end date, and the rest of the screen is still filled.
            tvStartDate.setText(com.brilerel.ui.utils.DateUtils.calendarToDateString(currentTicket.getFromCalendar(), DateUtils.getFormat_DD_MMM_HH_MM()));
            if (currentTicket.getToValue() != null) {
                tvEndDate.setText(com.brilerel.ui.utils.DateUtils.calendarToDateString(currentTicket.getToCalendar(), DateUtils.getFormat_DD_MMM_HH_MM()));
            } else if (currentTicket.getMaxEndDateValue() != null) {
                tvEndDate.setText(com.brilerel.ui.utils.DateUtils.calendarToDateString(currentTicket.getMaxEndDateCalendar(), DateUtils.getFormat_DD_MMM_HH_MM()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        tvTicketId.setText(getLokaliseString(R.string.ticket_more_info_identifier_text) + ": " + currentTicket.getAuthorizationId());

        tvBaseRatePrice.setText(MoneyUtils.init(currentTicket.getSummary().getProductGrossPrice().doubleValue(), true).build());

        // The product price row is hidden only when both the price and its description are null. A
        // numeric price is shown only when it is positive; for example, a base price of 0 with a
        // description shows the description instead.
        if (currentTicket.getBasePrice() == null && currentTicket.getBasePriceDescription() == null) {
            layoutProductPrice.setVisibility(View.GONE);
        } else {
            if (currentTicket.getBasePrice() != null && currentTicket.getBasePrice().intValue() > 0) {
                tvProductPrice.setVisibility(View.VISIBLE);
                tvProductPriceDesc.setVisibility(View.GONE);
                tvProductPrice.setText(MoneyUtils.init(currentTicket.getBasePrice().intValue(), true).setSuffix("/h").build());
            } else {
                tvProductPrice.setVisibility(View.GONE);
                tvProductPriceDesc.setVisibility(View.VISIBLE);
                tvProductPriceDesc.setText(currentTicket.getBasePriceDescription());
            }
        }

        // removeAllViews comes first so that a re-render after updateTicket does not add the
        // modifier rows a second time.
        if (currentTicket.getRateModifiers() != null && currentTicket.getRateModifiers().size() > 0) {
            layoutModifier.setVisibility(View.VISIBLE);
            layoutModifier.removeAllViews();

            for (TicketRateModifier modifier : currentTicket.getRateModifiers()) {
                View row = getLayoutInflater().inflate(R.layout.item_list_ticket_modifiers, null);

                TextView tvValue = row.findViewById(R.id.tvModifier);
                TextView tvDescription = row.findViewById(R.id.tvModifierDescription);

                // Check if descriptionKey has translation
                if (!TextUtils.isEmpty(modifier.getDescriptionKey()) && !TextUtils.isEmpty(ApplicationUtils.getStringResource(this, modifier.getDescriptionKey()))) {
                    tvDescription.setText(ApplicationUtils.getStringResource(this, modifier.getDescriptionKey()));
                } else {
                    tvDescription.setText(modifier.getDescription());
                }

                // A modifier with a price value is shown as a per-hour amount. Any other non-null
                // value is read as a percentage where 100 is neutral and is appended to the
                // description: 120 gives "+20%", 85 gives "-15%" (the minus comes from the number
                // itself), and 100 gives "+0%". With a null value, only the description is shown.
                if (modifier.getValue() != null && modifier.isPriceValue()) {
                    tvValue.setText(MoneyUtils.init(modifier.getValue().intValue(), true).setSuffix("/h").build());
                } else {
                    tvValue.setText("");

                    if (modifier.getValue() != null) {
                        int percent = modifier.getValue().intValue() - 100;
                        tvDescription.setText(tvDescription.getText() + ": " + (percent >= 0 ? "+" : "") + percent + "%");
                    }
                }

                layoutModifier.addView(row);
            }
        } else {
            layoutModifier.setVisibility(View.GONE);
        }

        // The applied fee row appears only when an applied price exists. Its label joins the local
        // rate text and the modifier text with " + ".
        if (currentTicket.getAppliedPrice() != null) {
            layoutAppliedFee.setVisibility(View.VISIBLE);
            tvAppliedFeeDescription.setText(getLokaliseString(R.string.ticket_more_info_local_rate_text) + " + " + getLokaliseString(R.string.ticket_more_info_modificator_text));
            tvAppliedFee.setText(MoneyUtils.init(currentTicket.getAppliedPrice().intValue(), true).setSuffix("/h").build());
        } else {
            layoutAppliedFee.setVisibility(View.GONE);
        }



        // For cities that are not segment cities, builds a multi-line note from the base rate
        // text, the vehicle type and the large family flag. A newline is added only when text is
        // already there, and the note is hidden when it ends up empty. Segment cities never show
        // this note.
        if (!presenter.isSegmentsCity(currentTicket.getDiscriminator())) {
            //Base rate bonus description
            String baseBonusDescription = getLokaliseString(R.string.ticket_more_info_rate_base_text);
            if (!TextUtils.isEmpty(currentTicket.getVehicleType())) {
                if (baseBonusDescription.length() > 0 ) baseBonusDescription += "\n";
                baseBonusDescription += getLokaliseString(R.string.ticket_more_info_vehicle_type_text) + " " + currentTicket.getVehicleType();
            }
            if (currentTicket.getLargeFamily() != null && currentTicket.getLargeFamily()) {
                if (baseBonusDescription.length() > 0 ) baseBonusDescription += "\n";
                baseBonusDescription += getLokaliseString(R.string.ticket_more_info_lage_family_text);
            }

            if (TextUtils.isEmpty(baseBonusDescription)) {
                tvBaseRateBonusDescription.setVisibility(View.GONE);
            } else {
                tvBaseRateBonusDescription.setVisibility(View.VISIBLE);
                tvBaseRateBonusDescription.setText(baseBonusDescription);
            }
        } else {
            tvBaseRateBonusDescription.setVisibility(View.GONE);
        }

        tvCommission.setText(MoneyUtils.init(currentTicket.getSummary().getCommissionGrossPrice().doubleValue(), true).build());

        // The commission explanation is shown only for a positive commission percent, formatted
        // into the localized template.
        if (currentTicket.getSummary().getCommissionPercent() > 0) {
            tvCommissionDescription.setVisibility(View.VISIBLE);
            tvCommissionDescription.setText(String.format(getLokaliseString(R.string.ticket_more_info_commission_extra_info_text), NumberUtils.getPercentString(currentTicket.getSummary().getCommissionPercent().doubleValue())));
        } else {
            tvCommissionDescription.setVisibility(View.GONE);
        }

        try {
            // Prepaid tickets show the full span from start to end. Other tickets cap the end at
            // the current time: a ticket from 10:00 to 12:00 viewed at 11:15 shows 75 minutes so
            // far.
            if (basePresenter.getCityTicketType(currentTicket.getDiscriminator()) == CityListDetail.TicketType.prepaid) {
                tvProductTime.setText(com.brilerel.ui.utils.DateUtils.getElapsedTime(this, currentTicket.getFromCalendar().getTimeInMillis(), currentTicket.getEndDate().getTimeInMillis(), false, true));
            } else {
                tvProductTime.setText(com.brilerel.ui.utils.DateUtils.getElapsedTime(this, currentTicket.getFromCalendar().getTimeInMillis(), Math.min(currentTicket.getEndDate().getTimeInMillis(), System.currentTimeMillis()), false, true));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // The discount block needs an active promotion and a non-null discount percent. A positive
        // discount amount is shown negated (1.5 is displayed as -1.5); zero or a negative amount
        // is shown as is.
        if (currentTicket.getPromotion() != null && currentTicket.getPromotion().isActive() && currentTicket.getSummary().getDiscountPercent() != null) {
            layoutPromoDiscount.setVisibility(View.VISIBLE);

            tvDiscountPercent.setText(String.format(getLokaliseString(R.string.promo_discount_percent_ticket),
                    currentTicket.getSummary().getDiscountPercent().intValue() + "%"));

            if (currentTicket.getSummary().getDiscount() > 0) {
                tvDiscountValue.setText(MoneyUtils.init(-currentTicket.getSummary().getDiscount().doubleValue(), true).build());
            } else {
                tvDiscountValue.setText(MoneyUtils.init(currentTicket.getSummary().getDiscount().doubleValue(), true).build());
            }

            // Update pay button text
            if (currentTicket.getTicketStatus() != Ticket.TicketStatus.NOT_STARTED && currentTicket.getTicketStatus() != Ticket.TicketStatus.UNPAID) {
                if (currentTicket.getSummary().getDiscountPercent().doubleValue() == 100) {
                    tvPayButton.setText(getLokaliseString(R.string.ticket_stop_button_promo));
                } else {
                    tvPayButton.setText(getLokaliseString(R.string.ticket_stop_button));
                }
            } else {
                tvPayButton.setText(getLokaliseString(R.string.ticket_pay_button));
            }
        } else {
            layoutPromoDiscount.setVisibility(View.GONE);


            // Update pay button text
            if (currentTicket.getTicketStatus() != Ticket.TicketStatus.NOT_STARTED && currentTicket.getTicketStatus() != Ticket.TicketStatus.UNPAID) {
                tvPayButton.setText(getLokaliseString(R.string.ticket_stop_button));
            } else {
                tvPayButton.setText(getLokaliseString(R.string.ticket_pay_button));
            }
        }

        // The tax identifier line is filled in for every ticket. Further down it is made visible
        // only for segment cities; INVISIBLE keeps its space in the layout for the others.
        tvCostIdentifier.setText(getLokaliseString(R.string.ticket_more_info_nif_text) + ": " + currentTicket.getVatNumber());
        tvPrice.setText(MoneyUtils.init(currentTicket.getSummary().getTotalGrossPrice().intValue(), true).build());

        // The rate color is applied only when it begins with "#", as a tint on the ticket id
        // badge, together with the map marker. When that check fails, the tint and the marker
        // visibility are left as they were.
        if (currentTicket.getRateBase().getColor() != null &&
                currentTicket.getRateBase().getColor().length() > 0 &&
                currentTicket.getRateBase().getColor().startsWith("#")) {

            ViewCompat.setBackgroundTintList(layoutTicketId, ColorStateList.valueOf(Color.parseColor(currentTicket.getRateBase().getColor())));
            layoutOnstreetMapPoi.setVisibility(View.VISIBLE);
        }


        // Segment cities show the ticket address as the title and hide the base rate row. Other
        // cities show the localized zone prefix, the external id, the zone name and the rate name
        // in brackets.
        if (presenter.isSegmentsCity(currentTicket.getDiscriminator())) {
            tvZoneName.setText(currentTicket.getAddress());
            tvCostIdentifier.setVisibility(View.VISIBLE);
            layoutBaseRatePrice.setVisibility(View.GONE);
        } else {
            tvZoneName.setText(getLokaliseString(R.string.map_zone_text) + " " + currentTicket.getZone().getExternalId() + " - " + currentTicket.getZone().getName() + " (" + currentTicket.getRateBase().getName() + ")");
            tvCostIdentifier.setVisibility(View.INVISIBLE);
            layoutBaseRatePrice.setVisibility(View.VISIBLE);
        }


        // The reverse geocoding lookup runs only while the address view is empty, so later
        // re-renders do not query it again once it has been filled.
        if (TextUtils.isEmpty(tvAddress.getText())) {
            getGeocoderAddress(tvAddress, currentTicket.getLatitude(), currentTicket.getLongitude());
        }


        // The bottom pay bar is shown only for UNPAID tickets.
        if (currentTicket.getTicketStatus() == Ticket.TicketStatus.UNPAID) {
            layoutBottomPay.setVisibility(View.VISIBLE);
        } else {
            layoutBottomPay.setVisibility(View.GONE);
        }



        // The inherited payment row is shown without its icons and ignores taps on this screen.
        tvOnstreetPaymentBalance.setCompoundDrawables(null, null, null, null);
        layoutOnstreetPayment.setClickable(false);



        // Both branches show the loader before the request. Segment cities fetch ticket info by
        // rate, city, license plate and configuration; the others fetch the payment token list,
        // whose success handler reveals layoutRoot.
        if (basePresenter.isSegmentsCity(currentTicket.getDiscriminator())) {
            showLoading();
            presenter.getTicketInfo(
                    currentTicket.getDiscriminator(),
                    currentTicket.getRateBase().getId(),
                    currentTicket.getZone().getCityId(),
                    currentTicket.getVehicle().getLicensePlate(),
                    currentTicket.getConfigurationId()
            );
        } else {
            showLoading();
            presenter.getPaymentTokensList();
        }
    }

    /**
     * Routes the layout's back button through the normal back handling.
     */
    @OnClick(R.id.back_button)
    public void onBackButtonClicked() {
        onBackPressed();
    }

    /**
     * UNPAID tickets are logged as a payment from the detail screen and go through the base
     * payment flow. Any other status is logged as a stop: start_stop cities stop through
     * onStartStopButtonClicked, and the rest use the base payment flow.
     */
    @Override
    @OnClick(R.id.tvPayButton)
    public void onPayButtonClicked() {
        if (currentTicket.getTicketStatus() != Ticket.TicketStatus.UNPAID) {
            if (basePresenter.getCityTicketType(currentTicket.getDiscriminator()) == CityListDetail.TicketType.start_stop) {
                analyticsManager.sendEvent("StopTicketFromDetail");

                onStartStopButtonClicked();
            } else {
                analyticsManager.sendEvent("StopTicketFromDetail");

                super.onPayButtonClicked();
            }
        } else {
            analyticsManager.sendEvent("PayUnpaidTicketFromDetail");

            super.onPayButtonClicked();
        }
    }

    @Override
    public boolean paymentTokensListSuccess(PaymentMethodsList paymentMethodsList, WalletBalance walletBalance) {
        // The base class handles the payment data first; only then is the root layout made
        // visible.
        super.paymentTokensListSuccess(paymentMethodsList, walletBalance);
        layoutRoot.setVisibility(View.VISIBLE);
        return false;
    }

    /**
     * Left empty on purpose, so the base class's payment tooltip never appears on this screen.
     */
    @Override
    protected void showPaymentTooltip() {
        //Prevent show payment tooltip
    }


    @Override
    public void updateTicket(Ticket ticket) {
        super.updateTicket(ticket);

        // On success, the ticket success screen opens with currentTicket under "intent_ticket",
        // the caller gets RESULT_OK, and this screen closes. Otherwise the updated ticket is
        // rendered again through initTicket.
        if (isSuccess) {
            // Show ticket success screen
            Intent ticketSuccessIntent = new Intent(this, TicketSuccessActivity.class);
            ticketSuccessIntent.putExtra("intent_ticket", currentTicket);
            startActivity(ticketSuccessIntent);

            setResult(Activity.RESULT_OK);

            finish();
        } else {
            initTicket();
        }
    }





    /**
     * Each lifecycle callback from here on is forwarded to the MapView, as the maps library
     * requires of its host.
     */
    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map is destroyed only after the activity's own teardown in super.onDestroy.
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void ticketStartSuccess() {
        super.ticketStartSuccess();
        // Once the base class has handled a successful start, local notifications are scheduled
        // from the current ticket.
        createLocalNotificationsFromTicket(currentTicket);
    }
}
