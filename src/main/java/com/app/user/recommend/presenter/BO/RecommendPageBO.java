/*
 * Holds a title, a fixed empty label and an items list that starts null.
 */
package com.app.user.recommend.presenter.BO;

import java.util.List;

public final class RecommendPageBO {
    public final String label = "";
    public List items = null;
    public String title = "";
}
