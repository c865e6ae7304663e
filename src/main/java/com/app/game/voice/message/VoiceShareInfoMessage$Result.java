/*
 * Holds a status code, a message and a data string, with no behavior.
 */
package com.app.game.voice.message;

public class VoiceShareInfoMessage$Result {
    public String data;
    public String msg;
    public int status;
}
