package com.app.user.lib_zxing.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import app.AppGlobals;
import com.app.live.R;
import com.app.start.ShadowHiddenColor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The QR scanner page's viewfinder reads its frame style from the innerrect styleable by index (0 corner colour,
 * 1 corner length, 2 corner width, 5 scan light, 6 result points, 7 scan line speed): the page's layout inflates with
 * the defaults, and a layout's values reach the view. The default corner colour's name is hidden (ShadowHiddenColor).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowHiddenColor.class)
public class ViewfinderViewTest {

    @Test
    public void theScannerLayoutInflatesAndTheFrameTakesItsStyle() {
        AppGlobals.application = RuntimeEnvironment.getApplication(); // the start sets it; the view's resources read it
        ViewfinderView page = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.fragment_capture, null).findViewById(R.id.viewfinder_view);
        assertEquals(7, page.cornerWidth);
        assertEquals(5, page.scanLineSpeed);

        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.inner_corner_color, "#FF00FF00")
                .addAttribute(R.attr.inner_corner_length, "40px")
                .addAttribute(R.attr.inner_corner_width, "9px")
                .addAttribute(R.attr.inner_result_points, "false")
                .addAttribute(R.attr.inner_scan_speed, "3")
                .build();
        ViewfinderView view = new ViewfinderView(RuntimeEnvironment.getApplication(), attrs);
        assertEquals(Color.GREEN, view.cornerColor);
        assertEquals(40, view.cornerLength);
        assertEquals(9, view.cornerWidth);
        assertFalse(view.drawResultPoints);
        assertEquals(3, view.scanLineSpeed);
    }
}
