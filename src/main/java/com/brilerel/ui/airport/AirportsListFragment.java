/*
 * Shows a searchable list of airports and, for an airport with more than one terminal, a second
 * list of its terminals, then hands the chosen airport and terminal to the
 * BottomNavigationListener. initView asks the listener for airports, passing the last known
 * coordinates when there are any, and updateAirportsList or airportsListError each hide the
 * loading indicator that initView showed. The airport and terminal lists share one screen and swap
 * with slide animations. showingTerminals records which list is current, so a back press first
 * returns from terminals to airports. selectedAirport carries the tapped airport from the airport
 * list into the terminal list and into the final selection.
 */
package com.brilerel.ui.airport;

import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.R;
import com.brilerel.data.utils.GenericUtils;
import com.brilerel.domain.comparator.AirportsListComparator;
import com.brilerel.domain.entities.api.airport.AirportListDetail;
import com.brilerel.domain.entities.api.airport.AirportTerminal;
import com.brilerel.domain.entities.business.airport.AirportTerminalCallSetup;
import com.brilerel.ui.airport.adapter.AirportsListAdapter;
import com.brilerel.ui.airport.adapter.AirportsTerminalsListAdapter;
import com.brilerel.ui.base.BaseFragment;
import com.brilerel.ui.main.fragments.BottomNavigationListener;

import java.util.Collections;
import java.util.List;

public class AirportsListFragment extends BaseFragment {

