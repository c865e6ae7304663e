/*
 * Shows a self-scrolling banner of items, each tagged with a custom type, and keeps at most one
 * item per type. addBannerItem skips a type already present, removeBannerItem drops it and
 * hasBannerItem tests for it; add and remove rebind the banner after a change. A click acts by
 * type: 2 opens the boost list, 1 opens the discover screen, and 7 and 8 go to commonInfo calls;
 * each click is also reported. Showing an item reports an impression, and types 7 and 8 are
 * reported at most once per key through a shared set.
 */
package com.app.live.discover.view;

import app.bean.PagedList;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.KeyedValueHelpers;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.letter.view.ui.StreamReportCallback;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.boost.view.BoostListActivity;
import com.app.live.discover.DiscoverActivity;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountHelper;
import com.app.util.ActionReporter;
import com.app.util.base.DualTracerImpl;
import com.app.util.base.TrackedKeys;
import com.app.widget.banner.OnItemShowListener;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.tasksystem.banner.BannerItemData;

import app.AppGlobals;

import java.util.ArrayList;
import java.util.HashSet;

public class RecommendOrBoostView extends FrameLayout {
    /**
     * No click or show branch handles type 0, so an item of this type neither opens anything nor
     * reports.
     */
    public static final int defaultType = 0;
    public final RecyclerViewBanner banner;
    /**
     * data stays null until the first addBannerItem. Clicks, impressions and the three list
     * methods all read this one list.
     */
    public final BannerData bannerData = new BannerData();
    public final Context context;

