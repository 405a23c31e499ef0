/*
 * Shows the achievement screen of the biathlon career game and lets the player claim rewards from
 * it. onCreate sets up the window, then calls runEverything to bind views and fill in money,
 * popularity, remaining career time, difficulty and the achievement buttons, and only after that
 * attaches the click handlers, because the handlers are set on fields that runEverything assigns.
 * No game state is held in this class: every read and write goes to the static currentPlayer,
 * currentAchiev, currentRace and showingParam objects on MainActivity. A successful claim changes
 * that state, repaints the screen through runEverything and writes a full snapshot to shared
 * preferences through SaveData. The player leaves to the shop, to the training screen or, after a
 * confirmation dialog, to the career finish screen.
 */
package com.at2.biathlonmanager2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Each achievement index k from 1 to 21 has one button collectk and one slot achievements_info[k].
 * The code treats the value 1 as open (in progress or ready to claim) and writes 2 once the reward
 * is taken. A button is only repainted while its slot holds 1, and its handler only pays out in
 * that state.
 */
public class AchivementsActivity extends Activity{

    /**
     * Header views. They are looked up again on every runEverything call and filled from
     * currentPlayer values each time the screen is repainted.
     */
    TextView moneyData;
    TextView popularity;
    TextView days_left;
    TextView score;
    /**
     * Navigation buttons. runEverything assigns them, so it must run before onCreate attaches
     * their listeners; otherwise the setOnClickListener calls would be made on null fields.
     */
    Button add_gold;
    Button back;
    Button restart_career;
    /**
     * Container around the restart option. runEverything hides it when difficulty is 1 or less.
     */
    View view_career;
    /**
     * collect1 to collect21 match achievements_info at the same index and form seven chains of
     * three tiers: races 1-3, targets 4-6, targets_stand 7-9, total_distance 10-12, spend_on_relax
     * 13-15, earn_other_act 16-18 and number_injuries 19-21. Claiming the first or second tier of
     * a chain opens the next index by setting it to 1.
     */
    Button collect1;
    Button collect2;
    Button collect3;
    Button collect4;
    Button collect5;
    Button collect6;
    Button collect7;
    Button collect8;
    Button collect9;
    Button collect10;
    Button collect11;
    Button collect12;
    Button collect13;
    Button collect14;
    Button collect15;
    Button collect16;
    Button collect17;
    Button collect18;
    Button collect19;
    Button collect20;
    Button collect21;
    Button collect22;
    /**
     * Parts of the restart-career dialog text. The restart handler sets them just before it builds
     * the dialog, then joins the last three with newlines into one label.
     */
    String what_happened_text;
    String achieve_or_quest_text;
    String reward_text;
    String info_text;

    /**
     * Parameters for the career-restart analytics event. The map is a field that is reused across
     * taps, so each put overwrites the same five keys instead of adding new ones.
     */
    Map<String, String> levelResults = new HashMap<>();


