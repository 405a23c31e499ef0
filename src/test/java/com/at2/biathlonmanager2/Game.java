package com.at2.biathlonmanager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: a new career, the save, and reading the screens. */
final class Game {

    private Game() {
    }

    /** The state a new process starts with: a new player, race and achievements, nothing loaded. */
    static void newState() {
        MainActivity.currentPlayer = new player();
        MainActivity.currentRace = new race();
        MainActivity.currentAchiev = new achievements();
    }

    /** A new career with no save and the tables loaded by MainActivity's onCreate; returns the save. */
    static SharedPreferences newGame() {
        newState();
        SharedPreferences prefs = save();
        prefs.edit().clear().commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        return prefs;
    }

    /** The process ends and the player presses Continue: returns the screen it resumes on. */
    static Intent resume() {
        newState();
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.continue_button1).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    /** The game's save. */
    static SharedPreferences save() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SAVE_INFO", Context.MODE_PRIVATE);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Clicks the button, which leaves the screen, and returns the started screen's intent. */
    static Intent click(Activity screen, int button) {
        screen.findViewById(button).performClick();
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Clicks a race's check points, spending nothing at the first and the most after, with the
     * player made strong after each click. After the start a change of place shows in brackets:
     * places lost in red with "+", places gained in black. Both must be seen.
     */
    static void assertPositionChanges(Activity screen, int clicks, Runnable strong) {
        race r = MainActivity.currentRace;
        TextView change = screen.findViewById(R.id.position_change);
        boolean lost = false, gained = false;
        for (int click = 0; click < clicks; click++) {
            screen.findViewById(click == 0 ? R.id.spend_nothing : R.id.spend_50).performClick();
            strong.run();
            if (r.position_change == 0) continue;
            lost |= r.position_change > 0;
            gained |= r.position_change < 0;
            assertEquals(View.VISIBLE, change.getVisibility());
            assertEquals(r.position_change > 0 ? " (+" + r.position_change + ")" : " (" + r.position_change + ")", change.getText().toString());
            assertEquals(r.position_change > 0 ? Color.RED : Color.BLACK, change.getCurrentTextColor());
        }
        assertTrue(lost && gained);
    }

    /** The simple name of the screen the intent starts. */
    static String name(Intent intent) {
        return intent.getComponent().getShortClassName().replace(".", "");
    }
}
