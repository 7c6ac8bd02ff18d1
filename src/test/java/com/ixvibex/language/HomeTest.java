package com.ixvibex.language;

import static com.ixvibex.language.TestSupport.await;
import static com.ixvibex.language.TestSupport.count;
import static com.ixvibex.language.TestSupport.item;
import static com.ixvibex.language.TestSupport.text;
import static com.ixvibex.language.TestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.hxql.dkydk.R;
import com.ixvibex.language.ui.mime.main.MainActivity;
import com.ixvibex.language.ui.mime.main.MainPresenterImpl;
import com.sun.net.httpserver.HttpServer;
import com.viterbi.common.api.ApiWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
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
        MainActivity main = TestSupport.startHome();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        int[] buttons = {R.id.rb_two, R.id.rb_three, R.id.rb_my, R.id.rb_one};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals((i + 1) % 4, pager.getCurrentItem());
        }
        assertFalse(pager.isUserInputEnabled());

        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出程序", toastText());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeLoadFetchesTheIndexThenTheListAndShowsItOnTheFirstTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        RecyclerView list = main.findViewById(R.id.data_recycle);
        await(() -> count(list) == 3);
        assertFalse(loading.isShowing());
        assertEquals("Home Lesson 1", text(item(list, 0), R.id.tv_title));
        assertEquals("Home Lesson 3", MainPresenterImpl.allVideos.get(MainPresenterImpl.allVideos.size() - 1).getTitle());
        assertEquals("Daily English 9", MainPresenterImpl.videoList.get(MainPresenterImpl.videoList.size() - 1).getTitle());
        await(() -> com.blankj.utilcode.util.SPUtils.getInstance().getBoolean("first"));
    }

    @Test
    public void aRefusedLookupToastsItsMessageOrTheFallback() throws Exception {
        String[] answer = {"{\"code\":20001,\"msg\":\"服务维护中\"}"};
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        refusing.createContext("/", exchange -> {
            byte[] body = answer[0].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        refusing.start();
        System.setProperty(ApiWrapper.HOST_PROPERTY, "http://127.0.0.1:" + refusing.getAddress().getPort());
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            await(() -> ShadowToast.getLatestToast() != null);
            assertEquals("服务维护中", toastText());

            ShadowToast.reset();
            answer[0] = "{\"code\":20001,\"msg\":\"\"}";
            Robolectric.buildActivity(MainActivity.class).setup();
            await(() -> ShadowToast.getLatestToast() != null);
            assertEquals("数据请求失败,请重新打开app", toastText());
        } finally {
            refusing.stop(0);
        }
    }

    @Test
    public void aFailedRequestHidesTheLoading() throws Exception {
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(ApiWrapper.HOST_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort());
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
    }
}
