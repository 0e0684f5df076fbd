/*
 * Shows the confirmation screen after an on-street parking ticket is bought, built from a Ticket
 * passed in the launching intent under "intent_ticket". After Dagger injection in setupComponent,
 * initView runs bindData first, because every later step reads the ticket it stores in
 * currentTicket. initTicket fills the dates, price breakdown, modifiers, commission, promotion and
 * title, and sends purchase analytics. checkAdvertising reads an ad list from Firebase Remote
 * Config and loads its banner with a slide-in, and the ticket timer notification is then shown.
 * The ad click and close handlers reuse the purchaseAd chosen there, and the close and bookings
 * buttons end the screen.
 */
package com.brilerel.ui.onstreet.ticket;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.data.utils.Debugger;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.data.utils.NumberUtils;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.onstreet.ticket.DaggerTicketSuccessComponent;
import com.brilerel.di.core.onstreet.ticket.TicketSuccessModule;
import com.brilerel.domain.DateUtils;
import com.brilerel.domain.entities.api.banner.PurchaseAdsList;
import com.brilerel.domain.entities.api.banner.PurchaseAdvertising;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.domain.entities.api.ticket.TicketRateModifier;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.presentation.onstreet.ticket.TicketSuccessPresenter;
import com.brilerel.presentation.onstreet.ticket.TicketSuccessView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.utils.ApplicationUtils;

import java.text.ParseException;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts as the TicketSuccessView that setupComponent hands to TicketSuccessModule.
 */
