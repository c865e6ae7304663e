/*
 * Bundles several unrelated helpers behind one object, and each constructor picks which one it
 * acts as by storing different objects in the three untyped fields. One is a lazily built activity
 * tracker, with a locked activity list and a concurrent map from activity to an int. Another is a
 * named queue of timed tasks whose run costs are recorded. Others drive the subscription page's
 * fragment back stack, draw a texture through a GL program, read and write provider tables with
 * failure reports, store signals, and post an event. Each method casts the fields to the types its
 * role expects, so calling it on an instance built for another role throws ClassCastException.
 */
package com.app.util;

import com.app.anchor.subscription.AnchorSubscriptionInterface$Page;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.opengl.Matrix;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.app.anchor.subscribe.AnchorSubscribeNextAction;
import com.app.anchor.subscription.AnchorSubscriptionHost;
import com.app.anchor.subscription.AnchorSubscriptionInterface;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.bean.AnchorSubNextInfo;
import com.app.anchor.subscription.bean.AnchorSubVipInfo;
import com.app.anchor.subscription.fragment.AnchorSubscriptionHostDetailsFragment;
import com.app.anchor.subscription.fragment.AnchorSubscriptionHostTabFragment;
import com.app.anchor.subscription.fragment.AnchorSubscriptionPayFragment;
import com.app.anchor.subscription.fragment.AnchorSubscriptionRecordListFragment;
import com.app.anchor.subscription.fragment.AnchorSubscriptionRuleFragment;
import com.app.anchor.subscription.fragment.AnchorSubscriptionUserTabFragment;
import com.app.anchor.subscription.fragment.AnchorSubscriptionUserVipFragment;
import com.app.anchor.subscription.fragment.tab.TabItem;
import com.app.anchor.subscription.fragment.tab.TabsInfo;
import com.app.chat.CipherHelper;
import com.app.common.concurrent.TimedTask;
import com.app.common.resource.ResourceManager;
import com.app.letter.data.LetterDatabaseHelper;
import com.app.livesdk.R;
import com.app.user.account.AccountManager2;
import com.obleno.recordlib.service.glrecoder.gles.Drawable2d.Prefab;

import de.greenrobot.event.EventBus;

import codec.TextDecoder;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared holder whose three fields are reused with different meanings depending on the constructor used.
 */
public final class SubscriptionPageManager implements AnchorSubscriptionHost {
    /**
     * Built once by getInstance and returned on every later call; it always holds the
     * activity-tracker layout.
     */
    public static SubscriptionPageManager instance;
    /**
     * Holds the activity-to-int map for the tracker, the fragment Stack for page navigation, the
     * group name for the task queue, the texture program for drawing, a Context for table access,
     * the Throwable for the message holder, or the signal storage.
     */
    public Object backStack;
    /**
     * Holds the activity list, the name-to-cost HashMap, the hosting page, the full-rectangle
     * drawable, the base table Uri, the message, or the signal group, depending on the layout.
     */
    public Object target;
    /**
     * Holds the task LinkedList, the default texture matrix, a ContentResolver, the message
     * arguments, or the signal result; it stays null in the page-navigation layout.
     */
    public Object resolverQueue;
    /** The step the pay page was opened for (set by AnchorSubscriptionPayFragment from its arguments). */
    public AnchorSubNextInfo nextInfo;

    /**
     * Signal layout: storeSignal writes into result and storage and then calls into group, so
     * result and group must not be null, while storage may be null.
     */
    public SubscriptionPageManager(com.unity3d.scar.adapter.common.a_2 group, com.unity3d.scar.adapter.common.signals.d_2 storage,
            com.unity3d.scar.adapter.common.signals.c_2 result) {
        this.target = group;
        this.backStack = storage;
        this.resolverQueue = result;
    }

    /**
     * Task-queue layout: runTasks drains the list into the map, and the name is prefixed to its
     * log lines.
     */
    public SubscriptionPageManager(String groupName) {
        this.target = new HashMap<>();
        this.resolverQueue = new LinkedList<>();
        this.backStack = groupName;
    }

    /**
     * Page layout: the stack starts empty, so the first show call is the bottom page, and popping
     * that page closes the whole page.
     */
    public SubscriptionPageManager(AnchorSubscriptionInterface$Page page) {
        this.backStack = new Stack<>();
        this.target = page;
    }

