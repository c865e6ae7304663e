/*
 * Receives the outcome of a Google Mobile Ads query-info generation and forwards it to a
 * SubscriptionPageManager. On success, the QueryInfo, the placementId and the query string go to
 * storeSignal. On failure, the error text is written into the manager's resolverQueue, cast to
 * c_2, and then b() is called on its target, cast to a_2. Both public fields must be assigned
 * before the SDK calls back. Every switch branch runs identical code, so type does not change
 * behavior.
 */
package ads.signals;

import com.app.util.SubscriptionPageManager;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.unity3d.scar.adapter.common.a_2;
import com.unity3d.scar.adapter.common.signals.c_2;

public final class QueryInfoCallback extends QueryInfoGenerationCallback {
	public SubscriptionPageManager callback;
	public String placementId;
	public final int type;


	public QueryInfoCallback(final int type) {
		this.type = type;
	}

	@Override
	public final void onFailure(final String error) {
		switch (this.type) {
			case 0 :
				// The error is written first and b() is called after, so the error is already in
				// place when that call runs.
				SubscriptionPageManager callback = this.callback;
				((c_2) callback.resolverQueue).b = error;
				((a_2) callback.target).b();
				return;
			case 1 :
				callback = this.callback;
				((c_2) callback.resolverQueue).b = error;
				((a_2) callback.target).b();
				return;
			case 2 :
				callback = this.callback;
				((c_2) callback.resolverQueue).b = error;
				((a_2) callback.target).b();
				return;
			default :
				callback = this.callback;
				((c_2) callback.resolverQueue).b = error;
				((a_2) callback.target).b();
				return;
		}
	}

	@Override
	public final void onSuccess(final QueryInfo queryInfo) {
		switch (this.type) {
			case 0 :
				// placementId is whatever the creator assigned; it is null if the field was never
				// set.
				final String query = queryInfo.getQuery();
				this.callback.storeSignal(queryInfo, this.placementId, query);
				return;
			case 1 :
				final String query2 = queryInfo.getQuery();
				this.callback.storeSignal(queryInfo, this.placementId, query2);
				return;
			case 2 :
				final String query3 = queryInfo.getQuery();
				this.callback.storeSignal(queryInfo, this.placementId, query3);
				return;
			default :
				final String query4 = queryInfo.getQuery();
				this.callback.storeSignal(queryInfo, this.placementId, query4);
		}
	}
}
