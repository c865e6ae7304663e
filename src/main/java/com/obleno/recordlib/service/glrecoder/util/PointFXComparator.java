/*
 * Orders PointF values by x alone, ascending; points with equal x compare as equal whatever their
 * y.
 */
package com.obleno.recordlib.service.glrecoder.util;

import android.graphics.PointF;

import java.util.Comparator;

class PointFXComparator implements Comparator<PointF> {
    @Override
    public int compare(PointF p1, PointF p2) {
        if (p1.x < p2.x) return -1;
        else if (p1.x > p2.x) return 1;
        else return 0;
    }
}
