/*
 * Plays the three quiz kinds and the mock test through their list screens and checks borders,
 * sounds, scores, the percentages saved per set and the closing dialogs. The expected answers come
 * from the lesson database through GetAssetDatabase, where list position p maps to set p + 1.
 * Screens.wait advances the main looper so the delayed step to the next question runs. Counters
 * and percentages are read back through DataBaseHelper and Screens.user.
 */
package com.calverio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Reads the same lesson sets that the quiz screens show, so the tests know each question's
     * answer without hard-coding it.
     */
    private final GetAssetDatabase lessons = new GetAssetDatabase(RuntimeEnvironment.getApplication());

    /**
     * card is the home view to click: R.id.quiz, quiz2 or mock, each of which opens a QuizOne
     * list.
     */
    private QuizOne list(int card) {
        MainDraw main = Screens.start();
        main.findViewById(card).performClick();
        return Screens.next(main, QuizOne.class);
    }

    private <T extends Activity> T open(Activity list, int id, int position, Class<T> type) {
        // The row is built fresh through the adapter's getView, and its click view starts the set
        // screen.
        Screens.row((ListView) list.findViewById(id), position).findViewById(R.id.click).performClick();
        T set = Screens.next(list, type);
        // The started screen must receive the tapped row position as POS; -1 means the extra was
        // missing.
        assertEquals(position, set.getIntent().getIntExtra("POS", -1));
        return set;
    }

    /**
     * One column of a set's rows: 1 the question, 6 the answer.
     */
    private static List<String> column(Cursor set, int column) {
        // The loop starts from the cursor's current place, so a fresh cursor gives every row in
        // order, and the cursor is left at its end.
        List<String> values = new ArrayList<>();
        while (set.moveToNext()) {
            values.add(set.getString(column));
        }
        return values;
    }

    /**
     * Taps the option that is (or is not) the answer.
     */
    private static TextView tap(ViewGroup options, String answer, boolean right) {
        // Only the first four children count as options, and the first one that matches in child
        // order is tapped.
        for (int i = 0; i < 4; i++) {
            TextView option = (TextView) options.getChildAt(i);
            if (option.getText().toString().equals(answer) == right) {
                option.performClick();
                return option;
            }
        }
        // Reached only when none of the four options matches, for example when the answer is not
        // among them; the message names the answer.
        throw new AssertionError(answer);
    }

    @Test
    public void quizListsShowStoredPercentagesAndOpenTheirSets() {
        Screens.start();
        // The percentage is stored before the list opens, so the list must read it from the
        // database.
        new DataBaseHelper(RuntimeEnvironment.getApplication()).updatePercent("QUIZONE", "QO1", 80);
        QuizOne one = list(R.id.quiz);
        ListView rows = one.findViewById(R.id.quizListView);
        assertEquals(22, rows.getCount());
        TextView shown = Screens.row(rows, 0).findViewById(R.id.percentage);
        // The percentage text is checked only after 1600 ms of looper time have run.
        Screens.wait(1600);
        assertEquals("80%", shown.getText().toString());
        open(one, R.id.quizListView, 0, QuizOneDiscuss.class);

        QuizOne two = list(R.id.quiz2);
        assertEquals(26, ((ListView) two.findViewById(R.id.quizListView)).getCount());
        open(two, R.id.quizListView, 3, QuizTwoDiscuss.class);

        QuizOne mock = list(R.id.mock);
        assertEquals(20, ((ListView) mock.findViewById(R.id.quizListView)).getCount());
        open(mock, R.id.quizListView, 2, MockTestDiscuss.class);
    }

    @Test
    public void rightAnswersTurnGreenScoreFiftyAndStoreTheSetsPercentage() {
        QuizOneDiscuss quiz = open(list(R.id.quiz), R.id.quizListView, 0, QuizOneDiscuss.class);
        ViewGroup options = quiz.findViewById(R.id.linear_quiz);
        // Position 0 plays set 1, so the answers come from QuizOne(1).
        List<String> answers = column(lessons.QuizOne(1), 6);
        for (String answer : answers) {
            TextView tapped = tap(options, answer, true);
            assertEquals(R.drawable.quiz_border_green, Screens.background(tapped));
            // Each right tap is followed by 1600 ms so the screen moves on before the next answer
            // is tapped.
            Screens.wait(1600);
        }
        DataBaseHelper helper = new DataBaseHelper(quiz);
        // Each right answer adds 50 to the seeded 10; ten questions would give 510.
        assertEquals(10 + 50 * answers.size(), Screens.user(6));
        // User column 9 counts finished Quiz One sets.
        assertEquals(1, Screens.user(9));
        // Set 1 keeps its percentage in column 1 of the Quiz One percent row.
        assertEquals(100, Screens.first(helper.showQOPercent(), 1));
        Dialog end = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) end.findViewById(R.id.text_text)).getText().toString().startsWith("You are 100% right."));
        end.findViewById(R.id.ok).performClick();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void wrongAnswerShowsTheRightOneAndStoresNoPercentageWithoutARightAnswer() {
        List<Boolean> sounds = new ArrayList<>();
        // Counts each MediaPlayer the screen creates; one wrong tap must create exactly one.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(true));
        QuizOneDiscuss quiz = open(list(R.id.quiz), R.id.quizListView, 1, QuizOneDiscuss.class);
        ViewGroup options = quiz.findViewById(R.id.linear_quiz);
        List<String> answers = column(lessons.QuizOne(2), 6);
        TextView wrong = tap(options, answers.get(0), false);
        assertEquals(R.drawable.quiz_border_red, Screens.background(wrong));
        assertEquals(1, sounds.size());
        // The right option is found by a tag equal to its text and turns green beside the red
        // wrong choice.
        assertEquals(R.drawable.quiz_border_green, Screens.background(options.findViewWithTag(answers.get(0))));
        for (int i = 1; i < answers.size(); i++) {
            Screens.wait(1600);
            tap(options, answers.get(i), false);
        }
        Screens.wait(1600);
        // Position 1 is set 2, so its percentage sits in column 2, and with no right answer it is
        // 0.
        assertEquals(0, Screens.first(new DataBaseHelper(quiz).showQOPercent(), 2));
        assertEquals(10, Screens.user(6));

        ShadowDialog.getLatestDialog().findViewById(R.id.profile).performClick();
        // The dialog's profile button restarts the set, so the counter reads 1 of the set's size
        // again.
        assertEquals("1/" + answers.size(), ((TextView) quiz.findViewById(R.id.count)).getText().toString());
    }

    @Test
    public void quizTwoPlaysItsOwnSetAndKeepsItsOwnColumn() {
        QuizTwoDiscuss quiz = open(list(R.id.quiz2), R.id.quizListView, 1, QuizTwoDiscuss.class);
        ViewGroup options = quiz.findViewById(R.id.linear_quiz);
        List<String> answers = column(lessons.QuizTwo(2), 6);
        // The question must contain the Bengali word being checked.
        assertTrue(((TextView) quiz.findViewById(R.id.question)).getText().toString().contains("বাংলা"));
        tap(options, answers.get(0), true);
        for (int i = 1; i < answers.size(); i++) {
            Screens.wait(1600);
            tap(options, answers.get(i), false);
        }
        Screens.wait(1600);
        DataBaseHelper helper = new DataBaseHelper(quiz);
        // One right answer out of n gives 100 / n with integer division, for example 33 for three
        // questions.
        assertEquals(100 / answers.size(), Screens.first(helper.showQTPercent(), 2));
        // Quiz Two writes only to its own percent row, so set 2's Quiz One column stays 0.
        assertEquals(0, Screens.first(helper.showQOPercent(), 2));
        // Column 10 counts Quiz Two sets, and column 9 for Quiz One stays untouched.
        assertEquals(1, Screens.user(10));
        assertEquals(0, Screens.user(9));
    }

    @Test
    public void mockTestCountsATimeoutAsSkipAndOpensScoreAndSolution() {
        MainDraw main = Screens.start();
        main.findViewById(R.id.mock_tab).performClick();
        Screens.idle();
        Screens.row((ListView) main.findViewById(R.id.mocktestListView), 0).findViewById(R.id.click).performClick();
        MockTestDiscuss mock = Screens.next(main, MockTestDiscuss.class);
        ViewGroup options = mock.findViewById(R.id.mock_linear);
        List<String> answers = column(lessons.Mocktest(1), 6);
        // The traced counts below rely on this set having three questions.
        assertEquals(3, answers.size());
        tap(options, answers.get(0), true);
        // The mock test moves on after 1100 ms, shorter than the quiz delay.
        Screens.wait(1100);
        assertEquals(R.drawable.quiz_border_red, Screens.background(tap(options, answers.get(1), false)));
        Screens.wait(1100);
        assertEquals("3/3", ((TextView) mock.findViewById(R.id.counter)).getText().toString());
        // The third question is left untouched until the timer runs out, so it counts as skipped,
        // and the Score screen is started.
        Screens.wait(30100);

        Score score = Screens.next(mock, Score.class);
        String shown = Screens.texts(score);
        assertTrue(shown, shown.contains("Correct : 1\nWrong : 1\nSkipped : 1\nTotal : 3"));
        // One right answer out of three is stored as 33.
        assertEquals(33, Screens.first(new DataBaseHelper(score).showMoctPercent(), 1));
        // Column 11 counts finished mock tests.
        assertEquals(1, Screens.user(11));
        score.findViewById(R.id.score_solution).performClick();
        // The solution opens at POS 0, the same set that was played.
        assertEquals(0, Screens.next(score, Solution.class).getIntent().getIntExtra("POS", -1));
    }

    @Test
    public void backDuringTheMockTestsDelayEndsTheTest() {
        Screens.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MockTestDiscuss.class).putExtra("POS", 0);
        MockTestDiscuss mock = Robolectric.buildActivity(MockTestDiscuss.class, intent).setup().get();
        tap(mock.findViewById(R.id.mock_linear), column(lessons.Mocktest(1), 6).get(0), true);
        mock.onBackPressed();
        // 65000 ms is more than twice the 30 s timer, so any pending step would have started a
        // screen by now if back had not ended the test.
        Screens.wait(65000);
        assertNull(shadowOf(mock).getNextStartedActivity());
    }

    @Test
    public void aSetWithoutQuestionsClosesItsScreen() {
        Screens.start();
        Class<?>[] screens = {QuizOneDiscuss.class, QuizTwoDiscuss.class, MockTestDiscuss.class, Solution.class};
        for (Class<?> type : screens) {
            // POS 30 lies past every list checked above (22, 26 and 20 rows), so the set query
            // returns no questions and setup must finish the screen.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("POS", 30);
            assertTrue(type + "", Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get().isFinishing());
        }
    }

    @Test
    public void solutionWrapsRoundBothEndsAndMarksTheRightOption() {
        Screens.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Solution.class).putExtra("POS", 4);
        Solution solution = Robolectric.buildActivity(Solution.class, intent).setup().get();
        // POS 4 shows set 5, whose questions come from Mocktest(5).
        List<String> questions = column(lessons.Mocktest(5), 1);
        TextView question = solution.findViewById(R.id.question_mock_sol);
        assertEquals(questions.get(0), question.getText().toString());
        // Previous on the first question wraps to the last, and next on the last wraps back to the
        // first.
        solution.findViewById(R.id.prev_sol).performClick();
        assertEquals(questions.get(questions.size() - 1), question.getText().toString());
        solution.findViewById(R.id.next_sol).performClick();
        assertEquals(questions.get(0), question.getText().toString());

        List<Boolean> sounds = new ArrayList<>();
        // Records whether each new player is already playing; only the number of players created
        // is asserted.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(player.isPlaying()));
        solution.findViewById(R.id.mock_sol_click).performClick();
        ViewGroup options = solution.findViewById(R.id.mock_linear_sol);
        String answer = column(lessons.Mocktest(5), 6).get(0);
        for (int i = 0; i < 4; i++) {
            TextView option = (TextView) options.getChildAt(i);
            // After revealing, only the option equal to the answer is green, and each other option
            // keeps the plain border.
            int border = option.getText().toString().equals(answer) ? R.drawable.quiz_border_green : R.drawable.quiz_border;
            assertEquals(border, Screens.background(option));
        }
        Screens.idle();
        assertEquals(1, sounds.size());
    }
}