public class TicketSuccessActivity extends BaseActivity implements TicketSuccessView {
    @BindView(R.id.tvSuccessTitle)
    TextView tvSuccessTitle;
    @BindView(R.id.tvSuccessDescription)
    TextView tvSuccessDescription;
    @BindView(R.id.tvSuccessSubtitle)
    TextView tvSuccessSubtitle;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvCostIdentifier)
    TextView tvCostIdentifier;

    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    @BindView(R.id.tvProductTime)
    TextView tvProductTime;
    @BindView(R.id.tvProductPriceDesc)
    TextView tvProductPriceDesc;
    @BindView(R.id.tvProductPrice)
    TextView tvProductPrice;
    /**
     * Shown for every ticket type except start_stop, as set at the end of initTicket.
     */
    @BindView(R.id.layoutBaseRatePrice)
    View layoutBaseRatePrice;
    @BindView(R.id.tvBaseRateBonusDescription)
    TextView tvBaseRateBonusDescription;
    @BindView(R.id.tvBaseRatePrice)
    TextView tvBaseRatePrice;
    /**
     * initTicket fills this with one inflated row per rate modifier.
     */
    @BindView(R.id.layoutModifier)
    LinearLayout layoutModifier;
    @BindView(R.id.layoutProductPrice)
    View layoutProductPrice;
    @BindView(R.id.layoutAppliedFee)
    View layoutAppliedFee;
    @BindView(R.id.tvAppliedFeeDescription)
    TextView tvAppliedFeeDescription;
    @BindView(R.id.tvAppliedFee)
    TextView tvAppliedFee;
    @BindView(R.id.tvCommissionDescription)
    TextView tvCommissionDescription;
    @BindView(R.id.tvCommission)
    TextView tvCommission;
    @BindView(R.id.layoutPromoDiscount)
    View layoutPromoDiscount;
    @BindView(R.id.tvDiscountPercent)
    TextView tvDiscountPercent;
    @BindView(R.id.tvDiscountValue)
    TextView tvDiscountValue;

    @Inject
    TicketSuccessPresenter presenter;
    @Inject
    ImageProvider imageProvider;

    @BindView(R.id.layoutRoot)
    View layoutRoot;

    /**
     * Ad slot: INVISIBLE while the banner loads, VISIBLE once it has loaded, and GONE when there
     * is no ad, when the load or the JSON fails, or after the user closes it.
     */
    @BindView(R.id.layoutAd)
    View layoutAd;
    @BindView(R.id.ivAdvertising)
    ImageView ivAdvertising;
    /**
     * The active ad picked in checkAdvertising. The banner callback and the ad click and close
     * handlers read its name and URLs.
     */
    private PurchaseAdvertising purchaseAd;

    /**
     * Set by bindData from the intent and read by every rendering and analytics method here.
     */
    private Ticket currentTicket;
    private FirebaseRemoteConfig firebaseRemoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This dereferences the injected presenter, so injection must already have happened by the
        // time super.onCreate returns.
        presenter.onViewCreated();
    }

    @Override
    protected void initialAnalyticsScreenView() {
        Bundle params = new Bundle();
        params.putString("parkingLocation", "on street");
        // The city name is resolved from the ticket's discriminator, so currentTicket must already
        // be set by bindData when this runs.
        params.putString("city", basePresenter.getCity(currentTicket.getDiscriminator()).getName());
        analyticsManager.sendScreenNameEvent("booking confirmation", "purchase", params);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_ticket_success;
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // Builds the screen's Dagger component and injects the activity.
        // TicketSuccessActivity_MembersInjector fills the base-class fields first, then
        // imageProvider and presenter. The activity itself is given to both modules.
        DaggerTicketSuccessComponent.builder()
                .brilerelComponent(brilerelComponent)
                .ticketSuccessModule(new TicketSuccessModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build().inject(this);
    }

    @Override
    public void initView() {
        // Must come first, because initTicket and showTicketTimerNotification read the
        // currentTicket it sets.
        bindData();

        initTicket();

        checkAdvertising();

        showTicketTimerNotification(currentTicket);
    }

    private void checkAdvertising() {
        String language = Locale.getDefault().getLanguage().toLowerCase();
        Debugger.i(language);
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // The "purchase_ads" value is parsed as JSON into PurchaseAdsList. Malformed JSON is
        // caught below and hides the slot, and a null parse result hides it as well.
        String purchaseAds = firebaseRemoteConfig.getString("purchase_ads");
        try {
            PurchaseAdsList purchaseAdsList = new Gson().fromJson(purchaseAds, PurchaseAdsList.class);
            if (purchaseAdsList != null) {
                // Only an active ad of banner type ON is used. With none, the slot is hidden.
                purchaseAd = purchaseAdsList.getActiveAd(PurchaseAdvertising.BannerType.ON);
                if (purchaseAd != null) {
                    // INVISIBLE rather than VISIBLE while loading, so nothing shows until the
                    // listener below picks GONE or VISIBLE.
                    layoutAd.setVisibility(View.INVISIBLE);
                    imageProvider.loadFit(this, purchaseAd.getImageUrl(), ivAdvertising, new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            layoutAd.setVisibility(View.GONE);
                            // Returning false lets Glide carry on with its default failure
                            // handling on the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The shown event is sent only after the image is ready, so a failed
                            // load is never counted as shown.
                            Bundle params = new Bundle();
                            params.putString("name", purchaseAd.getName());
                            analyticsManager.sendEvent("PurchaseAdShown", params);

                            layoutAd.setVisibility(View.VISIBLE);
                            // Slides the banner up from one full height of itself below (Y delta 1
                            // to 0, relative to self) into place over 200 ms.
                            TranslateAnimation slideUp2 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
                            slideUp2.setDuration(200);
                            layoutAd.startAnimation(slideUp2);
                            // Returning false lets Glide set the drawable on ivAdvertising as
                            // usual.
                            return false;
                        }
                    });
                } else {
                    layoutAd.setVisibility(View.GONE);
                }
            } else {
                layoutAd.setVisibility(View.GONE);
            }
        } catch (JsonSyntaxException e) {
            layoutAd.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    private void bindData() {
        // Reads the ticket that the starting component put under "intent_ticket".
        currentTicket = (Ticket) getIntent().getSerializableExtra("intent_ticket");
    }

    @OnClick(R.id.closeButton)
    public void onCloseButtonClicked() {
        Bundle params = new Bundle();
        // Logs which ticket was closed before the activity finishes.
        params.putString("ticketId", currentTicket.getId());
        analyticsManager.sendEvent("CloseTicketSuccess", params);

        finish();
    }

    private void initTicket() {
        // The purchase event is sent each time initTicket runs, before any view is filled. It
        // carries the city's ticket type and name, both resolved from the discriminator.
        analyticsManager.sendOnstreetPurchaseEvent(basePresenter.getCityTicketType(currentTicket.getDiscriminator()),
                currentTicket,
                basePresenter.getCity(currentTicket.getDiscriminator()).getName(),
                currentTicket.getZone().getName());

        // ShowTicketSuccess is only sent when there is a summary. The duration is added only when
        // the ticket has one.
        if (currentTicket.getSummary() != null) {
            Bundle paramsShow = new Bundle();
            paramsShow.putString("ticketId", currentTicket.getId());
            paramsShow.putString("amount", currentTicket.getSummary().getTotalGrossPrice().toString());
            if (currentTicket.getDuration() != null) {
                paramsShow.putString("duration", currentTicket.getDuration().toString());
            }
            analyticsManager.sendEvent("ShowTicketSuccess", paramsShow);
        }

        try {
            // The end date prefers the "to" value and falls back to the maximum end date. When
            // both are null it keeps the layout's text.
            tvStartDate.setText(com.brilerel.ui.utils.DateUtils.calendarToDateString(currentTicket.getFromCalendar(), DateUtils.getFormat_DD_MMM_HH_MM()));
            if (currentTicket.getToValue() != null) {
                tvEndDate.setText(com.brilerel.ui.utils.DateUtils.calendarToDateString(currentTicket.getToCalendar(), DateUtils.getFormat_DD_MMM_HH_MM()));
            } else if (currentTicket.getMaxEndDateValue() != null) {
                tvEndDate.setText(com.brilerel.ui.utils.DateUtils.calendarToDateString(currentTicket.getMaxEndDateCalendar(), DateUtils.getFormat_DD_MMM_HH_MM()));
            }
        } catch (ParseException e) {
            // A parse failure is only logged, so the rest of the screen is still filled.
            e.printStackTrace();
        }
        tvBaseRatePrice.setText(MoneyUtils.init(currentTicket.getSummary().getProductGrossPrice().doubleValue(), true).build());
        // Product price row: hidden when there is neither a base price nor a description. A
        // positive base price shows as an amount per hour. Otherwise the description is shown, so
        // a base price of 0 with a description shows the description text.
        if (currentTicket.getBasePrice() == null && currentTicket.getBasePriceDescription() == null) {
            layoutProductPrice.setVisibility(View.GONE);
        } else if (currentTicket.getBasePrice() != null && currentTicket.getBasePrice().intValue() > 0) {
            tvProductPrice.setVisibility(View.VISIBLE);
            tvProductPriceDesc.setVisibility(View.GONE);
            // The base price is in whole cents, as the total is.
            tvProductPrice.setText(MoneyUtils.init(currentTicket.getBasePrice().intValue(), true).setSuffix("/h").build());
        } else {
            tvProductPrice.setVisibility(View.GONE);
            tvProductPriceDesc.setVisibility(View.VISIBLE);
            tvProductPriceDesc.setText(currentTicket.getBasePriceDescription());
        }
        // One row is inflated and appended per modifier. A null or empty list hides the whole
        // modifier block.
        if (currentTicket.getRateModifiers() != null && currentTicket.getRateModifiers().size() > 0) {
            layoutModifier.setVisibility(View.VISIBLE);
            for (TicketRateModifier mod : currentTicket.getRateModifiers()) {
                View modifierView = getLayoutInflater().inflate(R.layout.item_list_ticket_modifiers, null);
                TextView tvModifier = modifierView.findViewById(R.id.tvModifier);
                TextView tvModifierDescription = modifierView.findViewById(R.id.tvModifierDescription);
                // Localized text for the description key wins over the raw description, but only
                // when the key is non-empty and the lookup returns non-empty text.
                if (!TextUtils.isEmpty(mod.getDescriptionKey()) && !TextUtils.isEmpty(ApplicationUtils.getStringResource(this, mod.getDescriptionKey()))) {
                    tvModifierDescription.setText(ApplicationUtils.getStringResource(this, mod.getDescriptionKey()));
                } else {
                    tvModifierDescription.setText(mod.getDescription());
                }
                // Price modifiers show their value as an amount per hour. Any other modifier, or
                // one with a null value, gets a blank amount.
                if (mod.getValue() != null && mod.isPriceValue()) {
                    tvModifier.setText(MoneyUtils.init(mod.getValue().intValue(), true).setSuffix("/h").build());
                } else {
                    // Percentage modifiers are relative to 100, shown as a signed difference
                    tvModifier.setText("");
                    if (mod.getValue() != null) {
                        // For example, 120 gives +20%, 100 gives +0% and 85 gives -15%. The plus
                        // sign is added only for values that are not negative, because negative
                        // ones already carry a minus.
                        int modifierModifier = mod.getValue().intValue() - 100;
                        // Appends to the description chosen above instead of replacing it.
                        tvModifierDescription.setText(tvModifierDescription.getText() + ": " + (modifierModifier >= 0 ? "+" : "") + modifierModifier + "%");
                    }
                }
                layoutModifier.addView(modifierView);
            }
        } else {
            layoutModifier.setVisibility(View.GONE);
        }
        // The applied fee row appears only when an applied price exists. Its label is the local
        // rate text plus the modifier text, and the amount is per hour.
        if (currentTicket.getAppliedPrice() != null) {
            layoutAppliedFee.setVisibility(View.VISIBLE);
            tvAppliedFeeDescription.setText(getLokaliseString(R.string.ticket_more_info_local_rate_text) + " + " + getLokaliseString(R.string.ticket_more_info_modificator_text));
            tvAppliedFee.setText(MoneyUtils.init(currentTicket.getAppliedPrice().intValue(), true).setSuffix("/h").build());
        } else {
            layoutAppliedFee.setVisibility(View.GONE);
        }
        // start_stop tickets never show the rate bonus text. Other types build it line by line
        // from the base text, vehicle type and large-family flag.
        if (basePresenter.getCityTicketType(currentTicket.getDiscriminator()) != CityListDetail.TicketType.start_stop) {
            String rateBonusDescription = getLokaliseString(R.string.ticket_more_info_rate_base_text);
            if (!TextUtils.isEmpty(currentTicket.getVehicleType())) {
                // A newline is added only when text already exists, so the first non-empty part
                // starts the string without a leading break. An empty base text plus a vehicle
                // type gives a single line.
                if (rateBonusDescription.length() > 0)
                    rateBonusDescription += "\n";
                rateBonusDescription += getLokaliseString(R.string.ticket_more_info_vehicle_type_text) + " " + currentTicket.getVehicleType();
            }
            if (currentTicket.getLargeFamily() != null && currentTicket.getLargeFamily()) {
                if (rateBonusDescription.length() > 0)
                    rateBonusDescription += "\n";
                rateBonusDescription += getLokaliseString(R.string.ticket_more_info_lage_family_text);
            }
            // If every part is empty, the view is hidden instead of showing a blank line.
            if (TextUtils.isEmpty(rateBonusDescription)) {
                tvBaseRateBonusDescription.setVisibility(View.GONE);
            } else {
                tvBaseRateBonusDescription.setVisibility(View.VISIBLE);
                tvBaseRateBonusDescription.setText(rateBonusDescription);
            }
        } else {
            tvBaseRateBonusDescription.setVisibility(View.GONE);
        }
        // The commission amount is always set. The explanatory line appears only for a commission
        // percent above zero, with the percent formatted into the localized template.
        tvCommission.setText(MoneyUtils.init(currentTicket.getSummary().getCommissionGrossPrice().doubleValue(), true).build());
        if (currentTicket.getSummary().getCommissionPercent() > 0) {
            tvCommissionDescription.setVisibility(View.VISIBLE);
            tvCommissionDescription.setText(String.format(getLokaliseString(R.string.ticket_more_info_commission_extra_info_text), NumberUtils.getPercentString(currentTicket.getSummary().getCommissionPercent().doubleValue())));
        } else {
            tvCommissionDescription.setVisibility(View.GONE);
        }
        try {
            // Prepaid tickets show their full booked span. Other types clamp the end to now, so a
            // ticket that started 30 minutes ago with an end two hours away shows 30 minutes.
            if (basePresenter.getCityTicketType(currentTicket.getDiscriminator()) == CityListDetail.TicketType.prepaid) {
                tvProductTime.setText(com.brilerel.ui.utils.DateUtils.getElapsedTime(this, currentTicket.getFromCalendar().getTimeInMillis(), currentTicket.getEndDate().getTimeInMillis(), false, true));
            } else {
                tvProductTime.setText(com.brilerel.ui.utils.DateUtils.getElapsedTime(this, currentTicket.getFromCalendar().getTimeInMillis(), Math.min(currentTicket.getEndDate().getTimeInMillis(), System.currentTimeMillis()), false, true));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The promo row needs a promotion that is active and a discount percent in the summary.
        if (currentTicket.getPromotion() != null && currentTicket.getPromotion().isActive() && currentTicket.getSummary().getDiscountPercent() != null) {
            layoutPromoDiscount.setVisibility(View.VISIBLE);
            tvDiscountPercent.setText(String.format(getLokaliseString(R.string.promo_discount_percent_ticket), currentTicket.getSummary().getDiscountPercent().intValue() + "%"));
            // A positive discount is negated before formatting and any other value is passed as
            // is, so the shown amount is never positive: a discount of 150 is formatted from -150.
            if (currentTicket.getSummary().getDiscount() > 0)
                tvDiscountValue.setText(MoneyUtils.init(-currentTicket.getSummary().getDiscount().doubleValue(), true).build());
            else
                tvDiscountValue.setText(MoneyUtils.init(currentTicket.getSummary().getDiscount().doubleValue(), true).build());
        } else {
            layoutPromoDiscount.setVisibility(View.GONE);
        }

        // The VAT identifier line is always filled, but below it is made visible only for
        // start_stop tickets.
        tvCostIdentifier.setText(getLokaliseString(R.string.ticket_more_info_nif_text) + ": " + currentTicket.getVatNumber());
        // The total is in whole cents; MoneyUtils divides it by 100, so 375 shows as 3.75.
        tvPrice.setText(MoneyUtils.init(currentTicket.getSummary().getTotalGrossPrice().intValue(), true).build());

        // Other ticket types use INVISIBLE rather than GONE for the identifier, so it still takes
        // up its space in the layout.
        if (basePresenter.getCityTicketType(currentTicket.getDiscriminator()) == CityListDetail.TicketType.start_stop) {
            tvCostIdentifier.setVisibility(View.VISIBLE);
            layoutBaseRatePrice.setVisibility(View.GONE);
        } else {
            tvCostIdentifier.setVisibility(View.INVISIBLE);
            layoutBaseRatePrice.setVisibility(View.VISIBLE);
        }

        // The greeting is personalised only for a saved user with a non-empty first name.
        // Otherwise the layout's title stays.
        if (basePresenter.isUserSaved() && basePresenter.getUser() != null && !TextUtils.isEmpty(basePresenter.getUser().getFirstName())) {
            tvSuccessTitle.setText(String.format(getLokaliseString(R.string.ticket_success_personal_title), basePresenter.getUser().getFirstName()));
        }
    }

    @OnClick(R.id.layoutAd)
    public void onAdLayoutClicked() {
        Bundle params = new Bundle();
        params.putString("name", purchaseAd.getName());
        analyticsManager.sendEvent("PurchaseAdClicked", params);

        // After logging the click, opens the ad's click URL in whichever app handles ACTION_VIEW
        // for it.
        Intent openBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(purchaseAd.getClickUrl()));
        startActivity(openBrowser);

    }

    @OnClick(R.id.btnCloseAd)
    public void onAdCloseButtonClicked() {
        Bundle params = new Bundle();
        params.putString("name", purchaseAd.getName());
        analyticsManager.sendEvent("PurchaseAdClosed", params);

        // Reverse of the slide-in: moves the banner down by its own height over 200 ms.
        TranslateAnimation slideUp2 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        slideUp2.setDuration(200);
        slideUp2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding only at the end keeps the banner visible while it slides out. Setting
                // GONE before starting would cut the animation off.
                layoutAd.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        layoutAd.startAnimation(slideUp2);
    }

    @OnClick(R.id.btnSeeBookings)
    void onBookingsButtonClicked() {
        // Opens the bookings tabs with this ticket's id, then finishes so that Back does not
        // return to this confirmation.
        Intent intent = new Intent(this, TicketTabsActivity.class);
        intent.putExtra("intent_id", currentTicket.getId());
        startActivity(intent);
        finish();
    }
}