    /**
     * Order matters here: the window flags and layout come first, license_check is set before any
     * save can happen, and runEverything must bind every button before the listeners below are
     * attached to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before the layout is inflated. The keep-screen-on flag is
        // added afterwards, so the display does not dim while this screen is in front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_achivements);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Turns off the analytics library's own log output and starts the library with the key.
        // The session itself is opened in onStart and closed in onStop.
        FlurryAgent.setLogEnabled(false);
        FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");

        // Set to 1 on every entry to this screen. The value only reaches storage when SaveData
        // runs, which writes it under var297.
        MainActivity.currentPlayer.license_check=1;

        // This first call assigns add_gold, back, restart_career and all collect buttons. Every
        // setOnClickListener call below depends on those fields being non-null.
        runEverything();

        // Opens BuyActivity and finishes this screen without calling SaveData first. Nothing is
        // written to preferences on this path, and the in-memory state on MainActivity is left as
        // it is.
        add_gold.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), BuyActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
        );

        // Writes the snapshot before leaving, so any claims made on this screen are stored, and
        // which_activity names this screen, by the time TrainingActivity starts.
        back.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        SaveData();
                        Intent intent = new Intent(getApplicationContext(), TrainingActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
        );

        // Career restart is two-step. This tap only computes and shows the reward text in a
        // dialog, and no game state changes until the dialog's continue button is pressed.
        restart_career.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // Score grows by 150 per tournament past the first. With
                        // current_tournament 1 it is 300; with 3 it is 300 + 2*150 = 600. The
                        // value is computed when the button is tapped, so it reflects the
                        // tournament at that moment.
                        final int score_earned=300+(MainActivity.currentPlayer.current_tournament-1)*150;
                        what_happened_text = getString(R.string.achieve_restart_career);
                        achieve_or_quest_text = getString(R.string.achieve_1);
                        reward_text = getString(R.string.achieve_2)+score_earned+"!";
                        // Chooses a premium suffix for the reward text. Premium with equipment
                        // only gives bonus1, premium with pack2 only gives bonus2, premium with
                        // both gives bonus3, and premium with neither falls to the last branch and
                        // gives the plain bonus text. A non-premium player keeps the reward text
                        // set just above, with no suffix.
                        if (MainActivity.currentPlayer.premium&&MainActivity.currentPlayer.premium_equipment&&(!MainActivity.currentPlayer.premium_pack2)) {
                            reward_text = getString(R.string.achieve_2)+score_earned+"!"+getString(R.string.text_premium_bonus1);
                        }else if(MainActivity.currentPlayer.premium&&MainActivity.currentPlayer.premium_pack2&&(!MainActivity.currentPlayer.premium_equipment)){
                            reward_text = getString(R.string.achieve_2)+score_earned+"!"+getString(R.string.text_premium_bonus2);
                        }else if(MainActivity.currentPlayer.premium&&MainActivity.currentPlayer.premium_pack2&&MainActivity.currentPlayer.premium_equipment){
                            reward_text = getString(R.string.achieve_2)+score_earned+"!"+getString(R.string.text_premium_bonus3);
                        }else if (MainActivity.currentPlayer.premium) {
                            reward_text = getString(R.string.achieve_2)+score_earned+"!"+getString(R.string.text_premium_bonus);
                        }
                        info_text = getString(R.string.achieve_3);
                        // A new Dialog is built on each tap, bound to this activity. Its buttons
                        // are local finals captured by the inner listeners below.
                        final Dialog dialog = new Dialog(AchivementsActivity.this);
                        // The no-title feature has to be requested before setContentView on the
                        // dialog, because a window's features cannot change once its content is
                        // set.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_view);

                        // These views are looked up on the dialog, not on the activity, because
                        // they live in dialog_view rather than in the activity layout.
                        TextView what_happened = (TextView) dialog.findViewById(R.id.what_happened);
                        TextView achieve_or_quest = (TextView) dialog.findViewById(R.id.achieve_or_quest);
                        Button continue11 = (Button) dialog.findViewById(R.id.continue11);
                        Button close = (Button) dialog.findViewById(R.id.close);

                        what_happened.setText(what_happened_text);
                        what_happened.setVisibility(View.VISIBLE);
                        // The achievement line, reward line and info line are stacked with
                        // newlines into a single TextView instead of three separate views.
                        achieve_or_quest.setText(achieve_or_quest_text+ "\n" + reward_text + "\n" + info_text);
                        achieve_or_quest.setVisibility(View.VISIBLE);
                        // The continue button gets the achieve_4 label. Both buttons are made
                        // visible explicitly, so the shared dialog layout works whether or not it
                        // shows them by default.
                        continue11.setText(getString(R.string.achieve_4));
                        close.setVisibility(View.VISIBLE);
                        continue11.setVisibility(View.VISIBLE);

                        // The dialog is shown before its listeners are attached. This causes no
                        // problem, because a click can only arrive after this handler has
                        // returned.
                        dialog.show();

                        // Close only dismisses the dialog. No state is changed and nothing is
                        // saved, so the career continues as before.
                        close.setOnClickListener(
                                new View.OnClickListener() {
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                }
                        );

                        // Confirms the restart: it dismisses the dialog, logs the analytics event,
                        // saves and moves to FinishGameActivity, then finishes this screen.
                        continue11.setOnClickListener(
                                new View.OnClickListener() {
                                    public void onClick(View v) {
                                        dialog.dismiss();

                                        // Five values are logged as strings. For example,
                                        // tournament 3, 120 days left, 40 money spent, career 2
                                        // and premium false become "3", "120", "40", "2" and
                                        // "false" under the keys shown.
                                        levelResults.put("Tournament", String.valueOf(MainActivity.currentPlayer.current_tournament));
                                        levelResults.put("Career time", String.valueOf(MainActivity.currentPlayer.days_left));
                                        levelResults.put("Money Spent", String.valueOf(MainActivity.currentPlayer.money_spent));
                                        levelResults.put("Career", String.valueOf(MainActivity.currentPlayer.number_of_careers));
                                        levelResults.put("Premium", String.valueOf(MainActivity.currentPlayer.premium));
                                        // The event is sent with the map as its parameters.
                                        // Because the map is a field, a second confirmation in the
                                        // same activity would overwrite the same keys with fresh
                                        // values.
                                        FlurryAgent.logEvent("Career restarted", levelResults);

                                        // Saving here stores the current state before the finish
                                        // screen opens. The which_activity entry still records
                                        // this screen, since SaveData always writes
                                        // AchivementsActivity.
                                        SaveData();
                                        Intent intent = new Intent(getApplicationContext(), FinishGameActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }
                        );
                    }
                }
        );

        // First races tier. It pays out only when slot 1 holds 1 and at least 20 races are
        // counted. Below 20 the button is shown red by showAchievements and the tap does nothing.
        collect1.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        if (MainActivity.currentAchiev.achievements_info[1] == 1 && MainActivity.currentAchiev.number_of_races >= 20) {
                            // The reward is 50 money and 2 stamina. All six change fields are
                            // written, zeros included, so none keeps a value set before this tap
                            // when applyParameterChanges is called.
                            MainActivity.currentPlayer.money_change=50;
                            MainActivity.currentPlayer.energy_change=0;
                            MainActivity.currentPlayer.accuracy_change=0;
                            MainActivity.currentPlayer.stamina_change=2;
                            MainActivity.currentPlayer.concentration_change=0;
                            MainActivity.currentPlayer.rating_change=0;
                            // The 20 races are used up, so the next tier counts from what remains.
                            // With 27 races, 7 are left and collect2 then shows 7/200.
                            MainActivity.currentAchiev.number_of_races=MainActivity.currentAchiev.number_of_races-20;
                            MainActivity.showingParam.applyParameterChanges();
                            // Marks tier 1 as claimed and opens tier 2. Because slot 1 no longer
                            // holds 1, a second tap fails the guard and showAchievements stops
                            // repainting collect1.
                            MainActivity.currentAchiev.achievements_info[1] = 2;
                            MainActivity.currentAchiev.achievements_info[2] = 1;
                            // Repaints the header and the newly opened collect2, then saves the
                            // claim. collect1 is hidden afterwards, because showAchievements never
                            // changes the visibility of a button whose slot is not 1.
                            runEverything();
                            SaveData();
                            collect1.setVisibility(View.GONE);
                        }
                    }
                }
        );

        // Second races tier. It needs slot 2 at 1 and 200 races, pays 250 money and 3 stamina,
        // takes 200 races off the counter and opens slot 3. With 230 races the counter drops to
        // 30, shown as 30/500 on collect3.
        collect2.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        if (MainActivity.currentAchiev.achievements_info[2] == 1 && MainActivity.currentAchiev.number_of_races >= 200) {
                            MainActivity.currentPlayer.money_change=250;
                            MainActivity.currentPlayer.energy_change=0;
                            MainActivity.currentPlayer.accuracy_change=0;
                            MainActivity.currentPlayer.stamina_change=3;
                            MainActivity.currentPlayer.concentration_change=0;
                            MainActivity.currentPlayer.rating_change=0;
                            MainActivity.currentAchiev.number_of_races=MainActivity.currentAchiev.number_of_races-200;
                            MainActivity.showingParam.applyParameterChanges();
                            MainActivity.currentAchiev.achievements_info[2] = 2;
                            MainActivity.currentAchiev.achievements_info[3] = 1;
                            runEverything();
                            SaveData();
                            collect2.setVisibility(View.GONE);
                        }
                    }
                }
        );

        // Last races tier. It needs 500 races and pays 500 money and 5 stamina. It ends the chain
        // by setting only slot 3 to 2 and opens no further slot; the race counter is not reduced
        // here.
        collect3.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        if (MainActivity.currentAchiev.achievements_info[3] == 1 && MainActivity.currentAchiev.number_of_races >= 500) {
                            MainActivity.currentPlayer.money_change=500;
                            MainActivity.currentPlayer.energy_change=0;
                            MainActivity.currentPlayer.accuracy_change=0;
                            MainActivity.currentPlayer.stamina_change=5;
                            MainActivity.currentPlayer.concentration_change=0;
                            MainActivity.currentPlayer.rating_change=0;
                            MainActivity.showingParam.applyParameterChanges();
                            MainActivity.currentAchiev.achievements_info[3] = 2;
                            runEverything();
                            SaveData();
                            collect3.setVisibility(View.GONE);
                        }
                    }
                }
        );

        // First tier counted on number_of_targets. It needs 100, pays 50 money and 2 accuracy,
        // uses up 100 and opens slot 5. From 140 targets, 40 carry over toward the 1000 of
        // collect5.
        collect4.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        if (MainActivity.currentAchiev.achievements_info[4] == 1 && MainActivity.currentAchiev.number_of_targets >= 100) {
                            MainActivity.currentPlayer.money_change=50;
                            MainActivity.currentPlayer.energy_change=0;
                            MainActivity.currentPlayer.accuracy_change=2;
                            MainActivity.currentPlayer.stamina_change=0;
                            MainActivity.currentPlayer.concentration_change=0;
                            MainActivity.currentPlayer.rating_change=0;
                            MainActivity.currentAchiev.number_of_targets=MainActivity.currentAchiev.number_of_targets-100;
                            MainActivity.showingParam.applyParameterChanges();
                            MainActivity.currentAchiev.achievements_info[4] = 2;
                            MainActivity.currentAchiev.achievements_info[5] = 1;
                            runEverything();
                            SaveData();
                            collect4.setVisibility(View.GONE);
                        }
                    }
                }
        );

        // Second targets tier. It needs 1000 on number_of_targets, pays 250 money and 3 accuracy,
        // subtracts 1000 and opens slot 6. From 1200 targets, 200 remain toward the 3000 of
        // collect6.
        collect5.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        if (MainActivity.currentAchiev.achievements_info[5] == 1 && MainActivity.currentAchiev.number_of_targets >= 1000) {
                            MainActivity.currentPlayer.money_change=250;
                            MainActivity.currentPlayer.energy_change=0;
                            MainActivity.currentPlayer.accuracy_change=3;
                            MainActivity.currentPlayer.stamina_change=0;
                            MainActivity.currentPlayer.concentration_change=0;
                            MainActivity.currentPlayer.rating_change=0;
                            MainActivity.currentAchiev.number_of_targets=MainActivity.currentAchiev.number_of_targets-1000;
                            MainActivity.showingParam.applyParameterChanges();
                            MainActivity.currentAchiev.achievements_info[5] = 2;
                            MainActivity.currentAchiev.achievements_info[6] = 1;
                            runEverything();
                            SaveData();
                            collect5.setVisibility(View.GONE);
                        }
                    }
                }
        );

        // Last targets tier. It needs 3000 targets and pays 500 money and 5 accuracy. Only slot 6
        // is set to 2 and the counter is left as it was.
        collect6.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        if (MainActivity.currentAchiev.achievements_info[6] == 1 && MainActivity.currentAchiev.number_of_targets >= 3000) {
                            MainActivity.currentPlayer.money_change=500;
                            MainActivity.currentPlayer.energy_change=0;
                            MainActivity.currentPlayer.accuracy_change=5;
                            MainActivity.currentPlayer.stamina_change=0;
                            MainActivity.currentPlayer.concentration_change=0;
                            MainActivity.currentPlayer.rating_change=0;
                            MainActivity.showingParam.applyParameterChanges();
                            MainActivity.currentAchiev.achievements_info[6] = 2;
                            runEverything();
                            SaveData();
                            collect6.setVisibility(View.GONE);
                        }
                    }
                }
        );

        // First tier on number_of_targets_stand, a separate counter from number_of_targets. It
        // needs 100, pays 50 money and 2 accuracy, subtracts 100 and opens slot 8.
        collect7.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        if (MainActivity.currentAchiev.achievements_info[7] == 1 && MainActivity.currentAchiev.number_of_targets_stand >= 100) {
                            MainActivity.currentPlayer.money_change=50;
                            MainActivity.currentPlayer.energy_change=0;
                            MainActivity.currentPlayer.accuracy_change=2;
                            MainActivity.currentPlayer.stamina_change=0;
                            MainActivity.currentPlayer.concentration_change=0;
                            MainActivity.currentPlayer.rating_change=0;
                            MainActivity.currentAchiev.number_of_targets_stand=MainActivity.currentAchiev.number_of_targets_stand-100;
                            MainActivity.showingParam.applyParameterChanges();
                            MainActivity.currentAchiev.achievements_info[7] = 2;
                            MainActivity.currentAchiev.achievements_info[8] = 1;
                            runEverything();
                            SaveData();
                            collect7.setVisibility(View.GONE);
                        }
                    }
                }
        );

        // Second targets_stand tier. It needs 1000, pays 250 money and 3 accuracy, subtracts 1000
        // and opens slot 9. With 1050 on the counter, 50 remain for the 3000 goal.
        collect8.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        if (MainActivity.currentAchiev.achievements_info[8] == 1 && MainActivity.currentAchiev.number_of_targets_stand >= 1000) {
                            MainActivity.currentPlayer.money_change=250;
                            MainActivity.currentPlayer.energy_change=0;
                            MainActivity.currentPlayer.accuracy_change=3;
                            MainActivity.currentPlayer.stamina_change=0;
                            MainActivity.currentPlayer.concentration_change=0;
                            MainActivity.currentPlayer.rating_change=0;
                            MainActivity.currentAchiev.number_of_targets_stand=MainActivity.currentAchiev.number_of_targets_stand-1000;
                            MainActivity.showingParam.applyParameterChanges();
                            MainActivity.currentAchiev.achievements_info[8] = 2;
                            MainActivity.currentAchiev.achievements_info[9] = 1;
                            runEverything();
                            SaveData();
                            collect8.setVisibility(View.GONE);
                        }
                    }
                }
        );

        // Last targets_stand tier. It needs 3000 and pays 500 money and 5 accuracy. It closes the
        // chain at slot 9 and does not reduce the counter.
        collect9.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        if (MainActivity.currentAchiev.achievements_info[9] == 1 && MainActivity.currentAchiev.number_of_targets_stand >= 3000) {
                            MainActivity.currentPlayer.money_change=500;
                            MainActivity.currentPlayer.energy_change=0;
                            MainActivity.currentPlayer.accuracy_change=5;
                            MainActivity.currentPlayer.stamina_change=0;
                            MainActivity.currentPlayer.concentration_change=0;
                            MainActivity.currentPlayer.rating_change=0;
                            MainActivity.showingParam.applyParameterChanges();
                            MainActivity.currentAchiev.achievements_info[9] = 2;
                            runEverything();
                            SaveData();
                            collect9.setVisibility(View.GONE);
                        }
                    }
                }
        );

        // First distance tier on total_distance. It needs 688, pays 100 money and 2 stamina, and
        // raises MAX_energy by 1. MAX_energy is changed directly on the player rather than through
        // a change field, and this happens before applyParameterChanges is called.
        collect10.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        if (MainActivity.currentAchiev.achievements_info[10] == 1 && MainActivity.currentAchiev.total_distance >= 688) {
                            MainActivity.currentPlayer.money_change=100;
                            MainActivity.currentPlayer.energy_change=0;
                            MainActivity.currentPlayer.accuracy_change=0;
                            MainActivity.currentPlayer.stamina_change=2;
                            MainActivity.currentPlayer.concentration_change=0;
                            MainActivity.currentPlayer.rating_change=0;
                            MainActivity.currentPlayer.MAX_energy=MainActivity.currentPlayer.MAX_energy+1;
                            // Uses up the 688 distance units. For example, 700 leaves 12 toward
                            // the 2108 of collect11.
                            MainActivity.currentAchiev.total_distance=MainActivity.currentAchiev.total_distance-688;
                            MainActivity.showingParam.applyParameterChanges();
                            MainActivity.currentAchiev.achievements_info[10] = 2;
                            MainActivity.currentAchiev.achievements_info[11] = 1;
                            runEverything();
                            SaveData();
                            collect10.setVisibility(View.GONE);
                        }
                    }
                }
        );

        // Second distance tier. It needs 2108, pays 250 money and 3 stamina, raises MAX_energy by
        // 3, subtracts 2108 and opens slot 12. From 2200 the counter drops to 92, shown as
        // 92/4782.
        collect11.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        if (MainActivity.currentAchiev.achievements_info[11] == 1 && MainActivity.currentAchiev.total_distance >= 2108) {
                            MainActivity.currentPlayer.money_change=250;
                            MainActivity.currentPlayer.energy_change=0;
                            MainActivity.currentPlayer.accuracy_change=0;
                            MainActivity.currentPlayer.stamina_change=3;
                            MainActivity.currentPlayer.concentration_change=0;
                            MainActivity.currentPlayer.rating_change=0;
                            MainActivity.currentPlayer.MAX_energy=MainActivity.currentPlayer.MAX_energy+3;
                            MainActivity.currentAchiev.total_distance=MainActivity.currentAchiev.total_distance-2108;
                            MainActivity.showingParam.applyParameterChanges();
                            MainActivity.currentAchiev.achievements_info[11] = 2;
                            MainActivity.currentAchiev.achievements_info[12] = 1;
                            runEverything();
                            SaveData();
                            collect11.setVisibility(View.GONE);
                        }
                    }
                }
        );

        // Last distance tier. It needs 4782, pays 500 money and 5 stamina, and raises MAX_energy
        // by 5. Unlike the other closing tiers it also subtracts 4782 from total_distance; it sets
        // only slot 12 to 2.
        collect12.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        if (MainActivity.currentAchiev.achievements_info[12] == 1 && MainActivity.currentAchiev.total_distance >= 4782) {
                            MainActivity.currentPlayer.money_change=500;
                            MainActivity.currentPlayer.energy_change=0;
                            MainActivity.currentPlayer.accuracy_change=0;
                            MainActivity.currentPlayer.stamina_change=5;
                            MainActivity.currentPlayer.concentration_change=0;
                            MainActivity.currentPlayer.rating_change=0;
                            MainActivity.currentPlayer.MAX_energy=MainActivity.currentPlayer.MAX_energy+5;
                            MainActivity.currentAchiev.total_distance=MainActivity.currentAchiev.total_distance-4782;
                            MainActivity.showingParam.applyParameterChanges();
                            MainActivity.currentAchiev.achievements_info[12] = 2;
                            runEverything();
                            SaveData();
                            collect12.setVisibility(View.GONE);
                        }
                    }
                }
        );

        // First tier on spend_on_relax. It needs 2000 and pays 50 money, and raises both
        // MAX_energy and MAX_concentration by 1 directly. The 2000 is subtracted before the caps
        // change, and slot 14 is opened.
        collect13.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        if (MainActivity.currentAchiev.achievements_info[13] == 1 && MainActivity.currentAchiev.spend_on_relax >= 2000) {
                            MainActivity.currentPlayer.money_change=50;
                            MainActivity.currentPlayer.energy_change=0;
                            MainActivity.currentPlayer.accuracy_change=0;
                            MainActivity.currentPlayer.stamina_change=0;
                            MainActivity.currentPlayer.concentration_change=0;
                            MainActivity.currentPlayer.rating_change=0;
                            MainActivity.currentAchiev.spend_on_relax=MainActivity.currentAchiev.spend_on_relax-2000;
                            MainActivity.currentPlayer.MAX_energy=MainActivity.currentPlayer.MAX_energy+1;
                            MainActivity.currentPlayer.MAX_concentration=MainActivity.currentPlayer.MAX_concentration+1;
                            MainActivity.showingParam.applyParameterChanges();
                            MainActivity.currentAchiev.achievements_info[13] = 2;
                            MainActivity.currentAchiev.achievements_info[14] = 1;
                            runEverything();
                            SaveData();
                            collect13.setVisibility(View.GONE);
                        }
                    }
                }
        );

        // Second relax tier. It needs 10000, pays 250 money, raises MAX_energy and
        // MAX_concentration by 2 each, subtracts 10000 and opens slot 15. From 12500 the counter
        // drops to 2500.
        collect14.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        if (MainActivity.currentAchiev.achievements_info[14] == 1 && MainActivity.currentAchiev.spend_on_relax >= 10000) {
                            MainActivity.currentPlayer.money_change=250;
                            MainActivity.currentPlayer.energy_change=0;
                            MainActivity.currentPlayer.accuracy_change=0;
                            MainActivity.currentPlayer.stamina_change=0;
                            MainActivity.currentPlayer.concentration_change=0;
                            MainActivity.currentPlayer.rating_change=0;
                            MainActivity.currentAchiev.spend_on_relax=MainActivity.currentAchiev.spend_on_relax-10000;
                            MainActivity.currentPlayer.MAX_energy=MainActivity.currentPlayer.MAX_energy+2;
                            MainActivity.currentPlayer.MAX_concentration=MainActivity.currentPlayer.MAX_concentration+2;
                            MainActivity.showingParam.applyParameterChanges();
                            MainActivity.currentAchiev.achievements_info[14] = 2;
                            MainActivity.currentAchiev.achievements_info[15] = 1;
                            runEverything();
                            SaveData();
                            collect14.setVisibility(View.GONE);
                        }
                    }
                }
        );

        // Last relax tier. It needs 50000, pays 500 money and raises both caps by 3. It ends the
        // chain at slot 15 and leaves spend_on_relax unchanged.
        collect15.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        if (MainActivity.currentAchiev.achievements_info[15] == 1 && MainActivity.currentAchiev.spend_on_relax >= 50000) {
                            MainActivity.currentPlayer.money_change=500;
                            MainActivity.currentPlayer.energy_change=0;
                            MainActivity.currentPlayer.accuracy_change=0;
                            MainActivity.currentPlayer.stamina_change=0;
                            MainActivity.currentPlayer.concentration_change=0;
                            MainActivity.currentPlayer.rating_change=0;
                            MainActivity.currentPlayer.MAX_energy=MainActivity.currentPlayer.MAX_energy+3;
                            MainActivity.currentPlayer.MAX_concentration=MainActivity.currentPlayer.MAX_concentration+3;
                            MainActivity.showingParam.applyParameterChanges();
                            MainActivity.currentAchiev.achievements_info[15] = 2;
                            runEverything();
                            SaveData();
                            collect15.setVisibility(View.GONE);
                        }
                    }
                }
        );

        // First tier on earn_other_act. It needs 2000 and pays only 50 money, with every stat
        // change set to 0. It subtracts 2000 and opens slot 17.
        collect16.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        if (MainActivity.currentAchiev.achievements_info[16] == 1 && MainActivity.currentAchiev.earn_other_act >= 2000) {
                            MainActivity.currentPlayer.money_change=50;
                            MainActivity.currentPlayer.energy_change=0;
                            MainActivity.currentPlayer.accuracy_change=0;
                            MainActivity.currentPlayer.stamina_change=0;
                            MainActivity.currentPlayer.concentration_change=0;
                            MainActivity.currentPlayer.rating_change=0;
                            MainActivity.currentAchiev.earn_other_act=MainActivity.currentAchiev.earn_other_act-2000;
                            MainActivity.showingParam.applyParameterChanges();
                            MainActivity.currentAchiev.achievements_info[16] = 2;
                            MainActivity.currentAchiev.achievements_info[17] = 1;
                            runEverything();
                            SaveData();
                            collect16.setVisibility(View.GONE);
                        }
                    }
                }
        );

        // Second earn_other_act tier. It needs 10000, pays 250 money only, subtracts 10000 and
        // opens slot 18. With 11000 earned, 1000 carry over toward 50000.
        collect17.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        if (MainActivity.currentAchiev.achievements_info[17] == 1 && MainActivity.currentAchiev.earn_other_act >= 10000) {
                            MainActivity.currentPlayer.money_change=250;
                            MainActivity.currentPlayer.energy_change=0;
                            MainActivity.currentPlayer.accuracy_change=0;
                            MainActivity.currentPlayer.stamina_change=0;
                            MainActivity.currentPlayer.concentration_change=0;
                            MainActivity.currentPlayer.rating_change=0;
                            MainActivity.currentAchiev.earn_other_act=MainActivity.currentAchiev.earn_other_act-10000;
                            MainActivity.showingParam.applyParameterChanges();
                            MainActivity.currentAchiev.achievements_info[17] = 2;
                            MainActivity.currentAchiev.achievements_info[18] = 1;
                            runEverything();
                            SaveData();
                            collect17.setVisibility(View.GONE);
                        }
                    }
                }
        );

        // Last earn_other_act tier. It needs 50000 and pays 500 money with no stat changes. It
        // closes the chain at slot 18 and does not reduce the counter.
        collect18.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        if (MainActivity.currentAchiev.achievements_info[18] == 1 && MainActivity.currentAchiev.earn_other_act >= 50000) {
                            MainActivity.currentPlayer.money_change=500;
                            MainActivity.currentPlayer.energy_change=0;
                            MainActivity.currentPlayer.accuracy_change=0;
                            MainActivity.currentPlayer.stamina_change=0;
                            MainActivity.currentPlayer.concentration_change=0;
                            MainActivity.currentPlayer.rating_change=0;
                            MainActivity.showingParam.applyParameterChanges();
                            MainActivity.currentAchiev.achievements_info[18] = 2;
                            runEverything();
                            SaveData();
                            collect18.setVisibility(View.GONE);
                        }
                    }
                }
        );

        // First tier on number_injuries. It needs 5 and pays 100 money with no stat changes, then
        // subtracts 5 and opens slot 20. With 7 injuries counted, 2 remain toward 20.
        collect19.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        if (MainActivity.currentAchiev.achievements_info[19] == 1 && MainActivity.currentAchiev.number_injuries >= 5) {
                            MainActivity.currentPlayer.money_change=100;
                            MainActivity.currentPlayer.energy_change=0;
                            MainActivity.currentPlayer.accuracy_change=0;
                            MainActivity.currentPlayer.stamina_change=0;
                            MainActivity.currentPlayer.concentration_change=0;
                            MainActivity.currentPlayer.rating_change=0;
                            MainActivity.currentAchiev.number_injuries=MainActivity.currentAchiev.number_injuries-5;
                            MainActivity.showingParam.applyParameterChanges();
                            MainActivity.currentAchiev.achievements_info[19] = 2;
                            MainActivity.currentAchiev.achievements_info[20] = 1;
                            runEverything();
                            SaveData();
                            collect19.setVisibility(View.GONE);
                        }
                    }
                }
        );

        // Second injuries tier. It needs 20, pays 250 money, subtracts 20 and opens slot 21. From
        // 26 the counter drops to 6, shown as 6/50 on collect21.
        collect20.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        if (MainActivity.currentAchiev.achievements_info[20] == 1 && MainActivity.currentAchiev.number_injuries >= 20) {
                            MainActivity.currentPlayer.money_change=250;
                            MainActivity.currentPlayer.energy_change=0;
                            MainActivity.currentPlayer.accuracy_change=0;
                            MainActivity.currentPlayer.stamina_change=0;
                            MainActivity.currentPlayer.concentration_change=0;
                            MainActivity.currentPlayer.rating_change=0;
                            MainActivity.currentAchiev.number_injuries=MainActivity.currentAchiev.number_injuries-20;
                            MainActivity.showingParam.applyParameterChanges();
                            MainActivity.currentAchiev.achievements_info[20] = 2;
                            MainActivity.currentAchiev.achievements_info[21] = 1;
                            runEverything();
                            SaveData();
                            collect20.setVisibility(View.GONE);
                        }
                    }
                }
        );

        // Last injuries tier. It needs 50 and pays 500 money. It ends the chain at slot 21 and
        // leaves number_injuries as it is.
        collect21.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        if (MainActivity.currentAchiev.achievements_info[21] == 1 && MainActivity.currentAchiev.number_injuries >= 50) {
                            MainActivity.currentPlayer.money_change=500;
                            MainActivity.currentPlayer.energy_change=0;
                            MainActivity.currentPlayer.accuracy_change=0;
                            MainActivity.currentPlayer.stamina_change=0;
                            MainActivity.currentPlayer.concentration_change=0;
                            MainActivity.currentPlayer.rating_change=0;
                            MainActivity.showingParam.applyParameterChanges();
                            MainActivity.currentAchiev.achievements_info[21] = 2;
                            runEverything();
                            SaveData();
                            collect21.setVisibility(View.GONE);
                        }
                    }
                }
        );
    }

    /**
     * Rebinds every view and repaints the whole screen from MainActivity state. It is called once
     * from onCreate and again after each successful claim. Because setContentView runs only once,
     * each findViewById here returns the same view objects, so the listeners attached in onCreate
     * stay in place across calls.
     */
    public void runEverything(){
        moneyData = (TextView) findViewById(R.id.money_value);
        popularity = (TextView) findViewById(R.id.popularity);
        add_gold = (Button) findViewById(R.id.add_gold);
        view_career = findViewById(R.id.view_career);
        days_left = (TextView) findViewById(R.id.days_left);
        score = (TextView) findViewById(R.id.score);
        // Career time text. With days_left 800 this branch applies: 800/365 is 2 by integer
        // division, and 800 - 2*365 leaves 70, so the text shows 2 with the plural year string and
        // 70 days. Math.floor and Math.round leave these whole numbers unchanged.
        if (MainActivity.currentPlayer.days_left>=730){
            days_left.setText(getString(R.string.achieve_5)+(int)Math.floor(MainActivity.currentPlayer.days_left/365)+getString(R.string.time_years)+Math.round(MainActivity.currentPlayer.days_left-(int)Math.floor(MainActivity.currentPlayer.days_left/365)*365)+getString(R.string.time_days));
        }else if (MainActivity.currentPlayer.days_left>=365){
            // Covers 365 to 729 days with the singular year string. For example, 400 gives 1 year
            // and 400 - 365 = 35 days.
            days_left.setText(getString(R.string.achieve_5)+(int)Math.floor(MainActivity.currentPlayer.days_left/365)+getString(R.string.time_year)+Math.round(MainActivity.currentPlayer.days_left-(int)Math.floor(MainActivity.currentPlayer.days_left/365)*365)+getString(R.string.time_days));
        }else if (MainActivity.currentPlayer.days_left<365&&MainActivity.currentPlayer.days_left>0){
            days_left.setText(getString(R.string.achieve_5)+String.valueOf(MainActivity.currentPlayer.days_left)+getString(R.string.time_days));
        }else days_left.setText(getString(R.string.achieve_6));

        // Picks the label suffix from extra_difficulty. The values 1, 2 and 3 each have their own
        // string, and any other value, including 0, uses finish_8_1. Every branch makes the score
        // view visible.
        if (MainActivity.currentPlayer.extra_difficulty==1){
            score.setText(getString(R.string.achieve_63) + getString(R.string.achieve_60));
            score.setVisibility(View.VISIBLE);
        }else if (MainActivity.currentPlayer.extra_difficulty==2){
            score.setText(getString(R.string.achieve_63) + getString(R.string.achieve_61));
            score.setVisibility(View.VISIBLE);
        }else if (MainActivity.currentPlayer.extra_difficulty==3){
            score.setText(getString(R.string.achieve_63) + getString(R.string.achieve_62));
            score.setVisibility(View.VISIBLE);
        }else{
            score.setText(getString(R.string.achieve_63) + getString(R.string.finish_8_1));
            score.setVisibility(View.VISIBLE);
        }

        back=(Button)findViewById(R.id.back);
        restart_career = (Button) findViewById(R.id.restart_career);
        // Only difficulty above 1 shows the restart button, labelled achieve_10. At difficulty 1
        // or less the whole view_career block is hidden instead, so the restart option cannot be
        // reached.
        if (MainActivity.currentPlayer.difficulty > 1){
            restart_career.setVisibility(View.VISIBLE);
            restart_career.setText(R.string.achieve_10);
        } else view_career.setVisibility(View.GONE);

        // Money and popularity are appended to their label strings. setTextSize(17) is in scaled
        // pixels, so the size follows the user's font setting.
        moneyData.setText(getString(R.string.money_sim)+String.valueOf(MainActivity.currentPlayer.money));
        moneyData.setTextSize(17);

        popularity.setText(getString(R.string.popularity)+String.valueOf(MainActivity.currentPlayer.popularity));
        popularity.setTextSize(17);

        back.setVisibility(View.VISIBLE);

        // iniAchiements must run before showAchievements, which calls setText on the collect
        // fields. On the first call from onCreate those fields are still null until this line
        // runs.
        iniAchiements();
        showAchievements();
        // When intro_10 is 1 and quest slot 5 is also 1, intro_10 moves to 2. This change is
        // stored only when SaveData runs later, from a claim, the back button or a confirmed
        // restart.
        if (MainActivity.currentAchiev.intro_10==1&&MainActivity.currentAchiev.quests_info[5]==1){
            MainActivity.currentAchiev.intro_10=2;
        }

    }

