/*
 * Lays out PetDetailView in a real activity, fills it with one pet and four suits, and reads
 * positions back from its RecyclerView. The head row sits at position 0 and holds the name and the
 * closeness bar; the suits' grid is nested in the row at position 2. Sizes are compared in dp,
 * derived from the display density, so the checks hold on whatever screen the sandbox reports.
 */
package com.torrovex.video.chat.pet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import com.app.livesdk.R;
import com.app.start.ShadowMMKV;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.presenter.pet.viewmodel.PetViewModel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The pet dialog's detail page (PetDialogFragment.showPage(PET_DETAIL) makes it over the dialog's content). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class PetDetailViewTest {

    /**
     * The page lists the pet (view_pet_detail: its name and the closeness bar across the page), then its suits under
     * their title, three to a row (view_pet_detail_list of view_pet_detail_content cells: each suit's picture at least
     * 40dp square).
     */
    @Test
    public void thePetsNameAndItsSuitsShowOnTheDetailPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        FrameLayout container = new FrameLayout(activity);
        // The view has to sit in an attached, laid-out hierarchy; without that, every width read
        // below would be 0.
        activity.setContentView(container);
        PetDetailView detail = new PetDetailView(activity, null);
        // -1 is MATCH_PARENT on both axes, so the list is as wide as the screen and the bar's
        // half-width check has a real bound.
        container.addView(detail, new FrameLayout.LayoutParams(-1, -1));
        PetViewModel.PetInfo pet = new PetViewModel.PetInfo();
        pet.pet_name = "Momo";
        pet.age = "3";
        pet.exp = 5;
        pet.next_exp = 10;
        List<PetViewModel.DressUp> suits = new ArrayList<>();
        // Four suits with levels 1 to 4; at three to a row, indices 0 to 2 fill the first row and
        // index 3 wraps to a second.
        for (int i = 0; i < 4; i++) {
            PetViewModel.DressUp suit = new PetViewModel.DressUp();
            suit.setLevel(i + 1);
            suits.add(suit);
        }
        pet.setDressUpList(suits);

        detail.setData(pet);
        // Runs the posted layout passes so the RecyclerView has bound and placed its children
        // before they are read.
        ShadowLooper.idleMainLooper();

        RecyclerView list = detail.findViewById(R.id.pet_list);
        View head = list.getChildAt(0);
        TextView name = head.findViewById(R.id.et_pet_detail_name);
        float dp = head.getResources().getDisplayMetrics().density;
        assertEquals("Momo", name.getText().toString());
        assertTrue(name.getWidth() > 0 && head.findViewById(R.id.seek_bar_pet_detail).getWidth() >= list.getWidth() / 2);
        RecyclerView grid = list.getChildAt(2).findViewById(R.id.list_view);
        View cell = grid.getChildAt(0);
        View picture = cell.findViewById(R.id.pet_detail_pic);
        // All four cells are bound, so the grid holds the wrapped fourth cell too.
        assertEquals(4, grid.getChildCount());
        assertTrue(picture.getWidth() >= 40 * dp && picture.getHeight() >= 40 * dp);
        assertTrue(grid.getChildAt(1).getLeft() >= cell.getRight() && grid.getChildAt(3).getTop() >= cell.getBottom());
    }
}
