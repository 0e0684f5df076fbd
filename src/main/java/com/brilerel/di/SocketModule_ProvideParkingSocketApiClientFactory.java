/*
 * Dagger factory for the ParkingSocketApiClient binding: each get() pulls a Socket from
 * socketProvider and passes it to SocketModule.provideParkingSocketApiClient through the static
 * helper. Nothing is cached, so every call yields a new client and, when the socket provider is
 * also unscoped, a new Socket.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.ParkingSocketApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

public final class SocketModule_ProvideParkingSocketApiClientFactory implements Factory<ParkingSocketApiClient> {
  private final SocketModule module;

  private final Provider<Socket> socketProvider;

  public SocketModule_ProvideParkingSocketApiClientFactory(
      SocketModule module, Provider<Socket> socketProvider) {
    this.module = module;
    this.socketProvider = socketProvider;
  }

  @Override
  public ParkingSocketApiClient get() {
    return provideParkingSocketApiClient(module, socketProvider.get());
  }

  public static SocketModule_ProvideParkingSocketApiClientFactory create(
      SocketModule module, Provider<Socket> socketProvider) {
    return new SocketModule_ProvideParkingSocketApiClientFactory(module, socketProvider);
  }

  public static ParkingSocketApiClient provideParkingSocketApiClient(SocketModule instance,
      Socket socket) {
    // Because socketProvider.get() runs first, a socket failure surfaces before the module's
    // provider is reached.
    return Preconditions.checkNotNull(
        instance.provideParkingSocketApiClient(socket), "Cannot return null from a non-@Nullable @Provides method");
  }
}
