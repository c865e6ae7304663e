/*
 * Hosts a MsgFragment created with argument "1" in message_container, and asks MsgPresenter to
 * refresh everything with a null argument when the screen is destroyed.
 */
package com.app.letter.view.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.view.fragment.MsgFragment;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;

public class LetterListActivity extends BaseActivity {


    public MsgFragment msgFragment;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_letter_list);
        // The fragment is added only while the field is unset, so this instance never holds two
        // copies.
        if (this.msgFragment == null) {
            this.msgFragment = MsgFragment.newInstance(String.valueOf(1));
            FragmentTransaction selectFg = getSupportFragmentManager().beginTransaction();
            selectFg.add(R.id.message_container, this.msgFragment);
            selectFg.commitAllowingStateLoss();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown; the call is made with a null argument.
        MsgPresenter.getInstance().refreshAll(null);
    }
}
