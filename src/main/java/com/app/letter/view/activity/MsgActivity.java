/*
 * Message-center screen that puts a MsgFragment, created with argument "1", into
 * msg_fragment_container and forwards activity results to it.
 */
package com.app.letter.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.app.letter.view.fragment.MsgFragment;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;

public class MsgActivity extends BaseActivity {
    public MsgFragment msgFragment;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_msg_center);

        this.msgFragment = MsgFragment.newInstance(String.valueOf(1));
        FragmentTransaction selectFg = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container, so the new instance stays the
        // only one there.
        selectFg.replace(R.id.msg_fragment_container, this.msgFragment);
        selectFg.commitAllowingStateLoss();
    }

    @Override
    public final void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded by hand so that the fragment sees results of requests that arrive at the
        // activity.
        if (this.msgFragment != null) {
            this.msgFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
