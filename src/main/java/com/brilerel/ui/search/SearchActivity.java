/*
 * Shows a search screen where the user picks a place, either from up to three frequent and three
 * recent saved searches or through the Places autocomplete overlay, and returns that choice to the
 * calling activity as a result. onCreate initialises the Places SDK and then hands control to the
 * presenter. initView reads the intent extras through bindData, then either builds the
 * saved-search lists or, in profile mode, opens autocomplete straight away. A tapped saved row and
 * an autocomplete result both end in onPlaceClicked, which stores the place through the presenter
 * (except in profile mode), fills the result intent and calls the animated finish.
 */
package com.brilerel.ui.search;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.NetworkOnMainThreadException;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.utils.Debugger;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.search.DaggerSearchComponent;
import com.brilerel.di.core.search.SearchModule;
import com.brilerel.domain.comparator.PlacesSearchedFrecuencyListComparator;
import com.brilerel.domain.entities.api.google.places.GooglePlacesAdressComponent;
import com.brilerel.domain.entities.api.google.places.GooglePlacesItem;
import com.brilerel.domain.entities.domain.LocationPoint;
import com.brilerel.presentation.search.SearchPresenter;
import com.brilerel.presentation.search.SearchView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.main.MainActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SearchActivity extends BaseActivity implements SearchView {

    @Inject
    SearchPresenter presenter;

    @BindView(R.id.layoutSearchRoot)
    View layoutSearchRoot;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.layoutEmpty)
    View layoutEmptySearch;

    @BindView(R.id.layoutRecentSearches)
    LinearLayout layoutRecentSearches;

    @BindView(R.id.layoutFrequentSearches)
    LinearLayout layoutFrequentSearches;

    /**
     * Profile mode comes from the intent_profile extra. In that mode the saved lists are not
     * built, the chosen place is not saved, and the screen closes if autocomplete is cancelled or
     * fails.
     */
    private boolean isUserProfile = false;
    private LocationPoint currentLocation;
    /**
     * bindData overwrites this default with the intent_mapType extra, so the field holds whatever
     * the caller sent, including null when the extra is absent.
     */
    private MainActivity.MapType mapType = MainActivity.MapType.ONSTREET;

    @Override
    protected int getContentView() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Places is initialised before the presenter is told the view exists, so
        // openPlacesActivity can run from then on; it returns early only while the SDK is not
        // initialised.
        super.onCreate(savedInstanceState);
        initPlacesSDK();
        presenter.onViewCreated();
    }

    @Override
    protected void initialAnalyticsScreenView() {
        // The geocode runs on its own thread, off the main thread. bindData has set currentLocation,
        // isUserProfile and mapType in onCreate, before onPostCreate calls this.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Analytics are sent only outside profile mode and only when the caller passed a
                // location. The city and country are taken from the first geocoded address.
                if (currentLocation != null && !isUserProfile) {
                    try {
                        Bundle analyticsBundle = new Bundle();

                        Geocoder gcd = new Geocoder(SearchActivity.this, Locale.getDefault());
                        // getFromLocation may block on network I/O. An IOException is printed, and
                        // no screen event is sent.
                        List<Address> addresses = gcd.getFromLocation(currentLocation.getLat(), currentLocation.getLng(), 1);

                        if (addresses != null && addresses.size() > 0) {
                            analyticsBundle.putString("city", addresses.get(0).getLocality());
                            analyticsBundle.putString("country", addresses.get(0).getCountryName());
                            // Only the two known map types add a parkingLocation entry. Any other
                            // value leaves that key out of the bundle.
                            switch (mapType) {
                                case ONSTREET:
                                    analyticsBundle.putString("parkingLocation", "on street");
                                    break;
                                case OFFSTREET:
                                    analyticsBundle.putString("parkingLocation", "off street");
                                    break;
                            }

                            analyticsManager.sendScreenNameEvent("search - form", "search", analyticsBundle);
                        }
                    } catch (IOException | NetworkOnMainThreadException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // Builds the search component from the app component, passing this activity to
        // SearchModule and three times to BaseActivityModule. It then injects the presenter and
        // the base-class fields.
        DaggerSearchComponent.builder()
                .brilerelComponent(brilerelComponent)
                .searchModule(new SearchModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build().inject(this);
    }

    @Override
    public void initView() {
        initToolbar(toolbar);

        // bindData must run before the branch below, because isUserProfile is read from the intent
        // there.
        bindData();

        if (!isUserProfile) {
            initFrequentSavedSearches();
            initRecentSavedSearches();
        } else {
            setTitle(getLokaliseString(R.string.profile_city_text));
            layoutEmptySearch.setVisibility(View.GONE);

            // If the SDK is not ready yet, one retry is posted after 1000 ms on this thread's
            // looper. openPlacesActivity silently does nothing if the SDK is still not initialised
            // at that point.
            if (Places.isInitialized()) {
                openPlacesActivity();
            } else {
                new Handler().postDelayed(this::openPlacesActivity, 1000);
            }
        }

        layoutSearchRoot.setVisibility(View.VISIBLE);
        // Slides the root up from half its own height (Y delta 0.5 relative to itself) to its
        // resting position over 200 ms. finish plays the reverse slide together with a fade.
        TranslateAnimation animate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        animate.setDuration(200);
        layoutSearchRoot.startAnimation(animate);
    }

    @Override
    protected void setupWindowAnimations() {
        // Turns off the window transition, so only the view animations in initView and finish are
        // seen.
        overridePendingTransition(0, 0);
    }

    private void bindData() {

        // intent_location and intent_mapType are cast from Serializable, so a caller must send a
        // LocationPoint and a MainActivity.MapType under those keys.
        isUserProfile = getIntent().getBooleanExtra("intent_profile", false);
        currentLocation = (LocationPoint) getIntent().getSerializableExtra("intent_location");
        mapType = (MainActivity.MapType) getIntent().getSerializableExtra("intent_mapType");

        // A CurrentLocation event with the raw coordinates is sent whenever the view is
        // initialised with a location, in profile mode as well.
        if (currentLocation != null) {
            Bundle bundle = new Bundle();
            bundle.putDouble("latitude", currentLocation.getLat());
            bundle.putDouble("longitude", currentLocation.getLng());
            analyticsManager.sendEvent("CurrentLocation", bundle);
        }
    }

    private void initPlacesSDK() {
        if (!Places.isInitialized()) {
            // Uses the google_maps_key string resource as the API key. The isInitialized guard
            // keeps the SDK from being initialised a second time.
            Places.initialize(getApplicationContext(), getString(R.string.google_maps_key));
        }
    }

    private void openPlacesActivity() {
        if (!Places.isInitialized()) return;

        // Set the fields to specify which types of place data to
        // return after the user has made a selection.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.TYPES, Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS);

        // OVERLAY mode shows autocomplete on top of this screen. Request code 28 is the value
        // onActivityResult matches to recognise this result.
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                .build(SearchActivity.this);
        startActivityForResult(intent, 28);
    }

    private void initFrequentSavedSearches() {
        List<GooglePlacesItem> googlePlaces = presenter.getSavedPlacesSearched().getItems();

        if (googlePlaces != null && googlePlaces.size() > 0) {
            //Filter if frecuency is > 0
            Collections.sort(googlePlaces, new PlacesSearchedFrecuencyListComparator());
            // After sorting the presenter's list in place with
            // PlacesSearchedFrecuencyListComparator, only the first min(size, 3) entries are
            // checked, and those with frequency above zero become rows. Example: if the first
            // three entries after sorting have frequencies 4, 0 and 2, two rows are added. The
            // container is hidden when none of them qualifies.
            int frequentPlacesAdded = 0;
            for (int i = 0; i < Math.min(googlePlaces.size(), 3); i++) {
                if (googlePlaces.get(i).getFrequency() > 0) {
                    addSavedSearch(layoutFrequentSearches, convertItemToPlace(googlePlaces.get(i)), true);
                    frequentPlacesAdded++;
                }
            }
            if (frequentPlacesAdded <= 0) {
                layoutFrequentSearches.setVisibility(View.GONE);
            } else {
                layoutFrequentSearches.setVisibility(View.VISIBLE);
            }
        } else {
            layoutFrequentSearches.setVisibility(View.GONE);
        }
    }

    /**
     * The recent rows come from a fresh getSavedPlacesSearched call. The container is shown
     * whenever that list is non-empty, even if every item is then skipped as corrupt.
     */
    private void initRecentSavedSearches() {
        List<GooglePlacesItem> googlePlaces = presenter.getSavedPlacesSearched().getItems();

        if (googlePlaces != null && googlePlaces.size() > 0) {
            layoutRecentSearches.setVisibility(View.VISIBLE);

            int numberOfRecentItems = Math.min(googlePlaces.size(), 3);

            // Walks backwards from the end of the list over at most three entries. With five
            // items, numberOfRecentItems is 3 and i takes the values 4, 3 and 2, so the last entry
            // is shown first.
            for (int i = googlePlaces.size() - 1; i > googlePlaces.size() - 1 - numberOfRecentItems; i--) {
                addSavedSearch(layoutRecentSearches, convertItemToPlace(googlePlaces.get(i)), false);
            }
        } else {
            layoutRecentSearches.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds a Places Place from a stored GooglePlacesItem. It returns null when the item has no
     * location point, and addSavedSearch then skips that row.
     */
    private Place convertItemToPlace(GooglePlacesItem item) {
        if (item.getLocationPoint() == null) //item corrupt
            return null;

        //Convert Types
        List<Place.Type> typeList = new ArrayList<>();
        Place.Type[] types = Place.Type.values();
        // Stored types are Place.Type ordinals, as written by onPlaceClicked. An index at or
        // beyond the enum's length maps to LOCALITY, which also hides the subtitle in
        // addSavedSearch.
        for (int type : item.getTypes()) {
            if (type >= types.length) {
                typeList.add(Place.Type.LOCALITY); //Unknown type index, fall back to locality
            } else {
                typeList.add(types[type]);
            }
        }

        //Convert AddressComponents
        List<AddressComponent> addressComponentList = new ArrayList<>();
        // Only each stored component's name and types are passed to the builder.
        for (GooglePlacesAdressComponent addressComponent : item.getAdressComponent()) {
            addressComponentList.add(AddressComponent.builder(addressComponent.getName(), addressComponent.getTypes()).build());
        }

        //Create Place
        return Place.builder()
                .setAddress(item.getAddress())
                .setAddressComponents(AddressComponents.newInstance(addressComponentList))
                .setId(item.getId())
                .setLatLng(new LatLng(item.getLocationPoint().getLat(), item.getLocationPoint().getLng()))
                .setName(item.getName())
                .setTypes(typeList)
                .build();
    }

    /**
     * Inflates one row into container, showing the place name and, when one is found, a locality
     * subtitle. Tapping the row sends a Frequent or Recent analytics event and then goes through
     * onPlaceClicked, just like an autocomplete result.
     */
    private void addSavedSearch(LinearLayout container, Place place, boolean isFrequentItem) {
        if (place == null) return; //item corrupt (Frequent/Recent searches)

        View searchItemView = getLayoutInflater().inflate(R.layout.item_list_search, null);

        TextView tvTitle = searchItemView.findViewById(R.id.tvTitle);
        tvTitle.setText(place.getName());

        TextView tvSubtitle = searchItemView.findViewById(R.id.tvSubtitle);

        String localityString = "";

        // The subtitle is the name of the first address component typed city or locality. It is
        // looked up only when the place has components and is not itself of type LOCALITY;
        // otherwise localityString stays empty and the subtitle is hidden.
        if (place.getAddressComponents() != null && place.getAddressComponents().asList().size() > 0) { //Es localitzación

            if (!place.getTypes().contains(Place.Type.LOCALITY)) { //No es ciudad buscada (item_clicked)
                for (AddressComponent addressComponent : place.getAddressComponents().asList()) {
                    if (addressComponent.getTypes().contains("city") || addressComponent.getTypes().contains("locality")) {
                        localityString = addressComponent.getName();
                        break;
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(localityString)) {
            tvSubtitle.setText(localityString);
            tvSubtitle.setVisibility(View.VISIBLE);
        } else {
            tvSubtitle.setVisibility(View.GONE);
        }

        searchItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putDouble("latitude", place.getLatLng().latitude);
                bundle.putDouble("longitude", place.getLatLng().longitude);
                bundle.putString("text", place.getName().toString());
                if (isFrequentItem)
                    analyticsManager.sendEvent("Frequent", bundle);
                else
                    analyticsManager.sendEvent("Recent", bundle);
                onPlaceClicked(place);
            }
        });

        container.addView(searchItemView);
    }

    @OnClick(R.id.layoutMyLocation)
    void onMyLocationButtonClicked() {
        // Returns RESULT_OK with no data intent, unlike onPlaceClicked, which always attaches
        // intent_location.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Shared end point for saved rows and autocomplete picks. It persists the place outside
     * profile mode, builds the result intent and closes the screen.
     */
    void onPlaceClicked(Place place) {
        List<GooglePlacesItem> googlePlaces = presenter.getSavedPlacesSearched().getItems();
        // changeRaterState(true) is called only when the saved list holds exactly four items at
        // the time of the click, which is before this search is saved.
        if (googlePlaces != null && googlePlaces.size() == 4) {
            changeRaterState(true);
        }

        Intent returnIntent = new Intent();

        if (!isUserProfile) {
            //Save the search
            GooglePlacesItem googlePlacesItem = new GooglePlacesItem();
            googlePlacesItem.setId(place.getId());
            googlePlacesItem.setName(place.getName().toString());
            googlePlacesItem.setAddress(place.getAddress().toString());

            // Each address component keeps its name, short name and types. When the place has no
            // components, setAdressComponent is not called.
            if (place.getAddressComponents() != null) {
                List<GooglePlacesAdressComponent> addressComponents = new ArrayList<>();
                for (AddressComponent placeAddressComponent : place.getAddressComponents().asList()) {
                    addressComponents.add(new GooglePlacesAdressComponent(placeAddressComponent.getName(), placeAddressComponent.getShortName(), placeAddressComponent.getTypes()));
                }
                googlePlacesItem.setAdressComponent(addressComponents);
            }

            googlePlacesItem.setLocationPoint(new LocationPoint(place.getLatLng().latitude, place.getLatLng().longitude));

            // Types are stored as enum ordinals, the form that convertItemToPlace reads back by
            // indexing Place.Type.values().
            List<Integer> types = new ArrayList<>();
            if (place.getTypes() != null) {
                for (Place.Type type : place.getTypes()) {
                    types.add(type.ordinal());
                }
            }
            googlePlacesItem.setTypes(types);

            presenter.saveNewPlaceSearched(googlePlacesItem);
        }

        // The LatLng is sent as intent_location. intent_place_city is added only under the same
        // city/locality rule that addSavedSearch uses for its subtitle.
        returnIntent.putExtra("intent_location", place.getLatLng());

        returnIntent.putExtra("intent_place_name", place.getName().toString());
        if (place.getAddressComponents() != null && place.getAddressComponents().asList().size() > 0) { //Es localitzación

            if (!place.getTypes().contains(Place.Type.LOCALITY)) { //No es ciudad buscada (item_clicked)
                for (AddressComponent addressComponent : place.getAddressComponents().asList()) {
                    if (addressComponent.getTypes().contains("city") || addressComponent.getTypes().contains("locality")) {
                        returnIntent.putExtra("intent_place_city", addressComponent.getName());
                        break;
                    }
                }
            }
        }

        // finish here only starts the exit animation, so the activity actually closes once the 200
        // ms animation ends.
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @OnClick(R.id.layoutSearch)
    void onSearchLayoutClicked() {
        openPlacesActivity();
    }

    @Override
    public void onBackPressed() {
        analyticsManager.sendEvent("CancelSearch");
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 28) {
            // A result is handled only when it is OK and carries extras. getPlaceFromIntent may
            // throw IllegalArgumentException; that is logged, place stays null, and nothing
            // further happens.
            if (resultCode == RESULT_OK && intent.getExtras() != null && intent.getExtras().size() > 0) {

                Place place = null;
                try {
                    place = Autocomplete.getPlaceFromIntent(intent);
                } catch (IllegalArgumentException e) {
                    Debugger.w(e.getMessage());
                }

                if (place != null) {
                    Bundle bundle = new Bundle();
                    bundle.putDouble("latitude", place.getLatLng().latitude);
                    bundle.putDouble("longitude", place.getLatLng().longitude);
                    bundle.putString("text", place.getName());
                    // SelectResult is sent before onPlaceClicked. An autocomplete pick therefore
                    // reports this event, while saved rows report Frequent or Recent.
                    analyticsManager.sendEvent("SelectResult", bundle);

                    onPlaceClicked(place);
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Autocomplete.getStatusFromIntent(intent);
                // In profile mode no saved list sits behind the overlay, so an autocomplete error
                // or cancel closes the screen. Outside profile mode the user stays on the list.
                if (isUserProfile) {
                    finish();
                }
            } else {
                if (isUserProfile) {
                    finish();
                }
            }
        }
        // The superclass is called for every request code, including 28.
        super.onActivityResult(requestCode, resultCode, intent);
    }


    @Override
    public void finish() {
        // Instead of closing at once, plays a 200 ms slide down by half the root's height combined
        // with a fade to transparent. The real finish runs, with no window transition, only when
        // that set ends. Callers therefore see finish return immediately while the screen stays
        // visible until the animation is done.
        AnimationSet set = new AnimationSet(true);

        Animation animateSearch = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animateSearch.setDuration(200);

        Animation animateAlpha = new AlphaAnimation(1, 0);
        animateAlpha.setDuration(200);

        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // SearchActivity.super reaches the inherited finish and skips this override, so
                // the animation is not started again.
                SearchActivity.super.finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        set.addAnimation(animateSearch);
        set.addAnimation(animateAlpha);
        layoutSearchRoot.startAnimation(set);

    }
}
