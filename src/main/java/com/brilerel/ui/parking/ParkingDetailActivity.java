/*
 * Shows one parking's details and lets the user book it. initView reads the parking id, dates and
 * map type from the launching intent, then asks the presenter for the parking. updateParking
 * stores it, clears its passes and asks for the best passes for the saved dates.
 * updateParkingBestPassList then rebuilds ParkingDetailFragment and the bottom book button. The
 * fields parking, bestPassList, selectedBestPass, passDate and mapType carry state across these
 * callbacks. Results from the passes list (11), calendar (1), checkout (6) and login (17) screens
 * either reload this chain or finish the screen.
 */
package com.brilerel.ui.parking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.parking.DaggerParkingDetailComponent;
import com.brilerel.di.core.parking.ParkingDetailModule;
import com.brilerel.domain.DateUtils;
import com.brilerel.domain.entities.api.booking.BookingProductOptions;
import com.brilerel.domain.entities.api.booking.BookingProductOptionsRoot;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.domain.entities.business.filters.ParkingSearchFilters;
import com.brilerel.domain.entities.business.parking.ParkingPassCallSetup;
import com.brilerel.presentation.parking.ParkingDetailPresenter;
import com.brilerel.presentation.parking.ParkingDetailView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.booking.BookingCheckoutActivity;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.parking.calendar.ParkingCalendarActivity;
import com.brilerel.ui.parking.media.ParkingMediaViewerActivity;
import com.brilerel.ui.parking.multiparking.MultiparkingActivity;
import com.brilerel.ui.parking.pass.PassesListActivity;
import com.brilerel.ui.parking.reviews.ParkingReviewsActivity;
import com.brilerel.ui.user.login.root.UserLoginRootActivity;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ParkingDetailActivity extends BaseActivity implements ParkingDetailView {

    /**
     * Filled by injection; onCreate calls it after super.onCreate, and every data load and
     * saved-filter read goes through it.
     */
    @Inject
    ParkingDetailPresenter presenter;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbarRoot) View toolbarRoot;
    @BindView(R.id.layoutBottom) View layoutBottom;
    @BindView(R.id.tvBookButton) DesignSystemButton tvBookButton;
    @BindView(R.id.tvManagementPrice) TextView tvManagementPrice;
    @BindView(R.id.ivFavorite) ImageView ivFavorite;
    /**
     * Handed to each new ParkingDetailFragment in initParking.
     */
    @Inject ImageProvider imageProvider;

    private ViewPager imagesViewPager;
    /**
     * Scroll offset at which the toolbar was last shown or hidden. It changes only on jumps over
     * 50 px outside the toolbar-height zone.
     */
    private int lastScrollY = 0;
    private ParkingListDetail parking;
    /**
     * Passes returned for the current dates. It is null after a pass error; updateProductOptions
     * uses it to rank passes.
     */
    private List<ParkingPass> bestPassList;
    /**
     * Set only through updateSelectedBestPass; while it is null the book button does nothing.
     */
    private ParkingPass selectedBestPass;
    /**
     * End date picked on the passes list screen. When set, it replaces the saved to-date for the
     * pass request and at booking; a calendar result clears it.
     */
    private String passDate = null;
    private String parkingId = null;
    private String fromDate, endDate;

    /**
     * Set by showParkingBestPassError and passed to every later fragment built by initParking;
     * this class never resets it.
     */
    private String passErrorText = null;

    /**
     * Set to true after a calendar result and never reset, so every later pass load sends a
     * ChangeDate success or failure event.
     */
    boolean isDateChange = false;
    /**
     * Replaced by a new instance each time a pass list arrives; null until the first one.
     */
    ParkingDetailFragment fragment;

    MainActivity.MapType mapType = MainActivity.MapType.OFFSTREET;

    private GenericAdapterClickCallback parkingImageClickCallback;

    /**
     * Shows or hides the toolbar from the fragment's scroll. Example: lastScrollY 400 and scrollY
     * 430 give a difference of 30, so nothing happens. At 460 the difference is 60 and the view
     * moved down, so the toolbar hides and lastScrollY becomes 460.
     */
    ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (fragment != null) {
                int scrollY = fragment.getScrollY();
                // Near the top the toolbar is always shown, and lastScrollY is not updated here.
                if (scrollY < toolbarRoot.getHeight()){
                    showToolbar();
                } else if (Math.abs(scrollY - lastScrollY) > 50) {
                    if (scrollY < lastScrollY) {
                        showToolbar();
                    } else {
                        hideToolbar();
                    }

                    lastScrollY = scrollY;
                }

                // The toolbar title appears only once the fragment's own title has scrolled past.
                if (scrollY < fragment.getTitleY()){
                    setTitle("");
                }else{
                    if (parking != null){
                        setTitle(parking.getName());
                    }
                }
            }

        }
    };

    View.OnClickListener onDateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onFiltersLayoutClicked();
        }
    };

    GenericAdapterClickCallback onMoreReviewsClickListener = new GenericAdapterClickCallback() {
        @Override
        public void onClicked(int position) {
            analyticsManager.sendEvent("ShowMoreReviews");
            Intent intent = new Intent(ParkingDetailActivity.this, ParkingReviewsActivity.class);
            intent.putExtra("intent_parking", parking);
            startActivity(intent);
        }
    };

    /**
     * Uses request code 11; onActivityResult reloads with the returned date.
     */
    GenericAdapterClickCallback onPassesListListener = new GenericAdapterClickCallback() {
        @Override
        public void onClicked(int position) {
            analyticsManager.sendEvent("ShowPasses");

            Intent intent = new Intent(ParkingDetailActivity.this, PassesListActivity.class);
            intent.putExtra("intent_parking", parking);
            startActivityForResult(intent, 11);

        }
    };

    /**
     * The tapped position is passed so the viewer opens at that image.
     */
    GenericAdapterClickCallback onParkingImageClickListener = new GenericAdapterClickCallback() {
        @Override
        public void onClicked(int position) {
            analyticsManager.sendEvent("ShowPhotoGallery");

            Intent intent = new Intent(ParkingDetailActivity.this, ParkingMediaViewerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("intent_parking", parking);
            bundle.putInt("intent_index", position);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    };

    View.OnClickListener onMultiparkingTagListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            analyticsManager.sendEvent("ShowMultiparking");
            Intent intent = new Intent(ParkingDetailActivity.this, MultiparkingActivity.class);
            intent.putExtra("intent_parking", parking);
            startActivity(intent);
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_parking_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is told only after the base setup in super.onCreate has run.
        super.onCreate(savedInstanceState);
        presenter.onViewCreated();
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // The activity is passed as the view to the screen module and, three times, to the base
        // module.
        DaggerParkingDetailComponent.builder()
                .brilerelComponent(brilerelComponent)
                .parkingDetailModule(new ParkingDetailModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        initToolbar(toolbar);
        bindData();
        if (parkingId != null) {
            showLoading();
            presenter.getParkingDetail(parkingId);
        } else {
            showParkingDetailError();
        }
    }

    /**
     * Sets the button's default label before any pass is selected; ONSTREET also hides the fee
     * text.
     */
    private void updateMapType(){
        switch (mapType){
            case OFFSTREET:
                tvBookButton.setText(getLokaliseString(R.string.common_continue));
                break;

            case ONSTREET:
                tvManagementPrice.setVisibility(View.INVISIBLE);
                tvBookButton.setText(getLokaliseString(R.string.detail_add_dates_button));
                break;

            default:
                break;
        }
    }

    /**
     * Copies the intent dates into the saved map filters only when both are present and both parse
     * in the API format. The parsed calendars are discarded, so parsing serves only as a check. On
     * a parse failure the filters are left unchanged. The local endDate hides the field of the
     * same name.
     */
    private void bindData(){
        parkingId = getIntent().getStringExtra("intent_id");
        String startDate = getIntent().getStringExtra("intent_start_date");
        String endDate = getIntent().getStringExtra("intent_end_date");

        // A missing extra falls back to OFFSTREET.
        mapType = (MainActivity.MapType) getIntent().getSerializableExtra("intent_map");
        if (mapType == null) {
            mapType = MainActivity.MapType.OFFSTREET;
        }

        if (startDate != null && endDate != null) {
            try {
                com.brilerel.ui.utils.DateUtils.stringToCalendar(startDate, DateUtils.getFormatAPI());
                com.brilerel.ui.utils.DateUtils.stringToCalendar(endDate, DateUtils.getFormatAPI());

                ParkingSearchFilters filters = presenter.getSavedMapFilters();
                filters.setFromDate(startDate);
                filters.setToDate(endDate);

                presenter.saveMapFilters(filters);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a new fragment from the current parking, best passes and saved filters, and wires in
     * all of this screen's listeners.
     */
    private void initParking() {
        fragment = ParkingDetailFragment.getInstance(imageProvider,
                parking,
                bestPassList,
                presenter.getSavedMapFilters().getFromDate(),
                presenter.getSavedMapFilters().getToDate(),
                presenter.getSavedMapFilters().getVehicleType(),
                -1,
                mapType,
                onScrollChangedListener,
                onDateClickListener,
                onMoreReviewsClickListener,
                onPassesListListener, onParkingImageClickListener, onMultiparkingTagListener, passErrorText);

        // If this returns early, the button label and bottom layout keep their previous state.
        if (getFragmentManager() == null || getSupportFragmentManager().isDestroyed()) return;

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container_view, fragment);

        try {
            // A commit that still throws closes the screen instead of leaving it without content.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (IllegalStateException e){
            finish();
            return;
        }

        // Runs after each rebuild, so the button label goes back to its default until
        // updateSelectedBestPass sets it again.
        updateMapType();

        layoutBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Puts the selected pass's price on the book button. OFFSTREET shows the full price plus the
     * admin fee when it is above zero. ONSTREET shows a rate per hour. A null pass, or a price
     * that is null or zero or less, only hides the fee and keeps the current label.
     */
    public void updateSelectedBestPass(ParkingPass selectedBestPass){
        this.selectedBestPass = selectedBestPass;

        if (selectedBestPass != null){
            if (this.selectedBestPass.getPrice() != null && this.selectedBestPass.getPrice() > 0) {
                switch (mapType){
                    case OFFSTREET:
                        tvBookButton.setText(MoneyUtils.init(this.selectedBestPass.getPrice().doubleValue(), false).setPrefix(getLokaliseString(R.string.common_continue) + " | ").build());
                        if (this.selectedBestPass.getAdministrationFee() != null && this.selectedBestPass.getAdministrationFee() > 0) {
                            tvManagementPrice.setVisibility(View.VISIBLE);
                            tvManagementPrice.setText(String.format(getLokaliseString(R.string.detail_administration_fee), MoneyUtils.init(this.selectedBestPass.getAdministrationFee().doubleValue(), false).changeDecimalsSize(false).showCurrency(false).build()));
                        } else {
                            tvManagementPrice.setVisibility(View.INVISIBLE);
                        }
                        break;

                    case ONSTREET:
                        // Dividing the duration by 60 gives hours: price 6 with duration 120 gives
                        // 6 / 2 = 3, shown with a "/h" suffix.
                        double hourlyPrice = this.selectedBestPass.getPrice().doubleValue() / (this.selectedBestPass.getDuration().doubleValue() / 60.0);
                        tvBookButton.setText(MoneyUtils.init(hourlyPrice, false).setPrefix(getLokaliseString(R.string.common_continue) + " | ").setSuffix("/h").build());
                        break;

                    default:
                        break;
                }
            } else {
                tvManagementPrice.setVisibility(View.INVISIBLE);
            }
        } else {
            tvManagementPrice.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * OFFSTREET with no saved user opens login with code 17, and a successful login calls this
     * method again. Otherwise it applies passDate to the saved to-date, builds the product options
     * and opens checkout with code 6. ONSTREET opens the calendar instead.
     */
    @OnClick(R.id.tvBookButton)
    public void onBookButtonClicked(){
        if (selectedBestPass == null) return;

        switch (mapType){
            case OFFSTREET:
                if (!basePresenter.isUserSaved()) {
                    startActivityForResult(new Intent(this, UserLoginRootActivity.class), 17);
                } else {
                    analyticsManager.sendEvent("Book");
                    analyticsManager.recordAddToCart(selectedBestPass.getTotal(), selectedBestPass.getName(), parking.getName(), selectedBestPass.getId());

                    if (passDate != null) {

                        ParkingSearchFilters searchFilters = presenter.getSavedMapFilters();
                        searchFilters.setToDate(passDate);
                        presenter.saveMapFilters(searchFilters);
                    }

                    updateProductOptions();

                    Intent intent = new Intent(this, BookingCheckoutActivity.class);
                    intent.putExtra("intent_parking", parking);
                    intent.putExtra("intent_pass", selectedBestPass);
                    startActivityForResult(intent, 6);

                }
                break;


            case ONSTREET:
                onFiltersLayoutClicked();
                break;

            default:
                break;
        }
    }

    /**
     * Sends map type, parking and selected pass to the calendar with code 1. onActivityResult then
     * reloads or finishes, depending on mapType.
     */
    void onFiltersLayoutClicked(){
        analyticsManager.sendEvent("ShowChangeDate");
        Intent intent = new Intent(this, ParkingCalendarActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_map", mapType);
        bundle.putSerializable("intent_parking", parking);
        bundle.putSerializable("intent_pass", selectedBestPass);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);
    }

    /**
     * Builds one option per parking pass and stores them on the parking for checkout. Each option
     * records the pass's 1-based position in bestPassList (-1 if absent) and whether it is the
     * selected pass. Example: best list [A, B] with B selected gives A (1, position 1, false) and
     * B (1, position 2, true). It needs bestPassList and selectedBestPass to be non-null.
     */
    void updateProductOptions(){
        BookingProductOptionsRoot productOptionsRoot = new BookingProductOptionsRoot();

        for (int i = 0; i < parking.getPasses().size(); i++) {
            ParkingPass parkingPass = parking.getPasses().get(i);

            // 1-based position in the best pass list, -1 if absent
            int bestPassPosition = -1;
            for (int j = 0; j < bestPassList.size(); j++) {
                if (TextUtils.equals(bestPassList.get(j).getId(), parkingPass.getId())) {
                    bestPassPosition = j + 1;
                    break;
                }
            }

            boolean selected = TextUtils.equals(selectedBestPass.getId(), parkingPass.getId());

            // The fifth argument is 1 when the pass appears in the best list and 0 otherwise.
            BookingProductOptions productOptions = new BookingProductOptions(parkingPass.getId(), null, parkingPass.getTotal(), parkingPass.getDuration().intValue(), bestPassPosition != -1 ? 1 : 0, bestPassPosition, selected);
            productOptionsRoot.getProductOptionsList().add(productOptions);
        }

        parking.setProductOptionsRoot(productOptionsRoot);
    }

    @Override
    public void updateParking(ParkingListDetail parking) {
        this.parking = parking;

        Bundle bundle = new Bundle();
        bundle.putString("parkingLocation", "off street");
        bundle.putString("parkingId", parking.getId());
        bundle.putString("parkingName", parking.getName());
        analyticsManager.sendScreenNameEvent("parking details", "parking", bundle);

        this.parking.cleanPassesList();

        ParkingPassCallSetup setup = new ParkingPassCallSetup();
        setup.setFromDate(presenter.getSavedMapFilters().getFromDate());
        setup.setToDate(passDate != null ? passDate : presenter.getSavedMapFilters().getToDate());
        setup.setParkingId(parking.getId());
        setup.setVehicleType(presenter.getSavedMapFilters().getVehicleType().getId());

        presenter.getParkingBestPass(setup);

        // The favourite icon is refreshed on every load, since reloads can follow a result from
        // another screen.
        if (isParkingFavorite(parking.getId())){
            ivFavorite.setImageResource(R.drawable.ic_like_fill);
        } else {
            ivFavorite.setImageResource(R.drawable.ic_like_empty);
        }
    }

    @Override
    public void updateParkingBestPassList(List<ParkingPass> bestPassList) {
        this.bestPassList = bestPassList;
        // The passes for the current dates refill the list cleaned in updateParking.
        if (bestPassList != null) parking.setPasses(new ArrayList<>(bestPassList));

        if (isDateChange) {
            if (bestPassList == null || bestPassList.size() == 0) {
                analyticsManager.sendEvent("ChangeDateFailed");
            } else {
                analyticsManager.sendEvent("ChangeDateSuccess");
            }
        }

        initParking();

        if (bestPassList == null || bestPassList.size() == 0) {
            tvBookButton.setEnabled(false);
        } else {
            tvBookButton.setEnabled(true);

            for (ParkingPass pass : bestPassList){
                analyticsManager.recordViewItem(pass.getName(), parking.getName(), pass.getId());
            }
        }

        hideLoading();
    }

    @Override
    public void showParkingDetailError() {
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.detail_get_info_error_alert), true);
        tvBookButton.setEnabled(false);

        if (passDate != null){
            analyticsManager.sendEvent("PassesNewBookFailed");
        }
    }

    /**
     * Reuses the pass-list path with null so the fragment is rebuilt carrying errorText and the
     * button ends up disabled.
     */
    @Override
    public void showParkingBestPassError(String errorText) {
        passErrorText = errorText;
        updateParkingBestPassList(null);
        tvBookButton.setEnabled(false);

        if (passDate != null){
            analyticsManager.sendEvent("PassesNewBookFailed");
        }
    }

//region TOOLBAR ANIMATION
    void showToolbar(){
        // Returns if the toolbar is already visible or still animating. Otherwise it makes the
        // toolbar visible and slides it down from one full height above its place over 150 ms.
        if (toolbarRoot.getVisibility() == View.VISIBLE) return;

        if (toolbarRoot.getAnimation() != null && !toolbarRoot.getAnimation().hasEnded()) return;

        toolbarRoot.setVisibility(View.VISIBLE);

        TranslateAnimation anim = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);

        anim.setDuration(150);
        toolbarRoot.startAnimation(anim);
    }

    void hideToolbar(){
        // The toolbar is set to GONE only when the slide ends, so a second call during those 150
        // ms returns at the animation check.
        if (toolbarRoot.getVisibility() != View.VISIBLE) return;

        if (toolbarRoot.getAnimation() != null && !toolbarRoot.getAnimation().hasEnded()) return;

        TranslateAnimation anim = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -1.0f);

        anim.setDuration(150);

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                toolbarRoot.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        toolbarRoot.startAnimation(anim);
    }
//endregion

    @OnClick(R.id.ivFavorite)
    public void onFavoriteClicked(){
        // Uses the current parking, which is null until the first detail load completes.
        toggleParkingFavorite(parking, ivFavorite);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 6){
            if (resultCode == Activity.RESULT_OK){
                setResult(Activity.RESULT_OK);
                finish();
            }
        } else if (requestCode == 11){ //passes list
            if (resultCode == Activity.RESULT_OK && data.hasExtra("intent_date")){
                if (parking != null) {
                    mapType = MainActivity.MapType.OFFSTREET;
                    passDate = data.getStringExtra("intent_date");

                    if (fragment != null) fragment.resetScroll();
                    showLoading();
                    presenter.getParkingDetail(parking.getId());
                } else {
                    showParkingDetailError();
                }
            }
        } else if (requestCode == 1){ //calendar
            if (resultCode == Activity.RESULT_OK){

                if (fragment != null) fragment.resetScroll();

                if (parking != null) {
                    switch (mapType){
                        case OFFSTREET:
                            isDateChange = true;
                            passDate = null;
                            showLoading();
                            presenter.getParkingDetail(parking.getId());
                            break;

                        case ONSTREET:
                            setResult(Activity.RESULT_OK);
                            finish();
                            break;

                        default:
                            break;
                    }

                }
            }
        } else if (requestCode == 17){
            if (resultCode == Activity.RESULT_OK){
                onBookButtonClicked();
            }
        }

        // Runs for every request code, after this screen's own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        analyticsManager.sendEvent("ParkingDetailBack");
        super.onBackPressed();
    }
}
