/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.app.user.dialog;

public abstract class AbstractDialogStub {}
