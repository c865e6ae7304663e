/*
 * Layout controller the YouTube presenter uses to read and change the fragment's beam layout.
 * Scene ids come from the fragment's getVcallUid, and the player's bottom is the top of the beam
 * rectangle at index 0. Switches go through switchBeam, with $52$1$1 or $52$1$2 wrapping the
 * caller's callback so that layout updates follow success.
 */
package com.torrovex.video.chat.activity;

import android.webkit.ValueCallback;

import com.app.beam.data.BeamInfo;
import com.app.live.activity.UpLiveActivity;
import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.torrovex.video.chat.youtube.uplive.LayoutController;

class ChatFraUplive$52$1 implements LayoutController
{
    final ChatFraUplive$52 host;

    public ChatFraUplive$52$1(final ChatFraUplive$52 host)
    {
        this.host = host;
    }

    @Override
    public int getOriginalLayoutSceneId()
    {
        return this.host.uplive.getVcallUid();
    }

    @Override
    public int getPlayerBottom()
    {
        // This assumes the fragment's activity is an UpLiveActivity. With no beam data yet, the
        // player bottom is 0.
        BeamInfo beamData = ((UpLiveActivity)this.host.uplive.activity).beamData;
        if (beamData == null)
        {
            return 0;
        }
        else
        {
            return Beam9DimensUtils.getBeamRect(beamData.layout, 0).top;
        }
    }

    @Override
    public void refreshYouTubeEntrance()
    {
        this.host.uplive.updateRoomViewVisibility();
    }

    @Override
    public void switchOriginalLayout(final int sceneId, final ValueCallback<Boolean> valueCallback)
    {
        this.host.uplive.switchBeam(sceneId, new ChatFraUplive$52$1$2(this, valueCallback));
    }

    @Override
    public void switchYouTubeLayout(final ValueCallback<Boolean> valueCallback)
    {
        final ChatFraUplive uplive = this.host.uplive;
        final ValueCallback<Boolean> callback = new ChatFraUplive$52$1$1(this, valueCallback);
        // Without a vcall control there is no scene to change, so the switch reports false at
        // once.
        if (uplive.vcallControl == null)
        {
            callback.onReceiveValue(Boolean.FALSE);
        }
        else
        {
            // Ids of -1, or 300 and above, are refused with false. Ids 201 to 299 already count as
            // the YouTube range and report true without a switch.
            final int currentSceneId = uplive.getVcallUid();
            if (currentSceneId == -1)
            {
                callback.onReceiveValue(Boolean.FALSE);
            }
            else if (currentSceneId >= 300)
            {
                callback.onReceiveValue(Boolean.FALSE);
            }
            else if (currentSceneId > 200)
            {
                callback.onReceiveValue(Boolean.TRUE);
            }
            else
            {
                // Move the current scene id into the 200 range before switching
                uplive.switchBeam((currentSceneId > 100 ? currentSceneId - 100 : currentSceneId) + 200, callback);
            }
        }
    }
}
