/*
 * Checks that MyFamAdapter builds a MyFamViewHolder for each of its four row types inside a
 * Robolectric activity, and that each holder comes back with its key views bound. The test swaps
 * AppGlobals.application for Robolectric's application, and the field captured at construction
 * puts the earlier value back afterwards.
 */
package com.app.letter.view.adapter;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The family page's list makes each of its rows (the page's list, MyFamAct, shows them as its groups arrive). */
@RunWith(RobolectricTestRunner.class)
public class MyFamRowsTest {
    /**
     * Read when JUnit creates the test instance, before the test body replaces the global.
     */
    private final android.app.Application savedApplication = AppGlobals.application;

    @After
    public void tearDown() {
        AppGlobals.application = savedApplication;
    }

    @Test
    public void eachRowOfTheFamilyListIsMadeWithItsViews() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        MyFamAdapter adapter = new MyFamAdapter();
        // The adapter takes its context as a field set after construction, so this must happen
        // before any onCreateViewHolder call.
        adapter.context = page;
        RecyclerView list = new RecyclerView(page);

        // A holder of another class would fail here with a ClassCastException, before the null
        // check runs.
        assertNotNull(((MyFamViewHolder) adapter.onCreateViewHolder(list, MyFamAdapter.MyFamViewType.MY_FAM_NO_IN_GROUP)).noInGroupText);
        assertNotNull(((MyFamViewHolder) adapter.onCreateViewHolder(list, MyFamAdapter.MyFamViewType.MY_FAM_HEADER)).createButton);
        MyFamViewHolder myGroup = (MyFamViewHolder) adapter.onCreateViewHolder(list, MyFamAdapter.MyFamViewType.MY_FAM_IN_GROUP);
        assertNotNull(myGroup.groupName);
        assertNotNull(myGroup.expansionText);
        assertNotNull(((MyFamViewHolder) adapter.onCreateViewHolder(list, MyFamAdapter.MyFamViewType.MY_FAM_RECOMMEND)).joinInButton);
    }
}
