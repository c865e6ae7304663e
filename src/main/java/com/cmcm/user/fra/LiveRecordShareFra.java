/*
 * A share fragment that adds nothing to ShareBaseFragment except the view it inflates from the
 * live-record share layout.
 */
package com.cmcm.user.fra;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.live.activity.fragment.ShareBaseFragment;
import com.cmcm.live.R;

public class LiveRecordShareFra extends ShareBaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fra_live_record_share, container,
                false);
    }
}
