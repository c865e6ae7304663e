/*
 * Final class with no fields or methods, so it carries no behavior.
 */
package com.app.homepage;

public final class HomePageHelper {
}
