// Stand-in for swipe-button's OnActiveListener (com.ebanx:swipe-button, not served by Maven Central).
package com.ebanx.swipebtn;

public interface OnActiveListener {
    void onActive();
}
