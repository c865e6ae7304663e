/*
 * Single callback that hands back an Intent together with an item count.
 */
package com.app.user.dialog.report;

import android.content.Intent;

public interface ReportContract$AddCallback {
    void choose(Intent intent, int itemSize);
}
