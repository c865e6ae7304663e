/*
 * Drives the CMNetworkTypeChangeReceiver singleton with a connectivity broadcast while
 * Robolectric's shadowed ConnectivityManager holds a chosen set of networks. A callback that
 * appends every call to a list records what the receiver reports. The networks are replaced and
 * the broadcast is sent again, so one test checks both a mixed set and a set with only a
 * disconnected network.
 */
package com.cmcm.cmrtc.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class CMNetworkTypeChangeReceiverTest {

    /**
     * Picks CONNECTED or DISCONNECTED to match connected, with subtype 0 and the network marked
     * available.
     */
    private static NetworkInfo info(int type, boolean connected) {
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, connected);
    }

    /**
     * On a connectivity broadcast the RTC client hears the type of each connected network and whether any is
     * connected; a disconnected network is not told.
     */
    @Test
    public void eachConnectedNetworkIsToldThenTheState() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowConnectivityManager connectivity =
                Shadows.shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Removes the shadow's default networks, so that only the three added below are seen.
        connectivity.clearAllNetworks();
        connectivity.addNetwork(ShadowNetwork.newInstance(1), info(ConnectivityManager.TYPE_WIFI, true));
        connectivity.addNetwork(ShadowNetwork.newInstance(2), info(ConnectivityManager.TYPE_MOBILE, false));
        connectivity.addNetwork(ShadowNetwork.newInstance(3), info(ConnectivityManager.TYPE_ETHERNET, true));

        final List<Object> heard = new ArrayList<>();
        // A singleton, so its context and callback carry over between tests and are set again
        // here.
        CMNetworkTypeChangeReceiver receiver = CMNetworkTypeChangeReceiver.getInstance();
        receiver.context = app;
        receiver.callback = new CMNetworkTypeChangeReceiver.OnNetworkTypeChangeCallback() {
            @Override public void onNetworkTypeChanged(CMNetworkTypeChangeReceiver.NetworkType type) { heard.add(type); }
            @Override public void onNetworkStateUpdate(boolean connected) { heard.add(connected); }
        };
        receiver.onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Three entries: the two connected networks' types, then a single state update.
        assertEquals(3, heard.size());
        // containsAll over the first two entries leaves their order open. The ethernet network
        // comes through as OTHERS.
        assertTrue(heard.subList(0, 2).containsAll(Arrays.asList(CMNetworkTypeChangeReceiver.NetworkType.WIFI,
                CMNetworkTypeChangeReceiver.NetworkType.OTHERS)));
        assertEquals(true, heard.get(2));

        heard.clear();
        // Leaves only a disconnected mobile network. No type is reported, and the state is false.
        connectivity.clearAllNetworks();
        connectivity.addNetwork(ShadowNetwork.newInstance(2), info(ConnectivityManager.TYPE_MOBILE, false));
        receiver.onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals("[false]", heard.toString());
    }
}
