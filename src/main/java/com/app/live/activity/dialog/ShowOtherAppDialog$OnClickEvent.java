/*
 * Empty class with no fields or methods, so an instance carries no data.
 */
package com.app.live.activity.dialog;

public class ShowOtherAppDialog$OnClickEvent
{
}