    /**
     * Draw layout: the stored full-rectangle drawable is what drawFrame uses when it gets no
     * drawable.
     */
    public SubscriptionPageManager(com.obleno.recordlib.service.glrecoder.gles.TextureProgram program) {
        this.target = new com.obleno.recordlib.service.glrecoder.gles.Drawable2d(Prefab.FULL_RECTANGLE);
        new com.obleno.recordlib.service.glrecoder.gles.Drawable2d(Prefab.FULL_RECTANGLE_H_MIRROR);
        new com.obleno.recordlib.service.glrecoder.gles.Drawable2d(Prefab.FULL_RECTANGLE_V_MIRROR);
        new com.obleno.recordlib.service.glrecoder.gles.Drawable2d(Prefab.FULL_RECTANGLE_HV_MIRROR);
        // A 4x4 matrix needs 16 floats, which is the length Matrix.setIdentityM expects.
        float[] matrix = new float[16];
        this.resolverQueue = matrix;
        this.backStack = program;
        // The array is already stored in resolverQueue, and this call fills that same array, so
        // the stored default matrix becomes the identity.
        Matrix.setIdentityM(matrix, 0);
    }

    /**
     * Message layout: postEvent sends resolverQueue, which here is the args array, not the message
     * or the throwable.
     */
    public SubscriptionPageManager(String message, Object[] args, Throwable throwable) {
        this.target = message;
        this.backStack = throwable;
        this.resolverQueue = args;
    }

    /** Activity tracker singleton: target holds the open activities, backStack maps activities to ids. */
    public static SubscriptionPageManager getInstance() {
        // The unlocked check skips the lock once the instance exists, and the second check inside
        // the lock keeps two racing threads from each building and publishing their own tracker.
        if (instance == null) {
            synchronized (SubscriptionPageManager.class) {
                if (instance == null) {
                    // The no-arg constructor leaves every field null, so both collections are set
                    // before the instance is published to other callers.
                    SubscriptionPageManager manager = new SubscriptionPageManager();
                    manager.target = new ArrayList<>();
                    manager.backStack = new ConcurrentHashMap<>();
                    instance = manager;
                }
            }
        }
        return instance;
    }

    public int getActivityCount() {
        // Locking on the list itself is the same lock that every other tracker reader here takes.
        synchronized ((ArrayList) this.target) {
            return ((ArrayList) this.target).size();
        }
    }

    public String getTopActivityName() {
        // The size check and the get run under one lock, so the list cannot shrink between them.
        // For example, with [A, B] this returns B's fully qualified class name.
        synchronized ((ArrayList) this.target) {
            if (((ArrayList) this.target).size() != 0) {
                ArrayList activities = (ArrayList) this.target;
                return ((Activity) activities.get(activities.size() - 1)).getClass().getName();
            }
        }
        // Reached only when the list is empty. Callers get an empty string, never null.
        return "";
    }

    /** The activity tracker's open activities, oldest first (lock on the list while walking it). */
    public ArrayList<Activity> getActivities() {
        // Returns the live list, not a copy, so a caller's additions or removals change what every
        // tracker method sees.
        return (ArrayList<Activity>) this.target;
    }

    /** The activity tracker's lifecycle state of each open activity. */
    public ConcurrentHashMap<Activity, Integer> getStatusMap() {
        // The live map is returned; the same map is what getActivityCountByTaskId counts by value.
        return (ConcurrentHashMap<Activity, Integer>) this.backStack;
    }

    /** How many tracked activities are in the given state. */
    public int countActivitiesWithValue(int value) {
        int count = 0;
        // The concurrent map can be iterated without a lock, and the loop sees a consistent but
        // possibly slightly stale set. For example, values {1, 3, 1} with value 1 give 2.
        for (Integer state : getStatusMap().values()) {
            if (state != null && state == value) {
                count++;
            }
        }
        return count;
    }

    public Uri buildUri(String tableName) {
        // Appends the table name as one more path segment of the base Uri in target. Every table
        // method below builds its Uri here, so they all need the table-access layout.
        return ((Uri) this.target).buildUpon().appendPath(tableName).build();
    }

    public void addTask(TimedTask timedTask) {
        // This is the lock runTasks holds for its whole drain, so a task added from another thread
        // during a run waits and goes to the next run.
        synchronized ((LinkedList) this.resolverQueue) {
            ((LinkedList) this.resolverQueue).add(timedTask);
            return;
        }
    }

    public void popFragment() {
        Stack stack = (Stack) this.backStack;
        // An empty stack does nothing, so an extra back press cannot close the page twice.
        if (stack.empty()) {
            return;
        }
        stack.pop();
        boolean empty = stack.empty();
        AnchorSubscriptionInterface$Page page = (AnchorSubscriptionInterface$Page) this.target;
        // The last fragment was just removed, so the page closes instead of showing an empty
        // container.
        if (empty) {
            page.closePage();
            return;
        }
        // The new top is shown again, and peek leaves it on the stack so the next pop removes it.
        // For example, [details, rule] pops rule and shows details.
        Fragment currentFragment = (Fragment) stack.peek();
        // Backward navigation uses the EXIT pair, while the show methods default to ENTER.
        AnchorSubscriptionInterface.PageAnim anim = AnchorSubscriptionInterface.PageAnim.EXIT;
        // commitAllowingStateLoss lets the swap happen even after the host saved its state, at the
        // cost of losing this change if that state is restored.
        page.getInnerFragmentManager().beginTransaction().setCustomAnimations(anim.enterAnim, anim.exitAnim)
                .replace(page.getContainerId(), currentFragment).commitAllowingStateLoss();
    }

