/*
 * Checks under Robolectric that InternetConnection.checkNetworkConnection reports online or
 * offline as the shadowed connectivity manager's networks are replaced between calls.
 */
package com.gartetec.dancesongkran.javafiles;

import static android.net.ConnectivityManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class InternetConnectionTest {
    Context cntx = RuntimeEnvironment.getApplication();
    ShadowConnectivityManager conMgr = shadowOf(cntx.getSystemService(android.net.ConnectivityManager.class));

    /**
     * Builds a network of the given type, marked available, whose coarse state is CONNECTING only
     * for DetailedState.CONNECTING and DISCONNECTED otherwise.
     */
    NetworkInfo net(int type, DetailedState state) {
        return ShadowNetworkInfo.newInstance(state, type, 0, true, state == DetailedState.CONNECTING
                ? NetworkInfo.State.CONNECTING : NetworkInfo.State.DISCONNECTED);
    }

    @Test
    public void tellsWhetherOnline() {
        // Expects the unchanged default shadow setup to count as online.
        assertTrue(InternetConnection.checkNetworkConnection(cntx));
        conMgr.setActiveNetworkInfo(null);
        assertFalse(InternetConnection.checkNetworkConnection(cntx));
    }

    @Test
    public void activeNetworkDown() {
        NetworkInfo down = net(TYPE_MOBILE, DetailedState.DISCONNECTED);
        conMgr.setActiveNetworkInfo(down);
        conMgr.setNetworkInfo(TYPE_MOBILE, down);
        conMgr.setNetworkInfo(TYPE_WIFI, net(TYPE_WIFI, DetailedState.CONNECTING));
        // A connecting Wi-Fi entry is expected to count as online even though the active mobile
        // network is down.
        assertTrue(InternetConnection.checkNetworkConnection(cntx));
        conMgr.setNetworkInfo(TYPE_WIFI, null);
        assertFalse(InternetConnection.checkNetworkConnection(cntx));
        // A context whose getSystemService returns null must yield false.
        assertFalse(InternetConnection.checkNetworkConnection(new ContextWrapper(cntx) {
            public Object getSystemService(String name) { return null; }
        }));
    }
}
