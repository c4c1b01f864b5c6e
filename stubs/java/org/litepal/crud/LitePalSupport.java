package org.litepal.crud;

/**
 * Stand-in for LitePal's LitePalSupport (org.litepal, not on Maven Central): the base class of the
 * beans LitePal would store. The app only extends it and calls none of its members.
 */
public class LitePalSupport {}
