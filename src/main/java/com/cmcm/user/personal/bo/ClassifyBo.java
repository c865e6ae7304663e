package com.cmcm.user.personal.bo;

import android.view.View;

/**
 * One cell of the personal page's grid: its id, the section (group) it sits in, icon, title, red dot
 * and click handler. ClassifyHelper lists them by section and marks the cells of a section's last row;
 * it fills a Builder per cell and takes the cell from build().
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

    public ClassifyBo(int id, int group, boolean visible, int iconRes, int titleRes, boolean showRedDot,
                      View.OnClickListener clickListener) {
        this.id = id;
        this.group = group;
        this.visible = visible;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.showRedDot = showRedDot;
        this.clickListener = clickListener;
    }

    /** The cell's settings, filled field by field by ClassifyHelper before build(). */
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

        public ClassifyBo build() {
            return new ClassifyBo(id, group, visible, iconRes, titleRes, showRedDot, clickListener);
        }
    }
}
