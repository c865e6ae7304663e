/*
 * Shows the current account's own live recordings. onCreate sets up the title bar with a left
 * title and a back area. It then adds a LiveRecordFragment, built from the current account and
 * list type 1, to the fragment container. The activity is that fragment's callback: recordPlay
 * opens the video player, while the live, count and share callbacks do nothing. The back key
 * finishes the activity outright.
 */
package com.cmcm.user;

import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.VideoDataInfo;
import com.cmcm.live.R;
import com.app.user.account.AccountManager2;
import com.app.user.fra.LiveRecordFragment;
import com.cmcm.user.fra.LiveRecordShareFra;
import com.torrovex.tasksystem.TaskBaseActivity;

public class AnchorActivity extends TaskBaseActivity implements LiveRecordFragment.LiveRecordCallBack {
    private LiveRecordShareFra shareFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anchor);

        this.findViewById(com.cm.crash.R.id.title);
        // Taps on the left title area go to an AnchorBackClickListener, which is given this
        // activity.
        findViewById(R.id.left_area).setOnClickListener(new AnchorBackClickListener(AnchorActivity.this));


        ((TextView) findViewById(R.id.title_text)).setVisibility(View.GONE);
        
        TextView leftTitleView = (TextView) findViewById(R.id.title_left);
        leftTitleView.setText(R.string.my_lives);
        leftTitleView.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.title_right)).setVisibility(View.GONE);
        
        // The share fragment is declared in the layout and looked up by id, not created here.
        shareFragment = (LiveRecordShareFra) getSupportFragmentManager().findFragmentById(R.id.fra_video_share);
        Bundle bundle = new Bundle();
        //我的视频，用当前个人信息来填充
        bundle.putParcelable("accountInfo", AccountManager2.getInstance().getCurrentAccount());
        // 跟我的视频列表相关
        bundle.putInt("type", 1);

        // 显示我的直播
        LiveRecordFragment fragment = new LiveRecordFragment();
        // The callback is set before the fragment is committed, so clicks from its first display
        // reach recordPlay.
        fragment.callBack = this;
        fragment.setArguments(bundle);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.id_fragment_container, fragment);
        // The fragment is put on the back stack, but onKeyDown finishes the activity on the back
        // key, so the back key never pops it off.
        ft.addToBackStack((String) null);
        ft.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true after finishing keeps the default key handling from also running.
            case KeyEvent.KEYCODE_BACK: {// 返回键
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_anchor, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is reported as handled, and no further action is taken.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void recordPlay(VideoDataInfo videoDataInfo, Bitmap bitmap) {
        // Hands the tapped recording and its thumbnail bitmap to the player launcher; the null and
        // 2 arguments are passed as they stand.
        LiveVideoPlayerFragment.launchVideoPlayer(this, videoDataInfo, null, bitmap, 2);
    }

    @Override
    public final void living(VideoDataInfo videoDataInfo) {
    }

    @Override
    public final void refreshRecordNum(int count) {
    }

    @Override
    public final void share(VideoDataInfo videoDataInfo, int tabIndex) {
    }

    /** The record list's source: the user's own lives, as on the live record page. */
    @Override
    public final int getSourceFrom() {
        return 202;
    }
}
