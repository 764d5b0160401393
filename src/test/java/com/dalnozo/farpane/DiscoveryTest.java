package com.dalnozo.farpane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNsdManager;

import unnamed.DeviceOption;
import unnamed.Disposer;
import unnamed.NsdServiceDiscovery;

// The network's part announces a computer through the listeners NsdManager recorded.
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTest {
    @Test
    public void foundComputerIsResolvedAndListed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<List> seen = new ArrayList<>();
        NsdServiceDiscovery discovery = new NsdServiceDiscovery(context, seen::add);
        new Disposer(1, discovery).onStateChanged(null, Lifecycle.Event.ON_START);
        ShadowNsdManager nsd = shadowOf((NsdManager) context.getSystemService("servicediscovery"));
        assertEquals(1, nsd.getDiscoveryListeners("_farpane._tcp").size());
        NsdServiceInfo found = new NsdServiceInfo();
        found.setServiceName("Desk");
        found.setServiceType("_farpane._tcp");
        nsd.getDiscoveryListeners("_farpane._tcp").get(0).onServiceFound(found);
        shadowOf(Looper.getMainLooper()).idle();
        NsdServiceInfo resolved = new NsdServiceInfo();
        resolved.setServiceName("Desk");
        resolved.setHost(InetAddress.getByName("127.0.0.2"));
        resolved.setPort(47820);
        nsd.getResolveListeners(found).get(0).onServiceResolved(resolved);
        shadowOf(Looper.getMainLooper()).idle();
        DeviceOption option = (DeviceOption) seen.get(seen.size() - 1).get(0);
        assertEquals("127.0.0.2", option.address);
        new Disposer(1, discovery).onStateChanged(null, Lifecycle.Event.ON_STOP);
        assertTrue(seen.get(seen.size() - 1).isEmpty());
    }
}
