/*
 * Adapter that draws one row per social account, split on bind status into a connected layout and
 * an unconnected layout. Connected rows show the account id, a private marker, a settings button
 * that opens ApplyConnectHelper, and a row click that opens the account link. Unconnected rows
 * start a connector on tap and report it by type. All rows share one connector field that
 * createConnector overwrites on each use, and the listener set through setListener goes only into
 * connectors built after it is set. The constructor removes an entry from the caller's list.
 */
package com.app.user.account.social.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.user.account.AccountManager2;
import shared.base.app.user.social.connector.SnsConnector;
import shared.base.app.user.social.connector.email.EmailConnector;
import shared.base.app.user.social.connector.facebook.FacebookConnector;
import shared.base.app.user.social.connector.instagram.InstagramConnector;
import shared.base.app.user.social.connector.phone.PhoneConnector;
import shared.base.app.user.social.connector.twitter.TwitterConnector;
import shared.base.app.user.social.connector.youtube.YouTubeConnector;
import shared.base.app.user.social.ui.helper.ApplyConnectHelper;
import base.app.util.common.AsyncResultCallback;
import com.cmcm.live.utils.DimenUtils;
import base.app.util.context.AppContextHolder;

import com.app.live.activity.classload.BaseActivity;
import com.app.notification.ActivityAct;
import com.app.user.account.social.view.BO.SnsAccountBO;
import com.cmcm.live.R;

import java.util.List;
import com.app.user.account.social.presenter.util.SocialConst$SnsName;

public class SnsConnectAdapter extends BaseAdapter {
    public Activity activity = null;
    /**
     * Passed into each connector and helper when it is created, so it must be set before rows are
     * tapped.
     */
    public AsyncResultCallback listener = null;
    /**
     * Holds the most recently built connector for all rows; only a YouTube connector is kept and
     * reused by createConnector.
     */
    public SnsConnector connector;
    public List<SnsAccountBO> accounts = null;
    /**
     * One timestamp for the whole adapter, so the tap debounce spans different rows, not just
     * repeats on one row.
     */
    public long lastClickTime;

    /**
     * Removes from the caller's own list, not a copy. The return after the removal drops at most
     * one entry, e.g. [Facebook, YouTube, YouTube] becomes [Facebook, YouTube]. The match uses the
     * constant's name() result and is case-sensitive, while the other checks here use its name
     * field and ignore case.
     */
    public SnsConnectAdapter(@NonNull Activity activity, @NonNull List<SnsAccountBO> accounts, int eventType) {
        this.activity = activity;
        this.accounts = accounts;
        if (accounts != null) {
            // drop the first YouTube entry from the list
            for (int loop = 0; loop < accounts.size(); loop++) {
                SnsAccountBO accountBO = accounts.get(loop);
                if (accountBO != null && TextUtils.equals(accountBO.getSnsName(), SocialConst$SnsName.YouTube.name())) {
                    accounts.remove(loop);
                    return;
                }
            }
        }
    }

    public int getCount() {
        if (this.accounts != null) {
            return this.accounts.size();
        }
        return 0;
    }

    public Object getItem(int position) {
        if (this.accounts != null) {
            return this.accounts.get(position);
        }
        return null;
    }