    @BindView(R.id.layoutRoot)
    View layoutRoot;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.lvAirports)
    ListView lvAirports;

    @BindView(R.id.lvTerminals)
    ListView lvTerminals;

    @BindView(R.id.layoutAirportList)
    View layoutAirportList;

    @BindView(R.id.layoutTerminalList)
    View layoutTerminalList;

    @BindView(R.id.tvAirportName)
    TextView tvAirportName;

    @BindView(R.id.tvAirportTitle)
    TextView tvAirportTitle;

    @BindView(R.id.etAirportSearch)
    EditText etAirportSearch;

    /**
     * Set by updateAirportsList and sorted in place there; the airport adapter is built on this
     * same list.
     */
    private List<AirportListDetail> airports;

    private AirportsListAdapter airportsListAdapter;
    private AirportsTerminalsListAdapter terminalsListAdapter;

    private AirportListDetail selectedAirport;

    BottomNavigationListener bottomMenuListener;

    /**
     * Set as soon as a switch starts, before its animations end, so onBackPressed sees the list
     * being shown next.
     */
    boolean showingTerminals = false;

    /**
     * The listener is written straight into the field; onCreateView builds the lists only when it
     * is non-null.
     */
    public static AirportsListFragment getInstance(final BottomNavigationListener bottomMenuListener) {
        AirportsListFragment airportsListFragment = new AirportsListFragment();
        airportsListFragment.bottomMenuListener = bottomMenuListener;
        return airportsListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_airports_list, container, false);

        ButterKnife.bind(this, rootView);

        if (bottomMenuListener != null) {
            initView();
        }

        return rootView;
    }

    /**
     * Needs bottomMenuListener to be non-null. Coordinates are sent only when a last known
     * location exists; otherwise latitude and longitude are both passed as null.
     */
    public void initView() {
        bindData();

        showLoading();

        if (bottomMenuListener.getLastKnownLocation() != null) {
            bottomMenuListener.callGetAirportsList(
                    bottomMenuListener.getLastKnownLocation().getLatitude(),
                    bottomMenuListener.getLastKnownLocation().getLongitude()
            );
        } else {
            bottomMenuListener.callGetAirportsList(null, null);
        }

        layoutRoot.setVisibility(View.VISIBLE);

        // Slides the root up from half its own height below its resting place over 200 ms; for an
        // 800 px tall root it starts 400 px lower.
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(200);
        layoutRoot.startAnimation(animation);
    }

    private void bindData() {
    }

    public void airportsListError() {
        hideLoading();
        getBaseActivity().showErrorAlert(getLokaliseString(R.string.coupon_add_generic_error_alert), true);
    }

    /**
     * A null or empty list goes to the error path instead and leaves the previous list and adapter
     * untouched.
     */
    public void updateAirportsList(List<AirportListDetail> airports) {
        hideLoading();

        if(airports == null || airports.size() <= 0) {
            airportsListError();
            return;
        }

        this.airports = airports;

        // Sorting happens before the adapter is created on the same list, so rows appear in
        // AirportsListComparator order.
        filterList();

        lvAirports.setVisibility(View.VISIBLE);

        // An empty StateListDrawable as the selector leaves tapped rows without a highlight.
        lvAirports.setSelector(new StateListDrawable());
        airportsListAdapter = new AirportsListAdapter(getContext(), this.airports);
        lvAirports.setAdapter(airportsListAdapter);

        lvAirports.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing the search text starts a refilter, but the filter publishes its result
                // later on the UI thread, so getItem below still reads the row the user tapped.
                etAirportSearch.setText("");
                selectedAirport = airportsListAdapter.getItem(position);

                // Only airports with two or more terminals open the terminal list. Null, empty or
                // single-terminal lists select the airport with no terminal.
                if (selectedAirport.getTerminals() != null && selectedAirport.getTerminals().size() > 1) {
                    updateTerminalsList();
                    toggleTerminalListLayout(true);
                } else {
                    selectAirportAndTerminal(null);
                }
            }
        });

        etAirportSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The title is hidden while search text is present and shown again once the text
                // is empty.
                if (editable.toString().length() > 0) {
                    tvAirportTitle.setVisibility(View.GONE);
                } else {
                    tvAirportTitle.setVisibility(View.VISIBLE);
                }

                // Each change filters the adapter's full list, not the previous result, so
                // deleting characters widens the match again.
                airportsListAdapter.getFilter().filter(editable.toString());
            }
        });

        layoutAirportList.setVisibility(View.VISIBLE);
    }

    private void selectAirportAndTerminal(final AirportTerminal selectedTerminal) {
        // A terminal without id (the "all terminals" entry) means no specific terminal
        AirportTerminalCallSetup airportTerminalCallSetup = new AirportTerminalCallSetup(
                selectedAirport,
                (selectedTerminal == null || selectedTerminal.getId() == null) ? null : selectedTerminal
        );
        bottomMenuListener.selectAirportAndTerminal(airportTerminalCallSetup);
    }

    // Filter methods

    private void filterList() {
        Collections.sort(this.airports, new AirportsListComparator());
    }

    /**
     * Rebuilt for each airport chosen. The adapter adds a leading all-terminals row, so an airport
     * with 3 terminals shows 4 rows.
     */
    void updateTerminalsList() {
        tvAirportName.setText(selectedAirport.getName());

        terminalsListAdapter = new AirportsTerminalsListAdapter(getContext(), selectedAirport.getTerminals());
        lvTerminals.setAdapter(terminalsListAdapter);

        lvTerminals.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectAirportAndTerminal(terminalsListAdapter.getItem(position));
            }
        });
    }

    /**
     * Hides the keyboard, then slides the current list out for 150 ms. Only when that ends are the
     * title and visibilities swapped and the other list slid in for another 150 ms, about 300 ms
     * in all.
     */
    private void toggleTerminalListLayout(boolean toTerminalList) {
        GenericUtils.hideKeyboard(getBaseActivity());

        showingTerminals = toTerminalList;

        if (toTerminalList) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_left);
            animation.setDuration(150);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The title changes only once the airport list has slid out of view.
                    tvTitle.setText(getLokaliseString(R.string.search_terminal_title));

                    layoutTerminalList.setVisibility(View.VISIBLE);
                    layoutAirportList.setVisibility(View.GONE);

                    Animation slideInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right);
                    slideInAnimation.setDuration(150);
                    layoutTerminalList.startAnimation(slideInAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            layoutAirportList.startAnimation(animation);
        } else {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_right);
            animation.setDuration(150);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tvTitle.setText(getLokaliseString(R.string.search_airport_title));

                    layoutTerminalList.setVisibility(View.GONE);
                    layoutAirportList.setVisibility(View.VISIBLE);

                    Animation slideInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_left);
                    slideInAnimation.setDuration(150);
                    layoutAirportList.startAnimation(slideInAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            layoutTerminalList.startAnimation(animation);
        }
    }

    // Click events

    @OnClick(R.id.ivBackArrow)
    public void onBackButtonClicked() {
        // If the terminal list is showing, the arrow returns to the airport list. Only from the
        // airport list is the press passed on to the activity.
        if (!onBackPressed()) {
            getBaseActivity().onBackPressed();
        }
    }

    // Public methods

    public void updateVehicle() {
        // Runs initView again, which shows loading and requests the airport list with the current
        // location.
        initView();
    }

    /**
     * Returns true when the press was used to go back from terminals to airports, and false to let
     * the caller handle it.
     */
    public boolean onBackPressed() {
        if (showingTerminals) {
            toggleTerminalListLayout(false);
            return true;
        }
        return false;
    }

}
