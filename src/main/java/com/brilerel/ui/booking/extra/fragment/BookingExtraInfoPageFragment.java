/*
 * Shows and validates one page of the booking extra-info flow, chosen by a page type stored in the
 * fragment's arguments. The page is either the user's personal details or a list of extra booking
 * fields built at runtime. getInstance packs the type, the field-type ids, the parking and the
 * user into arguments. onAttach then injects the presenter through the host activity's component,
 * onCreateView binds the views and notifies the presenter, and initView reads the arguments back
 * and builds the matching section. checkFields runs on the keyboard Done action and is public; it
 * validates the page, then sends the edited user to the presenter or passes the filled field list
 * to the host, while vehicle and card pages go straight to the host's choosers. The code casts its
 * host to BookingExtraInfoActivity throughout, so it only works inside that activity.
 */
package com.brilerel.ui.booking.extra.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hbb20.CountryCodePicker;
import com.brilerel.R;
import com.brilerel.di.core.booking.extra.fragment.BookingExtraInfoFragmentModule;
import com.brilerel.domain.LanguageUtils;
import com.brilerel.domain.entities.api.booking.BookingExtraInfoLicensePlateCountry;
import com.brilerel.domain.entities.api.parking.ParkingFieldsRequested;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.presentation.booking.extra.fragment.BookingExtraInfoFragmentPresenter;
import com.brilerel.presentation.booking.extra.fragment.BookingExtraInfoFragmentView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.base.BaseFragment;
import com.brilerel.ui.booking.extra.BookingExtraInfoActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the presenter's view interface: initView, updateAccountSuccess, updateAccountFailed
 * and refreshTokenError are the calls that arrive through it, and all widget work stays in this
 * class.
 */
public class BookingExtraInfoPageFragment extends BaseFragment implements BookingExtraInfoFragmentView {

    /**
     * Page kind, set from the argument's ordinal in bindData and null until then; it picks both
     * the section built in initView and the validation run in checkFields.
     */
    ParkingListDetail.ExtraInfoType fragmentType;

