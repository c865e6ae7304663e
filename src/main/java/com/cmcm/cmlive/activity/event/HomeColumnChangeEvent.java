/*
 * Declares an event type with no fields, so an instance carries nothing but its type.
 */
package com.cmcm.cmlive.activity.event;

public class HomeColumnChangeEvent {
}
