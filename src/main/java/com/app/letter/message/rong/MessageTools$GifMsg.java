package com.app.letter.message.rong;

public class MessageTools$GifMsg {
    public float[] dims;
    public String media;
    public String preview;
    public int size;
    public String url;
}
