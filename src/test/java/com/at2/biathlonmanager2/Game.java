package com.at2.biathlonmanager2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

    /** The simple name of the screen the intent starts. */
    static String name(Intent intent) {
        return intent.getComponent().getShortClassName().replace(".", "");
    }
}
