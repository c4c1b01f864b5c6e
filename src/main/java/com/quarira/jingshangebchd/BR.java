package com.quarira.jingshangebchd;

/**
 * Ids of the bindable variables, as the binding classes and the mapper number them.
 */
public class BR {
  public static final int _all = 0;

  public static final int address = 1;

  public static final int bean = 2;

  public static final int dataClick = 3;

  public static final int desc = 4;

  public static final int edit = 5;

  public static final int isShow = 7;

  public static final int money = 8;

  public static final int screennum = 9;

  public static final int selectId = 10;

  public static final int selectedId = 11;

  public static final int sort = 12;

  public static final int title = 13;

  public static final int type = 14;

  public static final int wipe = 15;

  public static final int zero = 16;
}
