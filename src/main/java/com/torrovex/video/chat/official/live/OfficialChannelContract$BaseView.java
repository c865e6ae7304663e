/*
 * Marker interface with a presenter type parameter and no methods.
 */
package com.torrovex.video.chat.official.live;

public interface OfficialChannelContract$BaseView<T> {
}
