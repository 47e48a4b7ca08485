package mk.mathquiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start. Robolectric is its Android host here: this starts the activity that the manifest
 * marks MAIN / LAUNCHER, follows each activity that one starts, and prints the screen shown.
 * Steps in -Dsteps, separated by ';': "id=text" types the text into that view, a bare "id" taps it;
 * the screen is printed after each step. Run: mvn -B -q test -Dtest=Launch [-Dsteps=...]
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        print(activity);
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.isEmpty()) {
                continue;
            }
            String[] idAndText = step.split("=", 2);
            View view = activity.findViewById(app.getResources().getIdentifier(idAndText[0], "id", app.getPackageName()));
            if (idAndText.length == 2) {
                // Typed as through the keyboard, which clears an error shown on the field.
                TextView field = (TextView) view;
                field.getEditableText().replace(0, field.length(), idAndText[1]);
            } else {
                view.performClick();
            }
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                activity = follow(started);
            }
            System.out.println("> " + step);
            print(activity);
        }
    }

    /** Starts the activity that the intent names, then each activity that it starts in turn. */
    private static Activity follow(Intent intent) throws ClassNotFoundException {
        Activity activity;
        do {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null);
        return activity;
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.findViewById(android.R.id.content), "");
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void print(View view, String indent) {
        if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
            String line = indent + view.getResources().getResourceEntryName(view.getId());
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                line += ": \"" + textView.getText() + "\"" + (view.isEnabled() ? "" : " (disabled)");
                if (textView.getError() != null) {
                    line += " error: " + textView.getError();
                }
            }
            System.out.println(line);
            indent += "  ";
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
