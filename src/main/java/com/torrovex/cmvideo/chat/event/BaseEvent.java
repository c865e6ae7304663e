package com.torrovex.cmvideo.chat.event;

/**
 * An event that carries one integer code: 0 is success, 102 a rejected token (the codes that
 * ConnectionManager posts), anything else an error code.
 */
public class BaseEvent {
    private final int code;

    public BaseEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public boolean isTokenIncorrect() {
        return code == 102;
    }
}
