/*
 * Holds three public static float values shared across the whole process.
 */
package com.branedex.yuetudriver.order.take;

public class DurtionTime {
    public  static float dis;
    public static float Durtion;
    public static float waitTime;
}
