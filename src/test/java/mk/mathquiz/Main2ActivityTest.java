/*
 * Robolectric tests that start Main2Activity from the launcher intent. register() writes the
 * "demo" preferences that onCreate checks, launch() builds the activity, and tap() clicks a view
 * and then drains the main looper so the listener's effects are visible. Together they cover the
 * redirect of an unregistered user, scoring on the first seeded questions, and the disabled
 * options after the last question.
 */
package mk.mathquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    private static final String NAME = "Ann, Skopje, MK, MKD";

    /** Starts the activity that the manifest marks as the launcher, as Android does. */
    private static Main2Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails if the manifest's launcher is not Main2Activity, so the tests go through the real
        // start path.
        assertEquals(Main2Activity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Main2Activity.class, intent).setup().get();
    }

    private static void register() {
        // commit writes synchronously, so the values exist before onCreate reads them; register
        // must run before launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("demo", Context.MODE_PRIVATE).edit()
                .putInt("reg", 1).putString("name1", NAME).commit();
    }

    private static String text(Main2Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String row(Main2Activity activity, int id) {
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        // The adapter holds a single row, so child 0 is the score row.
        return ((TextView) recyclerView.getChildAt(0).findViewById(id)).getText().toString();
    }

    private static void tap(Main2Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void quizShowsEachQuestionAndScoresOnlyTheRightOption() {
        register();
        Main2Activity activity = launch();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Q. 1+1 = ?", text(activity, R.id.question));
        assertEquals("3", text(activity, R.id.opta));
        assertEquals("4", text(activity, R.id.optb));
        assertEquals("5", text(activity, R.id.optc));
        assertEquals("2", text(activity, R.id.optd));
        assertEquals("1", row(activity, R.id.rankText));
        assertEquals(NAME, row(activity, R.id.nameText));
        assertEquals("0", row(activity, R.id.scoreText));

        // optd shows "2", the answer to 1+1, so the score goes from 0 to 1 and the second question
        // appears.
        tap(activity, R.id.optd);
        assertEquals("1", row(activity, R.id.scoreText));
        assertEquals("Q. 1+0 = ?", text(activity, R.id.question));
        assertEquals("1", text(activity, R.id.optd));

        // On "Q. 1+0 = ?" the answer "1" sits on optd, so opta is wrong and the score stays at 1,
        // while the question still advances.
        tap(activity, R.id.opta);
        assertEquals("1", row(activity, R.id.scoreText));
        assertEquals("Q. 1-0 = ?", text(activity, R.id.question));
    }

    @Test
    public void launcherSendsAnUnregisteredUserToTheForm() {
        // With no register() call, "reg" reads as 0, so onCreate starts Main9Activity and
        // finishes.
        Main2Activity activity = launch();

        assertEquals(Main9Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterTheLastQuestionTheOptionsAreDisabled() {
        register();
        Main2Activity activity = launch();
        Button opta = activity.findViewById(R.id.opta);

        // 1543 is the seeded bank size, which QuizHalperTest also checks. Each tap advances qid by
        // one whether the answer is right or wrong, so after 1543 taps qid equals the size and the
        // buttons are disabled.
        for (int i = 0; i < 1543; i++) {
            assertTrue(opta.isEnabled());
            tap(activity, R.id.opta);
        }
        // setQuestionView returns before setting any text, so the last seeded question stays on
        // screen.
        assertEquals("Q. 267-105 = ?", text(activity, R.id.question));
        for (int id : new int[] {R.id.opta, R.id.optb, R.id.optc, R.id.optd}) {
            assertFalse(activity.findViewById(id).isEnabled());
        }
    }
}
