/*
 * Shows the device's image folders in a vertical list and, on a tap, opens ImageSelectActivity for
 * that folder, passing on the selection limit, the multi-select flag and the position value from
 * its own launch intent. The folders arrive asynchronously through the Handler callback as message
 * 10 and are copied into the list the adapter already holds. The current picks live in the shared
 * SeenUrlTracker list, which onCreate clears and seeds from an intent extra and onDestroy clears
 * again. The picker answers under request code 22 or 23, depending on returnResult, and this
 * activity turns that answer into its own result and finishes.
 */
package com.app.letter.Gallery.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.chatview.R;
import com.app.common.resource.ResourceManager;
import com.app.letter.Gallery.adapter.ImageFolderAdapter;
import com.app.letter.Gallery.bean.ImageFolderBean;
import com.app.letter.Gallery.utils.ImageUtils;
import com.app.live.StringDecryptor;
import com.app.util.PermissionUtil2;
import com.app.util.immersive.ImmersionStatusUtils;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import crypto.KeyDecryptor;
import app.imageload.FadeInImageCallback;
import app.imageload.SeenUrlTracker;
import app.ui.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collection;

public class FolderListActivity extends AppCompatActivity implements Handler.Callback, OnItemClickListener, View.OnClickListener {
    /**
     * Static, so every instance shares it: each onCreate overwrites it with the limit extra, and
     * each folder tap forwards the current value to the picker.
     */
    public static int maxSelectCount = 9;
    /**
     * 保存文件夹信息
     */
    public ArrayList folderList;
    public RecyclerView folderRecyclerView;
    public ImageFolderAdapter folderAdapter;
    /**
     * 多选
     */
    public boolean multiSelect = false;
    public static final String selectModeKey = KeyDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Read from the selectModeKey extra. When true, a tapped folder opens the picker under request
     * 23 and the picker's returned list is forwarded. When false, request 22 is used and the
     * shared selection is copied into the result.
     */
    public boolean returnResult = false;
    public Handler handler;
    public static final String positionKey = KeyDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /** The most photos that may be picked (the letter keyboard passes it; 9 when absent). */
    public static final String EXTRA_LIMIT = KeyDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /** Where the picker was opened from (the broadcaster's AI mode passes 11). */
    public static final String EXTRA_SOURCE = KeyDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Taken from the positionKey extra and passed unchanged to the picker under its own
     * positionKey.
     */
    public int selectedIndex = 0;

    @Override
    public final void onResume() {
        super.onResume();
        // Checked again on every resume, so if media access was withdrawn while the screen was
        // hidden, it closes instead of listing folders.
        if (PermissionUtil2.lacksPermissions(PermissionUtil2.getMediaPermissions())) {
            finish();
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 22) {
                // Reuses the launch intent as the result, so the caller gets its own extras back
                // plus a copy of the shared selection, made before onDestroy clears that list.
                Intent intent = getIntent();
                ArrayList ls = new ArrayList();
                ls.addAll((ArrayList) SeenUrlTracker.getInstance().seenUrls);
                intent.putExtra(KeyDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ls);
                setResult(RESULT_OK, intent);
                finish();
            } else if (requestCode == 23) {
                // In this branch the picker has already built the list, so it is forwarded
                // unchanged in a fresh intent.
                Intent intent = new Intent();
                ArrayList imageItems = data.getParcelableArrayListExtra(KeyDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                intent.putExtra(KeyDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), imageItems);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * The picker posts an ImageFolderBean on the bus when sending without returnOnConfirm;
     * receiving it closes this screen as well, without setting a result.
     */
    public void onEventMainThread(ImageFolderBean event) {
        finish();
    }

    @Override
    public final void onDestroy() {
        // After super, the shared selection is emptied so a later session starts from nothing, and
        // the bus registration made at the end of onCreate is dropped.
        super.onDestroy();
        ((ArrayList) SeenUrlTracker.getInstance().seenUrls).clear();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(this);
        // Must exist before loadFolders below, since the reply fills this list.
        folderList = new ArrayList();

        Intent intent = getIntent();

        maxSelectCount = intent.getIntExtra(EXTRA_LIMIT, 9);
        multiSelect = intent.getBooleanExtra(KeyDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
        returnResult = getIntent().getBooleanExtra(FolderListActivity.selectModeKey, false);
        selectedIndex = getIntent().getIntExtra(positionKey, 0);

        setContentView(R.layout.photo_folder_main);
        ImmersionStatusUtils.setStatusBarColorAutoLight(Color.WHITE, this);
        findViewById(R.id.title_cancel).setVisibility(View.GONE);

        folderRecyclerView = (RecyclerView) findViewById(R.id.lv_photo_folder);
        folderRecyclerView.setItemAnimator(null);
        folderRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(FolderListActivity.this);
        folderRecyclerView.setLayoutManager(layoutManager);

        findViewById(R.id.img_left).setOnClickListener(this);
        LMTextView title_left = findViewById(R.id.title_left);
        title_left.setText(ResourceManager.getInstance().getString(R.string.photo_folder_select));

        // The folders come back through handler as message 10 and are handled in handleMessage.
        ImageUtils.loadFolders(handler);
        // The shared selection is emptied and then seeded with any list passed in, so a caller's
        // earlier picks start in it; with no extra it stays empty.
        ArrayList ls = (ArrayList) getIntent().getSerializableExtra(KeyDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        ((ArrayList) SeenUrlTracker.getInstance().seenUrls).clear();
        if (ls != null) {
            ((ArrayList) SeenUrlTracker.getInstance().seenUrls).addAll(ls);
        }

        // The adapter keeps this same list object, which is why handleMessage refills folderList
        // in place instead of assigning a new list.
        folderAdapter = new ImageFolderAdapter(FolderListActivity.this, folderList);
        new FadeInImageCallback();
        folderRecyclerView.setAdapter(folderAdapter);

        folderAdapter.onItemClickListener = this;
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onItemClick(View v, int position) {
        // The position indexes folderList directly, so it relies on the adapter showing that list
        // in the same order.
        ImageFolderBean bean = (ImageFolderBean) folderList.get(position);
        // The two branches differ only by one extra boolean set to true and by the request code,
        // 23 versus 22, which onActivityResult uses to pick how to build the result.
        if (returnResult) {
            Intent intent = new Intent(FolderListActivity.this, ImageSelectActivity.class);
            intent.putExtra(KeyDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.title);
            intent.putExtra(KeyDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), multiSelect);
            intent.putExtra(KeyDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), maxSelectCount);
            intent.putExtra(KeyDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
            intent.putExtra(ImageSelectActivity.positionKey, selectedIndex);
            startActivityForResult(intent, 23);
        } else {
            Intent intent = new Intent(FolderListActivity.this, ImageSelectActivity.class);
            intent.putExtra(KeyDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.title);
            intent.putExtra(KeyDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), multiSelect);
            intent.putExtra(KeyDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), maxSelectCount);
            intent.putExtra(ImageSelectActivity.positionKey, selectedIndex);
            startActivityForResult(intent, 22);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.img_left) {
            finish();
        }
        // Runs for every click, after the back check.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 10:
                folderList.clear();
                // msg.obj is cast to a Collection, so a message 10 carrying any other object would
                // throw.
                folderList.addAll((Collection) msg.obj);
                folderAdapter.notifyDataSetChanged();
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well, which does nothing for
        // a plain Handler.
        return false;
    }
}
