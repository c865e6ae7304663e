package app.observer;

import android.database.Observable;

import com.app.game.breakgame.LeftActivityShowManager$IActivityShow;

public final class ActivityShowObservable extends Observable<LeftActivityShowManager$IActivityShow> {
    public final void notifyActivityShow(boolean show) {
        int size = this.mObservers.size();
        for (int i = 0; i < size; i++) {
            LeftActivityShowManager$IActivityShow iActivityShow = this.mObservers.get(i);
            if (iActivityShow != null) {
                iActivityShow.onActivityShow(show);
            }
        }
    }

    @Override // android.database.Observable
    public final void registerObserver(LeftActivityShowManager$IActivityShow iActivityShow) {
        if (iActivityShow == null || this.mObservers.contains(iActivityShow)) {
            return;
        }
        super.registerObserver(iActivityShow);
    }

    @Override // android.database.Observable
    public final void unregisterObserver(LeftActivityShowManager$IActivityShow iActivityShow) {
        if (iActivityShow == null || !this.mObservers.contains(iActivityShow)) {
            return;
        }
        super.unregisterObserver(iActivityShow);
    }
}
