// Stand-in for Bouncer's CardScanActivityResultHandler (com.getbouncer:cardscan-ui).
package com.getbouncer.cardscan.ui;

public interface CardScanActivityResultHandler {
    void cardScanned(String scanId, CardScanActivityResult scanResult);

    void enterManually(String scanId);

    void userCanceled(String scanId);

    void cameraError(String scanId);

    void analyzerFailure(String scanId);

    void canceledUnknown(String scanId);
}
