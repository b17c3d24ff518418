/*
 * Holds the app-scoped permission name for receiving JPush messages.
 */
package com.telnono.one;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.telnono.one.permission.JPUSH_MESSAGE";
  }
}
