/*
 * Checks that removePaidItems drops each dress-up and backdrop marked with setPay(1) from the
 * filter's two lists, keeping the rest in their order.
 */
package app.pet.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.torrovex.video.chat.presenter.pet.viewmodel.PetViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaidItemFilterTest {

    /** The pet's detail list shows only the dress-ups and backdrops that are not paid items. */
    @Test
    public void paidItemsAreDropped() {
        PaidItemFilter filter = new PaidItemFilter(0);
        PetViewModel.DressUp paidSuit = new PetViewModel.DressUp();
        paidSuit.setPay(1);
        PetViewModel.DressUp freeSuit = new PetViewModel.DressUp();
        PetViewModel.Backdrop paidBackdrop = new PetViewModel.Backdrop();
        paidBackdrop.setPay(1);
        PetViewModel.Backdrop freeBackdrop = new PetViewModel.Backdrop();
        filter.dressUps.add(paidSuit);
        // A null entry is not a paid item and stays: the dress-ups go from [paid, null, free] to
        // [null, free], so the size is 2 and freeSuit sits at index 1.
        filter.dressUps.add(null);
        filter.dressUps.add(freeSuit);
        filter.backdrops.add(freeBackdrop);
        // The backdrops go from [free, paid] to [free].
        filter.backdrops.add(paidBackdrop);

        filter.removePaidItems();
        assertEquals(2, filter.dressUps.size());
        assertSame(freeSuit, filter.dressUps.get(1));
        assertEquals(1, filter.backdrops.size());
        assertSame(freeBackdrop, filter.backdrops.get(0));
    }
}
