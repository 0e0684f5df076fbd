/*
 * Runs the extra-information steps of a booking checkout and returns the completed booking setup
 * to the caller. initView reads the parking, user and call setup from the intent, builds the
 * ordered step list, and creates one page fragment per step in a pager the user cannot swipe. Each
 * page reports back through public methods such as updatePersonalInfo, updateExtraInfo,
 * setPaymentToken and setVehicle, which fill callSetup and move on through checkViewPagerState.
 * The payment and vehicle steps also open a list fragment in fragment_container, and back presses
 * walk the steps in reverse.
 */
package com.brilerel.ui.booking.extra;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.brilerel.BrilerelApp;
import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.utils.Debugger;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.booking.extra.BookingExtraInfoComponent;
import com.brilerel.di.core.booking.extra.BookingExtraInfoModule;
import com.brilerel.di.core.booking.extra.DaggerBookingExtraInfoComponent;
import com.brilerel.domain.entities.api.booking.BookingId;
import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.entities.api.error.FieldApiErrorDetail;
import com.brilerel.domain.entities.api.parking.ParkingFieldsRequested;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.vehicle.VehicleListDetail;
import com.brilerel.domain.entities.business.booking.BookingCreationCallSetup;
import com.brilerel.presentation.booking.extra.BookingExtraInfoPresenter;
import com.brilerel.presentation.booking.extra.BookingExtraInfoView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.booking.extra.fragment.BookingExtraInfoPageFragment;
import com.brilerel.ui.payment.list.BookingExtraInfoPaymentFragment;
import com.brilerel.ui.search.SearchActivity;
import com.brilerel.ui.vehicle.BookingExtraInfoVehicleFragment;
import com.brilerel.views.pager.SwipeSelectorViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BookingExtraInfoActivity extends BaseActivity implements BookingExtraInfoView {

    /**
     * Built by setupComponent, or on demand by getComponent, and kept for the activity's lifetime.
     */
    private BookingExtraInfoComponent component;

    /**
     * Filled by component.inject; the field is package-private so the generated members injector
     * can assign it directly.
     */
    @Inject
    BookingExtraInfoPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvStep)
    TextView tvStep;
    @BindView(R.id.pbStep)
    ProgressBar pbStep;
    @BindView(R.id.pager)
    SwipeSelectorViewPager viewPager;
    @BindView(R.id.layoutBottom)
    View layoutBottom;
    @BindView(R.id.fragment_container)
    View fragmentContainer;

    /**
     * The steps read their page back from this adapter by pager position, for example to call
     * checkFields or setCity.
     */
    private BookingExtraInfoPagerAdapter pagerAdapter;

    private User user;
    private ParkingListDetail parking;
    /**
     * Shared booking state that each step writes into; after the last step it goes back to the
     * caller as the "intent_call_setup" extra.
     */
    public  BookingCreationCallSetup callSetup;
    /**
     * Ordered steps; the index of each entry is also its pager position, so this list and the
     * adapter's fragments must stay the same length and order.
     */
    private List<ParkingListDetail.ExtraInfoType> extraInfoList = new ArrayList<>();
    /**
     * Ordinals of the transport and other extra-field types the parking asks for; the same list is
     * handed to every page fragment.
     */
    private ArrayList<Integer> extraFieldTypes = new ArrayList<>();

    /**
     * Set only when chooseCreditCard runs, so it is null until the payment step has been shown.
     */
    BookingExtraInfoPaymentFragment paymentListFragment;
    BookingExtraInfoVehicleFragment vehicleListFragment;

    /**
     * Vehicle fields the parking requests; null when it requests none. setVehicle fills their
     * values and updateExtraInfo appends them to the submitted fields.
     */
    List<ParkingFieldsRequested> vehicleExtraFields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on injection having already filled presenter; a null presenter would throw here.
        presenter.onViewCreated();
    }

    @Override
    protected void initialAnalyticsScreenView() {
        // Reports the first step, so extraInfoList must already hold at least one entry when this
        // runs.
        sendAnalytics(extraInfoList.get(0));
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // The activity is passed three times to BaseActivityModule and once to
        // BookingExtraInfoModule.
        component = DaggerBookingExtraInfoComponent.builder()
                .brilerelComponent(brilerelComponent)
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .bookingExtraInfoModule(new BookingExtraInfoModule(this))
                .build();

        // Fills presenter here and, through the generated injector, the permissions, base
        // presenter and analytics fields of the base class.
        component.inject(this);
    }

    /**
     * Builds the component on first use if setupComponent has not run yet. The application must be
     * a BrilerelApp.
     */
    public BookingExtraInfoComponent getComponent() {
        if (component == null) {
            setupComponent(((BrilerelApp) getApplication()).component());
        }

        return component;
    }

    @Override
    public void initView() {
        initToolbar(toolbar);

        // Must run before initViewPager, which reads user, parking and callSetup.
        bindData();
        initViewPager();
    }

    private void bindData() {

        // All three extras are required: initViewPager dereferences user, parking and callSetup
        // without null checks.
        parking = (ParkingListDetail) getIntent().getSerializableExtra("intent_parking");
        user = (User) getIntent().getSerializableExtra("intent_user");
        callSetup = (BookingCreationCallSetup) getIntent().getSerializableExtra("intent_call_setup");
    }

    private void initViewPager() {
        // If any of phone, first name, last name or city is empty, a personal step comes first;
        // otherwise the stored phone and prefix go straight into callSetup and that step is
        // skipped.
        if(TextUtils.isEmpty(user.getPhone()) || TextUtils.isEmpty(user.getFirstName()) || TextUtils.isEmpty(user.getLastName()) || TextUtils.isEmpty(user.getCity())) {
            extraInfoList.add(ParkingListDetail.ExtraInfoType.PERSONAL);
        }else{
            callSetup.setPhone(user.getPhone());
            callSetup.setPrefix(user.getPhonePrefix());
        }

        // Steps always come in the order personal, vehicle, extra fields, payment. Example:
        // complete profile, parking asking for flight and other fields, no payment token gives
        // [EXTRA_FIELD, CREDIT_CARD] with extraFieldTypes [FLIGHT ordinal, OTHER ordinal].
        if(parking.hasExtraFieldsRequested()) {
            List<ParkingFieldsRequested> vehicleFields = parking.getFilteredExtraFields(ParkingListDetail.ExtraFieldType.VEHICLE);
            if (vehicleFields != null && vehicleFields.size() > 0) {
                if(!extraInfoList.contains(ParkingListDetail.ExtraInfoType.VEHICLE))
                    extraInfoList.add(ParkingListDetail.ExtraInfoType.VEHICLE);
                vehicleExtraFields = vehicleFields;
            }

            // Flight, train, ferry and other fields share one EXTRA_FIELD step, added once by the
            // contains checks, while each type found adds its own ordinal.
            List<ParkingFieldsRequested> flightFields = parking.getFilteredExtraFields(ParkingListDetail.ExtraFieldType.FLIGHT);
            if (flightFields != null && flightFields.size() > 0) {
                if(!extraInfoList.contains(ParkingListDetail.ExtraInfoType.EXTRA_FIELD))
                    extraInfoList.add(ParkingListDetail.ExtraInfoType.EXTRA_FIELD);
                extraFieldTypes.add(ParkingListDetail.ExtraFieldType.FLIGHT.ordinal());
            }

            List<ParkingFieldsRequested> trainFields = parking.getFilteredExtraFields(ParkingListDetail.ExtraFieldType.TRAIN);
            if (trainFields != null && trainFields.size() > 0) {
                if(!extraInfoList.contains(ParkingListDetail.ExtraInfoType.EXTRA_FIELD))
                    extraInfoList.add(ParkingListDetail.ExtraInfoType.EXTRA_FIELD);
                extraFieldTypes.add(ParkingListDetail.ExtraFieldType.TRAIN.ordinal());
            }

            List<ParkingFieldsRequested> ferryFields = parking.getFilteredExtraFields(ParkingListDetail.ExtraFieldType.FERRY);
            if (ferryFields != null && ferryFields.size() > 0) {
                if(!extraInfoList.contains(ParkingListDetail.ExtraInfoType.EXTRA_FIELD))
                    extraInfoList.add(ParkingListDetail.ExtraInfoType.EXTRA_FIELD);
                extraFieldTypes.add(ParkingListDetail.ExtraFieldType.FERRY.ordinal());
            }

            List<ParkingFieldsRequested> otherFields = parking.getFilteredExtraFields(ParkingListDetail.ExtraFieldType.OTHER);
            if (otherFields != null && otherFields.size() > 0) {
                if(!extraInfoList.contains(ParkingListDetail.ExtraInfoType.EXTRA_FIELD))
                    extraInfoList.add(ParkingListDetail.ExtraInfoType.EXTRA_FIELD);
                extraFieldTypes.add(ParkingListDetail.ExtraFieldType.OTHER.ordinal());
            }
        }

        // The payment step appears only when callSetup has no payment token yet.
        if(callSetup.getPaymentToken() == null) {
            extraInfoList.add(ParkingListDetail.ExtraInfoType.CREDIT_CARD);
        }

        // With swiping off, the page changes only through changeCurrentItem.
        viewPager.setPagingEnabled(false);

        // All fragments are created up front. The adapter hands back these instances, or the ones
        // the fragment manager restored after a recreation.
        pagerAdapter = new BookingExtraInfoPagerAdapter(getSupportFragmentManager(), generateFragments());
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows the step as position + 1 out of the step count.
                tvStep.setText(String.format(getLokaliseString(R.string.detail_step_text), position + 1, extraInfoList.size()));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Progress is a whole percentage: position 1 of 3 gives (2 / 3) * 100 = 66.67,
                    // cast down to 66. The animated overload needs API 24 (N).
                    pbStep.setProgress((int) ((((float)position + 1) / (float)extraInfoList.size()) * 100), true);
                }else{
                    pbStep.setProgress((int) ((((float)position + 1) / (float)extraInfoList.size()) * 100));
                }

                sendAnalytics(extraInfoList.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Selecting item 0 while the pager is already on item 0 raises no page change, so the
        // label and progress for the first step are set by hand just below.
        changeCurrentItem(0);

        tvStep.setText(String.format(getLokaliseString(R.string.detail_step_text), 1, extraInfoList.size()));
        // For four steps this is (1 / 4) * 100 = 25.
        pbStep.setProgress((int) ((((float)1) / (float)extraInfoList.size()) * 100));
    }

    private void sendAnalytics(ParkingListDetail.ExtraInfoType extraInfoType){
        // EXTRA_FIELD sends no screen event.
        switch (extraInfoType) {
            case PERSONAL:
                Bundle bundleProfile = new Bundle();
                bundleProfile.putString("parkingLocation", "off street");

                analyticsManager.sendScreenNameEvent("checkout - personal data form", "checkout", bundleProfile);
                break;

            case CREDIT_CARD:
                Bundle bundlePayment = new Bundle();
                bundlePayment.putString("parkingLocation", "off street");

                analyticsManager.sendScreenNameEvent("checkout - payment method", "checkout", bundlePayment);
                break;

            case VEHICLE:
                Bundle bundleVehicle = new Bundle();
                bundleVehicle.putString("parkingLocation", "off street");

                analyticsManager.sendScreenNameEvent("checkout - vehicle", "checkout", bundleVehicle);
                break;
        }
    }

    /**
     * One page fragment per step, in extraInfoList order, so page i always matches step i.
     */
    private List<Fragment> generateFragments(){
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < extraInfoList.size(); i++) {
            fragmentList.add(BookingExtraInfoPageFragment.getInstance(extraInfoList.get(i), extraFieldTypes, parking, user));
        }

        return fragmentList;
    }

    @Override
    public void createBookingSuccess(BookingId data) {
        hideLoading();

        // A booking created successfully counts as finishing the current step.
        checkViewPagerState();
    }

    @Override
    public void createBookingError(DefaultApiError error) {
        hideLoading();

        // A per-field message takes precedence; the generic alert appears only when no requested
        // field has an error.
        if(!showFieldError(error)) {
            showErrorAlert(getLokaliseString(R.string.checkout_create_booking_error_alert), false);
        }
    }

    /**
     * Checks the parking's requested fields in order and shows only the first one that has errors,
     * using the field label as title and its first error message. The plate error code is swapped
     * for the localized invalid-plate text. Returns true once an alert is shown, false otherwise.
     */
    private boolean showFieldError(DefaultApiError error){
        if(error.getFieldErrors() != null && error.getFieldErrors().getChildren() != null) {
            for (ParkingFieldsRequested parkingFieldsRequested : parking.getFieldsRequested()) {
                if (error.getFieldErrors().getChildren().containsKey(parkingFieldsRequested.getName())) {
                    FieldApiErrorDetail apiErrorDetail = error.getFieldErrors().getChildren().get(parkingFieldsRequested.getName());
                    if(apiErrorDetail != null && apiErrorDetail.getErrors() != null && apiErrorDetail.getErrors().size() > 0) {
                        if(TextUtils.equals(apiErrorDetail.getErrors().get(0), DefaultApiError.plateError)) {
                            showErrorAlert(parkingFieldsRequested.getLabel(), getLokaliseString(R.string.create_booking_error_invalid_plate), false);
                        }else{
                            showErrorAlert(parkingFieldsRequested.getLabel(), apiErrorDetail.getErrors().get(0), false);
                        }
                        return true;
                    }
                }
            }
        }

        return false;
    }

    private void checkViewPagerState(){
        // Sends the "next" analytics event for the step being left.
        switch (extraInfoList.get(viewPager.getCurrentItem())) {
            case PERSONAL:
                analyticsManager.sendEvent("PersonalInfoNext");
                break;
            case CREDIT_CARD:
                analyticsManager.sendEvent("PaymentInfoNext");
                break;
            case VEHICLE:
            case EXTRA_FIELD:
                analyticsManager.sendEvent("BookingExtraInfoNext");
                break;
        }

        // On the last step, returns callSetup with RESULT_OK and closes; otherwise advances one
        // step.
        if(viewPager.getCurrentItem() >= extraInfoList.size() - 1) {
            Intent intent = new Intent();
            intent.putExtra("intent_call_setup", callSetup);
            setResult(RESULT_OK, intent);
            finish();

        }else{
            changeCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    /**
     * Submission goes through the current page's checkFields, which is expected to call one of the
     * update methods here when its fields pass.
     */
    @OnClick(R.id.btnSave)
    public void onSaveButtonClicked(){
        ((BookingExtraInfoPageFragment)pagerAdapter.getItem(viewPager.getCurrentItem())).checkFields();
    }

    /**
     * The bottom next button shows only on form steps; the list-picker steps hide it.
     */
    public void toggleNextButton(boolean show){
        if(show) {
            layoutBottom.setVisibility(View.VISIBLE);
        }else{
            layoutBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces whatever is in fragment_container with a new payment list each time the payment
     * step is entered.
     */
    public void chooseCreditCard(){
        fragmentContainer.setVisibility(View.VISIBLE);

        paymentListFragment = BookingExtraInfoPaymentFragment.getInstance(true, false);
        FragmentManager fragmentManager = getSupportFragmentManager();
        try {
            // commitAllowingStateLoss lets this run after the state is saved; any
            // IllegalStateException is only logged.
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, paymentListFragment)
                    .commitAllowingStateLoss();
        }catch (IllegalStateException e){
            Debugger.w(e.getMessage());
        }
    }

    public void chooseVehicle() {
        fragmentContainer.setVisibility(View.VISIBLE);

        // Passes an empty string to the vehicle list fragment.
        vehicleListFragment = BookingExtraInfoVehicleFragment.getInstance("");
        FragmentManager fragmentManager = getSupportFragmentManager();
        try {
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, vehicleListFragment)
                    .commitAllowingStateLoss();

        }catch (IllegalStateException e){
            Debugger.w(e.getMessage());
        }
    }

    /**
     * Only the phone and prefix of the returned user are copied into callSetup before moving on.
     */
    public void updatePersonalInfo(User user) {
        callSetup.setPhone(user.getPhone());
        callSetup.setPrefix(user.getPhonePrefix());

        checkViewPagerState();
    }

    /**
     * Adds the vehicle fields to the caller's list itself, stores the combined list on callSetup
     * and starts booking creation. The step advances only when createBookingSuccess comes back;
     * createBookingError shows an alert and leaves the step in place.
     */
    public void updateExtraInfo(List<ParkingFieldsRequested> parkingFieldsRequestedList) {

        if(vehicleExtraFields != null) {
            parkingFieldsRequestedList.addAll(vehicleExtraFields);
        }


        callSetup.setExtraFields(parkingFieldsRequestedList);

        showLoading();

        // The vehicle type id comes from the presenter's saved map filters.
        presenter.createBooking(callSetup, parking.getId(), presenter.getSavedMapFilters().getVehicleType().getId());
    }

    /**
     * Storing the chosen method also closes the payment list overlay before advancing.
     */
    public void setPaymentToken(PaymentMethod paymentToken) {
        callSetup.setPaymentToken(paymentToken);
        fragmentContainer.setVisibility(View.GONE);

        checkViewPagerState();
    }

    /**
     * Matches each requested vehicle field by name and copies brand, model or plate from the
     * chosen vehicle; other fields keep their values. callSetup then holds only the vehicle fields
     * until updateExtraInfo sets the full list.
     */
    public void setVehicle(VehicleListDetail vehicle) {
        for (int i = 0; i < vehicleExtraFields.size(); i++) {
            ParkingFieldsRequested fieldsRequested = vehicleExtraFields.get(i);
            if(ParkingListDetail.EXTRA_FIELD_VEHICLE_BRAND.equals(fieldsRequested.getName())){
                fieldsRequested.setValue(vehicle.getBrand());
            }

            if(ParkingListDetail.EXTRA_FIELD_VEHICLE_MODEL.equals(fieldsRequested.getName())){
                fieldsRequested.setValue(vehicle.getModel());
            }

            if(ParkingListDetail.EXTRA_FIELD_VEHICLE_LICENSE_PLATE.equals(fieldsRequested.getName())){
                fieldsRequested.setValue(vehicle.getLicensePlate());
            }

            vehicleExtraFields.set(i, fieldsRequested);
        }

        callSetup.setExtraFields(vehicleExtraFields);

        fragmentContainer.setVisibility(View.GONE);

        checkViewPagerState();
    }

    /**
     * Request code 5 comes from adding a credit card, 15 from adding a vehicle and 2 from picking
     * a city in SearchActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 5: add credit card
        if(requestCode == 5) {
            // The toolbar is shown again whatever the result code.
            toolbar.setVisibility(View.VISIBLE);

            if (resultCode == RESULT_OK) {
                // The list fragment exists only once its step has been shown, hence the null
                // check.
                if (paymentListFragment != null) paymentListFragment.receivedAddCreditCard(data);
            }
        }

        // 15: add vehicle
        if(requestCode == 15) {
            toolbar.setVisibility(View.VISIBLE);

            if (resultCode == RESULT_OK) {
                if (vehicleListFragment != null) vehicleListFragment.receivedAddVehicle(data);
            }
        }

        // 2: city picked in SearchActivity
        if(requestCode == 2 && resultCode == RESULT_OK && data != null){
            // A null location is passed on to setCityName.
            LatLng location = data.getParcelableExtra("intent_location");
            setCityName(location);
        }

        // Called last so the base class and any fragments also receive the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setCityName(final LatLng location) {
        // The lookup runs on its own thread and asks for at most one address; the city is set back
        // on the main thread. With no result or no locality, the city stays unchanged. An
        // IOException is only printed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Geocoder geocoder = new Geocoder(BookingExtraInfoActivity.this);
                try {
                    List<Address> addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1);
                    Address address = null;
                    if (!addresses.isEmpty()) {
                        address = addresses.get(0);
                    }
                    if (address != null && address.getLocality() != null) {
                        final String city = address.getLocality();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ((BookingExtraInfoPageFragment)pagerAdapter.getItem(viewPager.getCurrentItem())).setCity(city);
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Opens SearchActivity in profile mode; its result comes back under request code 2 and fills
     * the city on the current page.
     */
    public void chooseCity(){
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("intent_profile", true);
        startActivityForResult(intent, 2);
    }

    @Override
    public void onBackPressed() {
        // On the payment and vehicle steps the list fragment may consume the back press, in which
        // case the step does not change. The vehicle step sends no analytics event.
        switch (extraInfoList.get(viewPager.getCurrentItem())) {
            case PERSONAL:
                analyticsManager.sendEvent("PersonalInfoBack");
                break;
            case CREDIT_CARD:
                analyticsManager.sendEvent("PaymentInfoBack");

                if(paymentListFragment != null){
                    if(paymentListFragment.onBackPressed()) return;
                }
                break;
            case VEHICLE:
                if(vehicleListFragment != null){
                    if(vehicleListFragment.onBackPressed()) return;
                }
                break;
            case EXTRA_FIELD:
                analyticsManager.sendEvent("BookingExtraInfoBack");
                break;
        }

        // Going back hides the list overlay and returns to the previous step; on the first step
        // the activity closes with no result set.
        if(viewPager.getCurrentItem() > 0){
            fragmentContainer.setVisibility(View.GONE);

            changeCurrentItem(viewPager.getCurrentItem() - 1);
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Every step change goes through here: it logs the step type, moves the pager, sets the title
     * and next button, and for payment or vehicle opens the list picker in fragment_container.
     * Going back onto such a step opens a new picker.
     */
    private void changeCurrentItem(int newItem) {
        Bundle bundle = new Bundle();
        bundle.putString("type", extraInfoList.get(newItem).toString());
        analyticsManager.sendEvent("BookingExtraInfoView", bundle);

        viewPager.setCurrentItem(newItem);

        switch (extraInfoList.get(newItem)) {
            case PERSONAL:
                setTitle(R.string.personal_info_information_text);
                toggleNextButton(true);
                break;
            case CREDIT_CARD:
                setTitle(R.string.payment_method_information_text);
                toggleNextButton(false);
                chooseCreditCard();
                break;
            case VEHICLE:
                setTitle(R.string.vehicle_information_text);
                toggleNextButton(false);
                chooseVehicle();
                break;
            case EXTRA_FIELD:
                setTitle(R.string.booking_extra_info_text);
                toggleNextButton(true);
                break;
        }
    }

    /**
     * Only logs which field was edited; no booking state changes.
     */
    public void extraFieldEdit(String field) {
        Bundle bundle = new Bundle();
        bundle.putString("field", field);
        analyticsManager.sendEvent("BookingExtraInfoEdit", bundle);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_booking_extra_info;
    }

    /**
     * Keeps the fragments built once. instantiateItem puts the fragment the pager shows in the list,
     * which after a recreation is the one the fragment manager restored, so getItem returns the
     * objects the activity casts and calls. Titles are empty.
     */
    private class BookingExtraInfoPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * The same list built by generateFragments; instantiateItem replaces entries so the
         * activity's casts reach the fragments the pager shows.
         */
        private final List<Fragment> fragments;

        public BookingExtraInfoPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // After a recreation super returns the restored fragment rather than the prebuilt one,
            // and storing it here keeps getItem in step with what is on screen.
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }
}
