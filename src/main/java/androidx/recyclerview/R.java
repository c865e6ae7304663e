package androidx.recyclerview;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int fastScrollEnabled = 2130969245;
        public static final int fastScrollHorizontalThumbDrawable = 2130969246;
        public static final int fastScrollHorizontalTrackDrawable = 2130969247;
        public static final int fastScrollVerticalThumbDrawable = 2130969248;
        public static final int fastScrollVerticalTrackDrawable = 2130969249;
        public static final int layoutManager = 2130969510;
        public static final int recyclerViewStyle;
        public static final int reverseLayout = 2130969896;
        public static final int spanCount = 2130970067;
        public static final int stackFromEnd = 2130970092;

        static {
            recyclerViewStyle = 2130969884;
        }

        private attr() {
        }
    }

    public static final class dimen {
        public static final int fastscroll_default_thickness = 2131165466;
        public static final int fastscroll_margin = 2131165467;
        public static final int fastscroll_minimum_range = 2131165468;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165510;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165511;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165512;

        private dimen() {
        }
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131365425;

        private id() {
        }
    }

    public static final class styleable {
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
        public static final int[] RecyclerView;

        static {
            RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969510, 2130969896, 2130970067, 2130970092};
        }

        private styleable() {
        }
    }
}
