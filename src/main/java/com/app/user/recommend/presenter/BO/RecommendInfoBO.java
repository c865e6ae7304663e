/*
 * Holds an untyped list with a name, icon and url, each string defaulting to empty.
 */
package com.app.user.recommend.presenter.BO;

import java.util.List;

public final class RecommendInfoBO {
    public List list;
    public String name = "";
    public String icon = "";
    public String url = "";

}
