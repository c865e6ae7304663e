/*
 * Posts sample push notifications on demand: onCreate inflates act_notication and routes clicks
 * from bt1 to bt14 to this activity, and onClick turns the clicked view id into one hand-built
 * push map. Each map holds gcm_key_push_id, title, content and an Integer type, plus case-specific
 * keys such as vid, uid, url or gcm_key_vid. It goes to NotificationHelper.handlePush as a fresh
 * HashMap copy, together with a newly constructed PushMessage. Types 1 to 10 each appear once
 * across bt1 to bt10, while bt11 to bt14 all repeat type 2. The only shared state is the static
 * clickCount, which bt1 advances so its titles differ.
 */
package com.cmcm.notification;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.app.live.activity.classload.BaseActivity;
import com.app.notification.NotificationHelper;
import com.cmcm.live.R;
import com.torrovex.push.common.bean.PushMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Test screen: each of the fourteen buttons posts one sample notification through
 * the app's push body NotificationHelper.handlePush (a fresh PushMessage stands for the push), and each carries its own payload and type value.
 */
public class NoticationAct extends BaseActivity implements View.OnClickListener{

    /**
     * Only the first four buttons are kept in fields; bt5 to bt14 are looked up and wired in
     * onCreate without holding a reference.
     */
    private Button firstButton;
    private Button secondButton;
    private Button thirdButton;
    private Button fourthButton;

    /**
     * Static, so the count lives for the whole process and survives the activity being recreated;
     * only the bt1 case uses it, post-incrementing so the first title ends in " 0", the next in "
     * 1", and so on.
     */
    public static int clickCount=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The layout must be set before any findViewById call, otherwise the lookups return null
        // and the following setOnClickListener throws.
        setContentView(R.layout.act_notication);
        firstButton = (Button) findViewById(R.id.bt1);
        firstButton.setOnClickListener(this);
        secondButton = (Button) findViewById(R.id.bt2);
        secondButton.setOnClickListener(this);
        thirdButton = (Button) findViewById(R.id.bt3);
        thirdButton.setOnClickListener(this);
        fourthButton = (Button) findViewById(R.id.bt4);
        fourthButton.setOnClickListener(this);
        
