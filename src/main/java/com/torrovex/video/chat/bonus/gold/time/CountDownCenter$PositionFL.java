/*
 * The visible item range recorded by CountDownCenter. A value of -1 in either field means the
 * range is unknown.
 */
package com.torrovex.video.chat.bonus.gold.time;

public class CountDownCenter$PositionFL {
        public int first = -1;
        public int last = -1;
    }
