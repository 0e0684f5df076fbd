/*
 * Shows the user's vehicles and lets them open one for editing, mark one as favourite, delete one
 * or add a new one; when started for selection it instead returns the tapped vehicle to the
 * caller. initView loads a brand list from a bundled JSON asset, reads the selection extras and
 * asks the presenter for vehicles. The presenter answers through updateVehiclesList, vehiclesError
 * and the three response methods, and every successful change triggers a fresh load. The list,
 * detail, brand picker and delete panels are swapped by visibility with slide animations, and
 * showingDetail plus those visibilities decide where cancel and back lead. selectedVehicle is set
 * by the row callbacks and read by the detail, save, delete and menu-result code, so those paths
 * assume a row was chosen first.
 */
package com.brilerel.ui.vehicle;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.utils.GenericUtils;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.vehicle.DaggerVehicleListComponent;
import com.brilerel.di.core.vehicle.VehicleListModule;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.vehicle.VehicleBrandList;
import com.brilerel.domain.entities.api.vehicle.VehicleBrandListDetail;
import com.brilerel.domain.entities.api.vehicle.VehicleList;
import com.brilerel.domain.entities.api.vehicle.VehicleListDetail;
import com.brilerel.presentation.vehicle.VehicleListPresenter;
import com.brilerel.presentation.vehicle.VehicleListView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.menu.BottomMenuActivity;
import com.brilerel.ui.vehicle.adapter.VehicleBrandListAdapter;
import com.brilerel.ui.vehicle.adapter.VehicleListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the VehicleListView for the injected presenter, so the presenter's results come back
 * through the overridden view methods below.
 */
