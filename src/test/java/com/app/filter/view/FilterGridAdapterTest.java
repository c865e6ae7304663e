/*
 * Puts a FilterGridAdapter holding one picked filter on a plain activity and checks the cell it
 * makes. The first test lays out a real GridView, so the cell gets a size and its border's height
 * can be checked. The second calls getView directly, since only the label's text is read and no
 * layout is needed. Each test sets the application globals itself, and tearDown clears the
 * BloodEyeApplication statics.
 */
package com.app.filter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The beauty filters' grid (FilterGridAdapter, as FilterFragment's grid shows it). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class FilterGridAdapterTest {

    /** The picked filter's cell shows its border around the filter. */
    @Test
    public void thePickedFiltersCellShowsItsBorder() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        FilterItemData filter = new FilterItemData();
        filter.key = "f1";
        filter.label = "Soft";
        filter.selected = true;
        FilterGridAdapter adapter = new FilterGridAdapter();
        adapter.context = page;
        // A changeable list of one, because Collections.singletonList on its own rejects any
        // change.
        adapter.items = new ArrayList<>(Collections.singletonList(filter));
        GridView grid = new GridView(page);
        // With 4 columns across 600 px, each cell is at most about 150 px wide.
        grid.setNumColumns(4);
        grid.setAdapter(adapter);
        // The grid is not attached to any window, so it is measured and laid out by hand; a
        // GridView makes no children until layout, and without these calls getChildAt(0) would be
        // null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 600, 600);

        FilterItemView cell = (FilterItemView) grid.getChildAt(0);
        // A height above 0 shows that layout gave the border room, not only that it is marked
        // visible.
        assertTrue(cell.stickerBorder.getVisibility() == View.VISIBLE && cell.stickerBorder.getHeight() > 0);
    }

    /** Each cell of the grid shows its filter's name. */
    @Test
    public void aCellShowsItsFiltersName() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        FilterItemData filter = new FilterItemData();
        filter.key = "f1";
        filter.label = "Soft";
        filter.selected = true;
        FilterGridAdapter adapter = new FilterGridAdapter();
        adapter.context = page;
        adapter.items = new ArrayList<>(Collections.singletonList(filter));

        // A null convertView makes the adapter inflate a new cell, without any grid layout.
        FilterItemView cell = (FilterItemView) adapter.getView(0, null, new GridView(page));
        assertEquals("Soft", cell.filterName.getText().toString());
    }

    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        // All four statics are cleared, so the next test's new BloodEyeApplication finds none left
        // over.
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
