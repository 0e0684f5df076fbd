/*
 * Declares a socket client for parking-info and best-pass events. Each event type has a send
 * method taking a JSONObject and a listen method taking an Emitter.Listener, with connect and
 * disconnect around them.
 */
package com.brilerel.domain.agreement.network;

import io.socket.emitter.Emitter;

import org.json.JSONObject;

public interface ParkingSocketApiClient {

    void connect();
    void connect(final Emitter.Listener connectListener, final Emitter.Listener errorListener);
    void disconnect();

    void sendParkingInfoEvent(JSONObject data);
    void listenParkingInfoEvent(Emitter.Listener listener);

    void sendBestPassEvent(JSONObject data);
    void listenBestPassEvent(Emitter.Listener listener);

}
