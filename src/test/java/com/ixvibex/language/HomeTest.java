/*
 * Robolectric tests of the home screen against test servers: tab switching and exiting with two
 * back presses, the home load with its loading dialog and stored flag, how refused or failed
 * lookups toast and hide the dialog, the three video lists, and playing a tapped video. Each test
 * begins with TestSupport.prepare; the refusal and failure tests point ApiWrapper at their own
 * local endpoint through a system property.
 */
package com.ixvibex.language;

import static com.ixvibex.language.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.VideoView;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.hxql.dkydk.R;
import com.ixvibex.language.ui.mime.VideoShowActivity;
import com.ixvibex.language.ui.mime.main.MainActivity;
import com.ixvibex.language.ui.mime.main.MainPresenterImpl;
import com.ixvibex.language.ui.mime.videolist.VideoListActivity;
import com.sun.net.httpserver.HttpServer;
import com.viterbi.common.api.ApiWrapper;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void prepare() throws Exception {
        TestSupport.prepare();
    }

    @Test
    public void radioButtonsChangeThePagesAndBackTwiceFinishes() throws Exception {
        MainActivity main = startHome();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        int[] buttons = {R.id.rb_two, R.id.rb_three, R.id.rb_my, R.id.rb_one};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // Clicking rb_two, rb_three, rb_my and rb_one in turn must land on pages 1, 2, 3 and
            // 0; for i = 3, (3 + 1) % 4 = 0.
            assertEquals((i + 1) % 4, pager.getCurrentItem());
        }
        // Swiping is off, so only the radio buttons change pages.
        assertFalse(pager.isUserInputEnabled());

        // The first back press only shows the toast checked below; the second press must finish
        // the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出程序", toastText());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeLoadFetchesTheIndexThenTheListAndShowsItOnTheFirstTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The loading dialog must be showing right after setup, before any answer has arrived.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        View list = main.findViewById(R.id.data_recycle);
        // The first tab fills only after the index and then the list have been fetched; three rows
        // are expected.
        await(() -> count(list) == 3);
        assertFalse(loading.isShowing());
        assertEquals("Home Lesson 1", text(item(list, 0).findViewById(R.id.tv_title)));
        // The presenter keeps the fetched videos in static lists; checking the last entry of each
        // shows that both lists were read through to their end.
        assertEquals("Home Lesson 3", MainPresenterImpl.allVideos.get(MainPresenterImpl.allVideos.size() - 1).getTitle());
        assertEquals("Daily English 9", MainPresenterImpl.videoList.get(MainPresenterImpl.videoList.size() - 1).getTitle());
        // The stored first flag must end up true once the load has run.
        await(() -> SPUtils.getInstance().getBoolean("first"));
    }

    @Test
    public void aRefusedLookupToastsItsMessageOrTheFallback() throws Exception {
        // Held in an array so the handler lambda reads whatever answer the test sets later in the
        // loop.
        String[] answer = {"{\"code\":20001,\"msg\":\"服务维护中\"}"};
        // Port 0 lets the system pick a free port, which is read back below to build the host
        // property.
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        refusing.createContext("/", exchange -> {
            byte[] body = answer[0].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        refusing.start();
        System.setProperty(ApiWrapper.HOST_PROPERTY, "http://127.0.0.1:" + refusing.getAddress().getPort());
        // First pass: a refusal with a message toasts that message; second pass, after the message
        // is emptied, toasts the fallback text instead. Both passes must leave the dialog hidden.
        for (String expected : new String[] {"服务维护中", "数据请求失败,请重新打开app"}) {
            ShadowToast.reset();
            Robolectric.buildActivity(MainActivity.class).setup();
            await(() -> ShadowToast.getLatestToast() != null);
            assertEquals(expected, toastText());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            answer[0] = "{\"code\":20001,\"msg\":\"\"}";
        }
        // A success code with a plain string as data must still end with the loading dialog
        // hidden.
        answer[0] = "{\"code\":10000,\"data\":\"x\"}";
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
        refusing.stop(0);
    }

    @Test
    public void aFailedRequestHidesTheLoading() throws Exception {
        // Binding and then closing a socket leaves a port with no listener, so the request cannot
        // connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(ApiWrapper.HOST_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort());
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
    }

    @Test
    public void eachVideoListShowsItsVideosUnderItsTitle() throws Exception {
        MainActivity main = startHome();
        int[] entries = {R.id.tv_video_english, R.id.tv_video_all, R.id.tv_video_random};
        // Expected row counts: 2 for the first entry, every home video for the second, 8 for the
        // third.
        int[] counts = {2, MainPresenterImpl.allVideos.size(), 8};
        String[] from = {"Spoken English", "Home Lesson", "Daily English"};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            // Builds the list screen from the intent the click started, since the test has to
            // launch it by hand.
            VideoListActivity videos = Robolectric.buildActivity(VideoListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            View shown = videos.findViewById(R.id.data_recycle);
            int expected = counts[i];
            await(() -> count(shown) == expected);
            assertTrue(text(item(shown, 0).findViewById(R.id.tv_title)).startsWith(from[i]));
            // The list screen's title must be the tapped entry's label.
            assertEquals(text(main.findViewById(entries[i])), text(videos.findViewById(R.id.toolbar_title)));
            videos.findViewById(R.id.toolbar_back).performClick();
            assertTrue(videos.isFinishing());
        }
    }

    @Test
    public void aTappedVideoPlaysUnderItsTitle() throws Exception {
        MainActivity main = startHome();
        // Taps the second row, which holds Home Lesson 2.
        item(main.findViewById(R.id.data_recycle), 1).performClick();
        VideoShowActivity show = Robolectric.buildActivity(VideoShowActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Home Lesson 2", text(show.findViewById(R.id.toolbar_title)));
        VideoView player = show.findViewById(R.id.video_view);
        // The video link is resolved against the test host, and playback must already be started
        // after setup.
        assertEquals(host + "/files/h2.mp4", shadowOf(player).getVideoURIString());
        assertEquals(shadowOf(player).START, shadowOf(player).getCurrentVideoState());
    }
}
