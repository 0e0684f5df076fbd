/*
 * Hosts a slide-up panel where the user edits parking search filters: a price slider, a distance
 * slider, a row of feature and pass checkboxes, and a vehicle-type picker built into a flexbox.
 * initView loads the saved filters from the presenter, copies them into the widgets, and plays an
 * entry animation. Slider, checkbox and vehicle changes only update labels and the reset button's
 * visibility. The filters object is written back from the widgets and saved through the presenter
 * only when OK is pressed. Every exit goes through the overridden finish, which animates the panel
 * out before the activity really closes.
 */
package com.brilerel.ui.filters;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.filters.DaggerParkingFiltersComponent;
import com.brilerel.di.core.filters.ParkingFiltersModule;
import com.brilerel.domain.VehicleUtils;
import com.brilerel.domain.entities.business.filters.ParkingSearchFilters;
import com.brilerel.domain.entities.business.filters.VehicleType;
import com.brilerel.presentation.filters.ParkingFiltersPresenter;
import com.brilerel.presentation.filters.ParkingFiltersView;
import com.brilerel.ui.base.BaseActivity;

import javax.inject.Inject;

public class ParkingFiltersActivity extends BaseActivity implements ParkingFiltersView {

    @Inject
    ParkingFiltersPresenter presenter;

    @BindView(R.id.layoutFilters) View layoutFilters;
    @BindView(R.id.sbPrice) SeekBar sbPrice;
    @BindView(R.id.tvPriceValue) TextView tvPriceValue;
    @BindView(R.id.sbDistance) SeekBar sbDistance;
    @BindView(R.id.tvDistanceValue) TextView tvDistanceValue;
    @BindView(R.id.flexbox) FlexboxLayout flexbox;
    @BindView(R.id.cbContacless) CheckBox cbContacless;
    @BindView(R.id.cbOpen24h) CheckBox cbOpen24h;
    @BindView(R.id.cbCovered) CheckBox cbCovered;
    @BindView(R.id.cbSecurity) CheckBox cbSecurity;
    @BindView(R.id.cbNotGiveKeys) CheckBox cbNotGiveKeys;
    @BindView(R.id.cbHandicappedAccess) CheckBox cbHandicappedAccess;
    @BindView(R.id.cbWashing) CheckBox cbWashing;
    @BindView(R.id.cbElectricCharge) CheckBox cbElectricCharge;
    @BindView(R.id.cbElevator) CheckBox cbElevator;
    @BindView(R.id.cbToilets) CheckBox cbToilets;
    @BindView(R.id.cbPassBasic) CheckBox cbPassBasic;
    @BindView(R.id.cbPassUnlimited) CheckBox cbPassUnlimited;
    @BindView(R.id.tvResetButton) View tvResetButton;

    /**
     * Working copy of the filters. It starts as whatever the presenter returned, and initFilters
     * replaces a null with a fresh object. The widgets are copied back into it only in
     * updateFilterObject.
     */
    private ParkingSearchFilters parkingSearchFilters;
    /**
     * Kept apart from parkingSearchFilters so that picking a vehicle only changes the UI. It is
     * written into the filters object only on OK.
     */
    private VehicleType selectedVehicleType;

