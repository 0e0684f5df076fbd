/*
 * Shows the user's vehicles inside the booking or on-street extra-info screens and hands the
 * chosen vehicle to the host activity. onAttach injects the presenter through the host's
 * component, and onCreateView binds the views before calling presenter.onViewCreated. initView
 * asks the presenter for the list, which comes back in updateVehiclesList or vehiclesError, and
 * initVehicleList then lays it out. When the list has more than one vehicle and one is a favorite,
 * the first favorite gets a separate card and is removed from the rows. selectedVehicle,
 * vehicleList and adapter are shared by the layout code and the click handlers, and every
 * selection reaches the host through selectVehicle.
 */
package com.brilerel.ui.vehicle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.R;
import com.brilerel.di.core.vehicle.fragment.VehicleListFragmentModule;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.vehicle.VehicleList;
import com.brilerel.domain.entities.api.vehicle.VehicleListDetail;
import com.brilerel.presentation.vehicle.VehicleListPresenter;
import com.brilerel.presentation.vehicle.VehicleListView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.base.BaseFragment;
import com.brilerel.ui.booking.extra.BookingExtraInfoActivity;
import com.brilerel.ui.onstreet.extra.OnstreetExtraInfoActivity;
import com.brilerel.ui.vehicle.adapter.VehicleListAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class BookingExtraInfoVehicleFragment extends BaseFragment implements VehicleListView {

    @Inject
    VehicleListPresenter presenter;

    @BindView(R.id.llEmpty)
    View llEmpty;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.lvDefault)
    ListView lvVehicles;
    @BindView(R.id.tvVehicleName)
    TextView tvVehicleName;
    @BindView(R.id.tvEnvironmentalBadge)
    TextView tvEnvironmentalBadge;
    @BindView(R.id.ivEnvironmentalBadge)
    ImageView ivEnvironmentalBadge;
    @BindView(R.id.ivVehicleCheck)
    ImageView ivVehicleCheck;
    @BindView(R.id.layoutFavorite)
    View layoutFavorite;
    @BindView(R.id.llVehicleRoot)
    View llFavoriteRoot;
    @BindView(R.id.layoutVehicleList)
    View layoutVehicleList;

    /**
     * The vehicle that Continue sends to the host; it is set each time a non-empty list arrives
     * and on each tap, and it stays null until the first non-empty list, so Continue before that
     * passes null.
     */
    private VehicleListDetail selectedVehicle;
    /**
     * The list the rows index into: the fetched list, or its copy without the favorite when the
     * card is shown. The click callback and the add button both read it.
     */
    VehicleList vehicleList = new VehicleList();
    private VehicleListAdapter adapter;
    /**
     * Set by receivedAddVehicle so that the next list, if it holds one vehicle, is chosen without
     * a tap.
     */
    boolean addedVehicle = false;

    /**
     * Builds the fragment with the given string stored in its arguments under "intent_selected".
     */
    public static BookingExtraInfoVehicleFragment getInstance(String selected) {
        BookingExtraInfoVehicleFragment fragment = new BookingExtraInfoVehicleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_selected", selected);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        setupComponent();
    }

    /**
     * Only these two host types inject anything; each extends its own component with a
     * VehicleListFragmentModule bound to this view. Under any other host the presenter stays
     * unset.
     */
    public void setupComponent() {
        if (getActivity() instanceof BookingExtraInfoActivity)
            ((BookingExtraInfoActivity) getActivity()).getComponent().plus(new VehicleListFragmentModule(this)).inject(this);
        else if (getActivity() instanceof OnstreetExtraInfoActivity)
            ((OnstreetExtraInfoActivity) getActivity()).getComponent().plus(new VehicleListFragmentModule(this)).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the view to the
        // container itself.
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_extra_info_vehicle_list, container, false);

        ButterKnife.bind(this, view);

        // The footer comes from the host, so the host must be a BaseActivity or this cast throws.
        lvVehicles.addFooterView(((BaseActivity)getActivity()).getHeaderView(40));

        bindData();

        // Called only after ButterKnife has bound the fields, so presenter callbacks find the
        // views in place.
        presenter.onViewCreated();

        return view;
    }

    /**
     * Shows loading and fetches; updateVehiclesList or vehiclesError hides it again.
     */
    @Override
    public void initView() {
        bindData();
        getVehicleList();
    }

    @Override
    public void refreshTokenError() {
        ((BaseActivity) getActivity()).refreshTokenError();
    }

    void getVehicleList() {
        showLoading();
        presenter.getVehiclesList();
    }

    @Override
    public void updateVehiclesList(VehicleList vehicleList) {
        hideLoading();
        initVehicleList(vehicleList);
    }

    @Override
    public void vehiclesError() {
        hideLoading();
        ((BaseActivity)getActivity()).showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.vehicles_get_error_alert), false);
    }

    @Override
    public void vehicleFavoriteResponse(boolean success) {

    }

    @Override
    public void vehicleDeleteResponse(boolean success) {

    }

    @Override
    public void vehicleInfoResponse(boolean success) {

    }

    /**
     * Returns at once once the fragment is detached, since the lokalised strings and the adapter
     * need a context.
     */
    private void initVehicleList(final VehicleList vehicles){
        if (getContext() == null)
            return;

        vehicleList = vehicles;

        // An empty or missing list shows the add prompt, greeting the saved user by first name
        // when there is one. selectedVehicle and the adapter keep whatever they held before.
        if (vehicles.getItems() == null || vehicles.getItems().size() == 0){
            llEmpty.setVisibility(View.VISIBLE);
            layoutVehicleList.setVisibility(View.GONE);
            if (presenter.isUserSaved() && presenter.getUser() != null && !TextUtils.isEmpty(presenter.getUser().getFirstName())) {
                User user = presenter.getUser();
                tvEmpty.setText(String.format(getLokaliseString(R.string.vehicles_add_title), user.getFirstName()));
            } else {
                tvEmpty.setText(getLokaliseString(R.string.vehicles_add_title_anonymous));
            }
            return;
        }

        llEmpty.setVisibility(View.GONE);

        // Only the first favorite counts; the loop stops there, and -1 means none.
        int favoritePos = -1;
        for (int i = 0; i < vehicles.getItems().size(); i++) {
            if (vehicles.getItems().get(i).getFavorite()) {
                favoritePos = i;
                break;
            }
        }

        // With no favorite, or a single vehicle, the first item is selected and stays in the list,
        // so [A*] shows A as a row with no card.
        if (favoritePos == -1 || vehicles.getItems().size()<=1) {
            selectedVehicle = vehicles.getItems().get(0);
            layoutFavorite.setVisibility(View.GONE);
        } else {
            selectedVehicle = vehicles.getItems().get(favoritePos);
            // The favorite is removed from a copy (the fetched list is the one DBClient caches) that
            // vehicleList now points to, so list positions skip it. For example, items [A, B*, C]
            // show B in the favorite card and [A, C] in the list, and position 1 picks C.
            vehicleList = new VehicleList(new ArrayList<>(vehicles.getItems()));
            vehicleList.getItems().remove(favoritePos);
            layoutFavorite.setVisibility(View.VISIBLE);
            ivVehicleCheck.setVisibility(View.VISIBLE);
            ivVehicleCheck.setImageResource(R.drawable.ic_checkbox_circle_check_primary);
            // Fills the card's name and badge with the same helper the adapter uses for its rows.
            VehicleListAdapter.FillVehicleInfo(getContext(), selectedVehicle, tvVehicleName, tvEnvironmentalBadge, ivEnvironmentalBadge);
            // A final copy for the listener, since selectedVehicle changes with later taps.
            final VehicleListDetail favoriteVehicle = selectedVehicle;
            llFavoriteRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Re-checks the card and tells the adapter the favorite's id, then makes it
                    // the selection and reports it.
                    ivVehicleCheck.setImageResource(R.drawable.ic_checkbox_circle_check_primary);
                    adapter.setSelectedId(favoriteVehicle.getId());
                    selectedVehicle = favoriteVehicle;
                    selectVehicle(favoriteVehicle);
                }
            });
        }

        layoutVehicleList.setVisibility(View.VISIBLE);

        // The selected id is passed so the adapter knows which vehicle is chosen when it draws the
        // rows.
        adapter = new VehicleListAdapter(getContext(), vehicleList.getItems(), itemClickCallback, null,null, true, selectedVehicle.getId());
        lvVehicles.setAdapter(adapter);

        // After a vehicle is added, it is chosen straight away when it is the only one.
        if (addedVehicle && vehicles.getItems().size() == 1)
            selectVehicle(vehicleList.getItems().get(0));
    }

    /**
     * Tapping a row unchecks the card and reports that row's vehicle. pos indexes vehicleList, so
     * positions at or past its size are ignored.
     */
    BaseActivity.GenericAdapterClickCallback itemClickCallback = new BaseActivity.GenericAdapterClickCallback() {
        @Override
        public void onClicked(int pos) {
            if (vehicleList != null &&
                    vehicleList.getItems() != null &&
                    vehicleList.getItems().size() > pos) {
                ivVehicleCheck.setImageResource(R.drawable.ic_checkbox_circle_uncheck_gray);
                selectedVehicle = vehicleList.getItems().get(pos);
                selectVehicle(selectedVehicle);

            }
        }
    };

    @OnClick({R.id.tvAddVehicleButton, R.id.tvAddButton})
    public void onAddVehicleButtonClicked() {
        // Passes the current row count when there is one. The screen is started from the activity,
        // so the result goes to the activity's onActivityResult.
        Intent i = new Intent(getActivity(), AddVehicleActivity.class);
        if (vehicleList != null && vehicleList.getItems() != null)
            i.putExtra("intent_size", vehicleList.getItems().size());
        getActivity().startActivityForResult(i, 15);
    }

    @OnClick(R.id.tvContinueButton)
    public void onContinueButtonClicked() {
        // Sends whatever selectedVehicle holds at this moment, including a null one.
        selectVehicle(selectedVehicle);
    }


    /**
     * The returned data is not read. The whole list is fetched again instead, and marked so that a
     * single vehicle is chosen at once.
     */
    public void receivedAddVehicle(Intent data) {
        addedVehicle = true;
        showLoading();
        presenter.getVehiclesList();
    }

    public boolean onBackPressed() {
        return false;
    }

    /**
     * Reports to whichever of the two host types is attached; any other host gets nothing.
     */
    private void selectVehicle(VehicleListDetail vehicle) {
        if (getActivity() instanceof BookingExtraInfoActivity)
            ((BookingExtraInfoActivity) getActivity()).setVehicle(vehicle);
        else if (getActivity() instanceof OnstreetExtraInfoActivity)
            ((OnstreetExtraInfoActivity) getActivity()).setVehicle(vehicle);
    }

    private void bindData() {

    }

}
