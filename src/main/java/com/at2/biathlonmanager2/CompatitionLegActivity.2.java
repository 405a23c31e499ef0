package com.at2.biathlonmanager2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Screen for one check point of a race leg. It reads and writes the shared
 * MainActivity.currentRace and MainActivity.currentPlayer objects. For each of the five choices
 * (spend nothing, 5, 10, 25, 50) it shows the cost on a button and the outcome that choice would
 * give, next to the opponent's figures.
 */
public class CompatitionLegActivity extends Activity {


    TextView race_name,opponent_info,spend_nothing_info,spend_5_info,spend_10_info,spend_25_info,spend_50_info,
            current_position,current_time,current_time_change,position_change,
            extra_info_about_check_point,current_distance,current_shooting,current_shooting1;

    Button spend_5, spend_10, spend_25, spend_50, finish;


    LinearLayout spend_nothing_layout,spend_5_layout,spend_10_layout,spend_25_layout,spend_50_layout;

    /**
     * Both rate-of-fire fields are assigned only in the two shooting branches. After a shooting
     * check point your_rate_of_fire holds the last figure computed, which is the one for the 50
     * option, not the no-spend one.
     */
    double your_rate_of_fire;
    double opponent_rate_of_fire;
    /**
     * Cost multipliers. Shooting buttons show shooting_coef × 5, 10, 25 or 50. Ski buttons show
     * skiing_coef × 1, 2, 5 or 10 × loop length.
     */
    double shooting_coef;
    double skiing_coef;
    /**
     * Added to the wax term of the player's loop time, which is then divided by 4 per unit of loop
     * length.
     */
    double skiing_WAX_coef;
    /**
     * Added in whole percentage points to every player accuracy, before rounding and the 97 cap.
     */
    double shooting_drink_coef;
    /**
     * An int, so the /4, /10 and /3 applied to it are integer divisions: 7 gives 1, 0 and 2.
     */
    int opponent_coef;

    /**
     * Drives every opponent figure: loop time, rate of fire and accuracy.
     */
    int current_leg_difficulty;

    /**
     * Refreshes all views for currentRace.current_check_point. 0 is the start, the even values 2
     * to 16 are ski loops, 1, 5, 9, 13 and 3, 7, 11, 15 are the two kinds of shooting, and
     * check_points + 1 is the finish. The even test comes first, so the finish branch runs only
     * when check_points + 1 is not one of 2 to 16. A value matching no branch goes straight to the
     * common header, position, shooting and time updates at the end.
     */
    private void transferDataValues() {

        // even check points: a ski loop follows
        if (MainActivity.currentRace.current_check_point == 2 || MainActivity.currentRace.current_check_point == 4 ||
                MainActivity.currentRace.current_check_point == 6 || MainActivity.currentRace.current_check_point == 8 ||
                MainActivity.currentRace.current_check_point == 10 || MainActivity.currentRace.current_check_point == 12 ||
                MainActivity.currentRace.current_check_point == 14 || MainActivity.currentRace.current_check_point == 16) {

            // Loop length in this branch is distance / (number_of_loops + 1). A distance of 10
            // with 4 loops gives 2.
            shooting_dialog_view();
            // Generation runs before any use of distance below, and only while distance is still
            // 0.
            if (MainActivity.currentRace.distance == 0) // if race is not started yet
            {
                Generate_number_of_biathletes();
            }
            // Every branch except the finish resets type_of_check to a single space.
            MainActivity.currentRace.type_of_check = " ";

            extra_info_about_check_point.setText(getString(R.string.comp_1) + String.valueOf(Math.round(MainActivity.currentRace.distance /
                    ((MainActivity.currentRace.number_of_loops + 1)))) + getString(R.string.comp_2));


            // Opponent time for this loop, treated as seconds since it is split into minutes by 60
            // below. At difficulty 90 with opponent_coef 0: 2.71^1 = 2.71, 111 / (1 + 0.2168) ≈
            // 91.2, plus 122 ≈ 213.2 per unit of loop length. For a loop of 2 this rounds to 426.
            // A higher difficulty shrinks the first term and so speeds the opponent up.
            // opponent_coef / 4 is integer division.
            int current_rates = (int) Math.round(((111.0 / (1.0 + 0.08 * Math.pow(2.71, 0.01 * (current_leg_difficulty + 10)))) + 122.0 - opponent_coef / 4)
                    * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)));

