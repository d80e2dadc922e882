/*
 * Drives the app's start through consent, disagreement and the review flag, each against the Host
 * made in setUp and closed in tearDown. Tests may change the Host's backend before starting it.
 * They then read host.fronts, the screen names in the order they came forward, and the static
 * Api.uid and Api.ver_type.
 */
package com.melriza.mdjcaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.melriza.mdjcaz.check.MainActivity_Check;
import com.melriza.mdjcaz.custom.PrivacyAgreementDialog;
import com.melriza.mdjcaz.http.Api;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Host host;

    @Before
    public void setUp() {
        host = new Host(0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * Walks host.stack from its newest entry down, so the latest screen of exactly class cls wins.
     * Subclasses never match because classes are compared with ==. Returns null when no screen
     * matches.
     */
    private Activity find(Class<?> cls) {
        for (int i = host.stack.size() - 1; i >= 0; i--) {
            if (host.stack.get(i).get().getClass() == cls) return host.stack.get(i).get();
        }
        return null;
    }

    @Test
    public void firstRunAgreeOpensMainWithHomeGridAndSecondStartReusesUid() {
        host.startAgreed();
        // The welcome screen comes forward first and the main screen second.
        assertEquals(Arrays.asList("WelcomeActivity", "MainActivity"), host.fronts.subList(0, 2));
        Activity main = find(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.mainList);
        assertTrue(grid.getAdapter().getItemCount() > 1);
        // The uid the backend keeps for this device's OAID must equal the one the app put in
        // Api.uid.
        String uid = host.backend.state().uidOf(DeviceIdentifier.getOAID(host.app));
        assertEquals(uid, Api.uid);

        // A second Host starts without agreeing, so the stored consent must skip the dialog. Only
        // the first run's consent dialog is then counted, the uid is unchanged and MainActivity
        // again comes second.
        Host again = new Host(0);
        try {
            again.launch();
            again.run(3000);
            long consents = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PrivacyAgreementDialog).count();
            assertEquals(1, consents);
            assertEquals(uid, Api.uid);
            assertEquals("MainActivity", again.fronts.get(1));
        } finally {
            again.close();
        }
    }

    @Test
    public void disagreeFinishesWelcome() {
        Activity welcome = host.launch();
        // 300 ms lets the consent dialog appear before its disagree button is tapped.
        host.run(300);
        host.click(host.dialog().findViewById(R.id.disagree_button));
        assertTrue(welcome.isFinishing() || welcome.isDestroyed());
        assertEquals(Arrays.asList("WelcomeActivity"), host.fronts);
    }

    @Test
    public void reviewFlagRoutesToCheckMode() {
        // With the flag at 1 the start must route to MainActivity_Check and set Api.ver_type to 1.
        host.backend.setDebug(1);
        host.startAgreed();
        assertEquals("MainActivity_Check", host.fronts.get(1));
        assertNotNull(find(MainActivity_Check.class));
        assertEquals(1, Api.ver_type);
    }

    @Test
    public void reviewFlagNotJsonStillOpensMain() {
        // A review-flag reply with status 200 but a body that isn't JSON must fall back to the
        // normal main screen.
        host.backend.fault("ttXinxi/debug", 200, "oops");
        host.startAgreed();
        assertEquals("MainActivity", host.fronts.get(1));
    }
}
