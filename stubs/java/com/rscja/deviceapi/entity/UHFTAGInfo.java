package com.rscja.deviceapi.entity;

/**
 * Stand-in for Chainway DeviceAPI's UHFTAGInfo (com.rscja.deviceapi, a vendor SDK): one tag read by
 * a UHF reader, with its EPC, TID and user memory as hex text.
 */
public class UHFTAGInfo {

  private final String epc;
  private final String tid;
  private final String user;

  public UHFTAGInfo(String epc, String tid, String user) {
    this.epc = epc;
    this.tid = tid;
    this.user = user;
  }

  public String getEpc() {
    return epc;
  }

  /** The EPC as bytes, two hex digits a byte. */
  public byte[] getEpcBytes() {
    String hex = epc == null ? "" : epc;
    byte[] bytes = new byte[hex.length() / 2];
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
    }
    return bytes;
  }

  public String getTid() {
    return tid;
  }

  public String getUser() {
    return user;
  }
}
