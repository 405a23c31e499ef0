package com.at2.biathlonmanager2;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.util.Random;

/**
 * Screen for one leg of a race. It shows the player's stats, the spend options and a dialog with
 * shooting results. All race and player state is read from the static MainActivity.currentRace and
 * MainActivity.currentPlayer.
 */
public class CompatitionLegActivity extends Activity {

    TextView ratingData, moneyData, popularity, staminaData, accuracyData, concentrationData, energyData;
    TextView race_name, current_distance, extra_info_about_check_point, extra_info_about_check_point1, extra_info_about_check_point2;
    TextView current_position, position_change, current_time, current_time_change, current_shooting, current_shooting1, score;
    TextView spend_nothing_info, spend_5_info, spend_10_info, spend_25_info, spend_50_info, personal_record, personal_record_time, opponent_info;

    LinearLayout spend_5_layout, spend_10_layout, spend_25_layout, spend_50_layout, spend_nothing_layout;

    /**
     * Kept as fields, so they keep their values between calls to shooting_dialog_view.
     */
    String what_happened_text, shooting_type, info_text;
    int last_number_misses;
    /**
     * Scale factors applied to the energy cost of skiing and the concentration cost of shooting
     * for each spend option.
     */
    double skiing_coef, shooting_coef;

    Button spend_5, spend_10, spend_25, spend_50, spend_nothing, finish;


    private void createUiPlayerInfo() {
        ratingData = (TextView) findViewById(R.id.rating_value);
        moneyData = (TextView) findViewById(R.id.money_value);
        popularity = (TextView) findViewById(R.id.popularity);
        staminaData = (TextView) findViewById(R.id.stamina_value);
        accuracyData = (TextView) findViewById(R.id.accuracy_value);
        concentrationData = (TextView) findViewById(R.id.mood_string);
        energyData = (TextView) findViewById(R.id.energy_string);
    }

