/*
 * Shows the images of one folder in a four-column grid and lets the user pick them, with the picks
 * kept in the shared SeenUrlTracker list that the grid adapter uses as its selection. The folder's
 * images arrive through the Handler callback as message 11, and that message also empties the
 * selection. The send button shows the count, the preview button opens PreviewImageActivity under
 * request 10, and confirming either returns the list as a result or posts an ImageFolderBean so
 * the registered picker screens close. When the position value is 10, a paid-message bar shows the
 * user's stored price and opens a dialog to change it.
 */
package com.app.letter.Gallery.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.app.chatview.R;
import com.app.common.resource.ResourceManager;
import com.app.crash.CrashPrefs;
import com.app.letter.Gallery.adapter.ImageGridApter;
import com.app.letter.Gallery.bean.ImageFolderBean;
import com.app.letter.Gallery.utils.ImageUtils;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.LMCommonImageView;
import com.app.view.WrapContentGridManager;
import com.component.view.textview.LMAppCompatTextView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import crypto.KeyDecryptor;
import app.dispatch2.ResultRouter;
import app.AppGlobals;
import app.imageload.FadeInImageCallback;
import app.imageload.SeenUrlTracker;
import app.ui.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Observable;
import java.util.Observer;

public class ImageSelectActivity extends AppCompatActivity implements Handler.Callback, View.OnClickListener
        , OnItemClickListener, Observer {
    /**
     * 图片列表
     */
    public final ArrayList imageList = new ArrayList();
    public Handler handler;
    public LMTextView sendButton;
    /**
     * 选择器适配器
     */
    public ImageGridApter gridAdapter;
    /**
     * 是否单选
     */
    public boolean finishOnPick;
    /**
     * 是否通过setResult返回选中图片
     */
    public boolean returnOnConfirm = false;

    public static final String positionKey = KeyDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Comes from the positionKey extra. A value of 10 turns the paid bar on, and the value is also
     * passed to the preview as EXTRA_CHAT_TYPE.
     */
    public int currentPosition = 0;

    public LinearLayoutCompat paidLayout;
    public LMAppCompatTextView paidButton;
    public LMCommonImageView paidArrow;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Refreshes before the result check, because the preview works on the same shared
        // selection and may change it whatever result code it returns.
        gridAdapter.notifyDataSetChanged();
        updateSendButton();
        if(resultCode == RESULT_OK && requestCode == 10){
            // The preview's list is forwarded and the screen closes only when this screen must
            // return its picks; otherwise it stays open.
            if(returnOnConfirm){
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra(KeyDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), data.getParcelableArrayListExtra(KeyDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                setResult(RESULT_OK, intent);
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The stored price is keyed by the current user id and reads as 0 when nothing is saved.
        // It is read again on each resume so a changed value shows on return.
        updatePaidLayout(CrashPrefs.getInstance(AppGlobals.application).getIntDefaultZero(AccountManager2.instance.getUserId()));
    }

    public void onEventMainThread(ImageFolderBean event) {
        finish();
    }

    @Override
    public final void update(Observable o, Object arg) {
        // Observer callback: does the same refresh as after the preview returns.
        gridAdapter.notifyDataSetChanged();
        updateSendButton();
    }

    @Override
    public final void onDestroy() {
        // Unregisters from the bus before super, pairing with the register at the end of onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_gridview_main);
        ImmersionStatusUtils.setStatusBarColorAutoLight(Color.WHITE, this);
        handler = new Handler(this);
        finishOnPick = getIntent().getBooleanExtra(KeyDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
        returnOnConfirm = getIntent().getBooleanExtra(KeyDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);

        currentPosition = getIntent().getIntExtra(positionKey, 0);

        RecyclerView gridView = (RecyclerView) findViewById(R.id.lv_photo_folder);
        gridView.setLayoutManager(new WrapContentGridManager(this, 4));
        gridView.setItemAnimator(new DefaultItemAnimator());
        gridView.setHasFixedSize(false);

        gridAdapter = new ImageGridApter(ImageSelectActivity.this, imageList);
        gridAdapter.singleSelect = finishOnPick;
        // The selection limit defaults to 9 when the extra is absent.
        gridAdapter.maxCount = getIntent().getIntExtra(KeyDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 9);
        new FadeInImageCallback();
        // The adapter gets the shared list itself, so changes it makes to selectedImages land
        // where onClick and FolderListActivity read them.
        gridAdapter.selectedImages = (ArrayList) SeenUrlTracker.getInstance().seenUrls;
        gridAdapter.position = currentPosition;
        gridAdapter.onItemClickListener = this;

        gridView.setAdapter(gridAdapter);
        sendButton = (LMTextView) findViewById(R.id.tv_photo_ok);
        // The initial label uses the count already in the shared list; updateSendButton keeps it
        // current afterwards.
        sendButton.setAppText(String.format(ResourceManager.getInstance().getString(R.string.letter_chat_send_format),gridAdapter.selectedImages.size()));
        findViewById(R.id.tv_photo_scan).setOnClickListener(this);

        paidLayout = findViewById(R.id.ll_paid_layout);
        paidButton = findViewById(R.id.tv_paid_btn);
        paidArrow = findViewById(R.id.iv_paid_arrow);
        sendButton.setOnClickListener(this);
        paidLayout.setOnClickListener(this);
        findViewById(R.id.img_left).setOnClickListener(this);
        LMTextView title_left = findViewById(R.id.title_left);
        title_left.setText(ResourceManager.getInstance().getString(R.string.photo_select));
        findViewById(R.id.title_cancel).setVisibility(View.GONE);
        // The operation bar is hidden in single-pick mode, where a tap finishes the screen at
        // once.
        findViewById(R.id.ll_photo_operation).setVisibility(finishOnPick ? View.GONE : View.VISIBLE);

        // The paid views are bound just above, so the null guard in updatePaidLayout passes here.
        updatePaidLayout(CrashPrefs.getInstance(AppGlobals.application).getIntDefaultZero(AccountManager2.instance.getUserId()));

        String string =getIntent().getStringExtra(KeyDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // the chosen folder's pictures (FolderListActivity hands its key): loadFolderImages answers 11, which handleMessage lists
        ImageUtils.loadFolderImages(handler, string);
        EventBus.getDefault().register(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.tv_photo_scan) {
            // The preview opens only when something is picked; with an empty selection the click
            // is only tracked.
            if (gridAdapter.selectedImages.size() > 0) {
                Intent intent = new Intent(ImageSelectActivity.this, PreviewImageActivity.class);
                intent.putExtra(KeyDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
                intent.putExtra(KeyDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), returnOnConfirm);
                intent.putExtra(PreviewImageActivity.EXTRA_CHAT_TYPE, currentPosition);
                startActivityForResult(intent, 10);
                overridePendingTransition(R.anim.common_scale_small_to_large, 0);
            }
        } else if (view.getId() == R.id.tv_photo_ok) {
            // Sending needs at least one pick; with none, nothing happens apart from tracking.
            if (((ArrayList) SeenUrlTracker.getInstance().seenUrls).size() > 0) {
                if (returnOnConfirm) {
                    Intent intent = new Intent();
                    ArrayList ls = (ArrayList) SeenUrlTracker.getInstance().seenUrls;
                    // The result carries the shared list object itself, not a copy.
                    intent.putParcelableArrayListExtra(KeyDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ls);
                    setResult(RESULT_OK, intent);
                } else {
                    // Otherwise an ImageFolderBean goes on the bus, and each registered screen's
                    // onEventMainThread finishes it, this one included.
                    ImageFolderBean bean = new ImageFolderBean();
                    bean.selected = false;
                    EventBus.getDefault().post(bean);
                }
                finish();
            }
        } else if (view.getId() == R.id.img_left) {
            finish();
        } else if (view.getId() == R.id.ll_paid_layout) {
            // Opens the payment amount dialog with a ResultRouter for this activity and code 9.
            AppGlobals.commonInfo.showSetMessagePaymentAmountDialog(getSupportFragmentManager()
                , new ResultRouter(ImageSelectActivity.this, 9));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Does nothing until the paid views are bound. Example: with position 10 and pay 50, the
     * button reads "50 " plus the suffix text, in white on the filled background. With pay 0 or
     * below, it shows the set-price text in dark on the default background. Any position other
     * than 10 hides the bar.
     */
    public final void updatePaidLayout(int pay){
        if(paidLayout != null && paidButton != null){
            if(currentPosition != 10){
                paidLayout.setVisibility(View.GONE);
                return;
            }
            if(pay <= 0){
                paidButton.setAppText(ResourceManager.getInstance().getString(R.string.string_message_payment_amount_set_price));
                paidButton.setTextColor(ResourceManager.getInstance().getColor(R.color.color_black_333333));
                paidArrow.setImageResId(R.drawable.icon_paid_message_set_price_arrow_black);
                paidLayout.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_confirm_default_payment_layout));
            }else{
                paidButton.setAppText(pay + " " + ResourceManager.getInstance().getString(R.string.string_message_payment_set_amount_suffix));
                paidButton.setTextColor(ResourceManager.getInstance().getColor(R.color.white));
                paidArrow.setImageResId(R.drawable.icon_paid_message_set_price_arrow_white);
                paidLayout.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_confirm_payment_layout));
            }

            paidLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onItemClick(View v, int position) {
        //点击事件
        if (finishOnPick) {
            // In single-pick mode the result is RESULT_OK with no data, and the screen closes.
            setResult(RESULT_OK);
            finish();
        } else {
            updateSendButton();
        }
    }

    public final void updateSendButton() {
        // Example: with 0 picks the button gets the grey background; with 3 picks it gets the
        // styled background, and the format string receives 3.
        if (gridAdapter.selectedImages.size() == 0) {
            sendButton.setBackgroundResource(R.drawable.bg_rect_b5b5b5);
        } else {
            sendButton.setBackgroundResource(R.drawable.bg_rect_style);
        }
        sendButton.setAppText(ResourceManager.getInstance().formatString(R.string.letter_chat_send_format, gridAdapter.selectedImages.size()));
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 11:
                // The selection is emptied on every load, so picks seeded by the caller are
                // dropped once the folder's images arrive; the button is updated to match.
                gridAdapter.selectedImages.clear();
                updateSendButton();
                // imageList is final and held by the adapter, so it is refilled in place.
                imageList.clear();
                imageList.addAll((Collection) msg.obj);
                gridAdapter.notifyDataSetChanged();
                break;
        }
        // Returning false lets the Handler's own handleMessage run too, which does nothing for a
        // plain Handler.
        return false;
    }

}
