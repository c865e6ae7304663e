/*
 * Empty marker interface, implemented by HomePageTabBase and held by HomePageManager.
 */
package com.app.homepage;

public interface HomeDataSource {
}
