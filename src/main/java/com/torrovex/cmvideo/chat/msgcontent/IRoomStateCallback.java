package com.torrovex.cmvideo.chat.msgcontent;

public abstract interface IRoomStateCallback {

    /**
     * Probability control by audience number, returns a value from 0 to 1.
     */
    public abstract double probabilityOfSend(int viewerCount);

    /**
     * Returns a value from 0 to 1 like probabilityOfSend, used for showing.
     */
    public abstract double probabilityOfShow(int viewerCount);
}
