/*
 * Single-method callback through which one token string is delivered.
 */
package com.torrovex.tasksystem.banner;

public interface JumpRechargeUtils$TokenCallback {
    void call(String token);
}