            // Speed in tenths: 2 × 36000 / 426 ≈ 169.0, rounded to 169 and shown as 16.9 after the
            // /10f below. That is km/h when the length is in kilometres and the time in seconds.
            // current_rates is the divisor, so this relies on a non-zero loop time.
            double speed = Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 36000 / current_rates);

            // current_rates is an int, so current_rates / 60 already truncates and the floor
            // changes nothing. 426 gives 7 minutes and a remainder of 6.
            opponent_info.setText(getString(R.string.text_speed_op)+ (speed/10f)+getString(R.string.text_km_h)+getString(R.string.comp_3)+ (int) Math.floor(current_rates / 60)+getString(R.string.comp_4) +
                    Math.round(current_rates - (int) Math.floor(current_rates / 60) * 60)+getString(R.string.comp_5));

            opponent_info.setVisibility(View.VISIBLE);

            current_time_change.setVisibility(View.VISIBLE);
            current_shooting1.setVisibility(View.VISIBLE);
            spend_nothing_info.setVisibility(View.VISIBLE);
            spend_5_info.setVisibility(View.VISIBLE);
            spend_10_info.setVisibility(View.VISIBLE);
            spend_25_info.setVisibility(View.VISIBLE);
            spend_50_info.setVisibility(View.VISIBLE);


            // The no-spend loop time adds (skiing_WAX_coef + 25) / 4 per unit of loop length. Each
            // paid option below subtracts (skiing_WAX_coef + 5, 10, 25 or 50) / 4 instead. So even
            // the 5 option is (2 × skiing_WAX_coef + 30) / 4 per unit faster than spending
            // nothing. Higher stamina and happiness shrink the first term and give a shorter time.
            int your_rates = (int) Math.round(((111.0 / (1.0 + 0.08 * Math.pow(2.71, 0.01 * ((MainActivity.currentPlayer.stamina + 10) + MainActivity.currentPlayer.happiness / 3))) + 122.0) + (skiing_WAX_coef + 25.0) / 4.0)
                    * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)));
            // Projected gap to the opponent after this loop, carrying over the gap so far in
            // difference_seconds. A positive value means a longer time than the opponent. Example:
            // own 440, opponent 426 and a gap so far of 50 give 64.
            int difference = Math.round((your_rates - current_rates) + MainActivity.currentRace.difference_seconds);

            double your_current_speed = Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 36000 / your_rates);

            // Three formats. Between -59 and 59 the gap prints as plain seconds: a negative value
            // keeps its own minus and a positive one gets no plus. At 60 or more it prints "+"
            // minutes, comp_4, seconds, so 64 prints +1 and 4. At -60 or less it prints "-" with
            // the same split.
            if (difference < 60 && difference > -60) {
                spend_nothing_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f)  + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60)+ getString(R.string.comp_7) + difference + getString(R.string.comp_8));
            } else if (difference >= 60) {

                spend_nothing_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7) + "+" + (int) Math.floor(difference / 60) + getString(R.string.comp_4) + Math.round(difference - (int) Math.floor(difference / 60) * 60) + getString(R.string.comp_8));

            } else if (difference <= -60) {

                // Split on the absolute value because int division truncates toward zero. Without
                // it, -135 would give -2 minutes and a remainder of -15, which prints a second
                // minus sign. With 135 it prints "-2", comp_4 and 15.
                int difference_absolute = Math.abs(difference);

                spend_nothing_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7) + "-" + (int) Math.floor(difference_absolute / 60) + getString(R.string.comp_4) + Math.round(difference_absolute - (int) Math.floor(difference_absolute / 60) * 60) + getString(R.string.comp_8));
            }

            // The no-spend row is always red, whatever the gap.
            spend_nothing_info.setTextColor(Color.RED);


            // The spend_5 cost is skiing_coef × 1 × loop length; the 10, 25 and 50 buttons use 2,
            // 5 and 10. With skiing_coef 3 and a loop of 2 the four buttons read 6, 12, 30 and 60.
            spend_5.setText(String.valueOf((int) Math.round(skiing_coef * (1f * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1))))));
            // Each option recomputes your_rates and difference from scratch. Only current_rates
            // and difference_seconds are shared, so the options do not stack.
            your_rates = (int) Math.round(((111.0 / (1.0 + 0.08 * Math.pow(2.71, 0.01 * ((MainActivity.currentPlayer.stamina + 10) + (MainActivity.currentPlayer.happiness / 3)))) + 122.0) - (skiing_WAX_coef + 5.0) / 4.0)
                    * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)));
            difference = Math.round((your_rates - current_rates) + MainActivity.currentRace.difference_seconds);

            your_current_speed = Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 36000 / your_rates);
            if (difference < 60 && difference > -60) {
                spend_5_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60)+ getString(R.string.comp_7) + difference + getString(R.string.comp_8));
            } else if (difference >= 60) {
                spend_5_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7) + "+" + (int) Math.floor(difference / 60) + getString(R.string.comp_4) + Math.round(difference - (int) Math.floor(difference / 60) * 60) + getString(R.string.comp_8));
            } else if (difference <= -60) {
                int difference_absolute = Math.abs(difference);
                spend_5_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7) + "-" + (int) Math.floor(difference_absolute / 60) + getString(R.string.comp_4) + Math.round(difference_absolute - (int) Math.floor(difference_absolute / 60) * 60) + getString(R.string.comp_8));
            }

            spend_10.setText(String.valueOf((int) Math.round(skiing_coef * (2f * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1))))));
            your_rates = (int) Math.round((111.0 / (1.0 + 0.08 * Math.pow(2.71, 0.01 * ((MainActivity.currentPlayer.stamina + 10) + MainActivity.currentPlayer.happiness / 3))) + 122.0 -
                    (skiing_WAX_coef + 10) / 4.0)
                    * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)));
            difference = Math.round((your_rates - current_rates) + MainActivity.currentRace.difference_seconds);

            your_current_speed = Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 36000 / your_rates);
            if (difference < 60 && difference > -60) {
                spend_10_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7)+ difference + getString(R.string.comp_8));
            } else if (difference >= 60) {
                spend_10_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7)+ "+" + (int) Math.floor(difference / 60) + getString(R.string.comp_4) + Math.round(difference - (int) Math.floor(difference / 60) * 60) + getString(R.string.comp_8));
            } else if (difference <= -60) {
                int difference_absolute = Math.abs(difference);
                spend_10_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7)+ "-" + (int) Math.floor(difference_absolute / 60) + getString(R.string.comp_4) + Math.round(difference_absolute - (int) Math.floor(difference_absolute / 60) * 60) + getString(R.string.comp_8));
            }

            spend_25.setText(String.valueOf((int) Math.round(skiing_coef * (5f * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1))))));
            your_rates = (int) Math.round(((111.0 / (1.0 + 0.08 * Math.pow(2.71, 0.01 * ((MainActivity.currentPlayer.stamina + 10) + MainActivity.currentPlayer.happiness / 3))) + 122.0) - (skiing_WAX_coef + 25.0) / 4.0)
                    * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)));
            difference = Math.round((your_rates - current_rates) + MainActivity.currentRace.difference_seconds);

            your_current_speed = Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 36000 / your_rates);
            if (difference < 60 && difference > -60) {
                spend_25_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) +  getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7)+ difference + getString(R.string.comp_8));
            } else if (difference >= 60) {
                spend_25_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) +  getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7)+ "+" + (int) Math.floor(difference / 60) + getString(R.string.comp_4) + Math.round(difference - (int) Math.floor(difference / 60) * 60) + getString(R.string.comp_8));
            } else if (difference <= -60) {
                int difference_absolute = Math.abs(difference);
                spend_25_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7)+ "-" + (int) Math.floor(difference_absolute / 60) + getString(R.string.comp_4) + Math.round(difference_absolute - (int) Math.floor(difference_absolute / 60) * 60) + getString(R.string.comp_8));
            }

            // Against the no-spend row this option is (2 × skiing_WAX_coef + 75) / 4 per unit
            // faster. With skiing_WAX_coef 0 and a loop of 2 that is about 37.5 seconds, give or
            // take the rounding of each time.
            spend_50.setText(String.valueOf((int) Math.round(skiing_coef * (10f * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1))))));
            your_rates = (int) Math.round(((111.0 / (1.0 + 0.08 * Math.pow(2.71, 0.01 * ((MainActivity.currentPlayer.stamina + 10) + MainActivity.currentPlayer.happiness / 3))) + 122.0) -
                    (skiing_WAX_coef + 50) / 4.0)
                    * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)));
            difference = Math.round((your_rates - current_rates) + MainActivity.currentRace.difference_seconds);

            your_current_speed = Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 36000 / your_rates);
            if (difference < 60 && difference > -60) {
                spend_50_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) +  getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7)+ difference + getString(R.string.comp_8));
            } else if (difference >= 60) {
                spend_50_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) +  getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7)+ "+" + (int) Math.floor(difference / 60) + getString(R.string.comp_4) + Math.round(difference - (int) Math.floor(difference / 60) * 60) + getString(R.string.comp_8));
            } else if (difference <= -60) {
                int difference_absolute = Math.abs(difference);
                spend_50_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7)+ "-" + (int) Math.floor(difference_absolute / 60) + getString(R.string.comp_4) + Math.round(difference_absolute - (int) Math.floor(difference_absolute / 60) * 60) + getString(R.string.comp_8));
            }
        } else if (MainActivity.currentRace.current_check_point == MainActivity.currentRace.check_points + 1) {
            // Finish screen. The finish button, the result text and the time views remain, and all
            // five choice rows are hidden.
            finish.setVisibility(View.VISIBLE);

            opponent_info.setVisibility(View.GONE);

            extra_info_about_check_point.setVisibility(View.VISIBLE);

            // The prize texts appear only for first place. Both arrays are indexed by
            // current_leg_level, which must be a valid index into them.
            if (MainActivity.currentRace.current_position == 1) {
                extra_info_about_check_point.setText(getString(R.string.comp_9_1)+ getString(R.string.popularity) +"+"+MainActivity.currentRace.tournament_prize_leg[MainActivity.currentRace.current_leg_level]+"!\n"+getString(R.string.finish_9)+ "+"+MainActivity.currentRace.tournament_prize_leg_rating[MainActivity.currentRace.current_leg_level]);
                extra_info_about_check_point.setTextSize(15);
                extra_info_about_check_point.setTypeface(null, Typeface.BOLD);

            }
            else {
                extra_info_about_check_point.setText(getString(R.string.you_lost));
                extra_info_about_check_point.setTextSize(15);
                extra_info_about_check_point.setTypeface(null, Typeface.BOLD);
            }

            // Both wax flags are cleared whenever the finish screen is built; clearing them twice
            // changes nothing.
            MainActivity.currentPlayer.normal_wax=false;
            MainActivity.currentPlayer.special_wax=false;


            current_shooting1.setVisibility(View.GONE);
            current_time_change.setVisibility(View.VISIBLE);

            // Made visible here, but the common block at the end hides it again when
            // position_change is 0.
            position_change.setVisibility(View.VISIBLE);

            spend_nothing_layout.setVisibility(View.GONE);
            spend_5_layout.setVisibility(View.GONE);
            spend_10_layout.setVisibility(View.GONE);
            spend_25_layout.setVisibility(View.GONE);
            spend_50_layout.setVisibility(View.GONE);


        } else if (MainActivity.currentRace.current_check_point == 0) {
            // Start branch. Same option maths as a ski loop, but with the comp_11 heading, and the
            // time views stay hidden unless race_status is 2.
            if (MainActivity.currentRace.distance == 0) {
                Generate_number_of_biathletes();
            }
            MainActivity.currentRace.type_of_check = " ";
            current_shooting1.setVisibility(View.GONE);
            // Hidden here, but the shooting_round block at the end makes current_shooting visible
            // again whenever shooting_round is 0 to 8.
            current_shooting.setVisibility(View.GONE);
            current_time_change.setVisibility(View.GONE);
            current_time.setVisibility(View.GONE);
            if (MainActivity.currentRace.race_status == 2) // start with the carried-over delay
            {
                current_time_change.setVisibility(View.VISIBLE);
                current_time.setVisibility(View.VISIBLE);

                // Set before the option gaps below are computed, so every row at the start already
                // includes the carried-over value. It becomes both the running gap and the race
                // clock.
                MainActivity.currentRace.difference_seconds = MainActivity.currentRace.last_delay_presled;
                MainActivity.currentRace.current_time = MainActivity.currentRace.last_delay_presled;
            }


            position_change.setVisibility(View.GONE);


            extra_info_about_check_point.setText(getString(R.string.comp_11) + String.valueOf(Math.round(MainActivity.currentRace.distance /
                    ((MainActivity.currentRace.number_of_loops + 1)))) + getString(R.string.comp_2));

            spend_nothing_info.setVisibility(View.VISIBLE);
            spend_nothing_info.setTextColor(Color.RED);


            spend_5_info.setVisibility(View.VISIBLE);
            spend_10_info.setVisibility(View.VISIBLE);
            spend_25_info.setVisibility(View.VISIBLE);
            spend_50_info.setVisibility(View.VISIBLE);

            spend_5.setText(String.valueOf((int) Math.round(skiing_coef * (1f * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1))))));
            spend_10.setText(String.valueOf((int) Math.round(skiing_coef * (2f * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1))))));
            spend_25.setText(String.valueOf((int) Math.round(skiing_coef * (5f * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1))))));
            spend_50.setText(String.valueOf((int) Math.round(skiing_coef * (10f * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1))))));


            int current_rates = (int) Math.round(((111.0 / (1.0 + 0.08 * Math.pow(2.71, 0.01 * (current_leg_difficulty + 10)))) + 122.0 - opponent_coef / 4)
                    * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)));


            double speed = Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 36000 / current_rates);

            opponent_info.setText(getString(R.string.text_speed_op)+ (speed/10f)+getString(R.string.text_km_h)+ getString(R.string.comp_3) + (int) Math.floor(current_rates / 60) +getString(R.string.comp_4)+ Math.round(current_rates - (int) Math.floor(current_rates / 60) * 60)+getString(R.string.comp_5));

            opponent_info.setVisibility(View.VISIBLE);


            // Same five option formulas as the ski-loop branch, but difference_seconds may already
            // hold the carried-over value from race_status 2.
            int your_rates = (int) Math.round(((111.0 / (1.0 + 0.08 * Math.pow(2.71, 0.01 * ((MainActivity.currentPlayer.stamina + 10) + MainActivity.currentPlayer.happiness / 3))) + 122.0) + (skiing_WAX_coef + 25.0) / 4.0)
                    * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)));
            int difference = Math.round((your_rates - current_rates) + MainActivity.currentRace.difference_seconds);

            double your_current_speed = Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 36000 / your_rates);
            if (difference < 60 && difference > -60) {
                spend_nothing_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f)  + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60)+ getString(R.string.comp_7) + difference + getString(R.string.comp_8));
            } else if (difference >= 60) {

                spend_nothing_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7) + "+" + (int) Math.floor(difference / 60) + getString(R.string.comp_4) + Math.round(difference - (int) Math.floor(difference / 60) * 60) + getString(R.string.comp_8));

            } else if (difference <= -60) {

                int difference_absolute = Math.abs(difference);

                spend_nothing_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7) + "-" + (int) Math.floor(difference_absolute / 60) + getString(R.string.comp_4) + Math.round(difference_absolute - (int) Math.floor(difference_absolute / 60) * 60) + getString(R.string.comp_8));
            }


            spend_5.setText(String.valueOf((int) Math.round(skiing_coef * (1f * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1))))));


            your_rates = (int) Math.round(((111.0 / (1.0 + 0.08 * Math.pow(2.71, 0.01 * ((MainActivity.currentPlayer.stamina + 10) + MainActivity.currentPlayer.happiness / 3))) + 122.0) - (skiing_WAX_coef + 5.0) / 4.0)
                    * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)));
            difference = Math.round((your_rates - current_rates) + MainActivity.currentRace.difference_seconds);

            your_current_speed = Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 36000 / your_rates);
            if (difference < 60 && difference > -60) {
                spend_5_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7)+ difference + getString(R.string.comp_8));
            } else if (difference >= 60) {
                spend_5_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7)+ "+" + (int) Math.floor(difference / 60) + getString(R.string.comp_4) + Math.round(difference - (int) Math.floor(difference / 60) * 60) + getString(R.string.comp_8));
            } else if (difference <= -60) {
                int difference_absolute = Math.abs(difference);
                spend_5_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7)+ "-" + (int) Math.floor(difference_absolute / 60) + getString(R.string.comp_4) + Math.round(difference_absolute - (int) Math.floor(difference_absolute / 60) * 60) + getString(R.string.comp_8));
            }

            spend_10.setText(String.valueOf((int) Math.round(skiing_coef * (2f * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1))))));
            your_rates = (int) Math.round((111.0 / (1.0 + 0.08 * Math.pow(2.71, 0.01 * ((MainActivity.currentPlayer.stamina + 10) + MainActivity.currentPlayer.happiness / 3))) + 122.0 -
                    (skiing_WAX_coef + 10) / 4.0)
                    * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)));
            difference = Math.round((your_rates - current_rates) + MainActivity.currentRace.difference_seconds);

            your_current_speed = Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 36000 / your_rates);
            if (difference < 60 && difference > -60) {
                spend_10_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f)  + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) + getString(R.string.comp_4)+Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60)+ getString(R.string.comp_7) + difference + getString(R.string.comp_8));
            } else if (difference >= 60) {
                spend_10_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7) + "+" + (int) Math.floor(difference / 60) + getString(R.string.comp_4) + Math.round(difference - (int) Math.floor(difference / 60) * 60) + getString(R.string.comp_8));
            } else if (difference <= -60) {
                int difference_absolute = Math.abs(difference);
                spend_10_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) + getString(R.string.comp_4) + Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7) + "-" + (int) Math.floor(difference_absolute / 60) + getString(R.string.comp_4) + Math.round(difference_absolute - (int) Math.floor(difference_absolute / 60) * 60) + getString(R.string.comp_8));
            }

            spend_25.setText(String.valueOf((int) Math.round(skiing_coef * (5f * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1))))));
            your_rates = (int) Math.round(((111.0 / (1.0 + 0.08 * Math.pow(2.71, 0.01 * ((MainActivity.currentPlayer.stamina + 10) + MainActivity.currentPlayer.happiness / 3))) + 122.0) - (skiing_WAX_coef + 25.0) / 4.0)
                    * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)));
            difference = Math.round((your_rates - current_rates) + MainActivity.currentRace.difference_seconds);

            your_current_speed = Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 36000 / your_rates);
            if (difference < 60 && difference > -60) {
                spend_25_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) +  getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) + getString(R.string.comp_4)+Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60)+ getString(R.string.comp_7) + difference + getString(R.string.comp_8));
            } else if (difference >= 60) {
                spend_25_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) +  getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) + getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60)+ getString(R.string.comp_7) + "+" + (int) Math.floor(difference / 60) + getString(R.string.comp_4) + Math.round(difference - (int) Math.floor(difference / 60) * 60) + getString(R.string.comp_8));
            } else if (difference <= -60) {
                int difference_absolute = Math.abs(difference);
                spend_25_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) + getString(R.string.comp_4) + Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60)+ getString(R.string.comp_7) + "-" + (int) Math.floor(difference_absolute / 60) + getString(R.string.comp_4) + Math.round(difference_absolute - (int) Math.floor(difference_absolute / 60) * 60) + getString(R.string.comp_8));
            }

            spend_50.setText(String.valueOf((int) Math.round(skiing_coef * (10f * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1))))));
            your_rates = (int) Math.round(((111.0 / (1.0 + 0.08 * Math.pow(2.71, 0.01 * ((MainActivity.currentPlayer.stamina + 10) + MainActivity.currentPlayer.happiness / 3))) + 122.0) -
                    (skiing_WAX_coef + 50.0) / 4.0)
                    * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)));
            difference = Math.round((your_rates - current_rates) + MainActivity.currentRace.difference_seconds);

            your_current_speed = Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 36000 / your_rates);
            if (difference < 60 && difference > -60) {
                spend_50_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) + getString(R.string.comp_4)+Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7) + difference + getString(R.string.comp_8));
            } else if (difference >= 60) {
                spend_50_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) + getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7) + "+" + (int) Math.floor(difference / 60) + getString(R.string.comp_4) + Math.round(difference - (int) Math.floor(difference / 60) * 60) + getString(R.string.comp_8));
            } else if (difference <= -60) {
                int difference_absolute = Math.abs(difference);
                spend_50_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) + getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7) + "-" + (int) Math.floor(difference_absolute / 60) + getString(R.string.comp_4) + Math.round(difference_absolute - (int) Math.floor(difference_absolute / 60) * 60) + getString(R.string.comp_8));
            }
        } else if (MainActivity.currentRace.current_check_point == 1 || MainActivity.currentRace.current_check_point == 5 ||
                MainActivity.currentRace.current_check_point == 9 || MainActivity.currentRace.current_check_point == 13) {
            // First shooting type. Costs are shooting_coef × 5, 10, 25 or 50 with no loop length,
            // so shooting_coef 2 gives 10, 20, 50 and 100.
            if (MainActivity.currentRace.distance == 0) // if race is not started yet
            {
                Generate_number_of_biathletes();
            }
            MainActivity.currentRace.type_of_check = " ";

            // The loop number shown is current_number_of_loops + 1, so the first loop reads 1.
            extra_info_about_check_point.setText(getString(R.string.comp_12) + String.valueOf(MainActivity.currentRace.current_number_of_loops + 1) + getString(R.string.comp_13));


            current_time.setVisibility(View.VISIBLE);
            current_time_change.setVisibility(View.VISIBLE);
            current_shooting1.setVisibility(View.GONE);
            position_change.setVisibility(View.GONE);
            spend_nothing_info.setVisibility(View.VISIBLE);
            spend_nothing_info.setTextColor(Color.RED);

            spend_5_info.setVisibility(View.VISIBLE);
            spend_10_info.setVisibility(View.VISIBLE);
            spend_25_info.setVisibility(View.VISIBLE);
            spend_50_info.setVisibility(View.VISIBLE);

            spend_5.setText(String.valueOf((int) Math.round(shooting_coef * 5f)));
            spend_10.setText(String.valueOf((int) Math.round(shooting_coef * 10f)));
            spend_25.setText(String.valueOf((int) Math.round(shooting_coef * 25f)));
            spend_50.setText(String.valueOf((int) Math.round(shooting_coef * 50f)));



            double opponent_rate_of_fire_db;

            // Opponent rate of fire, rounded to tenths. At difficulty 100: 0.15 - 2.01 + 9.2 =
            // 7.34, times 10 = 73.4, rounded to 73 and shown as 7.3. opponent_coef / 10 is integer
            // division, so each full 10 of opponent_coef takes 0.1 off, and values below 10 change
            // nothing.
            opponent_rate_of_fire_db = (Math.round((0.000015 * Math.pow(current_leg_difficulty,2.) - 0.0201 * current_leg_difficulty + 9.2)*10. - opponent_coef/10)/10.);


            // Kept in the field as well as shown in opponent_info.
            opponent_rate_of_fire = opponent_rate_of_fire_db;


            // Opponent accuracy in percent on a logistic curve. At difficulty 10: 50 / (1 + 9) =
            // 5, plus 41 gives 46. At difficulty 210: 2.71^-2 ≈ 0.136, and 50 / 2.226 ≈ 22.5, plus
            // 41 gives 63. opponent_coef / 3, an integer division, is added on top.
            int opponent_accuracy = ((int) Math.round(50.0 / (1.0 + 9.0 * Math.pow(2.71, -0.01 * (current_leg_difficulty - 10))) + 45.0 - 4.0+opponent_coef/3));

            // Accuracy is capped at 97 here and in every block below; there is no lower bound.
            if(opponent_accuracy > 97)
            {
                opponent_accuracy = 97;

            }

            opponent_info.setText(getString(R.string.comp_14) + String.valueOf(opponent_accuracy)+"%"+getString(R.string.comp_14_1)+String.valueOf(opponent_rate_of_fire)+getString(R.string.comp_14_2));

            opponent_info.setVisibility(View.VISIBLE);

            // Player accuracy for spending nothing is the curve value minus 4 and minus 8. With
            // accuracy 10, happiness 0 and shooting_drink_coef 0, the curve gives 47 / 10 = 4.7,
            // and 4.7 + 45.5 - 12 = 38.2, which rounds to 38. The paid options replace -8 with +1,
            // +3, +8 and +16, giving 47, 49, 54 and 62 in this example.
            int your_accuracy = (int) Math.round((47.0 / (1.0 + 9.0 * Math.pow(2.71, -0.01 * ((MainActivity.currentPlayer.accuracy - 10) + MainActivity.currentPlayer.happiness / 3))) + 45.5) - 4.0 - 8.0+shooting_drink_coef);

            if(your_accuracy > 97)
            {
                your_accuracy = 97;

            }

            double your_rate_of_fire_db;

            // Player rate of fire from x = accuracy + happiness / 3, rounded to tenths. Spending
            // nothing adds 2 tenths; the paid options take off 0, 1, 2 and 5 tenths. For x = 100:
            // 0.1 - 1.54 + 9 = 7.56, times 10 = 75.6, plus 2 = 77.6, rounded to 78, giving 7.8.
            // The 50 option gives 70.6, rounded to 71, giving 7.1.
            your_rate_of_fire_db = (Math.round((0.00001 * Math.pow(MainActivity.currentPlayer.accuracy+MainActivity.currentPlayer.happiness/3,2.) - 0.0154 * (MainActivity.currentPlayer.accuracy + MainActivity.currentPlayer.happiness/3) + 9.0)*10. + 2.)/10.);

            your_rate_of_fire = your_rate_of_fire_db;

            // decrease_fire_rate takes a whole 1.0 off every option, after the tenths rounding
            // above, so 7.8 becomes 6.8.
            if (MainActivity.currentPlayer.decrease_fire_rate)
            {
                your_rate_of_fire= your_rate_of_fire - 1f;
            }


            // Cuts to one decimal by truncating toward zero, not by rounding, so 6.87 would become
            // 6.8. This step runs whether or not decrease_fire_rate applied, and it reuses
            // your_rate_of_fire_db as scratch.
            your_rate_of_fire_db = (int)(your_rate_of_fire*10.);
            your_rate_of_fire = your_rate_of_fire_db/10.;

            // The row shows the value after the decrease_fire_rate step and the truncation.
            spend_nothing_info.setText(getString(R.string.comp_15)+your_accuracy+"%\n"+getString(R.string.comp_15_1)+your_rate_of_fire+getString(R.string.comp_14_2));

            your_accuracy = (int) Math.round((47.0 / (1.0 + 9.0 * Math.pow(2.71, -0.01 * ((MainActivity.currentPlayer.accuracy - 10) + MainActivity.currentPlayer.happiness / 3))) + 45.5) - 4.0 + 1.0+shooting_drink_coef);

            if(your_accuracy > 97)
            {
                your_accuracy = 97;

            }

            your_rate_of_fire_db = (Math.round((0.00001 * Math.pow(MainActivity.currentPlayer.accuracy+MainActivity.currentPlayer.happiness/3,2.) - 0.0154 * (MainActivity.currentPlayer.accuracy + MainActivity.currentPlayer.happiness/3) + 9.0)*10. - 0.)/10.);

            your_rate_of_fire = your_rate_of_fire_db;

            if (MainActivity.currentPlayer.decrease_fire_rate)
            {
                your_rate_of_fire= your_rate_of_fire - 1f;
            }

            your_rate_of_fire_db = (int)(your_rate_of_fire*10.);
            your_rate_of_fire = your_rate_of_fire_db/10.;

            spend_5_info.setText(getString(R.string.comp_15)+your_accuracy+"%\n"+getString(R.string.comp_15_1)+your_rate_of_fire+getString(R.string.comp_14_2));

            your_accuracy = (int) Math.round((47.0 / (1.0 + 9.0 * Math.pow(2.71, -0.01 * ((MainActivity.currentPlayer.accuracy - 10) + MainActivity.currentPlayer.happiness / 3))) + 45.5) - 4.0 + 3.0+shooting_drink_coef);

            if(your_accuracy > 97)
            {
                your_accuracy = 97;

            }

            your_rate_of_fire_db = (Math.round((0.00001 * Math.pow(MainActivity.currentPlayer.accuracy+MainActivity.currentPlayer.happiness/3,2.) - 0.0154 * (MainActivity.currentPlayer.accuracy + MainActivity.currentPlayer.happiness/3) + 9.0)*10. - 1.)/10.);

            your_rate_of_fire = your_rate_of_fire_db;

            if (MainActivity.currentPlayer.decrease_fire_rate)
            {
                your_rate_of_fire= your_rate_of_fire - 1f;
            }

            your_rate_of_fire_db = (int)(your_rate_of_fire*10.);
            your_rate_of_fire = your_rate_of_fire_db/10.;

            spend_10_info.setText(getString(R.string.comp_15)+your_accuracy+"%\n"+getString(R.string.comp_15_1)+your_rate_of_fire+getString(R.string.comp_14_2));

            your_accuracy = (int) Math.round((47.0 / (1.0 + 9.0 * Math.pow(2.71, -0.01 * ((MainActivity.currentPlayer.accuracy - 10) + MainActivity.currentPlayer.happiness / 3))) + 45.5) - 4.0 + 8.0+shooting_drink_coef);

            if(your_accuracy > 97)
            {
                your_accuracy = 97;

            }

            your_rate_of_fire_db = (Math.round((0.00001 * Math.pow(MainActivity.currentPlayer.accuracy+MainActivity.currentPlayer.happiness/3,2.) - 0.0154 * (MainActivity.currentPlayer.accuracy + MainActivity.currentPlayer.happiness/3) + 9.0)*10. - 2.)/10.);

            your_rate_of_fire = your_rate_of_fire_db;

            if (MainActivity.currentPlayer.decrease_fire_rate)
            {
                your_rate_of_fire= your_rate_of_fire - 1f;
            }

            your_rate_of_fire_db = (int)(your_rate_of_fire*10.);
            your_rate_of_fire = your_rate_of_fire_db/10.;

            spend_25_info.setText(getString(R.string.comp_15)+your_accuracy+"%\n"+getString(R.string.comp_15_1)+your_rate_of_fire+getString(R.string.comp_14_2));

            your_accuracy = (int) Math.round((47.0 / (1.0 + 9.0 * Math.pow(2.71, -0.01 * ((MainActivity.currentPlayer.accuracy - 10) + MainActivity.currentPlayer.happiness / 3))) + 45.5) - 4.0 + 16.0+shooting_drink_coef);

            if(your_accuracy > 97)
            {
                your_accuracy = 97;

            }

            your_rate_of_fire_db = (Math.round((0.00001 * Math.pow(MainActivity.currentPlayer.accuracy+MainActivity.currentPlayer.happiness/3,2.) - 0.0154 * (MainActivity.currentPlayer.accuracy + MainActivity.currentPlayer.happiness/3) + 9.0)*10. - 5.)/10.);

            your_rate_of_fire = your_rate_of_fire_db;

            if (MainActivity.currentPlayer.decrease_fire_rate)
            {
                your_rate_of_fire= your_rate_of_fire - 1f;
            }

            your_rate_of_fire_db = (int)(your_rate_of_fire*10.);
            your_rate_of_fire = your_rate_of_fire_db/10.;

            spend_50_info.setText(getString(R.string.comp_15)+your_accuracy+"%\n"+getString(R.string.comp_15_1)+your_rate_of_fire+getString(R.string.comp_14_2));
        } else if (MainActivity.currentRace.current_check_point == 3 || MainActivity.currentRace.current_check_point == 7 ||
                MainActivity.currentRace.current_check_point == 11 || MainActivity.currentRace.current_check_point == 15) {


            // Second shooting type. It is the same as the first except that both accuracy curves
            // are 52 / (...) + 35.5, in place of 47 / (...) + 45.5 for the player and 50 / (...) +
            // 45 for the opponent.
            if (MainActivity.currentRace.distance == 0) // if race is not started yet
            {
                Generate_number_of_biathletes();
            }
            MainActivity.currentRace.type_of_check = " ";

            extra_info_about_check_point.setText(getString(R.string.comp_12) + String.valueOf(MainActivity.currentRace.current_number_of_loops + 1) + getString(R.string.comp_16));

            current_shooting1.setVisibility(View.GONE);
            current_time_change.setVisibility(View.VISIBLE);

            spend_nothing_info.setVisibility(View.VISIBLE);
            spend_nothing_info.setTextColor(Color.RED);


            spend_5_info.setVisibility(View.VISIBLE);
            spend_10_info.setVisibility(View.VISIBLE);
            spend_25_info.setVisibility(View.VISIBLE);
            spend_50_info.setVisibility(View.VISIBLE);

            spend_5.setText(String.valueOf((int) Math.round(shooting_coef * 5f)));
            spend_10.setText(String.valueOf((int) Math.round(shooting_coef * 10f)));
            spend_25.setText(String.valueOf((int) Math.round(shooting_coef * 25f)));
            spend_50.setText(String.valueOf((int) Math.round(shooting_coef * 50f)));



            double opponent_rate_of_fire_db;

            opponent_rate_of_fire_db = (Math.round((0.000015 * Math.pow(current_leg_difficulty,2.) - 0.0201 * current_leg_difficulty + 9.2)*10. - opponent_coef/10)/10.);


            opponent_rate_of_fire = opponent_rate_of_fire_db;


            // Same shape as the first shooting type but with a lower base. At difficulty 10: 52 /
            // 10 = 5.2, plus 31.5 is 36.7, rounded to 37. That is nine points below the first type
            // at the same difficulty.
            int opponent_accuracy = ((int) Math.round(52.0 / (1.0 + 9.0 * Math.pow(2.71, -0.01 * (current_leg_difficulty - 10))) + 35.5 - 4.0+opponent_coef/3));

            if(opponent_accuracy > 97)
            {
                opponent_accuracy = 97;

            }

            opponent_info.setText(getString(R.string.comp_14) + String.valueOf(opponent_accuracy)+"%"+getString(R.string.comp_14_1)+String.valueOf(opponent_rate_of_fire)+getString(R.string.comp_14_2));

            opponent_info.setVisibility(View.VISIBLE);

            // With accuracy 10, happiness 0 and shooting_drink_coef 0: 5.2 + 35.5 - 12 = 28.7,
            // which rounds to 29.
            int your_accuracy = (int) Math.round((52.0 / (1.0 + 9.0 * Math.pow(2.71, -0.01 * ((MainActivity.currentPlayer.accuracy - 10) + MainActivity.currentPlayer.happiness / 3))) + 35.5) - 4.0 - 8.0+shooting_drink_coef);

            if(your_accuracy > 97)
            {
                your_accuracy = 97;

            }

            double your_rate_of_fire_db;

            your_rate_of_fire_db = (Math.round((0.00001 * Math.pow(MainActivity.currentPlayer.accuracy+MainActivity.currentPlayer.happiness/3,2.) - 0.0154 * (MainActivity.currentPlayer.accuracy + MainActivity.currentPlayer.happiness/3) + 9.0)*10. + 2.)/10.);

            your_rate_of_fire = your_rate_of_fire_db;

            if (MainActivity.currentPlayer.decrease_fire_rate)
            {
                your_rate_of_fire= your_rate_of_fire - 1f;
            }


            your_rate_of_fire_db = (int)(your_rate_of_fire*10.);
            your_rate_of_fire = your_rate_of_fire_db/10.;

            spend_nothing_info.setText(getString(R.string.comp_15)+your_accuracy+"%\n"+getString(R.string.comp_15_1)+your_rate_of_fire+getString(R.string.comp_14_2));

            your_accuracy = (int) Math.round((52.0 / (1.0 + 9.0 * Math.pow(2.71, -0.01 * ((MainActivity.currentPlayer.accuracy - 10) + MainActivity.currentPlayer.happiness / 3))) + 35.5) - 4.0 + 1.0+shooting_drink_coef);

            if(your_accuracy > 97)
            {
                your_accuracy = 97;

            }

            your_rate_of_fire_db = (Math.round((0.00001 * Math.pow(MainActivity.currentPlayer.accuracy+MainActivity.currentPlayer.happiness/3,2.) - 0.0154 * (MainActivity.currentPlayer.accuracy + MainActivity.currentPlayer.happiness/3) + 9.0)*10. - 0.)/10.);

            your_rate_of_fire = your_rate_of_fire_db;

            if (MainActivity.currentPlayer.decrease_fire_rate)
            {
                your_rate_of_fire= your_rate_of_fire - 1f;
            }

            your_rate_of_fire_db = (int)(your_rate_of_fire*10.);
            your_rate_of_fire = your_rate_of_fire_db/10.;

            spend_5_info.setText(getString(R.string.comp_15)+your_accuracy+"%\n"+getString(R.string.comp_15_1)+your_rate_of_fire+getString(R.string.comp_14_2));

            your_accuracy = (int) Math.round((52.0 / (1.0 + 9.0 * Math.pow(2.71, -0.01 * ((MainActivity.currentPlayer.accuracy - 10) + MainActivity.currentPlayer.happiness / 3))) + 35.5) - 4.0 + 3.0+shooting_drink_coef);

            if(your_accuracy > 97)
            {
                your_accuracy = 97;

            }

            your_rate_of_fire_db = (Math.round((0.00001 * Math.pow(MainActivity.currentPlayer.accuracy+MainActivity.currentPlayer.happiness/3,2.) - 0.0154 * (MainActivity.currentPlayer.accuracy + MainActivity.currentPlayer.happiness/3) + 9.0)*10. - 1.)/10.);

            your_rate_of_fire = your_rate_of_fire_db;

            if (MainActivity.currentPlayer.decrease_fire_rate)
            {
                your_rate_of_fire= your_rate_of_fire - 1f;
            }

            your_rate_of_fire_db = (int)(your_rate_of_fire*10.);
            your_rate_of_fire = your_rate_of_fire_db/10.;

            spend_10_info.setText(getString(R.string.comp_15)+your_accuracy+"%\n"+getString(R.string.comp_15_1)+your_rate_of_fire+getString(R.string.comp_14_2));

            your_accuracy = (int) Math.round((52.0 / (1.0 + 9.0 * Math.pow(2.71, -0.01 * ((MainActivity.currentPlayer.accuracy - 10) + MainActivity.currentPlayer.happiness / 3))) + 35.5) - 4.0 + 8.0+shooting_drink_coef);

            if(your_accuracy > 97)
            {
                your_accuracy = 97;

            }

            your_rate_of_fire_db = (Math.round((0.00001 * Math.pow(MainActivity.currentPlayer.accuracy+MainActivity.currentPlayer.happiness/3,2.) - 0.0154 * (MainActivity.currentPlayer.accuracy + MainActivity.currentPlayer.happiness/3) + 9.0)*10. - 2.)/10.);

            your_rate_of_fire = your_rate_of_fire_db;

            if (MainActivity.currentPlayer.decrease_fire_rate)
            {
                your_rate_of_fire= your_rate_of_fire - 1f;
            }

            your_rate_of_fire_db = (int)(your_rate_of_fire*10.);
            your_rate_of_fire = your_rate_of_fire_db/10.;

            spend_25_info.setText(getString(R.string.comp_15)+your_accuracy+"%\n"+getString(R.string.comp_15_1)+your_rate_of_fire+getString(R.string.comp_14_2));

            your_accuracy = (int) Math.round((52.0 / (1.0 + 9.0 * Math.pow(2.71, -0.01 * ((MainActivity.currentPlayer.accuracy - 10) + MainActivity.currentPlayer.happiness / 3))) + 35.5) - 4.0 + 16.0+shooting_drink_coef);

            if(your_accuracy > 97)
            {
                your_accuracy = 97;

            }

            your_rate_of_fire_db = (Math.round((0.00001 * Math.pow(MainActivity.currentPlayer.accuracy+MainActivity.currentPlayer.happiness/3,2.) - 0.0154 * (MainActivity.currentPlayer.accuracy + MainActivity.currentPlayer.happiness/3) + 9.0)*10. - 5.)/10.);

            your_rate_of_fire = your_rate_of_fire_db;

            if (MainActivity.currentPlayer.decrease_fire_rate)
            {
                your_rate_of_fire= your_rate_of_fire - 1f;
            }

            your_rate_of_fire_db = (int)(your_rate_of_fire*10.);
            your_rate_of_fire = your_rate_of_fire_db/10.;

            spend_50_info.setText(getString(R.string.comp_15)+your_accuracy+"%\n"+getString(R.string.comp_15_1)+your_rate_of_fire+getString(R.string.comp_14_2));
        }
        // Common to every check point. tournament_string_leg is indexed by current_leg_level and
        // race_string1 by race_status, so both must be valid indices here.
        race_name.setText(getString(R.string.vs) + MainActivity.currentRace.tournament_string_leg[MainActivity.currentRace.current_leg_level] +":\n"+String.valueOf(MainActivity.currentRace.distance) + getString(R.string.select_4) +
                String.valueOf(MainActivity.currentRace.number_of_loops) + getString(R.string.select_5) + MainActivity.currentRace.race_string1[MainActivity.currentRace.race_status]);

        current_distance.setText(getString(R.string.comp_17) + String.valueOf(MainActivity.currentRace.current_distance) + "/" + String.valueOf(MainActivity.currentRace.distance) + getString(R.string.comp_18));

        current_position.setText(getString(R.string.comp_19) + String.valueOf(MainActivity.currentRace.current_position) + "/" + String.valueOf(MainActivity.currentRace.number_of_biathletes));

        // After the start, a non-zero position_change keeps whatever the branch above left in the
        // view. A zero change, or the start itself, hides and blanks it. This runs after the
        // branch, so it overrides the finish branch making the view visible.
        if ( MainActivity.currentRace.position_change > 0 && MainActivity.currentRace.current_check_point > 0) {
            // the position change view is left as it is
        } else if ( MainActivity.currentRace.position_change < 0 && MainActivity.currentRace.current_check_point > 0) {
            // the position change view is left as it is
        } else if (MainActivity.currentRace.current_check_point == 0) {
            position_change.setVisibility(View.GONE);
            position_change.setText(" ");
            position_change.setTextColor(Color.TRANSPARENT);
        } else {

            position_change.setVisibility(View.GONE);
            position_change.setText(" ");
            position_change.setTextColor(Color.TRANSPARENT);
        }


        // Lists every shooting result so far joined by "+"; round 0 shows comp_20 instead. A
        // shooting_round outside 0 to 8 leaves current_shooting as the branch above left it.
        if (MainActivity.currentRace.shooting_round == 0) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_20));
        }
        else if (MainActivity.currentRace.shooting_round == 1) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21)+MainActivity.currentRace.shooting_results1);
        }
        else if (MainActivity.currentRace.shooting_round == 2) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21)+MainActivity.currentRace.shooting_results1+"+"+MainActivity.currentRace.shooting_results2);
        }
        else if (MainActivity.currentRace.shooting_round == 3) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21)+MainActivity.currentRace.shooting_results1+"+"+MainActivity.currentRace.shooting_results2+"+"+MainActivity.currentRace.shooting_results3);
        }
        else if (MainActivity.currentRace.shooting_round == 4) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21)+MainActivity.currentRace.shooting_results1+"+"+MainActivity.currentRace.shooting_results2+"+"+MainActivity.currentRace.shooting_results3+
                    "+"+MainActivity.currentRace.shooting_results4);
        }
        else if (MainActivity.currentRace.shooting_round == 5) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21)+MainActivity.currentRace.shooting_results1+"+"+MainActivity.currentRace.shooting_results2+"+"+MainActivity.currentRace.shooting_results3+
                    "+"+MainActivity.currentRace.shooting_results4+"+"+MainActivity.currentRace.shooting_results5);
        }
        else if (MainActivity.currentRace.shooting_round == 6) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21)+MainActivity.currentRace.shooting_results1+"+"+MainActivity.currentRace.shooting_results2+"+"+MainActivity.currentRace.shooting_results3+
                    "+"+MainActivity.currentRace.shooting_results4+"+"+MainActivity.currentRace.shooting_results5+"+"+MainActivity.currentRace.shooting_results6);
        }
        else if (MainActivity.currentRace.shooting_round == 7) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21)+MainActivity.currentRace.shooting_results1+"+"+MainActivity.currentRace.shooting_results2+"+"+MainActivity.currentRace.shooting_results3+
                    "+"+MainActivity.currentRace.shooting_results4+"+"+MainActivity.currentRace.shooting_results5+"+"+MainActivity.currentRace.shooting_results6+"+"+MainActivity.currentRace.shooting_results7);
        }

        else if (MainActivity.currentRace.shooting_round == 8) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21)+MainActivity.currentRace.shooting_results1+"+"+MainActivity.currentRace.shooting_results2+"+"+MainActivity.currentRace.shooting_results3+
                    "+"+MainActivity.currentRace.shooting_results4+"+"+MainActivity.currentRace.shooting_results5+"+"+MainActivity.currentRace.shooting_results6+"+"+MainActivity.currentRace.shooting_results7+"+"+MainActivity.currentRace.shooting_results8);
        }


        // Hours appear only when current_hours is above 0. The gap beside the clock is red when
        // positive and black when zero or negative.
        if(MainActivity.currentRace.difference_seconds==0) {
            if (MainActivity.currentRace.current_hours > 0) {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_hours) + getString(R.string.comp_23) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            } else
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));

                current_time_change.setText("  (+0 " + getString(R.string.comp_5) + ")");
                current_time_change.setTextColor(Color.BLACK);
        }
          else if(MainActivity.currentRace.difference_seconds > 0 && MainActivity.currentRace.difference_seconds < 60)
        {
            if (MainActivity.currentRace.current_hours > 0) {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_hours) + getString(R.string.comp_23) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            } else
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));


                // A positive gap under a minute gets an explicit "+", while a negative one prints
                // its own minus sign.
                current_time_change.setText("  (+" + MainActivity.currentRace.difference_seconds + getString(R.string.comp_8));
                current_time_change.setTextColor(Color.RED);
            }
           else  if(MainActivity.currentRace.difference_seconds < 0 && MainActivity.currentRace.difference_seconds > -60)
         {

            if (MainActivity.currentRace.current_hours > 0) {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_hours) + getString(R.string.comp_23) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            } else
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));


                current_time_change.setText("  (" + MainActivity.currentRace.difference_seconds + getString(R.string.comp_8));
                current_time_change.setTextColor(Color.BLACK);


        } else if(MainActivity.currentRace.difference_seconds >= 60)
        {

            // Floating division, then floor: 135 gives 2 minutes, and the remainder rounds to 15
            // seconds.
            double difference_minutes_double = Math.floor(MainActivity.currentRace.difference_seconds /60.);
            int difference_minutes = (int)difference_minutes_double;
            int difference_seconds_int = (int)Math.round(MainActivity.currentRace.difference_seconds - difference_minutes*60);
            if (MainActivity.currentRace.current_hours > 0) {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_hours) + getString(R.string.comp_23) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            } else
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));


                current_time_change.setText("  (+" + difference_minutes + getString(R.string.comp_4) + difference_seconds_int + getString(R.string.comp_8));
                current_time_change.setTextColor(Color.RED);


        } else if(MainActivity.currentRace.difference_seconds <= -60)
        {

            // The gap is made a whole positive number first, and the cast drops any fraction, so
            // minutes and seconds both come out non-negative. For example, -135 prints "-2",
            // comp_4 and "15"; the minus is added by hand in the text.
            int difference_seconds_int = (int)Math.abs(MainActivity.currentRace.difference_seconds);
            int difference_minutes = (int)Math.floor(difference_seconds_int/60);
            int difference_seconds = (int)Math.round(difference_seconds_int - difference_minutes*60);
            if (MainActivity.currentRace.current_hours > 0) {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_hours) + getString(R.string.comp_23) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            } else
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));

            current_time_change.setText(" (-" + difference_minutes + getString(R.string.comp_4) + difference_seconds + getString(R.string.comp_8));
            current_time_change.setTextColor(Color.BLACK);


    }
    }
}
