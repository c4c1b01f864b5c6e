package com.rscja.deviceapi;

import com.rscja.deviceapi.entity.UHFTAGInfo;
import com.rscja.deviceapi.interfaces.ConnectionStatus;
import com.rscja.deviceapi.interfaces.ConnectionStatusCallback;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Chainway DeviceAPI's RFIDWithUHFBLE (com.rscja.deviceapi, a vendor SDK): a UHF RFID
 * reader reached over Bluetooth LE. The reader is a device, so its side is driven from outside:
 * {@link #deviceConnected()} / {@link #deviceDisconnected()} when the link comes up or drops, and
 * {@link #deviceRead(UHFTAGInfo)} when the antenna sees a tag. The app side works as on the device:
 * connect asks for the link, an inventory collects the tags read into a buffer that
 * readTagFromBufferList_EpcTidUser empties.
 */
public class RFIDWithUHFBLE {

  private ConnectionStatus status = ConnectionStatus.DISCONNECTED;
  private String address;
  private ConnectionStatusCallback<Object> callback;
  private boolean inventory;
  private final List<UHFTAGInfo> buffer = new ArrayList<>();

  /** Asks for a link to the reader at {@code address}; the answer comes through the callback. */
  public synchronized void connect(String address, ConnectionStatusCallback<Object> callback) {
    this.address = address;
    this.callback = callback;
    setStatus(ConnectionStatus.CONNECTING);
  }

  public synchronized ConnectionStatus getConnectStatus() {
    return status;
  }

  public synchronized void disconnect() {
    if (status != ConnectionStatus.DISCONNECTED) {
      setStatus(ConnectionStatus.DISCONNECTED);
    }
  }

  /** Starts reading tags; false when no reader is connected. */
  public synchronized boolean startInventoryTag() {
    if (status != ConnectionStatus.CONNECTED) {
      return false;
    }
    inventory = true;
    return true;
  }

  /** Stops reading tags; false when no reader is connected. */
  public synchronized boolean stopInventory() {
    inventory = false;
    return status == ConnectionStatus.CONNECTED;
  }

  /** The tags read since the last call, in the order read; empty when there are none. */
  public synchronized List<UHFTAGInfo> readTagFromBufferList_EpcTidUser() {
    List<UHFTAGInfo> tags = new ArrayList<>(buffer);
    buffer.clear();
    return tags;
  }

  /** Device side: the reader asked for by connect accepted the link. */
  public synchronized void deviceConnected() {
    if (status == ConnectionStatus.CONNECTING) {
      setStatus(ConnectionStatus.CONNECTED);
    }
  }

  /** Device side: the link dropped or could not be made. */
  public synchronized void deviceDisconnected() {
    disconnect();
  }

  /** Device side: the antenna read a tag; it is kept while an inventory runs. */
  public synchronized void deviceRead(UHFTAGInfo tag) {
    if (inventory && status == ConnectionStatus.CONNECTED) {
      buffer.add(tag);
    }
  }

  private void setStatus(ConnectionStatus status) {
    this.status = status;
    if (status == ConnectionStatus.DISCONNECTED) {
      inventory = false;
      buffer.clear();
    }
    if (callback != null) {
      callback.getStatus(status, address);
    }
  }
}
