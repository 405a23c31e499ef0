package com.at2.biathlonmanager2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

import static com.at2.biathlonmanager2.MainActivity.currentPlayer;
import static com.at2.biathlonmanager2.MainActivity.currentRace;

public class CompatitionActivity extends Activity {
    InterstitialAd mInterstitialAd;
    /**
     * Every dialog method writes these shared fields before showing its dialog, so their values
     * always come from the most recent dialog.
     */
    String info_text, shooting_type, what_happened_text, achieve_or_quest_text, reward_text;
    /**
     * This holds the miss count of the last round shown and keeps its value between calls to
     * shooting_dialog_view.
     */
    int last_number_misses;

    TextView moneyData, popularity, ratingData, energyData, concentrationData, accuracyData, staminaData;

    private void transferDataPlayerInfo() {

        // current_tournament is used as an index into tournament_rating_to_promote, so it must be
        // within that array's bounds.
        ratingData.setText(String.valueOf(currentPlayer.rating) + "/" + String.valueOf(currentRace.tournament_rating_to_promote[currentPlayer.current_tournament]));
        moneyData.setText("$:" + String.valueOf(currentPlayer.money));
        moneyData.setTextSize(17);
        popularity.setText(getString(R.string.popularity) + String.valueOf(currentPlayer.popularity));
        popularity.setTextSize(17);
        staminaData.setText(String.valueOf(currentPlayer.stamina));
        accuracyData.setText(String.valueOf(currentPlayer.accuracy));
        energyData.setText(getString(R.string.energy) + String.valueOf(currentPlayer.energy) + "/" + currentPlayer.MAX_energy);
        concentrationData.setText(getString(R.string.concentration) + String.valueOf(currentPlayer.concentration) + "/" + currentPlayer.MAX_concentration);

        Resources res = getResources();
        // Fresh drawables are fetched on each call, so the two bars never share one drawable's
        // state.
        Drawable energy = res.getDrawable(R.drawable.progress_bar2);
        Drawable concentration = res.getDrawable(R.drawable.progress_bar_tired);
        ProgressBar energyBar = (ProgressBar) findViewById(R.id.energy_progressbar2);
        ProgressBar mentaleBar = (ProgressBar) findViewById(R.id.mood_progressbar2);
        // Progress and max are both halved, so the bar keeps the same ratio, for example energy
        // 150 of 200 shows as 75 of 100. Integer division drops odd halves, so 151 also shows as
        // 75.
        energyBar.setProgress(currentPlayer.energy / 2);
        energyBar.setMax(currentPlayer.MAX_energy / 2);
        energyBar.setProgressDrawable(energy);
        mentaleBar.setProgress(currentPlayer.concentration / 2);
        mentaleBar.setMax(currentPlayer.MAX_concentration / 2);
        mentaleBar.setProgressDrawable(concentration);
    }

    /**
     * Every call resets the race to the same fixed values, overwriting any earlier setup of
     * currentRace.
     */
    void Generate_number_of_biathletes() {
        currentRace.distance = 15; // default 15km race
        currentRace.number_of_loops = 4;
        currentRace.check_points = 8; // default
        currentRace.race_status = 0; // default
        // Five shots per loop, so 4 loops give 20 shots in total.
        currentRace.current_total_shooting = currentRace.number_of_loops * 5;
        currentRace.number_of_biathletes = 45;
    }

    private void introduction_first_race_cross() {
        what_happened_text = getString(R.string.comp_27);
        achieve_or_quest_text = getString(R.string.comp_28);
        reward_text = getString(R.string.comp_30);
        info_text = getString(R.string.comp_31);

        final Dialog dialog = new Dialog(this);

        //de mahe zaglavieto da ne se vidi
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature must run before setContentView, because Android rejects feature
        // requests once the content has been added.
        dialog.setContentView(R.layout.dialog_view);

        TextView what_happened = (TextView) dialog.findViewById(R.id.what_happened);
        TextView achieve_or_quest = (TextView) dialog.findViewById(R.id.achieve_or_quest);
        TextView reward = (TextView) dialog.findViewById(R.id.reward);
        TextView info = (TextView) dialog.findViewById(R.id.info);

        Button close = (Button) dialog.findViewById(R.id.close);
        close.setText(getString(R.string.comp_32));

        what_happened.setText(what_happened_text);
        what_happened.setVisibility(View.VISIBLE);

        achieve_or_quest.setText(achieve_or_quest_text);
        achieve_or_quest.setVisibility(View.VISIBLE);

        reward.setText(reward_text);
        reward.setVisibility(View.VISIBLE);

        info.setText(info_text);
        info.setVisibility(View.VISIBLE);

        close.setVisibility(View.VISIBLE);
        dialog.show();

        // The listener is attached after show, but no click can be handled before this method
        // returns, so every click still reaches it.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void introduction_first_race_shooting() {
        what_happened_text = getString(R.string.comp_27);
        achieve_or_quest_text = getString(R.string.comp_33);
        reward_text = getString(R.string.comp_34);
        info_text = getString(R.string.comp_35);

        final Dialog dialog = new Dialog(this);

        //de mahe zaglavieto da ne se vidi
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_view);

