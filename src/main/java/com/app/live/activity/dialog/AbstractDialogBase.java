/*
 * Declares an empty abstract type with no members of its own.
 */
package com.app.live.activity.dialog;

public abstract class AbstractDialogBase {
}
