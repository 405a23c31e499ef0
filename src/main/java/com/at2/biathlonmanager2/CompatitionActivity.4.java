package com.at2.biathlonmanager2;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Race screen. It reads and writes the race, player and record state held in the static
 * MainActivity.currentRace, currentPlayer and currentAchiev.
 */
public class CompatitionActivity extends Activity {
    //user info
    TextView ratingData;
    TextView moneyData;
    TextView popularity;
    TextView staminaData;
    TextView accuracyData;
    TextView concentrationData;
    TextView energyData;
    //main info
    TextView race_name;
    TextView current_distance;
    TextView extra_info_about_check_point;
    TextView extra_info_about_check_point1;
    TextView extra_info_about_check_point2;
    TextView opponent_info;
    TextView current_position;
    TextView position_change;
    TextView current_time;
    TextView current_time_change;
    TextView personal_record;
    TextView personal_record_time;
    //dices
    TextView current_shooting;
    TextView current_shooting1;
    TextView score;
    //options
    Button spend_nothing;    // 0%
    Button spend_5;    //  +5%
    Button spend_10;        // +10%
    Button spend_25;        // +25%
    Button spend_50;        // +50%
    Button finish;

    TextView spend_nothing_info;    // 0%
    TextView spend_5_info;    //  +5%
    TextView spend_10_info;        // +10%
    TextView spend_25_info;        // +25%
    TextView spend_50_info;        // +50%

    LinearLayout spend_nothing_layout; // 0%
    LinearLayout spend_5_layout; //  +5%
    LinearLayout spend_10_layout;        // +10%
    LinearLayout spend_25_layout;        // +25%
    LinearLayout spend_50_layout;        // +50%


    /**
     * Scales the energy cost of the skiing options. It stays 0.0 until assigned, and then every
     * skiing threshold rounds to 0.
     */
    double skiing_coef;
    /**
     * Scales the concentration cost of the shooting options. It stays 0.0 until assigned, and then
     * every shooting threshold rounds to 0.
     */
    double shooting_coef;