    /**
     * Reads skiing_coef and shooting_coef, so they must be assigned before this runs. Left at 0.0,
     * every threshold rounds to 0 and every option shows green. The background only signals
     * whether the player can afford an option; nothing in this method disables a red button.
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

        spend_nothing = (Button) findViewById(R.id.spend_nothing);
        score = (TextView) findViewById(R.id.score);
        spend_5 = (Button) findViewById(R.id.spend_5);
        spend_10 = (Button) findViewById(R.id.spend_10);
        spend_25 = (Button) findViewById(R.id.spend_25);
        spend_50 = (Button) findViewById(R.id.spend_50);
        finish = (Button) findViewById(R.id.finish);

        spend_nothing_info = (TextView) findViewById(R.id.spend_nothing_info);
        spend_5_info = (TextView) findViewById(R.id.spend_5_info);
        spend_10_info = (TextView) findViewById(R.id.spend_10_info);
        spend_25_info = (TextView) findViewById(R.id.spend_25_info);
        spend_50_info = (TextView) findViewById(R.id.spend_50_info);

        spend_nothing_layout = (LinearLayout) findViewById(R.id.spend_nothing_layout);
        spend_5_layout = (LinearLayout) findViewById(R.id.spend_5_layout);
        spend_10_layout = (LinearLayout) findViewById(R.id.spend_10_layout);
        spend_25_layout = (LinearLayout) findViewById(R.id.spend_25_layout);
        spend_50_layout = (LinearLayout) findViewById(R.id.spend_50_layout);

        // Green when the player has enough energy (skiing) or concentration (shooting) for the option, red otherwise
        if (MainActivity.currentRace.distance_or_shooting == 0) {
            // Skiing cost is one leg's length times the option's multiplier, scaled by skiing_coef
            // and rounded. With distance 10, number_of_loops 4 and skiing_coef 1.0, one leg is 10
            // / 5 = 2, so this option needs 2 * 10 = 20 energy.
            if (MainActivity.currentPlayer.energy >= (int) Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1) * 10) * skiing_coef)) {
                spend_50.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_50.setBackgroundResource(R.drawable.red_variant);
            }
        } else {
            // Shooting cost is a fixed amount per option scaled by shooting_coef, e.g. 50 * 1.2 =
            // 60 concentration. A distance_or_shooting value other than 0 or 1 makes the button
            // red regardless of the player's stats.
            if (MainActivity.currentRace.distance_or_shooting == 1 && MainActivity.currentPlayer.concentration >= (int) Math.round(50 * shooting_coef)) {
                spend_50.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_50.setBackgroundResource(R.drawable.red_variant);
            }
        }
        spend_50.setVisibility(View.VISIBLE);

        if (MainActivity.currentRace.distance_or_shooting == 0) {
            // Same rule with multiplier 5; with the numbers above this needs 10 energy, or 25 *
            // shooting_coef concentration.
            if (MainActivity.currentPlayer.energy >= (int) Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1) * 5) * skiing_coef)) {
                spend_25.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_25.setBackgroundResource(R.drawable.red_variant);
            }
        } else {
            if (MainActivity.currentRace.distance_or_shooting == 1 && MainActivity.currentPlayer.concentration >= (int) Math.round(25 * shooting_coef)) {
                spend_25.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_25.setBackgroundResource(R.drawable.red_variant);
            }
        }
        spend_25.setVisibility(View.VISIBLE);

        if (MainActivity.currentRace.distance_or_shooting == 0) {
            // Same rule with multiplier 2; with the numbers above this needs 4 energy, or 10 *
            // shooting_coef concentration.
            if (MainActivity.currentPlayer.energy >= (int) Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1) * 2) * skiing_coef)) {
                spend_10.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_10.setBackgroundResource(R.drawable.red_variant);
            }
        } else {
            if (MainActivity.currentRace.distance_or_shooting == 1 && MainActivity.currentPlayer.concentration >= (int) Math.round(10 * shooting_coef)) {
                spend_10.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_10.setBackgroundResource(R.drawable.red_variant);
            }
        }
        spend_10.setVisibility(View.VISIBLE);

        if (MainActivity.currentRace.distance_or_shooting == 0) {
            // Same rule with multiplier 1; with the numbers above this needs 2 energy, or 5 *
            // shooting_coef concentration.
            if (MainActivity.currentPlayer.energy >= (int) Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1) * 1) * skiing_coef)) {
                spend_5.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_5.setBackgroundResource(R.drawable.red_variant);
            }
        } else {
            if (MainActivity.currentRace.distance_or_shooting == 1 && MainActivity.currentPlayer.concentration >= (int) Math.round(5 * shooting_coef)) {
                spend_5.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_5.setBackgroundResource(R.drawable.red_variant);
            }
        }
        spend_5.setVisibility(View.VISIBLE);

        // Spending nothing has no cost, so this option is always green.
        spend_nothing.setBackgroundResource(R.drawable.green_variant);
        spend_nothing.setVisibility(View.VISIBLE);

        // Past the last checkpoint (check_points + 1) all spend options are hidden, overriding the
        // visibility set above. The finish button is not changed here.
        if (MainActivity.currentRace.current_check_point == MainActivity.currentRace.check_points + 1) {
            spend_nothing.setVisibility(View.GONE);
            spend_5.setVisibility(View.GONE);
            spend_10.setVisibility(View.GONE);
            spend_25.setVisibility(View.GONE);
            spend_50.setVisibility(View.GONE);
        }
    }

    private void transferDataPlayerInfo() {
        // current_tournament must be a valid index into tournament_rating_to_promote, or this
        // throws ArrayIndexOutOfBoundsException.
        ratingData.setText(String.valueOf(MainActivity.currentPlayer.rating) + "/" + MainActivity.currentRace.tournament_rating_to_promote[MainActivity.currentPlayer.current_tournament]);
        moneyData.setText("$:" + String.valueOf(MainActivity.currentPlayer.money));
        // Plain setTextSize takes scaled pixels (sp).
        moneyData.setTextSize(17);
        popularity.setText(getString(R.string.popularity) + String.valueOf(MainActivity.currentPlayer.popularity));
        popularity.setTextSize(17);
        staminaData.setText(String.valueOf(MainActivity.currentPlayer.stamina));
        accuracyData.setText(String.valueOf(MainActivity.currentPlayer.accuracy));
        energyData.setText(getString(R.string.energy) + String.valueOf(MainActivity.currentPlayer.energy) + "/" + MainActivity.currentPlayer.MAX_energy);
        concentrationData.setText(getString(R.string.concentration) + String.valueOf(MainActivity.currentPlayer.concentration) + "/" + MainActivity.currentPlayer.MAX_concentration);

        Resources res = getResources();
        Drawable progress_bar_energy = res.getDrawable(R.drawable.progress_bar2);
        Drawable progress_bar_tired = res.getDrawable(R.drawable.progress_bar_tired);

        ProgressBar bar1 = (ProgressBar) findViewById(R.id.energy_progressbar2);
        ProgressBar bar2 = (ProgressBar) findViewById(R.id.mood_progressbar2);

        // Both bars count in halves: energy 75 of MAX_energy 100 shows progress 37 of max 50,
        // because int division drops the remainder. Progress is clamped to the max in force when
        // setProgress runs, and setMax comes after it here.
        bar1.setProgress((MainActivity.currentPlayer.energy / 2));
        bar1.setMax((MainActivity.currentPlayer.MAX_energy / 2));
        bar1.setProgressDrawable(progress_bar_energy);

        bar2.setProgress((MainActivity.currentPlayer.concentration / 2));
        bar2.setMax((MainActivity.currentPlayer.MAX_concentration / 2));
        bar2.setProgressDrawable(progress_bar_tired);
    }

    /**
     * Shows the result of the current shooting round. Rounds 1 to 8 read shooting_results1 to
     * shooting_results8. Odd rounds use comp_36 as the type text and even rounds use comp_37.
     */
    private void shooting_dialog_view(){

        if (MainActivity.currentRace.shooting_round == 1) {
            last_number_misses = MainActivity.currentRace.shooting_results1;
            shooting_type = getString(R.string.comp_36);
        } else if (MainActivity.currentRace.shooting_round == 2) {
            last_number_misses = MainActivity.currentRace.shooting_results2;
            shooting_type = getString(R.string.comp_37);
        } else if (MainActivity.currentRace.shooting_round == 3) {
            last_number_misses = MainActivity.currentRace.shooting_results3;
            shooting_type = getString(R.string.comp_36);
        }else if (MainActivity.currentRace.shooting_round == 4) {
            last_number_misses = MainActivity.currentRace.shooting_results4;
            shooting_type = getString(R.string.comp_37);
        }else if (MainActivity.currentRace.shooting_round == 5) {
            last_number_misses = MainActivity.currentRace.shooting_results5;
            shooting_type = getString(R.string.comp_36);
        }else if (MainActivity.currentRace.shooting_round == 6) {
            last_number_misses = MainActivity.currentRace.shooting_results6;
            shooting_type = getString(R.string.comp_37);
        }else if (MainActivity.currentRace.shooting_round == 7) {
            last_number_misses = MainActivity.currentRace.shooting_results7;
            shooting_type = getString(R.string.comp_36);
        }else if (MainActivity.currentRace.shooting_round == 8) {
            last_number_misses = MainActivity.currentRace.shooting_results8;
            shooting_type = getString(R.string.comp_37);
        }
        // If shooting_round is outside 1 to 8, last_number_misses and shooting_type keep their
        // values from the previous call. On the first call these are 0 and null, so the text would
        // contain "null".
        what_happened_text = getString(R.string.comp_38) + MainActivity.currentRace.shooting_round + "\n" + shooting_type;

        // Default message, used as is for 2 to 5 misses; the 0 and 1 cases replace it below.
        info_text = last_number_misses + getString(R.string.comp_39);
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.shooting_dialog_view);
        TextView what_happened = (TextView) dialog.findViewById(R.id.what_happened);
        TextView info = (TextView) dialog.findViewById(R.id.info);
        final ImageView image_shooting = (ImageView) dialog.findViewById(R.id.image_shooting);
        Button ok = (Button) dialog.findViewById(R.id.close);
        ok.setText(getString(R.string.comp_32));