    /**
     * Paints each collect button whose slot holds 1 in one of two states. It is red with a
     * progress count such as (7/20) while the counter is under its goal, and green with the
     * complete_achieve text once the goal is reached. The two tests for each button are exact
     * opposites. A slot holding any other value leaves its button untouched, which keeps a claimed
     * button hidden.
     */
    private void showAchievements(){
        // Races tier 1, goal 20. Below the goal the label shows the live counter, for example 12
        // races as (12/20) followed by the reward text on a new line.
        if (MainActivity.currentAchiev.achievements_info[1] == 1 && MainActivity.currentAchiev.number_of_races < 20) {
            collect1.setText(getText(R.string.achieve_12)+"("+String.valueOf(MainActivity.currentAchiev.number_of_races)+"/20)\n"+getText(R.string.achieve_13));
            collect1.setVisibility(View.VISIBLE);
            collect1.setBackgroundResource(R.drawable.red_variant);
        }
        // At 20 or more the same button turns green, which is the only state in which its
        // handler's guard passes.
        if (MainActivity.currentAchiev.achievements_info[1] == 1 && MainActivity.currentAchiev.number_of_races >= 20) {
            collect1.setText(getText(R.string.achieve_14) + "(" + getText(R.string.complete_achieve) + getText(R.string.achieve_13));
            collect1.setVisibility(View.VISIBLE);
            collect1.setBackgroundResource(R.drawable.green_variant);
        }

        // Races tier 2, goal 200. The count shown is what was left after tier 1 used up its 20, so
        // a counter of 15 appears as (15/200).
        if (MainActivity.currentAchiev.achievements_info[2] == 1 && MainActivity.currentAchiev.number_of_races < 200) {
            collect2.setText(getText(R.string.achieve_15)+"("+String.valueOf(MainActivity.currentAchiev.number_of_races)+"/200)\n"+getText(R.string.achieve_16));
            collect2.setVisibility(View.VISIBLE);
            collect2.setBackgroundResource(R.drawable.red_variant);
        }
        if (MainActivity.currentAchiev.achievements_info[2] == 1 && MainActivity.currentAchiev.number_of_races >= 200) {
            collect2.setText(getText(R.string.achieve_17) + "(" + getText(R.string.complete_achieve) + getText(R.string.achieve_16));
            collect2.setVisibility(View.VISIBLE);
            collect2.setBackgroundResource(R.drawable.green_variant);
        }

        // Races tier 3, goal 500. It reads the same number_of_races counter, so its progress
        // resets to the leftover after tier 2 takes 200.
        if (MainActivity.currentAchiev.achievements_info[3] == 1 && MainActivity.currentAchiev.number_of_races < 500) {
            collect3.setText(getText(R.string.achieve_18)+"("+String.valueOf(MainActivity.currentAchiev.number_of_races)+"/500)\n"+getText(R.string.achieve_19));
            collect3.setVisibility(View.VISIBLE);
            collect3.setBackgroundResource(R.drawable.red_variant);
        }
        if (MainActivity.currentAchiev.achievements_info[3] == 1 && MainActivity.currentAchiev.number_of_races >= 500) {
            collect3.setText(getText(R.string.achieve_18) + "(" + getText(R.string.complete_achieve) + getText(R.string.achieve_19));
            collect3.setVisibility(View.VISIBLE);
            collect3.setBackgroundResource(R.drawable.green_variant);
        }

        // Targets tier 1, goal 100, shown from number_of_targets. For example, 64 hits appear as
        // (64/100) on a red background.
        if (MainActivity.currentAchiev.achievements_info[4] == 1 && MainActivity.currentAchiev.number_of_targets < 100) {
            collect4.setText(getText(R.string.achieve_21)+"("+String.valueOf(MainActivity.currentAchiev.number_of_targets)+"/100)\n"+getText(R.string.achieve_22));
            collect4.setVisibility(View.VISIBLE);
            collect4.setBackgroundResource(R.drawable.red_variant);
        }
        if (MainActivity.currentAchiev.achievements_info[4] == 1 && MainActivity.currentAchiev.number_of_targets >= 100) {
            collect4.setText(getText(R.string.achieve_21) + "(" + getText(R.string.complete_achieve) + getText(R.string.achieve_22));
            collect4.setVisibility(View.VISIBLE);
            collect4.setBackgroundResource(R.drawable.green_variant);
        }

        // Targets tier 2, goal 1000. It becomes visible only after collect4 sets slot 5 to 1, and
        // it starts from the leftover count.
        if (MainActivity.currentAchiev.achievements_info[5] == 1 && MainActivity.currentAchiev.number_of_targets < 1000) {
            collect5.setText(getText(R.string.achieve_23)+"("+String.valueOf(MainActivity.currentAchiev.number_of_targets)+"/1000)\n"+getText(R.string.achieve_24));
            collect5.setVisibility(View.VISIBLE);
            collect5.setBackgroundResource(R.drawable.red_variant);
        }
        if (MainActivity.currentAchiev.achievements_info[5] == 1 && MainActivity.currentAchiev.number_of_targets >= 1000) {
            collect5.setText(getText(R.string.achieve_23) + "(" + getText(R.string.complete_achieve) + getText(R.string.achieve_24));
            collect5.setVisibility(View.VISIBLE);
            collect5.setBackgroundResource(R.drawable.green_variant);
        }

        // Targets tier 3, goal 3000. It is green from 3000 on and stays green until claimed, since
        // the count is not reduced.
        if (MainActivity.currentAchiev.achievements_info[6] == 1 && MainActivity.currentAchiev.number_of_targets < 3000) {
            collect6.setText(getText(R.string.achieve_25)+"("+String.valueOf(MainActivity.currentAchiev.number_of_targets)+"/3000)\n"+getText(R.string.achieve_26));
            collect6.setVisibility(View.VISIBLE);
            collect6.setBackgroundResource(R.drawable.red_variant);
        }
        if (MainActivity.currentAchiev.achievements_info[6] == 1 && MainActivity.currentAchiev.number_of_targets >= 3000) {
            collect6.setText(getText(R.string.achieve_25) + "(" + getText(R.string.complete_achieve) + getText(R.string.achieve_26));
            collect6.setVisibility(View.VISIBLE);
            collect6.setBackgroundResource(R.drawable.green_variant);
        }

        // targets_stand tier 1, goal 100. This counter is kept apart from number_of_targets, so
        // the two chains advance independently.
        if (MainActivity.currentAchiev.achievements_info[7] == 1 && MainActivity.currentAchiev.number_of_targets_stand < 100) {
            collect7.setText(getText(R.string.achieve_27)+"("+String.valueOf(MainActivity.currentAchiev.number_of_targets_stand)+"/100)\n"+getText(R.string.achieve_28));
            collect7.setVisibility(View.VISIBLE);
            collect7.setBackgroundResource(R.drawable.red_variant);
        }
        if (MainActivity.currentAchiev.achievements_info[7] == 1 && MainActivity.currentAchiev.number_of_targets_stand >= 100) {
            collect7.setText(getText(R.string.achieve_27) + "(" + getText(R.string.complete_achieve) + getText(R.string.achieve_28));
            collect7.setVisibility(View.VISIBLE);
            collect7.setBackgroundResource(R.drawable.green_variant);
        }

        // targets_stand tier 2, goal 1000. For example, a leftover of 250 after tier 1 appears as
        // (250/1000).
        if (MainActivity.currentAchiev.achievements_info[8] == 1 && MainActivity.currentAchiev.number_of_targets_stand < 1000) {
            collect8.setText(getText(R.string.achieve_29)+"("+String.valueOf(MainActivity.currentAchiev.number_of_targets_stand)+"/1000)\n"+getText(R.string.achieve_30));
            collect8.setVisibility(View.VISIBLE);
            collect8.setBackgroundResource(R.drawable.red_variant);
        }
        if (MainActivity.currentAchiev.achievements_info[8] == 1 && MainActivity.currentAchiev.number_of_targets_stand >= 1000) {
            collect8.setText(getText(R.string.achieve_29) + "(" + getText(R.string.complete_achieve) + getText(R.string.achieve_30));
            collect8.setVisibility(View.VISIBLE);
            collect8.setBackgroundResource(R.drawable.green_variant);
        }

        // targets_stand tier 3, goal 3000. It is shown only while slot 9 holds 1.
        if (MainActivity.currentAchiev.achievements_info[9] == 1 && MainActivity.currentAchiev.number_of_targets_stand < 3000) {
            collect9.setText(getText(R.string.achieve_31)+"("+String.valueOf(MainActivity.currentAchiev.number_of_targets_stand)+"/3000)\n"+getText(R.string.achieve_32));
            collect9.setVisibility(View.VISIBLE);
            collect9.setBackgroundResource(R.drawable.red_variant);
        }
        if (MainActivity.currentAchiev.achievements_info[9] == 1 && MainActivity.currentAchiev.number_of_targets_stand >= 3000) {
            collect9.setText(getText(R.string.achieve_31) + "(" + getText(R.string.complete_achieve) + getText(R.string.achieve_32));
            collect9.setVisibility(View.VISIBLE);
            collect9.setBackgroundResource(R.drawable.green_variant);
        }

        // Distance tier 1, goal 688 on total_distance. A counter of 300 appears as (300/688).
        if (MainActivity.currentAchiev.achievements_info[10] == 1 && MainActivity.currentAchiev.total_distance < 688) {
            collect10.setText(getText(R.string.achieve_33)+"("+String.valueOf(MainActivity.currentAchiev.total_distance)+"/688)\n"+getText(R.string.achieve_34));
            collect10.setVisibility(View.VISIBLE);
            collect10.setBackgroundResource(R.drawable.red_variant);
        }
        if (MainActivity.currentAchiev.achievements_info[10] == 1 && MainActivity.currentAchiev.total_distance >= 688) {
            collect10.setText(getText(R.string.achieve_33) + "(" + getText(R.string.complete_achieve) + getText(R.string.achieve_34));
            collect10.setVisibility(View.VISIBLE);
            collect10.setBackgroundResource(R.drawable.green_variant);
        }

        // Distance tier 2, goal 2108. It is visible once collect10 has opened slot 11.
        if (MainActivity.currentAchiev.achievements_info[11] == 1 && MainActivity.currentAchiev.total_distance < 2108) {
            collect11.setText(getText(R.string.achieve_35)+"("+String.valueOf(MainActivity.currentAchiev.total_distance)+"/2108)\n"+getText(R.string.achieve_36));
            collect11.setVisibility(View.VISIBLE);
            collect11.setBackgroundResource(R.drawable.red_variant);
        }
        if (MainActivity.currentAchiev.achievements_info[11] == 1 && MainActivity.currentAchiev.total_distance >= 2108) {
            collect11.setText(getText(R.string.achieve_35) + "(" + getText(R.string.complete_achieve) + getText(R.string.achieve_36));
            collect11.setVisibility(View.VISIBLE);
            collect11.setBackgroundResource(R.drawable.green_variant);
        }

        // Distance tier 3, goal 4782. Its claim is the one closing tier that reduces its counter.
        if (MainActivity.currentAchiev.achievements_info[12] == 1 && MainActivity.currentAchiev.total_distance < 4782) {
            collect12.setText(getText(R.string.achieve_37)+"("+String.valueOf(MainActivity.currentAchiev.total_distance)+"/4782)\n"+getText(R.string.achieve_38));
            collect12.setVisibility(View.VISIBLE);
            collect12.setBackgroundResource(R.drawable.red_variant);
        }
        if (MainActivity.currentAchiev.achievements_info[12] == 1 && MainActivity.currentAchiev.total_distance >= 4782) {
            collect12.setText(getText(R.string.achieve_37) + "(" + getText(R.string.complete_achieve) + getText(R.string.achieve_38));
            collect12.setVisibility(View.VISIBLE);
            collect12.setBackgroundResource(R.drawable.green_variant);
        }

        // Relax tier 1, goal 2000 on spend_on_relax. For example, 1500 spent appears as
        // (1500/2000).
        if (MainActivity.currentAchiev.achievements_info[13] == 1 && MainActivity.currentAchiev.spend_on_relax < 2000) {
            collect13.setText(getText(R.string.achieve_39)+"("+String.valueOf(MainActivity.currentAchiev.spend_on_relax)+"/2000)\n"+getText(R.string.achieve_40));
            collect13.setVisibility(View.VISIBLE);
            collect13.setBackgroundResource(R.drawable.red_variant);
        }
        if (MainActivity.currentAchiev.achievements_info[13] == 1 && MainActivity.currentAchiev.spend_on_relax >= 2000) {
            collect13.setText(getText(R.string.achieve_39) + "(" + getText(R.string.complete_achieve) + getText(R.string.achieve_40));
            collect13.setVisibility(View.VISIBLE);
            collect13.setBackgroundResource(R.drawable.green_variant);
        }

        // Relax tier 2, goal 10000, counted from what tier 1 left.
        if (MainActivity.currentAchiev.achievements_info[14] == 1 && MainActivity.currentAchiev.spend_on_relax < 10000) {
            collect14.setText(getText(R.string.achieve_41)+"("+String.valueOf(MainActivity.currentAchiev.spend_on_relax)+"/10000)\n"+getText(R.string.achieve_42));
            collect14.setVisibility(View.VISIBLE);
            collect14.setBackgroundResource(R.drawable.red_variant);
        }
        if (MainActivity.currentAchiev.achievements_info[14] == 1 && MainActivity.currentAchiev.spend_on_relax >= 10000) {
            collect14.setText(getText(R.string.achieve_41) + "(" + getText(R.string.complete_achieve) + getText(R.string.achieve_42));
            collect14.setVisibility(View.VISIBLE);
            collect14.setBackgroundResource(R.drawable.green_variant);
        }

        // Relax tier 3, goal 50000. It is green from 50000 on.
        if (MainActivity.currentAchiev.achievements_info[15] == 1 && MainActivity.currentAchiev.spend_on_relax < 50000) {
            collect15.setText(getText(R.string.achieve_43)+"("+String.valueOf(MainActivity.currentAchiev.spend_on_relax)+"/50000)\n"+getText(R.string.achieve_44));
            collect15.setVisibility(View.VISIBLE);
            collect15.setBackgroundResource(R.drawable.red_variant);
        }
        if (MainActivity.currentAchiev.achievements_info[15] == 1 && MainActivity.currentAchiev.spend_on_relax >= 50000) {
            collect15.setText(getText(R.string.achieve_43) + "(" + getText(R.string.complete_achieve) + getText(R.string.achieve_44));
            collect15.setVisibility(View.VISIBLE);
            collect15.setBackgroundResource(R.drawable.green_variant);
        }

        // earn_other_act tier 1, goal 2000. A counter of 800 appears as (800/2000).
        if (MainActivity.currentAchiev.achievements_info[16] == 1 && MainActivity.currentAchiev.earn_other_act < 2000) {
            collect16.setText(getText(R.string.achieve_45)+"("+String.valueOf(MainActivity.currentAchiev.earn_other_act)+"/2000)\n"+getText(R.string.achieve_46));
            collect16.setVisibility(View.VISIBLE);
            collect16.setBackgroundResource(R.drawable.red_variant);
        }
        if (MainActivity.currentAchiev.achievements_info[16] == 1 && MainActivity.currentAchiev.earn_other_act >= 2000) {
            collect16.setText(getText(R.string.achieve_45) + "(" + getText(R.string.complete_achieve) + getText(R.string.achieve_46));
            collect16.setVisibility(View.VISIBLE);
            collect16.setBackgroundResource(R.drawable.green_variant);
        }

        // earn_other_act tier 2, goal 10000. It opens after collect16 is claimed.
        if (MainActivity.currentAchiev.achievements_info[17] == 1 && MainActivity.currentAchiev.earn_other_act < 10000) {
            collect17.setText(getText(R.string.achieve_47)+"("+String.valueOf(MainActivity.currentAchiev.earn_other_act)+"/10000)\n"+getText(R.string.achieve_48));
            collect17.setVisibility(View.VISIBLE);
            collect17.setBackgroundResource(R.drawable.red_variant);
        }
        if (MainActivity.currentAchiev.achievements_info[17] == 1 && MainActivity.currentAchiev.earn_other_act >= 10000) {
            collect17.setText(getText(R.string.achieve_47) + "(" + getText(R.string.complete_achieve) + getText(R.string.achieve_48));
            collect17.setVisibility(View.VISIBLE);
            collect17.setBackgroundResource(R.drawable.green_variant);
        }

        // earn_other_act tier 3, goal 50000.
        if (MainActivity.currentAchiev.achievements_info[18] == 1 && MainActivity.currentAchiev.earn_other_act < 50000) {
            collect18.setText(getText(R.string.achieve_49)+"("+String.valueOf(MainActivity.currentAchiev.earn_other_act)+"/50000)\n"+getText(R.string.achieve_50));
            collect18.setVisibility(View.VISIBLE);
            collect18.setBackgroundResource(R.drawable.red_variant);
        }
        if (MainActivity.currentAchiev.achievements_info[18] == 1 && MainActivity.currentAchiev.earn_other_act >= 50000) {
            collect18.setText(getText(R.string.achieve_49) + "(" + getText(R.string.complete_achieve) + getText(R.string.achieve_50));
            collect18.setVisibility(View.VISIBLE);
            collect18.setBackgroundResource(R.drawable.green_variant);
        }

        // Injuries tier 1, goal 5 on number_injuries. Three injuries appear as (3/5).
        if (MainActivity.currentAchiev.achievements_info[19] == 1 && MainActivity.currentAchiev.number_injuries < 5) {
            collect19.setText(getText(R.string.achieve_51)+"("+String.valueOf(MainActivity.currentAchiev.number_injuries)+"/5)\n"+getText(R.string.achieve_52));
            collect19.setVisibility(View.VISIBLE);
            collect19.setBackgroundResource(R.drawable.red_variant);
        }
        if (MainActivity.currentAchiev.achievements_info[19] == 1 && MainActivity.currentAchiev.number_injuries >= 5) {
            collect19.setText(getText(R.string.achieve_51) + "(" + getText(R.string.complete_achieve) + getText(R.string.achieve_52));
            collect19.setVisibility(View.VISIBLE);
            collect19.setBackgroundResource(R.drawable.green_variant);
        }

        // Injuries tier 2, goal 20, counted from the leftover after tier 1 takes 5.
        if (MainActivity.currentAchiev.achievements_info[20] == 1 && MainActivity.currentAchiev.number_injuries < 20) {
            collect20.setText(getText(R.string.achieve_53)+"("+String.valueOf(MainActivity.currentAchiev.number_injuries)+"/20)\n"+getText(R.string.achieve_54));
            collect20.setVisibility(View.VISIBLE);
            collect20.setBackgroundResource(R.drawable.red_variant);
        }
        if (MainActivity.currentAchiev.achievements_info[20] == 1 && MainActivity.currentAchiev.number_injuries >= 20) {
            collect20.setText(getText(R.string.achieve_53) + "(" + getText(R.string.complete_achieve) + getText(R.string.achieve_54));
            collect20.setVisibility(View.VISIBLE);
            collect20.setBackgroundResource(R.drawable.green_variant);
        }

        // Injuries tier 3, goal 50. It is shown only while slot 21 holds 1.
        if (MainActivity.currentAchiev.achievements_info[21] == 1 && MainActivity.currentAchiev.number_injuries < 50) {
            collect21.setText(getText(R.string.achieve_55)+"("+String.valueOf(MainActivity.currentAchiev.number_injuries)+"/50)\n"+getText(R.string.achieve_56));
            collect21.setVisibility(View.VISIBLE);
            collect21.setBackgroundResource(R.drawable.red_variant);
        }
        if (MainActivity.currentAchiev.achievements_info[21] == 1 && MainActivity.currentAchiev.number_injuries >= 50) {
            collect21.setText(getText(R.string.achieve_55) + "(" + getText(R.string.complete_achieve) + getText(R.string.achieve_56));
            collect21.setVisibility(View.VISIBLE);
            collect21.setBackgroundResource(R.drawable.green_variant);
        }
    }

