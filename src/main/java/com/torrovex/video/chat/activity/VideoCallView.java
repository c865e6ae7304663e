package com.torrovex.video.chat.activity;

/**
 * The watch screen that can take part in a video call (LiveVideoPlayerFragment is one). No caller
 * calls a member through this type, so it declares none.
 */
public interface VideoCallView {
}
