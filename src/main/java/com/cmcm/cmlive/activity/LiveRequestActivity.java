/*
 * Two static helpers open the live-broadcast screen from a given activity. One passes nothing and
 * the other passes a list of strings. Both hand straight off to UpLiveActivity's static starters
 * and keep no state.
 */
package com.cmcm.cmlive.activity;

import com.app.live.activity.UpLiveActivity;
import android.app.Activity;
import com.app.live.activity.classload.BaseActivity;

import java.util.ArrayList;

/**
 * 开直播请求Activity<br/>
 */
public class LiveRequestActivity extends BaseActivity {

    
    /**
     * 跳转到开直播界面。
     * 
     * @param activity 跳转源界面
     */
    public static void openUpLive(Activity activity) {
        UpLiveActivity.start(activity);
    }
    
    /**
     * 携带字符串列表跳转到开直播界面。
     * 
     * @param activity 跳转源界面
     * @param userList 传给开直播界面的列表
     */
    public static void openUpLiveWithList(Activity activity, ArrayList<String> userList) {
        UpLiveActivity.startWithList(activity, userList);
    }
}
