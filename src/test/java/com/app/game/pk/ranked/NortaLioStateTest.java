package com.app.game.pk.ranked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class NortaLioStateTest {

    /**
     * The ranked PK match moves only from the state it is in; each move tells the observers the packed state, whose
     * state part NortaLioStateUtil reads back and whose low bits hold the move's value (the seconds left).
     */
    @Test
    public void aMoveFromTheStateThatStandsIsPackedAndTold() {
        NortaLioState state = new NortaLioState();
        final List<Integer> told = new ArrayList<>();
        state.observers.add((NortaLioStatusManager$NortaLioStatusObserver) (packed, text) -> told.add(packed));

        assertFalse(state.compareAndSetState(1, 0, 7));
        assertTrue(told.isEmpty());
        assertTrue(state.compareAndSetState(0, 1, 0));
        assertTrue(state.compareAndSetState(1, 1, 42));
        assertEquals(2, told.size());
        int packed = told.get(1);
        assertEquals(1, NortaLioStateUtil.extractField(packed));
        assertEquals(42, packed & 0x3ffffff);

        assertTrue(state.compareAndSetState(1, 0, 3));
        assertEquals(0, NortaLioStateUtil.extractField(state.packState()));
        assertEquals(3, state.packState());
    }
}