        TextView what_happened = (TextView) dialog.findViewById(R.id.what_happened);
        TextView achieve_or_quest = (TextView) dialog.findViewById(R.id.achieve_or_quest);
        TextView reward = (TextView) dialog.findViewById(R.id.reward);
        TextView info = (TextView) dialog.findViewById(R.id.info);

        Button close = (Button) dialog.findViewById(R.id.close);
        close.setText(getString(R.string.comp_32));

        what_happened.setText(what_happened_text);
        what_happened.setVisibility(View.VISIBLE);

        achieve_or_quest.setText(achieve_or_quest_text);
        achieve_or_quest.setVisibility(View.VISIBLE);

        reward.setText(reward_text);
        reward.setVisibility(View.VISIBLE);

        info.setText(info_text);
        info.setVisibility(View.VISIBLE);

        close.setVisibility(View.VISIBLE);
        dialog.show();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The individual and pursuit introductions show only two lines of text and hide the reward and
     * info views. The cross and shooting introductions show all four.
     */
    private void introduction_first_race_individual() {
        what_happened_text = getString(R.string.race_intro1);
        achieve_or_quest_text = getString(R.string.race_intro_info1);

        final Dialog dialog = new Dialog(this);

        //de mahe zaglavieto da ne se vidi
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_view);

        TextView what_happened = (TextView) dialog.findViewById(R.id.what_happened);
        TextView achieve_or_quest = (TextView) dialog.findViewById(R.id.achieve_or_quest);
        TextView reward = (TextView) dialog.findViewById(R.id.reward);
        TextView info = (TextView) dialog.findViewById(R.id.info);

        Button close = (Button) dialog.findViewById(R.id.close);
        close.setText(getString(R.string.comp_32));

        what_happened.setText(what_happened_text);
        what_happened.setVisibility(View.VISIBLE);

        achieve_or_quest.setText(achieve_or_quest_text);
        achieve_or_quest.setVisibility(View.VISIBLE);

        reward.setVisibility(View.GONE);

        info.setVisibility(View.GONE);

        close.setVisibility(View.VISIBLE);
        dialog.show();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void introduction_first_race_pursiut() {
        what_happened_text = getString(R.string.race_intro2);
        achieve_or_quest_text = getString(R.string.race_intro_info2);

        final Dialog dialog = new Dialog(this);

        //de mahe zaglavieto da ne se vidi
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_view);

        TextView what_happened = (TextView) dialog.findViewById(R.id.what_happened);
        TextView achieve_or_quest = (TextView) dialog.findViewById(R.id.achieve_or_quest);
        TextView reward = (TextView) dialog.findViewById(R.id.reward);
        TextView info = (TextView) dialog.findViewById(R.id.info);

        Button close = (Button) dialog.findViewById(R.id.close);
        close.setText(getString(R.string.comp_32));

        what_happened.setText(what_happened_text);
        what_happened.setVisibility(View.VISIBLE);

        achieve_or_quest.setText(achieve_or_quest_text);
        achieve_or_quest.setVisibility(View.VISIBLE);

        reward.setVisibility(View.GONE);

        info.setVisibility(View.GONE);

