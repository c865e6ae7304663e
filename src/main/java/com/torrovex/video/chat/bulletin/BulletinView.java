/*
 * A FrameLayout that shows a bulletin. The constructor inflates view_bulletin and looks up the
 * background image and two text views. showBulletin stores the bulletin in a volatile field and
 * posts BulletinView$1 to a handler from HandlerProvider, which draws it. The view also holds a
 * pass rect, a replaceable scope rect that starts as the full screen, and an optional touch
 * callback. The static reportClick sends one tap report through a DualTracerImpl.
 */
package com.torrovex.video.chat.bulletin;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.util.HandlerProvider;
import com.app.util.base.DualTracerImpl;
import com.app.util.immersive.StatusBarHeightHelper;
import com.app.view.FrescoImageWarpper;
import com.component.view.textview.LMTextView;
import app.AppContext;

public class BulletinView extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    /**
     * The field is volatile, so a value that showBulletin writes on any thread is visible to the
     * runnable when it reads the field on the handler's thread.
     */
    public volatile BulletinInfo bulletinInfo;
    public final FrescoImageWarpper bgImage;
    public final Handler handler;
    public OnTouchCallBack touchCallBack;
    /**
     * Built once during construction from getX, getY and the size at that moment, with its top and
     * bottom both shifted down by the status bar height; getRectForPass returns this same object.
     */
    public final Rect passRect = new Rect((int) getX(), (int) getY() + StatusBarHeightHelper.getStatusBarHeightOrDefault(), (int) (getX() + getWidth()), (int) ((getY() + getHeight()) + StatusBarHeightHelper.getStatusBarHeightOrDefault()));
    /**
     * Starts as the whole screen with the sizes truncated to int, so a 1080 by 1920 screen gives
     * Rect(0, 0, 1080, 1920); setScopeRect replaces the object.
     */
    public Rect scopeRect = new Rect(0, 0, (int) AppContext.screenWidth, (int) AppContext.screenHeight);
    public final LMTextView txtBulletin;
    public final LMTextView txtBulletin2;

    public String lastContent = "";

    /**
     * Callbacks set through setOnTouchCallBack; the field may be null, and the long-press runnable
     * checks for that before calling onLongPressStart.
     */
    public interface OnTouchCallBack {
        void onClick(MotionEvent motionEvent);

        void onLongPressEnd(Rect rect, BulletinInfo bulletinInfo);

        void onLongPressStart();

        void onMove(Rect rect, MotionEvent motionEvent);
    }

    public BulletinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Long-press handler; it is built here but never scheduled
        new Runnable() {
            @Override
            public void run() {
                if (BulletinView.this.touchCallBack != null) {
                    BulletinView.this.touchCallBack.onLongPressStart();
                }
                ViewParent parent = BulletinView.this.getParent();
                if (parent != null && (parent instanceof ViewGroup)) {
                    ViewGroup parentView = (ViewGroup) parent;
                    parentView.indexOfChild(BulletinView.this);
                    parentView.bringChildToFront(BulletinView.this);
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
                BulletinView.this.setScaleX(1.2f);
                BulletinView.this.setScaleY(1.2f);
                BulletinView.this.requestDisallowInterceptTouchEvent(true);
            }
        };
        // The handler must exist before showBulletin is called, because every draw is posted to
        // it.
        this.handler = HandlerProvider.getHandler(context);
        // Inflating with this view as the root adds the layout's children to this FrameLayout, so
        // the findViewById calls below must come after it.
        LayoutInflater.from(context).inflate(R$layout.view_bulletin, this);
        this.bgImage = (FrescoImageWarpper) findViewById(R$id.bg_bulletin);
        this.txtBulletin = (LMTextView) findViewById(R$id.txt_bulletin);
        this.txtBulletin2 = (LMTextView) findViewById(R$id.txt_bulletin2);
    }

    public void setOnTouchCallBack(OnTouchCallBack callBack) {
        this.touchCallBack = callBack;
    }

    public void setIsAnchor(boolean isAnchor) {
    }

    /**
     * The bulletin is stored before the post, so the runnable sees this bulletin or a newer one;
     * passing null stores null and leaves the old text and image on screen.
     */
    public final void showBulletin(BulletinInfo info, boolean refreshLocation) {
        this.bulletinInfo = info;
        this.handler.post(new BulletinView$1(this, refreshLocation));
    }

    public BulletinInfo getBulletinInfo() {
        return this.bulletinInfo;
    }

    public void setIsEditable(boolean editEnable) {
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    /**
     * Returns the field itself, so any change a caller makes to the rect changes the view's own
     * rect.
     */
    public Rect getRectForPass() {
        return this.passRect;
    }

    public void setScopeRect(Rect rect) {
        this.scopeRect = rect;
    }

    /**
     * Reports a tap on the room's bulletin: the video, the kind of tap, the bulletin's resource, the area the
     * bulletin may move in and the tapped point (the host room's share button reports the bulletin's centre).
     */
    public static void reportClick(String vid, int type, String resId, Rect scope, int x, int y) {
        // Values go to the tracer in a fixed order: video id, type, resource id, then the scope's
        // width and height, then x and y, and the report goes out only with send() at the end.
        DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), tracer, vid);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, type);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), tracer, resId);
        // With a null scope the width and height are left out, so reportClick(vid, 1, id, null,
        // 50, 80) passes five values instead of seven.
        if (scope != null) {
            com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, scope.width());
            com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, scope.height());
        }
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, x);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, y);
        tracer.send();
    }

    public Rect getScopeRect() {
        return this.scopeRect;
    }
}
