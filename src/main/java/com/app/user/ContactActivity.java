/*
 * Contact screen with a back button, a title, two rows showing the feedback address and a FAQ row.
 * On creation it fills a tracer with bean fields, sends two reports and flushes them. onClick
 * handles all three rows by view id. The two address rows build an intent from decoded strings
 * carrying the feedback address and start it only if some activity can handle it. The FAQ row
 * opens ActivityAct on a web page. Every row click also reports a click type through
 * reportFeedbackClick: 1, 2 and 3 in row order.
 */
package com.app.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.app.common.resource.ResourceManager;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$menu;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.FeedbackUtils;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import flavor.CommonFlavorHolder;

/**
 * 联系我们
 *
 */
public class ContactActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Address rows; each text is a label, a space and the feedback address.
     */
    public LMTextView contentText;
    public LMTextView eventText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.activity_contact);

        // The back area closes the screen; the tracking call runs after finish.
        findViewById(R$id.left_area).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The title text sits in the left slot, and the center and right title views are hidden.
        LMTextView tv = (LMTextView) findViewById(R$id.title_left);
        tv.setText(R$string.about_contact);
        tv.setVisibility(View.VISIBLE);
        ((LMTextView) findViewById(R$id.title_text)).setVisibility(View.GONE);
        ((LMTextView) findViewById(R$id.title_right)).setVisibility(View.GONE);
        // All three rows share this activity as click handler and are told apart by id in onClick.
        findViewById(R$id.content).setOnClickListener(this);
        findViewById(R$id.event).setOnClickListener(this);
        findViewById(R$id.layout_faq).setOnClickListener(this);
        contentText = (LMTextView) findViewById(R$id.item_about_content_tv);
        eventText = (LMTextView) findViewById(R$id.item_about_event_tv);
        String appTag = FeedbackUtils.appTag;
        contentText.setAppText(ResourceManager.getInstance().getString(R$string.contact_content) + " " + CommonFlavorHolder.commonFlavor.getFeedbackEmail());
        eventText.setAppText(ResourceManager.getInstance().getString(R$string.contact_event) + " " + CommonFlavorHolder.commonFlavor.getFeedbackEmail());
        // Each time the screen is created, a tracer is built, two bean fields are set on it, two
        // reports are sent and the tracer is flushed.
        DualTracerImpl tracer = RendaBexUtils.getPrefs("",
                "", StringDecryptor.decrypt("", ""));
        String c = StringDecoder.decode(com.vk.sdk.api.model.b.g(AccountManager2.instance, tracer,
                StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        "",
                        ""), StringDecryptor.decrypt("", ""));

        BeanHelper.putToBean("",
                "", StringDecryptor.decrypt("", ""), tracer, c);
        // c is reused for the second bean field.
        c = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));

        BeanHelper.putToBean("",
                "", StringDecryptor.decrypt("", ""), tracer, c);
        tracer.report(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), "");
        tracer.report(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), "");
        tracer.flush();

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R$menu.menu_about, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R$id.action_settings) {
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }

        // Any other item goes to the superclass, and it is tracked on this path too.
        boolean result = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return result;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A finishing or destroyed screen or a null view does nothing more than the tracking call.
        if (isFinishing() || isDestroyed() || view == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // One intent serves both address rows; for the FAQ row it stays without data or extras.
        Intent intent = new Intent(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        String appTag = FeedbackUtils.appTag;
        String email = CommonFlavorHolder.commonFlavor.getFeedbackEmail();
        int viewId = view.getId();
        if (viewId == R$id.content) {
            String[] addresses = {email};
            // The data URI is formatted with the feedback address, and the extras carry the
            // address as an array plus a second decoded value.
            intent.setData(Uri.parse(String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), email)));
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), addresses);
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));

            // The click types are 1 for this row, 2 for the event row and 3 for FAQ.
            reportFeedbackClick(1);
        } else if (viewId == R$id.event) {
            String[] eventEmails = {email};
            intent.setData(Uri.parse(String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), email)));
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), eventEmails);
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));

            reportFeedbackClick(2);
        } else if (viewId == R$id.layout_faq) {
            // The FAQ page opens in ActivityAct with the URL prefix, a visible title and bottom
            // type 1.
            String url = ActivityAct.APP_PATH_PREFIX;
            String title = ResourceManager.getInstance().getString(R$string.contact_us_feedback_title);
            Intent intent2 = new Intent(ContactActivity.this, ActivityAct.class);
            intent2.putExtra(ActivityAct.EXTRA_URL, url);
            intent2.putExtra(ActivityAct.EXTRA_HIDE_TITLE, false);
            intent2.putExtra(ActivityAct.EXTRA_TITLE, title);
            intent2.putExtra(ActivityAct.EXTRA_BOTTOM_TYPE, 1);
            startActivity(intent2);

            reportFeedbackClick(3);
        }

        // resolveActivity keeps startActivity from throwing ActivityNotFoundException when nothing
        // handles the intent; the FAQ row also reaches this check with its empty intent.
        if (intent.resolveActivity(getPackageManager()) != null)
            startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Static, so it needs no instance: it sets the same two bean fields as onCreate, adds
     * clickType as an int, sends one report and flushes.
     */
    public static void reportFeedbackClick(int clickType) {
        DualTracerImpl tracer = RendaBexUtils.getPrefs("",
                "", StringDecryptor.decrypt("", ""));
        String c = StringDecoder.decode(com.vk.sdk.api.model.b.g(AccountManager2.instance, tracer,
                StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        "",
                        ""), StringDecryptor.decrypt("", ""));
        BeanHelper.putToBean("", "", StringDecryptor.decrypt("", ""), tracer, c);
        c = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        BeanHelper.putToBean("", "", StringDecryptor.decrypt("", ""), tracer, c);
        RendaBexUtils.putInt("",
                "", StringDecryptor.decrypt("", ""), tracer, clickType);
        tracer.report(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), "");
        tracer.flush();
    }
}
