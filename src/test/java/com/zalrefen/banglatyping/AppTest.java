/*
 * Base class for the Robolectric tests. start builds MainActivity, and startKeyboard also shows
 * tab 1 and keeps its text field. The helpers tap keys, read the text, flush the main looper and
 * read the header colour. Subclasses call start or startKeyboard first, since activity and field
 * stay null until then.
 */
package com.zalrefen.banglatyping;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

/** Starts MainActivity as the launcher does; the app's AsyncTasks run at once. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    ActivityController<MainActivity> controller;
    MainActivity activity;
    EditText field;

    @Before
    public void runTasksAtOnce() {
        // Background work then runs inline, but results posted back to the main looper still wait
        // for idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void destroy() {
        // The controller is null when a test never started the activity. A test that destroys and
        // restarts leaves the second controller here.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Fragment transactions are committed asynchronously, so idling lets tab 0's fragment
        // attach before the test looks for its views.
        idle();
    }

    void showTab(int position) {
        MainActivity.actionBar.setSelectedNavigationItem(position);
        idle();
    }

    void startKeyboard() {
        start();
        showTab(1);
        field = (EditText) activity.findViewById(R.id.commentText);
    }

    void tap(int... keys) {
        for (int key : keys) {
            activity.findViewById(key).performClick();
        }
    }

    String text() {
        return field.getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    SharedPreferences prefs() {
        return org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("BanglaTypingPro", Context.MODE_PRIVATE);
    }

    int barColor() {
        View bar = activity.getWindow().getDecorView().findViewById(
                Resources.getSystem().getIdentifier("action_bar_container", "id", "android"));
        // Reads the container's private mBackground field by reflection. The cast holds because
        // MainActivity sets a ColorDrawable.
        return ((ColorDrawable) ReflectionHelpers.getField(bar, "mBackground")).getColor();
    }
}
