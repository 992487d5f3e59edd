package com.fenviro.cricket2015.zipper.lock.theme;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
    public final static boolean DEBUG = false;
}
