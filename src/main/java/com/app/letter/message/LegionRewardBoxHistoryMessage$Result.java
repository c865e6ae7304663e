/*
 * Mutable pair holding a PeriodicEntry bean and a UserProfile userBean, each reachable through a
 * getter and setter and null until set.
 */
package com.app.letter.message;

import app.letter.model.PeriodicEntry;
import app.letter.model.UserProfile;

public class LegionRewardBoxHistoryMessage$Result {
    private PeriodicEntry bean;
    private UserProfile userBean;

    public PeriodicEntry getBean() {
        return this.bean;
    }

    public UserProfile getUserBean() {
        return this.userBean;
    }

    public void setBean(PeriodicEntry bean) {
        this.bean = bean;
    }

    public void setUserBean(UserProfile userBean) {
        this.userBean = userBean;
    }
}
