/*
 * Models a drawn stroke as a list of point segments under one shared point cap, and converts it to
 * and from JSON. Points are appended through beginSegment() and addPoint(), which
 * StrokeDrawer.moveTo() calls. pointCount counts points across all segments, so maxPoints limits
 * the whole stroke. fromJson() rebuilds the points into a single segment, toJson() flattens every
 * segment into one pair of coordinate arrays, and resize() rescales the stored coordinates when
 * the drawing area changes.
 */
package com.app.gift.hand;

import android.graphics.PointF;
import android.support.v4.media.a_2;
import android.text.TextUtils;

import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HandStroke {
    public String label;
    public int maxPoints;
    public String text = null;
    /**
     * Each element is a List of StrokePoint; the list is raw-typed, so every read is cast.
     */
    public final ArrayList segments = new ArrayList();
    public int height;
    /**
     * Built from the identity hash code at construction and written into each point's strokeKey; a
     * clone gets its own value.
     */
    public final String uid;
    public int strokeWidth = 30;
    public int flags = 0;
    public int width;
    public boolean closed = false;
    /**
     * addPoint() and beginSegment() compare this against maxPoints.
     */
    public int pointCount = 0;

    public HandStroke(int a) {
        this.maxPoints = a;
        this.uid = new StringBuilder().append(System.identityHashCode(this)).toString();
    }

    /**
     * Returns false without changes when the stroke is full. Otherwise trailing null or empty
     * segments are removed first, so repeated calls do not pile up empty lists, before a fresh
     * segment may be appended for the following addPoint() calls.
     */
    public final boolean beginSegment() {
        if (this.pointCount >= this.maxPoints) {
            return false;
        }
        // Drop trailing null or empty segments
        while (!this.segments.isEmpty()) {
            int lastIndex = this.segments.size() - 1;
            List<StrokePoint> last = (List) this.segments.get(lastIndex);
            if (last != null && !last.isEmpty()) {
                break;
            }
            this.segments.remove(lastIndex);
        }
        List<StrokePoint> last2 = this.segments.isEmpty() ? null : (List) a_2.e(1, this.segments);
        if (last2 == null || !last2.isEmpty()) {
            this.segments.add(new ArrayList());
        }
        return true;
    }

    @Override
    public final HandStroke clone() {
        // The no-argument constructor sets maxPoints to 150, so the real cap is copied below;
        // every point is rebuilt from its coordinates and keyed to the clone's uid, so editing the
        // clone leaves this stroke's points untouched.
        HandStroke clone = new HandStroke();
        clone.flags = this.flags;
        clone.text = this.text;
        clone.width = this.width;
        clone.height = this.height;
        clone.strokeWidth = this.strokeWidth;
        int i = 0;
        int size1 = this.segments.size();
        while (i < size1) {
            List<StrokePoint> list = (List) this.segments.get(i);
            ArrayList points = new ArrayList();
            int j = 0;
            int size2 = list.size();
            while (j < size2) {
                StrokePoint strokePoint = list.get(j);
                StrokePoint clone2 = new StrokePoint(new PointF(strokePoint.position.x, strokePoint.position.y));
                clone2.strokeKey = clone.uid;
                points.add(clone2);
                ++j;
            }
            clone.segments.add(points);
            ++i;
        }
        clone.pointCount = this.pointCount;
        clone.maxPoints = this.maxPoints;
        clone.closed = this.closed;
        clone.label = this.label;
        return clone;
    }

    /**
     * Removes at most one trailing null or empty segment, unlike the loop in beginSegment().
     */
    public final void removeEmptySegment() {
        if (this.segments.isEmpty()) {
            return;
        }
        int lastIndex = this.segments.size() - 1;
        List<StrokePoint> last = (List) this.segments.get(lastIndex);
        if (last == null || last.isEmpty()) {
            this.segments.remove(lastIndex);
        }
    }

    /**
     * Width and height are assigned before the size check, so a false result can leave them
     * changed.
     */
    public final boolean fromJson(JSONObject json) throws JSONException {
        this.text = json.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.width = json.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.height = json.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.strokeWidth = json.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (this.width <= 0 || this.height <= 0) {
            return false;
        }
        // Existing points are discarded before the point data is validated, so any later false
        // return leaves the stroke empty.
        this.pointCount = 0;
        this.segments.clear();
        JSONObject jSONObject = json.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // The point object must hold exactly two entries, the x and y arrays.
        if (2 != jSONObject.length()) {
            return false;
        }
        JSONArray xPoints = jSONObject.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        JSONArray yPoints = jSONObject.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (xPoints.length() != yPoints.length()) {
            return false;
        }
        // At most 1024 coordinate pairs are accepted; points past maxPoints are still dropped
        // silently because the addPoint() results are ignored.
        if (xPoints.length() > 1024) {
            return false;
        }
        // All loaded points go into this one segment, so segment breaks are not restored.
        this.beginSegment();
        int i = 0;
        while (i < xPoints.length()) {
            this.addPoint((float) xPoints.getDouble(i), (float) yPoints.getDouble(i));
            ++i;
        }
        // Drops the segment again when the arrays were empty.
        this.removeEmptySegment();
        return true;
    }

    /**
     * Needs a segment opened by beginSegment(); returns false and stores nothing when there is
     * none or the stroke is full.
     */
    public final boolean addPoint(float x, float y) {
        if (this.segments.isEmpty()) {
            return false;
        }
        if (this.pointCount >= this.maxPoints) {
            return false;
        }
        List<StrokePoint> lastSegment = (List) a_2.e(1, this.segments);
        if (lastSegment == null) {
            return false;
        }
        StrokePoint point = new StrokePoint(x, y);
        point.strokeKey = this.uid;
        lastSegment.add(point);
        ++this.pointCount;
        return true;
    }

    /**
     * With keepRatio off or no points, only the stored size changes and the coordinates stay as
     * they were. Otherwise points are scaled uniformly to fit and then centered. For example,
     * 100x200 to 300x300 gives scale min(3, 1.5) = 1.5 and a 150x300 area offset by 75 on x and 0
     * on y, so (50, 100) maps to (150, 150).
     */
    public final boolean resize(int newW, int newH, boolean keepRatio) {
        if (newW == this.width && newH == this.height) {
            return true;
        }
        if (keepRatio && newW > 0 && newH > 0 && this.pointCount > 0) {
            float oldW = this.width;
            float oldH = this.height;
            float newWidth = newW;
            float newHeight = newH;
            // Only the old size can fail here, since the new size was checked above; false leaves
            // width and height unchanged.
            if (oldW <= 0.0f || oldH <= 0.0f || newWidth <= 0.0f || newHeight <= 0.0f) {
                return false;
            }
            if ((oldW != newWidth || oldH != newHeight) && this.pointCount > 0) {
                // Scale points to fit the new size, keeping the aspect ratio and centering
                float scale = Math.min(newWidth / oldW, newHeight / oldH);
                float scaledW = scale * oldW;
                float scaledH = scale * oldH;
                float j = (newWidth - scaledW) / 2.0f;
                float k = (newHeight - scaledH) / 2.0f;
                for (int i = 0; i < this.segments.size(); i = (int) ((float) i + 1)) {
                    List<StrokePoint> segment = (List) this.segments.get(i);
                    int pointIdx = 0;
                    while (pointIdx < segment.size()) {
                        PointF point = segment.get(pointIdx).position;
                        float xRatio = point.x / oldW;
                        float yRatio = point.y / oldH;
                        point.x = (xRatio * scaledW) + j;
                        point.y = (yRatio * scaledH) + k;
                        pointIdx = (int) ((float) pointIdx + 1);
                    }
                }
            }
        }
        this.width = newW;
        this.height = newH;
        return true;
    }

    /**
     * Sizes are stored as strings and coordinates are truncated to int, so a round trip through
     * fromJson() can shift points by under one unit and merges all segments into one.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TextUtils.isEmpty(this.text) ? "" : this.text);
        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + this.width);
        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + this.height);
        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + this.strokeWidth);
        JSONObject pointsJson = new JSONObject();
        JSONArray xPoints = new JSONArray();
        JSONArray yPoints = new JSONArray();
        for (int i = 0; i < this.segments.size(); ++i) {
            List<StrokePoint> seg = (List) this.segments.get(i);
            for (int j = 0; j < seg.size(); ++j) {
                StrokePoint p = seg.get(j);
                xPoints.put((int) p.position.x);
                yPoints.put((int) p.position.y);
            }
        }
        pointsJson.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), xPoints);
        pointsJson.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), yPoints);
        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pointsJson);
        return json;
    }

    public HandStroke() {
        this.maxPoints = 150;
        this.uid = new StringBuilder().append(System.identityHashCode(this)).toString();
    }
}
