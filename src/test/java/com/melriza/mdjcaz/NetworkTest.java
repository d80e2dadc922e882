/*
 * Checks that OkHttpManager hands both replies and failures of asynchronous requests to the main
 * thread. Three requests run in turn: a known path, an unknown path, and the known path again
 * after the backend is stopped. Each callback records whether it ran on the main looper and, for
 * replies, whether the body has categoryName. One exact list then pins the order and kind of every
 * outcome.
 */
package com.melriza.mdjcaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.melriza.mdjcaz.http.Api;
import com.melriza.mdjcaz.http.OkHttpManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private Host host;
    /**
     * Collects every outcome; the host.run(1000) after each request keeps the requests one after
     * another, so the list order matches the call order.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        host = new Host(0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    private OkHttpManager.StringCallback record() {
        return new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {
                // The outcome is recorded rather than asserted, so the single assertion at the end
                // sees every callback.
                calls.add("failure main=" + (Looper.myLooper() == Looper.getMainLooper()));
            }

            @Override
            public void onResponse(String response) {
                calls.add("response main=" + (Looper.myLooper() == Looper.getMainLooper()) + " " + response.contains("categoryName"));
            }
        };
    }

    @Test
    public void repliesAndFailuresReachTheMainThread() {
        OkHttpManager.getInstance().asyncJsonStringByURL(Api.http + "video/getFenlei", record());
        host.run(1000);
        // The unknown path must come back through onFailure, not through onResponse with an error
        // body.
        OkHttpManager.getInstance().asyncJsonStringByURL(Api.http + "video/noSuchPath", record());
        host.run(1000);
        // Stopping the backend makes the third call fail, which checks the failure callback when
        // there is no answer at all.
        host.backend.stop();
        OkHttpManager.getInstance().asyncJsonStringByURL(Api.http + "video/getFenlei", record());
        host.run(1000);
        assertEquals("[response main=true true, failure main=true, failure main=true]", calls.toString());
    }
}
