/*
 * Checks that a save can be read back exactly. The test writes a distinct value into each listed
 * field of the three static state objects on MainActivity, choosing the value by the field's
 * declared type. It then lets the sponsor screen's back button save, calls Game.newState, and
 * presses the menu's Continue. Finally it reads every field again and compares it with what was
 * written. The helpers type, set and get all go through resolve, which turns a path such as
 * "currentRace.sponsor_status[17]" into an owner object, a reflected field and an array index.
 */
package com.at2.biathlonmanager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Array;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The save contract: what a screen's SaveData writes, the menu's Continue (LoadAllData) reads back
 * into the same fields with the same types.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveLoadTest {

    /** Fields of the three state objects, across the key ranges and the stored types. */
    private static final String[] FIELDS = {
            // player: int, boolean, String, and doubles kept in hundredths
            "currentPlayer.money_change", "currentPlayer.stamina", "currentPlayer.accuracy_change",
            "currentPlayer.concentration", "currentPlayer.MAX_concentration", "currentPlayer.time_before_competition",
            "currentPlayer.days_left", "currentPlayer.energy", "currentPlayer.MAX_energy", "currentPlayer.rating",
            "currentPlayer.difficulty", "currentPlayer.new_level", "currentPlayer.max_difficulty",
            "currentPlayer.current_race", "currentPlayer.MAX_race", "currentPlayer.place_race[0]",
            "currentPlayer.place_race[5]", "currentPlayer.score", "currentPlayer.money",
            "currentPlayer.physio_level", "currentPlayer.skiing_coach_level", "currentPlayer.shooting_coach_level",
            "currentPlayer.injury", "currentPlayer.extra_improve", "currentPlayer.injury_chance",
            "currentPlayer.your_injury_chance", "currentPlayer.improve_chance", "currentPlayer.days_injury",
            "currentPlayer.disqualified", "currentPlayer.equip_skiing_level", "currentPlayer.equip_shooting_level",
            "currentPlayer.best_score", "currentPlayer.decrease_stamina", "currentPlayer.decrease_MAX_concentration",
            "currentPlayer.decrease_info", "currentPlayer.popularity", "currentPlayer.rate_or_not",
            "currentPlayer.number_of_careers", "currentPlayer.premium", "currentPlayer.premium_equipment",
            "currentPlayer.race_increase", "currentPlayer.first_shoot_95_prone", "currentPlayer.never_4_misses_stand",
            "currentPlayer.never_4_misses_prone", "currentPlayer.premium_pack2", "currentPlayer.money_spent",
            "currentPlayer.count_video", "currentPlayer.popularity_spent", "currentPlayer.relative_races",
            "currentPlayer.max_extra_difficulty", "currentPlayer.extra_difficulty_to_save",
            "currentPlayer.happiness", "currentPlayer.life_item[1]", "currentPlayer.life_item[5]",
            "currentPlayer.life_vih[1]", "currentPlayer.life_vih[7]", "currentPlayer.life_prop[5]",
            "currentPlayer.popularity_spent_sponsor", "currentPlayer.popularity_spent_legendary",
            "currentPlayer.normal_wax", "currentPlayer.special_wax", "currentPlayer.normal_drink",
            "currentPlayer.special_drink",
            // race: int, long, String, boolean, doubles
            "currentRace.distance1[5]", "currentRace.number_of_loops1[0]", "currentRace.check_points1[3]",
            "currentRace.distance", "currentRace.number_of_loops", "currentRace.weather_string",
            "currentRace.weather", "currentRace.name", "currentRace.check_points", "currentRace.prize_money1",
            "currentRace.prize_rating_last3", "currentRace.number_of_biathletes", "currentRace.current_check_point",
            "currentRace.current_seconds", "currentRace.current_total_shooting", "currentRace.shooting_results8",
            "currentRace.save_position", "currentRace.distance_or_shooting", "currentRace.current_time",
            "currentRace.best_time_first_place", "currentRace.difference_minutes", "currentRace.difference_seconds",
            "currentRace.type_of_check", "currentRace.number_of_races[0]", "currentRace.number_of_races[4]",
            "currentRace.extra_difficulty", "currentRace.extra_money_coef", "currentRace.complete_1",
            "currentRace.complete_2", "currentRace.complete_3", "currentRace.complete_4",
            "currentRace.sponsor_status[1]", "currentRace.sponsor_status[17]", "currentRace.sponsor_status[18]",
            "currentRace.sponsor_status[23]", "currentRace.legendary_status[16]", "currentRace.legendary_status[17]",
            "currentRace.legendary_status[23]", "currentRace.ad1_watched", "currentRace.race_type1[5]",
            "currentRace.race_status", "currentRace.last_delay_pursuit", "currentRace.current_shooting_level",
            "currentRace.current_leg_level", "currentRace.shooting_repeats", "currentRace.leg_repeats",
            "currentRace.wax_uses", "currentRace.drink_uses",
            // achievements: int, long, String, boolean
            "currentAchiev.achievements_info[1]", "currentAchiev.achievements_info[19]",
            "currentAchiev.achievements_info[21]", "currentAchiev.achievements_view[18]",
            "currentAchiev.achievements_view[21]", "currentAchiev.quests_info[1]", "currentAchiev.quests_info[30]",
            "currentAchiev.quests_info[31]", "currentAchiev.quests_info[33]", "currentAchiev.quests_view[1]",
            "currentAchiev.quests_view[30]", "currentAchiev.quests_view[31]", "currentAchiev.quests_view[32]",
            "currentAchiev.quests_view[33]", "currentAchiev.number_of_races", "currentAchiev.hit5targets2",
            "currentAchiev.is_first_tournament", "currentAchiev.intro_1", "currentAchiev.intro_11",
            "currentAchiev.intro_1_1", "currentAchiev.km9s2", "currentAchiev.km18s8", "currentAchiev.podium_1_2",
            "currentAchiev.podium_5_3", "currentAchiev.podium_6_1", "currentAchiev.podium_6_3",
            "currentAchiev.quest_km18s8", "currentAchiev.is_finished_view", "currentAchiev.place_info[1]",
            "currentAchiev.place_info[10]", "currentAchiev.score_info[1]", "currentAchiev.score_info[10]",
            "currentAchiev.hall_of_fame_back", "currentAchiev.intro_12", "currentAchiev.intro_13",
            "currentAchiev.number_injuries", "currentAchiev.intro_15", "currentAchiev.intro_16",
            "currentAchiev.is_challenge1_view", "currentAchiev.is_challenge2_view",
    };

    /**
     * Whatever type a field has, the value it gets back must be equal to the saved one and of the
     * same boxed type. assertEquals on objects uses equals, so an Integer 103 does not match a
     * Long 103.
     */
    @Test
    public void continueRestoresWhatTheScreenSaved() throws Exception {
        // The state objects must exist before the loop writes into them through reflection.
        Game.newGame();

        // A distinct value per field: ints and longs by position (longs beyond the int range),
        // doubles in whole hundredths, booleans true, texts by name.
        Object[] saved = new Object[FIELDS.length];
        // Example for the field at index 3: an int gets 103, a long gets 5_000_000_003, and a
        // double gets 4.25. That long is above the int maximum of 2,147,483,647, so it cannot
        // survive an int round trip. The double has exactly two decimals, so hundredths hold it
        // without rounding.
        for (int i = 0; i < FIELDS.length; i++) {
            // Array paths take their element type, so "life_item[5]" is typed by the array's
            // component type.
            Class<?> type = type(FIELDS[i]);
            // Only int, long, double and both boolean forms get their own values. Any other type
            // gets a string, so every listed field must be one of these types or a String, or set
            // will throw.
            if (type == int.class) saved[i] = 100 + i;
            else if (type == long.class) saved[i] = 5_000_000_000L + i;
            else if (type == double.class) saved[i] = 1.25 + i;
            else if (type == boolean.class || type == Boolean.class) saved[i] = true;
            else saved[i] = "text " + FIELDS[i];
            set(FIELDS[i], saved[i]);
        }
        // The sponsor screen of tournament 2 saves as its back button leads on.
        MainActivity.currentPlayer.current_tournament = 2;
        // current_tournament is set after the loop and is not in FIELDS, so the sponsor screen
        // sees tournament 2.
        SponsorActivity sponsor = Robolectric.buildActivity(SponsorActivity.class).setup().get();
        sponsor.findViewById(R.id.back).performClick();

        // get looks up MainActivity's static fields again on each call, so the comparison reads
        // whatever objects are current after Continue.
        Game.newState();
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.continue_button1).performClick();

        // Continue is expected to resume at tournament selection, not at the sponsor screen where
        // the save happened.
        assertEquals(SelectTournamentActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, MainActivity.currentPlayer.current_tournament);
        // The test never sets license_check, yet it expects the value 1 after Continue.
        assertEquals(1, MainActivity.currentPlayer.license_check);
        for (int i = 0; i < FIELDS.length; i++) {
            // The path is the failure message, so a mismatch names the field that did not
            // round-trip.
            assertEquals(FIELDS[i], saved[i], get(FIELDS[i]));
        }
    }

    // "currentPlayer.life_item[5]" -> the object, the field and the index (-1 for a plain field).
    private static Object[] resolve(String path) throws Exception {
        // The split uses '.', '[' and ']' as separators. "currentPlayer.life_item[5]" gives
        // {"currentPlayer", "life_item", "5"}, because the empty string after ']' is dropped.
        // "currentRace.distance" gives two parts, which yields index -1.
        String[] parts = path.split("[.\\[\\]]");
        // The first part names a static field read with get(null). There is no setAccessible here,
        // so each of these static fields must be reachable from this package.
        Object owner = MainActivity.class.getDeclaredField(parts[0]).get(null);
        // getDeclaredField searches only the runtime class of the object, so a field declared on a
        // superclass would not be found.
        Field field = owner.getClass().getDeclaredField(parts[1]);
        field.setAccessible(true);
        return new Object[] {owner, field, parts.length > 2 ? Integer.parseInt(parts[2]) : -1};
    }

    private static Class<?> type(String path) throws Exception {
        // The result is an Object array, so the field slot has to be cast back.
        Field field = (Field) resolve(path)[1];
        // For an array field the element type decides which kind of value is stored.
        return field.getType().isArray() ? field.getType().getComponentType() : field.getType();
    }

    private static void set(String path, Object value) throws Exception {
        Object[] r = resolve(path);
        // The index is boxed in the Object array; -1 selects the plain field branch.
        int index = (Integer) r[2];
        // An array slot is written into the array the field already holds. The index must lie
        // within that array, and Array.set unwraps the boxed value for a primitive array.
        if (index < 0) ((Field) r[1]).set(r[0], value);
        else Array.set(((Field) r[1]).get(r[0]), index, value);
    }

    private static Object get(String path) throws Exception {
        Object[] r = resolve(path);
        int index = (Integer) r[2];
        // Both branches return boxed values, which is what assertEquals compares against the saved
        // objects.
        return index < 0 ? ((Field) r[1]).get(r[0]) : Array.get(((Field) r[1]).get(r[0]), index);
    }
}
