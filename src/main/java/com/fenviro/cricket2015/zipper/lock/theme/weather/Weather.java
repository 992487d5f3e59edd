/*
 * Plain serializable weather record: the constructor stamps the creation time and zeroes the
 * numbers, while description, place and iconUri stay null until assigned.
 */
package com.fenviro.cricket2015.zipper.lock.theme.weather;

import java.io.Serializable;
import java.util.Date;

public class Weather implements Serializable {
    /**
     * A fixed serialVersionUID lets Java serialization accept earlier stored copies while the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 7468907373314597663L;

    public String description;
    public Date day;
    public int pressure;
    public double windSpeed;
    public double humidity;
    public double temperature;
    public boolean isFetched;
    public String place;
    public String iconUri;

    public Weather() {
        day = new Date();
        pressure = 0;
        windSpeed = 0;
        humidity = 0;
        temperature = 0;
        isFetched = false;
    }
}
