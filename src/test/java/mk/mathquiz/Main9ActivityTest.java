/*
 * Robolectric tests for the registration form in Main9Activity. submit() fills editname and
 * editemail, clears earlier errors and taps btn_submit, and error() reads a field's error as a
 * string or null. One test walks the checks in their order and expects nothing to be stored. The
 * other submits valid input and expects the "demo" preferences to be saved, a toast to appear and
 * Main2Activity to start.
 */
package mk.mathquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Main9ActivityTest {

    private static final String NAME = "Ann, Skopje, MK, MKD"; // 20 characters, the shortest that passes

    private Main9Activity activity;
    private EditText name, email;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Main9Activity.class).setup().get();
        name = activity.findViewById(R.id.editname);
        email = activity.findViewById(R.id.editemail);
    }

    private void submit(String nameText, String emailText) {
        name.setText(nameText);
        // Errors are cleared by hand so each assertion sees only what the latest submit set.
        name.setError(null);
        email.setText(emailText);
        email.setError(null);
        activity.findViewById(R.id.btn_submit).performClick();
    }

    private static String error(EditText field) {
        return field.getError() == null ? null : field.getError().toString();
    }

    @Test
    public void eachCheckInItsOrderSetsItsErrorAndSavesNothing() {
        // The name is checked first, so the bad email gets no error while the name fails.
        submit("", "not an email");
        assertEquals("Name required", error(name));
        assertNull(error(email));

        // Dropping one character leaves 19, one short of the accepted length, so the format
        // message appears.
        submit(NAME.substring(1), "");
        assertEquals("Fill Name, Place, State, Country ", error(name));
        assertNull(error(email));

        submit(NAME, "");
        assertNull(error(name));
        assertEquals("Email required", error(email));

        // This address fails the email check even though the name passes.
        submit(NAME, "ann@example");
        assertEquals("Enter a valid email", error(email));

        // None of the four failing submits stored anything, started an activity or closed the
        // form.
        assertTrue(activity.getSharedPreferences("demo", Context.MODE_PRIVATE).getAll().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void validRegistrationSavesTheUserAndOpensTheQuiz() {
        // A valid pair writes reg = 1, the value Main2Activity's onCreate requires.
        submit(NAME, "ann@example.com");

        SharedPreferences demo = activity.getSharedPreferences("demo", Context.MODE_PRIVATE);
        assertEquals(1, demo.getInt("reg", 0));
        assertEquals(NAME, demo.getString("name1", null));
        assertEquals("ann@example.com", demo.getString("email1", null));
        // The toast text is compared exactly, wording included.
        assertEquals("Your are Registered", ShadowToast.getTextOfLatestToast());
        assertEquals(Main2Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
