package com.rscja.deviceapi.interfaces;

/**
 * Stand-in for Chainway DeviceAPI's ConnectionStatusCallback (com.rscja.deviceapi, a vendor SDK):
 * told each time the link to a reader changes state, with the device concerned.
 */
public interface ConnectionStatusCallback<T> {

  void getStatus(ConnectionStatus connectionStatus, T device);
}
