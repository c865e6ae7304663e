/*
 * Data record for one AI model entry, holding display, ordering, status, progress and selection
 * fields.
 */
package com.live.lmaimode.aiiamge;

import java.util.ArrayList;

public final class AIModelItem {
    public String modelId;

    public int type;

    public String name;

    public String coverUrl;

    public int duration;

    public ArrayList images;

    public int sortOrder;

    public int status;
    public String description;
    public ArrayList tags;
    /** 1 when the model may be deleted. */
    public int flag;
    public int level;
    public int category;
    /** Training progress. */
    public int progress;
    public int gender;
    public boolean selected = false;

    public AIModelItem(String modelId) {
        this.modelId = modelId;
    }

    /**
     * The no-argument constructor sets type to 1; the id constructor leaves type at 0 and every
     * other field at its default.
     */
    public AIModelItem() {
        type = 1;
    }
}