    /**
     * Compares the finished race time with the stored best for its distance and loop count, shows
     * the gain, then stores the new best. Each block tests a different distance and loop pair, so
     * at most one block runs per call. A stored value of 0 means no record yet. A lower time is
     * better. personal_record and personal_record_time must already be bound by createUiTextViews,
     * or the setters throw.
     */
    private void checkForBestTime() {
        // Best time for 9 km with 2 loops. The block is entered when there is no record yet or the
        // new time beats it.
        if ((MainActivity.currentAchiev.km9s2 > MainActivity.currentRace.current_time || MainActivity.currentAchiev.km9s2 == 0) && (MainActivity.currentRace.distance == 9) && (MainActivity.currentRace.number_of_loops == 2)) {
            // For a gain under a minute, the text prints current minus best, which is negative, so
            // the number carries its own minus sign. Example: best 754, current 700 gives "(-54"
            // followed by comp_8.
            if ((MainActivity.currentAchiev.km9s2 - MainActivity.currentRace.current_time < 60L) && MainActivity.currentAchiev.km9s2 > 0) {
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
                personal_record_time.setText("(" + (MainActivity.currentRace.current_time - MainActivity.currentAchiev.km9s2) + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
            } else if ((MainActivity.currentAchiev.km9s2 - MainActivity.currentRace.current_time) >= 60L && MainActivity.currentAchiev.km9s2 > 0){
                int minutes = (int) Math.floor((MainActivity.currentAchiev.km9s2 - MainActivity.currentRace.current_time) / 60L);
                int seconds = Math.round(((MainActivity.currentAchiev.km9s2 - MainActivity.currentRace.current_time) - (minutes * 60)));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
                personal_record_time.setText("(-" + minutes + getString(R.string.comp_4) + seconds + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
            }
            // The best is overwritten only after the message, so the shown gain uses the previous
            // record. On a first finish the stored value is 0, so neither branch runs and the time
            // is saved without a message.
            MainActivity.currentAchiev.km9s2 = MainActivity.currentRace.current_time;
        }

        // Same rule for 15 km with 2 loops.
        if ((MainActivity.currentAchiev.km15s2 > MainActivity.currentRace.current_time || MainActivity.currentAchiev.km15s2 == 0) && (MainActivity.currentRace.distance == 15) && (MainActivity.currentRace.number_of_loops == 2)) {
            if ((MainActivity.currentAchiev.km15s2 - MainActivity.currentRace.current_time < 60L ) && MainActivity.currentAchiev.km15s2 > 0) {
                personal_record_time.setText("(" + (MainActivity.currentRace.current_time - MainActivity.currentAchiev.km15s2) + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            } else if ((MainActivity.currentAchiev.km15s2 - MainActivity.currentRace.current_time) >= 60L && MainActivity.currentAchiev.km15s2 > 0){
                int minutes = (int) Math.floor((MainActivity.currentAchiev.km15s2 - MainActivity.currentRace.current_time) / 60L);
                int seconds = Math.round(((MainActivity.currentAchiev.km15s2 - MainActivity.currentRace.current_time) - (minutes * 60)));
                personal_record_time.setText("(-" + minutes + getString(R.string.comp_4) + seconds + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            }
            MainActivity.currentAchiev.km15s2 = MainActivity.currentRace.current_time;
        }

        // Same rule for 15 km with 4 loops. The difference is written as -current + best, which is
        // the same gain as best - current.
        if ((MainActivity.currentAchiev.km15s4 > MainActivity.currentRace.current_time || MainActivity.currentAchiev.km15s4 == 0) && (MainActivity.currentRace.distance == 15) && (MainActivity.currentRace.number_of_loops == 4)) {
            // This block tests != 0 where the first two test > 0. For any stored value that passes
            // the outer check as a real record, the two tests agree.
            if (((-MainActivity.currentRace.current_time) + MainActivity.currentAchiev.km15s4) < 60L && MainActivity.currentAchiev.km15s4 != 0) {
                personal_record_time.setText("(" + (MainActivity.currentRace.current_time - MainActivity.currentAchiev.km15s4) + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            } else if(((-MainActivity.currentRace.current_time) + MainActivity.currentAchiev.km15s4) >= 60L && MainActivity.currentAchiev.km15s4 != 0){
                int minutes = (int) Math.floor((-MainActivity.currentRace.current_time + MainActivity.currentAchiev.km15s4) / 60L);
                int seconds = Math.round(-MainActivity.currentRace.current_time + MainActivity.currentAchiev.km15s4 - (minutes * 60));
                personal_record_time.setText("(-" + minutes + getString(R.string.comp_4) + seconds + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            }
            MainActivity.currentAchiev.km15s4 = MainActivity.currentRace.current_time;
        }

        // Same rule for 20 km with 4 loops.
        if ((MainActivity.currentAchiev.km20s4 > MainActivity.currentRace.current_time || MainActivity.currentAchiev.km20s4 == 0) && (MainActivity.currentRace.distance == 20) && (MainActivity.currentRace.number_of_loops == 4)) {
            if (((-MainActivity.currentRace.current_time) + MainActivity.currentAchiev.km20s4) < (60L) && MainActivity.currentAchiev.km20s4 != 0) {
                personal_record_time.setText("(" + (MainActivity.currentRace.current_time - MainActivity.currentAchiev.km20s4) + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            } else if(((-MainActivity.currentRace.current_time) + MainActivity.currentAchiev.km20s4) >= (60L) && MainActivity.currentAchiev.km20s4 != 0){
                int minutes = (int) Math.floor((-MainActivity.currentRace.current_time + MainActivity.currentAchiev.km20s4) / (60L));
                int seconds = Math.round(-MainActivity.currentRace.current_time + MainActivity.currentAchiev.km20s4 - (minutes * (60)));
                personal_record_time.setText("(-" + minutes + getString(R.string.comp_4) + seconds + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            }
            MainActivity.currentAchiev.km20s4 = MainActivity.currentRace.current_time;
        }

        // Same rule for 25 km with 4 loops.
        if ((MainActivity.currentAchiev.km25s4 > MainActivity.currentRace.current_time || MainActivity.currentAchiev.km25s4 == 0) && (MainActivity.currentRace.distance == 25) && (MainActivity.currentRace.number_of_loops == 4)) {
            if (((-MainActivity.currentRace.current_time) + MainActivity.currentAchiev.km25s4) < (60L) && MainActivity.currentAchiev.km25s4 != 0) {
                personal_record_time.setText("(" + (MainActivity.currentRace.current_time - MainActivity.currentAchiev.km25s4) + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            } else if(((-MainActivity.currentRace.current_time) + MainActivity.currentAchiev.km25s4) >= (60L) && MainActivity.currentAchiev.km25s4 != 0){
                int minutes = (int) Math.floor((-MainActivity.currentRace.current_time + MainActivity.currentAchiev.km25s4) / (60L));
                int seconds = Math.round(-MainActivity.currentRace.current_time + MainActivity.currentAchiev.km25s4 - (minutes * (60)));
                personal_record_time.setText("(-" + minutes + getString(R.string.comp_4) + seconds + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            }
            MainActivity.currentAchiev.km25s4 = MainActivity.currentRace.current_time;
        }

        // Same rule for 14 km with 6 loops.
        if ((MainActivity.currentAchiev.km14s6 > MainActivity.currentRace.current_time || MainActivity.currentAchiev.km14s6 == 0) && (MainActivity.currentRace.distance == 14) && (MainActivity.currentRace.number_of_loops == 6)) {
            if (((-MainActivity.currentRace.current_time) + MainActivity.currentAchiev.km14s6) < (60L) && MainActivity.currentAchiev.km14s6 != 0) {
                personal_record_time.setText("(" + (MainActivity.currentRace.current_time - MainActivity.currentAchiev.km14s6) + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            } else if(((-MainActivity.currentRace.current_time) + MainActivity.currentAchiev.km14s6) >= (60L) && MainActivity.currentAchiev.km14s6 != 0){
                int minutes = (int) Math.floor((-MainActivity.currentRace.current_time + MainActivity.currentAchiev.km14s6) / (60L));
                int seconds = Math.round(-MainActivity.currentRace.current_time + MainActivity.currentAchiev.km14s6 - (minutes * (60)));
                personal_record_time.setText("(-" + minutes + getString(R.string.comp_4) + seconds + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            }
            MainActivity.currentAchiev.km14s6 = MainActivity.currentRace.current_time;
        }

        // Same rule for 21 km with 6 loops.
        if ((MainActivity.currentAchiev.km21s6 > MainActivity.currentRace.current_time || MainActivity.currentAchiev.km21s6 == 0) && (MainActivity.currentRace.distance == 21) && (MainActivity.currentRace.number_of_loops == 6)) {
            if (((-MainActivity.currentRace.current_time) + MainActivity.currentAchiev.km21s6) < (60L) && MainActivity.currentAchiev.km21s6 != 0) {
                personal_record_time.setText("(" + (MainActivity.currentRace.current_time - MainActivity.currentAchiev.km21s6) + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            } else if(((-MainActivity.currentRace.current_time) + MainActivity.currentAchiev.km21s6) >= (60L) && MainActivity.currentAchiev.km21s6 != 0){
                int minutes = (int) Math.floor((-MainActivity.currentRace.current_time + MainActivity.currentAchiev.km21s6) / (60L));
                int seconds = Math.round(-MainActivity.currentRace.current_time + MainActivity.currentAchiev.km21s6 - (minutes * (60)));
                personal_record_time.setText("(-" + minutes + getString(R.string.comp_4) + seconds + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            }
            MainActivity.currentAchiev.km21s6 = MainActivity.currentRace.current_time;
        }

        // Same rule for 18 km with 8 loops.
        if ((MainActivity.currentAchiev.km18s8 > MainActivity.currentRace.current_time || MainActivity.currentAchiev.km18s8 == 0) && (MainActivity.currentRace.distance == 18) && (MainActivity.currentRace.number_of_loops == 8)) {
            if (((-MainActivity.currentRace.current_time) + MainActivity.currentAchiev.km18s8) < (60L) && MainActivity.currentAchiev.km18s8 != 0) {
                personal_record_time.setText("(" + (MainActivity.currentRace.current_time - MainActivity.currentAchiev.km18s8) + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            } else if(((-MainActivity.currentRace.current_time) + MainActivity.currentAchiev.km18s8) >= (60L) && MainActivity.currentAchiev.km18s8 != 0){
                int minutes = (int) Math.floor((-MainActivity.currentRace.current_time + MainActivity.currentAchiev.km18s8) / (60L));
                int seconds = Math.round(-MainActivity.currentRace.current_time + MainActivity.currentAchiev.km18s8 - (minutes * (60)));
                personal_record_time.setText("(-" + minutes + getString(R.string.comp_4) + seconds + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            }
            MainActivity.currentAchiev.km18s8 = MainActivity.currentRace.current_time;
        }

        // Same rule for 36 km with 8 loops.
        if ((MainActivity.currentAchiev.km36s8 > MainActivity.currentRace.current_time || MainActivity.currentAchiev.km36s8 == 0) && (MainActivity.currentRace.distance == 36) && (MainActivity.currentRace.number_of_loops == 8)) {
            if (((-MainActivity.currentRace.current_time) + MainActivity.currentAchiev.km36s8) < (60L) && MainActivity.currentAchiev.km36s8 != 0) {
                personal_record_time.setText("(" + (MainActivity.currentRace.current_time - MainActivity.currentAchiev.km36s8) + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            } else if(((-MainActivity.currentRace.current_time) + MainActivity.currentAchiev.km36s8) >= (60L) && MainActivity.currentAchiev.km36s8 != 0){
                int minutes = (int) Math.floor((-MainActivity.currentRace.current_time + MainActivity.currentAchiev.km36s8) / (60L));
                int seconds = Math.round(-MainActivity.currentRace.current_time + MainActivity.currentAchiev.km36s8 - (minutes * (60)));
                personal_record_time.setText("(-" + minutes + getString(R.string.comp_4) + seconds + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            }
            MainActivity.currentAchiev.km36s8 = MainActivity.currentRace.current_time;
        }
    }

    /**
     * Binds the player stat views. It must run after the content view is set, because findViewById
     * returns null for ids not in the current layout. Concentration is shown in the view with id
     * mood_string and energy in energy_string.
     */
    private void createUiPlayerInfo() {
        ratingData   = (TextView) findViewById(R.id.rating_value);
        moneyData = (TextView) findViewById(R.id.money_value);
        popularity   = (TextView) findViewById(R.id.popularity);
        staminaData   = (TextView) findViewById(R.id.stamina_value);
        accuracyData = (TextView) findViewById(R.id.accuracy_value);
        concentrationData = (TextView) findViewById(R.id.mood_string);
        energyData = (TextView) findViewById(R.id.energy_string);
    }

    /**
     * Binds the race views and colours each spend option green when the player can afford it and
     * red when not. It reads currentRace, currentPlayer and both coefficients, so those must be
     * set first. The colour only marks affordability; this method attaches no click handling.
     */
    private void createUiTextViews() {
        race_name = (TextView) findViewById(R.id.race_name);
        current_distance = (TextView) findViewById(R.id.current_distance);
        extra_info_about_check_point = (TextView) findViewById(R.id.extra_info_about_check_point);
        extra_info_about_check_point1 = (TextView) findViewById(R.id.extra_info_about_check_point1);
        extra_info_about_check_point2 = (TextView) findViewById(R.id.extra_info_about_check_point2);
        personal_record = (TextView) findViewById(R.id.personal_record);
        personal_record_time = (TextView) findViewById(R.id.personal_record_time);
        opponent_info = (TextView) findViewById(R.id.opponent_info);
        current_position = (TextView) findViewById(R.id.current_position);
        position_change = (TextView) findViewById(R.id.position_change);
        current_time = (TextView) findViewById(R.id.current_time);
        current_time_change = (TextView) findViewById(R.id.current_time_change);
        current_shooting = (TextView) findViewById(R.id.current_shooting);
        current_shooting1 = (TextView) findViewById(R.id.current_shooting_opponent);
        spend_nothing = (Button) findViewById(R.id.spend_nothing);   // 0%
        score = (TextView) findViewById(R.id.score);
        spend_5 = (Button) findViewById(R.id.spend_5);     //  +5%
        spend_10 = (Button) findViewById(R.id.spend_10);      // +10%
        spend_25 = (Button) findViewById(R.id.spend_25);        // +25%
        spend_50 = (Button) findViewById(R.id.spend_50);        // +50%
        finish = (Button) findViewById(R.id.finish);

        spend_nothing_info = (TextView) findViewById(R.id.spend_nothing_info);    // 0%
        spend_5_info = (TextView) findViewById(R.id.spend_5_info); //  +5%
        spend_10_info = (TextView) findViewById(R.id.spend_10_info);        // +10%
        spend_25_info = (TextView) findViewById(R.id.spend_25_info);        // +25%
        spend_50_info = (TextView) findViewById(R.id.spend_50_info);        // +50%

        spend_nothing_layout = (LinearLayout) findViewById(R.id.spend_nothing_layout);    // 0%
        spend_5_layout = (LinearLayout) findViewById(R.id.spend_5_layout); //  +5%
        spend_10_layout = (LinearLayout) findViewById(R.id.spend_10_layout);        // +10%
        spend_25_layout = (LinearLayout) findViewById(R.id.spend_25_layout);        // +25%
        spend_50_layout = (LinearLayout) findViewById(R.id.spend_50_layout);

        // 0 = skiing check point (costs energy), 1 = shooting check point (costs concentration);
        // the energy cost uses the integer length of one segment
        if(MainActivity.currentRace.distance_or_shooting == 0) {
            // The +50% skiing option costs segment length times 10 times skiing_coef, rounded.
            // Division happens before multiplication, so the segment length is truncated first.
            // Example: 15 km with 4 loops gives 15 / 5 = 3, and with a coefficient of 1.0 the
            // threshold is 30 energy. For every distance and loop pair listed in checkForBestTime,
            // the distance is a multiple of loops + 1, so no truncation occurs there.
            if(MainActivity.currentPlayer.energy >= (int) Math.round((double) (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1) * 10) * skiing_coef)) {
                spend_50.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_50.setBackgroundResource(R.drawable.red_variant);
            }
        } else {
            // The shooting type is tested again, so any distance_or_shooting value other than 0 or
            // 1 paints the option red. The +50% shooting option costs 50 concentration times
            // shooting_coef. Example: a coefficient of 1.2 gives 60.
            if (MainActivity.currentRace.distance_or_shooting == 1 && MainActivity.currentPlayer.concentration >= (int)Math.round((50.0 * shooting_coef))) {
                spend_50.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_50.setBackgroundResource(R.drawable.red_variant);
            }
        }

        spend_50.setVisibility(View.VISIBLE);

        if(MainActivity.currentRace.distance_or_shooting == 0) {
            // The +25% skiing option uses half the +50% multiplier, 5 per segment. Example: 15 km
            // with 4 loops at a coefficient of 1.0 needs 15 energy.
            if(MainActivity.currentPlayer.energy >= (int)Math.round((double) (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)*5)*skiing_coef)) {
                spend_25.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_25.setBackgroundResource(R.drawable.red_variant);
            }
        } else {
            // The +25% shooting option costs 25 times shooting_coef.
            if (MainActivity.currentRace.distance_or_shooting == 1 && MainActivity.currentPlayer.concentration >= (int)Math.round((25.0 * shooting_coef))) {
                spend_25.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_25.setBackgroundResource(R.drawable.red_variant);
            }
        }

        spend_25.setVisibility(View.VISIBLE);

        if (MainActivity.currentRace.distance_or_shooting == 0) {
            // The +10% skiing option uses 2 per segment. Example: 15 km with 4 loops at 1.0 needs
            // 6 energy.
            if(MainActivity.currentPlayer.energy >= (int)Math.round((double) (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)*2)*skiing_coef)) {
                spend_10.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_10.setBackgroundResource(R.drawable.red_variant);
            }
        } else {
            // The +10% shooting option costs 10 times shooting_coef.
            if (MainActivity.currentRace.distance_or_shooting == 1 && MainActivity.currentPlayer.concentration >= (int)Math.round(10.0 * shooting_coef)) {
                spend_10.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_10.setBackgroundResource(R.drawable.red_variant);
            }
        }

        spend_10.setVisibility(View.VISIBLE);

        if (MainActivity.currentRace.distance_or_shooting == 0) {
            // The +5% skiing option uses 1 per segment, the plain segment length. Example: 15 km
            // with 4 loops at 1.0 needs 3 energy.
            if(MainActivity.currentPlayer.energy >= (int)Math.round((double) (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)*1)*skiing_coef)) {
                spend_5.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_5.setBackgroundResource(R.drawable.red_variant);
            }
        } else {
            // The +5% shooting option costs 5 times shooting_coef.
            if (MainActivity.currentRace.distance_or_shooting == 1 && MainActivity.currentPlayer.concentration >= (int)Math.round(5.0 * shooting_coef)) {
                spend_5.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_5.setBackgroundResource(R.drawable.red_variant);
            }
        }

        spend_5.setVisibility(View.VISIBLE);

        // Spending nothing has no cost, so this option is always green.
        spend_nothing.setBackgroundResource(R.drawable.green_variant);
        spend_nothing.setVisibility(View.VISIBLE);

        // When the check point counter has passed the last check point, every spend option is
        // hidden. The colours chosen above then have no visible effect.
        if (MainActivity.currentRace.current_check_point == MainActivity.currentRace.check_points+1) {
            spend_nothing.setVisibility(View.GONE);
            spend_5.setVisibility(View.GONE);
            spend_10.setVisibility(View.GONE);
            spend_25.setVisibility(View.GONE);
            spend_50.setVisibility(View.GONE);
        }
    }
}
