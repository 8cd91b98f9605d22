/*
 * Checks the web screens. Agentwebview loads the address passed in its weburl extra, while D3web
 * and Webmodle serve their pages from a local server on port 8080 and load them from 127.0.0.1.
 * The open helper builds an activity, keeps its controller so teardown can pause, stop and destroy
 * it, and idles the looper so the page load has run. The WebView is the first child of
 * web_container, and served files are fetched with a plain HTTP GET to prove the port answers.
 */
package com.lannetia.qiaojianew.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lannetia.qiaojianew.Gongjiu.Zim_fu;
import com.lannetia.qiaojianew.Myaplctn;
import com.lannetia.qiaojianew.R;
import com.lannetia.qiaojianew.Ui;
import com.lannetia.qiaojianew.calc.CircleQj;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Holds the controller of the screen opened last; each test opens one screen, so teardown
     * closes exactly that one.
     */
    private ActivityController<? extends Activity> screen;

    @Before
    public void setUp() {
        // vip is static and shared across tests, so it is reset before each screen starts.
        Myaplctn.vip = 0;
    }

    @After
    public void closeScreen() {
        // Pausing stops the local server, so the next test can have port 8080.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screen = controller;
        // Runs the server's onStarted, which loads the page.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static WebView web(Activity activity) {
        // Assumes the page's WebView sits at index 0 of web_container; any other child there fails
        // the cast.
        return (WebView) ((ViewGroup) activity.findViewById(R.id.web_container)).getChildAt(0);
    }

    private static String get(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try (InputStream in = connection.getInputStream()) {
            // getInputStream throws IOException when the connection is refused, which the pause
            // test relies on; any other status fails the 200 assertion.
            assertEquals(200, connection.getResponseCode());
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    private static void back(Activity activity) {
        // A full down-and-up pair is sent, as a real key press would deliver, and idling then runs
        // whatever the activity posted.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agentwebviewShowsTheAddressItIsGiven() {
        Zim_fu tool = Ui.start(Zim_fu.class);
        Ui.tap(tool, R.id.help);
        // The help tap starts Agentwebview with a weburl extra; the test opens that same intent
        // and expects exactly that address to be loaded.
        Intent intent = Ui.next(tool);

        Agentwebview page = open(Agentwebview.class, intent);

        assertEquals(intent.getStringExtra("weburl"), shadowOf(web(page)).getLastLoadedUrl());
    }

    @Test
    public void d3webServesItsPageOn8080AndLoadsIt() throws IOException {
        // The nam extra given below ends up as the name query parameter of the served page.
        String address = "http://127.0.0.1:8080/old3d/index.html?name=qiao";

        D3web page = open(D3web.class, new Intent().putExtra("nam", "qiao"));

        assertEquals(address, shadowOf(web(page)).getLastLoadedUrl());
        assertTrue(get(address).contains("<title>3D</title>"));
    }

    @Test
    public void webmodleServesTheModelPageWithTheCalculatorsParameters() throws IOException {
        CircleQj calculator = Ui.start(CircleQj.class);
        Ui.tap(calculator, R.id.btn_qiekou_type1);

        Webmodle page = open(Webmodle.class, Ui.next(calculator));

        // Before a calculation CircleQj sends scence "circle", isnew38 "new" and diyparam "&qiekoutype=1".
        String address = "http://127.0.0.1:8080/model/index.html?scence=circle&isnew38=new&qiekoutype=1";
        assertEquals(address, shadowOf(web(page)).getLastLoadedUrl());
        assertTrue(get(address).contains("<title>Model</title>"));
    }

    @Test
    public void serverStopsOnPauseAndStartsAgainOnResume() throws IOException {
        open(D3web.class, new Intent().putExtra("nam", "qiao"));

        screen.pause();
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // fail is reached only if the GET succeeds; a refused connection throws IOException
            // and lands in the empty catch.
            fail("the server still answers after pause: " + get("http://127.0.0.1:8080/old3d/index.html"));
        } catch (IOException refused) {
            // The port is closed.
        }

        screen.resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Resume has to start the server again on the same port for this GET to answer.
        assertTrue(get("http://127.0.0.1:8080/old3d/index.html").contains("<title>3D</title>"));
    }

    @Test
    public void backKeyGoesBackInThePageBeforeClosing() {
        Agentwebview page = open(Agentwebview.class,
                new Intent().putExtra("weburl", "http://127.0.0.1:1/first.html"));
        WebView web = web(page);
        // The shadow keeps no history of its own: the first page, then a link followed from it.
        shadowOf(web).pushEntryToHistory("http://127.0.0.1:1/first.html");
        shadowOf(web).pushEntryToHistory("http://127.0.0.1:1/second.html");

        back(page);
        // One goBack call while the activity is still running shows the first press went to the
        // page history.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());

        back(page);
        // With only the first page left, the second press closes the activity instead.
        assertTrue(page.isFinishing());
    }

    @Test
    public void d3webKeepsOneWebViewAcrossPauseAndResume() {
        D3web page = open(D3web.class, new Intent().putExtra("nam", "qiao"));
        WebView first = web(page);
        // Two pause and resume rounds, each idled, so any view added on resume would show up as an
        // extra child.
        for (int i = 0; i < 2; i++) {
            screen.pause();
            screen.resume();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One child and the same instance show resume reuses the existing WebView rather than
        // adding a new one.
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.web_container)).getChildCount());
        assertSame(first, web(page));
    }
}
