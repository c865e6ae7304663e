/*
 * Keeps a Context and a list of recorded MediaSection objects, and sums their video spans into a
 * total recorded duration.
 */
package com.obleno.recordlib.service.util;

import android.content.Context;

import com.obleno.recordlib.service.model.base.MediaSection;
import com.obleno.recordlib.service.model.base.SectionConfig;

import java.util.ArrayList;

public final class RecordSectionManager extends MediaPathHelper {

    public final ArrayList<MediaSection> sections;

    public SectionConfig.RecRate recRate;

    public RecordSectionManager(Context context) {
        new ArrayList<>();
        sections = new ArrayList<>();
        this.context = context;
    }

    /**
     * Adds each section's videoEndPts minus videoStartPts, and an empty list returns 0. Example:
     * spans 0 to 2000 and 5000 to 6500 give 3500, since gaps between sections are not counted.
     */
    public final long getRecordedDuration() {
        ArrayList list = sections;
        if (list.size() == 0) {
            return 0L;
        }
        long total = 0;
        for (int i = 0; i < list.size(); i++) {
            MediaSection mediaSection = (MediaSection) list.get(i);
            total += mediaSection.videoEndPts.get() - mediaSection.videoStartPts.get();
        }
        return total;
    }
}
