/*
 * Clears the search box when the clear button is tapped. Because the fragment watches that box, an
 * empty keyword cancels any pending search and reloads the first page of the unfiltered list; the
 * click is then passed to the Sensors Data auto-track helper.
 */
package com.app.market;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class FansSelectFragment$1 implements View.OnClickListener {
          final FansSelectFragment fragment;

          public FansSelectFragment$1(FansSelectFragment fragment) {
                    this.fragment = fragment;
          }

          @Override
          @SensorsDataInstrumented
          public void onClick(View view) {
                    this.fragment.searchInput.setText("");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
          }
}
