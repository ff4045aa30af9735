/*
 * Holds two permission name strings as constants in a nested permission class, so code can refer
 * to them by field.
 */
package com.branedex.yuetudriver;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.branedex.yuetudriver.permission.JPUSH_MESSAGE";
    public static final String yuetudriver = "getui.permission.GetuiService.com.branedex.yuetudriver";
  }
}
