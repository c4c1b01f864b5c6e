package com.rscja.deviceapi.interfaces;

/**
 * Stand-in for Chainway DeviceAPI's ConnectionStatus (com.rscja.deviceapi, a vendor SDK): the state
 * of the link to a reader.
 */
public enum ConnectionStatus {
  CONNECTED,
  CONNECTING,
  DISCONNECTED
}
