// Stand-in for Bouncer's card scanner (com.getbouncer:cardscan-ui). This host has no camera: the scan screen
// (request code 21521) closes at once with RESULT_CANCELED, and parseScanResult reports it as userCanceled.
// A RESULT_OK carrying a CardScanActivityResult (extra "result") is reported as cardScanned.
package com.getbouncer.cardscan.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.UUID;

public class CardScanActivity extends Activity {
    public static final int REQUEST_CODE = 21521;
    static final String EXTRA_SCAN_ID = "scanId";
    static final String EXTRA_RESULT = "result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent().putExtra(EXTRA_SCAN_ID, getIntent().getStringExtra(EXTRA_SCAN_ID)));
        finish();
    }

    /** Nothing to load here: the scan models run nowhere. */
    public static void warmUp(Context context, String apiKey, boolean initializeNameAndExpiryExtraction) {
    }

    /**
     * apiKey and the three flags are ignored, and no scanning ever runs.
     */
    public static void start(Activity activity, String apiKey, boolean enableEnterCardManually,
                             boolean enableExpiryExtraction, boolean enableNameExtraction) {
        activity.startActivityForResult(new Intent(activity, CardScanActivity.class)
                .putExtra(EXTRA_SCAN_ID, UUID.randomUUID().toString()), REQUEST_CODE);
    }

    public static boolean isScanResult(int requestCode) {
        return requestCode == REQUEST_CODE;
    }

    public static void parseScanResult(int resultCode, Intent data, CardScanActivityResultHandler handler) {
        String scanId = data != null ? data.getStringExtra(EXTRA_SCAN_ID) : null;
        Object result = data != null ? data.getSerializableExtra(EXTRA_RESULT) : null;
        // Only these two outcomes occur here: enterManually, cameraError, analyzerFailure and
        // canceledUnknown, which the real parser can report, are never called.
        if (resultCode == RESULT_OK && result instanceof CardScanActivityResult)
            handler.cardScanned(scanId, (CardScanActivityResult) result);
        else
            handler.userCanceled(scanId);
    }
}
