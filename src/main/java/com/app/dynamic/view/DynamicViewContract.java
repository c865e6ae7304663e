/*
 * An empty interface; DynamicPublishPresenter keeps one implementation as its view.
 */
package com.app.dynamic.view;

public interface DynamicViewContract {
}
