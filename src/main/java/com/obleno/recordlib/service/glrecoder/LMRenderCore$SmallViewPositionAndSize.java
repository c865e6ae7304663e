package com.obleno.recordlib.service.glrecoder;

/**
     * 分屏小视频播放窗口的位置和大小
     */
    public final class LMRenderCore$SmallViewPositionAndSize {
        private final static float SMALL_VIEW_HEIGHT_DP = 142;
        private final static float SMALL_VIEW_RIGHT_DP = 10f;
        private final static float SMALL_VIEW_BOTTOM_DP = 234f;

        public float x_dp;

        public float y_dp;

        public float h_dp;

        /**
         * Whether ( {@link #x_dp} , {@link #y_dp} ) in the left
         * part of the screen.
         */
        public boolean left;

        /**
         * Whether ( {@link #x_dp} , {@link #y_dp} ) in the top
         * part of the screen.
         */
        public boolean top;
        {
            // x_dp and y_dp start from the right and bottom margin constants (10 and 234 dp),
            // height from 142 dp; left and top start true.
            x_dp = SMALL_VIEW_RIGHT_DP;
            y_dp = SMALL_VIEW_BOTTOM_DP;
            h_dp = SMALL_VIEW_HEIGHT_DP;
            left = true;
            top = true;
        }
    }
