/*
 * Keeps one shared list of FilterSlot objects, sorted by order, that mirrors a map of remote
 * render parameters, and draws them with a texture program. updateSlots adds, reorders, retextures
 * and removes slots to match the map, findSlot looks a slot up by name, and drawSlots walks the
 * list in order. A slot is drawn only once updateSlots has given it a valid texture and a
 * drawable. updateActiveState and isWithinActivePeriod keep a per-user flag or date in CrashPrefs
 * and post a HomePageHelper event on the default EventBus.
 */
package app.render.slot;

import android.text.TextUtils;

import app.AppContext;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.HomePageHelper;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.obleno.recordlib.service.glrecoder.BaseCameraRender$RemoteParams;
import com.obleno.recordlib.service.glrecoder.FilterSlot;
import com.obleno.recordlib.service.glrecoder.GlTexture;
import com.obleno.recordlib.service.glrecoder.GlUtil;
import com.obleno.recordlib.service.glrecoder.gles.Drawable2d;
import com.obleno.recordlib.service.glrecoder.gles.TextureProgram;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class RenderSlotManager {
    public static RenderSlotManager instance;
    public Object data;

    /**
     * Creates the instance lazily under the class lock, checking twice so that only the first
     * callers pay for synchronization.
     */
    public static RenderSlotManager getInstance() {
        if (instance == null) {
            synchronized (RenderSlotManager.class) {
                if (instance == null) {
                    RenderSlotManager manager = new RenderSlotManager();
                    manager.data = CrashPrefs.getInstance(AppContext.context);
                    instance = manager;
                }
            }
        }
        return instance;
    }

    /**
     * A linear search that returns the first slot whose name matches; an empty or null name
     * returns null without scanning.
     */
    public FilterSlot findSlot(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        ArrayList slots = (ArrayList) this.data;
        for (int i = 0; i < slots.size(); i++) {
            FilterSlot filterSlot = (FilterSlot) slots.get(i);
            if (filterSlot != null && str.contentEquals(filterSlot.name)) {
                return filterSlot;
            }
        }
        return null;
    }

    /**
     * With i equal to 1, a true flag is stored under a key built from the user id and the user is
     * marked active. Otherwise a user outside the active period is only marked active, and a user
     * inside it gets today's formatted date stored under a user-keyed entry. Every path ends by
     * posting a HomePageHelper event.
     */
    public void updateActiveState(int i) {
        AccountManager2 accountManager = AccountManager2.instance;
        String userId = accountManager.getUserId();
        CrashPrefs prefs;
        StringBuilder keyBuilder;
        if (i == 1) {
            prefs = CrashPrefs.getInstance(AppContext.context);
            keyBuilder = RendaBexUtils.newKeyBuilder(prefs);
            prefs.putBooleanAndRecord(AnchorSubJsonUtils.appendKey("", "", StringDecryptor.decrypt("", ""), keyBuilder, userId), true);
            CrashPrefs.getInstance(AppContext.context).markActive(userId);
        } else if (!isWithinActivePeriod()) {
            CrashPrefs.getInstance(AppContext.context).markActive(userId);
        } else {
            String dateText = RendaBexUtils.formatDate(Calendar.getInstance(), 1, new StringBuilder(), "", 6);
            prefs = CrashPrefs.getInstance(AppContext.context);
            String currentUserId = accountManager.getUserId();
            keyBuilder = RendaBexUtils.newKeyBuilder(prefs);
            prefs.putStringAndRecord(AnchorSubJsonUtils.appendKey("", "", StringDecryptor.decrypt("", ""), keyBuilder, currentUserId), dateText);
        }
        EventBus.getDefault().post(new HomePageHelper());
    }

    public boolean isWithinActivePeriod() {
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        long startSeconds = 0;
        try {
            startSeconds = Long.valueOf(AccountManager2.instance.getCurrentAccount().backgroundUrl2).longValue();
        } catch (Exception e) {
            // stays 0 when the value is missing or not a number
        }
        // 2592000 seconds are 30 days
        if (startSeconds + 2592000 < currentTimeMillis) {
            // Past the window: with a start of 1,000,000 and a now of 3,600,000, the sum 3,592,000
            // is below now, so the result is false; a start left at 0 also ends here.
            return false;
        }
        // Inside the window, the result depends on the stored count being at most 7.
        if (((CrashPrefs) this.data).getInt(0, CrashPrefs.countKey) <= 7) {
            return true;
        }
        return false;
    }

    /**
     * Draws each slot in list order, so lower order values are drawn first. Slots without a valid
     * texture or a drawable are skipped, and a null program or an empty list draws nothing.
     */
    public void drawSlots(TextureProgram program) {
        if (program == null) {
            return;
        }
        ArrayList slots = (ArrayList) this.data;
        if (slots.isEmpty()) {
            return;
        }
        for (int i = 0; i < slots.size(); i++) {
            FilterSlot filterSlot = (FilterSlot) slots.get(i);
            GlTexture texture = filterSlot.stage;
            if (texture != null && !texture.isInvalid()) {
                Drawable2d drawable = filterSlot.drawable;
                if (drawable != null) {
                    GlUtil.drawFrame(program, filterSlot.stage.textureId, drawable, filterSlot.transformMatrix);
                }
            }
        }
    }

    /**
     * Syncs the slot list with hashMap, which is keyed by slot name. Valid entries create or
     * update slots; invalid ones remove their slot and their own map entry. str names the slot
     * that sorts first. A null or empty map leaves the list untouched.
     */
    public void updateSlots(String str, HashMap hashMap, Drawable2d[] drawable2dArr) {
        if (hashMap != null && !hashMap.isEmpty()) {
            ArrayList invalidKeys = new ArrayList<>();
            Iterator iterator = hashMap.entrySet().iterator();
            boolean changed = false;
            ArrayList slots = (ArrayList) this.data;
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                BaseCameraRender$RemoteParams remoteParams = (BaseCameraRender$RemoteParams) entry.getValue();
                if (!remoteParams.valid) {
                    // Invalid keys are removed only after the loop, since removing from the map
                    // while iterating its entry set would throw ConcurrentModificationException.
                    invalidKeys.add(key);
                    continue;
                }
                int index = remoteParams.index;
                // the slot named by str is ordered before all others
                int order;
                if (str != null && key.contentEquals(str)) {
                    order = -1;
                } else {
                    order = index;
                }
                // New slots get their index and order here, so the change checks below only flag
                // slots that already existed.
                FilterSlot filterSlot = findSlot(key);
                if (filterSlot == null) {
                    filterSlot = new FilterSlot(key);
                    filterSlot.index = index;
                    filterSlot.order = order;
                    filterSlot.drawable = null;
                    filterSlot.transformMatrix = null;
                    // findSlot returned null just above, so this test rejects only empty keys;
                    // such a slot is released and never listed.
                    if (TextUtils.isEmpty(key) || findSlot(key) != null) {
                        filterSlot.release();
                        filterSlot.drawable = null;
                        filterSlot.transformMatrix = null;
                        continue;
                    }
                    // insert before the first slot with a higher order
                    int position = 0;
                    // Insertion goes after every slot with an equal or lower order, so ties keep
                    // arrival order: orders [-1, 2, 5] plus a new 2 give [-1, 2, 2, 5].
                    while (position < slots.size() && filterSlot.order >= ((FilterSlot) slots.get(position)).order) {
                        position++;
                    }
                    slots.add(position, filterSlot);
                }
                if (filterSlot.index != index) {
                    filterSlot.index = index;
                    changed = true;
                }
                if (filterSlot.order != order) {
                    filterSlot.order = order;
                    changed = true;
                }
                // An index outside drawable2dArr leaves the slot without a drawable, so drawSlots
                // skips it.
                if (index < 0 || index >= drawable2dArr.length) {
                    filterSlot.drawable = null;
                } else {
                    filterSlot.drawable = drawable2dArr[index];
                }
                // The rotation is recomputed on every update, even when nothing else changed.
                filterSlot.transformMatrix = GlUtil.getRotationMatrix(remoteParams.rotate);
                GlTexture texture = filterSlot.stage;
                if (texture == null) {
                    GlTexture glTexture = new GlTexture();
                    int width = remoteParams.width;
                    int height = remoteParams.height;
                    // A nonzero load result is a failure: the texture is freed and the slot stays
                    // without a stage, so the next update tries again.
                    if (glTexture.loadBuffer(remoteParams.rgbBuffer, width, height) != 0) {
                        glTexture.release();
                        continue;
                    }
                    // The slot is released before the new texture is attached, so that release
                    // cannot touch the new texture.
                    filterSlot.release();
                    filterSlot.stage = glTexture;
                    filterSlot.ownsStage = true;
                    // Stamping the timestamp lets later updates with the same timestamp skip the
                    // upload.
                    glTexture.updateTime = remoteParams.timestamp;
                    continue;
                }
                // Pixels are uploaded again only when the timestamp differs from the last upload.
                if (texture.updateTime != remoteParams.timestamp) {
                    int width = remoteParams.width;
                    int height = remoteParams.height;
                    texture.updateTexture(remoteParams.rgbBuffer, width, height);
                    texture.updateTime = remoteParams.timestamp;
                }
            }
            // Each invalid key removes its first matching slot, frees it, and is also deleted from
            // the caller's map.
            for (int i = 0; i < invalidKeys.size(); i++) {
                String key = (String) invalidKeys.get(i);
                FilterSlot removedSlot = null;
                if (!TextUtils.isEmpty(key)) {
                    for (int j = 0; j < slots.size(); j++) {
                        FilterSlot filterSlot = (FilterSlot) slots.get(j);
                        if (filterSlot != null && key.contentEquals(filterSlot.name)) {
                            slots.remove(j);
                            removedSlot = filterSlot;
                            break;
                        }
                    }
                }
                if (removedSlot != null) {
                    removedSlot.release();
                    removedSlot.drawable = null;
                    removedSlot.transformMatrix = null;
                }
                hashMap.remove(key);
            }
            // The list is re-sorted only when an existing slot's index or order changed and there
            // is more than one slot. It uses the same stable insertion by order, so slots with
            // equal order keep their relative positions.
            if (changed && slots.size() > 1) {
                ArrayList sorted = new ArrayList<>();
                for (int i = 0; i < slots.size(); i++) {
                    FilterSlot filterSlot = (FilterSlot) slots.get(i);
                    int position = 0;
                    while (position < sorted.size() && filterSlot.order >= ((FilterSlot) sorted.get(position)).order) {
                        position++;
                    }
                    sorted.add(position, filterSlot);
                }
                slots.clear();
                slots.addAll(sorted);
            }
        }
    }
}
