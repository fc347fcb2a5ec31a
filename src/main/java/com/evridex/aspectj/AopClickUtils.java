/*
 * Keeps a process-wide on/off flag and a millisecond interval in static fields, changed only
 * through the three static setters.
 */
package com.evridex.aspectj;

/**
 * 描述：用来控制AOP点击时间拦截的开关
 */
public class AopClickUtils {
    static boolean isFilter = true;
    static long  sCheckTime = 1000;
    public static void start(){
        isFilter=true;
    }
    public static void stop(){
        isFilter=false;
    }
    public static void setCheckTime(long timeMillis){
        sCheckTime=timeMillis;
    }
}
