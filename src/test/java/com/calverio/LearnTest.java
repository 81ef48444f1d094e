/*
 * Drives the app under Robolectric from the main screen. Each test starts MainDraw through
 * Screens, clicks a home card and a topic row, and checks the screen that opens, its texts, its
 * sounds and the counters read back through Screens.user. The helper learn returns the Learn
 * screen for a card. After that, open clicks one of its rows, and Screens.next gives the activity
 * that row started.
 */
package com.calverio;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LearnTest {

    private Learn learn(String card) {
        MainDraw main = Screens.start();
        // Any card name other than the first three opens Word With Image.
        main.findViewById(card.equals("Alphabets") ? R.id.alphab : card.equals("Grammar") ? R.id.gram
                : card.equals("Daily") ? R.id.daily : R.id.wordwithim).performClick();
        Learn learn = Screens.next(main, Learn.class);
        assertEquals(card, learn.getIntent().getStringExtra("name"));
        return learn;
    }

    private void open(Learn learn, int position) {
        // Clicks the row's learnSend button, not the row itself.
        Screens.row((ListView) learn.findViewById(R.id.learnListView), position).findViewById(R.id.learnSend).performClick();
    }

    @Test
    public void homeCardsOpenTheirScreensAndLinks() {
        MainDraw main = Screens.start();
        int[] cards = {R.id.alphab, R.id.gram, R.id.daily, R.id.wordwithim, R.id.app, R.id.quiz, R.id.quiz2, R.id.mock};
        String[] extras = {"Alphabets", "Grammar", "Daily", "Word With Image", null, "Quiz One", "Quiz Two", "Mock Test"};
        for (int i = 0; i < cards.length; i++) {
            main.findViewById(cards[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            // Cards 0 to 3 open Learn with a name extra, card 4 opens Words and expects no CAT
            // extra, and the rest open QuizOne with their CAT.
            String screen = i < 4 ? "Learn" : i == 4 ? "Words" : "QuizOne";
            assertEquals("com.calverio." + screen, intent.getComponent().getClassName());
            assertEquals(extras[i], intent.getStringExtra(i < 4 ? "name" : "CAT"));
        }
        for (int link : new int[]{R.id.logo1, R.id.logo2, R.id.qureka}) {
            main.findViewById(link).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertTrue(intent.getDataString().startsWith("http"));
        }
    }

    @Test
    public void alphabetsGridsPlayLettersAndReadTheDatabase() {
        Learn learn = learn("Alphabets");
        List<MediaPlayer> played = new ArrayList<>();
        // Records every player the app creates, so the taps below can be counted.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> played.add(player));
        open(learn, 0);
        LearnAlphabets letters = Screens.next(learn, LearnAlphabets.class);
        AdapterView<?> grid = letters.findViewById(R.id.grid_alpha);
        // The grid has 36 cells. A tap on cell 1 must create and start one player, and a tap on
        // cell 30 is expected to create none.
        assertEquals(36, grid.getCount());
        Screens.row(grid, 1).performClick();
        assertEquals(1, played.size());
        assertTrue(played.get(0).isPlaying());
        Screens.row(grid, 30).performClick();
        assertEquals(1, played.size());

        open(learn, 1);
        LearnAlphabets sounds = Screens.next(learn, LearnAlphabets.class);
        assertTrue(Screens.texts(Screens.row((AdapterView<?>) sounds.findViewById(R.id.grid_alpha), 15)).contains("ক"));

        open(learn, 2);
        LearnAlphabets howto = Screens.next(learn, LearnAlphabets.class);
        assertTrue(Screens.texts(howto).contains("Chattogram\nচট্টগ্রাম"));
    }

    @Test
    public void vowelPronunciationListsShowTheirWordsAndCountVisits() {
        Learn learn = learn("Alphabets");
        // Alphabet rows 3 to 7 open the A to U lists, and each visit is expected to set user value
        // 9 + position, that is 12 to 16, to 1.
        for (int position = 3; position <= 7; position++) {
            open(learn, position);
            AEIOUDiscuss words = Screens.next(learn, AEIOUDiscuss.class);
            assertTrue(((AdapterView<?>) words.findViewById(R.id.grid_aeiou_discuss)).getCount() > 0);
            assertEquals(1, Screens.user(9 + position));
        }
        open(learn, 3);
        assertTrue(Screens.texts(Screens.next(learn, AEIOUDiscuss.class)).contains("Cat"));
    }

    @Test
    public void grammarLessonShowsItsSentencesAndRaisesGrammar() {
        Learn learn = learn("Grammar");
        open(learn, 0);
        LearnDiscuss lesson = Screens.next(learn, LearnDiscuss.class);
        String shown = Screens.texts(lesson);
        // The shown text is the failure message, so a mismatch prints what the screen held.
        assertTrue(shown, shown.contains("আমি প্রতিদিন স্কুলে যাই।\nআই গো টু স্কুল এভরি ডে।\nI go to school every day.\ngo - went - gone"));
        // A Grammar visit raises user value 7 only; the Daily test below checks the opposite case,
        // where value 8 rises.
        assertEquals(1, Screens.user(7));
        assertEquals(0, Screens.user(8));
    }

    @Test
    public void dailyLessonRaisesLearnInsteadOfGrammar() {
        Learn learn = learn("Daily");
        open(learn, 15);
        assertTrue(Screens.texts(Screens.next(learn, LearnDiscuss.class)).contains("Please sit down."));
        assertEquals(0, Screens.user(7));
        assertEquals(1, Screens.user(8));
    }

    @Test
    public void everyTopicAndCategoryShowsRowsOfItsOwn() {
        for (String card : new String[]{"Grammar", "Daily", "Word With Image"}) {
            Learn learn = learn(card);
            int topics = ((ListView) learn.findViewById(R.id.learnListView)).getCount();
            Set<String> first = new HashSet<>();
            for (int position = 0; position < topics; position++) {
                open(learn, position);
                Class<? extends LearnDiscuss> screen = card.equals("Word With Image") ? WordExplain.class : LearnDiscuss.class;
                LearnDiscuss lesson = Screens.next(learn, screen);
                ListView rows = lesson.findViewById(R.id.discuss_list);
                assertTrue(card + position, rows.getCount() > 0);
                first.add(Screens.texts(Screens.row(rows, 0)));
            }
            // One distinct first row per topic shows that each topic reads a table of its own.
            assertEquals(topics, first.size());
        }
    }

    @Test
    public void wordCategoryShowsPictureAndWords() throws InterruptedException {
        Learn learn = learn("Word With Image");
        open(learn, 0);
        WordExplain words = Screens.next(learn, WordExplain.class);
        ImageView image = ((ListView) words.findViewById(R.id.discuss_list)).getChildAt(0).findViewById(R.id.word_img);
        // Polls up to 100 times, 20 ms apart, idling between checks, because Glide sets the
        // drawable only after its load finishes.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            Screens.idle();
        }
        assertNotNull(image.getDrawable());
        assertTrue(Screens.texts(words).contains("Bus\nবাস\nবাস"));
    }

    @Test
    public void emptyLessonTableShowsEmpty() {
        Learn learn = learn("Grammar");
        // Deletes every Past row in the lesson database before row 1 is opened, so that lesson
        // reads an empty table.
        SQLiteDatabase lessons = SQLiteDatabase.openDatabase(learn.getDatabasePath("lesson.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        lessons.delete(LearnFor.Past_TABLE, null, null);
        lessons.close();
        open(learn, 1);
        LearnDiscuss lesson = Screens.next(learn, LearnDiscuss.class);
        assertEquals("Empty", ShadowToast.getTextOfLatestToast());
        // The empty cursor adds no items, so the list has zero rows.
        assertEquals(0, ((ListView) lesson.findViewById(R.id.discuss_list)).getCount());
    }

    @Test
    public void wordsListsEveryWordWithItsFormsAndCategory() {
        MainDraw main = Screens.start();
        main.findViewById(R.id.app).performClick();
        String shown = Screens.texts(Screens.next(main, Words.class));
        // Expects a Words row in the order Bengali, category, English, verb forms.
        assertTrue(shown, shown.contains("যাওয়া\nVerb\nGo\ngo - went - gone"));
    }
}
