package com.quarira.jingshangebchd.utils;

public class ByteUtils {
    /** Orders byte arrays byte by byte (unsigned), a shorter prefix first: <0, 0 or >0. */
    public static int compareBytes(byte[] a, byte[] b) {
        int n = Math.min(a.length, b.length);
        for (int i = 0; i < n; i++) {
            int d = (a[i] & 0xff) - (b[i] & 0xff);
            if (d != 0) {
                return d;
            }
        }
        return a.length - b.length;
    }
}
