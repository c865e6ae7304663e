package com.app.user.personal.bo;

import android.view.View;

/**
 * One cell of the personal page's grid: its id, the section (group) it sits in, icon, title, red dot
 * and click handler. ClassifyHelper builds them through {@link Builder} and marks the cells of a
 * section's last row.
 */
public class ClassifyBo {

    public final int id;
    public int group;
    public boolean visible;
    public int iconRes;
    public int titleRes;
    public boolean showRedDot;
    public View.OnClickListener clickListener;
    public boolean isLastRow;

    private ClassifyBo(Builder builder) {
        this.id = builder.id;
        this.group = builder.group;
        this.visible = builder.visible;
        this.iconRes = builder.iconRes;
        this.titleRes = builder.titleRes;
        this.showRedDot = builder.showRedDot;
        this.clickListener = builder.clickListener;
    }

    public static class Builder {
        public final int id;
        public int group;
        public boolean visible;
        public int iconRes;
        public int titleRes;
        public boolean showRedDot;
        public View.OnClickListener clickListener;

        public Builder(int id) {
            this.id = id;
        }

        public Builder isShow(boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder classify(int group) {
            this.group = group;
            return this;
        }

        public ClassifyBo build() {
            return new ClassifyBo(this);
        }
    }
}
