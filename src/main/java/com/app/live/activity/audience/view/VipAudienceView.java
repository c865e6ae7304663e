/*
 * Display states a presenter drives: loading, the audience list with its from value, error and
 * empty.
 */
package com.app.live.activity.audience.view;

public interface VipAudienceView {

    void showLoadingView();

    void hideLoadingView();

    void showAudienceList(int from, Object list);

    void showErrorView();

    void showEmptyView(boolean isVip);
}