    /**
     * The position is the id, so ids follow position and change when the list changes.
     */
    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * Uses the view-holder pattern: new rows are inflated and their views cached in the tag, and
     * recycled rows reuse them. Because of that, every visibility is set again on each bind so
     * nothing carries over from a previous row.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final SnsAccountBO account = (SnsAccountBO) this.accounts.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(this.activity).inflate(R.layout.item_list_sns_connect, null);
            // Inflating with a null parent drops the root's layout params, so full width (-1) and
            // a fixed 56dp height are set here.
            convertView.setLayoutParams(new AbsListView.LayoutParams(-1, DimenUtils.dp2px(56.0f)));
            holder = new ViewHolder();
            holder.accountInfoLayout = (ViewGroup) convertView.findViewById(R.id.layout_account_info);
            holder.privateLayout = (ViewGroup) convertView.findViewById(R.id.layout_private);
            holder.snsLogoImage = (ImageView) convertView.findViewById(R.id.img_sns_logo);
            holder.settingImage = (ImageView) convertView.findViewById(R.id.img_setting);
            holder.snsNameText = (TextView) convertView.findViewById(R.id.txt_sns);
            holder.accountIdText = (TextView) convertView.findViewById(R.id.txt_account_id);
            holder.freeGoldDisText = (TextView) convertView.findViewById(R.id.free_gold_dis);
            holder.connectText = (TextView) convertView.findViewById(R.id.txt_connect);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only a bind status of "1" gets the connected layout and connected logo; any other value,
        // including "3", takes the unconnected branch.
        if (account.getBindStatus().equals("1")) {
            holder.snsLogoImage.setImageResource(getLogoRes(account, true));
            String snsName = account.getSnsName();
            // Only the phone entry gets a localized label; other names are shown as they come.
            holder.snsNameText.setText(!TextUtils.isEmpty(snsName) && SocialConst$SnsName.Phone.name.equalsIgnoreCase(snsName)
                    ? AppContextHolder.appContext.getString(R.string.sns_connect_phone) : snsName);
            holder.accountInfoLayout.setVisibility(View.VISIBLE);
            holder.accountIdText.setText(account.getAccountId());
            holder.connectText.setVisibility(View.GONE);
            // A private status of "2" shows the private marker; any other value hides it.
            if (account.getPrivateStatus().equals("2")) {
                holder.privateLayout.setVisibility(View.VISIBLE);
            } else {
                holder.privateLayout.setVisibility(View.GONE);
            }
            // The settings button is hidden only when the current account's info type is 104 and
            // this row is the phone entry.
            if (AccountManager2.instance.getCurrentAccount().info.type == 104 && account.getSnsName().equalsIgnoreCase(SocialConst$SnsName.Phone.name)) {
                holder.settingImage.setVisibility(View.GONE);
            } else {
                holder.settingImage.setVisibility(View.VISIBLE);
                // Set again on each bind because the row is recycled; the new listener captures
                // this row's account and position.
                holder.settingImage.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        createConnector(account);
                        SnsAccountBO bo = (SnsAccountBO) accounts.get(position);
                        new ApplyConnectHelper(activity, bo, connector, listener, false);
                    }
                });
            }
            // Opens the link only if it is non-empty, using the sns name as the page title.
            convertView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String link = ((SnsAccountBO) accounts.get(position)).getLink();
                    if (!TextUtils.isEmpty(link)) {
                        ActivityAct.startWithTitle(activity, link, ((SnsAccountBO) accounts.get(position)).getSnsName());
                    }
                }
            });
            // Recycled rows may come from an unconnected phone row where this hint was visible.
            holder.freeGoldDisText.setVisibility(View.GONE);
        } else {
            // Unconnected Facebook, phone and email rows still show the info area with the unbound
            // text; other services hide it.
            if (account.getSnsName().equalsIgnoreCase(SocialConst$SnsName.Facebook.name)
                    || account.getSnsName().equalsIgnoreCase(SocialConst$SnsName.Phone.name)
                    || account.getSnsName().equalsIgnoreCase(SocialConst$SnsName.Email.name)) {
                holder.accountInfoLayout.setVisibility(View.VISIBLE);
                holder.privateLayout.setVisibility(View.GONE);
                holder.accountIdText.setText(AppContextHolder.appContext.getResources().getString(R.string.account_private_UnBind));
            } else {
                holder.accountInfoLayout.setVisibility(View.GONE);
            }
            holder.snsLogoImage.setImageResource(getLogoRes(account, false));
            holder.snsNameText.setText(account.getSnsName());
            // The hint text is set only for phone rows and shown only when the status is "3"; the
            // check below hides it on every other service.
            if (account.getSnsName().equalsIgnoreCase(SocialConst$SnsName.Phone.name)) {
                if (account.getBindStatus().equals("3")) {
                    holder.freeGoldDisText.setVisibility(View.VISIBLE);
                } else {
                    holder.freeGoldDisText.setVisibility(View.GONE);
                }
                holder.freeGoldDisText.setText(AppContextHolder.appContext.getResources().getString(R.string.reconnect_hint));
            }
            if (!account.getSnsName().equalsIgnoreCase(SocialConst$SnsName.Phone.name)) {
                holder.freeGoldDisText.setVisibility(View.GONE);
            }
            // Unconnected rows show the connect label and never the settings button.
            holder.connectText.setVisibility(View.VISIBLE);
            holder.settingImage.setVisibility(View.GONE);
            convertView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // ignore repeated taps within 500 ms
                    long currentTime = System.currentTimeMillis();
                    long lastTime = lastClickTime;
                    lastClickTime = currentTime;
                    // The time is stored even when a tap is ignored. With taps at 1000, 1300 and
                    // 1900 ms, the 1300 tap is dropped (300 < 500) and the 1900 tap passes (600
                    // since 1300). Taps kept 400 ms apart are all ignored after the first.
                    if (currentTime - lastTime < 500) {
                        return;
                    }
                    // Replaces the shared connector for this account's service; connect() runs
                    // before the report.
                    createConnector(account);
                    if (connector != null) {
                        connector.connect();
                        // The first report argument depends on the connector type (Twitter 1,
                        // YouTube 2, Instagram 3, Facebook 4, Phone 5), and the second is always
                        // 3.
                        if (connector instanceof TwitterConnector) {
                            SnsConnector.report(1, 3);
                        } else if (connector instanceof YouTubeConnector) {
                            SnsConnector.report(2, 3);
                        } else if (connector instanceof InstagramConnector) {
                            SnsConnector.report(3, 3);
                        } else if (connector instanceof FacebookConnector) {
                            SnsConnector.report(4, 3);
                        } else if (connector instanceof PhoneConnector) {
                            SnsConnector.report(5, 3);
                        } else if (connector instanceof EmailConnector) {
                            // email connections are not reported
                        }
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * Matches names exactly, unlike createConnector, which ignores case. Any name other than the
     * six known ones returns the connected Instagram icon whatever the value of sync. The
     * connected Twitter icon is share_twitter_press.
     */
    public final int getLogoRes(SnsAccountBO account, boolean sync) {
        if (TextUtils.equals(account.getSnsName(), SocialConst$SnsName.Instagram.name)) {
            if (sync) {
                return R.drawable.ic_sns_instagram_connected;
            }
            return R.drawable.ic_sns_instagram_disconnected;
        } else if (TextUtils.equals(account.getSnsName(), SocialConst$SnsName.Twitter.name)) {
            if (sync) {
                return R.drawable.share_twitter_press;
            }
            return R.drawable.ic_sns_twitter_disconnected;
        } else if (TextUtils.equals(account.getSnsName(), SocialConst$SnsName.YouTube.name)) {
            if (sync) {
                return R.drawable.ic_sns_youtube;
            }
            return R.drawable.ic_sns_youtube_disconnected;
        } else if (TextUtils.equals(account.getSnsName(), SocialConst$SnsName.Facebook.name)) {
            if (sync) {
                return R.drawable.ic_sns_fb_connected;
            }
            return R.drawable.ic_sns_fb_disconnected;
        } else if (TextUtils.equals(account.getSnsName(), SocialConst$SnsName.Email.name)) {
            if (sync) {
                return R.drawable.ic_email_connected;
            }
            return R.drawable.ic_email_unconnected;
        } else if (!TextUtils.equals(account.getSnsName(), SocialConst$SnsName.Phone.name)) {
            return R.drawable.ic_sns_instagram_connected;
        } else {
            if (sync) {
                return R.drawable.ic_phone_connected;
            }
            return R.drawable.ic_phone_disconnected;
        }
    }

    /**
     * Connectors that already exist keep the old listener; only connectors built after this call
     * get the new one.
     */
    public void setListener(AsyncResultCallback listener) {
        this.listener = listener;
    }

    /**
     * Builds a new connector on every call except for YouTube, where an existing YouTubeConnector
     * is kept. The YouTube case casts the activity, so YouTube rows need a BaseActivity host.
     * Facebook gets an extra argument of 1, and email gets no listener.
     */
    public final void createConnector(SnsAccountBO account) {
        if (account.getSnsName().equalsIgnoreCase(SocialConst$SnsName.Instagram.name)) {
            this.connector = new InstagramConnector(this.activity, this.listener);
        } else if (account.getSnsName().equalsIgnoreCase(SocialConst$SnsName.Twitter.name)) {
            this.connector = new TwitterConnector(this.activity, this.listener);
        } else if (account.getSnsName().equalsIgnoreCase(SocialConst$SnsName.YouTube.name)) {
            if (this.connector != null && this.connector instanceof YouTubeConnector) {
                return;
            }
            this.connector = new YouTubeConnector((BaseActivity) this.activity, this.listener);
        } else if (account.getSnsName().equalsIgnoreCase(SocialConst$SnsName.Facebook.name)) {
            this.connector = new FacebookConnector(this.activity, 1, this.listener);
        } else if (account.getSnsName().equalsIgnoreCase(SocialConst$SnsName.Phone.name)) {
            this.connector = new PhoneConnector(this.activity, this.listener);
        } else if (account.getSnsName().equalsIgnoreCase(SocialConst$SnsName.Email.name)) {
            this.connector = new EmailConnector(this.activity);
        }
    }

    /**
     * Caches the row's views in the row tag so getView avoids repeated findViewById lookups on
     * recycled rows.
     */
    public class ViewHolder {
        public ViewGroup accountInfoLayout;
        public ViewGroup privateLayout;
        public ImageView snsLogoImage;
        public ImageView settingImage;
        public TextView snsNameText;
        public TextView freeGoldDisText;
        public TextView accountIdText;
        public TextView connectText;
    }
}
