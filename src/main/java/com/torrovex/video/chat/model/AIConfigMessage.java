package com.torrovex.video.chat.model;

/** The AI mode config answer: its result, read by AIModeProFragment. */
public class AIConfigMessage {

    public AIConfigMessage$Result result;
}
