/*
 * Holds a single code string in one public mutable field.
 */
package com.app.user.World.bean;

public final class CodeBean {
    public String code;
}