        what_happened.setText(what_happened_text);
        what_happened.setVisibility(View.VISIBLE);
        image_shooting.setVisibility(View.VISIBLE);
        Random rnd = new Random();
        // With 1 or 4 misses one of five pictures is picked, with 2 or 3 one of ten; 0 and 5 have
        // a single picture each. Any other count leaves whatever image the layout holds.
        if (last_number_misses == 5) {
            image_shooting.setImageResource(R.drawable.shooting_5m_1);
        } else if (last_number_misses == 0) {
            image_shooting.setImageResource(R.drawable.shooting_0m_1);
            info_text = getString(R.string.comp_40);
        } else if (last_number_misses == 1) {
            info_text = last_number_misses + getString(R.string.comp_41);
            // nextInt(5) + 1 gives 1 to 5 inclusive, each equally likely.
            int random = rnd.nextInt(5) + 1;
            if (random == 1) {
                image_shooting.setImageResource(R.drawable.shooting_1m_1);
            } else if (random == 2) {
                image_shooting.setImageResource(R.drawable.shooting_1m_2);
            } else if (random == 3) {
                image_shooting.setImageResource(R.drawable.shooting_1m_3);
            } else if (random == 4) {
                image_shooting.setImageResource(R.drawable.shooting_1m_4);
            } else if (random == 5 || random < 1 || random > 5) {
                image_shooting.setImageResource(R.drawable.shooting_1m_5);
            }
        } else if (last_number_misses == 2) {
            int random = rnd.nextInt(10) + 1;
            if (random == 1) {
                image_shooting.setImageResource(R.drawable.shooting_2m_1);
            } else if (random == 2) {
                image_shooting.setImageResource(R.drawable.shooting_2m_2);
            } else if (random == 3) {
                image_shooting.setImageResource(R.drawable.shooting_2m_3);
            } else if (random == 4) {
                image_shooting.setImageResource(R.drawable.shooting_2m_4);
            } else if (random == 5 || random < 1 || random > 10) {
                image_shooting.setImageResource(R.drawable.shooting_2m_5);
            } else if (random == 6) {
                image_shooting.setImageResource(R.drawable.shooting_2m_6);
            } else if (random == 7) {
                image_shooting.setImageResource(R.drawable.shooting_2m_7);
            } else if (random == 8) {
                image_shooting.setImageResource(R.drawable.shooting_2m_8);
            } else if (random == 9) {
                image_shooting.setImageResource(R.drawable.shooting_2m_9);
            } else if (random == 10) {
                image_shooting.setImageResource(R.drawable.shooting_2m_10);
            }
        } else if (last_number_misses == 3) {
            int random = rnd.nextInt(10) + 1;
            if (random == 1) {
                image_shooting.setImageResource(R.drawable.shooting_3m_1);
            } else if (random == 2) {
                image_shooting.setImageResource(R.drawable.shooting_3m_2);
            } else if (random == 3) {
                image_shooting.setImageResource(R.drawable.shooting_3m_3);
            } else if (random == 4) {
                image_shooting.setImageResource(R.drawable.shooting_3m_4);
            } else if (random == 5 || random < 1 || random > 10) {
                image_shooting.setImageResource(R.drawable.shooting_3m_5);
            } else if (random == 6) {
                image_shooting.setImageResource(R.drawable.shooting_3m_6);
            } else if (random == 7) {
                image_shooting.setImageResource(R.drawable.shooting_3m_7);
            } else if (random == 8) {
                image_shooting.setImageResource(R.drawable.shooting_3m_8);
            } else if (random == 9) {
                image_shooting.setImageResource(R.drawable.shooting_3m_9);
            } else if (random == 10) {
                image_shooting.setImageResource(R.drawable.shooting_3m_10);
            }
        } else if (last_number_misses == 4) {
            int random = rnd.nextInt(5) + 1;
            if (random == 1) {
                image_shooting.setImageResource(R.drawable.shooting_4m_1);
            } else if (random == 2) {
                image_shooting.setImageResource(R.drawable.shooting_4m_2);
            } else if (random == 3) {
                image_shooting.setImageResource(R.drawable.shooting_4m_3);
            } else if (random == 4) {
                image_shooting.setImageResource(R.drawable.shooting_4m_4);
            } else if (random == 5 || random < 1 || random > 5) {
                image_shooting.setImageResource(R.drawable.shooting_4m_5);
            }
        }
        info.setText(info_text);
        info.setVisibility(View.VISIBLE);
        ok.setVisibility(View.VISIBLE);
        dialog.show();
        // The listener is attached after show(). Clicks are dispatched on the main thread only
        // after this method returns, so none is missed.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the ImageView's reference to the picture before the dialog goes away.
                image_shooting.setImageBitmap(null);
                image_shooting.setImageDrawable(null);
                dialog.dismiss();
            }
        });
    }

}
