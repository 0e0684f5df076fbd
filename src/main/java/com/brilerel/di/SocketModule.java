/*
 * Builds a socket.io Socket whose URL ApiUrls derives from the DBClient, and wraps it in a
 * ParkingSocketApiClientImp for injection. Both providers are unscoped, so each request builds new
 * objects.
 */
package com.brilerel.di;

import com.brilerel.data.network.ApiUrls;
import com.brilerel.data.network.ParkingSocketApiClientImp;
import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.ParkingSocketApiClient;

import dagger.Module;
import dagger.Provides;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

@Module
public class SocketModule {


    @Provides
    public Socket provideBrilerelSocket(DBClient dbClient) {
        return getBrilerelSocket(dbClient);
    }

    @Provides
    public ParkingSocketApiClient provideParkingSocketApiClient(Socket socket) {
        return new ParkingSocketApiClientImp(socket);
    }



    //region Auxiliar methods

    private Socket getBrilerelSocket(DBClient dbClient) {
        try {
            IO.Options options = new IO.Options();
            options.reconnectionAttempts = 2;
            options.transports = new String[] { "websocket" };

            return IO.socket(ApiUrls.getSocketUrl(dbClient), options);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        // Reached only when the URL fails to parse; SocketModule_ProvideBrilerelSocketFactory then
        // throws a NullPointerException instead of injecting null.
        return null;
    }

    //endregion

}
