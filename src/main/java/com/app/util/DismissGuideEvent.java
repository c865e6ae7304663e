package com.app.util;

/**
 * Posted on the event bus to close the video chat guide that a page shows (VChatFragment dismisses its guide
 * dialog on it).
 */
public class DismissGuideEvent {
}
