/*
 * Wraps a Socket.IO client socket around two request/result event pairs, "bestpass-next" and
 * "parking-info". The constructor hooks the manager's transport event, so every transport it
 * creates sets the User-Agent header on its requests. connect registers one-shot listeners for
 * connect, error and disconnect that log and forward to optional callbacks, then opens the socket.
 * The send methods emit only while connected, so data sent before the connection is up is dropped
 * with no callback. The listen methods add persistent result listeners that disconnect removes.
 */
package com.brilerel.data.network;

import com.brilerel.data.utils.Debugger;
import com.brilerel.domain.agreement.network.ParkingSocketApiClient;

import io.socket.client.Socket;
import io.socket.client.SocketIOException;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.EngineIOException;
import io.socket.engineio.client.Transport;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ParkingSocketApiClientImp implements ParkingSocketApiClient {

    /**
     * Shared by every method; connection state is always read from it, never cached here.
     */
    Socket socket;

    public ParkingSocketApiClientImp(Socket socket) {
        this.socket = socket;
        // The hook is registered on the manager returned by io(), which creates the transports, so
        // it must be in place before the first connect. Field initializers run before the
        // constructor body, so onTransport is already set at this point.
        this.socket.io().on("transport", onTransport);
    }

    private Emitter.Listener onTransport = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // The manager's transport event passes the new Transport as its first argument.
            Transport transport = (Transport)args[0];

            transport.on(Transport.EVENT_REQUEST_HEADERS, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // The header map is changed in place before each transport request is sent;
                    // put replaces any existing User-Agent entry with the single value from
                    // ApiUrls.
                    @SuppressWarnings("unchecked")
                    Map<String, List<String>> headers = (Map<String, List<String>>)args[0];
                    // modify request headers
                    headers.put("User-Agent", Collections.singletonList(ApiUrls.getUserAgent()));
                }
            }).on(Transport.EVENT_RESPONSE_HEADERS, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                }
            });
        }
    };

    @Override
    public void connect() {
        // Connects with no callbacks; the connect, error and disconnect events are still logged.
        connect(null, null);
    }

    @Override
    public void connect(Emitter.Listener connectionSuccessListener, Emitter.Listener connectionErrorListener) {
        // Nothing is registered when already connected, so in that case neither callback is ever
        // called. Calling again before an attempt completes replaces the earlier success listener
        // and adds another error and disconnect listener.
        if (!socket.connected()) {
            // off removes every EVENT_CONNECT listener on the socket, including any added outside
            // this class, before one new once-listener is added.
            socket.off(Socket.EVENT_CONNECT);
            socket.once(Socket.EVENT_CONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... ackData) {
                    if (ackData.length>0){
                        System.out.println("Socket Connect ACK: " + (String) ackData[0]);
                    } else {
                        System.out.println("Socket Connect ACK");
                    }

                    if (connectionSuccessListener != null) {
                        connectionSuccessListener.call(ackData);
                    }
                }
            });
            socket.once(Socket.EVENT_CONNECT_ERROR, new Emitter.Listener() {
                @Override
                public void call(Object... ackData) {
                    if (ackData.length>0){
                        // Only EngineIOException and SocketIOException causes are printed in
                        // detail; an argument of any other type logs nothing here, but the error
                        // callback still runs.
                        if (ackData[0] instanceof EngineIOException) {
                            System.out.println("Socket Connect Error ACK: " + ((EngineIOException) ackData[0]).getMessage() + "; " + ((EngineIOException) ackData[0]).getCause());
                        } else if (ackData[0] instanceof SocketIOException) {
                            System.out.println("Socket Connect Error ACK: " + ((SocketIOException) ackData[0]).getMessage() + "; " + ((SocketIOException) ackData[0]).getCause());
                        }
                    } else {
                        System.out.println("Socket Connect Error ACK");
                    }

                    if (connectionErrorListener != null) {
                        connectionErrorListener.call(ackData);
                    }
                }
            });
            // The disconnect listener only logs; no caller callback is attached to it.
            socket.once(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... ackData) {
                    if (ackData.length>0){
                        System.out.println("Socket Disconnect ACK: " + ackData[0]);
                    } else {
                        System.out.println("Socket Disconnect ACK");
                    }
                }
            });

            // connect returns at once; the listeners above fire later on the socket's own thread.
            socket.connect();
        }
    }

    @Override
    public void sendBestPassEvent(JSONObject purchaseData) {
        if (socket.connected()) {
            Debugger.i("Socket sendBestPassEvent: " + purchaseData.toString());
            // Emitted without an acknowledgement callback; any reply arrives as a
            // "bestpass-next-result" event.
            socket.emit("bestpass-next", purchaseData);
        }
    }

    @Override
    public void listenBestPassEvent(Emitter.Listener callback) {
        // on adds a listener and does not replace one. Calling this twice with a callback
        // registers it twice, and each result then invokes it twice until disconnect removes them.
        socket.on("bestpass-next-result", callback);
    }

    @Override
    public void sendParkingInfoEvent(JSONObject entryData) {
        if (socket.connected()) {
            Debugger.i("Socket sendParkingInfoEvent: " + entryData.toString());
            socket.emit("parking-info", entryData);
        }
    }

    @Override
    public void listenParkingInfoEvent(Emitter.Listener callback) {
        // Same add-only rule as the best-pass listener; results arrive as "parking-info-result"
        // events.
        socket.on("parking-info-result", callback);
    }

    @Override
    public void disconnect() {
        // Result listeners are removed whether or not a connection existed, and any pending
        // connect or reconnection is stopped.
        socket.disconnect();

        // off with only an event name removes all listeners for that event, including those added
        // by other callers, so listeners must be registered again after reconnecting.
        socket.off("bestpass-next-result");
        socket.off("parking-info-result");
    }

}
