/*
 * An empty final class; SessionState keeps one in its current field.
 */
package com.evmeria.retaildemo;

public final class EmptyMarker {
}
