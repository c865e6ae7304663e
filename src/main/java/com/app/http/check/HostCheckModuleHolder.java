/*
 * Holds the module HostCheckLogger writes to; while it is null, logging does nothing.
 */
package com.app.http.check;

/**
 * 保存业务方提供的 HostCheckModuleI 实现
 */
public final class HostCheckModuleHolder {

    public static HostCheckModule$HostCheckModuleI module;
}
