/*
 * Lists the user's vehicles inside BookingExtraInfoActivity and passes the vehicle the user taps
 * back to that activity. The id of the currently selected vehicle arrives as a fragment argument
 * and is handed to the list adapter. On attach, the presenter is injected from the host activity's
 * component. A load shows the loading indicator and asks the presenter, which answers through
 * updateVehiclesList or vehiclesError. The add buttons open AddVehicleActivity for a result, and
 * receivedAddVehicle reloads the list.
 */
package com.brilerel.ui.vehicle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.brilerel.ui.vehicle.adapter.VehicleListAdapter;

import javax.inject.Inject;

public class VehicleListFragment extends BaseFragment implements VehicleListView {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView, so they are usable only after
     * the view is created.
     */
    @BindView(R.id.llEmpty)
    View llEmpty;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.lvDefault)
    ListView lvVehicles;

    @BindView(R.id.layoutVehicleList)
    View layoutVehicleList;

    /**
     * Replaced with a new adapter each time a non-empty list arrives.
     */
    private VehicleListAdapter adapter;

    @Inject
    VehicleListPresenter presenter;

    //Datos
    VehicleList vehicleList = new VehicleList();
    /**
     * Id read from the "intent_selected" argument and passed to the adapter; bindData may
     * overwrite it with null when that argument is absent.
     */
    private String selectedId = "";
    private VehicleListDetail selectedVehicle;

    /**
     * When true and a reload returns exactly one vehicle, that vehicle is selected without a tap.
     */
    boolean addedVehicle = false;

    /**
     * Stores the selected id under "intent_selected", the same key bindData reads, so the id stays
     * in the fragment's arguments rather than in a constructor parameter.
     */
    public static VehicleListFragment getInstance(String selected) {
        VehicleListFragment fragent = new VehicleListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_selected", selected);
        fragent.setArguments(bundle);
        return fragent;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection runs on attach so the presenter exists before onCreateView calls it.
        setupComponent();
    }

    public void setupComponent() {
        // The cast is unconditional, so attaching this fragment to any other activity throws
        // ClassCastException, unlike selectVehicle, which checks the type first.
        BookingExtraInfoActivity activity = (BookingExtraInfoActivity)getLifecycleActivity();
        activity.getComponent().plus(new VehicleListFragmentModule(this)).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        ViewGroup viewGroup = (ViewGroup)inflater.inflate(R.layout.fragment_vehicle_list, container,
                false);
        ButterKnife.bind(this, viewGroup);

        // The footer is added before any adapter is set, since initVehicleList sets the adapter
        // only once data arrives.
        lvVehicles.addFooterView(((BaseActivity)getLifecycleActivity()).getHeaderView(40));

        // selectedId is read before the presenter is notified, because the adapter built from a
        // response needs it.
        bindData();
        presenter.onViewCreated();

        return viewGroup;
    }

    @Override
    public void initView() {
        // Reads the arguments again and then requests the list, which shows the loading indicator
        // until a callback hides it.
        bindData();
        getVehicleList();
    }

    private void bindData() {
        // Yields null when no "intent_selected" entry exists; if the fragment has no arguments at
        // all, the call throws.
        selectedId = getArguments().getString("intent_selected");
    }

    @Override
    public void refreshTokenError() {
        ((BaseActivity)getLifecycleActivity()).refreshTokenError();
    }

    void getVehicleList() {
        // The loading indicator is shown before the request so that the hideLoading in either
        // callback has a matching show.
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

        ((BaseActivity)getLifecycleActivity()).showErrorAlert(getLokaliseString(R.string.common_error),
                getLokaliseString(R.string.vehicles_get_error_alert), false);
    }

    /**
     * For example, items that are null or of size 0 show the empty panel, while three items hide
     * that panel and show a new adapter with those three.
     */
    private void initVehicleList(VehicleList vehicleList) {
        this.vehicleList = vehicleList;

        if (vehicleList.getItems() == null || vehicleList.getItems().size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
            layoutVehicleList.setVisibility(View.GONE);

            //Cambio textos dependiendo de si esta logeado o has decidido ir en modo invitado
            if (presenter.isUserSaved() && presenter.getUser() != null && !TextUtils.isEmpty(presenter.getUser().getFirstName())) {
                User user = presenter.getUser();
                tvEmpty.setText(String.format(getLokaliseString(R.string.vehicles_add_title), user.getFirstName()));
            }
            else {
                tvEmpty.setText(getLokaliseString(R.string.vehicles_add_title_anonymous));
            }
        }
        else {
            llEmpty.setVisibility(View.GONE);
            layoutVehicleList.setVisibility(View.VISIBLE);

            adapter = new VehicleListAdapter(getContext(), vehicleList.getItems(), itemClickCallback, null, null, true, selectedId);
            lvVehicles.setAdapter(adapter);

            // For example, with addedVehicle true and a reload of exactly one item, item 0 goes
            // straight to the activity.
            if (addedVehicle && vehicleList.getItems().size() == 1) {
                selectVehicle(vehicleList.getItems().get(0));
            }
        }
    }

    @OnClick({R.id.tvAddButton, R.id.tvAddVehicleButton})
    public void onAddVehicleButtonClicked() {
        Intent intent = new Intent(getLifecycleActivity(), AddVehicleActivity.class);
        // Passes the current vehicle count as "intent_size", and leaves it out when the list or
        // its items are null.
        if (vehicleList != null && vehicleList.getItems() != null) intent.putExtra("intent_size", vehicleList.getItems().size());
        // Started from the activity, so result code 15 is delivered to the activity's
        // onActivityResult, not to this fragment.
        getLifecycleActivity().startActivityForResult(intent, 15);
    }

    /**
     * The data intent is not read; the whole list is fetched again and arrives through
     * updateVehiclesList.
     */
    public void receivedAddVehicle(Intent data) {
        showLoading();
        presenter.getVehiclesList();
    }

    BaseActivity.GenericAdapterClickCallback itemClickCallback = new BaseActivity.GenericAdapterClickCallback() {
        @Override
        public void onClicked(int position) {
            // Ignores the tap when the list or its items are null or the position is at or beyond
            // the item count.
            if (vehicleList != null && vehicleList.getItems() != null && vehicleList.getItems().size() > position) {
                selectedVehicle = vehicleList.getItems().get(position);
                selectVehicle(selectedVehicle);
            }
        }
    };

    private void selectVehicle(VehicleListDetail selectedVehicle) {
        // Forwards the vehicle only to a BookingExtraInfoActivity host; with any other host the
        // selection has no effect.
        if (getLifecycleActivity() instanceof BookingExtraInfoActivity) {
            BookingExtraInfoActivity activity = (BookingExtraInfoActivity)getLifecycleActivity();
            activity.setVehicle(selectedVehicle);
        }
    }

    public boolean onBackPressed() {
        return false;
    }

    /**
     * These three VehicleListView callbacks have empty bodies and do nothing in this fragment.
     */
    @Override
    public void vehicleInfoResponse(boolean success) {

    }

    @Override
    public void vehicleFavoriteResponse(boolean success) {

    }

    @Override
    public void vehicleDeleteResponse(boolean success) {

    }
}
