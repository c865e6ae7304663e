/*
 * Stands in as the DialogListener for one scene id and name. Most callbacks do nothing or decline.
 * toKeyPair and canAdd ask SceneManager.createScene for a real handler. When one is found, it is
 * stored in sceneMap under the id, created, and given the call; otherwise this delegate answers
 * with its fallback.
 */
package com.lorbenix.lmdialogcomponent.config;

import android.util.Pair;

import com.app.live.StringDecryptor;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.Showable;

import app.logging5.Logger2;
import app.dialogcomponent.DialogListener;

public final class SenceDelegate implements DialogListener
{
    public final int sceneId;
    public final String sceneName;

    public SenceDelegate(int id, String name)
    {
        this.sceneId = id;
        this.sceneName = name;
    }

    /**
     * Always false, so no dialog is reported as present.
     */
    @Override
    public final boolean contains(String str, String str2)
    {
        return false;
    }

    @Override
    public final void remove(DialogCore dialogCore)
    {
    }

    @Override
    public final Pair toKeyPair(Showable showable)
    {
        Logger2.log(1, String.format(StringDecryptor.decrypt("", ""), new Object[]{this.sceneName}));
        SceneManager manager = LMSenceManager$Holder.MANAGER;
        int id = this.sceneId;
        DialogListener listener = resolveHandler(id, this.sceneName);
        // The real handler replaces this entry in sceneMap, so later lookups by id reach it
        // directly; onCreate runs before it is used.
        if (listener != this)
        {
            manager.sceneMap.put(id, listener);
            listener.onCreate();
            return listener.toKeyPair(showable);
        }
        DialogCore dialog = (DialogCore) showable;
        // Fallback key: a dialog titled "a" with theme 5 gives Pair("a", 5).
        return new Pair(dialog.title, dialog.themeRes);
    }

    @Override
    public final void dismissMatching(int i, String str, String str2)
    {
    }

    @Override
    public final void onCreate()
    {
    }

    @Override
    public final boolean canAdd(Showable showable)
    {
        Logger2.log(1, String.format(StringDecryptor.decrypt("", ""), new Object[]{this.sceneName}));
        SceneManager manager = LMSenceManager$Holder.MANAGER;
        int id = this.sceneId;
        DialogListener listener = resolveHandler(id, this.sceneName);
        if (listener != this)
        {
            manager.sceneMap.put(id, listener);
            listener.onCreate();
            Pair pair = listener.toKeyPair(showable);
            String str = (String) pair.first;
            int intValue = ((Integer) pair.second).intValue();
            // The handler's key is copied onto the dialog before asking canAdd. The title is set
            // only if the dialog is not yet created, and the theme is always set.
            if (showable instanceof DialogCore)
            {
                DialogCore dialog = (DialogCore) showable;
                if (!dialog.isCreated)
                {
                    dialog.title = str;
                }
                dialog.setThemeRes(intValue);
            }
            return listener.canAdd(showable);
        }
        // With no real handler for the scene, the dialog is refused.
        return false;
    }

    @Override
    public final void add(Showable showable)
    {
    }

    @Override
    public final void onDestroy()
    {
    }

    /**
     * Any SenceDelegate returned, not only this one, counts as unresolved and yields this instance
     * (logged at level 2); any other handler is returned (level 1).
     */
    public final DialogListener resolveHandler(int sceneId, String sceneName)
    {
        DialogListener listener = LMSenceManager$Holder.MANAGER.createScene(sceneId, sceneName);
        if (listener instanceof SenceDelegate)
        {
            Logger2.log(2, String.format(StringDecryptor.decrypt("", ""), new Object[]{this.sceneName}));
            return this;
        }
        Logger2.log(1, String.format(StringDecryptor.decrypt("", ""), new Object[]{this.sceneName}));
        return listener;
    }
}
