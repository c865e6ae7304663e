package com.app.record.game.smarttablayout;

/**
 * How the tab strip's indicator moves between two tabs while the pager is scrolled: for a scroll
 * offset from 0 to 1 it gives how far the indicator's left and right edges have gone towards the next
 * tab, and the indicator's thickness as a share of its full thickness. Mode 1 (linear) moves both
 * edges with the offset; mode 0 (smart, the strip's default) lets the leading edge run ahead and the
 * trailing edge follow, so that the indicator stretches and thins while it travels.
 */
public abstract class ActivityDestroyListener {

    public static ActivityDestroyListener of(int mode) {
        return mode == 1 ? new Linear() : new Smart();
    }

    public abstract float getLeftEdge(float offset);

    public abstract float getRightEdge(float offset);

    public float getThickness(float offset) {
        return 1.0f;
    }

    static final class Linear extends ActivityDestroyListener {
        @Override
        public float getLeftEdge(float offset) {
            return offset;
        }

        @Override
        public float getRightEdge(float offset) {
            return offset;
        }
    }

    static final class Smart extends ActivityDestroyListener {
        @Override
        public float getLeftEdge(float offset) {
            return offset * offset;
        }

        @Override
        public float getRightEdge(float offset) {
            float rest = 1.0f - offset;
            return 1.0f - rest * rest;
        }

        @Override
        public float getThickness(float offset) {
            return 1.0f / (1.0f + getRightEdge(offset) - getLeftEdge(offset));
        }
    }
}
