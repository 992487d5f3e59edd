/*
 * Keeps one shared instance, created when the class loads, whose public location and day weather
 * fields callers read and overwrite directly through getInstance.
 */
package com.fenviro.cricket2015.zipper.lock.theme.weather;

import android.location.Location;

public class User {

    public Location location;
    public Weather dayWeather;

    private static User INSTANCE = new User();
    private User() {}

    public static User getInstance() {
        return INSTANCE;
    }
}