    /**
     * One listener shared by the checkboxes, so that any toggle re-evaluates whether the reset
     * button should show.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> updateResetButton();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.onViewCreated();
    }

    @Override
    protected void initialAnalyticsScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString("parkingLocation", "off street");

        analyticsManager.sendScreenNameEvent("parking filters", "search", bundle);
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // Builds the screen's Dagger component on top of the app component and injects this
        // activity's fields, including the presenter.
        DaggerParkingFiltersComponent.builder()
                .brilerelComponent(brilerelComponent)
                .parkingFiltersModule(new ParkingFiltersModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_parking_filters;
    }

    @Override
    public void initView() {
        bindData();
        initFilters();
        layoutFilters.setVisibility(View.VISIBLE);
        // Starts the panel shifted down by half its own height and slides it up to its laid-out
        // position over 200 ms.
        TranslateAnimation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.0f);
        translate.setDuration(200);

        layoutFilters.startAnimation(translate);
    }

    @Override
    protected void setupWindowAnimations() {
        // Zero resources turn off the system window transition, so only the panel's own view
        // animations are seen.
        overridePendingTransition(0,0);
    }
    private void bindData() {
        parkingSearchFilters = presenter.getSavedMapFilters();
    }

    /**
     * Package-private so that onResetButtonClicked can rerun it after the filters object has been
     * reset.
     */
    void initFilters() {
        if (parkingSearchFilters == null) {
            parkingSearchFilters = new ParkingSearchFilters();
        }

        // The slider listeners are attached before setProgress below, so the initial progress can
        // already refresh the labels and the reset button.
        sbPrice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updatePriceText(progress);
                updateResetButton();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        sbDistance.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateDistanceText(progress);
                updateResetButton();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The price is stored directly as slider progress. Distance is stored in metres and must
        // go through getDistanceSliderValue, for example 700 m gives slider value 12.
        sbPrice.setProgress(parkingSearchFilters.getMaxPrice());
        sbDistance.setProgress(getDistanceSliderValue(parkingSearchFilters.getMaxDistanceInM()));

        cbContacless.setChecked(parkingSearchFilters.isContactless());
        cbOpen24h.setChecked(parkingSearchFilters.isOpen24h());
        cbCovered.setChecked(parkingSearchFilters.isCovered());
        cbNotGiveKeys.setChecked(parkingSearchFilters.isNotGivingKeys());
        cbHandicappedAccess.setChecked(parkingSearchFilters.isHandicappedAccess());
        cbElectricCharge.setChecked(parkingSearchFilters.isElectricCharge());
        cbSecurity.setChecked(parkingSearchFilters.isSecurity());
        cbWashing.setChecked(parkingSearchFilters.isWashing());
        cbElevator.setChecked(parkingSearchFilters.isElevator());
        cbToilets.setChecked(parkingSearchFilters.isToilets());

        cbPassBasic.setChecked( parkingSearchFilters.isPassTypeBasic());
        cbPassUnlimited.setChecked(parkingSearchFilters.isPassTypeUnlimited());

        // These listeners are attached after the setChecked calls above, so the initial fill does
        // not trigger them. On a later reset, though, they are already attached and fire during
        // the fill.
        cbContacless.setOnCheckedChangeListener(onCheckedChangeListener);
        cbOpen24h.setOnCheckedChangeListener(onCheckedChangeListener);
        cbCovered.setOnCheckedChangeListener(onCheckedChangeListener);
        cbHandicappedAccess.setOnCheckedChangeListener(onCheckedChangeListener);
        cbNotGiveKeys.setOnCheckedChangeListener(onCheckedChangeListener);
        cbElectricCharge.setOnCheckedChangeListener(onCheckedChangeListener);
        cbSecurity.setOnCheckedChangeListener(onCheckedChangeListener);
        cbWashing.setOnCheckedChangeListener(onCheckedChangeListener);
        cbPassBasic.setOnCheckedChangeListener(onCheckedChangeListener);
        cbPassUnlimited.setOnCheckedChangeListener(onCheckedChangeListener);

        selectedVehicleType = parkingSearchFilters.getVehicleType();
        // The flexbox is cleared first, because initFilters can run again on reset and would
        // otherwise append a second set of vehicle chips.
        flexbox.removeAllViews();
        for(VehicleType vehicleType : VehicleUtils.getDefaultVehicleTypesList()) {
            addVehicleType(vehicleType);
        }

        // Labels are set explicitly as well, so they are correct even when setProgress raised no
        // change callback.
        updatePriceText(parkingSearchFilters.getMaxPrice());
        updateDistanceText(getDistanceSliderValue(parkingSearchFilters.getMaxDistanceInM()));

        // The final visibility comes from the filters object itself, which overrides whatever the
        // listener calls above left behind.
        if(parkingSearchFilters.isParkingFiltersEnabled()) {
            tvResetButton.setVisibility(View.VISIBLE);
        } else  {
            tvResetButton.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates one chip for a vehicle type. The chip is highlighted when its type equals the
     * selected type, which is compared by getType rather than by identity.
     */
    void addVehicleType(final VehicleType vehicleType) {
        View vehicleTypeLayout = getLayoutInflater().inflate(R.layout.item_list_vehicle_filters, null);

        final TextView textView = vehicleTypeLayout.findViewById(R.id.tvVehicleType);
        textView.setText(getString(com.brilerel.ui.utils.VehicleUtils.getVehicleNameResource(vehicleType.getType())));

        if(selectedVehicleType!= null && vehicleType.getType() == selectedVehicleType.getType()) {
            textView.setBackgroundResource(R.drawable.selector_blue_10_rounded_20_klein_borders);
            textView.setTextColor(ContextCompat.getColor(this, R.color.klein));
        } else {
            textView.setBackgroundResource(R.drawable.selector_transparent_rounded_20_gray_5_borders);
            textView.setTextColor(ContextCompat.getColor(this, R.color.gray_1));
        }

        // Each chip captures its own VehicleType, so a click selects exactly that entry.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVehicleClicked(vehicleType);
            }
        });

