package com.facebook.appevents.codeless;

import android.graphics.SurfaceTexture;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.app.activedialog.view.ActiveRootLayout;
import com.app.activitedialog.bean.UINodeBean;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R;
import com.app.skinengine.entity.SkinEntity;
import com.lanvitor.rtc.internal.capture.Camera1Capture;
import com.lanvitor.rtc.internal.capture.Camera2Capture;
import com.lanvitor.rtc.internal.capture.CaptureRenderProxy;
import com.lanvitor.rtc.internal.render.LVDisplayViewInfo;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.lorbenix.lmdialogcomponent.Showable;
import com.lorbenix.lmdialogcomponent.config.SceneManager;
import com.misatec.net.TranslationClient;
import com.torrovex.video.chat.grouplive.view.SwitchButton;
import com.torrovex.video.chat.guild.GuildNextLiveInfo;
import com.torrovex.video.chat.guild.live.GuildChannelPresenter;
import com.torrovex.video.chat.presenter.anniversarycake.AnniversaryCakeDialog;
import com.torrovex.video.chat.presenter.studio.StudioGamePresenter;

import app.link.EntryListener;
import app.link.LinkBuilder;
import app.link.PrefKeys;

/**
 * The project's own small tasks that its screens post to a handler or a worker thread (a shrinker
 * merged them into one class under this package name). The kind number chooses the task; the two
 * objects are what the poster hands it.
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public a_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8:
                // A dialog asked to show from a worker thread: tell the manager on the main thread.
                ((LMDialogManager) first).notifyShow((Showable) second);
                return;
            case 9:
                ((SceneManager) first).setResource((ResourceManager) second);
                return;
            case 10: {
                // The "send to all" tip above the switch, once the switch is laid out.
                SwitchButton button = (SwitchButton) first;
                if (button.popupWindow != null) {
                    showAbove(button.popupWindow, button, (View) second);
                }
                return;
            }
            case 11: {
                // The guild room expired: the audience moves on to the live that the server names.
                GuildChannelPresenter presenter = (GuildChannelPresenter) second;
                if (first instanceof GuildNextLiveInfo && !presenter.isHost()) {
                    presenter.scheduleNextVideo(0L, ((GuildNextLiveInfo) first).title, null);
                }
                return;
            }
            case 12: {
                AnniversaryCakeDialog dialog = (AnniversaryCakeDialog) first;
                ToastUtils.showToast(dialog.context, 0,
                        ResourceManager.getInstance().getString(R.string.anniversary_cake_dialog_failed_toast_content));
                return;
            }
            case 14:
            case 17:
                // The drop-down that was deferred until the anchor is laid out.
                ((PopupWindow) first).showAsDropDown((View) second, 0, 0);
                return;
            case 16:
                // A game item's request failed: its reply goes to the log.
                com.ralviria.recordlib.service.util.ModuleLog.debug(StudioGamePresenter.class.getSimpleName(), String.valueOf(second));
                return;
            case 18:
                ((Camera1Capture) first).bindTexture((SurfaceTexture) second);
                return;
            case 19:
                ((Camera2Capture) first).surfaceTexture = (SurfaceTexture) second;
                return;
            case 20: {
                CaptureRenderProxy capturer = (CaptureRenderProxy) first;
                capturer.createDisplaySurface(capturer.appContext, (LVDisplayViewInfo) second);
                return;
            }
            case 21: {
                TranslationClient client = (TranslationClient) first;
                if (client.listener != null) {
                    client.listener.onResult(1, second);
                }
                return;
            }
            case 26:
                // The tips view goes away after its time is up.
                ((ViewGroup) first).removeView((View) second);
                return;
            case 27: {
                PopupWindow popup = (PopupWindow) first;
                showAbove(popup, (View) second, popup.getContentView());
                return;
            }
            case 28: {
                // Skin work on a worker thread: a task runs, a listener is handed the cached skin.
                if (second instanceof Runnable) {
                    ((Runnable) second).run();
                } else if (second instanceof EntryListener) {
                    SkinEntity entry = LinkBuilder.getInstance().cache.getEntry(PrefKeys.PREF_NAME);
                    ((EntryListener) second).onChanged(entry != null, entry);
                }
                return;
            }
            case 29: {
                // A clicked node of an activity dialog jumps once the dialog is gone.
                ActiveRootLayout layout = (ActiveRootLayout) first;
                UINodeBean node = (UINodeBean) second;
                if (layout.dialogInterface != null) {
                    layout.dialogInterface.jump(node.order, node.jumpParams);
                }
                return;
            }
            default:
                return;
        }
    }

    /** Shows the popup centred above the anchor, using the content's measured size. */
    private static void showAbove(PopupWindow popup, View anchor, View content) {
        int width = content == null ? 0 : content.getMeasuredWidth();
        int height = content == null ? 0 : content.getMeasuredHeight();
        popup.showAsDropDown(anchor, (anchor.getWidth() - width) / 2, -(anchor.getHeight() + height));
    }
}
