/*
 * Abstract base for fragments that supply a content layout id and keep their host activity from
 * creation onward. It also declares two callbacks that report completion with an int type and a
 * success flag.
 */
package com.app.user.snsUtils;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.user.fra.BaseFra;

public abstract class SnsBaseFragment extends BaseFra {
    public FragmentActivity hostActivity;

    public abstract int getContentLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set after super.onCreate, so subclasses can read hostActivity from onCreate
        // onward.
        this.hostActivity = this.getHostActivity();
    }

    public interface ISNSAskPublishCallback {
        void onAskActionFinish(int type, boolean success);
    }

    public interface ISNSShareDirectCallback {
        void onDirectShareFinish(int type, boolean success);
    }
}