    public RecommendOrBoostView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.recommend_boost_layout, this);
        this.banner = findViewById(R.id.rv_banner);
        this.banner.setPlaying(true);
        this.banner.setIndicatorInterval(7000);
        this.banner.setBannerClickListener(new RecyclerViewBanner.BannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                // The size check drops stale positions: with two items, a click at position 2 is
                // ignored.
                if (RecommendOrBoostView.this.bannerData.data != null && RecommendOrBoostView.this.bannerData.data.size() > position) {
                    BannerItemData item = RecommendOrBoostView.this.bannerData.data.get(position);
                    if (item == null) {
                        return;
                    }
                    int type = item.getCustomType();

                    // Other types fall through every branch and the click does nothing.
                    if (type == 2) {
                        Context target = RecommendOrBoostView.this.context;
                        int entryType = BoostListActivity.INITIAL_STATE;
                        if (target != null) {
                            target.startActivity(BaseActivity.createIntent(target, BoostListActivity.class, (byte) 0));
                        }
                        ActionReporter.reportCode(1419);
                    } else if (type == 1) {
                        Context target = RecommendOrBoostView.this.context;
                        String entrySource = DiscoverActivity.TRACK_SOURCE;
                        if (target != null) {
                            target.startActivity(BaseActivity.createIntent(target, DiscoverActivity.class, (byte) 0));
                        }
                        ActionReporter.reportCode(1430);
                        AccountHelper.saveAccountLog(119, "", "", 0, (byte) 0, (short) 0, "", (byte) 101, 0, (byte) 2, false);
                    } else if (type == 7) {
                        AppGlobals.commonInfo.openCalvaTraGoldVipAct(RecommendOrBoostView.this.context, Boolean.FALSE);
                        RecommendOrBoostView.this.reportBannerClick(
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    } else if (type == 8) {
                        AppGlobals.commonInfo.jump2ChatCallList(RecommendOrBoostView.this.context);
                        RecommendOrBoostView.this.reportBannerClick(
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                }
            }
        });
        this.banner.setBannerItemShowListener(new OnItemShowListener() {
            @Override
            public void ItemShowListener(int position, int realPosition) {
                // The list is indexed with realPosition, not position, so banner positions that
                // differ from list indexes still map to the right item.
                if (RecommendOrBoostView.this.bannerData.data != null && realPosition < RecommendOrBoostView.this.bannerData.data.size()) {
                    // Type 1 impressions are reported every time the item is shown, with no
                    // once-only check.
                    if (RecommendOrBoostView.this.bannerData.data.get(realPosition).getCustomType() == 1) {
                        ActionReporter.reportCode(1429);
                        AccountHelper.saveAccountLog(119, "", "", 0, (byte) 0, (short) 0, "", (byte) 101, 0, (byte) 1, false);
                    }

                    // Types 7 and 8 go through reportBannerShowOnce, so each key is reported only
                    // once.
                    if (RecommendOrBoostView.this.bannerData.data.get(realPosition).getCustomType() == 7) {
                        RecommendOrBoostView.this.reportBannerShowOnce(
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }

                    if (RecommendOrBoostView.this.bannerData.data.get(realPosition).getCustomType() == 8) {
                        RecommendOrBoostView.this.reportBannerShowOnce(
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                }

            }
        });
    }

    /**
     * Reports every click immediately: the tracer gets two fixed parameters, then the type and
     * content passed in.
     */
    private void reportBannerClick(String type, String content) {
        DualTracerImpl liveDualTracer = com.vk.sdk.api.model.b.c("", "", KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""));
        String firstValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), liveDualTracer, firstValue);
        String secondValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), liveDualTracer, secondValue);
        com.vk.sdk.api.model.b.o("", "", StringDecryptor.decrypt("", ""), liveDualTracer, type);
        liveDualTracer.addParam(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), content);
        liveDualTracer.report();
    }

    /**
     * TrackedKeys.keys is a static set, so once a key is added, later calls with that key from any
     * caller report nothing until something removes it.
     */
    private void reportBannerShowOnce(String key, String type, String businesspath) {
        String eventName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StreamReportCallback streamReportCallback = new StreamReportCallback(type, businesspath, 1);
        HashSet shownKeys = TrackedKeys.keys;

        if (!shownKeys.contains(key)) {
            shownKeys.add(key);
            DualTracerImpl liveDualTracer = DualTracerImpl.createSensorsOnly(eventName);
            streamReportCallback.onReport(liveDualTracer);
        }
    }

    /**
     * If an item of this type already exists, the method returns without replacing it, so the new
     * discoverBanner is ignored. Call removeBannerItem first to swap one in; adding type 1 twice
     * keeps the first item.
     */
    public final void addBannerItem(PagedList discoverBanner, int type) {
        if (this.bannerData.data == null) {
            this.bannerData.data = new ArrayList();
        } else {
            for (int i = 0; i < this.bannerData.data.size(); ++i) {
                if (this.bannerData.data.get(i).getCustomType() == type) {
                    return;
                }
            }
        }

        BannerItemData bannerItemData = BannerItemData.convertToBannerItemData(discoverBanner);
        bannerItemData.setCustomType(type);
        // The source list is kept on the item as object.
        bannerItemData.object = discoverBanner;
        this.bannerData.data.add(bannerItemData);
        this.banner.setBannerData(this.bannerData);
        this.banner.refreshAdapter();
    }

    /**
     * Removes only the first match, which is enough because addBannerItem keeps types unique; the
     * banner is rebound only when something was removed.
     */
    public final void removeBannerItem(int type) {
        if (this.bannerData.data != null && this.banner != null) {
            for (int i = 0; i < this.bannerData.data.size(); ++i) {
                if (this.bannerData.data.get(i).getCustomType() == type) {
                    this.bannerData.data.remove(i);
                    this.banner.setBannerData(this.bannerData);
                    this.banner.refreshAdapter();
                    return;
                }
            }
        }

    }

    /**
     * Returns false while no item has ever been added, since the list is still null.
     */
    public final boolean hasBannerItem(int type) {
        if (this.bannerData.data != null && this.banner != null) {
            for (int i = 0; i < this.bannerData.data.size(); ++i) {
                if (this.bannerData.data.get(i).getCustomType() == type) {
                    return true;
                }
            }
        }

        return false;
    }
}
