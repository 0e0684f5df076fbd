/*
 * Sets up process-wide services when the Android application starts, and keeps app-level state for
 * the rest of the code. onCreate runs a fixed sequence: Lokalise translations, night mode from
 * stored preferences, Crashlytics with the device language as a custom key, the dependency graph,
 * then Stripe, Calligraphy fonts, Places and the Facebook SDK. Other code reaches the built
 * BrilerelComponent from any Context through get(context).component(). The activity last passed to
 * setCurrentActivity is held here so callers can ask for it or its class.
 */
package com.brilerel;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import co.lokalise.android.sdk.LokaliseSDK;
import co.lokalise.android.sdk.core.callbacks.LokaliseCallback;

import com.facebook.FacebookSdk;
import com.google.android.libraries.places.api.Places;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilerel.data.database.models.impl.DBClientImp;
import com.brilerel.data.utils.Debugger;
import com.brilerel.data.utils.SharedPreferencesUtils;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.utils.ApplicationUtils;
import com.stripe.android.PaymentConfiguration;

import java.util.Locale;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class BrilerelApp extends MultiDexApplication {
    /**
     * Custom-key name under which the startup language code is stored in Crashlytics reports.
     */
    private static final String CRASHLYTICS_LANGUAGE = "language";

    /**
     * Null until setupAppComponent runs inside onCreate; component() hands out whatever is stored
     * here.
     */
    private BrilerelComponent brilerelComponent;
    /**
     * Stays null until the first setCurrentActivity call, and only that setter replaces or clears
     * it.
     */
    private BaseActivity mCurrentActivity = null;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        initLokalise();

        // Night mode is applied before setupAppComponent, when the component does not exist yet,
        // so initNightMode builds its own preferences helper and database client instead of taking
        // them from the graph.
        initNightMode();
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        // The language is read once at startup, e.g. "es" for a Spanish default locale, so a later
        // locale change does not update the key.
        FirebaseCrashlytics.getInstance().setCustomKey(CRASHLYTICS_LANGUAGE, Locale.getDefault().getLanguage());
        setupAppComponent();
        initStripe();
        initCalligraphy();
        initPlacesSDK();
        initFacebookSDK();
    }

    private void setupAppComponent() {
        // BrilerelModule receives this application, so the graph's Application and Context
        // bindings resolve to this instance; inject(this) then fills any members the component
        // injects into the app.
        brilerelComponent = DaggerBrilerelComponent.builder()
                .brilerelModule(new BrilerelModule(this))
                .build();
        brilerelComponent.inject(this);
    }

    /**
     * Returns null if called before onCreate has built the component.
     */
    public BrilerelComponent component() {
        return brilerelComponent;
    }

    /**
     * Precondition: the context's application context must be a BrilerelApp, or the cast throws
     * ClassCastException.
     */
    public static BrilerelApp get(Context context) {
        return (BrilerelApp) context.getApplicationContext();
    }

    private void initPlacesSDK() {
        // The isInitialized check stops a second call from initializing the Places client again.
        if (!Places.isInitialized())
            Places.initialize(getApplicationContext(), getString(R.string.google_maps_key));
    }

    private void initNightMode(){
        SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(this);
        DBClientImp dbClient = new DBClientImp(sharedPreferencesUtils);

        // Application.onCreate runs before any activity is created, so the stored night-mode
        // setting is in place before the first screen is shown.
        ApplicationUtils.toggleNightMode(dbClient.getNightMode());
    }

    private void initFacebookSDK() {
        FacebookSdk.sdkInitialize(getApplicationContext());
    }

    private void initStripe() {
        // Configure Stripe needed keys
        PaymentConfiguration.init(this, getString(R.string.stripe_key));
    }

    private void initCalligraphy() {
        // Views without a font attribute get the DMSans regular asset, and the fontPath attribute
        // lets a layout name another asset for a single view.
        CalligraphyConfig.initDefault(
            new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/DMSans-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );
    }

    private void initLokalise() {
        // Initialize SDK
        LokaliseSDK.init(
            getString(R.string.lokalise_api_key),
            getString(R.string.lokalise_project_id),
            this
        );

        // The callback only logs; its first argument is the last-updated date and its second the
        // checksum of the new translations.
        LokaliseSDK.addCallback(new LokaliseCallback() {
            @Override
            public void onTranslationsUpdated(long lastUpdatedDate, long updatedChecksum) {
                Debugger.i("Lokalise updated form " + lastUpdatedDate + " to " + updatedChecksum);
            }
        });

        //Force a translations check
        LokaliseSDK.updateTranslations();
    }

    /**
     * Falls back to MainActivity when no activity is registered, so callers always get a non-null
     * class.
     */
    public Class getCurrentActivityClass() {
        if(mCurrentActivity != null) {
            return mCurrentActivity.getClass();
        } else {
            return MainActivity.class;
        }
    }

    /**
     * Passing null clears the reference, and getCurrentActivityClass then returns MainActivity.
     */
    public void setCurrentActivity(BaseActivity activity) {
        this.mCurrentActivity = activity;
    }

    /**
     * Returns null when no activity has been registered or the last one set was null.
     */
    public BaseActivity getCurrentActivity() {
        return this.mCurrentActivity;
    }
}
