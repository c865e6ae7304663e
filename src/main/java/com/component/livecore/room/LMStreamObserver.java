/*
 * Empty marker interface; the controller declares it, but it adds no members.
 */
package com.component.livecore.room;

public interface LMStreamObserver {
}
