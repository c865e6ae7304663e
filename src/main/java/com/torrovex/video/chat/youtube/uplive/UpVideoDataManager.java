/*
 * Keeps the tab list, one lazily created VideoPageData per category, the selected tab and the
 * current VideoSelection for the up-live video screen. setSelection resolves a selection against
 * the loaded videos of its category and calls dispatchPlay. dispatchPlay tells every registered UI
 * callback to play or close, then reports a code for the playing category's tab position.
 * findSelectedIndex re-resolves a stale stored index against the page's list. The constructor
 * starts a request whose response goes to a YouTubeVideoDataManager$1 bound to this manager.
 */
package com.torrovex.video.chat.youtube.uplive;

import android.text.TextUtils;

import app.bubbles.MultiTypeHttpMessage;
import app.model.json.LinkInfo;
import app.model.json.LiveRoomInfo;
import com.app.common.http.HttpClient;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.ActionReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public final class UpVideoDataManager {
    /**
     * UI callbacks are notified in insertion order by dispatchPlay.
     */
    public final LinkedList<YouTubeVideoDataManager$UICallback> listeners = new LinkedList<>();
    /**
     * Keyed by category title; getPage, indexOfVideo and selectTab add an empty LABAL page for an
     * unknown key.
     */
    public final HashMap<String, VideoPageData> pageMap = new HashMap<>();
    public VideoSelection selection;
    public String selectedTab;
    /**
     * Each tab's title is used as the category key into pageMap and is compared with selectedTab
     * and selection.category.
     */
    public final ArrayList<LinkInfo> tabs = new ArrayList<>();

    /**
     * Sends request type 10 at construction, so the response can arrive only after the object
     * exists.
     */
    public UpVideoDataManager() {
        YouTubeVideoDataManager$1 resultCallback = new YouTubeVideoDataManager$1(this);
        SessionManager$BaseSessionHttpMsg2 message = new MultiTypeHttpMessage(true, 10);
        message.addSignature();
        message.setCallback(resultCallback);
        HttpClient.getInstance().send(message);
    }

    /**
     * With no listeners this returns at once, and no report code is sent either.
     */
    public final void dispatchPlay(LiveRoomInfo video, boolean hasPrevious, boolean hasNext) {
        if (this.listeners.size() == 0) {
            return;
        }
        // A null video means the selection was cleared, so every listener gets onCloseVideo and no
        // report is made.
        if (video == null) {
            Iterator<YouTubeVideoDataManager$UICallback> it = this.listeners.iterator();
            while (it.hasNext()) {
                it.next().onCloseVideo();
            }
            return;
        }
        Iterator<YouTubeVideoDataManager$UICallback> playIterator = this.listeners.iterator();
        while (playIterator.hasNext()) {
            playIterator.next().onPlayVideo(video, hasPrevious, hasNext);
        }
        // Finds the position of the playing category in tabs. For example, if it matches
        // tabs.get(2) the code is 13131. A position of 7 or more, or no match (-1), reports
        // nothing.
        if (this.tabs != null && this.selection != null) {
            String category = this.selection.category;
            if (category != null) {
                int i = 0;
                while (true) {
                    if (i >= this.tabs.size()) {
                        i = -1;
                        break;
                    } else if (this.tabs.get(i).title.equals(category)) {
                        break;
                    } else {
                        i++;
                    }
                }
                if (i == 0) {
                    ActionReporter.reportCode(13111);
                } else if (i == 1) {
                    ActionReporter.reportCode(13121);
                } else if (i == 2) {
                    ActionReporter.reportCode(13131);
                } else if (i == 3) {
                    ActionReporter.reportCode(13141);
                } else if (i == 4) {
                    ActionReporter.reportCode(13151);
                } else if (i == 5) {
                    ActionReporter.reportCode(13161);
                } else if (i == 6) {
                    ActionReporter.reportCode(13171);
                }
            }
        }
    }

    /**
     * Returns -1 when nothing is selected. Otherwise it returns the stored index unless the
     * condition below forces a search by videoId in the category's page.
     */
    public final int findSelectedIndex() {
        VideoSelection currentSelection = this.selection;
        if (currentSelection == null) {
            return -1;
        }
        int index = currentSelection.index;
        // getPage creates an empty page for an unknown category, so an out-of-range index then
        // leads to a search returning -1.
        ArrayList<LiveRoomInfo> videos = getPage(currentSelection.category).videos;
        // The stored index is looked up again when it is out of range
        if (index >= videos.size() || videos.get(index).equals((String) this.selection.videoId)) {
            VideoSelection searchSelection = this.selection;
            index = indexOfVideo(searchSelection.category, (String) searchSelection.videoId);
            // On a match, the stored index is rewritten to the found position and pending is
            // cleared. On -1, the selection is left unchanged and -1 is returned.
            if (index != -1) {
                VideoSelection updatedSelection = this.selection;
                String category = updatedSelection.category;
                String videoId = (String) updatedSelection.videoId;
                if (!videoId.equals(videoId)) {
                    updatedSelection.videoId = videoId;
                }
                if (updatedSelection.index != index) {
                    updatedSelection.index = index;
                }
                if (!updatedSelection.category.equals(category)) {
                    updatedSelection.category = category;
                }
                if (updatedSelection.pending) {
                    updatedSelection.pending = false;
                }
            }
        }
        return index;
    }

    /**
     * Linear search of tab titles. It returns -1 when no tab is selected or when the selected
     * title is no longer in the list.
     */
    public final int getSelectedTabIndex() {
        String tab = this.selectedTab;
        if (tab != null) {
            ArrayList<LinkInfo> tabList = this.tabs;
            if (tabList != null) {
                for (int i = 0; i < tabList.size(); i++) {
                    if (tabList.get(i).title.equals(tab)) {
                        return i;
                    }
                }
                return -1;
            }
            return -1;
        }
        return -1;
    }

    /**
     * Never returns null: a missing category gets a new LABAL page, which is stored so later calls
     * share the same object and its callbacks.
     */
    public final VideoPageData getPage(String category) {
        VideoPageData videoPageData = this.pageMap.get(category);
        if (videoPageData == null) {
            videoPageData = new VideoPageData(YouTubeVideoPageData.PageType.LABAL, category);
            this.pageMap.put(category, videoPageData);
        }
        return videoPageData;
    }

    /**
     * Matches the given id against each loaded video's title field and returns the first position,
     * or -1. Only videos already loaded into the page are searched.
     */
    public final int indexOfVideo(String category, String videoId) {
        VideoPageData page = getPage(category);
        for (int i = 0; i < page.videos.size(); i++) {
            if (page.videos.get(i).title.equals(videoId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Out-of-range indexes at or above the tab count are ignored and leave selectedTab unchanged.
     */
    public final void selectTab(int i) {
        ArrayList<LinkInfo> tabList = this.tabs;
        if (tabList == null || i >= tabList.size()) {
            return;
        }
        String category = tabList.get(i).title;
        HashMap<String, VideoPageData> pages = this.pageMap;
        // Same lazy creation as getPage, so the page exists before any UI asks for it.
        if (pages.get(category) == null) {
            pages.put(category, new VideoPageData(YouTubeVideoPageData.PageType.LABAL, category));
        }
        this.selectedTab = category;
        // Reports a per-position code for the first seven tabs only, parallel to the codes in
        // dispatchPlay.
        if (i == 0) {
            ActionReporter.reportCode(13110);
        } else if (i == 1) {
            ActionReporter.reportCode(13120);
        } else if (i == 2) {
            ActionReporter.reportCode(13130);
        } else if (i == 3) {
            ActionReporter.reportCode(13140);
        } else if (i == 4) {
            ActionReporter.reportCode(13150);
        } else if (i == 5) {
            ActionReporter.reportCode(13160);
        } else if (i == 6) {
            ActionReporter.reportCode(13170);
        }
    }

    /**
     * Resolves the new selection against loaded videos and plays, closes or ignores. A selection
     * whose id is not in its page is treated like null. Both null does nothing. A change between
     * null and non-null swaps the reference and dispatches. Otherwise the fields are copied into
     * the existing object, and dispatch happens only when videoId changed.
     */
    public final void setSelection(VideoSelection newSelection) {
        LiveRoomInfo video = null;
        boolean changed = true;
        boolean hasPrevious;
        boolean hasNext;
        if (newSelection != null) {
            int index = indexOfVideo(newSelection.category, (String) newSelection.videoId);
            if (index != -1) {
                VideoPageData page = getPage(newSelection.category);
                // For example, index 0 gives hasPrevious false.
                hasPrevious = index != 0;
                // hasNext depends only on whether the page has a next-page token, not on how many
                // loaded videos follow the index.
                hasNext = !TextUtils.isEmpty(page.nextPage);
                video = page.videos.get(index);
            } else {
                // Dropping an unresolved selection means a non-null current selection is replaced
                // by null and listeners get onCloseVideo.
                newSelection = null;
                hasPrevious = false;
                hasNext = false;
            }
        } else {
            hasPrevious = false;
            hasNext = false;
        }
        if (newSelection == null && this.selection == null) {
            return;
        }
        VideoSelection current = this.selection;
        if (current == null || newSelection == null) {
            this.selection = newSelection;
            dispatchPlay(video, hasPrevious, hasNext);
            return;
        }
        // The current object is updated in place rather than replaced, so holders of that
        // reference see the new values.
        if (!((String) current.videoId).equals((String) newSelection.videoId)) {
            current.videoId = (String) newSelection.videoId;
        } else {
            changed = false;
        }
        if (current.index != newSelection.index) {
            current.index = newSelection.index;
        }
        if (!current.category.equals(newSelection.category)) {
            current.category = newSelection.category;
        }
        if (current.pending != newSelection.pending) {
            current.pending = newSelection.pending;
        }
        // A change of index, category or pending alone updates the fields but does not re-dispatch
        // playback.
        if (!changed) {
            return;
        }
        dispatchPlay(video, hasPrevious, hasNext);
    }
}
