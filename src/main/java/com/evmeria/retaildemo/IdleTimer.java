/*
 * A mutable holder for one timeout number, with no behaviour of its own.
 */
package com.evmeria.retaildemo;

/**
 * Screen-off timeout, in seconds, that a screen asks for while it is shown.
 */
public final class IdleTimer {
   public int screenOffTimeout;
}
