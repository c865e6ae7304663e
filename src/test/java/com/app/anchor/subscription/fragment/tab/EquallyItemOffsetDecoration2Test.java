package com.app.anchor.subscription.fragment.tab;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EquallyItemOffsetDecoration2Test {

    /** An item laid out before the one ahead of it (a jump into the middle of the grid) gets its column's spacing. */
    @Test
    public void itemLaidOutFirstInTheMiddleGetsItsColumnSpacing() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView parent = new RecyclerView(context);
        parent.setLayoutManager(new GridLayoutManager(context, 3));
        parent.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
                View item = new View(group.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(item) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 9;
            }
        });
        parent.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 300, 600);

        Rect outRect = new Rect();
        new EquallyItemOffsetDecoration2(3, 10).getItemOffsets(outRect, parent.getChildAt(4), parent, new RecyclerView.State());
        // the same offsets as when items 0 to 3 are laid out first: second column of the second row
        assertEquals(new Rect(6, 0, 8, 10), outRect);
    }
}
