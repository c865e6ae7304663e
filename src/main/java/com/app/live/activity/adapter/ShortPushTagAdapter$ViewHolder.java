/*
 * Plain holder that keeps the tag and count text views of one list row.
 */
package com.app.live.activity.adapter;

import android.widget.TextView;

    class ShortPushTagAdapter$ViewHolder {
        TextView tag;
        TextView num;

        public ShortPushTagAdapter$ViewHolder() {
        }
    }
