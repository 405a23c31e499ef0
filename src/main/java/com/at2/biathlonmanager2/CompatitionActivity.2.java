package com.at2.biathlonmanager2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Race screen for one check point. It reads and writes the shared state in
 * MainActivity.currentRace and MainActivity.currentPlayer, not state of its own.
 */
public class CompatitionActivity extends Activity {
	Button spend_5;
	Button spend_10;
	Button spend_25;
	Button spend_50;
	Button finish;
	
	TextView current_distance;
	TextView current_time;
	TextView current_time_change;
	TextView current_position;
	TextView position_change;
	TextView extra_info_about_check_point;
	TextView extra_info_about_check_point1;
	TextView extra_info_about_check_point2;
	TextView current_shooting;
	TextView race_name;
	TextView opponent_info;
	
	LinearLayout spend_nothing_layout;
	LinearLayout spend_5_layout;
	LinearLayout spend_10_layout;
	LinearLayout spend_25_layout;
	LinearLayout spend_50_layout;
	
	TextView spend_nothing_info;
	TextView spend_5_info;
	TextView spend_10_info;
	TextView spend_25_info;
	TextView spend_50_info;
	
    TextView current_shooting1;  
	
/**
 * The coefficient fields are read by transferDataValues but not assigned there. Only the two
 * rate-of-fire fields are written in it, and they are overwritten at every shooting check point.
 */
double your_rate_of_fire;
double opponent_rate_of_fire;
double shooting_coef;
double skiing_coef;
double skiing_WAX_coef;
double shooting_drink_coef;
double opponent_coef;

// Fills the race screen for the current check point: the options to spend on, the opponent, the header, the shooting results and the time
private void transferDataValues() {
        // The branch order sets which screen a check point gets. This test runs first, so a finish
        // value (check_points+1) equal to an even number from 2 to 16 takes this branch and never
        // reaches the finish branch below. The rest of the layout is: 0 is the start, 1/5/9/13 and
        // 3/7/11/15 are the two kinds of shooting screen, and any other value matches none of them
        // and changes only the shared rows at the end.
        if (MainActivity.currentRace.current_check_point == 2 || MainActivity.currentRace.current_check_point == 4
                || MainActivity.currentRace.current_check_point == 6
                || MainActivity.currentRace.current_check_point == 8
                || MainActivity.currentRace.current_check_point == 10
                || MainActivity.currentRace.current_check_point == 12
                || MainActivity.currentRace.current_check_point == 14
                || MainActivity.currentRace.current_check_point == 16) {
            // This call runs before the distance check, unlike the other branches, where the
            // distance check comes first.
            shooting_dialog_view();
            // Generate_number_of_biathletes runs only while distance is still 0, and before any
            // per-loop value is derived from distance.
            if (MainActivity.currentRace.distance == 0) { Generate_number_of_biathletes(); }
            // type_of_check is set to " " on every branch except the finish.
            MainActivity.currentRace.type_of_check = " ";
            // The loop length shown here is distance/(number_of_loops+1). The same expression
            // drives every time, speed and cost below.
            extra_info_about_check_point.setText(getString(R.string.comp_1) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_2));
            // Opponent seconds for one loop: (111/(0.08*2.71^(0.01*(skill+10))+1) + 122 -
            // opponent_coef/4) times the loop length. Example: skill 90 and opponent_coef 0 give
            // 111/1.2168 + 122 = 213.22 per unit. A loop of 2.5 then gives 533 s, which shows as 8
            // min 53 s.
            int time_to_spend = (int) Math.round(((111/(0.08*Math.pow(2.71, (0.01*(MainActivity.currentRace.tournament_difficulty_skill[MainActivity.currentPlayer.current_tournament]+10)))+1)) + 122 - (opponent_coef/4)) * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)));
            // 36000*d/t, rounded and then divided by 10, is 3600*d/t with one decimal. That is
            // km/h when d is in kilometres and t is in seconds. Example: d 2.5 and t 533 give
            // 168.86, which rounds to 169 and shows as 16.9. Higher skill shrinks the 111/(...)
            // term, so the time falls and the speed rises.
            double opponent_speed_km_h = Math.round((36000 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))/time_to_spend));
            opponent_speed_km_h = opponent_speed_km_h/10;
            opponent_info.setText(getString(R.string.text_speed_op) + String.valueOf(opponent_speed_km_h) + getString(R.string.text_km_h) + getString(R.string.comp_3) + (int) Math.floor(time_to_spend/60) + getString(R.string.comp_4) + Math.round((time_to_spend) - ((int) Math.floor(time_to_spend/60))*60) + getString(R.string.comp_5));
            opponent_info.setVisibility(View.VISIBLE);
            current_time_change.setVisibility(View.VISIBLE);
            current_shooting1.setVisibility(View.VISIBLE);
            spend_nothing_info.setVisibility(View.VISIBLE);
            spend_5_info.setVisibility(View.VISIBLE);
            spend_10_info.setVisibility(View.VISIBLE);
            spend_25_info.setVisibility(View.VISIBLE);
            spend_50_info.setVisibility(View.VISIBLE);
            // The player's loop time uses stamina + 10 + happiness/3 in place of the tournament
            // skill. Spending nothing adds (skiing_WAX_coef+25)/4 per unit, while each paid option
            // subtracts (skiing_WAX_coef+5|10|25|50)/4. So the gap between the nothing row and the
            // 25 row is (skiing_WAX_coef+25)/2 per unit.
            int time_to_spend_2 = (int) Math.round(((111/(0.08*Math.pow(2.71, (0.01*(MainActivity.currentPlayer.stamina+10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 122 + (skiing_WAX_coef+25)/4) * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)));
            // Projected gap to the opponent after this loop. It is the player's loop time minus
            // the opponent's, plus the gap already carried in difference_seconds. Positive means
            // behind.
            int time_change_2 = Math.round(time_to_spend_2 - time_to_spend + MainActivity.currentRace.difference_seconds);
            double spend_nothing_km_h = Math.round((36000 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))/time_to_spend_2));
            spend_nothing_km_h = spend_nothing_km_h/10;
            
                // The three ranges cover every value, so exactly one text is set. Below a minute
                // the gap is plain seconds. From 60 up it is "+m" comp_4 "s". From -60 down it is
                // "-m" comp_4 "s" built from the absolute value. Example: 75 shows as +1 and 15,
                // and -75 as -1 and 15.
                if (time_change_2 < 60 && time_change_2 > -60) {
                    spend_nothing_info.setText(getString(R.string.text_speed) + String.valueOf(spend_nothing_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_2/60) + getString(R.string.comp_4) + Math.round(time_to_spend_2 - ((int) Math.floor(time_to_spend_2/60))*60) + getString(R.string.comp_7) + (time_change_2) + getString(R.string.comp_8));
                }  else if (time_change_2 >= 60) {
                    spend_nothing_info.setText(getString(R.string.text_speed) + String.valueOf(spend_nothing_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_2/60) + getString(R.string.comp_4) + Math.round(time_to_spend_2 - ((int) Math.floor(time_to_spend_2/60))*60) + getString(R.string.comp_7) + "+" + (int) Math.floor((time_change_2)/60) + getString(R.string.comp_4) + Math.round((time_change_2) - ((int) Math.floor((time_change_2)/60))*60) + getString(R.string.comp_8));
                } else if (time_change_2 <= -60) {
                    spend_nothing_info.setText(getString(R.string.text_speed) + String.valueOf(spend_nothing_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_2/60) + getString(R.string.comp_4) + Math.round(time_to_spend_2 - ((int) Math.floor(time_to_spend_2/60))*60) + getString(R.string.comp_7) + "-" + (int) Math.floor(Math.abs((time_change_2))/60) + getString(R.string.comp_4) + Math.round(Math.abs(time_change_2) - ((int) Math.floor(Math.abs(time_change_2)/60))*60) + getString(R.string.comp_8));
                }
            // The no-spend row is always coloured red, whatever its gap.
            spend_nothing_info.setTextColor(Color.RED);
            // Button costs scale as 1, 2, 5 and 10 times loop length times skiing_coef. That keeps
            // them in step with the 5/10/25/50 labels of the options. Example: loop 2.5 and
            // skiing_coef 4 give 10, 20, 50 and 100.
            spend_5.setText(String.valueOf((int) Math.round(1 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))*skiing_coef)));
            int time_to_spend_3 = (int) Math.round(((111/(0.08*Math.pow(2.71, (0.01*(MainActivity.currentPlayer.stamina+10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 122 - (skiing_WAX_coef+5)/4) * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)));
            int time_change_3 = Math.round(time_to_spend_3 - time_to_spend + MainActivity.currentRace.difference_seconds);
            double spend_5_km_h = Math.round((36000 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))/time_to_spend_3));
            spend_5_km_h = spend_5_km_h/10;
            
                if (time_change_3 < 60 && time_change_3 > -60) {
                    spend_5_info.setText(getString(R.string.text_speed) + String.valueOf(spend_5_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_3/60) + getString(R.string.comp_4) + Math.round(time_to_spend_3 - ((int) Math.floor(time_to_spend_3/60))*60) + getString(R.string.comp_7) + (time_change_3) + getString(R.string.comp_8));
                }  else if (time_change_3 >= 60) {
                    spend_5_info.setText(getString(R.string.text_speed) + String.valueOf(spend_5_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_3/60) + getString(R.string.comp_4) + Math.round(time_to_spend_3 - ((int) Math.floor(time_to_spend_3/60))*60) + getString(R.string.comp_7) + "+" + (int) Math.floor((time_change_3)/60) + getString(R.string.comp_4) + Math.round((time_change_3) - ((int) Math.floor((time_change_3)/60))*60) + getString(R.string.comp_8));
                } else if (time_change_3 <= -60) {
                    spend_5_info.setText(getString(R.string.text_speed) + String.valueOf(spend_5_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_3/60) + getString(R.string.comp_4) + Math.round(time_to_spend_3 - ((int) Math.floor(time_to_spend_3/60))*60) + getString(R.string.comp_7) + "-" + (int) Math.floor(Math.abs((time_change_3))/60) + getString(R.string.comp_4) + Math.round(Math.abs(time_change_3) - ((int) Math.floor(Math.abs(time_change_3)/60))*60) + getString(R.string.comp_8));
                }
            spend_10.setText(String.valueOf((int) Math.round(2 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))*skiing_coef)));
            int time_to_spend_4 = (int) Math.round(((111/(0.08*Math.pow(2.71, (0.01*(MainActivity.currentPlayer.stamina+10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 122 - (skiing_WAX_coef+10)/4) * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)));
            int time_change_4 = Math.round(time_to_spend_4 - time_to_spend + MainActivity.currentRace.difference_seconds);
            double spend_10_km_h = Math.round((36000 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))/time_to_spend_4));
            spend_10_km_h = spend_10_km_h/10;
            
                if (time_change_4 < 60 && time_change_4 > -60) {
                    spend_10_info.setText(getString(R.string.text_speed) + String.valueOf(spend_10_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_4/60) + getString(R.string.comp_4) + Math.round(time_to_spend_4 - ((int) Math.floor(time_to_spend_4/60))*60) + getString(R.string.comp_7) + (time_change_4) + getString(R.string.comp_8));
                }  else if (time_change_4 >= 60) {
                    spend_10_info.setText(getString(R.string.text_speed) + String.valueOf(spend_10_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_4/60) + getString(R.string.comp_4) + Math.round(time_to_spend_4 - ((int) Math.floor(time_to_spend_4/60))*60) + getString(R.string.comp_7) + "+" + (int) Math.floor((time_change_4)/60) + getString(R.string.comp_4) + Math.round((time_change_4) - ((int) Math.floor((time_change_4)/60))*60) + getString(R.string.comp_8));
                } else if (time_change_4 <= -60) {
                    spend_10_info.setText(getString(R.string.text_speed) + String.valueOf(spend_10_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_4/60) + getString(R.string.comp_4) + Math.round(time_to_spend_4 - ((int) Math.floor(time_to_spend_4/60))*60) + getString(R.string.comp_7) + "-" + (int) Math.floor(Math.abs((time_change_4))/60) + getString(R.string.comp_4) + Math.round(Math.abs(time_change_4) - ((int) Math.floor(Math.abs(time_change_4)/60))*60) + getString(R.string.comp_8));
                }
            spend_25.setText(String.valueOf((int) Math.round(5 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))*skiing_coef)));
            int time_to_spend_5 = (int) Math.round(((111/(0.08*Math.pow(2.71, (0.01*(MainActivity.currentPlayer.stamina+10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 122 - (skiing_WAX_coef+25)/4) * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)));
            int time_change_5 = Math.round(time_to_spend_5 - time_to_spend + MainActivity.currentRace.difference_seconds);
            double spend_25_km_h = Math.round((36000 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))/time_to_spend_5));
            spend_25_km_h = spend_25_km_h/10;
            
                if (time_change_5 < 60 && time_change_5 > -60) {
                    spend_25_info.setText(getString(R.string.text_speed) + String.valueOf(spend_25_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_5/60) + getString(R.string.comp_4) + Math.round(time_to_spend_5 - ((int) Math.floor(time_to_spend_5/60))*60) + getString(R.string.comp_7) + (time_change_5) + getString(R.string.comp_8));
                }  else if (time_change_5 >= 60) {
                    spend_25_info.setText(getString(R.string.text_speed) + String.valueOf(spend_25_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_5/60) + getString(R.string.comp_4) + Math.round(time_to_spend_5 - ((int) Math.floor(time_to_spend_5/60))*60) + getString(R.string.comp_7) + "+" + (int) Math.floor((time_change_5)/60) + getString(R.string.comp_4) + Math.round((time_change_5) - ((int) Math.floor((time_change_5)/60))*60) + getString(R.string.comp_8));
                } else if (time_change_5 <= -60) {
                    spend_25_info.setText(getString(R.string.text_speed) + String.valueOf(spend_25_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_5/60) + getString(R.string.comp_4) + Math.round(time_to_spend_5 - ((int) Math.floor(time_to_spend_5/60))*60) + getString(R.string.comp_7) + "-" + (int) Math.floor(Math.abs((time_change_5))/60) + getString(R.string.comp_4) + Math.round(Math.abs(time_change_5) - ((int) Math.floor(Math.abs(time_change_5)/60))*60) + getString(R.string.comp_8));
                }
            spend_50.setText(String.valueOf((int) Math.round(10 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))*skiing_coef)));
            int time_to_spend_6 = (int) Math.round(((111/(0.08*Math.pow(2.71, (0.01*(MainActivity.currentPlayer.stamina+10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 122 - (skiing_WAX_coef+50)/4) * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)));
            int time_change_6 = Math.round(time_to_spend_6 - time_to_spend + MainActivity.currentRace.difference_seconds);
            double spend_50_km_h = Math.round((36000 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))/time_to_spend_6));
            spend_50_km_h = spend_50_km_h/10;
            
                if (time_change_6 < 60 && time_change_6 > -60) {
                    spend_50_info.setText(getString(R.string.text_speed) + String.valueOf(spend_50_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_6/60) + getString(R.string.comp_4) + Math.round(time_to_spend_6 - ((int) Math.floor(time_to_spend_6/60))*60) + getString(R.string.comp_7) + (time_change_6) + getString(R.string.comp_8));
                }  else if (time_change_6 >= 60) {
                    spend_50_info.setText(getString(R.string.text_speed) + String.valueOf(spend_50_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_6/60) + getString(R.string.comp_4) + Math.round(time_to_spend_6 - ((int) Math.floor(time_to_spend_6/60))*60) + getString(R.string.comp_7) + "+" + (int) Math.floor((time_change_6)/60) + getString(R.string.comp_4) + Math.round((time_change_6) - ((int) Math.floor((time_change_6)/60))*60) + getString(R.string.comp_8));
                } else if (time_change_6 <= -60) {
                    spend_50_info.setText(getString(R.string.text_speed) + String.valueOf(spend_50_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_6/60) + getString(R.string.comp_4) + Math.round(time_to_spend_6 - ((int) Math.floor(time_to_spend_6/60))*60) + getString(R.string.comp_7) + "-" + (int) Math.floor(Math.abs((time_change_6))/60) + getString(R.string.comp_4) + Math.round(Math.abs(time_change_6) - ((int) Math.floor(Math.abs(time_change_6)/60))*60) + getString(R.string.comp_8));
                }
        } else if (MainActivity.currentRace.current_check_point == (MainActivity.currentRace.check_points+1)) {
            // At the finish the five spend layouts and the opponent row are hidden, so no options
            // can be picked. Only the result lines and the finish button remain.
            finish.setVisibility(View.VISIBLE);
            opponent_info.setVisibility(View.GONE);
            extra_info_about_check_point.setVisibility(View.VISIBLE);
            extra_info_about_check_point.setText(getString(R.string.comp_9) + MainActivity.currentPlayer.money_change + "!");
            // setTextSize(float) takes scaled pixels.
            extra_info_about_check_point.setTextSize((float) 15);
            extra_info_about_check_point.setTypeface(null,Typeface.BOLD);
            
            // With a rating_change of 0 this row is left untouched. Positive values show in black
            // and negative values in red.
            if (MainActivity.currentPlayer.rating_change != 0) {
            if (MainActivity.currentPlayer.rating_change > 0) {
                extra_info_about_check_point1.setVisibility(View.VISIBLE);
                extra_info_about_check_point1.setText(getString(R.string.comp_10) + String.valueOf(MainActivity.currentPlayer.rating_change));
                extra_info_about_check_point1.setTextColor(Color.BLACK);
                extra_info_about_check_point1.setTypeface(null,Typeface.BOLD);
            } else if (MainActivity.currentPlayer.rating_change < 0) {
                extra_info_about_check_point1.setVisibility(View.VISIBLE);
                extra_info_about_check_point1.setText(getString(R.string.comp_10) + String.valueOf(MainActivity.currentPlayer.rating_change));
                extra_info_about_check_point1.setTextColor(Color.RED);
                extra_info_about_check_point1.setTypeface(null,Typeface.BOLD);
            }
            }
            extra_info_about_check_point1.setTextSize((float) 15);
            extra_info_about_check_point2.setVisibility(View.VISIBLE);
            // Shows the range from number_of_biathletes-3 to number_of_biathletes, wrapped in
            // comp_10_1 and comp_10_2.
            extra_info_about_check_point2.setText(getString(R.string.comp_10_1) + String.valueOf((MainActivity.currentRace.number_of_biathletes-3)) + "-" + String.valueOf(MainActivity.currentRace.number_of_biathletes) + getString(R.string.comp_10_2));
            current_shooting1.setVisibility(View.GONE);
            current_time_change.setVisibility(View.VISIBLE);
            position_change.setVisibility(View.VISIBLE);
            spend_nothing_layout.setVisibility(View.GONE);
            spend_5_layout.setVisibility(View.GONE);
            spend_10_layout.setVisibility(View.GONE);
            spend_25_layout.setVisibility(View.GONE);
            spend_50_layout.setVisibility(View.GONE);
            // Called last, after every finish row has been filled and the option layouts hidden.
            checkForBestTime();
        } else if (MainActivity.currentRace.current_check_point == 0) {
            if (MainActivity.currentRace.distance == 0) { Generate_number_of_biathletes(); }
            MainActivity.currentRace.type_of_check = " ";
            // At the start the shooting and time rows are hidden. They come back only for
            // race_status 2.
            current_shooting1.setVisibility(View.GONE);
            current_shooting.setVisibility(View.GONE);
            current_time_change.setVisibility(View.GONE);
            current_time.setVisibility(View.GONE);
            if (MainActivity.currentRace.race_status == 2) {
                current_time_change.setVisibility(View.VISIBLE);
                current_time.setVisibility(View.VISIBLE);
                // When race_status is 2, the start does not begin at zero. last_delay_presled is
                // copied into both the running gap and the current time, and the two time rows are
                // shown again.
                MainActivity.currentRace.difference_seconds = MainActivity.currentRace.last_delay_presled;
                MainActivity.currentRace.current_time = MainActivity.currentRace.last_delay_presled;
            }
            position_change.setVisibility(View.GONE);
            extra_info_about_check_point.setText(getString(R.string.comp_11) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_2));
            spend_nothing_info.setVisibility(View.VISIBLE);
            spend_nothing_info.setTextColor(Color.RED);
            spend_5_info.setVisibility(View.VISIBLE);
            spend_10_info.setVisibility(View.VISIBLE);
            spend_25_info.setVisibility(View.VISIBLE);
            spend_50_info.setVisibility(View.VISIBLE);
            // These button costs are set again, with the same values, just before each option's
            // text below.
            spend_5.setText(String.valueOf((int) Math.round((1 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))*skiing_coef))));
            spend_10.setText(String.valueOf((int) Math.round((2 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))*skiing_coef))));
            spend_25.setText(String.valueOf((int) Math.round((5 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))*skiing_coef))));
            spend_50.setText(String.valueOf((int) Math.round((10 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))*skiing_coef))));
            // Same opponent loop time as in the even check point branch, under the name time_op.
            // The five options below compare against it the same way.
            int time_op = (int) Math.round(((111/(0.08*Math.pow(2.71, (0.01*(MainActivity.currentRace.tournament_difficulty_skill[MainActivity.currentPlayer.current_tournament]+10)))+1)) + 122 - (opponent_coef/4)) * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)));
            double opponent_speed_km_h = Math.round((36000 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))/time_op));
            opponent_speed_km_h = opponent_speed_km_h/10;
            opponent_info.setText(getString(R.string.text_speed_op) + String.valueOf(opponent_speed_km_h) + getString(R.string.text_km_h) + getString(R.string.comp_3) + (int) Math.floor(time_op/60) + getString(R.string.comp_4) + Math.round((time_op) - ((int) Math.floor(time_op/60))*60) + getString(R.string.comp_5));
            opponent_info.setVisibility(View.VISIBLE);
            // Same player time formula as the even branch. The nothing row adds
            // (skiing_WAX_coef+25)/4 per unit and the paid rows subtract.
            int time_to_spend_1 = (int) Math.round(((111/(0.08*Math.pow(2.71, (0.01*(MainActivity.currentPlayer.stamina+10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 122 + (skiing_WAX_coef+25)/4) * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)));
            int time_change_1 = Math.round(time_to_spend_1 - time_op + MainActivity.currentRace.difference_seconds);
            double spend_nothing_km_h = Math.round((36000 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))/time_to_spend_1));
            spend_nothing_km_h = spend_nothing_km_h/10;
            if (time_change_1 < 60 && time_change_1 > -60) {
                spend_nothing_info.setText(getString(R.string.text_speed) + String.valueOf(spend_nothing_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_1/60) + getString(R.string.comp_4) + Math.round(time_to_spend_1 - ((int) Math.floor(time_to_spend_1/60))*60) + getString(R.string.comp_7) + (time_change_1) + getString(R.string.comp_8));
            }  else if (time_change_1 >= 60) {
                spend_nothing_info.setText(getString(R.string.text_speed) + String.valueOf(spend_nothing_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_1/60) + getString(R.string.comp_4) + Math.round(time_to_spend_1 - ((int) Math.floor(time_to_spend_1/60))*60) + getString(R.string.comp_7) + "+" + (int) Math.floor((time_change_1)/60) + getString(R.string.comp_4) + Math.round((time_change_1) - ((int) Math.floor((time_change_1)/60))*60) + getString(R.string.comp_8));
            } else if (time_change_1 <= -60) {
                spend_nothing_info.setText(getString(R.string.text_speed) + String.valueOf(spend_nothing_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_1/60) + getString(R.string.comp_4) + Math.round(time_to_spend_1 - ((int) Math.floor(time_to_spend_1/60))*60) + getString(R.string.comp_7) + "-" + (int) Math.floor(Math.abs((time_change_1))/60) + getString(R.string.comp_4) + Math.round(Math.abs(time_change_1) - ((int) Math.floor(Math.abs(time_change_1)/60))*60) + getString(R.string.comp_8));
            }
            spend_5.setText(String.valueOf((int) Math.round((1 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))*skiing_coef))));
            int time_to_spend_2 = (int) Math.round(((111/(0.08*Math.pow(2.71, (0.01*(MainActivity.currentPlayer.stamina+10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 122 - (skiing_WAX_coef+5)/4) * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)));
            int time_change_2 = Math.round(time_to_spend_2 - time_op + MainActivity.currentRace.difference_seconds);
            double spend_5_km_h = Math.round((36000 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))/time_to_spend_2));
            spend_5_km_h = spend_5_km_h/10;
            if (time_change_2 < 60 && time_change_2 > -60) {
                spend_5_info.setText(getString(R.string.text_speed) + String.valueOf(spend_5_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_2/60) + getString(R.string.comp_4) + Math.round(time_to_spend_2 - ((int) Math.floor(time_to_spend_2/60))*60) + getString(R.string.comp_7) + (time_change_2) + getString(R.string.comp_8));
            }  else if (time_change_2 >= 60) {
                spend_5_info.setText(getString(R.string.text_speed) + String.valueOf(spend_5_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_2/60) + getString(R.string.comp_4) + Math.round(time_to_spend_2 - ((int) Math.floor(time_to_spend_2/60))*60) + getString(R.string.comp_7) + "+" + (int) Math.floor((time_change_2)/60) + getString(R.string.comp_4) + Math.round((time_change_2) - ((int) Math.floor((time_change_2)/60))*60) + getString(R.string.comp_8));
            } else if (time_change_2 <= -60) {
                spend_5_info.setText(getString(R.string.text_speed) + String.valueOf(spend_5_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_2/60) + getString(R.string.comp_4) + Math.round(time_to_spend_2 - ((int) Math.floor(time_to_spend_2/60))*60) + getString(R.string.comp_7) + "-" + (int) Math.floor(Math.abs((time_change_2))/60) + getString(R.string.comp_4) + Math.round(Math.abs(time_change_2) - ((int) Math.floor(Math.abs(time_change_2)/60))*60) + getString(R.string.comp_8));
            }
            spend_10.setText(String.valueOf((int) Math.round((2 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))*skiing_coef))));
            int time_to_spend_3 = (int) Math.round(((111/(0.08*Math.pow(2.71, (0.01*(MainActivity.currentPlayer.stamina+10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 122 - (skiing_WAX_coef+10)/4) * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)));
            int time_change_3 = Math.round(time_to_spend_3 - time_op + MainActivity.currentRace.difference_seconds);
            double spend_10_km_h = Math.round((36000 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))/time_to_spend_3));
            spend_10_km_h = spend_10_km_h/10;
            if (time_change_3 < 60 && time_change_3 > -60) {
                spend_10_info.setText(getString(R.string.text_speed) + String.valueOf(spend_10_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_3/60) + getString(R.string.comp_4) + Math.round(time_to_spend_3 - ((int) Math.floor(time_to_spend_3/60))*60) + getString(R.string.comp_7) + (time_change_3) + getString(R.string.comp_8));
            } else if (time_change_3 >= 60) {
                spend_10_info.setText(getString(R.string.text_speed) + String.valueOf(spend_10_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_3/60) + getString(R.string.comp_4) + Math.round(time_to_spend_3 - ((int) Math.floor(time_to_spend_3/60))*60) + getString(R.string.comp_7) + "+" + (int) Math.floor((time_change_3)/60) + getString(R.string.comp_4) + Math.round((time_change_3) - ((int) Math.floor((time_change_3)/60))*60) + getString(R.string.comp_8));
            } else if (time_change_3 <= -60) {
                spend_10_info.setText(getString(R.string.text_speed) + String.valueOf(spend_10_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_3/60) + getString(R.string.comp_4) + Math.round(time_to_spend_3 - ((int) Math.floor(time_to_spend_3/60))*60) + getString(R.string.comp_7) + "-" + (int) Math.floor(Math.abs((time_change_3))/60) + getString(R.string.comp_4) + Math.round(Math.abs(time_change_3) - ((int) Math.floor(Math.abs(time_change_3)/60))*60) + getString(R.string.comp_8));
            }
            spend_25.setText(String.valueOf((int) Math.round((5 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))*skiing_coef))));
            int time_to_spend_4 = (int) Math.round(((111/(0.08*Math.pow(2.71, (0.01*(MainActivity.currentPlayer.stamina+10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 122 - (skiing_WAX_coef+25)/4) * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)));
            int time_change_4 = Math.round(time_to_spend_4 - time_op + MainActivity.currentRace.difference_seconds);
            double spend_25_km_h = Math.round((36000 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))/time_to_spend_4));
            spend_25_km_h = spend_25_km_h/10;
            if (time_change_4 < 60 && time_change_4 > -60) {
                spend_25_info.setText(getString(R.string.text_speed) + String.valueOf(spend_25_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_4/60) + getString(R.string.comp_4) + Math.round(time_to_spend_4 - ((int) Math.floor(time_to_spend_4/60))*60) + getString(R.string.comp_7) + (time_change_4) + getString(R.string.comp_8));
            } else if (time_change_4 >= 60) {
                spend_25_info.setText(getString(R.string.text_speed) + String.valueOf(spend_25_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_4/60) + getString(R.string.comp_4) + Math.round(time_to_spend_4 - ((int) Math.floor(time_to_spend_4/60))*60) + getString(R.string.comp_7) + "+" + (int) Math.floor((time_change_4)/60) + getString(R.string.comp_4) + Math.round((time_change_4) - ((int) Math.floor((time_change_4)/60))*60) + getString(R.string.comp_8));
            } else if (time_change_4 <= -60) {
                spend_25_info.setText(getString(R.string.text_speed) + String.valueOf(spend_25_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_4/60) + getString(R.string.comp_4) + Math.round(time_to_spend_4 - ((int) Math.floor(time_to_spend_4/60))*60) + getString(R.string.comp_7) + "-" + (int) Math.floor(Math.abs((time_change_4))/60) + getString(R.string.comp_4) + Math.round(Math.abs(time_change_4) - ((int) Math.floor(Math.abs(time_change_4)/60))*60) + getString(R.string.comp_8));
            }
            spend_50.setText(String.valueOf((int) Math.round((10 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))*skiing_coef))));
            int time_to_spend_5 = (int) Math.round(((111/(0.08*Math.pow(2.71, (0.01*(MainActivity.currentPlayer.stamina+10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 122 - (skiing_WAX_coef+50)/4) * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)));
            int time_change_5 = Math.round(time_to_spend_5 - time_op + MainActivity.currentRace.difference_seconds);
            double spend_50_km_h = Math.round((36000 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))/time_to_spend_5));
            spend_50_km_h = spend_50_km_h/10;
            if (time_change_5 < 60 && time_change_5 > -60) {
                spend_50_info.setText(getString(R.string.text_speed) + String.valueOf(spend_50_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_5/60) + getString(R.string.comp_4) + Math.round(time_to_spend_5 - ((int) Math.floor(time_to_spend_5/60))*60) + getString(R.string.comp_7) + (time_change_5) + getString(R.string.comp_8));
            } else if (time_change_5 >= 60) {
                spend_50_info.setText(getString(R.string.text_speed) + String.valueOf(spend_50_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_5/60) + getString(R.string.comp_4) + Math.round(time_to_spend_5 - ((int) Math.floor(time_to_spend_5/60))*60) + getString(R.string.comp_7) + "+" + (int) Math.floor((time_change_5)/60) + getString(R.string.comp_4) + Math.round((time_change_5) - ((int) Math.floor((time_change_5)/60))*60) + getString(R.string.comp_8));
            } else if (time_change_5 <= -60) {
                spend_50_info.setText(getString(R.string.text_speed) + String.valueOf(spend_50_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_5/60) + getString(R.string.comp_4) + Math.round(time_to_spend_5 - ((int) Math.floor(time_to_spend_5/60))*60) + getString(R.string.comp_7) + "-" + (int) Math.floor(Math.abs((time_change_5))/60) + getString(R.string.comp_4) + Math.round(Math.abs(time_change_5) - ((int) Math.floor(Math.abs(time_change_5)/60))*60) + getString(R.string.comp_8));
            }
        } else if (MainActivity.currentRace.current_check_point == 1 || MainActivity.currentRace.current_check_point == 5
                || MainActivity.currentRace.current_check_point == 9
                || MainActivity.currentRace.current_check_point == 13) {
            if (MainActivity.currentRace.distance == 0) { Generate_number_of_biathletes(); }
            MainActivity.currentRace.type_of_check = " ";
            // current_number_of_loops is zero-based, so 1 is added for display.
            extra_info_about_check_point.setText(getString(R.string.comp_12) + String.valueOf((MainActivity.currentRace.current_number_of_loops+1)) + getString(R.string.comp_13));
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
            // Shooting costs scale as 5, 10, 25 and 50 times shooting_coef, matching the option
            // labels.
            spend_5.setText(String.valueOf((int) Math.round((5*shooting_coef))));
            spend_10.setText(String.valueOf((int) Math.round((10*shooting_coef))));
            spend_25.setText(String.valueOf((int) Math.round((25*shooting_coef))));
            spend_50.setText(String.valueOf((int) Math.round((50*shooting_coef))));
            // Opponent fire rate: 0.000015*s^2 - 0.0201*s + 9.2, times 10, minus opponent_coef/10,
            // rounded, then divided by 10 for one decimal. Example: s 100 and opponent_coef 0 give
            // 7.34, which becomes 73.4, rounds to 73 and shows as 7.3. The value falls as skill
            // rises, up to s 670.
            opponent_rate_of_fire = Math.round((((0.000015*(Math.pow(MainActivity.currentRace.tournament_difficulty_skill[MainActivity.currentPlayer.current_tournament], 2)) - 0.0201*(MainActivity.currentRace.tournament_difficulty_skill[MainActivity.currentPlayer.current_tournament]) + 9.2)*10) - (opponent_coef/10)));
            opponent_rate_of_fire = opponent_rate_of_fire/10;
            // Opponent hit chance: 50/(9*2.71^(-0.01*(s-10))+1) + 41 + opponent_coef/3, capped at
            // 98. Example: s 110 gives 50/4.321 = 11.57, plus 41 is 52.57, shown as 53%.
            int shot_percentage = (int) Math.round(((50/(9*Math.pow(2.71, (-0.01*(MainActivity.currentRace.tournament_difficulty_skill[MainActivity.currentPlayer.current_tournament]-10)))+1)) + 45 + (-4) + (opponent_coef/3)));
            if (shot_percentage > 98) {shot_percentage = 98;}
            opponent_info.setText(getString(R.string.comp_14) + String.valueOf(shot_percentage) + "%" + getString(R.string.comp_14_1) + String.valueOf(opponent_rate_of_fire) + getString(R.string.comp_14_2));
            opponent_info.setVisibility(View.VISIBLE);
            // Player hit chance uses accuracy - 10 + happiness/3 and 47/(...) + 41.5 +
            // shooting_drink_coef, plus a per-option step of -8, +1, +3, +8 or +16. Each is capped
            // at 97. Example: accuracy 100, happiness 30 and drink 0 give 10.88 + 41.5 - 8 =
            // 44.38, shown as 44% with no spend. The same inputs give 68% for the 50 option.
            shot_percentage = (int) Math.round(((47/(9*Math.pow(2.71, (-0.01*(MainActivity.currentPlayer.accuracy-10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 45.5 + (-4) + (-8) + (shooting_drink_coef)));
            if (shot_percentage > 97) {shot_percentage = 97;}
            // Player fire rate uses accuracy + happiness/3 without the -10 shift. It is
            // 0.00001*x^2 - 0.0154*x + 9, times 10, plus an offset that runs +2, 0, -1, -2 and -5
            // across the five options. Example: x 110 gives 7.427, which becomes 74.27 + 2, rounds
            // to 76 and shows as 7.6.
            your_rate_of_fire = Math.round((((0.00001*(Math.pow((MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3), 2)) - 0.0154*(MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3) + 9)*10) + 2));
            your_rate_of_fire = your_rate_of_fire/10;
            // decrease_fire_rate takes a whole 1 off every option's rate alike. It is applied
            // after rounding and before the cut back to one decimal.
            if (MainActivity.currentPlayer.decrease_fire_rate) {
                your_rate_of_fire = your_rate_of_fire - 1;
            }
            // Truncates to tenths after the subtraction so the shown rate keeps at most one digit
            // after the point.
            your_rate_of_fire = ( (int) (your_rate_of_fire*10) );
            your_rate_of_fire = your_rate_of_fire/10;
            spend_nothing_info.setText(getString(R.string.comp_15) + shot_percentage + "%\n" + getString(R.string.comp_15_1) + your_rate_of_fire + getString(R.string.comp_14_2));
            shot_percentage = (int) Math.round(((47/(9*Math.pow(2.71, (-0.01*(MainActivity.currentPlayer.accuracy-10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 45.5 + (-4) + (1) + (shooting_drink_coef)));
            if (shot_percentage > 97) {shot_percentage = 97;}
            your_rate_of_fire = Math.round((((0.00001*(Math.pow((MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3), 2)) - 0.0154*(MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3) + 9)*10) - 0));
            your_rate_of_fire = your_rate_of_fire/10;
            if (MainActivity.currentPlayer.decrease_fire_rate) {
                your_rate_of_fire = your_rate_of_fire - 1;
            }
            your_rate_of_fire = ( (int) (your_rate_of_fire*10) );
            your_rate_of_fire = your_rate_of_fire/10;
            spend_5_info.setText(getString(R.string.comp_15) + shot_percentage + "%\n" + getString(R.string.comp_15_1) + your_rate_of_fire + getString(R.string.comp_14_2));
            shot_percentage = (int) Math.round(((47/(9*Math.pow(2.71, (-0.01*(MainActivity.currentPlayer.accuracy-10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 45.5 + (-4) + (3) + (shooting_drink_coef)));
            if (shot_percentage > 97) {shot_percentage = 97;}
            your_rate_of_fire = Math.round((((0.00001*(Math.pow((MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3), 2)) - 0.0154*(MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3) + 9)*10) - 1));
            your_rate_of_fire = your_rate_of_fire/10;
            if (MainActivity.currentPlayer.decrease_fire_rate) {
                your_rate_of_fire = your_rate_of_fire - 1;
            }
            your_rate_of_fire = ( (int) (your_rate_of_fire*10) );
            your_rate_of_fire = your_rate_of_fire/10;
            spend_10_info.setText(getString(R.string.comp_15) + shot_percentage + "%\n" + getString(R.string.comp_15_1) + your_rate_of_fire + getString(R.string.comp_14_2));
            shot_percentage = (int) Math.round(((47/(9*Math.pow(2.71, (-0.01*(MainActivity.currentPlayer.accuracy-10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 45.5 + (-4) + (8) + (shooting_drink_coef)));
            if (shot_percentage > 97) {shot_percentage = 97;}
            your_rate_of_fire = Math.round((((0.00001*(Math.pow((MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3), 2)) - 0.0154*(MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3) + 9)*10) - 2));
            your_rate_of_fire = your_rate_of_fire/10;
            if (MainActivity.currentPlayer.decrease_fire_rate) {
                your_rate_of_fire = your_rate_of_fire - 1;
            }
            your_rate_of_fire = ( (int) (your_rate_of_fire*10) );
            your_rate_of_fire = your_rate_of_fire/10;
            spend_25_info.setText(getString(R.string.comp_15) + shot_percentage + "%\n" + getString(R.string.comp_15_1) + your_rate_of_fire + getString(R.string.comp_14_2));
            shot_percentage = (int) Math.round(((47/(9*Math.pow(2.71, (-0.01*(MainActivity.currentPlayer.accuracy-10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 45.5 + (-4) + (16) + (shooting_drink_coef)));
            if (shot_percentage > 97) {shot_percentage = 97;}
            your_rate_of_fire = Math.round((((0.00001*(Math.pow((MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3), 2)) - 0.0154*(MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3) + 9)*10) - 5));
            your_rate_of_fire = your_rate_of_fire/10;
            if (MainActivity.currentPlayer.decrease_fire_rate) {
                your_rate_of_fire = your_rate_of_fire - 1;
            }
            your_rate_of_fire = ( (int) (your_rate_of_fire*10) );
            your_rate_of_fire = your_rate_of_fire/10;
            spend_50_info.setText(getString(R.string.comp_15) + shot_percentage + "%\n" + getString(R.string.comp_15_1) + your_rate_of_fire + getString(R.string.comp_14_2));
        } else if (MainActivity.currentRace.current_check_point == 3 || MainActivity.currentRace.current_check_point == 7
                || MainActivity.currentRace.current_check_point == 11
                || MainActivity.currentRace.current_check_point == 15) {
            if (MainActivity.currentRace.distance == 0) { Generate_number_of_biathletes(); }
            MainActivity.currentRace.type_of_check = " ";
            extra_info_about_check_point.setText(getString(R.string.comp_12) + String.valueOf((MainActivity.currentRace.current_number_of_loops+1)) + getString(R.string.comp_16));
            current_shooting1.setVisibility(View.GONE);
            current_time_change.setVisibility(View.VISIBLE);
            spend_nothing_info.setVisibility(View.VISIBLE);
            spend_nothing_info.setTextColor(Color.RED);
            spend_5_info.setVisibility(View.VISIBLE);
            spend_10_info.setVisibility(View.VISIBLE);
            spend_25_info.setVisibility(View.VISIBLE);
            spend_50_info.setVisibility(View.VISIBLE);
            spend_5.setText(String.valueOf((int) Math.round((5*shooting_coef))));
            spend_10.setText(String.valueOf((int) Math.round((10*shooting_coef))));
            spend_25.setText(String.valueOf((int) Math.round((25*shooting_coef))));
            spend_50.setText(String.valueOf((int) Math.round((50*shooting_coef))));
            opponent_rate_of_fire = Math.round((((0.000015*(Math.pow(MainActivity.currentRace.tournament_difficulty_skill[MainActivity.currentPlayer.current_tournament], 2)) - 0.0201*(MainActivity.currentRace.tournament_difficulty_skill[MainActivity.currentPlayer.current_tournament]) + 9.2)*10) - (opponent_coef/10)));
            opponent_rate_of_fire = opponent_rate_of_fire/10;
            // The second kind of shooting check point uses a larger curve term and a lower base.
            // For the opponent that is 55/(...) + 31, and for the player 52/(...) + 35.5 - 4 +
            // step. The opponent cap is 97 here instead of 98. Example: opponent s 110 gives 12.73
            // + 31 = 43.73, shown as 44%.
            int shot_percentage = (int) Math.round(((55/(9*Math.pow(2.71, (-0.01*(MainActivity.currentRace.tournament_difficulty_skill[MainActivity.currentPlayer.current_tournament]-10)))+1)) + 35 + (-4) + (opponent_coef/3)));
            if (shot_percentage > 97) {shot_percentage = 97;}
            opponent_info.setText(getString(R.string.comp_14) + String.valueOf(shot_percentage) + "%" + getString(R.string.comp_14_1) + String.valueOf(opponent_rate_of_fire) + getString(R.string.comp_14_2));
            opponent_info.setVisibility(View.VISIBLE);
            // With the worked inputs above (x 100, drink 0), the no-spend row gives 12.03 + 35.5 -
            // 4 - 8 = 35.53, shown as 36%.
            shot_percentage = (int) Math.round(((52/(9*Math.pow(2.71, (-0.01*(MainActivity.currentPlayer.accuracy-10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 35.5 + (-4) + (-8) + (shooting_drink_coef)));
            if (shot_percentage > 97) {shot_percentage = 97;}
            your_rate_of_fire = Math.round((((0.00001*(Math.pow((MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3), 2)) - 0.0154*(MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3) + 9)*10) + 2));
            your_rate_of_fire = your_rate_of_fire/10;
            if (MainActivity.currentPlayer.decrease_fire_rate) {
                your_rate_of_fire = your_rate_of_fire - 1;
            }
            your_rate_of_fire = ( (int) (your_rate_of_fire*10) );
            your_rate_of_fire = your_rate_of_fire/10;
            spend_nothing_info.setText(getString(R.string.comp_15) + shot_percentage + "%\n" + getString(R.string.comp_15_1) + your_rate_of_fire + getString(R.string.comp_14_2));
            shot_percentage = (int) Math.round(((52/(9*Math.pow(2.71, (-0.01*(MainActivity.currentPlayer.accuracy-10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 35.5 + (-4) + (1) + (shooting_drink_coef)));
            if (shot_percentage > 97) {shot_percentage = 97;}
            your_rate_of_fire = Math.round((((0.00001*(Math.pow((MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3), 2)) - 0.0154*(MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3) + 9)*10) - 0));
            your_rate_of_fire = your_rate_of_fire/10;
            if (MainActivity.currentPlayer.decrease_fire_rate) {
                your_rate_of_fire = your_rate_of_fire - 1;
            }
            your_rate_of_fire = ( (int) (your_rate_of_fire*10) );
            your_rate_of_fire = your_rate_of_fire/10;
            spend_5_info.setText(getString(R.string.comp_15) + shot_percentage + "%\n" + getString(R.string.comp_15_1) + your_rate_of_fire + getString(R.string.comp_14_2));
            shot_percentage = (int) Math.round(((52/(9*Math.pow(2.71, (-0.01*(MainActivity.currentPlayer.accuracy-10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 35.5 + (-4) + (3) + (shooting_drink_coef)));
            if (shot_percentage > 97) {shot_percentage = 97;}
            your_rate_of_fire = Math.round((((0.00001*(Math.pow((MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3), 2)) - 0.0154*(MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3) + 9)*10) - 1));
            your_rate_of_fire = your_rate_of_fire/10;
            if (MainActivity.currentPlayer.decrease_fire_rate) {
                your_rate_of_fire = your_rate_of_fire - 1;
            }
            your_rate_of_fire = ( (int) (your_rate_of_fire*10) );
            your_rate_of_fire = your_rate_of_fire/10;
            spend_10_info.setText(getString(R.string.comp_15) + shot_percentage + "%\n" + getString(R.string.comp_15_1) + your_rate_of_fire + getString(R.string.comp_14_2));
            shot_percentage = (int) Math.round(((52/(9*Math.pow(2.71, (-0.01*(MainActivity.currentPlayer.accuracy-10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 35.5 + (-4) + (8) + (shooting_drink_coef)));
            if (shot_percentage > 97) {shot_percentage = 97;}
            your_rate_of_fire = Math.round((((0.00001*(Math.pow((MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3), 2)) - 0.0154*(MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3) + 9)*10) - 2));
            your_rate_of_fire = your_rate_of_fire/10;
            if (MainActivity.currentPlayer.decrease_fire_rate) {
                your_rate_of_fire = your_rate_of_fire - 1;
            }
            your_rate_of_fire = ( (int) (your_rate_of_fire*10) );
            your_rate_of_fire = your_rate_of_fire/10;
            spend_25_info.setText(getString(R.string.comp_15) + shot_percentage + "%\n" + getString(R.string.comp_15_1) + your_rate_of_fire + getString(R.string.comp_14_2));
            shot_percentage = (int) Math.round(((52/(9*Math.pow(2.71, (-0.01*(MainActivity.currentPlayer.accuracy-10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 35.5 + (-4) + (16) + (shooting_drink_coef)));
            if (shot_percentage > 97) {shot_percentage = 97;}
            your_rate_of_fire = Math.round((((0.00001*(Math.pow((MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3), 2)) - 0.0154*(MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3) + 9)*10) - 5));
            your_rate_of_fire = your_rate_of_fire/10;
            if (MainActivity.currentPlayer.decrease_fire_rate) {
                your_rate_of_fire = your_rate_of_fire - 1;
            }
            your_rate_of_fire = ( (int) (your_rate_of_fire*10) );
            your_rate_of_fire = your_rate_of_fire/10;
            spend_50_info.setText(getString(R.string.comp_15) + shot_percentage + "%\n" + getString(R.string.comp_15_1) + your_rate_of_fire + getString(R.string.comp_14_2));
        }
        // race_status is used as an index into race_string1, so it must be a valid index there.
        race_name.setText(String.valueOf(MainActivity.currentRace.distance) + getString(R.string.select_4) + String.valueOf(MainActivity.currentRace.number_of_loops) + getString(R.string.select_5) + MainActivity.currentRace.race_string1[MainActivity.currentRace.race_status]);
        current_distance.setText(getString(R.string.comp_17) + String.valueOf(MainActivity.currentRace.current_distance) + "/" + String.valueOf(MainActivity.currentRace.distance) + getString(R.string.comp_18));
        current_position.setText(getString(R.string.comp_19) + String.valueOf(MainActivity.currentRace.current_position) + "/" + String.valueOf(MainActivity.currentRace.number_of_biathletes));
        // The position change is hidden unless the position moved after the start
        if ((MainActivity.currentRace.position_change <= 0 || MainActivity.currentRace.current_check_point <= 0)
                && (MainActivity.currentRace.position_change >= 0 || MainActivity.currentRace.current_check_point <= 0)) {
            if (MainActivity.currentRace.current_check_point == 0) {
                position_change.setVisibility(View.GONE);
                position_change.setText(" ");
                // A colour of 0 is fully transparent ARGB, so the blank text stays invisible even
                // if the row is shown later.
                position_change.setTextColor(0);
            } else {
                position_change.setVisibility(View.GONE);
                position_change.setText(" ");
                position_change.setTextColor(0);
            }
        }
        // The text lists shooting_results1 up to shooting_resultsN for shooting_round N from 0 to
        // 8, joined with "+". A value outside 0..8 leaves the earlier text and visibility in
        // place.
        if (MainActivity.currentRace.shooting_round == 0) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_20));
        } else if (MainActivity.currentRace.shooting_round == 1) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21) + MainActivity.currentRace.shooting_results1);
        } else if (MainActivity.currentRace.shooting_round == 2) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21) + MainActivity.currentRace.shooting_results1 + "+" + MainActivity.currentRace.shooting_results2);
        } else if (MainActivity.currentRace.shooting_round == 3) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21) + MainActivity.currentRace.shooting_results1 + "+" + MainActivity.currentRace.shooting_results2 + "+" + MainActivity.currentRace.shooting_results3);
        } else if (MainActivity.currentRace.shooting_round == 4) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21) + MainActivity.currentRace.shooting_results1 + "+" + MainActivity.currentRace.shooting_results2 + "+" + MainActivity.currentRace.shooting_results3 + "+" + MainActivity.currentRace.shooting_results4);
        } else if (MainActivity.currentRace.shooting_round == 5) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21) + MainActivity.currentRace.shooting_results1 + "+" + MainActivity.currentRace.shooting_results2 + "+" + MainActivity.currentRace.shooting_results3 + "+" + MainActivity.currentRace.shooting_results4 + "+" + MainActivity.currentRace.shooting_results5);
        } else if (MainActivity.currentRace.shooting_round == 6) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21) + MainActivity.currentRace.shooting_results1 + "+" + MainActivity.currentRace.shooting_results2 + "+" + MainActivity.currentRace.shooting_results3 + "+" + MainActivity.currentRace.shooting_results4 + "+" + MainActivity.currentRace.shooting_results5 + "+" + MainActivity.currentRace.shooting_results6);
        } else if (MainActivity.currentRace.shooting_round == 7) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21) + MainActivity.currentRace.shooting_results1 + "+" + MainActivity.currentRace.shooting_results2 + "+" + MainActivity.currentRace.shooting_results3 + "+" + MainActivity.currentRace.shooting_results4 + "+" + MainActivity.currentRace.shooting_results5 + "+" + MainActivity.currentRace.shooting_results6 + "+" + MainActivity.currentRace.shooting_results7);
        } else if (MainActivity.currentRace.shooting_round == 8) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21) + MainActivity.currentRace.shooting_results1 + "+" + MainActivity.currentRace.shooting_results2 + "+" + MainActivity.currentRace.shooting_results3 + "+" + MainActivity.currentRace.shooting_results4 + "+" + MainActivity.currentRace.shooting_results5 + "+" + MainActivity.currentRace.shooting_results6 + "+" + MainActivity.currentRace.shooting_results7 + "+" + MainActivity.currentRace.shooting_results8);
        }
        // The five ranges of difference_seconds cover every value. Zero, and any negative gap,
        // show in black. A positive gap shows in red with a leading "+". The hours part is added
        // only when current_hours is above 0.
        if (MainActivity.currentRace.difference_seconds == 0) {
            if (MainActivity.currentRace.current_hours > 0) {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_hours) + getString(R.string.comp_23) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            } else {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            }
            current_time_change.setText("  (+0 " + getString(R.string.comp_5) + ")");
            current_time_change.setTextColor(Color.BLACK);
        } else if (MainActivity.currentRace.difference_seconds > 0 && MainActivity.currentRace.difference_seconds < 60) {
            if (MainActivity.currentRace.current_hours > 0) {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_hours) + getString(R.string.comp_23) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            } else {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            }
            current_time_change.setText("  (+" + MainActivity.currentRace.difference_seconds + getString(R.string.comp_8));
            current_time_change.setTextColor(Color.RED);
        } else if (MainActivity.currentRace.difference_seconds < 0 && MainActivity.currentRace.difference_seconds > -60) {
            if (MainActivity.currentRace.current_hours > 0) {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_hours) + getString(R.string.comp_23) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            } else {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            }
            current_time_change.setText("  (" + MainActivity.currentRace.difference_seconds + getString(R.string.comp_8));
            current_time_change.setTextColor(Color.BLACK);
        } else if (MainActivity.currentRace.difference_seconds >= 60) {
            // time_to_spend style split of the gap. Example: 135 gives 2 minutes and 15 seconds,
            // shown in red with "+".
            int minutes_change = (int) Math.floor(MainActivity.currentRace.difference_seconds / 60);
            int seconds_change = Math.round(MainActivity.currentRace.difference_seconds - (minutes_change * 60));
            if (MainActivity.currentRace.current_hours > 0) {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_hours) + getString(R.string.comp_23) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            } else {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            }
            current_time_change.setText("  (+" + minutes_change + getString(R.string.comp_4) + seconds_change + getString(R.string.comp_8));
            current_time_change.setTextColor(Color.RED);
        } else if (MainActivity.currentRace.difference_seconds <= -60) {
            // In this branch minutes_change holds the absolute gap in seconds. seconds_change
            // first holds whole minutes and then the leftover seconds. Example: -135 gives 135,
            // then 2, then 15, and shows as " (-2" comp_4 "15".
            int minutes_change = (int) Math.abs((MainActivity.currentRace.difference_seconds));
            int seconds_change = (int) Math.floor(minutes_change/60);
            seconds_change = Math.round(minutes_change - (seconds_change*60));
            if (MainActivity.currentRace.current_hours > 0) {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_hours) + getString(R.string.comp_23) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            } else {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            }
            current_time_change.setText(" (-" + (int) Math.floor(minutes_change/60) + getString(R.string.comp_4) + seconds_change + getString(R.string.comp_8));
            current_time_change.setTextColor(Color.BLACK);
        }   
}
}
