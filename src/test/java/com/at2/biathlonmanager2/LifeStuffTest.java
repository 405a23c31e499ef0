package com.at2.biathlonmanager2;

import static org.junit.Assert.assertEquals;
import static com.at2.biathlonmanager2.Game.save;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The life (happiness) and support staff screens, reached from the training hub: a purchase with
 * enough money is made and saved, one without enough changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LifeStuffTest {

    @Before
    public void setUp() {
        // Past the tutorial, in tournament 3 (staff shown) at difficulty 2 (happiness shown).
        Game.newGame();
        MainActivity.currentAchiev.intro_2 = 1;
        MainActivity.currentPlayer.current_tournament = 3;
        MainActivity.currentPlayer.difficulty = 2;
        MainActivity.currentPlayer.new_level = 2;
    }

    /** Clicks a hub button and opens the screen it starts. */
    private static Activity openFromHub(int buttonId, Class<? extends Activity> screen) {
        Activity hub = Robolectric.buildActivity(TrainingActivity.class).setup().get();
        View button = hub.findViewById(buttonId);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        Intent started = Shadows.shadowOf(hub).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Thing 1 ($200, +1 happiness) is bought, once; thing 2 ($400) is out of reach with $100. */
    @Test
    public void lifePurchaseRaisesHappinessWithEnoughMoney() {
        MainActivity.currentPlayer.happiness = 2;
        Activity life = openFromHub(R.id.happiness_button, LifeActivity.class);
        View thing1 = life.findViewById(R.id.life_thing1);

        thing1.performClick();
        assertEquals(100, MainActivity.currentPlayer.money);
        assertEquals(3, MainActivity.currentPlayer.happiness);
        assertEquals(1, MainActivity.currentPlayer.life_item[1]);
        assertEquals(View.GONE, thing1.getVisibility());
        assertEquals(3, save().getInt("var450", -1));
        assertEquals(1, save().getInt("var451", -1));
        assertEquals(100, save().getInt("var40", -1));

        life.findViewById(R.id.life_thing2).performClick();
        assertEquals(100, MainActivity.currentPlayer.money);
        assertEquals(3, MainActivity.currentPlayer.happiness);
        assertEquals(0, MainActivity.currentPlayer.life_item[2]);

        // A slot already bought is not sold again, whatever the money.
        MainActivity.currentPlayer.money = 1000;
        thing1.performClick();
        assertEquals(1000, MainActivity.currentPlayer.money);
        assertEquals(3, MainActivity.currentPlayer.happiness);
    }

    /** The physio's level 2 costs $1000; the skiing coach's, also $1000, is out of reach with $500. */
    @Test
    public void staffHireRaisesLevelWithEnoughMoney() {
        MainActivity.currentPlayer.money = 1500;
        Activity stuff = openFromHub(R.id.support_stuff_button, StuffActivity.class);

        stuff.findViewById(R.id.physio_hire).performClick();
        assertEquals(2, MainActivity.currentPlayer.physio_level);
        assertEquals(500, MainActivity.currentPlayer.money);
        assertEquals(2, save().getInt("var287", -1));
        assertEquals(500, save().getInt("var40", -1));

        stuff.findViewById(R.id.skiing_coach_hire).performClick();
        assertEquals(1, MainActivity.currentPlayer.skiing_coach_level);
        assertEquals(500, MainActivity.currentPlayer.money);
    }

    /** At the top level the hire button is gone and a click raises nothing. */
    @Test
    public void staffStopsAtTheTopLevel() {
        MainActivity.currentPlayer.money = 100000;
        MainActivity.currentPlayer.shooting_coach_level = StuffActivity.MAX_LEVEL;
        Activity stuff = Robolectric.buildActivity(StuffActivity.class).setup().get();
        View hire = stuff.findViewById(R.id.shooting_coach_hire);

        assertEquals(View.GONE, hire.getVisibility());
        hire.performClick();
        assertEquals(StuffActivity.MAX_LEVEL, MainActivity.currentPlayer.shooting_coach_level);
        assertEquals(100000, MainActivity.currentPlayer.money);
    }
}
