package com.app.homepage.view.card;

/**
 * Tells cards whether their page is on screen. It returns true while the page is showing.
 */
public interface PageShowCallback{
    /**
     *
     * @return true 页面在显示
     */
    boolean isCurrentPageShow();
}
