/*
 * Empty class that declares no fields or methods.
 */
package com.fenviro.cricket2015.zipper.lock.theme;

public class newlock {
}
