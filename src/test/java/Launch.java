/*
 * Dumps the visible view tree of a started activity, one line per view, with nesting shown by
 * two-space indents. The activity is the one named by the activity system property, otherwise the
 * app's launcher activity; Robolectric takes it through setup before the window's decor view is
 * printed.
 */
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher would (or the activity named by -Dactivity) and prints each
 * shown view: class, id and text. Run: mvn test -Dtest=Launch [-Dactivity=flc.ast.activity.X]
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        String name = System.getProperty("activity");
        Intent intent = name != null ? new Intent().setClassName(RuntimeEnvironment.getApplication(), name)
                : RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("lhyp.gwjs.wnugb");
        // buildActivity needs the class itself, so the intent's class name is loaded and checked
        // to be an Activity subclass.
        Class<? extends android.app.Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Activity.class);
        print(Robolectric.buildActivity(cls, intent).setup().get().getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // View.NO_ID is -1, so views without an id print no #name; an indented text view with id
        // tvName prints as: TextView #tvName "abc".
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
