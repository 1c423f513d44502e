package com.shuyu.gsyvideoplayer.utils;

/** Stand-in for GSYVideoPlayer's Debuger (not served): its log switch. */
public class Debuger {
    /**
     * Empty here; the library turns its debug log on.
     */
    public static void enable() {
    }
}
