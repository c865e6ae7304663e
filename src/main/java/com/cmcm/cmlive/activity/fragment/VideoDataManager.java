/*
 * Keeps a per-type list of pages for a paged video view. Each page holds up to getPageSize(type)
 * items, and an item's flat position is its page index times the page size plus its index in that
 * page. addInfo skips duplicates, puts each new item in the first page that can take it, and keeps
 * an empty open-slot page at the end of the list. Every member locks on the one shared instance,
 * so getInstance must run before any other call.
 */
package com.cmcm.cmlive.activity.fragment;

import com.app.live.activity.VideoDataInfo;
import com.app.user.account.AnchorFriend;
import com.cmcm.user.recommend.manager.GuideDataManager;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoDataManager {
    /**
     * Created lazily by getInstance. All synchronized blocks lock on it, including the static
     * findPosition, so it must be set before they run.
     */
    public static VideoDataManager instance = null;

    /**
     * Maps a type to its ordered page list. After any addInfo, that list ends with an empty page
     * whose openSlot flag is set.
     */
    public HashMap<Integer, ArrayList<AdpaterData>> dataLists = new HashMap<Integer, ArrayList<AdpaterData>>();


    // 每页可放的条目数
    public static int getPageSize(int type) {
        // Types 10 and 1 give one item per page, and types 11 and 12 give two. Any other type
        // falls back to 1.
        int maxPage = 1;
        switch (type) {
            case 10:
                maxPage = 1;
                break;
            case 1:
                maxPage = 1;
                break;
            case 12:
                maxPage = 2;
                break;
            case 11:
                maxPage = 2;
                break;
        }
        return maxPage;
    }

    public static int findPosition(int type,VideoDataInfo item) {
        synchronized (instance) {
            ArrayList<AdpaterData> mylist = getInstance().getPageList(type);
            if (mylist!=null) {
                for (int i = 0; i < mylist.size(); i++) {
                    AdpaterData data = mylist.get(i);
                    for (int j = 0; j < data.infos.size(); j++) {
                        VideoDataInfo info = data.infos.get(j);
                        if (info.isSame(item)) {
                            // The flat position assumes every earlier page is full. For type 12,
                            // page 1 and index 1, it is 1*2+1 = 3.
                            return i * getPageSize(type)+j;
                        }
                    }
                }
            }

            return -1;
        }
    }

    public interface DataChanged {
        public void onDataChanged();
    }



    private  VideoDataManager() {

    }

    public static VideoDataManager getInstance() {
        synchronized (VideoDataManager.class) {
            if (instance == null) {
                instance = new VideoDataManager();
            }
        }
        return instance;
    }
    
    public final void clearList(int type) {
        synchronized (instance) {
            ArrayList<AdpaterData> mylist= dataLists.get(type);
            if (mylist!= null) {
                mylist.clear();
            }
        }
    }

    public final VideoDataInfo getInfo(int type, int position) {
        synchronized (instance) {
            ArrayList<AdpaterData> mylist= dataLists.get(type);
            // This reverses the flat position. For type 11 and position 3, the page is 3/2 = 1 and
            // the index is 3%2 = 1. The list for the type must already exist and the position must
            // be in range.
            int pos = position/getPageSize(type);
            int pos_in = position% getPageSize(type);
            return mylist.get(pos).infos.get(pos_in);
        }
    }

    public final int getLastPageStart(int type){
        synchronized (instance) {
            ArrayList<AdpaterData> mylist= dataLists.get(type);
            // Returns 0 unless there are at least two pages and the first page is not empty.
            if (mylist != null && mylist.size() >= 2) {
                if (!mylist.get(0).infos.isEmpty()) {
                    // Counts every position up to the end of the second-to-last page, which is the
                    // last filled page while the trailing open slot is there. With three pages of
                    // size 2 and one item in page 1, the result is 1*2+1 = 3.
                    return (mylist.size()-2)*getPageSize(type)+mylist.get(mylist.size()-2).infos.size() ;
                }
            }
            return 0;
        }
    }

    // 放入第一个可用的页面，列表末尾始终保留一个空位页，返回条目的位置
    public final int addInfo(int type, VideoDataInfo item) {
        synchronized (instance) {
            ArrayList<AdpaterData> mylist = dataLists.get(type);
            if (mylist == null) {
                mylist = new ArrayList<AdpaterData>();
                dataLists.put(type, mylist);
            }

            // An item that matches an existing one by isSame is not added again, and its current
            // position is returned.
            int position = findPosition(type,item);
            int page = 0;
            
            if (position >=0) {
                return position;
            }else {
                AdpaterData data = null;
                // Pages are tried in order. An open-slot page is claimed by clearing its flag, and
                // a non-open page with room takes the item; the first match ends the loop. Because
                // an open slot stays at the end, some page matches once the list is non-empty.
                for (int i=0;i<mylist.size();i++) { 
                    data = mylist.get(i);
                    page = i;
                    if (item.prefersOpenSlot()) {
                        if (data.openSlot){
                            data.openSlot = false;
                            data.infos.add(item);
                            break;
                        }else if (data.infos.size() < VideoDataManager.getPageSize(type)){
                            data.infos.add(item);
                            break;
                        }
                        
                    }else {
                        if (!data.openSlot && data.infos.size() < VideoDataManager.getPageSize(type)) {
                            data.infos.add(item);
                            break;
                        }else if(data.openSlot){
                            data.openSlot = false;
                            data.infos.add(item);
                            break;
                        }
                    }
                }

                // When the list is empty, the item goes into a new non-open page at index 0.
                if (mylist.size() == 0) {
                    data = new AdpaterData();
                    data.openSlot = false;
                    data.infos.add(item);
                    mylist.add(page,data);
                    page = 0;
                }

                int guidePage = -1;
                GuideDataManager guideData = GuideDataManager.getInstance();
                // A page is marked for the guide only for type 1 with the guide enabled, and only
                // when the item landed on page 0.
                if (type == 1 && guideData.isGuideEnabled()) {
                    guidePage = 0;
                }

                if (guidePage != -1 && page == guidePage && data != null) {
                    data.guide = true;
                }

                // Puts back the trailing open slot, for example after the loop above has just
                // claimed it.
                if (mylist.size() > 0 ) {
                    AdpaterData lastData = mylist.get(mylist.size()-1);
                    if (!lastData.openSlot) {
                        AdpaterData data2 = new AdpaterData();
                        data2.openSlot = true;
                        mylist.add(data2);
                    }
                }
                if (page>=0){
                    // For type 12, adding A to an empty list gives page 0 and position 0, and an
                    // open page is appended. B then fills page 0 at position 1. C claims open page
                    // 1 at position 1*2+0 = 2, and a new open page is appended.
                    position = page*VideoDataManager.getPageSize(type)+(data.infos.size() - 1);
                }else {
                    position = 0;
                }

                return position;
            }

        }
    }


    /**
     * Runs the same scan as findPosition but returns the page index, or -1 when the item is
     * absent.
     */
    public final int findPage(int type,VideoDataInfo item) {
        synchronized (instance) {
            ArrayList<AdpaterData> mylist = dataLists.get(type);
            if (mylist!=null) {
                for (int i = 0; i < mylist.size(); i++) {
                    AdpaterData data = mylist.get(i);
                    for (int j = 0; j < data.infos.size(); j++) {
                        VideoDataInfo info = data.infos.get(j);
                        if (info.isSame(item)) {
                            return i;
                        }
                    }
                }
            }

            return -1;
        }
    }

    public final ArrayList<AdpaterData> getPageList(int type) {
        synchronized (instance) {
            ArrayList<AdpaterData> mylist= dataLists.get(type);
            // Never returns null, because a missing list is created and stored first.
            if (mylist == null) {
                mylist = new ArrayList<AdpaterData>();
                dataLists.put(type,mylist);
            }
            return mylist;
        }
    }


    //pagedata

    public static class AdpaterData{
        public int   page;
        /**
         * Marks the empty trailing page that addInfo keeps at the end of each list. The flag is
         * cleared when an item claims the page.
         */
        public boolean openSlot = false;
        /**
         * Set by addInfo on page 0 of type 1 when the guide is enabled.
         */
        public boolean guide = false;
        public ArrayList<VideoDataInfo> infos = new ArrayList<VideoDataInfo>();
        public ArrayList<AnchorFriend> friends = new ArrayList<AnchorFriend>();
    }

}
