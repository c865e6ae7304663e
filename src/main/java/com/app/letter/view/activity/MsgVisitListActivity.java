/*
 * Shows either a visitor-history or a share-history list inside one MsgVisitListFra, picked by a
 * PageType. The launching intent carries the PageType, which sets the title and is passed on to
 * the fragment under the same key. onCreate fails at once if that extra is missing. The back image
 * closes the screen, and menu selections are reported to the analytics helper.
 */
package com.app.letter.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.letter.view.fragment.MsgVisitListFra;
import com.app.live.StringPart;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$menu;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.util.immersive.ImmersionStatusUtils;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MsgVisitListActivity extends BaseActivity {
    /**
     * Read from the launching intent in onCreate, so it is null until onCreate runs.
     */
    public MsgVisitListFra.PageType pageType;


    /**
     * One key serves both the intent extra and the fragment argument bundle, so the launcher,
     * onCreate and the fragment must all use it.
     */
    public static final String EXTRA_PAGE_TYPE = StringDecoder.decode(StringPart.combine("",
            ""), StringPart.combine("", ""));

    /**
     * Opens the share-history page; a visitor page needs an intent carrying PageType.VISIT under
     * the same key.
     */
    public static void startShare(Activity context) {
        Intent intent = new Intent(context, MsgVisitListActivity.class);
        intent.putExtra(EXTRA_PAGE_TYPE, MsgVisitListFra.PageType.SHARE);
        context.startActivity(intent);
    }
    @Override
public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.activity_msg_visit);
        ImmersionStatusUtils.setStatusBarColorAutoLight(Color.WHITE,this);

        Intent in = getIntent();
        // A missing extra gives null here, which the next check turns into an
        // IllegalArgumentException.
        pageType = (MsgVisitListFra.PageType) in.getSerializableExtra(EXTRA_PAGE_TYPE);
        if (pageType == null) {
            throw new IllegalArgumentException(StringDecoder.decode(StringPart.combine("",
                    ""), StringPart.combine("", "")));
        }
        findViewById(R$id.img_left).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                // The click is still tracked after finish, because finish only asks for the
                // activity to close.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        LMTextView lmTextView = (LMTextView) findViewById(R$id.title_left);
        lmTextView.setVisibility(View.VISIBLE);
        // Any value other than VISIT or SHARE leaves the layout's own title text in place.
        if(pageType == MsgVisitListFra.PageType.VISIT){
            lmTextView.setText(R$string.msg_visitor_history);
        }else if(pageType == MsgVisitListFra.PageType.SHARE){
            lmTextView.setText(R$string.msg_share_history);
        }


        MsgVisitListFra fragment = new MsgVisitListFra();
        Bundle b = new Bundle();
        // Every value other than VISIT reaches the fragment as SHARE.
        if(pageType == MsgVisitListFra.PageType.VISIT){
            b.putSerializable(EXTRA_PAGE_TYPE, MsgVisitListFra.PageType.VISIT);
        }else{
            b.putSerializable(EXTRA_PAGE_TYPE, MsgVisitListFra.PageType.SHARE);
        }

        fragment.setArguments(b);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R$id.content, fragment, StringDecoder.decode(StringPart.combine("", ""),
                StringPart.combine("", "")));
        // Commits even after state has been saved; Android may then drop the transaction, where a
        // plain commit would throw.
        ft.commitAllowingStateLoss();

    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R$menu.menu_favor, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R$id.action_settings) {
            // The settings item is handled here, so super is skipped; both paths still report the
            // item to analytics.
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }
        boolean b = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return b;
    }
}
