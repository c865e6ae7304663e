/*
 * A final class with no fields or methods, so its instances carry no data.
 */
package com.app.immsg.bean;

public final class EmptyInfo {
}
