/*
 * Empty DownloadMarker implementation that adds no behaviour of its own.
 */
package com.torrovex.video.chat.animation;

import com.app.animation.download.DownloadMarker;

public final class AnimationDownloadListener implements DownloadMarker
{
}
