package com.lanvitor.rtc.internal.render;

import android.content.Context;

import com.lanvitor.rtc.render.LVDisplayView;

/** The engine's copy of a display view the app added, with the context it shows in and its renderer. */
public class LVDisplayViewInfo extends LVDisplayView {
    private Context displayContext;
    private LVVideoRenderer displayRender;

    public Context getDisplayContext() {
        return displayContext;
    }

    public void setDisplayContext(Context displayContext) {
        this.displayContext = displayContext;
    }

    public LVVideoRenderer getDisplayRender() {
        return displayRender;
    }

    public void setDisplayRender(LVVideoRenderer displayRender) {
        this.displayRender = displayRender;
    }

    @Override
    public String toString() {
        return "LVDisplayViewInfo{uid='" + uid + "', local=" + isLocalPreviewView + ", container=" + layoutContainer
                + ", surfaceView=" + surfaceView + "}";
    }
}
