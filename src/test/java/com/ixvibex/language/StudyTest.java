/*
 * Robolectric tests of the study features, run against the local resource server that
 * TestSupport.prepare starts. They cover book import on first start, word lists with pronunciation
 * playback, reading articles, listening items and the study timer. Most tests open MainActivity
 * through startHome, which waits for the first flag. They then drive views by id or by text. await
 * pumps the main looper until background requests have filled the lists. Playback is observed
 * through nextPlayer, which must be called before the click that creates the player.
 */
package com.ixvibex.language;

import static com.ixvibex.language.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hxql.dkydk.R;
import com.ixvibex.language.dao.DatabaseManager;
import com.ixvibex.language.dao.WordEntityDao;
import com.ixvibex.language.entitys.WordEntity;
import com.ixvibex.language.ui.mime.hear.ListenActivity;
import com.ixvibex.language.ui.mime.main.MainActivity;
import com.ixvibex.language.ui.mime.read.ReadActivity;
import com.ixvibex.language.ui.mime.read.ReadDetailsActivity;
import com.ixvibex.language.ui.mime.time.TimeActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StudyTest {
    @Before
    public void prepare() throws Exception {
        TestSupport.prepare();
    }

    @Test
    public void theFirstStartImportsTheFourBooksInOrderOnce() throws Exception {
        // The books are checked in array order. Each book's first id must exceed the previous
        // book's last id, so the books were inserted one after another. With sizes 2, 3, 2, 2, ids
        // 1–2, 3–5, 6–7 and 8–9 pass, while interleaved inserts fail.
        MainActivity main = startHome();
        WordEntityDao dao = DatabaseManager.getInstance(main).getWordEntityDao();
        String[] books = main.getResources().getStringArray(R.array.books);
        int[] sizes = {2, 3, 2, 2};
        long lastId = 0;
        for (int i = 0; i < books.length; i++) {
            List<WordEntity> words = dao.queryByBookName(books[i]);
            assertEquals(sizes[i], words.size());
            assertEquals(0, words.get(0).getLearned());
            assertTrue(words.get(0).getId() > lastId);
            lastId = words.get(words.size() - 1).getId();
        }

        // A second home start must not import again. Once its list shows three entries, the loop
        // gives any background work ten looper runs about 50 ms apart. The first book must then
        // still hold only its two words.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> count(again.findViewById(R.id.data_recycle)) == 3);
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, dao.queryByBookName(books[0]).size());
    }

    @Test
    public void aChosenBookListsItsWordsAndATapPlaysTheWordUntilThePageIsLeft() throws Exception {
        // Installed before the click, so that the create listener catches the player the tap
        // makes.
        MediaPlayer[] player = nextPlayer();
        MainActivity main = startHome();
        main.findViewById(R.id.rb_two).performClick();
        // Opens the word list of the book named 英语六级, which must contain three words.
        clickText(main.getWindow().getDecorView(), "英语六级");
        View words = main.findViewById(R.id.recycler);
        await(() -> count(words) == 3);
        View first = item(words, 0);
        assertEquals("/ˈæbstrækt/", text(first.findViewById(R.id.tv_soundmark)));
        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player[0].isPlaying());
        // The data source must be under host, the local server address that prepare set, so the
        // word's audio is fetched from that server.
        assertEquals(DataSource.toDataSource(host + "/files/abstract.mp3"), shadowOf(player[0]).getDataSource());

        // Switching back to the first tab must stop playback.
        main.findViewById(R.id.rb_one).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player[0].isPlaying());
    }

    /**
     * Opens the third tab, clicks the given entry and returns the intent it started. The test then
     * builds the target activity with exactly the extras a real launch would carry.
     */
    private Intent openFromStudyTab(int entry) throws Exception {
        MainActivity main = startHome();
        main.findViewById(R.id.rb_three).performClick();
        main.findViewById(entry).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void anArticleOpensWithItsTitleImageAndParagraphs() throws Exception {
        ReadActivity read = Robolectric.buildActivity(ReadActivity.class, openFromStudyTab(R.id.tv_read)).setup().get();
        View list = read.findViewById(R.id.data_recycle);
        await(() -> count(list) == 2);
        View first = item(list, 0);
        assertEquals("Every morning Tom walks to the park.", text(first.findViewById(R.id.tv_content)));
        first.performClick();
        ReadDetailsActivity details = Robolectric.buildActivity(ReadDetailsActivity.class, shadowOf(read).getNextStartedActivity()).setup().get();
        assertEquals("A Morning Walk", text(details.findViewById(R.id.toolbar_title)));
        LinearLayout content = details.findViewById(R.id.ll_content);
        // The image comes first; child 2 holds the paragraph text checked below.
        assertEquals(3, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof ImageView);
        assertEquals("He listens to English songs on the way.", text(content.getChildAt(2)));
        details.findViewById(R.id.toolbar_back).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void aTappedListeningItemPlays() throws Exception {
        MediaPlayer[] player = nextPlayer();
        ListenActivity listen = Robolectric.buildActivity(ListenActivity.class, openFromStudyTab(R.id.tv_listen)).setup().get();
        View list = listen.findViewById(R.id.data_recycle);
        await(() -> count(list) == 2);
        View second = item(list, 1);
        // The item's root view is the TextView itself, so text reads it directly.
        assertEquals("Listening 2: Ordering Food", text(second));
        second.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player[0].isPlaying());
        assertEquals(DataSource.toDataSource(host + "/files/food.mp3"), shadowOf(player[0]).getDataSource());
    }

    @Test
    public void theTimerDoesNotCountThePause() throws Exception {
        // ShadowLooper.idleFor moves SystemClock.elapsedRealtime forward and runs the tasks that
        // come due, so the chronometer sees simulated time.
        TimeActivity time = Robolectric.buildActivity(TimeActivity.class, openFromStudyTab(R.id.tv_time)).setup().get();
        Chronometer chronometer = time.findViewById(R.id.chronometer);
        View paused = time.findViewById(R.id.tv_paused);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Time already counted when the page opened, measured as elapsed realtime minus the
        // chronometer base.
        long opened = SystemClock.elapsedRealtime() - chronometer.getBase();
        looper.idleFor(Duration.ofSeconds(5));
        paused.performClick();
        // While paused, the button shows the resume label (继续计时); after resuming it shows the
        // pause label (暂停计时) again.
        assertEquals("继续计时", text(paused));
        looper.idleFor(Duration.ofSeconds(60));
        paused.performClick();
        assertEquals("暂停计时", text(paused));
        looper.idleFor(Duration.ofSeconds(2));
        // Only the 5 s before the pause and the 2 s after it count, so the 60 s pause must have
        // moved the base forward. That gives opened + 5000 + 2000 = opened + 7000 ms, with 100 ms
        // allowed either way.
        assertEquals(opened + 7000, SystemClock.elapsedRealtime() - chronometer.getBase(), 100);
        time.findViewById(R.id.tv_end).performClick();
        assertTrue(time.isFinishing());
    }
}