        // All fourteen buttons share this activity as listener, so onClick tells them apart only
        // by view id.
        findViewById(R.id.bt5).setOnClickListener(this);
        findViewById(R.id.bt6).setOnClickListener(this);
        findViewById(R.id.bt7).setOnClickListener(this);
        findViewById(R.id.bt8).setOnClickListener(this);
        findViewById(R.id.bt9).setOnClickListener(this);
        findViewById(R.id.bt10).setOnClickListener(this);        
        findViewById(R.id.bt11).setOnClickListener(this);
        findViewById(R.id.bt12).setOnClickListener(this);
        findViewById(R.id.bt13).setOnClickListener(this);
        findViewById(R.id.bt14).setOnClickListener(this);
        
        
    }

    @Override
    public void onClick(View view) {
       // Every case builds its own local map, so no payload carries over from one click into the
       // next; an id with no case falls to default and does nothing.
       switch (view.getId()) {
        case R.id.bt1: {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("gcm_key_push_id", "1");
            // Example: the third bt1 click since process start gives a title ending " 2", because
            // clickCount is read before it is incremented.
            map.put("title", "kewl is livingdddddddddddddddddddddd " + (clickCount++));
            map.put("content", "living living living livingdddddddddddddddddddddddddddddddddddddddddddd");
            map.put("vid", "1870");
            map.put("uid", "8");
            // type is stored as a boxed Integer while the ids are Strings, so keep each key's
            // value type as written when adding a case.
            map.put("type", 3);
            // The helper receives a new HashMap copied from map plus a freshly constructed
            // PushMessage, so changes it makes to that copy do not reach the local map.
            NotificationHelper.handlePush(this, new HashMap<String, Object>(map), new PushMessage());
        }            
            break;
        case R.id.bt2: {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("gcm_key_push_id", "2");
            map.put("title", "kewl is replay");
            map.put("content", "replay replay replay replay");
            map.put("uid", "8");
            map.put("vid", "1870");
            // Same keys as bt1 but with type 2 and a fixed title, so repeated clicks post
            // identical content.
            map.put("type", 2);
            NotificationHelper.handlePush(this, new HashMap<String, Object>(map), new PushMessage());
        }
            break;
        case R.id.bt3: {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("gcm_key_push_id", "3");
            map.put("title", "kewl is bozhu");
            map.put("content", "bozhu bozhu bozhu bozhu");
            map.put("uid", "8");
            // Carries uid without vid, unlike the two cases above.
            map.put("type", 4);
            NotificationHelper.handlePush(this, new HashMap<String, Object>(map), new PushMessage());
        }            
            break;
        case R.id.bt4:{
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("gcm_key_push_id", "4");
            map.put("title", "kewl is bozhu");
            map.put("content", "bozhu bozhu bozhu bozhu");
            // Type 1 carries a url pointing at an HTML page in the app's assets instead of uid or
            // vid.
            map.put("url", "file:///android_asset/html/index.html");
            map.put("type", 1);
            NotificationHelper.handlePush(this, new HashMap<String, Object>(map), new PushMessage());
        }            
            break;
        case R.id.bt5:{
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("gcm_key_push_id", "5");
            map.put("title", "首頁");
            map.put("content", "首頁");
            // bt5 to bt10 send only id, title, content and type, with title equal to content and
            // type equal to the button number.
            map.put("type", 5);
            NotificationHelper.handlePush(this, new HashMap<String, Object>(map), new PushMessage());
        }            
            break;
        case R.id.bt6:{
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("gcm_key_push_id", "6");
            map.put("title", "個人頁");
            map.put("content", "個人頁");
            map.put("type", 6);
            NotificationHelper.handlePush(this, new HashMap<String, Object>(map), new PushMessage());
        }            
            break;
        case R.id.bt7:{
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("gcm_key_push_id", "7");
            map.put("title", "任務列表頁");
            map.put("content", "任務列表頁");
            map.put("type", 7);
            NotificationHelper.handlePush(this, new HashMap<String, Object>(map), new PushMessage());
        }            
            break;
        case R.id.bt8:{
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("gcm_key_push_id", "8");
            map.put("title", "提現頁");
            map.put("content", "提現頁");
            map.put("type", 8);
            NotificationHelper.handlePush(this, new HashMap<String, Object>(map), new PushMessage());
        }            
            break;
        case R.id.bt9:{
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("gcm_key_push_id", "9");
            map.put("title", "直播推流頁");
            map.put("content", "直播推流頁");
            map.put("type", 9);
            NotificationHelper.handlePush(this, new HashMap<String, Object>(map), new PushMessage());
        }            
            break;
        case R.id.bt10:{
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("gcm_key_push_id", "10");
            map.put("title", "推薦播主列表頁");
            map.put("content", "推薦播主列表頁");
            map.put("type", 10);
            NotificationHelper.handlePush(this, new HashMap<String, Object>(map), new PushMessage());
        }            
            break;
        case R.id.bt11:{
            //直播
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("gcm_key_push_id", "11");
            map.put("title", "直播1");
            map.put("content", "直播1");
            map.put("type", 2);
            // bt11 to bt14 all reuse push id "11" and type 2 and differ only in title and content;
            // they put the video id under gcm_key_vid as the Integer 10, not under vid as a String
            // like bt1 and bt2.
            map.put("gcm_key_vid", 10);
            NotificationHelper.handlePush(this, new HashMap<String, Object>(map), new PushMessage());
        }            
            break;
        case R.id.bt12:{
            //直播
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("gcm_key_push_id", "11");
            map.put("title", "直播2");
            map.put("content", "直播2");
            map.put("type", 2);
            map.put("gcm_key_vid", 10);
            NotificationHelper.handlePush(this, new HashMap<String, Object>(map), new PushMessage());
        }            
            break;
        case R.id.bt13:{
            //直播
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("gcm_key_push_id", "11");
            map.put("title", "直播3");
            map.put("content", "直播3");
            map.put("type", 2);
            map.put("gcm_key_vid", 10);
            NotificationHelper.handlePush(this, new HashMap<String, Object>(map), new PushMessage());
        }            
            break;
        case R.id.bt14:{
            //直播
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("gcm_key_push_id", "11");
            map.put("title", "直播4");
            map.put("content", "直播4");
            map.put("type", 2);
            map.put("gcm_key_vid", 10);
            NotificationHelper.handlePush(this, new HashMap<String, Object>(map), new PushMessage());
        }            
            break;

    default:
        break;
    }
    }
}
