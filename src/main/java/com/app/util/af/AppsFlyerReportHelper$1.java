/*
 * Turns a query's pair of results into a single Boolean for the wrapped consumer. When the first
 * value is true, the second value is cached under the current user id with the current elapsed
 * time, unless an entry already exists. In every case the second value is passed on.
 */
package com.app.util.af;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.core.util.Pair;

import com.app.user.account.AccountManager2;
import com.google.android.gms.common.util.BiConsumer;

class AppsFlyerReportHelper$1 implements BiConsumer<Boolean,Boolean> {

    final Consumer<Boolean> consumer;

    public AppsFlyerReportHelper$1(Consumer<Boolean> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void accept(@NonNull Boolean o, @NonNull Boolean aBoolean) {
        if(o) {
            AppsFlyerReportHelper.reportCache.putIfAbsent(
                    AccountManager2.instance.getCurrentAccount().userId,
                    new Pair<>(SystemClock.elapsedRealtime(), aBoolean)
            );
        }
        consumer.accept(aBoolean);
    }
}