public class VehicleListActivity extends BaseActivity implements VehicleListView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lvDefault)
    ListView lvVehicles;
    @BindView(R.id.layoutBrandList)
    View layoutBrandList;
    @BindView(R.id.lvBrands)
    ListView lvBrands;
    @BindView(R.id.tvBrandsListTitle)
    View tvBrandsListTitle;
    @BindView(R.id.layoutVehicleDetail)
    View layoutVehicleDetail;
    @BindView(R.id.layoutEnvironmentalBadgeDetail)
    View layoutEnvironmentalBadgeDetail;
    @BindView(R.id.layoutVehicleList)
    View layoutVehicleList;
    @BindView(R.id.llEmpty)
    View llEmpty;
    @BindView(R.id.llDelete)
    View llDelete;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.tvEnvironmentalBadgeDescription)
    TextView tvEnvironmentalBadgeDescription;
    @BindView(R.id.tvVehicleEnvironmentalBadge)
    TextView tvVehicleEnvironmentalBadge;
    @BindView(R.id.ivEnvironmentalBadgeLogo)
    ImageView ivEnvironmentalBadgeLogo;
    @BindView(R.id.ivVehicleEnvironmentalBadge)
    ImageView ivVehicleEnvironmentalBadge;
    @BindView(R.id.tvSaveButton)
    View tvSaveButton;
    @BindView(R.id.etVehicleBrand)
    EditText etVehicleBrand;
    @BindView(R.id.etVehicleBrandSearch)
    EditText etVehicleBrandSearch;
    @BindView(R.id.etVehicleModel)
    EditText etVehicleModel;
    @BindView(R.id.etVehicleAlias)
    EditText etVehicleAlias;
    @BindView(R.id.etVehiclePlate)
    EditText etVehiclePlate;
    @BindView(R.id.tvDelete)
    TextView tvDelete;

    @Inject
    VehicleListPresenter presenter;

    /**
     * Read from the "intent_selection" extra in bindData; when true, tapping a row finishes the
     * screen with that vehicle instead of opening its detail.
     */
    boolean isSelectingVehicle = false;
    /**
     * Overwritten in bindData by getStringExtra, which yields null when the caller passed no
     * "intent_selected" extra; it is only handed on to the list adapter.
     */
    private String selectedId = "";
    /**
     * The vehicle last tapped or opened through the more-info menu; detail filling, saving,
     * deleting and the menu result all act on it.
     */
    private VehicleListDetail selectedVehicle;
    /**
     * Set as soon as a detail toggle starts, not when its animation ends, so cancel, back and a
     * reload read the state being moved to.
     */
    boolean showingDetail = false;

    /**
     * Starts empty so the callbacks and the add button have something to check before the first
     * load; each successful load replaces it.
     */
    VehicleList vehicleList = new VehicleList();
    /**
     * Built anew on every non-empty load; an empty result leaves the previous adapter in place
     * with the list layout hidden.
     */
    private VehicleListAdapter adapter;

    /**
     * Only ever set to true, in receivedAddVehicle, so after one add every later load in selection
     * mode with exactly one vehicle auto-returns it.
     */
    boolean addedVehicle = false;


    /**
     * Opens the tapped vehicle's detail, or returns it at once when the screen is in selection
     * mode.
     */
    BaseActivity.GenericAdapterClickCallback itemClickCallback = new GenericAdapterClickCallback() {
        @Override
        public void onClicked(int position) {
            // Positions at or beyond the item count are ignored, as is a missing list; for example
            // with three vehicles position 3 does nothing.
            if (vehicleList == null || vehicleList.getItems() == null || vehicleList.getItems().size() <= position) {
                return;
            }

            selectedVehicle = vehicleList.getItems().get(position);

            if (isSelectingVehicle) {
                selectVehicle(selectedVehicle);
            } else {
                updateVehicleDetail();
                toggleVehicleDetailLayout(true);
            }
        }
    };

    /**
     * Asks for confirmation and then marks the tapped vehicle as favourite, with the same position
     * guard as the row callback.
     */
    BaseActivity.GenericAdapterClickCallback favoriteClickCallback = new GenericAdapterClickCallback() {
        @Override
        public void onClicked(int position) {
            if (vehicleList == null || vehicleList.getItems() == null || vehicleList.getItems().size() <= position) {
                return;
            }

            markAsFavorite(vehicleList.getItems().get(position));
        }
    };

    /**
     * Highlights the row and opens a bottom menu whose options depend on whether the vehicle is
     * already the favourite; the chosen index comes back in onActivityResult under request code
     * 29.
     */
    BaseActivity.GenericAdapterClickCallback moreInfoClickCallback = new GenericAdapterClickCallback() {
        @Override
        public void onClicked(int position) {
            if (vehicleList == null || vehicleList.getItems() == null || vehicleList.getItems().size() <= position) {
                return;
            }

            // Undone in onActivityResult, which resets the highlight with -1 whatever the menu
            // returns.
            adapter.setScaledView(position);
            selectedVehicle = vehicleList.getItems().get(position);
            Intent intent = new Intent(VehicleListActivity.this, BottomMenuActivity.class);
            List<String> options;

            // A favourite gets three options (see more, delete, cancel) and any other vehicle
            // four, with "mark favourite" at index 1; onActivityResult maps indices with the same
            // split.
            if (selectedVehicle.getFavorite()) {
                options = new ArrayList<>(Arrays.asList(getLokaliseString(R.string.common_see_more), getLokaliseString(R.string.vehicle_delete_button),
                        getLokaliseString(R.string.common_cancel)));
            } else {
                options = new ArrayList<>(Arrays.asList(getLokaliseString(R.string.common_see_more), getLokaliseString(R.string.vehicle_mark_favourite_button),
                        getLokaliseString(R.string.vehicle_delete_button), getLokaliseString(R.string.common_cancel)));
            }

            // List is not Serializable, so the cast to ArrayList is what lets this call resolve to
            // the Serializable putExtra overload.
            intent.putExtra("intent_list", (ArrayList) options);
            startActivityForResult(intent, 29);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hands control to the presenter once the base activity has finished its own creation
        // work.
        presenter.onViewCreated();
    }

    @Override
    protected void initialAnalyticsScreenView() {
        analyticsManager.sendScreenNameEvent("my profile - vehicles - home", "my profile");
    }

    /**
     * Builds the screen's Dagger component with this activity as the view given to the module and
     * as the base module's arguments, then injects the fields above, presenter included.
     */
    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        DaggerVehicleListComponent.builder()
                .brilerelComponent(brilerelComponent)
                .vehicleListModule(new VehicleListModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_vehicle_list;
    }

    /**
     * Runs the first load: brand picker, list footer, caller extras, then the vehicle request.
     */
    @Override
    public void initView() {
        analyticsManager.sendEvent("VehicleList");

        initToolbar(toolbar);

        // Done once here, so the brand picker is ready before any detail can open it.
        updateBrandsList(getVehicleBrandList());

        // Added before initVehicleList sets any adapter; ListView on older platform versions only
        // accepts footers before setAdapter.
        lvVehicles.addFooterView(getHeaderView(40));

        bindData();

        // Must come after bindData because initVehicleList reads isSelectingVehicle and selectedId
        // when it builds the adapter.
        getVehicleList();
    }

    /**
     * Capitalises each brand name in place, binds the picker list and wires the search box to the
     * adapter's filter.
     */
    private void updateBrandsList(VehicleBrandList vehicleBrandList) {
        for (VehicleBrandListDetail detail : vehicleBrandList) {
            detail.setName(capitalize(detail.getName()));
        }

        final VehicleBrandListAdapter adapter = new VehicleBrandListAdapter(this, vehicleBrandList);
        lvBrands.setAdapter(adapter);
        lvBrands.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                // Uses adapter.getItem rather than the source list so that, while a search filter
                // is active, the tapped position maps to the filtered entry.
                if (adapter.getCount() > i) {
                    etVehicleBrand.setText(adapter.getItem(i).getName());
                    // Clearing the search box fires its watcher with empty text, which shows the
                    // title again and clears the filter before the picker closes.
                    etVehicleBrandSearch.setText("");
                    toggleVehicleBrandsLayout(false);
                }
            }
        });

        etVehicleBrandSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The title is hidden while a search term is typed, for example "fo", and shown
                // again once the box is empty.
                if (editable.toString().length() > 0) {
                    tvBrandsListTitle.setVisibility(View.GONE);
                } else {
                    tvBrandsListTitle.setVisibility(View.VISIBLE);
                }

                adapter.getFilter().filter(editable.toString());
            }
        });
    }

    /**
     * Parses the bundled "carbrands.json" asset with Gson; on a JsonSyntaxException the empty list
     * created first is returned instead.
     */
    private VehicleBrandList getVehicleBrandList() {
        Gson gson = new Gson();

        VehicleBrandList vehicleBrandList = new VehicleBrandList();
        try {
            vehicleBrandList = gson.fromJson(loadJSONFromAsset("carbrands.json"), VehicleBrandList.class);

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        return vehicleBrandList;
    }

    /**
     * Selection mode and the preselected id both come from the launching intent; without extras
     * the mode defaults to false.
     */
    private void bindData() {
        isSelectingVehicle = getIntent().getBooleanExtra("intent_selection", false);
        selectedId = getIntent().getStringExtra("intent_selected");
    }

    /**
     * Also used as the reload after a favourite change, delete, save or add; the loading indicator
     * it shows is hidden by updateVehiclesList or vehiclesError.
     */
    void getVehicleList() {
        analyticsManager.sendEvent("GetVehicles");
        showLoading();
        presenter.getVehiclesList();
    }

    /**
     * Success path of the presenter's vehicle request.
     */
    @Override
    public void updateVehiclesList(VehicleList vehicleList) {
        analyticsManager.sendEvent("GetVehiclesSuccess");
        hideLoading();
        initVehicleList(vehicleList);
    }

    /**
     * Failure path; the previously shown list and panels stay as they were.
     */
    @Override
    public void vehiclesError() {
        analyticsManager.sendEvent("GetVehiclesFailed");
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.vehicles_get_error_alert), false);
    }

    /**
     * On success the loading indicator stays up, since the reload started here hides it when its
     * answer arrives.
     */
    @Override
    public void vehicleFavoriteResponse(boolean success) {
        if (success) {
            analyticsManager.sendEvent("MarkVehicleAsDefaultSuccess");
            getVehicleList();
        } else {
            analyticsManager.sendEvent("MarkVehicleAsDefaultFailed");
            hideLoading();
            showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.vehicles_mark_error_alert), false);
        }
    }

    /**
     * Same pattern as the favourite response: reload on success, alert on failure.
     */
    @Override
    public void vehicleDeleteResponse(boolean success) {
        if (success) {
            analyticsManager.sendEvent("DeleteVehicleSuccess");
            getVehicleList();
        } else {
            analyticsManager.sendEvent("DeleteVehicleFailed");
            hideLoading();
            showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.vehicles_delete_error_alert), false);
        }
    }

    /**
     * On success the save button is hidden, and the reload then closes the detail panel through
     * initVehicleList because showingDetail is still true.
     */
    @Override
    public void vehicleInfoResponse(boolean success) {
        if (success) {
            tvSaveButton.setVisibility(View.GONE);
            analyticsManager.sendEvent("UpdateVehicleDetailSuccess");
            getVehicleList();
        } else {
            analyticsManager.sendEvent("UpdateVehicleDetailFailed");
            hideLoading();
            showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.vehicle_detail_update_error_alert), false);
        }
    }

    /**
     * Applies a loaded list: closes any open detail, then shows either the rows or the empty
     * panel.
     */
    private void initVehicleList(VehicleList vehicleList) {
        if (showingDetail) {
            toggleVehicleDetailLayout(false);
        }

        this.vehicleList = vehicleList;

        // A null item list is treated like an empty one and leads to the empty panel.
        if (vehicleList.getItems() != null && vehicleList.getItems().size() != 0) {
            llEmpty.setVisibility(View.GONE);
            layoutVehicleList.setVisibility(View.VISIBLE);

            // The three callbacks index into this.vehicleList, which was replaced just above, so
            // their positions match the adapter's rows.
            adapter = new VehicleListAdapter(
                    this,
                    vehicleList.getItems(),
                    itemClickCallback,
                    favoriteClickCallback,
                    moreInfoClickCallback,
                    isSelectingVehicle, selectedId);

            lvVehicles.setAdapter(adapter);

            // A freshly added first vehicle is returned directly when picking one
            if (isSelectingVehicle && addedVehicle && vehicleList.getItems().size() == 1) {
                // addedVehicle is only set after returning from the add screen, so a list that
                // merely happens to hold one vehicle is not auto-returned on the first load.
                selectVehicle(vehicleList.getItems().get(0));
            }

        } else {
            analyticsManager.sendEvent("GetVehiclesNoResults");
            llEmpty.setVisibility(View.VISIBLE);
            layoutVehicleList.setVisibility(View.GONE);

            // The personal greeting needs a saved user with a non-empty first name; it fills the
            // title's placeholder with that name, otherwise the anonymous title is used.
            if (basePresenter.isUserSaved() && presenter.getUser() != null && !TextUtils.isEmpty(presenter.getUser().getFirstName())) {
                User user = presenter.getUser();
                tvEmpty.setText(String.format(getLokaliseString(R.string.vehicles_add_title), user.getFirstName()));
            } else {
                tvEmpty.setText(getLokaliseString(R.string.vehicles_add_title_anonymous));
            }
        }
    }

    /**
     * Shows a yes/no dialog naming the licence plate; the favourite request and loading indicator
     * start only from the positive answer.
     */
    private void markAsFavorite(final VehicleListDetail vehicle) {
        if (vehicle == null) {
            return;
        }

        showQuestionAlert(String.format(getLokaliseString(R.string.vehicles_alert_mark_question), vehicle.getLicensePlate()), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Bundle extra = new Bundle();
                extra.putString("vehicleId", vehicle.getId());
                analyticsManager.sendEvent("MarkVehicleAsDefault", extra);
                showLoading();
                presenter.changeVehicleFavorite(vehicle.getId());
            }
        });
    }

    /**
     * Both the brand field and the brand layout open the picker, which slides in over the detail
     * panel.
     */
    @OnClick({R.id.layoutBrandList, R.id.etVehicleBrand})
    public void onVehicleBrandClicked() {
        toggleVehicleBrandsLayout(true);
    }

    /**
     * Copies selectedVehicle into the detail fields and sets the environmental badge image, label
     * and description.
     */
    void updateVehicleDetail() {
        // INVISIBLE rather than GONE keeps the badge panel's space in the layout when it is not
        // shown.
        if (MainActivity.staticIsNearMadrid) {
            layoutEnvironmentalBadgeDetail.setVisibility(View.VISIBLE);
        } else {
            layoutEnvironmentalBadgeDetail.setVisibility(View.INVISIBLE);
        }

        // The save watcher is detached while the fields are filled, otherwise setText would fire
        // it and show the save button before the user has changed anything.
        etVehicleBrand.removeTextChangedListener(editTextSaveWatcher);
        etVehicleModel.removeTextChangedListener(editTextSaveWatcher);
        etVehicleAlias.removeTextChangedListener(editTextSaveWatcher);

        etVehicleBrand.setText(selectedVehicle.getBrand());
        etVehicleModel.setText(selectedVehicle.getModel());
        etVehicleAlias.setText(selectedVehicle.getAlias());
        etVehiclePlate.setText(selectedVehicle.getLicensePlate());

        // Badges A, B, C and ECO put the enum name into the badge text template; ZERO and NONE use
        // fixed texts of their own.
        switch (selectedVehicle.getEnvironmentalBadge()) {
            case A:
                ivVehicleEnvironmentalBadge.setImageResource(R.drawable.ic_badge_dot_a);
                tvVehicleEnvironmentalBadge.setText(String.format(getLokaliseString(R.string.vehicle_badge_text),
                        selectedVehicle.getEnvironmentalBadge().toString()));
                ivEnvironmentalBadgeLogo.setImageResource(R.drawable.img_badge_a);
                tvEnvironmentalBadgeDescription.setText(R.string.ENVIRONMENTAL_LABEL_DISTINCTIVE_A);
                break;
            case B:
                ivVehicleEnvironmentalBadge.setImageResource(R.drawable.ic_badge_dot_b);
                tvVehicleEnvironmentalBadge.setText(String.format(getLokaliseString(R.string.vehicle_badge_text),
                        selectedVehicle.getEnvironmentalBadge().toString()));
                ivEnvironmentalBadgeLogo.setImageResource(R.drawable.img_badge_b);
                tvEnvironmentalBadgeDescription.setText(R.string.environmental_label_b_and_c_text_2);
                break;
            case C:
                ivVehicleEnvironmentalBadge.setImageResource(R.drawable.ic_badge_dot_c);
                tvVehicleEnvironmentalBadge.setText(String.format(getLokaliseString(R.string.vehicle_badge_text),
                        selectedVehicle.getEnvironmentalBadge().toString()));
                ivEnvironmentalBadgeLogo.setImageResource(R.drawable.img_badge_c);
                tvEnvironmentalBadgeDescription.setText(R.string.environmental_label_b_and_c_text_2);
                break;
            case ECO:
                ivVehicleEnvironmentalBadge.setImageResource(R.drawable.ic_badge_dot_eco);
                tvVehicleEnvironmentalBadge.setText(String.format(getLokaliseString(R.string.vehicle_badge_text),
                        selectedVehicle.getEnvironmentalBadge().toString()));
                ivEnvironmentalBadgeLogo.setImageResource(R.drawable.img_badge_eco);
                tvEnvironmentalBadgeDescription.setText(R.string.environmental_label_eco_text_2);
                break;
            case ZERO:
                ivVehicleEnvironmentalBadge.setImageResource(R.drawable.ic_badge_dot_0);
                tvVehicleEnvironmentalBadge.setText(getLokaliseString(R.string.vehicle_badge_zero_text));
                ivEnvironmentalBadgeLogo.setImageResource(R.drawable.img_badge_0);
                tvEnvironmentalBadgeDescription.setText(R.string.environmental_label_zero_emissions_text_2);
                break;
            case NONE:
                ivVehicleEnvironmentalBadge.setImageResource(R.drawable.ic_badge_dot_none);
                tvVehicleEnvironmentalBadge.setText(getLokaliseString(R.string.vehicle_badge_none_text));
                ivEnvironmentalBadgeLogo.setImageResource(R.drawable.img_badge_none);
                tvEnvironmentalBadgeDescription.setText(R.string.ENVIRONMENTAL_LEVEL_WITHOUT_DISTINCTIVE_FOREIGNERS);
                break;
        }

        // Re-attached after filling so that only later user edits reveal the save button.
        etVehicleBrand.addTextChangedListener(editTextSaveWatcher);
        etVehicleModel.addTextChangedListener(editTextSaveWatcher);
        etVehicleAlias.addTextChangedListener(editTextSaveWatcher);
    }

    /**
     * Any edit to brand, model or alias shows the save button; it is hidden again by
     * toggleVehicleDetailLayout, the delete panel and a successful save.
     */
    TextWatcher editTextSaveWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            tvSaveButton.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Opens the add screen under request code 15, passing the current vehicle count as
     * "intent_size" only when a list is known.
     */
    @OnClick({R.id.llEmpty, R.id.tvAddVehicleButton})
    public void onAddVehicleButtonClicked() {
        Intent intent = new Intent(VehicleListActivity.this, AddVehicleActivity.class);

        if (vehicleList != null && vehicleList.getItems() != null) {
            intent.putExtra("intent_size", vehicleList.getItems().size());
        }

        startActivityForResult(intent, 15);
    }

    /**
     * Prepares the delete confirmation: the plate inside the localised text is made bold and grey,
     * then every other panel is hidden.
     */
    @OnClick(R.id.tvDeleteButton)
    public void onDetailDeleteButtonClicked() {
        String vehicleName = selectedVehicle.getLicensePlate();
        String vehicleName2 = String.format(getLokaliseString(R.string.vehicle_delete_text), selectedVehicle.getLicensePlate());
        Spannable sp = new SpannableString(vehicleName2);
        // The span covers the first occurrence of the plate in the formatted text; for example
        // with plate "1234ABC" at index 7 it spans 7 to 14.
        sp.setSpan(new StyleSpan(Typeface.BOLD), vehicleName2.indexOf(vehicleName), vehicleName2.indexOf(vehicleName) + vehicleName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.gray_2)), vehicleName2.indexOf(vehicleName), vehicleName2.indexOf(vehicleName) + vehicleName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDelete.setText(sp);

        layoutVehicleList.setVisibility(View.GONE);
        layoutVehicleDetail.setVisibility(View.GONE);
        layoutBrandList.setVisibility(View.GONE);
        tvSaveButton.setVisibility(View.GONE);
        // showingDetail is left unchanged here, which is how cancel later knows whether to return
        // to the detail or the list.
        llDelete.setVisibility(View.VISIBLE);
    }

    /**
     * Confirms the delete; the reply arrives in vehicleDeleteResponse.
     */
    @OnClick(R.id.tvDelete)
    public void onDeleteButtonClicked() {
        llDelete.setVisibility(View.GONE);

        Bundle extra = new Bundle();
        extra.putString("vehicleId", selectedVehicle.getId());
        analyticsManager.sendEvent("DeleteVehicle", extra);
        showLoading();
        presenter.deleteVehicle(selectedVehicle.getId());
    }

    /**
     * Returns from the delete panel to whichever of detail or list was open before it.
     */
    @OnClick(R.id.tvCancel)
    public void onCancelButtonClicked() {
        if (showingDetail) {
            layoutVehicleDetail.setVisibility(View.VISIBLE);
        } else {
            layoutVehicleList.setVisibility(View.VISIBLE);
        }

        llDelete.setVisibility(View.GONE);
    }

    /**
     * Sends the edited brand, model and alias with the vehicle's current favourite flag; the plate
     * field is not part of the update.
     */
    @OnClick(R.id.tvSaveButton)
    public void onSaveButtonClicked() {
        Bundle extra = new Bundle();
        extra.putString("vehicleId", selectedVehicle.getId());
        analyticsManager.sendEvent("UpdateVehicleDetail", extra);
        showLoading();
        presenter.changeVehicleInfo(selectedVehicle.getId(), etVehicleBrand.getText().toString(), etVehicleModel.getText().toString(),
                etVehicleAlias.getText().toString(), selectedVehicle.getFavorite());
    }

    /**
     * Marks that a vehicle was just added so the following load may auto-return it in selection
     * mode.
     */
    public void receivedAddVehicle() {
        addedVehicle = true;
        getVehicleList();
    }

    /**
     * Hands the vehicle back to the caller as a result extra and closes the screen.
     */
    private void selectVehicle(VehicleListDetail vehicle) {
        Intent i = new Intent();
        i.putExtra("intent_vehicle", vehicle);
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    /**
     * Swaps list and detail in two 150 ms steps: the outgoing panel slides out, and only when that
     * ends is visibility switched and the incoming panel slid in.
     */
    private void toggleVehicleDetailLayout(boolean show) {
        tvSaveButton.setVisibility(View.GONE);
        layoutBrandList.setVisibility(View.GONE);

        // Hiding the keyboard here keeps it from staying open over the list after leaving detail
        // editing.
        GenericUtils.hideKeyboard(this);

        if (show) {
            analyticsManager.sendScreenNameEvent("my profile - vehicles - details", "my profile");

            showingDetail = true;
            Animation slideOutLeftAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
            slideOutLeftAnimation.setDuration(150);
            slideOutLeftAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Title and visibility change at the end of the slide-out so the outgoing
                    // panel stays visible while it animates.
                    setTitle(getLokaliseString(R.string.vehicle_detail_title));
                    layoutVehicleDetail.setVisibility(View.VISIBLE);
                    layoutVehicleList.setVisibility(View.GONE);

                    Animation slideInRightAnimation = AnimationUtils.loadAnimation(VehicleListActivity.this, R.anim.slide_in_right);
                    slideInRightAnimation.setDuration(150);
                    layoutVehicleDetail.startAnimation(slideInRightAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            // The animation is started on the panel that is leaving; its listener then brings in
            // the other one.
            layoutVehicleList.startAnimation(slideOutLeftAnimation);
        } else {
            analyticsManager.sendScreenNameEvent("my profile - vehicles - home", "my profile");

            showingDetail = false;
            Animation slideOutRightAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
            slideOutRightAnimation.setDuration(150);
            slideOutRightAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    setTitle(getLokaliseString(R.string.vehicles_title));
                    layoutVehicleDetail.setVisibility(View.GONE);
                    layoutVehicleList.setVisibility(View.VISIBLE);

                    Animation slideInLeftAnimation = AnimationUtils.loadAnimation(VehicleListActivity.this, R.anim.slide_in_left);
                    slideInLeftAnimation.setDuration(150);
                    layoutVehicleList.startAnimation(slideInLeftAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            layoutVehicleDetail.startAnimation(slideOutRightAnimation);
        }
    }

    /**
     * Swaps the detail panel and the brand picker with the same two-step slide; it works only
     * between those two, hiding the list first.
     */
    private void toggleVehicleBrandsLayout(boolean show) {
        layoutVehicleList.setVisibility(View.GONE);
        GenericUtils.hideKeyboard(this);

        if (show) {
            analyticsManager.sendScreenNameEvent("my profile - vehicles - brand", "my profile");

            Animation slideOutLeftAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
            slideOutLeftAnimation.setDuration(150);
            slideOutLeftAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    layoutBrandList.setVisibility(View.VISIBLE);
                    layoutVehicleDetail.setVisibility(View.GONE);

                    Animation slideInRightAnimation = AnimationUtils.loadAnimation(VehicleListActivity.this, R.anim.slide_in_right);
                    slideInRightAnimation.setDuration(150);
                    layoutBrandList.startAnimation(slideInRightAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            // Slides the detail panel out; its end listener then shows the picker and slides it
            // in.
            layoutVehicleDetail.startAnimation(slideOutLeftAnimation);
        } else {
            analyticsManager.sendScreenNameEvent("my profile - vehicles - details", "my profile");

            Animation slideOutRightAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
            slideOutRightAnimation.setDuration(150);
            slideOutRightAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    layoutBrandList.setVisibility(View.GONE);
                    layoutVehicleDetail.setVisibility(View.VISIBLE);

                    Animation slideInLeftAnimation = AnimationUtils.loadAnimation(VehicleListActivity.this, R.anim.slide_in_left);
                    slideInLeftAnimation.setDuration(150);
                    layoutVehicleDetail.startAnimation(slideInLeftAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            // Slides the picker out; its end listener brings the detail panel back.
            layoutBrandList.startAnimation(slideOutRightAnimation);
        }
    }

    /**
     * Request code 15 is the add screen and 29 the more-info menu started by the callbacks above.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 15) {
            if (resultCode == Activity.RESULT_OK) {
                // In selection mode a vehicle returned by the add screen is passed straight back
                // to this screen's caller; otherwise the list reloads.
                if (intent != null && intent.hasExtra("intent_vehicle") && isSelectingVehicle) {
                    selectVehicle((VehicleListDetail) intent.getSerializableExtra("intent_vehicle"));
                } else {
                    receivedAddVehicle();
                }
            }
        } else if (requestCode == 29) {
            // Runs for every menu result, cancelled ones included, so the row highlight is always
            // cleared.
            adapter.setScaledView(-1);
            if (resultCode == Activity.RESULT_OK && intent != null && intent.hasExtra("intent_index")) {
                int index = intent.getIntExtra("intent_index", 0);
                // Menu options differ: a favourite vehicle has no "mark as favourite" entry
                if (selectedVehicle.getFavorite()) {
                    // For a favourite, index 0 opens the detail, 1 deletes and 2 (cancel) does
                    // nothing.
                    if (index == 0) {
                        updateVehicleDetail();
                        toggleVehicleDetailLayout(true);
                    } else if (index == 1) {
                        onDetailDeleteButtonClicked();
                    }
                } else {
                    // For other vehicles, index 0 opens the detail, 1 marks it as favourite, 2
                    // deletes and 3 (cancel) does nothing.
                    if (index == 0) {
                        updateVehicleDetail();
                        toggleVehicleDetailLayout(true);
                    } else if (index == 1) {
                        markAsFavorite(selectedVehicle);
                    } else if (index == 2) {
                        onDetailDeleteButtonClicked();
                    }
                }
            }
        }

        // The base class sees the result after this screen has handled it.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Back closes the topmost open layer first: delete panel, then brand picker, then detail, and
     * only then leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (llDelete.getVisibility() == View.VISIBLE) {
            onCancelButtonClicked();
        } else if (layoutBrandList.getVisibility() == View.VISIBLE) {
            toggleVehicleBrandsLayout(false);
        } else if (showingDetail) {
            toggleVehicleDetailLayout(false);
        } else {
            super.onBackPressed();
        }
    }
}