        flexbox.addView(vehicleTypeLayout);
    }

    /**
     * Logs the pick, then rebuilds every chip rather than restyling two of them. This way exactly
     * one chip, the new selection, shows the highlighted style.
     */
    private void onVehicleClicked(VehicleType vehicleType) {
        Bundle bundle = new Bundle();
        bundle.putString("vehicleType", vehicleType.getId());
        analyticsManager.sendEvent("PickVehicle", bundle);

        selectedVehicleType = vehicleType;
        flexbox.removeAllViews();
        for(VehicleType vt : VehicleUtils.getDefaultVehicleTypesList()) {
            addVehicleType(vt);
        }

        updateResetButton();
    }

    /**
     * A progress of 0 shows an empty label. Any other value is formatted as money without decimals
     * and inserted into the localized price template.
     */
    void updatePriceText(int progress) {
        if(progress == 0) {
            tvPriceValue.setText("");
        } else {
            tvPriceValue.setText(String.format(getLokaliseString(R.string.FILTER_PRICE_TEXT), MoneyUtils.init(progress,false).showDecimals(false).build()));
        }
    }

    /**
     * Formats the distance as whole metres below 1000 and whole kilometres otherwise. Slider 12
     * gives 700 m, shown as "700m", and slider 20 gives 5000 m, shown as "5km".
     */
    void updateDistanceText(int progress) {
        if(progress == 0) {
            tvDistanceValue.setText("");
        } else {
            int distMeters = getDistanceValueInM(progress);
            if(distMeters < 1000) {
                tvDistanceValue.setText(String.format(getLokaliseString(R.string.FILTER_DISTANCE_TEXT),distMeters+"m"));
            } else {
                int distKm = distMeters/1000;
                tvDistanceValue.setText(String.format(getLokaliseString(R.string.FILTER_DISTANCE_TEXT),distKm+"km"));
            }
        }
    }

    /**
     * Piecewise slider-to-metres scale: values 1 to 10 step by 50 m (up to 500 m), values 11 to 15
     * step by 100 m (600 m to 1000 m), and values above 15 step by 1 km. For example, 3 gives 150
     * m, 12 gives 700 m and 20 gives 5000 m.
     */
    int getDistanceValueInM(int seekBarValue) {
        if(seekBarValue == 0) {
            return 0;
        } else if (seekBarValue <= 15) {
            if(seekBarValue <= 10) {
                return (seekBarValue * 50);
            } else {
                return ((seekBarValue - 5) * 100);
            }

        } else {
            return ((seekBarValue - 15) * 1000);
        }
    }

    /**
     * Inverse of getDistanceValueInM, using integer division, so distances between steps round
     * down. For example, 730 m gives 12, which maps back to 700 m, and 5000 m gives 20.
     */
    int getDistanceSliderValue(int distanceValueInM) {
        if(distanceValueInM <= 1000) {
            if(distanceValueInM <= 500) {
                return distanceValueInM/50;
            } else {
                return distanceValueInM/100 + 5;
            }
        } else {
            return distanceValueInM/1000 + 15;
        }
    }

    /**
     * Works from the live widget state rather than the filters object, so the button reflects
     * unsaved edits.
     */
    void updateResetButton() {
        boolean activeResetButton = cbContacless.isChecked()
                                    || cbOpen24h.isChecked()
                                    || cbCovered.isChecked()
                                    || cbHandicappedAccess.isChecked()
                                    || cbElectricCharge.isChecked()
                                    || cbNotGiveKeys.isChecked()
                                    || cbSecurity.isChecked()
                                    || cbWashing.isChecked()
                                    || cbPassBasic.isChecked()
                                    || cbPassUnlimited.isChecked()
                                    || sbPrice.getProgress() != 0
                                    || sbDistance.getProgress() != 0;

        // Any vehicle type other than the default car also counts as an active filter
        if(selectedVehicleType!= null && !(!activeResetButton && selectedVehicleType.getType() == VehicleType.Type.CAR)) {
            activeResetButton = true;
        }

        if(activeResetButton) {
            tvResetButton.setVisibility(View.VISIBLE);
        } else {
            tvResetButton.setVisibility(View.GONE);
        }

    }

    /**
     * Copies every widget into the filters object, converting the distance slider back to metres.
     * It must run before saveMapFilters, or stale values would be saved.
     */
    void updateFilterObject() {
        parkingSearchFilters.setMaxPrice(sbPrice.getProgress());
        parkingSearchFilters.setMaxDistanceInM(getDistanceValueInM(sbDistance.getProgress()));
        parkingSearchFilters.setContactless(cbContacless.isChecked());
        parkingSearchFilters.setOpen24h(cbOpen24h.isChecked());
        parkingSearchFilters.setCovered(cbCovered.isChecked());
        parkingSearchFilters.setWashing(cbWashing.isChecked());
        parkingSearchFilters.setElectricCharge(cbElectricCharge.isChecked());
        parkingSearchFilters.setHandicappedAccess(cbHandicappedAccess.isChecked());
        parkingSearchFilters.setSecurity(cbSecurity.isChecked());
        parkingSearchFilters.setElevator(cbElevator.isChecked());
        parkingSearchFilters.setToilets(cbToilets.isChecked());
        parkingSearchFilters.setNotGivingKeys(cbNotGiveKeys.isChecked());
        parkingSearchFilters.setPassTypeBasic(cbPassBasic.isChecked());
        parkingSearchFilters.setPassTypeUnlimited(cbPassUnlimited.isChecked());
        parkingSearchFilters.setVehicleType(selectedVehicleType);

        if(parkingSearchFilters.isParkingFiltersEnabled()) {
            tvResetButton.setVisibility(View.VISIBLE);
        } else  {
            tvResetButton.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.imgContaclessInfo)
    void onContaclessInfoClicked() {
        showInfoAlert(getLokaliseString(R.string.FILTER_CONTACTLESS_INFO));
    }

    @OnClick(R.id.imgOpen24hInfo)
    void on24hInfoClicked() {
        showInfoAlert(getLokaliseString(R.string.FILTER_24H_INFO));
    }

    @OnClick(R.id.imgWashingInfo)
    void onWashingInfoClicked() {
        showInfoAlert(getLokaliseString(R.string.FILTER_WASH_SERVICE_INFO));
    }

    @OnClick(R.id.imgElectricInfo)
    void onElectricChargeInfoClicked() {
        showInfoAlert(getLokaliseString(R.string.FILTER_CHARGER_SERVICE_INFO));
    }

    @Override
    public void finish() {

        // Passing true makes the translate and the fade share one interpolator, so they run
        // together for 200 ms.
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 0.5f);
        translate.setDuration(200);

        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        alpha.setDuration(200);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The real finish is delayed until the exit animation ends. Calling super avoids
                // re-entering this override and starting the animation again.
                ParkingFiltersActivity.super.finish();
                // Suppresses the system close transition, so the custom slide-and-fade is the only
                // visible one.
                overridePendingTransition(0,0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        animationSet.addAnimation(translate);

        animationSet.addAnimation(alpha);

        layoutFilters.startAnimation(animationSet);
    }

    @OnClick(R.id.tvResetButton)
    public void onResetButtonClicked() {
        // Resets the working copy and refills every widget from it. Nothing is saved until OK is
        // pressed.
        parkingSearchFilters.resetFilters();
        initFilters();
    }

    /**
     * Tapping outside the panel closes it without writing or saving the edits.
     */
    @OnClick(R.id.layoutRoot)
    public void onRootLayoutClicked() {
        finish();
    }

    @OnClick(R.id.btnOk)
    public void onOKButtonClicked() {

        analyticsManager.sendEvent("ExitOkButton");

        // Widgets must be copied into the object before it is handed to the presenter to save.
        updateFilterObject();
        presenter.saveMapFilters(parkingSearchFilters);
        // RESULT_OK is set only on this path, so the caller can tell a confirmed edit from a
        // dismissal.
        setResult(RESULT_OK);
        finish();
    }
}
