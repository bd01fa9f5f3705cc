/*
 * Binding resource IDs; _all, with value 0, is the only entry.
 */
package com.syvedex.city;

public class BR {
  public static final int _all = 0;
}
