/*
 * Carries no data; posting it conveys the whole message by type.
 */
package com.torrovex.cmvideo.chat.emoji.pageindicator.event;

public class HideIndicatorEvent {
}
