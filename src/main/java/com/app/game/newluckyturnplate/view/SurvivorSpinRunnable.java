/*
 * Posted by SurvivorRouletteView.wheel 300 ms after a spin lands. Mode 0 advances spinIndex and
 * spins to the next stop index; any other mode calls reset(false), which stops the sequence
 * without rebuilding the gift items.
 */
package com.app.game.newluckyturnplate.view;

public final class SurvivorSpinRunnable implements Runnable {
    public final int mode;
    public final SurvivorRouletteView owner;

    public SurvivorSpinRunnable(SurvivorRouletteView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        SurvivorRouletteView view = this.owner;
        switch (mode) {
            case 0:
                // Incremented before spinTo so the next stop index is used.
                view.spinIndex++;
                view.spinTo(view.spinIndex);
                return;
            default:
                int reserved = SurvivorRouletteView.RESERVED;
                view.reset(false);
                return;
        }
    }
}