    /**
     * Binds collect1 to collect22 to the layout ids with the same number. It runs on every repaint
     * and returns the same button objects each time.
     */
    private void iniAchiements (){
        collect1 = (Button) findViewById(R.id.collect1);
        collect2 = (Button) findViewById(R.id.collect2);
        collect3 = (Button) findViewById(R.id.collect3);
        collect4 = (Button) findViewById(R.id.collect4);
        collect5 = (Button) findViewById(R.id.collect5);
        collect6 = (Button) findViewById(R.id.collect6);
        collect7 = (Button) findViewById(R.id.collect7);
        collect8 = (Button) findViewById(R.id.collect8);
        collect9 = (Button) findViewById(R.id.collect9);
        collect10 = (Button) findViewById(R.id.collect10);
        collect11 = (Button) findViewById(R.id.collect11);
        collect12 = (Button) findViewById(R.id.collect12);
        collect13 = (Button) findViewById(R.id.collect13);
        collect14 = (Button) findViewById(R.id.collect14);
        collect15 = (Button) findViewById(R.id.collect15);
        collect16 = (Button) findViewById(R.id.collect16);
        collect17 = (Button) findViewById(R.id.collect17);
        collect18 = (Button) findViewById(R.id.collect18);
        collect19 = (Button) findViewById(R.id.collect19);
        collect20 = (Button) findViewById(R.id.collect20);
        collect21 = (Button) findViewById(R.id.collect21);
        collect22 = (Button) findViewById(R.id.collect22);
    }

