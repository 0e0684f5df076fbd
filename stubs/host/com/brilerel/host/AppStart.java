// The start command (README): runs the app in Robolectric, its host here, against the stand-in backend. Not a test:
// surefire runs it only when asked by name (mvn -q test -Dtest=AppStart).
package com.brilerel.host;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilerel.BrilerelApp;
import com.brilerel.R;
import com.brilerel.stubs.backend.StandInBackend;
import com.brilerel.support.Waits;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.onboarding.OnboardingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/**
 * Boots BrilerelApp and the launcher activity as a first start would (the onboarding is skipped with its button),
 * waits for the splash to give way to the home tab filled from the backend, prints the texts on screen and saves
 * the screen as target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = BrilerelApp.class, qualifiers = "w411dp-h800dp")
public class AppStart {

    @BeforeClass
    public static void backend() {
        System.out.println("Stand-in backend: " + StandInBackend.get().url());
    }

    @Test
    public void start() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.4168);
        here.setLongitude(-3.7038);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null && OnboardingActivity.class.getName().equals(next.getComponent().getClassName())) {
            OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
            onboarding.findViewById(R.id.tvSkipButton).performClick();
            Waits.until(() -> shadowOf(app).peekNextStartedActivity() != null);
            first = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        }
        MainActivity main = first.get();
        Waits.until(() -> main.findViewById(R.id.layoutLoading).getVisibility() == View.GONE
                && main.findViewById(R.id.layoutDynamicModules) != null
                && ((ViewGroup) main.findViewById(R.id.layoutDynamicModules)).getChildCount() > 0, 30000);

        View root = main.getWindow().getDecorView();
        System.out.println("Screen: " + main.getClass().getSimpleName());
        printTexts(root);

        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/app-start.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