    public boolean bulkInsertRows(String tableName, ContentValues[] contentValuesArr) {
        // Success means only that bulkInsert returned without throwing. The inserted count it
        // returns is ignored.
        try {
            ((ContentResolver) this.resolverQueue).bulkInsert(this.buildUri(tableName), contentValuesArr);
            return true;
        } catch (Exception e) {
            // The report gathers the exception, Uri, values, the helper's names, its opened flag,
            // the current time, login time and last sync time, then sends them with 2000 and 6.
            StringBuilder stringBuilder = com.app.KeyedValueHelpers.printStackAndNewBuilder(e);
            com.app.KeyedValueHelpers.appendKeyedWithMessage("", "",
                    com.app.live.StringDecryptor.decrypt("", ""), stringBuilder, e);
            com.app.KeyedValueHelpers.appendKeyedValue("", "",
                    com.app.live.StringDecryptor.decrypt("", ""), stringBuilder);
            stringBuilder.append(this.buildUri(tableName));
            stringBuilder.append(contentValuesArr != null ? Arrays.toString(contentValuesArr) : "");
            com.app.KeyedValueHelpers.appendKeyedValue("", "",
                    com.app.live.StringDecryptor.decrypt("", ""), stringBuilder);
            // backStack is used as the Context here, so the failure path also needs the
            // table-access layout to report.
            stringBuilder.append(LetterDatabaseHelper.getInstance((Context) this.backStack).names.toString());
            com.app.KeyedValueHelpers.appendKeyedValue("", "",
                    com.app.live.StringDecryptor.decrypt("", ""), stringBuilder);
            stringBuilder.append(LetterDatabaseHelper.opened);
            stringBuilder.append(CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""),
                    com.app.live.StringDecryptor.decrypt("", "")));
            stringBuilder.append(System.currentTimeMillis());
            com.app.KeyedValueHelpers.appendKeyedValue("", "",
                    com.app.live.StringDecryptor.decrypt("", ""), stringBuilder);
            stringBuilder.append(AccountManager2.loginTime);
            com.app.KeyedValueHelpers.appendKeyedValue("", "",
                    com.app.live.StringDecryptor.decrypt("", ""), stringBuilder);
            BugReportUtil.reportBug(2000, 6, stringBuilder.append(AccountManager2.lastSyncTime).toString());
            return false;
        }
    }

    public boolean isActivityOpen(String activityClass) {
        // The whole list is scanned without stopping at the first match. Canonical names differ
        // from getName for nested classes, and for local or anonymous classes they are null, so
        // those never match.
        boolean isOpen;
        synchronized ((ArrayList) this.target) {
            isOpen = false;
            for (Activity activity : (ArrayList<Activity>) this.target) {
                if (activityClass.equals(activity.getClass().getCanonicalName())) {
                    isOpen = true;
                }
            }
        }
        return isOpen;
    }

    public int deleteRows(String tableName, String where, String[] selectionArgs) {
        try {
            // Returns the deleted row count, or -1 when the resolver throws a RuntimeException.
            // The report is sent with 2000 and 4.
            return ((ContentResolver) this.resolverQueue).delete(this.buildUri(tableName), where, selectionArgs);
        } catch (RuntimeException ex) {
            ex.printStackTrace();
            StringBuilder sb = new StringBuilder();
            sb.append(CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""),
                    com.app.live.StringDecryptor.decrypt("", "")));
            sb.append(ex.getMessage());
            com.app.KeyedValueHelpers.appendKeyedValue("", "",
                    com.app.live.StringDecryptor.decrypt("", ""), sb);
            sb.append(this.buildUri(tableName));
            sb.append(where);
            sb.append(selectionArgs != null ? Arrays.toString(selectionArgs) : "");
            com.app.KeyedValueHelpers.appendKeyedValue("", "",
                    com.app.live.StringDecryptor.decrypt("", ""), sb);
            sb.append(LetterDatabaseHelper.getInstance((Context) this.backStack).names.toString());
            com.app.KeyedValueHelpers.appendKeyedValue("", "",
                    com.app.live.StringDecryptor.decrypt("", ""), sb);
            sb.append(LetterDatabaseHelper.opened);
            sb.append(CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""),
                    com.app.live.StringDecryptor.decrypt("", "")));
            sb.append(System.currentTimeMillis());
            com.app.KeyedValueHelpers.appendKeyedValue("", "",
                    com.app.live.StringDecryptor.decrypt("", ""), sb);
            sb.append(AccountManager2.loginTime);
            com.app.KeyedValueHelpers.appendKeyedValue("", "",
                    com.app.live.StringDecryptor.decrypt("", ""), sb);
            BugReportUtil.reportBug(2000, 4, sb.append(AccountManager2.lastSyncTime).toString());
            return -1;
        }
    }

    public void drawFrame(int textureId, float[] texMatrix, com.obleno.recordlib.service.glrecoder.gles.Drawable2d drawable) {
        // A null texture matrix falls back to the identity stored by the draw constructor.
        float[] matrix = texMatrix == null ? (float[]) this.resolverQueue : texMatrix;
        if (drawable != null) {
            // Draws the given drawable's vertices and texture coordinates with the identity matrix
            // first and the chosen matrix alongside the texture coordinates.
            float[] identity = com.obleno.recordlib.service.glrecoder.gles.GlTextureUtil.IDENTITY_MATRIX;
            ((com.obleno.recordlib.service.glrecoder.gles.TextureProgram) this.backStack).draw(identity, drawable.vertexArray, drawable.vertexCount, drawable.coordsPerVertex,
                    drawable.vertexStride, matrix, drawable.texCoordArray, textureId, drawable.texCoordStride);
        } else {
            // Without a drawable, the full rectangle stored in target is drawn, using the same
            // argument order as the other branch.
            com.obleno.recordlib.service.glrecoder.gles.TextureProgram program = (com.obleno.recordlib.service.glrecoder.gles.TextureProgram) this.backStack;
            float[] identity = com.obleno.recordlib.service.glrecoder.gles.GlTextureUtil.IDENTITY_MATRIX;
            com.obleno.recordlib.service.glrecoder.gles.Drawable2d fullRect = (com.obleno.recordlib.service.glrecoder.gles.Drawable2d) this.target;
            program.draw(identity, fullRect.vertexArray, fullRect.vertexCount, fullRect.coordsPerVertex, fullRect.vertexStride, matrix, fullRect.texCoordArray, textureId, fullRect.texCoordStride);
        }
    }

    public int getActivityCountByTaskId(int taskId) {
        // Counts map entries whose int value equals taskId, which is how the tracker map is read
        // here. For example, {A→5, B→7, C→5} with taskId 5 gives 2.
        ConcurrentHashMap activityTasks = (ConcurrentHashMap) this.backStack;
        Set set = ((AbstractMap) activityTasks).keySet();
        int count = 0;
        if (set != null) {
            try {
                if (set.size() > 0) {
                    for (Activity activity : (Set<Activity>) set) {
                        // An activity removed between reading the key set and this lookup returns
                        // null and is skipped.
                        Integer id = (Integer) activityTasks.get(activity);
                        if (id != null && id.intValue() == taskId) {
                            count++;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return count;
    }

    public ArrayList findActivitiesBySimpleName(String activityName) {
        // A fresh list is filled under the lock, so the caller can use the result without holding
        // the tracker lock. The match is on the simple name, so classes with the same name in
        // different packages all match.
        ArrayList matchedActivities = new ArrayList<>();
        synchronized ((ArrayList) this.target) {
            for (Activity activity : (ArrayList<Activity>) this.target) {
                if (activityName.equals(activity.getClass().getSimpleName())) {
                    matchedActivities.add(activity);
                }
            }
        }
        return matchedActivities;
    }

    public Activity getTopActivity() {
        synchronized ((ArrayList) this.target) {
            // Like getTopActivityName, but returns the last activity itself, or null when none are
            // tracked.
            if (((ArrayList) this.target).size() != 0) {
                ArrayList activities = (ArrayList) this.target;
                return (Activity) activities.get(activities.size() - 1);
            }
        }
        return null;
    }

    public long insertRow(String tableName, ContentValues contentValues) {
        long failed = -1L;
        try {
            // Returns 1 when the resolver gives back a Uri, and -1 when it returns null or throws.
            // The row id in the Uri is not returned.
            return ((ContentResolver) this.resolverQueue).insert(this.buildUri(tableName), contentValues) != null ? 1L : failed;
        } catch (RuntimeException ex) {
            ex.printStackTrace();
            StringBuilder builder = new StringBuilder();
            builder.append(CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""),
                    com.app.live.StringDecryptor.decrypt("", "")));
            builder.append(ex.getMessage());
            com.app.KeyedValueHelpers.appendKeyedValue("", "",
                    com.app.live.StringDecryptor.decrypt("", ""), builder);
            builder.append(this.buildUri(tableName));
            builder.append(contentValues.toString());
            com.app.KeyedValueHelpers.appendKeyedValue("", "",
                    com.app.live.StringDecryptor.decrypt("", ""), builder);
            builder.append(LetterDatabaseHelper.getInstance((Context) this.backStack).names.toString());
            com.app.KeyedValueHelpers.appendKeyedValue("", "",
                    com.app.live.StringDecryptor.decrypt("", ""), builder);
            builder.append(LetterDatabaseHelper.opened);
            builder.append(CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""),
                    com.app.live.StringDecryptor.decrypt("", "")));
            builder.append(System.currentTimeMillis());
            com.app.KeyedValueHelpers.appendKeyedValue("", "",
                    com.app.live.StringDecryptor.decrypt("", ""), builder);
            builder.append(AccountManager2.loginTime);
            com.app.KeyedValueHelpers.appendKeyedValue("", "",
                    com.app.live.StringDecryptor.decrypt("", ""), builder);
            // Failure report is sent with 2000 and 5. The sub-codes differ per operation: query 1,
            // update 3, delete 4, insert 5, bulk insert 6.
            BugReportUtil.reportBug(2000, 5, builder.append(AccountManager2.lastSyncTime).toString());
            return -1L;
        }
    }

    public void postEvent() {
        // Nothing is posted when no arguments were stored; otherwise the default EventBus delivers
        // the args array to subscribers of that type.
        if (this.resolverQueue != null) {
            EventBus.getDefault().post(this.resolverQueue);
        }
    }

    public void storeSignal(Object obj, String signalId, String signalKey) {
        ((com.unity3d.scar.adapter.common.signals.c_2) this.resolverQueue).a.put(signalId, signalKey);
        com.unity3d.scar.adapter.common.signals.d_2 storage = (com.unity3d.scar.adapter.common.signals.d_2) this.backStack;
        // The object is stored only when storage is present; the key is recorded in either case.
        if (storage != null) {
            storage.signals.put(signalId, obj);
        }
        ((com.unity3d.scar.adapter.common.a_2) this.target).b();
    }

    public Cursor queryRows(String tableName, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            // The caller owns the returned Cursor and must close it. A null return means the
            // resolver threw, and the report is sent with 2000 and 1.
            return ((ContentResolver) this.resolverQueue).query(this.buildUri(tableName), projection, selection, selectionArgs, sortOrder);
        } catch (RuntimeException e) {
            e.printStackTrace();
            StringBuilder builder = new StringBuilder();
            builder.append(CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""),
                    com.app.live.StringDecryptor.decrypt("", "")));
            builder.append(e.getMessage());
            com.app.KeyedValueHelpers.appendKeyedValue("", "",
                    com.app.live.StringDecryptor.decrypt("", ""), builder);
            builder.append(this.buildUri(tableName));
            builder.append(projection != null ? Arrays.toString(projection) : "");
            builder.append(selection);
            builder.append(selectionArgs != null ? Arrays.toString(selectionArgs) : "");
            builder.append(sortOrder);
            com.app.KeyedValueHelpers.appendKeyedValue("", "",
                    com.app.live.StringDecryptor.decrypt("", ""), builder);
            builder.append(LetterDatabaseHelper.getInstance((Context) this.backStack).names.toString());
            com.app.KeyedValueHelpers.appendKeyedValue("", "",
                    com.app.live.StringDecryptor.decrypt("", ""), builder);
            builder.append(LetterDatabaseHelper.opened);
            builder.append(CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""),
                    com.app.live.StringDecryptor.decrypt("", "")));
            builder.append(System.currentTimeMillis());
            com.app.KeyedValueHelpers.appendKeyedValue("", "",
                    com.app.live.StringDecryptor.decrypt("", ""), builder);
            builder.append(AccountManager2.loginTime);
            com.app.KeyedValueHelpers.appendKeyedValue("", "",
                    com.app.live.StringDecryptor.decrypt("", ""), builder);
            BugReportUtil.reportBug(2000, 1, builder.append(AccountManager2.lastSyncTime).toString());
            return null;
        }
    }

    /** Runs all queued tasks, recording each task's cost and the total time. */
    public void runTasks() {
        // The start time is taken before the opening log call, so the total includes logging as
        // well as the tasks.
        long currentTimeMillis = System.currentTimeMillis();
        com.ralviria.recordlib.service.util.ModuleLog.debug(TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),
                com.app.live.StringDecryptor.decrypt("", "")),
                (String) this.backStack + TextDecoder.decode(com.app.live.StringDecryptor.decrypt("",
                ""), com.app.live.StringDecryptor.decrypt("", "")));
        // The whole drain holds the queue lock, so tasks are run one after another on the calling
        // thread in insertion order.
        synchronized ((LinkedList) this.resolverQueue) {
            while (((LinkedList) this.resolverQueue).size() > 0) {
                // poll removes the head, and the null check skips any null that was queued.
                TimedTask task = (TimedTask) ((LinkedList) this.resolverQueue).poll();
                if (task != null) {
                    task.run();
                    ((HashMap) this.target).put(task.getName(), task.getCostTime());
                }
            }
        }
        String totalKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),
                com.app.live.StringDecryptor.decrypt("", ""));
        // Elapsed wall time of the whole run. For example, a start at 1000 and an end at 1250 give
        // 250, which is both stored in the map and logged.
        long cost = System.currentTimeMillis() - currentTimeMillis;
        ((HashMap) this.target).put(totalKey, cost);
        String tag = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),
                com.app.live.StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        builder.append((String) this.backStack);
        AnchorSubJsonUtils.appendTo("", "",
                com.app.live.StringDecryptor.decrypt("", ""),
                builder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(tag, builder.append(cost).toString());
    }

    /**
     * Only the first animation argument is used; with none, ENTER is used. Every show method
     * pushes its fragment before replacing the container, so popFragment can return to the
     * previous one.
     */
    public void showHostDetailsPage(AnchorSubscriptionInterface.PageAnim... animArr) {
        AnchorSubscriptionInterface.PageAnim anim = AnchorSubscriptionInterface.PageAnim.ENTER;
        if (animArr.length > 0) {
            anim = animArr[0];
        }
        // The fragment gets this navigator as its host, so it can open the next page or pop back
        // itself.
        AnchorSubscriptionHostDetailsFragment hostDetailsFragment = new AnchorSubscriptionHostDetailsFragment(this);
        ((Stack) this.backStack).push(hostDetailsFragment);
        AnchorSubscriptionInterface$Page page = (AnchorSubscriptionInterface$Page) this.target;
        page.getInnerFragmentManager().beginTransaction().setCustomAnimations(anim.enterAnim, anim.exitAnim)
                .replace(page.getContainerId(), hostDetailsFragment).commitAllowingStateLoss();
    }

    /**
     * selectedTab is passed into TabsInfo unchanged, and the three tabs are built in a fixed
     * order. Only the third tab is given the extra false and 0 arguments.
     */
    public void showHostTabPage(int selectedTab, AnchorSubscriptionInterface.PageAnim... animArr) {
        AnchorSubscriptionInterface.PageAnim anim = AnchorSubscriptionInterface.PageAnim.ENTER;
        if (animArr.length > 0) {
            anim = animArr[0];
        }
        Fragment hostTabFragment = new AnchorSubscriptionHostTabFragment(this);
        ((Stack) this.backStack).push(hostTabFragment);
        Bundle bundle = new Bundle();
        ArrayList list = new ArrayList<>();
        list.add(new TabItem(ResourceManager.getInstance().getString(R.string.anchor_sub_today_text),
                com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),
                com.app.live.StringDecryptor.decrypt("", ""))));
        list.add(new TabItem(ResourceManager.getInstance().getString(R.string.anchor_sub_subscribing_text),
                com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),
                com.app.live.StringDecryptor.decrypt("", ""))));
        list.add(new TabItem(ResourceManager.getInstance().getString(R.string.anchor_sub_expired_text),
                com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),
                com.app.live.StringDecryptor.decrypt("", "")), false, 0));
        TabsInfo info = new TabsInfo(selectedTab, list);
        bundle.putParcelable(com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("",
                ""), com.app.live.StringDecryptor.decrypt("", "")), info);
        hostTabFragment.setArguments(bundle);
        AnchorSubscriptionInterface$Page page = (AnchorSubscriptionInterface$Page) this.target;
        page.getInnerFragmentManager().beginTransaction().setCustomAnimations(anim.enterAnim, anim.exitAnim)
                .replace(page.getContainerId(), hostTabFragment).commitAllowingStateLoss();
    }

    public void showRulePage(AnchorSubscriptionInterface.PageAnim... animArr) {
        AnchorSubscriptionInterface.PageAnim anim = AnchorSubscriptionInterface.PageAnim.ENTER;
        if (animArr.length > 0) {
            anim = animArr[0];
        }
        AnchorSubscriptionRuleFragment ruleFragment = new AnchorSubscriptionRuleFragment(this);
        ((Stack) this.backStack).push(ruleFragment);
        AnchorSubscriptionInterface$Page page = (AnchorSubscriptionInterface$Page) this.target;
        page.getInnerFragmentManager().beginTransaction().setCustomAnimations(anim.enterAnim, anim.exitAnim)
                .replace(page.getContainerId(), ruleFragment).commitAllowingStateLoss();
    }

    /**
     * Four strings, the VIP info, the flag, the next-action value and the extra string all go into
     * the fragment's arguments, which it reads when it starts.
     */
    public void showPayPage(String firstValue, String secondValue, String thirdValue, String fourthValue, AnchorSubVipInfo vipInfo,
            boolean flag, AnchorSubscribeNextAction nextAction, String extraValue, AnchorSubscriptionInterface.PageAnim... animArr) {
        AnchorSubscriptionInterface.PageAnim pageAnim = AnchorSubscriptionInterface.PageAnim.ENTER;
        if (animArr.length > 0) {
            pageAnim = animArr[0];
        }
        AnchorSubscriptionPayFragment payFragment = new AnchorSubscriptionPayFragment(this);
        // The accepted flag is set on the fragment before it is shown.
        payFragment.termsAccepted = true;
        ((Stack) this.backStack).push(payFragment);
        int value = AnchorSubscribeNextAction.NONE.getValue();
        // A null next action is stored as NONE's int value, so the pay page always receives an
        // int.
        int actionValue = nextAction != null ? nextAction.getValue() : value;
        Bundle bundle = new Bundle();
        AnchorSubJsonUtils.putBundleString("", "",
                com.app.live.StringDecryptor.decrypt("", ""), bundle, firstValue);
        AnchorSubJsonUtils.putBundleString("", "",
                com.app.live.StringDecryptor.decrypt("", ""), bundle, secondValue);
        AnchorSubJsonUtils.putBundleString("", "",
                com.app.live.StringDecryptor.decrypt("", ""), bundle, thirdValue);
        AnchorSubJsonUtils.putBundleString("", "",
                com.app.live.StringDecryptor.decrypt("", ""), bundle, fourthValue);
        bundle.putParcelable(com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("",
                ""), com.app.live.StringDecryptor.decrypt("", "")), vipInfo);
        bundle.putBoolean(com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("",
                ""), com.app.live.StringDecryptor.decrypt("", "")), flag);
        bundle.putInt(com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("",
                ""), com.app.live.StringDecryptor.decrypt("", "")), actionValue);
        AnchorSubJsonUtils.putBundleString("", "",
                com.app.live.StringDecryptor.decrypt("", ""), bundle, extraValue);
        payFragment.setArguments(bundle);
        AnchorSubscriptionInterface$Page page = (AnchorSubscriptionInterface$Page) this.target;
        page.getInnerFragmentManager().beginTransaction().setCustomAnimations(pageAnim.enterAnim, pageAnim.exitAnim)
                .replace(page.getContainerId(), payFragment).commitAllowingStateLoss();
    }

    public void showRecordListPage(AnchorSubscriptionInterface.PageAnim... animArr) {
        AnchorSubscriptionInterface.PageAnim anim = AnchorSubscriptionInterface.PageAnim.ENTER;
        if (animArr.length > 0) {
            anim = animArr[0];
        }
        AnchorSubscriptionRecordListFragment recordListFragment = new AnchorSubscriptionRecordListFragment(this);
        // This page is always opened with page type 1 here.
        recordListFragment.pageType = 1;
        ((Stack) this.backStack).push(recordListFragment);
        AnchorSubscriptionInterface$Page page = (AnchorSubscriptionInterface$Page) this.target;
        page.getInnerFragmentManager().beginTransaction().setCustomAnimations(anim.enterAnim, anim.exitAnim)
                .replace(page.getContainerId(), recordListFragment).commitAllowingStateLoss();
    }

    /**
     * Two tabs are built with the flag and number pairs true, 2 and false, 3. The -1 given to
     * TabsInfo is the selected-tab value, where showHostTabPage passes the caller's selectedTab.
     */
    public void showUserTabPage(AnchorSubscriptionInterface.PageAnim... animArr) {
        AnchorSubscriptionInterface.PageAnim anim = AnchorSubscriptionInterface.PageAnim.ENTER;
        if (animArr.length > 0) {
            anim = animArr[0];
        }
        Fragment userTabFragment = new AnchorSubscriptionUserTabFragment(this);
        ((Stack) this.backStack).push(userTabFragment);
        Bundle bundle = new Bundle();
        ArrayList list = new ArrayList<>();
        list.add(new TabItem(ResourceManager.getInstance().getString(R.string.anchor_sub_subscribing_text),
                com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),
                com.app.live.StringDecryptor.decrypt("", "")), true, 2));
        list.add(new TabItem(ResourceManager.getInstance().getString(R.string.anchor_sub_expired_text),
                com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),
                com.app.live.StringDecryptor.decrypt("", "")), false, 3));
        TabsInfo tabsInfo = new TabsInfo(-1, list);
        bundle.putParcelable(com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("",
                ""), com.app.live.StringDecryptor.decrypt("", "")), tabsInfo);
        userTabFragment.setArguments(bundle);
        AnchorSubscriptionInterface$Page page = (AnchorSubscriptionInterface$Page) this.target;
        page.getInnerFragmentManager().beginTransaction().setCustomAnimations(anim.enterAnim, anim.exitAnim)
                .replace(page.getContainerId(), userTabFragment).commitAllowingStateLoss();
    }

    public void showUserVipPage(String firstValue, String secondValue, String thirdValue, String fourthValue, AnchorSubVipInfo vipInfo,
            boolean clearStack, String extraValue, AnchorSubscriptionInterface.PageAnim... animArr) {
        AnchorSubscriptionInterface.PageAnim pageAnim = AnchorSubscriptionInterface.PageAnim.ENTER;
        if (animArr.length > 0) {
            pageAnim = animArr[0];
        }
        Stack stack = (Stack) this.backStack;
        // Clearing first makes the VIP page the only entry, so popping it empties the stack and
        // closes the whole page instead of returning to an earlier fragment.
        if (clearStack) {
            stack.clear();
        }
        AnchorSubscriptionUserVipFragment vipFragment = new AnchorSubscriptionUserVipFragment(this);
        // The agreed flag is set on the fragment before it is shown.
        vipFragment.termsAgreed = true;
        stack.push(vipFragment);
        Bundle bundle = new Bundle();
        AnchorSubJsonUtils.putBundleString("", "",
                com.app.live.StringDecryptor.decrypt("", ""), bundle, firstValue);
        AnchorSubJsonUtils.putBundleString("", "",
                com.app.live.StringDecryptor.decrypt("", ""), bundle, secondValue);
        AnchorSubJsonUtils.putBundleString("", "",
                com.app.live.StringDecryptor.decrypt("", ""), bundle, thirdValue);
        AnchorSubJsonUtils.putBundleString("", "",
                com.app.live.StringDecryptor.decrypt("", ""), bundle, fourthValue);
        AnchorSubJsonUtils.putBundleString("", "",
                com.app.live.StringDecryptor.decrypt("", ""), bundle, extraValue);
        bundle.putParcelable(com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("",
                ""), com.app.live.StringDecryptor.decrypt("", "")), vipInfo);
        vipFragment.setArguments(bundle);
        AnchorSubscriptionInterface$Page page = (AnchorSubscriptionInterface$Page) this.target;
        page.getInnerFragmentManager().beginTransaction().setCustomAnimations(pageAnim.enterAnim, pageAnim.exitAnim)
                .replace(page.getContainerId(), vipFragment).commitAllowingStateLoss();
    }

    public int updateRows(String tableName, ContentValues values, String where, String[] selectionArgs) {
        try {
            // Returns the updated row count, or -1 when the resolver throws a RuntimeException.
            // The report is sent with 2000 and 3.
            return ((ContentResolver) this.resolverQueue).update(this.buildUri(tableName), values, where, selectionArgs);
        } catch (RuntimeException ex) {
            ex.printStackTrace();
            StringBuilder sb = new StringBuilder();
            sb.append(CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""),
                    com.app.live.StringDecryptor.decrypt("", "")));
            sb.append(ex.getMessage());
            com.app.KeyedValueHelpers.appendKeyedValue("", "",
                    com.app.live.StringDecryptor.decrypt("", ""), sb);
            sb.append(this.buildUri(tableName));
            sb.append(values.toString());
            sb.append(where);
            sb.append(selectionArgs != null ? Arrays.toString(selectionArgs) : "");
            com.app.KeyedValueHelpers.appendKeyedValue("", "",
                    com.app.live.StringDecryptor.decrypt("", ""), sb);
            sb.append(LetterDatabaseHelper.getInstance((Context) this.backStack).names.toString());
            com.app.KeyedValueHelpers.appendKeyedValue("", "",
                    com.app.live.StringDecryptor.decrypt("", ""), sb);
            sb.append(LetterDatabaseHelper.opened);
            sb.append(CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""),
                    com.app.live.StringDecryptor.decrypt("", "")));
            sb.append(System.currentTimeMillis());
            com.app.KeyedValueHelpers.appendKeyedValue("", "",
                    com.app.live.StringDecryptor.decrypt("", ""), sb);
            sb.append(AccountManager2.loginTime);
            com.app.KeyedValueHelpers.appendKeyedValue("", "",
                    com.app.live.StringDecryptor.decrypt("", ""), sb);
            BugReportUtil.reportBug(2000, 3, sb.append(AccountManager2.lastSyncTime).toString());
            return -1;
        }
    }

    /**
     * Leaves all fields null, so it is usable only once a caller fills them, as getInstance does.
     */
    public SubscriptionPageManager() {}
}