    /**
     * Writes the whole game state from the player, race and achievement objects on MainActivity
     * into the SAVE_INFO preference file in a single editor transaction. It is called after every
     * claim, before the back button leaves and before the finish screen opens; the add-gold path
     * does not call it.
     */
    private void SaveData () {
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app's user id.
        SharedPreferences settings = getApplicationContext().getSharedPreferences("SAVE_INFO", 0);
        SharedPreferences.Editor saveprefs = settings.edit();
        // clear() on an editor is applied before the puts of the same transaction, whatever order
        // they are called in. The file therefore ends up holding exactly the keys written below,
        // and any other key already in SAVE_INFO is removed.
        saveprefs.clear();
        // Keys var1 to var40 hold player stats, their pending change fields and per-race arrays.
        // var1 receives money_change, while the money total itself is written under var40.
        saveprefs.putInt ("var1", MainActivity.currentPlayer.money_change);
        saveprefs.putInt ("var2", MainActivity.currentPlayer.stamina);
        saveprefs.putInt ("var3", MainActivity.currentPlayer.stamina_change);
        saveprefs.putInt ("var4", MainActivity.currentPlayer.accuracy);
        saveprefs.putInt ("var5", MainActivity.currentPlayer.accuracy_change);
        saveprefs.putInt ("var6", MainActivity.currentPlayer.concentration);
        saveprefs.putInt ("var7", MainActivity.currentPlayer.MAX_concentration);
        saveprefs.putInt ("var8", MainActivity.currentPlayer.concentration_change);
        saveprefs.putInt ("var9", MainActivity.currentPlayer.time_before_competition);
        saveprefs.putInt ("var10", MainActivity.currentPlayer.days_left);
        saveprefs.putInt ("var11", MainActivity.currentPlayer.rating_change);
        saveprefs.putInt ("var12", MainActivity.currentPlayer.energy);
        saveprefs.putInt ("var13", MainActivity.currentPlayer.MAX_energy);
        saveprefs.putInt ("var14", MainActivity.currentPlayer.energy_change);
        saveprefs.putInt ("var15", MainActivity.currentPlayer.rating);
        saveprefs.putInt ("var16", MainActivity.currentPlayer.difficulty);
        saveprefs.putInt ("var17", MainActivity.currentPlayer.new_level);
        saveprefs.putInt ("var18", MainActivity.currentPlayer.max_difficulty);
        saveprefs.putInt ("var19", MainActivity.currentPlayer.current_race);
        saveprefs.putInt ("var20", MainActivity.currentPlayer.MAX_race);
        // place_race is written from index 0 to 5 under var21 to var26. distance1,
        // number_of_loops1 and check_points1 use the same six-slot layout under their own key
        // runs.
        saveprefs.putInt ("var21", MainActivity.currentPlayer.place_race[0]);
        saveprefs.putInt ("var22", MainActivity.currentPlayer.place_race[1]);
        saveprefs.putInt ("var23", MainActivity.currentPlayer.place_race[2]);
        saveprefs.putInt ("var24", MainActivity.currentPlayer.place_race[3]);
        saveprefs.putInt ("var25", MainActivity.currentPlayer.place_race[4]);
        saveprefs.putInt ("var26", MainActivity.currentPlayer.place_race[5]);
        saveprefs.putInt ("var27", MainActivity.currentPlayer.score);
        saveprefs.putInt ("var28", MainActivity.currentRace.distance1[0]);
        saveprefs.putInt ("var29", MainActivity.currentRace.distance1[1]);
        saveprefs.putInt ("var30", MainActivity.currentRace.distance1[2]);
        saveprefs.putInt ("var31", MainActivity.currentRace.distance1[3]);
        saveprefs.putInt ("var32", MainActivity.currentRace.distance1[4]);
        saveprefs.putInt ("var33", MainActivity.currentRace.distance1[5]);
        saveprefs.putInt ("var34", MainActivity.currentRace.number_of_loops1[0]);
        saveprefs.putInt ("var35", MainActivity.currentRace.number_of_loops1[1]);
        saveprefs.putInt ("var36", MainActivity.currentRace.number_of_loops1[2]);
        saveprefs.putInt ("var37", MainActivity.currentRace.number_of_loops1[3]);
        saveprefs.putInt ("var38", MainActivity.currentRace.number_of_loops1[4]);
        saveprefs.putInt ("var39", MainActivity.currentRace.number_of_loops1[5]);
        saveprefs.putInt ("var40", MainActivity.currentPlayer.money);

        saveprefs.putInt ("var41", MainActivity.currentRace.check_points1[0]);
        saveprefs.putInt ("var42", MainActivity.currentRace.check_points1[1]);
        saveprefs.putInt ("var43", MainActivity.currentRace.check_points1[2]);
        saveprefs.putInt ("var44", MainActivity.currentRace.check_points1[3]);
        saveprefs.putInt ("var45", MainActivity.currentRace.check_points1[4]);
        saveprefs.putInt ("var46", MainActivity.currentRace.check_points1[5]);

        // State of the race in progress: distances, weather as both a string and an int, prize
        // values, clock fields, shooting results and position.
        saveprefs.putInt ("var47", MainActivity.currentRace.distance);
        saveprefs.putInt ("var48", MainActivity.currentRace.number_of_loops);
        saveprefs.putString ("var49", MainActivity.currentRace.weather_string);
        saveprefs.putInt ("var50", MainActivity.currentRace.weather);
        saveprefs.putString ("var51", MainActivity.currentRace.name);
        saveprefs.putInt ("var52", MainActivity.currentRace.check_points);
        saveprefs.putInt ("var53", MainActivity.currentRace.prize_money1);
        saveprefs.putInt ("var54", MainActivity.currentRace.prize_rating1);
        saveprefs.putInt ("var55", MainActivity.currentRace.prize_money2);
        saveprefs.putInt ("var56", MainActivity.currentRace.prize_rating2);
        saveprefs.putInt ("var57", MainActivity.currentRace.prize_money3);
        saveprefs.putInt ("var58", MainActivity.currentRace.prize_rating3);
        saveprefs.putInt ("var59", MainActivity.currentRace.prize_money_last3);
        saveprefs.putInt ("var60", MainActivity.currentRace.prize_rating_last3);
        saveprefs.putInt ("var61", MainActivity.currentRace.number_of_biathletes);
        saveprefs.putInt ("var62", MainActivity.currentRace.current_check_point);
        saveprefs.putInt ("var63", MainActivity.currentRace.current_distance);
        saveprefs.putInt ("var64", MainActivity.currentRace.current_hours);
        saveprefs.putInt ("var65", MainActivity.currentRace.current_minutes);
        saveprefs.putInt ("var66", MainActivity.currentRace.current_seconds);
        saveprefs.putInt ("var67", MainActivity.currentRace.current_shooting);
        saveprefs.putInt ("var68", MainActivity.currentRace.current_shooting1);
        saveprefs.putInt ("var69", MainActivity.currentRace.current_total_shooting);
        saveprefs.putInt ("var70", MainActivity.currentRace.shooting_results1);
        saveprefs.putInt ("var71", MainActivity.currentRace.shooting_results2);
        saveprefs.putInt ("var72", MainActivity.currentRace.shooting_results3);
        saveprefs.putInt ("var73", MainActivity.currentRace.shooting_results4);
        saveprefs.putInt ("var74", MainActivity.currentRace.shooting_results5);
        saveprefs.putInt ("var75", MainActivity.currentRace.shooting_results6);
        saveprefs.putInt ("var76", MainActivity.currentRace.shooting_results7);
        saveprefs.putInt ("var77", MainActivity.currentRace.shooting_results8);
        saveprefs.putInt ("var78", MainActivity.currentRace.shooting_round);
        saveprefs.putInt ("var79", MainActivity.currentRace.current_position);
        saveprefs.putInt ("var80", MainActivity.currentRace.position_change);
        saveprefs.putInt ("var81", MainActivity.currentRace.save_position);
        saveprefs.putInt ("var82", MainActivity.currentRace.current_number_of_loops);
        saveprefs.putInt ("var83", MainActivity.currentRace.extra_power);
        saveprefs.putInt ("var84", MainActivity.currentRace.distance_or_shooting);
        // These four values are written with putLong, so they must be read back with getLong;
        // calling getInt on a key that holds a long throws ClassCastException.
        saveprefs.putLong("var85", MainActivity.currentRace.current_time);
        saveprefs.putLong("var86", MainActivity.currentRace.best_time_first_place);
        saveprefs.putLong("var87", MainActivity.currentRace.difference_minutes);
        saveprefs.putLong("var88", MainActivity.currentRace.difference_seconds);
        saveprefs.putString("var89", MainActivity.currentRace.type_of_check);

        // The keys jump from var89 to var101. This number_of_races is the five-entry array on
        // currentRace, a separate field from the achievement counter of the same name stored at
        // var206.
        saveprefs.putInt ("var101", MainActivity.currentRace.number_of_races[0]);
        saveprefs.putInt ("var102", MainActivity.currentRace.number_of_races[1]);
        saveprefs.putInt ("var103", MainActivity.currentRace.number_of_races[2]);
        saveprefs.putInt ("var104", MainActivity.currentRace.number_of_races[3]);
        saveprefs.putInt ("var105", MainActivity.currentRace.number_of_races[4]);

        // Two fractional values are stored as ints scaled by 100, so anything below hundredths is
        // lost. For example, 1.257 becomes 125, which is 1.25 when divided by 100 again.
        saveprefs.putInt ("var106", (int)(MainActivity.currentRace.extra_difficulty*100));
        saveprefs.putInt ("var107", (int)(MainActivity.currentRace.extra_money_coef*100));
        saveprefs.putInt ("var108", MainActivity.currentRace.complete_1);
        saveprefs.putInt ("var109", MainActivity.currentRace.complete_2);

        // Achievement slots 1 to 18 go to var110-var127 and their view flags to var128-var145.
        // Slots 19 to 21 come later under var301 to var306, and index 0 of these arrays is not
        // written.
        saveprefs.putInt ("var110", MainActivity.currentAchiev.achievements_info[1]);
        saveprefs.putInt ("var111", MainActivity.currentAchiev.achievements_info[2]);
        saveprefs.putInt ("var112", MainActivity.currentAchiev.achievements_info[3]);
        saveprefs.putInt ("var113", MainActivity.currentAchiev.achievements_info[4]);
        saveprefs.putInt ("var114", MainActivity.currentAchiev.achievements_info[5]);
        saveprefs.putInt ("var115", MainActivity.currentAchiev.achievements_info[6]);
        saveprefs.putInt ("var116", MainActivity.currentAchiev.achievements_info[7]);
        saveprefs.putInt ("var117", MainActivity.currentAchiev.achievements_info[8]);
        saveprefs.putInt ("var118", MainActivity.currentAchiev.achievements_info[9]);
        saveprefs.putInt ("var119", MainActivity.currentAchiev.achievements_info[10]);
        saveprefs.putInt ("var120", MainActivity.currentAchiev.achievements_info[11]);
        saveprefs.putInt ("var121", MainActivity.currentAchiev.achievements_info[12]);
        saveprefs.putInt ("var122", MainActivity.currentAchiev.achievements_info[13]);
        saveprefs.putInt ("var123", MainActivity.currentAchiev.achievements_info[14]);
        saveprefs.putInt ("var124", MainActivity.currentAchiev.achievements_info[15]);
        saveprefs.putInt ("var125", MainActivity.currentAchiev.achievements_info[16]);
        saveprefs.putInt ("var126", MainActivity.currentAchiev.achievements_info[17]);
        saveprefs.putInt ("var127", MainActivity.currentAchiev.achievements_info[18]);
        saveprefs.putInt ("var128", MainActivity.currentAchiev.achievements_view[1]);
        saveprefs.putInt ("var129", MainActivity.currentAchiev.achievements_view[2]);
        saveprefs.putInt ("var130", MainActivity.currentAchiev.achievements_view[3]);
        saveprefs.putInt ("var131", MainActivity.currentAchiev.achievements_view[4]);
        saveprefs.putInt ("var132", MainActivity.currentAchiev.achievements_view[5]);
        saveprefs.putInt ("var133", MainActivity.currentAchiev.achievements_view[6]);
        saveprefs.putInt ("var134", MainActivity.currentAchiev.achievements_view[7]);
        saveprefs.putInt ("var135", MainActivity.currentAchiev.achievements_view[8]);
        saveprefs.putInt ("var136", MainActivity.currentAchiev.achievements_view[9]);
        saveprefs.putInt ("var137", MainActivity.currentAchiev.achievements_view[10]);
        saveprefs.putInt ("var138", MainActivity.currentAchiev.achievements_view[11]);
        saveprefs.putInt ("var139", MainActivity.currentAchiev.achievements_view[12]);
        saveprefs.putInt ("var140", MainActivity.currentAchiev.achievements_view[13]);
        saveprefs.putInt ("var141", MainActivity.currentAchiev.achievements_view[14]);
        saveprefs.putInt ("var142", MainActivity.currentAchiev.achievements_view[15]);
        saveprefs.putInt ("var143", MainActivity.currentAchiev.achievements_view[16]);
        saveprefs.putInt ("var144", MainActivity.currentAchiev.achievements_view[17]);
        saveprefs.putInt ("var145", MainActivity.currentAchiev.achievements_view[18]);
        // Quest slots 1 to 30 and their view flags fill var146 to var205. Slots 31 to 33 are added
        // further down under the suffixed keys var175_n and var205_n.
        saveprefs.putInt ("var146", MainActivity.currentAchiev.quests_info[1]);
        saveprefs.putInt ("var147", MainActivity.currentAchiev.quests_info[2]);
        saveprefs.putInt ("var148", MainActivity.currentAchiev.quests_info[3]);
        saveprefs.putInt ("var149", MainActivity.currentAchiev.quests_info[4]);
        saveprefs.putInt ("var150", MainActivity.currentAchiev.quests_info[5]);
        saveprefs.putInt ("var151", MainActivity.currentAchiev.quests_info[6]);
        saveprefs.putInt ("var152", MainActivity.currentAchiev.quests_info[7]);
        saveprefs.putInt ("var153", MainActivity.currentAchiev.quests_info[8]);
        saveprefs.putInt ("var154", MainActivity.currentAchiev.quests_info[9]);
        saveprefs.putInt ("var155", MainActivity.currentAchiev.quests_info[10]);
        saveprefs.putInt ("var156", MainActivity.currentAchiev.quests_info[11]);
        saveprefs.putInt ("var157", MainActivity.currentAchiev.quests_info[12]);
        saveprefs.putInt ("var158", MainActivity.currentAchiev.quests_info[13]);
        saveprefs.putInt ("var159", MainActivity.currentAchiev.quests_info[14]);
        saveprefs.putInt ("var160", MainActivity.currentAchiev.quests_info[15]);
        saveprefs.putInt ("var161", MainActivity.currentAchiev.quests_info[16]);
        saveprefs.putInt ("var162", MainActivity.currentAchiev.quests_info[17]);
        saveprefs.putInt ("var163", MainActivity.currentAchiev.quests_info[18]);
        saveprefs.putInt ("var164", MainActivity.currentAchiev.quests_info[19]);
        saveprefs.putInt ("var165", MainActivity.currentAchiev.quests_info[20]);
        saveprefs.putInt ("var166", MainActivity.currentAchiev.quests_info[21]);
        saveprefs.putInt ("var167", MainActivity.currentAchiev.quests_info[22]);
        saveprefs.putInt ("var168", MainActivity.currentAchiev.quests_info[23]);
        saveprefs.putInt ("var169", MainActivity.currentAchiev.quests_info[24]);
        saveprefs.putInt ("var170", MainActivity.currentAchiev.quests_info[25]);
        saveprefs.putInt ("var171", MainActivity.currentAchiev.quests_info[26]);
        saveprefs.putInt ("var172", MainActivity.currentAchiev.quests_info[27]);
        saveprefs.putInt ("var173", MainActivity.currentAchiev.quests_info[28]);
        saveprefs.putInt ("var174", MainActivity.currentAchiev.quests_info[29]);
        saveprefs.putInt ("var175", MainActivity.currentAchiev.quests_info[30]);
        saveprefs.putInt ("var176", MainActivity.currentAchiev.quests_view[1]);
        saveprefs.putInt ("var177", MainActivity.currentAchiev.quests_view[2]);
        saveprefs.putInt ("var178", MainActivity.currentAchiev.quests_view[3]);
        saveprefs.putInt ("var179", MainActivity.currentAchiev.quests_view[4]);
        saveprefs.putInt ("var180", MainActivity.currentAchiev.quests_view[5]);
        saveprefs.putInt ("var181", MainActivity.currentAchiev.quests_view[6]);
        saveprefs.putInt ("var182", MainActivity.currentAchiev.quests_view[7]);
        saveprefs.putInt ("var183", MainActivity.currentAchiev.quests_view[8]);
        saveprefs.putInt ("var184", MainActivity.currentAchiev.quests_view[9]);
        saveprefs.putInt ("var185", MainActivity.currentAchiev.quests_view[10]);
        saveprefs.putInt ("var186", MainActivity.currentAchiev.quests_view[11]);
        saveprefs.putInt ("var187", MainActivity.currentAchiev.quests_view[12]);
        saveprefs.putInt ("var188", MainActivity.currentAchiev.quests_view[13]);
        saveprefs.putInt ("var189", MainActivity.currentAchiev.quests_view[14]);
        saveprefs.putInt ("var190", MainActivity.currentAchiev.quests_view[15]);
        saveprefs.putInt ("var191", MainActivity.currentAchiev.quests_view[16]);
        saveprefs.putInt ("var192", MainActivity.currentAchiev.quests_view[17]);
        saveprefs.putInt ("var193", MainActivity.currentAchiev.quests_view[18]);
        saveprefs.putInt ("var194", MainActivity.currentAchiev.quests_view[19]);
        saveprefs.putInt ("var195", MainActivity.currentAchiev.quests_view[20]);
        saveprefs.putInt ("var196", MainActivity.currentAchiev.quests_view[21]);
        saveprefs.putInt ("var197", MainActivity.currentAchiev.quests_view[22]);
        saveprefs.putInt ("var198", MainActivity.currentAchiev.quests_view[23]);
        saveprefs.putInt ("var199", MainActivity.currentAchiev.quests_view[24]);
        saveprefs.putInt ("var200", MainActivity.currentAchiev.quests_view[25]);
        saveprefs.putInt ("var201", MainActivity.currentAchiev.quests_view[26]);
        saveprefs.putInt ("var202", MainActivity.currentAchiev.quests_view[27]);
        saveprefs.putInt ("var203", MainActivity.currentAchiev.quests_view[28]);
        saveprefs.putInt ("var204", MainActivity.currentAchiev.quests_view[29]);
        saveprefs.putInt ("var205", MainActivity.currentAchiev.quests_view[30]);
        // These are the counters the collect handlers test and reduce. Saving right after a claim
        // stores the reduced value together with the slot set to 2, so a later load sees both.
        saveprefs.putInt ("var206", MainActivity.currentAchiev.number_of_races);
        saveprefs.putInt ("var207", MainActivity.currentAchiev.finish_loc_tournament);
        saveprefs.putInt ("var208", MainActivity.currentAchiev.number_of_targets);
        saveprefs.putInt ("var209", MainActivity.currentAchiev.number_of_targets_stand);
        saveprefs.putInt ("var210", MainActivity.currentAchiev.win_race);
        saveprefs.putInt ("var211", MainActivity.currentAchiev.total_distance);
        saveprefs.putInt ("var212", MainActivity.currentAchiev.spend_on_relax);
        saveprefs.putInt ("var213", MainActivity.currentAchiev.earn_other_act);
        saveprefs.putInt ("var214", MainActivity.currentAchiev.hit5targets1);
        saveprefs.putInt ("var215", MainActivity.currentAchiev.hit5targets2);
        saveprefs.putInt ("var216", MainActivity.currentAchiev.is_training);
        saveprefs.putInt ("var217", MainActivity.currentAchiev.is_working);
        saveprefs.putInt ("var218", MainActivity.currentAchiev.is_relax);
        saveprefs.putInt ("var219", MainActivity.currentAchiev.is_first_tournament);
        saveprefs.putInt ("var220", MainActivity.currentAchiev.intro_1);
        saveprefs.putInt ("var221", MainActivity.currentAchiev.intro_2);
        saveprefs.putInt ("var222", MainActivity.currentAchiev.intro_3);
        saveprefs.putInt ("var223", MainActivity.currentAchiev.intro_4);
        saveprefs.putInt ("var224", MainActivity.currentAchiev.intro_5);
        saveprefs.putInt ("var225", MainActivity.currentAchiev.intro_6);
        saveprefs.putInt ("var226", MainActivity.currentAchiev.intro_7);
        saveprefs.putInt ("var227", MainActivity.currentAchiev.intro_8);
        saveprefs.putInt ("var228", MainActivity.currentAchiev.intro_9);
        saveprefs.putInt ("var229", MainActivity.currentAchiev.intro_10);
        saveprefs.putInt ("var230", MainActivity.currentAchiev.intro_11);
        saveprefs.putInt ("var231", MainActivity.currentAchiev.intro_1_1);
        // Nine more long values, which again need getLong when read.
        saveprefs.putLong ("var232", MainActivity.currentAchiev.km9s2);
        saveprefs.putLong ("var233", MainActivity.currentAchiev.km15s2);
        saveprefs.putLong ("var234", MainActivity.currentAchiev.km15s4);
        saveprefs.putLong ("var235", MainActivity.currentAchiev.km25s4);
        saveprefs.putLong ("var236", MainActivity.currentAchiev.km20s4);
        saveprefs.putLong ("var237", MainActivity.currentAchiev.km36s8);
        saveprefs.putLong ("var238", MainActivity.currentAchiev.km14s6);
        saveprefs.putLong ("var239", MainActivity.currentAchiev.km21s6);
        saveprefs.putLong ("var240", MainActivity.currentAchiev.km18s8);
        // Podium counters for groups 1 to 5; group 6 is written later under var252_1 to var254_1.
        saveprefs.putInt ("var241", MainActivity.currentAchiev.podium_1_2);
        saveprefs.putInt ("var242", MainActivity.currentAchiev.podium_1_3);
        saveprefs.putInt ("var243", MainActivity.currentAchiev.podium_2_1);
        saveprefs.putInt ("var244", MainActivity.currentAchiev.podium_2_2);
        saveprefs.putInt ("var245", MainActivity.currentAchiev.podium_2_3);
        saveprefs.putInt ("var246", MainActivity.currentAchiev.podium_3_1);
        saveprefs.putInt ("var247", MainActivity.currentAchiev.podium_3_2);
        saveprefs.putInt ("var248", MainActivity.currentAchiev.podium_3_3);
        saveprefs.putInt ("var249", MainActivity.currentAchiev.podium_4_1);
        saveprefs.putInt ("var250", MainActivity.currentAchiev.podium_4_2);
        saveprefs.putInt ("var251", MainActivity.currentAchiev.podium_4_3);
        saveprefs.putInt ("var252", MainActivity.currentAchiev.podium_5_1);
        saveprefs.putInt ("var253", MainActivity.currentAchiev.podium_5_2);
        saveprefs.putInt ("var254", MainActivity.currentAchiev.podium_5_3);
        saveprefs.putInt ("var255", MainActivity.currentAchiev.quest_km9s2);
        saveprefs.putInt ("var256", MainActivity.currentAchiev.quest_km15s2);
        saveprefs.putInt ("var257", MainActivity.currentAchiev.quest_km15s4);
        saveprefs.putInt ("var258", MainActivity.currentAchiev.quest_km25s4);
        saveprefs.putInt ("var259", MainActivity.currentAchiev.quest_km20s4);
        saveprefs.putInt ("var260", MainActivity.currentAchiev.quest_km36s8);
        saveprefs.putInt ("var261", MainActivity.currentAchiev.quest_km14s6);
        saveprefs.putInt ("var262", MainActivity.currentAchiev.quest_km21s6);
        saveprefs.putInt ("var263", MainActivity.currentAchiev.quest_km18s8);
        saveprefs.putInt ("var264", MainActivity.currentAchiev.is_finished_view);
        // place_info entries 1 to 10 are strings and score_info entries 1 to 10 are ints; index 0
        // of both is skipped.
        saveprefs.putString ("var265", MainActivity.currentAchiev.place_info[1]);
        saveprefs.putString ("var266", MainActivity.currentAchiev.place_info[2]);
        saveprefs.putString ("var267", MainActivity.currentAchiev.place_info[3]);
        saveprefs.putString ("var268", MainActivity.currentAchiev.place_info[4]);
        saveprefs.putString ("var269", MainActivity.currentAchiev.place_info[5]);
        saveprefs.putString ("var270", MainActivity.currentAchiev.place_info[6]);
        saveprefs.putString ("var271", MainActivity.currentAchiev.place_info[7]);
        saveprefs.putString ("var272", MainActivity.currentAchiev.place_info[8]);
        saveprefs.putString ("var273", MainActivity.currentAchiev.place_info[9]);
        saveprefs.putString ("var274", MainActivity.currentAchiev.place_info[10]);
        saveprefs.putInt ("var275", MainActivity.currentAchiev.score_info[1]);
        saveprefs.putInt ("var276", MainActivity.currentAchiev.score_info[2]);
        saveprefs.putInt ("var277", MainActivity.currentAchiev.score_info[3]);
        saveprefs.putInt ("var278", MainActivity.currentAchiev.score_info[4]);
        saveprefs.putInt ("var279", MainActivity.currentAchiev.score_info[5]);
        saveprefs.putInt ("var280", MainActivity.currentAchiev.score_info[6]);
        saveprefs.putInt ("var281", MainActivity.currentAchiev.score_info[7]);
        saveprefs.putInt ("var282", MainActivity.currentAchiev.score_info[8]);
        saveprefs.putInt ("var283", MainActivity.currentAchiev.score_info[9]);
        saveprefs.putInt ("var284", MainActivity.currentAchiev.score_info[10]);
        saveprefs.putInt ("var285", MainActivity.currentAchiev.hall_of_fame_back);
        saveprefs.putInt ("var286", MainActivity.currentAchiev.intro_12);
        saveprefs.putInt ("var287", MainActivity.currentPlayer.physio_level);
        saveprefs.putInt ("var288", MainActivity.currentPlayer.skiing_coach_level);
        saveprefs.putInt ("var289", MainActivity.currentPlayer.shooting_coach_level);

        saveprefs.putInt ("var290", MainActivity.currentPlayer.injury);
        saveprefs.putInt ("var291", MainActivity.currentPlayer.extra_improve);
        // Three more values scaled by 100 with the same truncation. For example, 0.155 is stored
        // as 15.
        saveprefs.putInt ("var292", (int)(MainActivity.currentPlayer.injury_chance*100));
        saveprefs.putInt ("var293", (int)(MainActivity.currentPlayer.your_injury_chance*100));
        saveprefs.putInt ("var294", (int)(MainActivity.currentPlayer.improve_chance*100));
        saveprefs.putInt ("var295", MainActivity.currentPlayer.days_injury);
        saveprefs.putInt ("var296", MainActivity.currentPlayer.disqualified);
        // license_check, which onCreate sets to 1, is stored here.
        saveprefs.putInt ("var297", MainActivity.currentPlayer.license_check);
        saveprefs.putInt ("var298", MainActivity.currentPlayer.equip_skiing_level);
        saveprefs.putInt ("var299", MainActivity.currentPlayer.equip_shooting_level);
        saveprefs.putInt ("var300", MainActivity.currentAchiev.intro_13);
        // The last achievement chain, slots 19 to 21, and its counter number_injuries at var307.
        saveprefs.putInt ("var301", MainActivity.currentAchiev.achievements_info[19]);
        saveprefs.putInt ("var302", MainActivity.currentAchiev.achievements_info[20]);
        saveprefs.putInt ("var303", MainActivity.currentAchiev.achievements_info[21]);
        saveprefs.putInt ("var304", MainActivity.currentAchiev.achievements_view[19]);
        saveprefs.putInt ("var305", MainActivity.currentAchiev.achievements_view[20]);
        saveprefs.putInt ("var306", MainActivity.currentAchiev.achievements_view[21]);
        saveprefs.putInt ("var307", MainActivity.currentAchiev.number_injuries);
        saveprefs.putInt ("var308", MainActivity.currentPlayer.version);
        saveprefs.putInt ("var309", MainActivity.currentPlayer.best_score);

        // Records this screen as the last one saved. The value stays AchivementsActivity even on
        // the restart path, which calls this method just before starting FinishGameActivity.
        saveprefs.putString("which_activity","AchivementsActivity");

        // Keys restart at var320 after var309. current_tournament is the value the restart reward
        // formula reads.
        saveprefs.putInt ("var320", MainActivity.currentPlayer.current_tournament);
        saveprefs.putInt ("var321", MainActivity.currentRace.complete_3);
        saveprefs.putInt ("var322", MainActivity.currentRace.complete_4);

        saveprefs.putInt ("var323", MainActivity.currentPlayer.decrease_stamina);
        saveprefs.putInt ("var324", MainActivity.currentPlayer.decrease_accuracy);
        saveprefs.putInt ("var325", MainActivity.currentPlayer.decrease_MAX_energy);
        saveprefs.putInt ("var326", MainActivity.currentPlayer.decrease_MAX_concentration);
        saveprefs.putString("var327", MainActivity.currentPlayer.decrease_info);

        saveprefs.putInt ("var328", MainActivity.currentPlayer.popularity);
        // sponsor_status 1 to 17 use var330 to var346, and entries 18 to 23 use var346_1 to
        // var346_6 further down. legendary_status 1 to 16 use var350 to var365, and 17 to 23 use
        // var365_1 to var365_7.
        saveprefs.putInt ("var330", MainActivity.currentRace.sponsor_status[1]);
        saveprefs.putInt ("var331", MainActivity.currentRace.sponsor_status[2]);
        saveprefs.putInt ("var332", MainActivity.currentRace.sponsor_status[3]);
        saveprefs.putInt ("var333", MainActivity.currentRace.sponsor_status[4]);
        saveprefs.putInt ("var334", MainActivity.currentRace.sponsor_status[5]);
        saveprefs.putInt ("var335", MainActivity.currentRace.sponsor_status[6]);
        saveprefs.putInt ("var336", MainActivity.currentRace.sponsor_status[7]);
        saveprefs.putInt ("var337", MainActivity.currentRace.sponsor_status[8]);
        saveprefs.putInt ("var338", MainActivity.currentRace.sponsor_status[9]);
        saveprefs.putInt ("var339", MainActivity.currentRace.sponsor_status[10]);
        saveprefs.putInt ("var340", MainActivity.currentRace.sponsor_status[11]);
        saveprefs.putInt ("var341", MainActivity.currentRace.sponsor_status[12]);
        saveprefs.putInt ("var342", MainActivity.currentRace.sponsor_status[13]);
        saveprefs.putInt ("var343", MainActivity.currentRace.sponsor_status[14]);
        saveprefs.putInt ("var344", MainActivity.currentRace.sponsor_status[15]);
        saveprefs.putInt ("var345", MainActivity.currentRace.sponsor_status[16]);
        saveprefs.putInt ("var346", MainActivity.currentRace.sponsor_status[17]);
        saveprefs.putInt("var350", MainActivity.currentRace.legendary_status[1]);
        saveprefs.putInt("var351",MainActivity.currentRace.legendary_status[2]);
        saveprefs.putInt("var352",MainActivity.currentRace.legendary_status[3]);
        saveprefs.putInt("var353",MainActivity.currentRace.legendary_status[4]);
        saveprefs.putInt("var354",MainActivity.currentRace.legendary_status[5]);
        saveprefs.putInt("var355",MainActivity.currentRace.legendary_status[6]);
        saveprefs.putInt("var356",MainActivity.currentRace.legendary_status[7]);
        saveprefs.putInt("var357",MainActivity.currentRace.legendary_status[8]);
        saveprefs.putInt("var358",MainActivity.currentRace.legendary_status[9]);
        saveprefs.putInt("var359",MainActivity.currentRace.legendary_status[10]);
        saveprefs.putInt("var360",MainActivity.currentRace.legendary_status[11]);
        saveprefs.putInt("var361",MainActivity.currentRace.legendary_status[12]);
        saveprefs.putInt("var362",MainActivity.currentRace.legendary_status[13]);
        saveprefs.putInt("var363",MainActivity.currentRace.legendary_status[14]);
        saveprefs.putInt("var364",MainActivity.currentRace.legendary_status[15]);
        saveprefs.putInt("var365",MainActivity.currentRace.legendary_status[16]);
        saveprefs.putInt("var365_1",MainActivity.currentRace.legendary_status[17]);
        saveprefs.putInt("var365_2",MainActivity.currentRace.legendary_status[18]);
        saveprefs.putInt("var365_3",MainActivity.currentRace.legendary_status[19]);
        saveprefs.putInt("var365_4",MainActivity.currentRace.legendary_status[20]);
        saveprefs.putInt("var365_5",MainActivity.currentRace.legendary_status[21]);
        saveprefs.putInt("var365_6",MainActivity.currentRace.legendary_status[22]);
        saveprefs.putInt("var365_7",MainActivity.currentRace.legendary_status[23]);

        saveprefs.putInt ("var346_1", MainActivity.currentRace.sponsor_status[18]);
        saveprefs.putInt ("var346_2", MainActivity.currentRace.sponsor_status[19]);
        saveprefs.putInt ("var346_3", MainActivity.currentRace.sponsor_status[20]);
        saveprefs.putInt ("var346_4", MainActivity.currentRace.sponsor_status[21]);
        saveprefs.putInt ("var346_5", MainActivity.currentRace.sponsor_status[22]);
        saveprefs.putInt ("var346_6", MainActivity.currentRace.sponsor_status[23]);

        saveprefs.putInt("var370",MainActivity.currentPlayer.rate_or_not);
        saveprefs.putInt("var371",MainActivity.currentPlayer.number_of_careers);
        // These are the same premium flags that the restart dialog reads to pick its bonus text.
        // premium_pack2 is written later, under var425.
        saveprefs.putBoolean("var372", MainActivity.currentPlayer.premium);
        saveprefs.putBoolean("var373",MainActivity.currentPlayer.premium_equipment);

        saveprefs.putBoolean("var375", MainActivity.currentRace.ad1_watched);
        saveprefs.putBoolean("var380", MainActivity.currentPlayer.race_increase);
        saveprefs.putBoolean("var381", MainActivity.currentPlayer.tournament_increase);
        saveprefs.putBoolean("var382", MainActivity.currentPlayer.decrease_fire_rate);
        saveprefs.putBoolean("var383", MainActivity.currentPlayer.never_5_misses_stand);
        saveprefs.putBoolean("var384", MainActivity.currentPlayer.never_5_misses_prone);
        saveprefs.putBoolean("var385", MainActivity.currentPlayer.first_shoot_95_stand);
        saveprefs.putBoolean("var386", MainActivity.currentPlayer.first_shoot_95_prone);

        // race_type1 has six entries, 0 to 5, matching the other per-race arrays above.
        saveprefs.putInt("var400", MainActivity.currentRace.race_type1[0]);
        saveprefs.putInt("var401", MainActivity.currentRace.race_type1[1]);
        saveprefs.putInt("var402", MainActivity.currentRace.race_type1[2]);
        saveprefs.putInt("var403", MainActivity.currentRace.race_type1[3]);
        saveprefs.putInt("var404", MainActivity.currentRace.race_type1[4]);
        saveprefs.putInt("var405", MainActivity.currentRace.race_type1[5]);

        saveprefs.putInt("var406", MainActivity.currentRace.race_status);
        saveprefs.putLong("var407", MainActivity.currentRace.last_delay_pursuit);

        // Quest slots 31 to 33 and podium group 6 use suffixed keys next to the series they
        // extend.
        saveprefs.putInt ("var205_1", MainActivity.currentAchiev.quests_view[31]);
        saveprefs.putInt ("var205_2", MainActivity.currentAchiev.quests_view[32]);
        saveprefs.putInt ("var205_3", MainActivity.currentAchiev.quests_view[33]);
        saveprefs.putInt ("var175_1", MainActivity.currentAchiev.quests_info[31]);
        saveprefs.putInt ("var175_2", MainActivity.currentAchiev.quests_info[32]);
        saveprefs.putInt ("var175_3", MainActivity.currentAchiev.quests_info[33]);
        saveprefs.putInt("var252_1", MainActivity.currentAchiev.podium_6_1);
        saveprefs.putInt("var253_1", MainActivity.currentAchiev.podium_6_2);
        saveprefs.putInt("var254_1", MainActivity.currentAchiev.podium_6_3);
        saveprefs.putBoolean("var420", MainActivity.currentPlayer.never_4_misses_stand);
        saveprefs.putBoolean("var421", MainActivity.currentPlayer.never_4_misses_prone);

        saveprefs.putInt ("var422", MainActivity.currentAchiev.intro_15);
        saveprefs.putInt ("var423", MainActivity.currentAchiev.intro_16);

        saveprefs.putBoolean("var425", MainActivity.currentPlayer.premium_pack2);

        saveprefs.putInt("var426", MainActivity.currentPlayer.money_spent);
        saveprefs.putInt("var427", MainActivity.currentPlayer.count_ads);
        saveprefs.putInt("var428", MainActivity.currentPlayer.count_video);
        saveprefs.putInt("var429", MainActivity.currentPlayer.popularity_spent);

        saveprefs.putInt("var430", MainActivity.currentPlayer.tournament_repeated);
        saveprefs.putInt("var431", MainActivity.currentPlayer.relative_races);

        // extra_difficulty is the value runEverything uses to choose the score label.
        saveprefs.putInt("var435",MainActivity.currentPlayer.extra_difficulty);
        saveprefs.putInt("var436",MainActivity.currentPlayer.max_extra_difficulty);
        saveprefs.putInt("var437",MainActivity.currentPlayer.extra_difficulty_to_save);

        // happiness and three 1-based arrays: life_item 1 to 5, life_vih 1 to 7 and life_prop 1 to
        // 5.
        saveprefs.putInt("var450", MainActivity.currentPlayer.happiness);
        saveprefs.putInt("var451", MainActivity.currentPlayer.life_item[1]);
        saveprefs.putInt("var452", MainActivity.currentPlayer.life_item[2]);
        saveprefs.putInt("var453", MainActivity.currentPlayer.life_item[3]);
        saveprefs.putInt("var454", MainActivity.currentPlayer.life_item[4]);
        saveprefs.putInt("var455", MainActivity.currentPlayer.life_item[5]);

        saveprefs.putInt("var461", MainActivity.currentPlayer.life_vih[1]);
        saveprefs.putInt("var462", MainActivity.currentPlayer.life_vih[2]);
        saveprefs.putInt("var463", MainActivity.currentPlayer.life_vih[3]);
        saveprefs.putInt("var464", MainActivity.currentPlayer.life_vih[4]);
        saveprefs.putInt("var465", MainActivity.currentPlayer.life_vih[5]);
        saveprefs.putInt("var466", MainActivity.currentPlayer.life_vih[6]);
        saveprefs.putInt("var467", MainActivity.currentPlayer.life_vih[7]);

        saveprefs.putInt("var471", MainActivity.currentPlayer.life_prop[1]);
        saveprefs.putInt("var472", MainActivity.currentPlayer.life_prop[2]);
        saveprefs.putInt("var473", MainActivity.currentPlayer.life_prop[3]);
        saveprefs.putInt("var474", MainActivity.currentPlayer.life_prop[4]);
        saveprefs.putInt("var475", MainActivity.currentPlayer.life_prop[5]);

        saveprefs.putInt("var480", MainActivity.currentRace.current_shooting_level);
        saveprefs.putInt("var481", MainActivity.currentRace.current_leg_level);
        saveprefs.putInt("var482", MainActivity.currentRace.shooting_repeats);
        saveprefs.putInt("var483", MainActivity.currentRace.leg_repeats);
        saveprefs.putBoolean("var490", MainActivity.currentAchiev.is_challenge1_view);
        saveprefs.putBoolean("var491", MainActivity.currentAchiev.is_challenge2_view);
        saveprefs.putInt("var492", MainActivity.currentPlayer.popularity_spent_sponsor);
        saveprefs.putInt("var493", MainActivity.currentPlayer.popularity_spent_legendary);

        // Wax and drink flags, plus their use counts on the current race.
        saveprefs.putBoolean("var500", MainActivity.currentPlayer.normal_wax);
        saveprefs.putBoolean("var501", MainActivity.currentPlayer.special_wax);
        saveprefs.putBoolean("var502", MainActivity.currentPlayer.normal_drink);
        saveprefs.putBoolean("var503", MainActivity.currentPlayer.special_drink);
        saveprefs.putInt("var504", MainActivity.currentRace.wax_uses);
        saveprefs.putInt("var505", MainActivity.currentRace.drink_uses);
        // apply() updates the in-memory preferences at once and writes the file in the background
        // without reporting failure. The back and restart paths finish the activity right after
        // this call.
        saveprefs.apply();
    }

    /**
     * Opens the analytics session for this activity. It is paired with onEndSession in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        FlurryAgent.onStartSession(this);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Finishing on every pause means this screen does not stay on the back stack. Switching to
     * another app closes it, and it is rebuilt from MainActivity state by onCreate on the next
     * visit.
     */
    @Override
    public void onPause(){
        super.onPause();
        finish();
    }

    /**
     * Closes the analytics session opened in onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    /**
     * This empty override swallows the system back key. The screen can only be left through its
     * own buttons, each of which chooses the next screen and whether to save first.
     */
    @Override
    public void onBackPressed() {
    }
}
