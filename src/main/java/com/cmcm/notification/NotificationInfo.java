/*
 * Declares an empty class with no fields or methods.
 */
package com.cmcm.notification;

public class NotificationInfo {
}
