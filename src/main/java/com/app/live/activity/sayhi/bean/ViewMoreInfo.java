/*
 * Serializable holder for a view-more row's tip text and icon, whose setters fill both values from
 * app resources.
 */
package com.app.live.activity.sayhi.bean;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$string;

import java.io.Serializable;

public class ViewMoreInfo implements Serializable {
    private String tip;
    private int tipIc;

    public String getTip() {
        return this.tip;
    }

    public void setTip(String tip) {
        // The stored text is the main_others string resource, fetched through ResourceManager.
        this.tip = ResourceManager.getInstance().getString(R$string.main_others);
    }

    public int getTipIc() {
        return this.tipIc;
    }

    public void setTipIc(int tipIc) {
        // Stores the ic_arrow_down_black drawable id.
        this.tipIc = R$drawable.ic_arrow_down_black;
    }
}
