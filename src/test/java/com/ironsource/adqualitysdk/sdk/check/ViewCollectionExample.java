/*
 * Builds a vertical row of buttons around an ad's button, including one that is too small, one
 * that is hidden and a plain label. It collects Buttons from the whole window with a 48 by 48
 * minimum and immediate delivery, then prints what the listener gets once the main looper runs.
 */
package com.ironsource.adqualitysdk.sdk.check;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Collects the buttons that an activity shows around an ad's button, and prints what the listener
 * gets. Run: mvn -B test -Dtest=ViewCollectionExample
 */
@RunWith(RobolectricTestRunner.class)
public class ViewCollectionExample {

    /**
     * Gives each button a fixed pixel size, which ViewFilter compares with minWidth and minHeight
     * once layout has run.
     */
    private static Button button(Activity activity, LinearLayout parent, String text, int width, int height) {
        Button button = new Button(activity);
        button.setText(text);
        parent.addView(button, new LinearLayout.LayoutParams(width, height));
        return button;
    }

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(root);
        button(activity, root, "play", 300, 100);
        Button adButton = button(activity, root, "ad", 300, 100);
        button(activity, root, "too small", 20, 20);
        button(activity, root, "hidden", 300, 100).setVisibility(View.INVISIBLE);
        TextView label = new TextView(activity);
        label.setText("a label, not a button");
        root.addView(label, new LinearLayout.LayoutParams(300, 100));
        button(activity, root, "settings", 300, 100);
        // Running the looper lets layout happen; before it, every width and height is 0 and no
        // button would pass the 48 by 48 check.
        shadowOf(Looper.getMainLooper()).idle();

        // Tracing the row, play and settings pass, "too small" fails at 20 by 20, hidden fails
        // isShown, the label is no Button and the ad's button is skipped in the walk. The listener
        // therefore gets play, settings and then ad, each 300x100.
        ViewCollector collector = new ViewCollector(Button.class, new ViewCollector.Settings(true, 48, 48, false), views -> {
            System.out.println("the listener got " + views.size() + " views:");
            for (View view : views) {
                System.out.println("  " + ((Button) view).getText() + " " + view.getWidth() + "x" + view.getHeight());
            }
        });
        System.out.println("collect around the ad's button");
        // collect only posts a task, so nothing is printed until the looper runs below.
        collector.collect(activity, adButton);
        System.out.println("run the main looper");
        shadowOf(Looper.getMainLooper()).idle();
    }
}
