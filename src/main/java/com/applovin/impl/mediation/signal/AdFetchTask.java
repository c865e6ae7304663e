/*
 * Starts loading each mediated ad entry in a list through the SDK's G() component, scheduling the
 * work on the V() executor. A setting read with key Q picks one of two modes. In sequential mode,
 * one ChainedAdFetchTask is scheduled for the first entry with that entry's af() delay. Each
 * chained task then finds its own position in the shared list when its fetch finishes and
 * schedules the next entry. In parallel mode, one Runnable per entry is queued at once. Throwables
 * escaping the outer run are caught and only logged.
 */
package com.applovin.impl.mediation.signal;

import android.app.Activity;
import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.applovin.impl.mediation.a.f_2;
import com.applovin.impl.sdk.task.a_2;
import com.applovin.impl.sdk.task.o_2;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.v_2;

import java.util.List;

public class AdFetchTask extends a_2
{
    /**
     * The same list instance is handed to every ChainedAdFetchTask, which walks it by indexOf, so
     * its contents must stay fixed while a chain is running.
     */
    private final List<f_2> adList;
    /**
     * May be null; that case is logged at start but still passed through to every fetch.
     */
    private final Activity activity;

    public AdFetchTask(final List<f_2> adSpecList, final Activity activity2, final n sdk)
    {
        super(StringDecryptor.decrypt("", ""), sdk, true);
        this.adList = adSpecList;
        this.activity = activity2;
    }

    public void run()
    {
        try
        {
            // An empty list makes run do nothing, not even logging.
            if (this.adList.size() > 0)
            {
                final boolean isVerboseLoggingEnabled = v_2.a();
                if (isVerboseLoggingEnabled)
                {
                    final v_2 logger = this.d;
                    final String tag = this.c;
                    final StringBuilder sb = new StringBuilder();
                    sb.append(StringDecryptor.decrypt("", ""));
                    sb.append(this.adList.size());
                    sb.append(StringDecryptor.decrypt("", ""));
                    String decrypt;
                    // N().a() only decides whether an extra fragment goes into the verbose
                    // message; it does not affect fetching.
                    if (this.b_3.N().a())
                    {
                        decrypt = StringDecryptor.decrypt("", "");
                    }
                    else
                    {
                        decrypt = "";
                    }
                    sb.append(decrypt);
                    sb.append(StringDecryptor.decrypt("", ""));
                    logger.b(tag, sb.toString());
                }
                // An empty u() gets a value set through c() before any fetch. A non-empty u() only
                // produces a log line containing it, and only when f() is false.
                if (!TextUtils.isEmpty(this.b_3.u()))
                {
                    if (!this.b_3.f())
                    {
                        v_2.i(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + this.b_3.u());
                    }
                }
                else
                {
                    this.b_3.c(StringDecryptor.decrypt("", ""));
                }
                // A null activity is reported but not rejected; the fetches below still receive
                // null.
                if (this.activity == null)
                {
                    v_2.i(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
                // Either chain the fetches one after another or schedule them all at once
                if (this.b_3.a(com.applovin.impl.sdk.c.a_2.Q).booleanValue())
                {
                    // Only the first entry is scheduled here. Later entries are reached from each
                    // chained task's completion callback, so fetches run strictly one after
                    // another.
                    final f_2 ad = this.adList.get(0);
                    final ChainedAdFetchTask task = new ChainedAdFetchTask(ad, this.adList, this.b_3, this.activity);
                    this.b_3.V().a(task, o_2.a_2.a, ad.af());
                    return;
                }
                // Parallel mode: every entry is queued immediately with no per-ad delay, and
                // nothing waits for earlier fetches to finish.
                for (final f_2 ad : this.adList)
                {
                    this.b_3.V().a(new Runnable() {
                        @Override
                        public void run() {
                            final boolean isVerboseLoggingEnabled = v_2.a();
                            if (isVerboseLoggingEnabled) {
                                final v_2 logger = AdFetchTask.this.d;
                                final String tag = AdFetchTask.this.c;
                                final StringBuilder sb = new StringBuilder();
                                sb.append(StringDecryptor.decrypt("", ""));
                                sb.append(ad);
                                logger.b(tag, sb.toString());
                            }
                            // No completion callback is passed, so this task never learns when or
                            // whether each fetch ends.
                            AdFetchTask.this.b_3.G().a(ad, AdFetchTask.this.activity);
                        }
                    });
                }
            }
        }
        catch (Throwable t) {
            // The failure is dropped silently unless verbose logging is on.
            final boolean isVerboseLoggingEnabled2 = v_2.a();
            if (isVerboseLoggingEnabled2) {
                this.d.b(this.c, StringDecryptor.decrypt("", ""), t);
            }
        }
    }
    
    public static class ChainedAdFetchTask extends a_2
    {
        private final Activity activity;
        private final f_2 ad;
        private final List<f_2> ads;

        /**
         * Only AdFetchTask and the chain itself create these. The task name is built from the
         * entry's R() value.
         */
        private ChainedAdFetchTask(final f_2 mediationAd, final List<f_2> ads, final n sdk, final Activity activity) {
            super(StringDecryptor.decrypt("", "") + mediationAd.R(), sdk, true);
            this.activity = activity;
            this.ad = mediationAd;
            this.ads = ads;
        }
        
        public void run() {
            final boolean verboseLoggingEnabled = v_2.a();
            if (verboseLoggingEnabled) {
                final v_2 logger = this.d;
                final String tag = this.c;
                final StringBuilder sb = new StringBuilder();
                sb.append(StringDecryptor.decrypt("", ""));
                sb.append(this.ad);
                sb.append(StringDecryptor.decrypt("", ""));
                logger.b(tag, sb.toString());
            }
            // The chain advances only inside this callback, so if G() never invokes it, the
            // remaining entries are never fetched.
            b_3.G().a(ad, activity, new Runnable() {
                public void run() {
                    final boolean verboseLoggingEnabled = v_2.a();
                    if (verboseLoggingEnabled) {
                        final v_2 logger = ChainedAdFetchTask.this.d;
                        final String tag = ChainedAdFetchTask.this.c;
                        final StringBuilder sb = new StringBuilder();
                        sb.append(StringDecryptor.decrypt("", ""));
                        sb.append(live.request.S());
                        sb.append(StringDecryptor.decrypt("", ""));
                        logger.b(tag, sb.toString());
                    }
                    // Continue with the next ad in the list, if any
                    final int index = ads.indexOf(ad);
                    // With three entries, an ad at index 1 gives 1 < 2, so index 2 is scheduled;
                    // at index 2, 2 < 2 fails and the final message is logged. indexOf returns the
                    // first match, so for [A, B, A] the third task resolves to index 0 and
                    // schedules B again.
                    if (index < ads.size() - 1) {
                        // This local shadows the field ad; the next task gets the following entry
                        // and its af() delay.
                        final f_2 ad = ads.get(index + 1);
                        final ChainedAdFetchTask task = new ChainedAdFetchTask(ad, ads, b_3, activity);
                        b_3.V().a(task, o_2.a_2.a, ad.af());
                        return;
                    }
                    if (v_2.a()) {
                        final v_2 logger2 = ChainedAdFetchTask.this.d;
                        final String tag2 = ChainedAdFetchTask.this.c;
                        logger2.b(tag2, StringDecryptor.decrypt("", ""));
                    }
                }
            });
        }
    }
}