        close.setVisibility(View.VISIBLE);
        dialog.show();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Text is built by concatenating numbers and resources, which is why the i18n lint warning is
     * suppressed here.
     */
    @SuppressLint({"SetTextI18n", "NewApi"})
    private void shooting_dialog_view() {
        // Odd rounds use comp_36 and even rounds use comp_37. For a round outside 1 to 8,
        // last_number_misses and shooting_type keep their values from the previous call, and
        // shooting_type is still null if no earlier call set it.
        if (currentRace.shooting_round == 1) {
            last_number_misses = currentRace.shooting_results1;
            shooting_type = getString(R.string.comp_36);
        } else if (currentRace.shooting_round == 2) {
            last_number_misses = currentRace.shooting_results2;
            shooting_type = getString(R.string.comp_37);
        } else if (currentRace.shooting_round == 3) {
            last_number_misses = currentRace.shooting_results3;
            shooting_type = getString(R.string.comp_36);
        } else if (currentRace.shooting_round == 4) {
            last_number_misses = currentRace.shooting_results4;
            shooting_type = getString(R.string.comp_37);
        } else if (currentRace.shooting_round == 5) {
            last_number_misses = currentRace.shooting_results5;
            shooting_type = getString(R.string.comp_36);
        } else if (currentRace.shooting_round == 6) {
            last_number_misses = currentRace.shooting_results6;
            shooting_type = getString(R.string.comp_37);
        } else if (currentRace.shooting_round == 7) {
            last_number_misses = currentRace.shooting_results7;
            shooting_type = getString(R.string.comp_36);
        } else if (currentRace.shooting_round == 8) {
            last_number_misses = currentRace.shooting_results8;
            shooting_type = getString(R.string.comp_37);
        }

        // The round number is followed by a line break and then the shooting type chosen above.
        what_happened_text = getString(R.string.comp_38) + currentRace.shooting_round + "\n" + shooting_type;

        // This is the default info text. The zero-miss and one-miss branches below overwrite it.
        info_text = last_number_misses + getString(R.string.comp_39);

        final Dialog dialog = new Dialog(this);

        //de mahe zaglavieto da ne se vidi
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.shooting_dialog_view);

        TextView what_happened = (TextView) dialog.findViewById(R.id.what_happened);

        TextView info = (TextView) dialog.findViewById(R.id.info);

        final ImageView image_shooting = dialog.findViewById(R.id.image_shooting);

        Button close = (Button) dialog.findViewById(R.id.close);
        close.setText(getString(R.string.comp_32));

        what_happened.setText(what_happened_text);
        what_happened.setVisibility(View.VISIBLE);

        image_shooting.setVisibility(View.VISIBLE);

        Random shooting_pick = new Random();

