/*
 * Screen that sets up a custom title bar whose back component closes the page, then places a
 * WorldLiveFragment into the world_live_layout container. The fragment does all of the list
 * loading; the activity only provides the frame and the title.
 */
package com.app.user;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.StringDecoder;
import com.app.user.login.view.ui.ActCustomTitleLayout;

public class WorldLiveActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public FrameLayout liveContainer;
    public ActCustomTitleLayout titleLayout;
    public WorldLiveFragment liveFragment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls, which would otherwise return null.
        setContentView(R$layout.act_world_live);
        this.titleLayout = (ActCustomTitleLayout) findViewById(R$id.layout_title);
        this.liveContainer = (FrameLayout) findViewById(R$id.world_live_layout);
        ActCustomTitleLayout actCustomTitleLayout = this.titleLayout;
        // The back and text parts of the title are set up before the title text is set and the
        // click listener attached.
        actCustomTitleLayout.initTitleBack();
        this.titleLayout.initTitleText();
        // The title text is a decoded string rather than a resource.
        this.titleLayout.setTitleText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.titleLayout.setOnComponentClicked(new ActCustomTitleLayout.OnComponentClicked() { // from class: com.app.user.WorldLiveActivity.1
            @Override
            public void onClicked(View view, byte b) {
                // 2 is the title bar's back component
                if (b == 2) {
                    WorldLiveActivity.this.closePage();
                }
            }
        });
        WorldLiveFragment worldLiveFragment = new WorldLiveFragment();
        this.liveFragment = worldLiveFragment;
        // The fragment goes into the same container view that liveContainer refers to.
        getSupportFragmentManager().beginTransaction().add(R$id.world_live_layout, this.liveFragment).commit();
    }
}
