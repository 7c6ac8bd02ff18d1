/*
 * Shared helpers for the Robolectric tests. prepare resets stored state and points network
 * requests at a local resource server. await and item pump the main looper so that work posted
 * from background threads reaches the UI. The view helpers read or click TextViews by their text.
 * host is static and set only once, so every later test in the same JVM reuses that server.
 */
package com.ixvibex.language;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.ixvibex.language.dao.DatabaseManager;
import com.ixvibex.language.ui.mime.main.MainActivity;
import com.viterbi.common.api.ApiWrapper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import stubs.ResourceServer;

final class TestSupport {
    /**
     * Base URL of the resource server; it stays null until the first prepare.
     */
    static String host;

    /** Starts the resource stand-in once, points the app at it and drops what the last test stored. */
    static void prepare() throws Exception {
        // clear(true) commits synchronously, so a first flag left from the previous test cannot
        // make startHome return early.
        SPUtils.getInstance().clear(true);
        if (host == null) {
            // The value returned by start becomes the port in the base URL.
            host = "http://127.0.0.1:" + ResourceServer.start(0, Path.of("stubs/server/data"));
        }
        // ApiWrapper reads this property on every request and replaces the scheme and host of the
        // URL with it. For example, a URL with the path /api/list is sent to host + /api/list.
        System.setProperty(ApiWrapper.HOST_PROPERTY, host);
        // The field is private and static, so reflection with a null target reads it. The previous
        // test's instance is closed and the field set to null, so this test does not reuse that
        // instance.
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        if (instance.get(null) != null) {
            ((DatabaseManager) instance.get(null)).close();
            instance.set(null, null);
        }
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Checks every 20 ms and runs the main looper before each check, so results posted from
        // background threads are delivered. It fails after 10 s (10_000_000_000 ns).
        for (long end = System.nanoTime() + 10_000_000_000L; ; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                fail("timed out");
            }
        }
    }

    static MainActivity startHome() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // prepare cleared the first flag, so this returns only once the new start has stored it
        // again.
        await(() -> SPUtils.getInstance().getBoolean("first"));
        return main;
    }

    static MediaPlayer[] nextPlayer() {
        // Every data source reports a 3000 ms duration and prepares with no delay, so a started
        // player plays on the next looper run.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // A one-element array, so the lambda can store the created player where the test can read
        // it.
        MediaPlayer[] player = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = created);
        return player;
    }

    static int count(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        // Returns zero while no adapter is set, so await can poll before the data arrives.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    static View item(View list, int position) {
        // Idles first so that a freshly notified adapter has laid out its rows. A position that
        // has no view holder gives null, and this line then throws NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static String toastText() {
        // Throws if no toast was shown, since getLatestToast then returns null.
        return text(ShadowToast.getLatestToast().getView().findViewById(android.R.id.message));
    }

    /**
     * Clicks every TextView in the tree whose text matches exactly, not only the first one. If
     * nothing matches, nothing is clicked and no failure is raised.
     */
    static void clickText(View root, String text) {
        if (root instanceof TextView && text.equals(text(root))) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
