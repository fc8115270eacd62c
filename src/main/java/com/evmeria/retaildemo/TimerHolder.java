package com.evmeria.retaildemo;

/**
 * Has no members. AppHelper holds one in its preferenceStore field.
 */
public final class TimerHolder {
}
