/*
 * Lets Dagger obtain the Socket binding by delegating to SocketModule.provideBrilerelSocket,
 * either through a Factory instance built by create or directly through the static helper, which
 * get() also calls.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.database.DBClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

/**
 * Dagger factory for provideBrilerelSocket. dbClient is fetched on every get(), and no Socket is
 * cached here.
 */
public final class SocketModule_ProvideBrilerelSocketFactory implements Factory<Socket> {
  private final SocketModule module;

  private final Provider<DBClient> dbClientProvider;

  public SocketModule_ProvideBrilerelSocketFactory(
      SocketModule module, Provider<DBClient> dbClientProvider) {
    this.module = module;
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public Socket get() {
    return provideBrilerelSocket(module, dbClientProvider.get());
  }

  public static SocketModule_ProvideBrilerelSocketFactory create(
      SocketModule module, Provider<DBClient> dbClientProvider) {
    return new SocketModule_ProvideBrilerelSocketFactory(module, dbClientProvider);
  }

  /**
   * A null from the module, as when the socket URL is malformed, becomes a NullPointerException
   * carrying the message below, so callers never receive a null Socket.
   */
  public static Socket provideBrilerelSocket(SocketModule instance, DBClient dbClient) {
    return Preconditions.checkNotNull(
        instance.provideBrilerelSocket(dbClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