    /**
     * These views are injected by ButterKnife.bind in onCreateView and are null before it; only
     * the personal and extra-field sections are made visible by the code here.
     */
    @BindView(R.id.etFirstName)
    TextView etFirstName;
    @BindView(R.id.etLastName)
    TextView etLastName;
    @BindView(R.id.etPhone)
    TextView etPhone;
    @BindView(R.id.ccpPrefix)
    CountryCodePicker ccpPrefix;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.layoutPersonal)
    View layoutPersonal;

    /**
     * initExtraInfo fills this container at runtime with, for each requested field type, a title
     * row, one row per field and a spacer.
     */
    @BindView(R.id.layoutExtraFields)
    LinearLayout layoutExtraFields;
    /**
     * Holds one EditText per entry in fields, at the same index: usually the visible input, but
     * for license_plate_country a hidden EditText holding the alpha code. checkExtraFields relies
     * on this pairing, so any new field kind must add exactly one entry here.
     */
    List<EditText> editTextFields = new ArrayList<>();
    /**
     * Every requested field across all extra-field types, in display order; checkExtraFields
     * writes the entered values into these objects and hands the whole list to the host.
     */
    List<ParkingFieldsRequested> fields = new ArrayList<>();

    @BindView(R.id.layoutPurpose)
    View layoutPurpose;
    @BindView(R.id.spinnerPurpose)
    Spinner spinnerPurpose;

    @BindView(R.id.layoutCompany)
    View layoutCompany;
    @BindView(R.id.spinnerCompany)
    Spinner spinnerCompany;

    @BindView(R.id.layoutCostCenter)
    View layoutCostCenter;
    @BindView(R.id.spinnerCostCenter)
    Spinner spinnerCostCenter;

    @BindView(R.id.layoutCostCenterRoot)
    View layoutCostCenterRoot;


    /**
     * Read from the arguments in bindData; checkPersonalFields edits it in place before sending it
     * to the presenter, and the same object goes to the host on success.
     */
    User user;
    /**
     * Ordinals of ParkingListDetail.ExtraFieldType; bindData replaces this empty list with the
     * argument list, which getIntegerArrayList returns as null if the key was never set.
     */
    List<Integer> extraFieldTypes = new ArrayList<>();
    /**
     * Supplies the requested fields for each extra-field type through getFilteredExtraFields.
     */
    ParkingListDetail parking;

    /**
     * Injected in onAttach through setupComponent, so it is ready by the time onCreateView calls
     * it.
     */
    @Inject
    BookingExtraInfoFragmentPresenter presenter;

    /**
     * Puts everything the page needs into arguments, which survive fragment recreation where
     * constructor parameters would not; bindData must read them back with the same four keys.
     */
    public static Fragment getInstance(ParkingListDetail.ExtraInfoType type, ArrayList<Integer> extra_fields, ParkingListDetail parking, User user){
        Fragment fragment = new BookingExtraInfoPageFragment();

        Bundle bundle = new Bundle();
        // Stored as an ordinal, not a name: bindData indexes ExtraInfoType.values() with it, so
        // ordinal 1 means whichever constant is second, and reordering the enum changes which page
        // a stored argument selects.
        bundle.putInt("intent_type", type.ordinal());
        bundle.putIntegerArrayList("intent_extra_fields", extra_fields);
        bundle.putSerializable("intent_parking", parking);
        bundle.putSerializable("intent_user", user);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void refreshTokenError() {
        // With no activity or a host that is not a BaseActivity, the instanceof check fails and
        // the token error is dropped.
        if(getActivity() instanceof BaseActivity)
            ((BaseActivity)getActivity()).refreshTokenError();
    }

    @Override
    public void onAttach(Context context) {
        // Injection must happen here, before onCreateView, because onCreateView calls the
        // presenter.
        super.onAttach(context);
        setupComponent();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable android.os.Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the root itself; the container
        // is still passed so the layout's root parameters are resolved against it.
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_extra_info, container, false);
        // Binding comes before presenter.onViewCreated so that any view-interface call the
        // presenter makes finds the bound widgets non-null.
        ButterKnife.bind(this, root);
        presenter.onViewCreated();
        return root;
    }

    /**
     * Builds a subcomponent from the host's component plus a module holding this view, then
     * injects the presenter. It throws ClassCastException if the host is not
     * BookingExtraInfoActivity and fails before attachment, when getActivity returns null.
     */
    public void setupComponent() {
        ((BookingExtraInfoActivity)getActivity())
                .getComponent()
                .plus(new BookingExtraInfoFragmentModule(this))
                .inject(this);
    }


    @Override
    public void initView() {
        // bindData must run first because fragmentType is still null until it does, and switching
        // on a null enum throws NullPointerException.
        bindData();
        // There is no default branch: any ExtraInfoType value other than these four builds
        // nothing.
        switch (fragmentType){
            case PERSONAL:
                initPersonalInfo();
                break;
            case EXTRA_FIELD:
                initExtraInfo();
                break;
            case VEHICLE:
                initVehicleInfo();
                break;
            case CREDIT_CARD:
                initCreditCardInfo();
                break;
        }
    }

    private void bindData(){
        // getArguments is taken as non-null, which holds for fragments made by getInstance; an
        // ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
        fragmentType = ParkingListDetail.ExtraInfoType.values()[getArguments().getInt("intent_type")];
        extraFieldTypes = getArguments().getIntegerArrayList("intent_extra_fields");
        user = (User) getArguments().getSerializable("intent_user");
        parking = (ParkingListDetail) getArguments().getSerializable("intent_parking");
    }


    /**
     * Prefills the personal section from the user and points the country picker at the user's
     * stored prefix, keeping the device-locale country as the fallback.
     */
    private void initPersonalInfo(){
        getBaseActivity().setTitle(R.string.personal_info_information_text);
        layoutPersonal.setVisibility(View.VISIBLE);

        etFirstName.setText(user.getFirstName());
        etLastName.setText(user.getLastName());
        etPhone.setText(user.getPhone());
        tvCity.setText(user.getCity());

        // Both the default and the current country are set to the locale country, so the picker
        // shows it even when the user has no prefix; setCountryPreference then sets which
        // countries the picker lists as preferred.
        ccpPrefix.setDefaultCountryUsingNameCode(LanguageUtils.getDefaultLocaleCountry());
        ccpPrefix.setCountryForNameCode(LanguageUtils.getDefaultLocaleCountry());
        ccpPrefix.setCountryPreference(LanguageUtils.getDefaultPhonePrefixPreferences());

        // A null or empty prefix leaves the picker on the locale default.
        if(user.getPhonePrefix() != null && user.getPhonePrefix().length() > 0){
            String phoneCountry = user.getPhonePrefix();
            int finalNumber;
            // With a plus sign, the substring keeps the '+' and Integer.parseInt accepts a leading
            // plus, so "+34" becomes 34. Without one, the whole string is read, so "0034" becomes
            // 34 and "351" stays 351. Any non-digit in the parsed part throws NumberFormatException,
            // which is not caught here.
            if(phoneCountry.contains("+"))
                finalNumber = Integer.parseInt(phoneCountry.substring(phoneCountry.indexOf('+'), phoneCountry.length()));
            else
                finalNumber = Integer.parseInt(phoneCountry);

            // The picker takes the numeric calling code, so 34 is passed here rather than the text
            // "+34".
            ccpPrefix.setCountryForPhoneCode(finalNumber);
        }
    }

    /**
     * Builds the extra-field form one requested type at a time, appending to fields and
     * editTextFields in lockstep so that index i in one matches index i in the other.
     */
    private void initExtraInfo(){
        layoutExtraFields.setVisibility(View.VISIBLE);

        for (int typeID: extraFieldTypes) {
            // Each id is an ordinal into ExtraFieldType; an id past the end throws
            // ArrayIndexOutOfBoundsException.
            ParkingListDetail.ExtraFieldType type = ParkingListDetail.ExtraFieldType.values()[typeID];

            // Inflated with a null parent, so the layout_ attributes on the item's root are not
            // applied and the LinearLayout gives it default layout params.
            View titleView = getLayoutInflater().inflate(R.layout.item_list_extra_field_title, null);
            TextView tvTitle = titleView.findViewById(R.id.tvTitle);

            // Types without a case here keep whatever text the title layout defines.
            switch (type){
                case OTHER:
                    tvTitle.setText(R.string.booking_extra_info_text);
                    break;
                case FLIGHT:
                    tvTitle.setText(R.string.flight_information_text);
                    break;
                case TRAIN:
                    tvTitle.setText(R.string.train_information_text);
                    break;
                case FERRY:
                    tvTitle.setText(R.string.ferry_information_text);
                    break;
                case VEHICLE:
                    tvTitle.setText(R.string.vehicle_information_text);
                    break;
            }

            layoutExtraFields.addView(titleView);

            // The type's fields are added to the shared list before their rows are built, and each
            // pass of the inner loop then adds exactly one EditText, which keeps the two lists in
            // the same order.
            List<ParkingFieldsRequested> filteredFields = parking.getFilteredExtraFields(type);
            fields.addAll(filteredFields);

            for (final ParkingFieldsRequested field : filteredFields) {
                View fieldView = getLayoutInflater().inflate(R.layout.item_list_extra_field, null);

                TextInputLayout til = fieldView.findViewById(R.id.tlExtraField);
                TextInputEditText et = fieldView.findViewById(R.id.etExtraField);

                // The label serves as the input hint and, for the two picker fields, also as the
                // dialog title.
                til.setHint(field.getLabel());

                // Matched by exact field name; this field gets a fixed-choice picker instead of
                // free typing.
                if(TextUtils.equals(field.getName(), "arrival_airport")){
                    // With focus turned off, a tap fires the click listener instead of opening the
                    // keyboard, so the text can only come from the dialog.
                    et.setFocusable(false);
                    et.setFocusableInTouchMode(false);
                    et.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A new dialog is built on every tap, and a later pick simply
                            // overwrites the earlier text.
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

                            // The chosen name itself, not a code, is what checkExtraFields copies
                            // into the field's value.
                            final String[] airports = new String[]{
                                    "Bangkok",
                                    "Diego Suarez",
                                    "Dzaoudzi",
                                    "Ile Maurice",
                                    "Johannesburg",
                                    "Lyon",
                                    "Marseille",
                                    "Moroni",
                                    "Nosy Be",
                                    "Paris CDG",
                                    "Paris Orly",
                                    "Rodrigues",
                                    "Tamatave",
                                    "Tananarive",
                            };

                            builder.setItems(airports, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // which is the tapped row's index into this same array, so 0
                                    // picks the first name listed.
                                    et.setText(airports[which]);
                                }
                            });
                            builder.setTitle(field.getLabel());

                            AlertDialog dialog = builder.create();
                            dialog.show();
                        }
                    });
                    editTextFields.add(et);
                }else if(TextUtils.equals(field.getName(), "license_plate_country")) {
                    et.setFocusable(false);
                    et.setFocusableInTouchMode(false);

                    // Hidden field holding the selected country's alpha code
                    final EditText etCode = new EditText(getContext());
                    // It is never added to the layout, and checkExtraFields tests for GONE to
                    // report a missing value through an alert, since no inline error can be shown
                    // on it.
                    etCode.setVisibility(View.GONE);
                    et.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The country list is parsed from licensePlateCountriesJson on every
                            // tap; the TypeToken gives Gson the full List type, including the
                            // element class that erasure would otherwise hide.
                            Gson gson = new Gson();
                            Type licensePlateCountrytype = new TypeToken<List<BookingExtraInfoLicensePlateCountry>>(){}.getType();
                            final ArrayList<BookingExtraInfoLicensePlateCountry> licensePlateCountries = gson.fromJson(licensePlateCountriesJson,licensePlateCountrytype);

                            // Dialog rows follow the JSON order, so the index the dialog reports
                            // maps straight back to the parsed list; names are looked up with the
                            // current language type's enum name.
                            String [] licenseCountries = new String[licensePlateCountries.size()];
                            for(int i=0; i<licensePlateCountries.size(); i++){
                                licenseCountries[i] = licensePlateCountries.get(i).getTranslatedName(LanguageUtils.getLanguageType().name());
                            }

                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setItems(licenseCountries, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Choosing the entry whose alphaCode is ES shows its
                                    // translated name in et and puts ES in etCode, and only ES
                                    // reaches the field's value.
                                    et.setText(licensePlateCountries.get(which).getTranslatedName(LanguageUtils.getLanguageType().name()));
                                    etCode.setText(licensePlateCountries.get(which).getAlphaCode());
                                }
                            });
                            builder.setTitle(field.getLabel());

                            AlertDialog dialog = builder.create();
                            dialog.show();
                        }
                    });
                    // The hidden code holder, not the visible et, is paired with this field for
                    // validation and submission.
                    editTextFields.add(etCode);
                } else {
                    // Done on the keyboard runs the whole page validation; returning false lets
                    // the system's default Done handling still take place.
                    et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            if (actionId == EditorInfo.IME_ACTION_DONE) {
                                checkFields();
                            }
                            return false;
                        }
                    });
                    et.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            // s is the text before the change, so this fires when an empty field
                            // gets its first edit: typing "a" into an empty field reports the
                            // name, typing "b" next does not, and clearing the field then typing
                            // again reports it once more.
                            if(s != null && s.length() == 0)
                                ((BookingExtraInfoActivity)getActivity()).extraFieldEdit(field.getName());
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                    editTextFields.add(et);
                }

                // The row is added to the layout after its listeners are set; validation goes by
                // list index, not by view order.
                layoutExtraFields.addView(fieldView);
            }
            // A second copy of the title layout, left with its default text, serves as the gap
            // after each type's group.
            View spaceView = getLayoutInflater().inflate(R.layout.item_list_extra_field_title, null);
            layoutExtraFields.addView(spaceView);
        }
    }

    private void initCreditCardInfo(){

    }

    private void initVehicleInfo(){

    }

    /* BookingExtraInfoFragmentView */

    @Override
    public void updateAccountSuccess() {
        // Result of the update started in checkPersonalFields: the null check skips UI work if the
        // fragment was detached while the request ran, and the same user object that was edited is
        // handed to the host.
        if(getActivity() != null){
            ((BookingExtraInfoActivity)getActivity()).hideLoading();
            ((BookingExtraInfoActivity)getActivity()).updatePersonalInfo(user);
        }
    }

    @Override
    public void updateAccountFailed() {
        // Hides the loading shown before the request and shows the localized error; the user
        // object keeps the edits applied before sending.
        if(getActivity() != null) {
            ((BookingExtraInfoActivity)getActivity()).hideLoading();
            ((BookingExtraInfoActivity) getActivity()).showErrorAlert(getLokaliseString(R.string.personal_info_error_alert), false);
        }
    }

    /**
     * Validation entry point for the current page: personal and extra-field pages are checked
     * here, while vehicle and card pages hand control to the host's choosers.
     */
    public void checkFields(){
        // fragmentType stays null until initView has run bindData, so an early call returns
        // without doing anything.
        if(fragmentType == null) return;
        switch (fragmentType){
            case PERSONAL:
                checkPersonalFields();
                break;
            case EXTRA_FIELD:
                checkExtraFields();
                break;
            case VEHICLE:
                ((BookingExtraInfoActivity)getActivity()).chooseVehicle();
                break;
            case CREDIT_CARD:
                ((BookingExtraInfoActivity)getActivity()).chooseCreditCard();
                break;
        }
    }

    /**
     * Errors are cleared first so that a field fixed since the last attempt loses its message. The
     * checks run in the order names, phone, city and stop at the first failure, and only a
     * complete form reaches the presenter.
     */
    private void checkPersonalFields(){
        etPhone.setError(null);
        tvCity.setError(null);

        // Missing names are reported with an info alert rather than an inline error on either
        // field.
        if(TextUtils.isEmpty(etFirstName.getText()) || TextUtils.isEmpty(etLastName.getText())){
            ((BookingExtraInfoActivity)getActivity()).showInfoAlert(getLokaliseString(R.string.profile_alert_missing_name));
        }else if(TextUtils.isEmpty(etPhone.getText())){
            etPhone.setError(getLokaliseString(R.string.signup_info_phone));
            ((BookingExtraInfoActivity) getActivity()).showSnackbarWithButton(getView(), getLokaliseString(R.string.signup_info_phone));
        }else if(TextUtils.isEmpty(tvCity.getText())){
            tvCity.setError(getLokaliseString(R.string.signup_info_city));
            ((BookingExtraInfoActivity) getActivity()).showSnackbarWithButton(getView(), getLokaliseString(R.string.signup_info_city));
        }else{
            user.setFirstName(etFirstName.getText().toString());
            user.setLastName(etLastName.getText().toString());

            if(tvCity.getText().length() > 0)
                user.setCity(tvCity.getText().toString());

            if(etPhone.getText().length() > 0)
                user.setPhone(etPhone.getText().toString());

            // Stores the picker's current country code, which the parsing in initPersonalInfo
            // reads back whether or not it carries a plus sign.
            user.setPhonePrefix(ccpPrefix.getSelectedCountryCode());

            user.setLocale(user.getLocale());

            ((BookingExtraInfoActivity)getActivity()).showLoading();
            // Loading was shown just before this call, and updateAccountSuccess or
            // updateAccountFailed hides it.
            presenter.updateUserAccount(user);
        }
    }

    /**
     * Walks fields and editTextFields by index, stopping at the shorter list, and stops at the
     * first required field that is empty. Values are copied as the loop goes, so after a failure
     * the earlier fields already hold their new values. For example, with three fields where the
     * second is required and empty, field 0 gets its value, field 1 shows its error, field 2 is
     * untouched and nothing is sent to the host.
     */
    private void checkExtraFields(){
        for(int i=0; i<fields.size() && editTextFields.size()>i; i++){
            editTextFields.get(i).setError(null);
            if(fields.get(i).getRequired() && TextUtils.isEmpty(editTextFields.get(i).getText())){
                // A GONE input, such as the license-plate code holder, cannot show setError, so
                // its message goes to an error alert instead.
                if(editTextFields.get(i).getVisibility() != View.VISIBLE) ((BaseActivity)getActivity()).showErrorAlert(fields.get(i).getError(), false);
                else editTextFields.get(i).setError(fields.get(i).getError());
                return;
            }else{
                // An optional field left empty gets an empty string as its value.
                fields.get(i).setValue(editTextFields.get(i).getText().toString());
            }
        }

        ((BookingExtraInfoActivity)getActivity()).updateExtraInfo(fields);
    }


    /* Others */

    public void setCity(String city){
        // tvCity is null until onCreateView binds it, so a call that arrives earlier is ignored
        // instead of throwing.
        if(tvCity != null)
            tvCity.setText(city);
    }

    /**
     * The city is not typed here; a tap asks the host to run its chooser, and setCity is the
     * public way to write a city into the field.
     */
    @OnClick(R.id.tvCity)
    public void onCityClicked(){
        ((BookingExtraInfoActivity)getActivity()).chooseCity();
    }

    @Override
    public void onResume() {
        super.onResume();
        getUserVisibleHint();
    }

    /**
     * Country data for the license-plate picker. Each entry has a name map keyed by locale codes,
     * an alphaCode, and a withHintText flag with an optional hintText map. Entry order is the
     * order of the dialog rows, and the alphaCode of the chosen entry is what gets submitted.
     */
    String licensePlateCountriesJson = "[\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"France\",\n" +
            "      \"es_ES\": \"Francia\",\n" +
            "      \"it_IT\": \"Francia\",\n" +
            "      \"pt_PT\": \"França\",\n" +
            "      \"fr_FR\": \"France\",\n" +
            "      \"de_DE\": \"Frankreich\",\n" +
            "      \"nl_NL\": \"Frankrijk\",\n" +
            "      \"ca_ES\": \"França\"\n" +
            "    },\n" +
            "    \"withHintText\": false,\n" +
            "    \"alphaCode\": \"FR\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"Germany\",\n" +
            "      \"es_ES\": \"Alemania\",\n" +
            "      \"it_IT\": \"Germania\",\n" +
            "      \"pt_PT\": \"Alemanha\",\n" +
            "      \"fr_FR\": \"Allemagne\",\n" +
            "      \"de_DE\": \"Deutschland\",\n" +
            "      \"nl_NL\": \"Duitsland\",\n" +
            "      \"ca_ES\": \"Alemanya\"\n" +
            "    },\n" +
            "    \"withHintText\": true,\n" +
            "    \"alphaCode\": \"DE\",\n" +
            "    \"hintText\": {\n" +
            "      \"en_GB\": \"Do not forget to enter the hyphen where it corresponds.\",\n" +
            "      \"es_ES\": \"No olvide introducir el guión donde corresponde.\",\n" +
            "      \"it_IT\": \"Non dimenticare di inserire il trattino dove corrisponde.\",\n" +
            "      \"pt_PT\": \"Não se esqueça de inserir o hífen onde ele corresponde.\",\n" +
            "      \"fr_FR\": \"N\\\"oubliez pas d\\\"insérer le tiret là où il correspond.\",\n" +
            "      \"de_DE\": \"Vergessen Sie nicht, an den entsprechenden Stellen einen Bindestrich einzufügen.\",\n" +
            "      \"nl_NL\": \"Vergeet niet het streepje in te voeren waar het hoort.\",\n" +
            "      \"ca_ES\": \"No oblideu introduir el guion on correspongui.\"\n" +
            "    }\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"Spain\",\n" +
            "      \"es_ES\": \"España\",\n" +
            "      \"it_IT\": \"Spagna\",\n" +
            "      \"pt_PT\": \"Espanha\",\n" +
            "      \"fr_FR\": \"Espagne\",\n" +
            "      \"de_DE\": \"Spanien\",\n" +
            "      \"nl_NL\": \"Spanje\",\n" +
            "      \"ca_ES\": \"Espanya\"\n" +
            "    },\n" +
            "    \"withHintText\": false,\n" +
            "    \"alphaCode\": \"ES\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"Netherlands\",\n" +
            "      \"es_ES\": \"Países Bajos\",\n" +
            "      \"it_IT\": \"Paesi Bassi\",\n" +
            "      \"pt_PT\": \"Países Baixos\",\n" +
            "      \"fr_FR\": \"Pays-Bas\",\n" +
            "      \"de_DE\": \"Niederlande\",\n" +
            "      \"nl_NL\": \"Nederland\",\n" +
            "      \"ca_ES\": \"Països Baixos\"\n" +
            "    },\n" +
            "    \"withHintText\": false,\n" +
            "    \"alphaCode\": \"NL\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"Italy\",\n" +
            "      \"es_ES\": \"Italia\",\n" +
            "      \"it_IT\": \"Italia\",\n" +
            "      \"pt_PT\": \"Itália\",\n" +
            "      \"fr_FR\": \"Italie\",\n" +
            "      \"de_DE\": \"Italien\",\n" +
            "      \"nl_NL\": \"Italië\",\n" +
            "      \"ca_ES\": \"Itàlia\"\n" +
            "    },\n" +
            "    \"withHintText\": false,\n" +
            "    \"alphaCode\": \"IT\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"Belgium\",\n" +
            "      \"es_ES\": \"Bélgica\",\n" +
            "      \"it_IT\": \"Belgio\",\n" +
            "      \"pt_PT\": \"Bélgica\",\n" +
            "      \"fr_FR\": \"Belgique\",\n" +
            "      \"de_DE\": \"Belgien\",\n" +
            "      \"nl_NL\": \"België\",\n" +
            "      \"ca_ES\": \"Bèlgica\"\n" +
            "    },\n" +
            "    \"withHintText\": false,\n" +
            "    \"alphaCode\": \"BE\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"Portugal\",\n" +
            "      \"es_ES\": \"Portugal\",\n" +
            "      \"it_IT\": \"Portogallo\",\n" +
            "      \"pt_PT\": \"Portugal\",\n" +
            "      \"fr_FR\": \"Portugal\",\n" +
            "      \"de_DE\": \"Portugal\",\n" +
            "      \"nl_NL\": \"Portugal\",\n" +
            "      \"ca_ES\": \"Portugal\"\n" +
            "    },\n" +
            "    \"withHintText\": false,\n" +
            "    \"alphaCode\": \"PT\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"Austria\",\n" +
            "      \"es_ES\": \"Austria\",\n" +
            "      \"it_IT\": \"Austria\",\n" +
            "      \"pt_PT\": \"Áustria\",\n" +
            "      \"fr_FR\": \"Autriche\",\n" +
            "      \"de_DE\": \"Österreich\",\n" +
            "      \"nl_NL\": \"Oostenrijk\",\n" +
            "      \"ca_ES\": \"Àustria\"\n" +
            "    },\n" +
            "    \"withHintText\": false,\n" +
            "    \"alphaCode\": \"AT\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"Bulgaria\",\n" +
            "      \"es_ES\": \"Bulgaria\",\n" +
            "      \"it_IT\": \"Bulgaria\",\n" +
            "      \"pt_PT\": \"Bulgária\",\n" +
            "      \"fr_FR\": \"Bulgarie\",\n" +
            "      \"de_DE\": \"Bulgarien\",\n" +
            "      \"nl_NL\": \"Bulgarije\",\n" +
            "      \"ca_ES\": \"Bulgària\"\n" +
            "    },\n" +
            "    \"withHintText\": false,\n" +
            "    \"alphaCode\": \"BG\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"Cyprus\",\n" +
            "      \"es_ES\": \"Chipre\",\n" +
            "      \"it_IT\": \"Cipro\",\n" +
            "      \"pt_PT\": \"Chipre\",\n" +
            "      \"fr_FR\": \"Chypre\",\n" +
            "      \"de_DE\": \"Zypern\",\n" +
            "      \"nl_NL\": \"Cyprus\",\n" +
            "      \"ca_ES\": \"Xipre\"\n" +
            "    },\n" +
            "    \"withHintText\": false,\n" +
            "    \"alphaCode\": \"CY\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"Czech Republic\",\n" +
            "      \"es_ES\": \"República Checa\",\n" +
            "      \"it_IT\": \"Repubblica Ceca\",\n" +
            "      \"pt_PT\": \"República Tcheca\",\n" +
            "      \"fr_FR\": \"République Tchèque\",\n" +
            "      \"de_DE\": \"Tschechische Republik\",\n" +
            "      \"nl_NL\": \"Tsjechië\",\n" +
            "      \"ca_ES\": \"República Txeca\"\n" +
            "    },\n" +
            "    \"withHintText\": false,\n" +
            "    \"alphaCode\": \"CZ\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"Denmark\",\n" +
            "      \"es_ES\": \"Dinamarca\",\n" +
            "      \"it_IT\": \"Danimarca\",\n" +
            "      \"pt_PT\": \"Dinamarca\",\n" +
            "      \"fr_FR\": \"Danemark\",\n" +
            "      \"de_DE\": \"Dänemark\",\n" +
            "      \"nl_NL\": \"Denemarken\",\n" +
            "      \"ca_ES\": \"Dinamarca\"\n" +
            "    },\n" +
            "    \"withHintText\": false,\n" +
            "    \"alphaCode\": \"DK\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"Estonia\",\n" +
            "      \"es_ES\": \"Estonia\",\n" +
            "      \"it_IT\": \"Estonia\",\n" +
            "      \"pt_PT\": \"Estónia\",\n" +
            "      \"fr_FR\": \"Estonie\",\n" +
            "      \"de_DE\": \"Estland\",\n" +
            "      \"nl_NL\": \"Estland\",\n" +
            "      \"ca_ES\": \"Estònia\"\n" +
            "    },\n" +
            "    \"withHintText\": false,\n" +
            "    \"alphaCode\": \"EE\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"Finland\",\n" +
            "      \"es_ES\": \"Finlandia\",\n" +
            "      \"it_IT\": \"Finlandia\",\n" +
            "      \"pt_PT\": \"Finlândia\",\n" +
            "      \"fr_FR\": \"Finlande\",\n" +
            "      \"de_DE\": \"Finnland\",\n" +
            "      \"nl_NL\": \"Finland\",\n" +
            "      \"ca_ES\": \"Finlàndia\"\n" +
            "    },\n" +
            "    \"withHintText\": false,\n" +
            "    \"alphaCode\": \"FI\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"United Kingdom\",\n" +
            "      \"es_ES\": \"Reino Unido\",\n" +
            "      \"it_IT\": \"Regno Unito\",\n" +
            "      \"pt_PT\": \"Reino Unido\",\n" +
            "      \"fr_FR\": \"Royaume-Uni\",\n" +
            "      \"de_DE\": \"Vereinigtes Königreich\",\n" +
            "      \"nl_NL\": \"Verenigd Koninkrijk\",\n" +
            "      \"ca_ES\": \"Regne Unit\"\n" +
            "    },\n" +
            "    \"withHintText\": false,\n" +
            "    \"alphaCode\": \"GB\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"Greece\",\n" +
            "      \"es_ES\": \"Grecia\",\n" +
            "      \"it_IT\": \"Grecia\",\n" +
            "      \"pt_PT\": \"Grécia\",\n" +
            "      \"fr_FR\": \"Grèce\",\n" +
            "      \"de_DE\": \"Griechenland\",\n" +
            "      \"nl_NL\": \"Griekenland\",\n" +
            "      \"ca_ES\": \"Grècia\"\n" +
            "    },\n" +
            "    \"withHintText\": false,\n" +
            "    \"alphaCode\": \"GR\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"Hungary\",\n" +
            "      \"es_ES\": \"Hungría\",\n" +
            "      \"it_IT\": \"Ungheria\",\n" +
            "      \"pt_PT\": \"Hungria\",\n" +
            "      \"fr_FR\": \"Hongrie\",\n" +
            "      \"de_DE\": \"Ungarn\",\n" +
            "      \"nl_NL\": \"Hongarije\",\n" +
            "      \"ca_ES\": \"Hongria\"\n" +
            "    },\n" +
            "    \"withHintText\": false,\n" +
            "    \"alphaCode\": \"HU\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"Croatia\",\n" +
            "      \"es_ES\": \"Croacia\",\n" +
            "      \"it_IT\": \"Croazia\",\n" +
            "      \"pt_PT\": \"Croácia\",\n" +
            "      \"fr_FR\": \"Croatie\",\n" +
            "      \"de_DE\": \"Kroatien\",\n" +
            "      \"nl_NL\": \"Kroatië\",\n" +
            "      \"ca_ES\": \"Croàcia\"\n" +
            "    },\n" +
            "    \"withHintText\": false,\n" +
            "    \"alphaCode\": \"HR\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"Ireland\",\n" +
            "      \"es_ES\": \"Irlanda\",\n" +
            "      \"it_IT\": \"Irlanda\",\n" +
            "      \"pt_PT\": \"Irlanda\",\n" +
            "      \"fr_FR\": \"Irlande\",\n" +
            "      \"de_DE\": \"Irland\",\n" +
            "      \"nl_NL\": \"Ierland\",\n" +
            "      \"ca_ES\": \"Irlanda\"\n" +
            "    },\n" +
            "    \"withHintText\": false,\n" +
            "    \"alphaCode\": \"IE\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"Luxembourg\",\n" +
            "      \"es_ES\": \"Luxemburgo\",\n" +
            "      \"it_IT\": \"Lussemburgo\",\n" +
            "      \"pt_PT\": \"Luxemburgo\",\n" +
            "      \"fr_FR\": \"Luxembourg\",\n" +
            "      \"de_DE\": \"Luxemburg\",\n" +
            "      \"nl_NL\": \"Luxemburg\",\n" +
            "      \"ca_ES\": \"Luxemburg\"\n" +
            "    },\n" +
            "    \"withHintText\": false,\n" +
            "    \"alphaCode\": \"LU\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"Lithuania\",\n" +
            "      \"es_ES\": \"Lituania\",\n" +
            "      \"it_IT\": \"Lituania\",\n" +
            "      \"pt_PT\": \"Lituânia\",\n" +
            "      \"fr_FR\": \"Lituanie\",\n" +
            "      \"de_DE\": \"Litauen\",\n" +
            "      \"nl_NL\": \"Litouwen\",\n" +
            "      \"ca_ES\": \"Lituània\"\n" +
            "    },\n" +
            "    \"withHintText\": false,\n" +
            "    \"alphaCode\": \"LT\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"Latvia\",\n" +
            "      \"es_ES\": \"Letonia\",\n" +
            "      \"it_IT\": \"Lettonia\",\n" +
            "      \"pt_PT\": \"Letônia\",\n" +
            "      \"fr_FR\": \"Lettonie\",\n" +
            "      \"de_DE\": \"Lettland\",\n" +
            "      \"nl_NL\": \"Letland\",\n" +
            "      \"ca_ES\": \"Letònia\"\n" +
            "    },\n" +
            "    \"withHintText\": false,\n" +
            "    \"alphaCode\": \"LV\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"Malta\",\n" +
            "      \"es_ES\": \"Malta\",\n" +
            "      \"it_IT\": \"Malta\",\n" +
            "      \"pt_PT\": \"Malta\",\n" +
            "      \"fr_FR\": \"Malte\",\n" +
            "      \"de_DE\": \"Malta\",\n" +
            "      \"nl_NL\": \"Malta\",\n" +
            "      \"ca_ES\": \"Malta\"\n" +
            "    },\n" +
            "    \"withHintText\": false,\n" +
            "    \"alphaCode\": \"MT\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"Poland\",\n" +
            "      \"es_ES\": \"Polonia\",\n" +
            "      \"it_IT\": \"Polonia\",\n" +
            "      \"pt_PT\": \"Polônia\",\n" +
            "      \"fr_FR\": \"Pologne\",\n" +
            "      \"de_DE\": \"Polen\",\n" +
            "      \"nl_NL\": \"Polen\",\n" +
            "      \"ca_ES\": \"Polònia\"\n" +
            "    },\n" +
            "    \"withHintText\": false,\n" +
            "    \"alphaCode\": \"PL\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"Romania\",\n" +
            "      \"es_ES\": \"Rumanía\",\n" +
            "      \"it_IT\": \"Romania\",\n" +
            "      \"pt_PT\": \"Romênia\",\n" +
            "      \"fr_FR\": \"Roumanie\",\n" +
            "      \"de_DE\": \"Rumänien\",\n" +
            "      \"nl_NL\": \"Roemenië\",\n" +
            "      \"ca_ES\": \"Romania\"\n" +
            "    },\n" +
            "    \"withHintText\": false,\n" +
            "    \"alphaCode\": \"RO\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"Sweden\",\n" +
            "      \"es_ES\": \"Suecia\",\n" +
            "      \"it_IT\": \"Svezia\",\n" +
            "      \"pt_PT\": \"Suécia\",\n" +
            "      \"fr_FR\": \"Suède\",\n" +
            "      \"de_DE\": \"Schweden\",\n" +
            "      \"nl_NL\": \"Zweden\",\n" +
            "      \"ca_ES\": \"Suècia\"\n" +
            "    },\n" +
            "    \"withHintText\": false,\n" +
            "    \"alphaCode\": \"SE\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"Slovakia\",\n" +
            "      \"es_ES\": \"Eslovaquia\",\n" +
            "      \"it_IT\": \"Slovacchia\",\n" +
            "      \"pt_PT\": \"Eslováquia\",\n" +
            "      \"fr_FR\": \"Slovaquie\",\n" +
            "      \"de_DE\": \"Slowakei\",\n" +
            "      \"nl_NL\": \"Slowakije\",\n" +
            "      \"ca_ES\": \"Eslovàquia\"\n" +
            "    },\n" +
            "    \"withHintText\": false,\n" +
            "    \"alphaCode\": \"SK\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"Slovenia\",\n" +
            "      \"es_ES\": \"Eslovenia\",\n" +
            "      \"it_IT\": \"Slovenia\",\n" +
            "      \"pt_PT\": \"Eslovênia\",\n" +
            "      \"fr_FR\": \"Slovénie\",\n" +
            "      \"de_DE\": \"Slowenien\",\n" +
            "      \"nl_NL\": \"Slovenië\",\n" +
            "      \"ca_ES\": \"Eslovènia\"\n" +
            "    },\n" +
            "    \"withHintText\": false,\n" +
            "    \"alphaCode\": \"SI\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": {\n" +
            "      \"en_GB\": \"Switzerland\",\n" +
            "      \"es_ES\": \"Suiza\",\n" +
            "      \"it_IT\": \"Svizzera\",\n" +
            "      \"pt_PT\": \"Suíça\",\n" +
            "      \"fr_FR\": \"Suisse\",\n" +
            "      \"de_DE\": \"Schweiz\",\n" +
            "      \"nl_NL\": \"Zwitserland\",\n" +
            "      \"ca_ES\": \"Suïssa\"\n" +
            "    },\n" +
            "    \"withHintText\": false,\n" +
            "    \"alphaCode\": \"CH\"\n" +
            "  }\n" +
            "]";

}
