/*
 * Declares an empty public interface with no methods, so implementers have nothing to provide.
 */
package com.torrovex.video.chat.keyblock.flow;

public interface OnTagSelectListener
{
}
