/*
 * Integer ids for bindable properties, where zero stands for all properties at once.
 */
package com.alvonor.promptkeyboard;

public class BR {
  public static final int _all = 0;

  public static final int arrayList = 1;

  public static final int model = 2;
}
