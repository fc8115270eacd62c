/*
 * Holds a current EmptyMarker and two raw ArrayLists, all private with no accessors.
 */
package com.evmeria.retaildemo;

import java.util.ArrayList;

public final class SessionState {
   private EmptyMarker current = null;
   private ArrayList items = new ArrayList();
   private ArrayList history = new ArrayList();
}
