/*
 * Both on*Result methods only post a runnable to the main-thread handler, tagged 0 for the primary
 * reply and 1 for the secondary one; the matching run*Result applies the reply there. A reply is
 * used only when its code is 1 and the result has the expected type; any other reply, and JSON
 * that does not parse, is dropped without notice.
 */
package com.torrovex.video.chat.presenter.aitools;

import android.os.Handler;
import android.os.Looper;

import com.torrovex.video.chat.presenter.aitools.bean.AIToolsItemInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The replies of the AI tools presenter's requests, taken on the main thread
 * (AIToolsResultCallback hands them over, AIToolsPresenterRunnable runs them): the primary reply
 * is the tool list, the secondary one a tool whose switch changed.
 */
public final class AIToolsPresenter$1 {
    public final AIToolsPresenter presenter;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public AIToolsPresenter$1(AIToolsPresenter presenter) {
        this.presenter = presenter;
    }

    public static void onPrimaryResult(AIToolsPresenter$1 owner, int code, Object result) {
        owner.handler.post(new AIToolsPresenterRunnable(owner, code, result, 0));
    }

    public static void onSecondaryResult(AIToolsPresenter$1 owner, int code, Object result) {
        owner.handler.post(new AIToolsPresenterRunnable(owner, code, result, 1));
    }

    public static void runPrimaryResult(AIToolsPresenter$1 owner, int code, Object result) {
        if (code != 1 || !(result instanceof String)) {
            return;
        }
        try {
            // The parsed tool-list object goes to setTools.
            owner.presenter.setTools(new JSONObject((String) result));
        } catch (JSONException ignored) {
        }
    }

    public static void runSecondaryResult(AIToolsPresenter$1 owner, int code, Object result) {
        if (code != 1 || !(result instanceof AIToolsItemInfoBean)) {
            return;
        }
        AIToolsItemInfoBean changed = (AIToolsItemInfoBean) result;
        // Every item whose playCode matches takes the new status, so duplicate entries all change.
        // Items are cast without a check.
        for (Object item : owner.presenter.toolItems.items) {
            AIToolsItemInfoBean bean = (AIToolsItemInfoBean) item;
            if (bean.playCode == changed.playCode) {
                bean.status = changed.status;
            }
        }
    }
}
