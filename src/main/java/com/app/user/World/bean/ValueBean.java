/*
 * Holds a single string value in one public mutable field.
 */
package com.app.user.World.bean;

public final class ValueBean {
    public String value;
}
