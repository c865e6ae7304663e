/*
 * Result handed to handlers and callbacks: a status code plus optional message text.
 */
package com.zalrolin.web2app.utils;

public final class ResponseResult {
    public int code;
    public String message;
}
