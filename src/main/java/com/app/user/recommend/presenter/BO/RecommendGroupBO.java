/*
 * Pairs a title with an untyped list of items; both start null.
 */
package com.app.user.recommend.presenter.BO;

import java.util.List;

public final class RecommendGroupBO {
    public String title;
    public List items;

}