        // Five misses and zero misses each have a single image. One and four misses pick from five
        // images, and two and three misses pick from ten. Any other count leaves the image the
        // layout supplies.
        if (last_number_misses == 5) {
            image_shooting.setImageResource(R.drawable.shooting_5m_1);
        } else if (last_number_misses == 0) {
            image_shooting.setImageResource(R.drawable.shooting_0m_1);
            info_text = getString(R.string.comp_40);

        } else if (last_number_misses == 1) {
            info_text = last_number_misses + getString(R.string.comp_41);
            // nextInt(5) returns 0 to 4, so adding 1 gives 1 to 5, and each image has an equal
            // chance.
            int shooting_numbers = shooting_pick.nextInt(5) + 1;
            if (shooting_numbers == 1) {
                image_shooting.setImageResource(R.drawable.shooting_1m_1);
            } else if (shooting_numbers == 2) {
                image_shooting.setImageResource(R.drawable.shooting_1m_2);
            } else if (shooting_numbers == 3) {
                image_shooting.setImageResource(R.drawable.shooting_1m_3);
            } else if (shooting_numbers == 4) {
                image_shooting.setImageResource(R.drawable.shooting_1m_4);
            } else if (shooting_numbers == 5 || shooting_numbers < 1 || shooting_numbers > 5) {
                image_shooting.setImageResource(R.drawable.shooting_1m_5);
            }
        } else if (last_number_misses == 2) {
            // nextInt(10) + 1 gives 1 to 10, one value for each of the ten two-miss images.
            int shooting_numbers = shooting_pick.nextInt(10) + 1;
            if (shooting_numbers == 1) {
                image_shooting.setImageResource(R.drawable.shooting_2m_1);
            } else if (shooting_numbers == 2) {
                image_shooting.setImageResource(R.drawable.shooting_2m_2);
            } else if (shooting_numbers == 3) {
                image_shooting.setImageResource(R.drawable.shooting_2m_3);
            } else if (shooting_numbers == 4) {
                image_shooting.setImageResource(R.drawable.shooting_2m_4);
            } else if (shooting_numbers == 5 || shooting_numbers < 1 || shooting_numbers > 10) {
                image_shooting.setImageResource(R.drawable.shooting_2m_5);
            } else if (shooting_numbers == 6) {
                image_shooting.setImageResource(R.drawable.shooting_2m_6);
            } else if (shooting_numbers == 7) {
                image_shooting.setImageResource(R.drawable.shooting_2m_7);
            } else if (shooting_numbers == 8) {
                image_shooting.setImageResource(R.drawable.shooting_2m_8);
            } else if (shooting_numbers == 9) {
                image_shooting.setImageResource(R.drawable.shooting_2m_9);
            } else if (shooting_numbers == 10) {
                image_shooting.setImageResource(R.drawable.shooting_2m_10);
            }
        } else if (last_number_misses == 3) {
            int shooting_numbers = shooting_pick.nextInt(10) + 1;
            if (shooting_numbers == 1) {
                image_shooting.setImageResource(R.drawable.shooting_3m_1);
            } else if (shooting_numbers == 2) {
                image_shooting.setImageResource(R.drawable.shooting_3m_2);
            } else if (shooting_numbers == 3) {
                image_shooting.setImageResource(R.drawable.shooting_3m_3);
            } else if (shooting_numbers == 4) {
                image_shooting.setImageResource(R.drawable.shooting_3m_4);
            } else if (shooting_numbers == 5 || shooting_numbers < 1 || shooting_numbers > 10) {
                image_shooting.setImageResource(R.drawable.shooting_3m_5);
            } else if (shooting_numbers == 6) {
                image_shooting.setImageResource(R.drawable.shooting_3m_6);
            } else if (shooting_numbers == 7) {
                image_shooting.setImageResource(R.drawable.shooting_3m_7);
            } else if (shooting_numbers == 8) {
                image_shooting.setImageResource(R.drawable.shooting_3m_8);
            } else if (shooting_numbers == 9) {
                image_shooting.setImageResource(R.drawable.shooting_3m_9);
            } else if (shooting_numbers == 10) {
                image_shooting.setImageResource(R.drawable.shooting_3m_10);
            }
        } else if (last_number_misses == 4) {
            // Four misses draw from five images, like the one-miss case.
            int shooting_numbers = shooting_pick.nextInt(5) + 1;
            if (shooting_numbers == 1) {
                image_shooting.setImageResource(R.drawable.shooting_4m_1);
            } else if (shooting_numbers == 2) {
                image_shooting.setImageResource(R.drawable.shooting_4m_2);
            } else if (shooting_numbers == 3) {
                image_shooting.setImageResource(R.drawable.shooting_4m_3);
            } else if (shooting_numbers == 4) {
                image_shooting.setImageResource(R.drawable.shooting_4m_4);
            } else if (shooting_numbers == 5 || shooting_numbers < 1 || shooting_numbers > 5) {
                image_shooting.setImageResource(R.drawable.shooting_4m_5);
            }
        }
        // The info view always shows whichever text the branches above left in info_text.
        info.setText(info_text);
        info.setVisibility(View.VISIBLE);

        close.setVisibility(View.VISIBLE);
        dialog.show();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is cleared before dismissing so the dialog no longer holds a reference
                // to the shooting drawable.
                image_shooting.setImageBitmap(null);
                image_shooting.setImageDrawable(null);
                dialog.dismiss();
            }
        });
    }

    /**
     * A new ad is requested only when none is already loaded, the player is past tournament 1, the
     * player is not premium, and current_race does not exceed the race count of the current
     * tournament.
     */
    public void checkForAD() {
        if (!mInterstitialAd.isLoaded()) {
            if (currentPlayer.current_tournament > 1 && !currentPlayer.premium) {
                // current_tournament is used as an index into tournament_num_of_races, so it must
                // be within that array's bounds.
                if(currentPlayer.current_race <= currentRace.tournament_num_of_races[currentPlayer.current_tournament]) {
                    requestNewInterstitial();
                }
            }
        }
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

}
