/*
 * Suspending extension on ChannelFlowOperator that simply passes the collector to the operator's
 * g.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.f_2

internal suspend fun <T> ChannelFlowOperator<T>.collectWithContextUndispatched(
    collector:f_2<T>) {
	g(collector)
}
