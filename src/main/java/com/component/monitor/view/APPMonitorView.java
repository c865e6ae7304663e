/*
 * Shows a translucent strip as a system overlay window and paints every ready trace from
 * MonitorRegistry on it, each followed by a text label. showOverlay adds at most one live view to
 * the window manager and records it in a weak static reference. The registry's sampling listener
 * reads that reference to trigger redraws. onLayout writes the shared drawing area into
 * MonitorRegistry.bounds and copies it into each trace. onDraw asks each trace to draw itself
 * before placing its label, and both hold the traces list's lock, the same lock the registry takes
 * when adding traces or samples.
 */
package com.component.monitor.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class APPMonitorView extends ViewGroup {
    /**
     * Inset in pixels that onLayout uses to derive the plotting area from the view size.
     */
    private final static int PADDING = 10; // px
    /**
     * Horizontal gap in pixels between consecutive labels in onDraw.
     */
    private final static int TRACE_SPACE = 12;

    /**
     * Weak handle to the live overlay view. showOverlay reads it to avoid adding a second overlay,
     * and MonitorRegistry reads it to invalidate the view. It is volatile so a replacement is seen
     * by other threads, and being weak it does not by itself keep the view or its activity context
     * reachable.
     */
    public volatile static WeakReference sharedInstance;

    public APPMonitorView(Context context) {
        super(context);
    }

    /**
     * Passing null clears the handle; otherwise the view is wrapped in a fresh weak reference.
     */
    private static void setSharedInstance(final APPMonitorView instance) {
        if (instance == null) {
            sharedInstance = null;
        } else {
            sharedInstance = new WeakReference(instance);
        }
    }

    public static void showOverlay(Activity activity) {
        final Reference reference = sharedInstance;
        // A cleared or never-set reference yields null here, so a new overlay is added only when
        // no earlier view is still reachable through the reference.
        final APPMonitorView instance = (reference != null) ? (APPMonitorView) reference.get() : null;
        if (instance != null)
            return;

        // Request code 1 is shared with the settings request below; the outcome does not stop the
        // flow, which then relies on canDrawOverlays.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.SYSTEM_ALERT_WINDOW) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.SYSTEM_ALERT_WINDOW}, 1);
        }
        // Without overlay permission the user is sent to this package's overlay settings page and
        // nothing is added, so showOverlay must be called again once the permission is granted.
        if (!Settings.canDrawOverlays(activity)) {
            Toast.makeText(activity, "您还没有打开悬浮窗权限", Toast.LENGTH_SHORT).show();
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())), 1);
            return;
        }
        final Resources resources = activity.getResources();
        // Full width, and a height of 100 dp converted to pixels: at density 2.75 that is (int)
        // 275.5 = 275 px.
        final WindowManager.LayoutParams params =
                new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (100 * resources.getDisplayMetrics().density + 0.5f), 2038, 56, 1);
        params.gravity = 51;
        params.alpha = 1;
        params.setTitle("Load Average");
        ViewManager viewManager = (WindowManager) activity.getSystemService("window");
        APPMonitorView view = new APPMonitorView(activity);
        // A ViewGroup does not draw itself unless this flag is cleared, so without it onDraw would
        // never paint the traces.
        view.setWillNotDraw(false);
        viewManager.addView(view, params);

        // save sharedInstance
        setSharedInstance(view);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Alpha 0xA0 fills the whole view with translucent black before the traces are painted.
        canvas.drawColor(0xA0000000);

        final Context context = getContext();
        final ArrayList<MonitorTrace> traces = MonitorRegistry.traces;
        // Takes the same lock that createTrace and the sampling listener take, so traces are not
        // added or fed samples mid-draw.
        synchronized (traces) {
            if (!traces.isEmpty()) {
                // Labels start at the plotting area's left edge and advance rightward, one per
                // drawn trace.
                float offerX = MonitorRegistry.bounds.left;

                for (MonitorTrace trace : traces) {
                    // Traces that are not ready or have fewer than three samples return false and
                    // get no label. A true result also means draw has created trace.paint, which
                    // the label reuses.
                    if (!trace.draw(canvas))
                        continue;

                    // text
                    final String text = trace.getLabel();
                    final Paint paint = trace.paint;
                    if (context != null) {
                        paint.setTextSize(8 * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
                    } else {
                        paint.setTextSize(10.0f);
                    }

                    final Rect bounds = trace.textBounds;
                    paint.getTextBounds(text, 0, text.length(), bounds);
                    // The baseline sits at the text's own height, so labels hug the top of the
                    // view above the plotting area, which begins at y = 60.
                    canvas.drawText(text, offerX, bounds.height(), paint);
                    // Example: a label 80 px wide drawn at x = 10 moves the next label to 10 + 80
                    // + 12 = 102.
                    offerX += bounds.width() + TRACE_SPACE;
                }
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        final int width = getWidth();
        final int height = getHeight();
        final ArrayList<MonitorTrace> traces = MonitorRegistry.traces;
        synchronized (traces) {
            // The plotting area is left 10, top 60, right width - 20 and bottom height - 25; for a
            // 1080 by 275 view that gives (10, 60, 1060, 250).
            MonitorRegistry.bounds.set(PADDING, 60, width - PADDING * 2, height - PADDING - (int) (PADDING / 2.0f) - PADDING);
            if (!traces.isEmpty()) {
                for (MonitorTrace trace : traces) {
                    if (MonitorRegistry.bounds == null) {
                        trace.bounds.set(0, 0, 0, 0);
                    } else {
                        // Each trace gets its own copy of the area, which addSample uses to place
                        // new points; points already stored are not recomputed here.
                        trace.bounds.set(MonitorRegistry.bounds);
                    }
                }
            }
        }
    }

}
