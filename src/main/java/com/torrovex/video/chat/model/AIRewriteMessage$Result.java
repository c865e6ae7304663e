/*
 * Wraps a single string result in data, which starts as null.
 */
package com.torrovex.video.chat.model;

public class AIRewriteMessage$Result {

    public String data;

}
