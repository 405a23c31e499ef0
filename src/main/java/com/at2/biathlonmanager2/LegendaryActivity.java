/*
 * Shows the legendary-biathlete offer for the current tournament and lets the player sign it.
 * Signing trades popularity, money and days before the competition for lasting gains to accuracy,
 * stamina and the energy and concentration caps. All game state lives in the static
 * MainActivity.currentPlayer, currentRace and currentAchiev objects, which this screen reads and
 * changes in place. onCreate attaches two button handlers around runEverything, which looks up the
 * views, fills them from that state and decides whether the sign button shows. Signing changes the
 * state and calls runEverything again to redraw. SaveData writes the whole game state to shared
 * preferences, and the back button saves and then moves to TrainingActivity.
 */
package com.at2.biathlonmanager2;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

/**
 * Full-screen activity whose only fields are view references and strings. Every value it shows or
 * changes comes from MainActivity's static player, race and achievement objects, so those objects
 * must be populated before this screen starts, or the first array lookup in runEverything throws.
 */
public class LegendaryActivity extends Activity{

    /**
     * Text views written by transferDataPlayerInfo. The create* helpers assign them again on every
     * runEverything call, so they are only non-null after the first call made in onCreate.
     */
    TextView ratingData, timeData, moneyData, popularity,staminaData, energyData, concentrationData, accuracyData, competition_info,
            sponsor_info1,  sponsor_description,  sponsor_requirements,  textView3;
    /**
     * back always leads to TrainingActivity. sign_sponsor is visible only while this tournament's
     * legend is unsigned and the player has enough popularity and days for it; runEverything makes
     * that decision last.
     */
    Button back, sign_sponsor;
    /**
     * Flag of the current tournament. It is looked up inside transferDataPlayerInfo rather than in
     * the create* helpers with the other views.
     */
    ImageView flag_image;

    String info_text, achieve_or_quest_text, what_happened_text, reward_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window. The keep-screen-on flag added after the layout
        // keeps the display lit for as long as this screen is open.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_legendary);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Analytics logging is silenced and the agent is initialised before any event is logged.
        // This matters because the sign handler logs an event and onStart and onStop open and
        // close a session.
        FlurryAgent.setLogEnabled(false);
        FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");

        // Marks the license check as done in the shared player object. SaveData persists the value
        // under var297, so it survives once a save happens.
        MainActivity.currentPlayer.license_check = 1;


        // Must run before the listeners are attached. It is what assigns sign_sponsor and back,
        // and both are still null until createUiTextViews has run inside it.
        runEverything();

        // Sign handler. It checks popularity and days again on its own, then applies every cost
        // and bonus of the legend selected by currentRace.legendary for this tournament, marks the
        // tournament as signed and redraws.
        sign_sponsor.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Both checks use >=, so exactly enough popularity or exactly enough days passes.
                // legendary_status is not tested here. After a signing the button is GONE, so this
                // handler can only run while the status is still 0 as set by runEverything.
                if(MainActivity.currentPlayer.popularity >= MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[MainActivity.currentPlayer.current_tournament]])
                    if(MainActivity.currentPlayer.time_before_competition >= MainActivity.currentPlayer.legend_days[MainActivity.currentRace.legendary[MainActivity.currentPlayer.current_tournament]])
                    {
                        // SaveData runs before the changes below, so the stored copy still holds
                        // the values from before the signing. The state after signing reaches
                        // storage when the back handler calls SaveData again.
                        SaveData();
                        // Costs first. Popularity drops by the legend's price: with popularity 50
                        // and a price of 30, popularity becomes 20. The same index,
                        // legendary[current_tournament], selects every legend_* entry below, so
                        // each of those arrays must be longer than the largest value stored in
                        // legendary.
                        MainActivity.currentPlayer.popularity = MainActivity.currentPlayer.popularity - MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[MainActivity.currentPlayer.current_tournament]];
                        // Money drops by legend_money even though the checks above never compare
                        // money. It can therefore go below zero if the player has less than the
                        // price.
                        MainActivity.currentPlayer.money = MainActivity.currentPlayer.money - MainActivity.currentPlayer.legend_money[MainActivity.currentRace.legendary[MainActivity.currentPlayer.current_tournament]];
                        // The legend's days move out of the countdown to the race and into
                        // days_left. With 10 days before the race and a cost of 4, 6 days remain
                        // and days_left grows by 4.
                        MainActivity.currentPlayer.time_before_competition = MainActivity.currentPlayer.time_before_competition - MainActivity.currentPlayer.legend_days[MainActivity.currentRace.legendary[MainActivity.currentPlayer.current_tournament]];
                        MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + MainActivity.currentPlayer.legend_days[MainActivity.currentRace.legendary[MainActivity.currentPlayer.current_tournament]];
                        // Bonuses are added as they are. A legend with a zero entry leaves that
                        // stat unchanged, and the gains are permanent in the player object.
                        MainActivity.currentPlayer.accuracy = MainActivity.currentPlayer.accuracy + MainActivity.currentPlayer.legend_shooting[MainActivity.currentRace.legendary[MainActivity.currentPlayer.current_tournament]];
                        MainActivity.currentPlayer.stamina = MainActivity.currentPlayer.stamina + MainActivity.currentPlayer.legend_skiing[MainActivity.currentRace.legendary[MainActivity.currentPlayer.current_tournament]];
                        // Only the caps rise here. Current concentration and energy stay at their
                        // values, so the bars drawn by transferDataPlayerInfo show a larger
                        // maximum with the same fill. For example, energy 60 of 100 becomes 60 of
                        // 120 with a bonus of 20.
                        MainActivity.currentPlayer.MAX_concentration = MainActivity.currentPlayer.MAX_concentration + MainActivity.currentPlayer.legend_MAX_concentration[MainActivity.currentRace.legendary[MainActivity.currentPlayer.current_tournament]];
                        MainActivity.currentPlayer.MAX_energy = MainActivity.currentPlayer.MAX_energy + MainActivity.currentPlayer.legend_MAX_energy[MainActivity.currentRace.legendary[MainActivity.currentPlayer.current_tournament]];
                        // Running total of popularity paid for legends. SaveData persists it as
                        // var493 next to the sponsor total.
                        MainActivity.currentPlayer.popularity_spent_legendary = MainActivity.currentPlayer.popularity_spent_legendary + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[MainActivity.currentPlayer.current_tournament]];

                        // Sends one analytics event per successful signing, through the agent
                        // initialised in onCreate.
                        FlurryAgent.logEvent("Legendary biathlete is signed!");

                        // Status is stored per tournament index, not per legend index. Setting it
                        // to 1 makes runEverything hide the sign button and makes
                        // transferDataPlayerInfo switch to the completed text and relabel back.
                        MainActivity.currentRace.legendary_status[MainActivity.currentPlayer.current_tournament] = 1;


                        // runEverything also sets the button GONE because the status is now 1.
                        // This line only makes the change visible at once.
                        sign_sponsor.setVisibility(View.GONE);
                        // Redraws every view with the new stats and shows the completed
                        // requirements text.
                        runEverything();
                    }
            }
        });

        // Exit handler. It is the only in-app way off this screen, because onBackPressed is empty
        // and onPause finishes without saving.
        back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Saving first makes sure the state after any signing is stored before the screen
                // is left.
                SaveData();
                // The application context starts TrainingActivity. finish below then removes this
                // screen, so returning from the training screen does not come back here.
                Intent intent = new Intent(getApplicationContext(), TrainingActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * Redraw routine used at start-up and after signing. The order matters: createUiTextViews and
     * createUiPlayerChange assign views that transferDataPlayerInfo writes to, so calling
     * transferDataPlayerInfo first would throw a NullPointerException. The visibility decision at
     * the end overrides whatever transferDataPlayerInfo set for sign_sponsor.
     */
    public void runEverything()
    {
        // Assigns back and sign_sponsor. The visibility checks below need these views, and so does
        // the status-1 branch in transferDataPlayerInfo that relabels back.
        createUiTextViews();
        createUiPlayerInfo();
        createUiPlayerChange();
        // Fills every view. It may set sign_sponsor VISIBLE, but the checks below run after it and
        // have the final say.
        transferDataPlayerInfo();

        // The button shows only when three things hold: popularity at least the legend's price,
        // status 0 (not yet signed), and at least the legend's day cost before the competition.
        // Example: popularity 40 against a price of 30, but 3 days left against 5 required, keeps
        // it hidden.
        if(MainActivity.currentPlayer.popularity >= MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[MainActivity.currentPlayer.current_tournament]]
                && MainActivity.currentRace.legendary_status[MainActivity.currentPlayer.current_tournament] == 0)
            if(MainActivity.currentPlayer.time_before_competition >= MainActivity.currentPlayer.legend_days[MainActivity.currentRace.legendary[MainActivity.currentPlayer.current_tournament]])
            {
                // All three conditions hold, so the player can sign now, and the sign handler's
                // own checks will pass.
                sign_sponsor.setVisibility(View.VISIBLE);
            }
            else
            {
                // Enough popularity and still unsigned, but too few days remain before the
                // competition.
                sign_sponsor.setVisibility(View.GONE);
            }
        else
        {
            // Either popularity is below the price or the legend for this tournament is already
            // signed.
            sign_sponsor.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the stat and time views. It runs on every runEverything call, so the references are
     * refreshed on each redraw.
     */
    private void createUiPlayerInfo()
    {
        timeData = (TextView) findViewById(R.id.time);
        ratingData = (TextView) findViewById(R.id.rating_value);
        moneyData = (TextView) findViewById(R.id.money_value);
        popularity = (TextView) findViewById(R.id.popularity);
        staminaData = (TextView) findViewById(R.id.stamina_value);
        accuracyData = (TextView) findViewById(R.id.accuracy_value);
        // The concentration text goes into the view with id mood_string, and the energy text into
        // energy_string. The mood bar below likewise shows concentration.
        concentrationData = (TextView) findViewById(R.id.mood_string);
        energyData = (TextView) findViewById(R.id.energy_string);

    }

    /**
     * Looks up the competition line and both buttons. back is forced visible on each redraw.
     */
    private void createUiTextViews()
    {
        competition_info = (TextView) findViewById(R.id.competition_info);
        back = (Button) findViewById(R.id.back);
        back.setVisibility(View.VISIBLE);

        sign_sponsor = (Button) findViewById(R.id.sign_sponsor);
    }

    /**
     * Fills every view from the shared state: header text, tournament flag, legend name and
     * description, a requirements-and-rewards text, the time and competition lines, player stats
     * and two progress bars. The legend is read through legendary[current_tournament], and the
     * signing state through legendary_status[current_tournament].
     */
    private void transferDataPlayerInfo()
    {
        // textView3 is assigned in createUiPlayerChange, which runEverything calls just before
        // this method.
        textView3.setText(getString(R.string.legend_info));

        flag_image = (ImageView) findViewById(R.id.flag_image);

        // Flags appear only for tournament indices above 1. Indices 0 and 1 hide the image, so no
        // flag_string entry is read for them.
        if (MainActivity.currentPlayer.current_tournament > 1) {
            // Resolves a drawable by the name stored in flag_string. getIdentifier returns 0 when
            // no drawable has that name, and setBackgroundResource(0) then clears the background
            // instead of throwing.
            int idx = getResources().getIdentifier(MainActivity.currentRace.flag_string[MainActivity.currentPlayer.current_tournament], "drawable", "com.at2.biathlonmanager2");
            flag_image.setBackgroundResource(idx);
            flag_image.setVisibility(View.VISIBLE);
        }
        else {
            flag_image.setVisibility(View.GONE);
        }

        // Name and description come from the legend arrays, indexed through legendary, not
        // directly by tournament.
        sponsor_info1.setText(MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[MainActivity.currentPlayer.current_tournament]]);
        sponsor_description.setText(MainActivity.currentPlayer.legend_description[MainActivity.currentRace.legendary[MainActivity.currentPlayer.current_tournament]]);

        // Reads the legend's four bonuses and two costs once, so the branch conditions below can
        // test which bonuses are non-zero and the texts can print them.
        int maxenerg = MainActivity.currentPlayer.legend_MAX_energy[MainActivity.currentRace.legendary[MainActivity.currentPlayer.current_tournament]];
        int maxconcentration = MainActivity.currentPlayer.legend_MAX_concentration[MainActivity.currentRace.legendary[MainActivity.currentPlayer.current_tournament]];
        int shooting = MainActivity.currentPlayer.legend_shooting[MainActivity.currentRace.legendary[MainActivity.currentPlayer.current_tournament]];
        int skiing = MainActivity.currentPlayer.legend_skiing[MainActivity.currentRace.legendary[MainActivity.currentPlayer.current_tournament]];
        int pop = MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[MainActivity.currentPlayer.current_tournament]];
        int days = MainActivity.currentPlayer.legend_days[MainActivity.currentRace.legendary[MainActivity.currentPlayer.current_tournament]];

        // Each branch matches one pattern of positive and zero bonuses while the legend is
        // unsigned, and lists only the positive bonuses under you_get. Eight patterns are covered.
        // With status 0 and any other pattern, such as all four bonuses positive, skiing with
        // concentration, or all four zero, no branch matches, and the requirements text and button
        // visibility keep what they had before.
        if(skiing > 0 && shooting == 0 && maxconcentration == 0 && maxenerg == 0 && MainActivity.currentRace.legendary_status[MainActivity.currentPlayer.current_tournament] == 0) {
            // Text layout: header, day cost, popularity price, a blank line, you_get, then one
            // line per bonus as a label followed by +value. With days 5, pop 30 and skiing 4, the
            // last line is the stamina label followed by +4.
            sponsor_requirements.setText(getString(R.string.sponsor_requirements) + "\n" + days + getString(R.string.days) + "\n"+getString(R.string.popularity) +pop+ "\n\n" + getString(R.string.you_get) + "\n" + getString(R.string.stamina_string) + "+" + skiing);
            sign_sponsor.setVisibility(View.VISIBLE);
        }
        else if(skiing == 0 && shooting > 0 && maxconcentration == 0 && maxenerg == 0 && MainActivity.currentRace.legendary_status[MainActivity.currentPlayer.current_tournament] == 0) {
            // Shooting bonus only, shown as an accuracy gain.
            sponsor_requirements.setText(getString(R.string.sponsor_requirements) + "\n" + days + getString(R.string.days)+ "\n"+getString(R.string.popularity) +pop + "\n\n" + getString(R.string.you_get) + "\n" + getString(R.string.accuracy_string) + "+" + shooting);
            sign_sponsor.setVisibility(View.VISIBLE);
        }
        else if(skiing > 0 && shooting > 0 && maxconcentration == 0 && maxenerg == 0 && MainActivity.currentRace.legendary_status[MainActivity.currentPlayer.current_tournament] == 0) {
            // Skiing and shooting together. The accuracy line comes first, then stamina.
            sponsor_requirements.setText(getString(R.string.sponsor_requirements) + "\n" + days + getString(R.string.days)+ "\n"+getString(R.string.popularity) +pop + "\n\n" + getString(R.string.you_get) + "\n"+getString(R.string.accuracy_string) + "+" + shooting + "\n"+  getString(R.string.stamina_string) + "+" + skiing);
            sign_sponsor.setVisibility(View.VISIBLE);
        }
        else if(skiing == 0 && shooting > 0 && maxconcentration > 0 && maxenerg == 0 && MainActivity.currentRace.legendary_status[MainActivity.currentPlayer.current_tournament] == 0) {
            // Shooting plus a higher concentration cap.
            sponsor_requirements.setText(getString(R.string.sponsor_requirements) + "\n" + days + getString(R.string.days)+ "\n"+getString(R.string.popularity) +pop + "\n\n" + getString(R.string.you_get) + "\n"+getString(R.string.accuracy_string) + "+" + shooting+ "\n"+  getString(R.string.max_concentration) + "+" + maxconcentration);
            sign_sponsor.setVisibility(View.VISIBLE);
        }
        else if(skiing > 0 && shooting == 0 && maxconcentration == 0 && maxenerg > 0 && MainActivity.currentRace.legendary_status[MainActivity.currentPlayer.current_tournament] == 0) {
            // Skiing plus a higher energy cap.
            sponsor_requirements.setText(getString(R.string.sponsor_requirements) + "\n" + days + getString(R.string.days)+ "\n"+getString(R.string.popularity) + pop + "\n\n" + getString(R.string.you_get) + "\n"+getString(R.string.stamina_string) + "+" + skiing + "\n"+  getString(R.string.max_energy) + "+" + maxenerg);
            sign_sponsor.setVisibility(View.VISIBLE);
        }
        else if(skiing == 0 && shooting == 0 && maxconcentration > 0 && maxenerg > 0 && MainActivity.currentRace.legendary_status[MainActivity.currentPlayer.current_tournament] == 0) {
            // Both caps together, with the energy cap listed before the concentration cap.
            sponsor_requirements.setText(getString(R.string.sponsor_requirements) + "\n" + days + getString(R.string.days)+ "\n"+getString(R.string.popularity) + pop + "\n\n" + getString(R.string.you_get) + "\n"+ getString(R.string.max_energy) + "+" + maxenerg+ "\n"+  getString(R.string.max_concentration) + "+" + maxconcentration);
            sign_sponsor.setVisibility(View.VISIBLE);
        }
        else if(skiing == 0 && shooting == 0 && maxconcentration > 0 && maxenerg == 0 && MainActivity.currentRace.legendary_status[MainActivity.currentPlayer.current_tournament] == 0) {
            // Concentration cap alone.
            sponsor_requirements.setText(getString(R.string.sponsor_requirements) + "\n" + days + getString(R.string.days)+ "\n"+getString(R.string.popularity) + pop + "\n\n" + getString(R.string.you_get) + "\n"+  getString(R.string.max_concentration) + "+" + maxconcentration);
            sign_sponsor.setVisibility(View.VISIBLE);
        }
        else if(skiing == 0 && shooting == 0 && maxconcentration== 0 && maxenerg > 0 && MainActivity.currentRace.legendary_status[MainActivity.currentPlayer.current_tournament] == 0) {
            // Energy cap alone.
            sponsor_requirements.setText(getString(R.string.sponsor_requirements) + "\n" + days + getString(R.string.days)+ "\n"+getString(R.string.popularity) + pop + "\n\n" + getString(R.string.you_get) + "\n"+ getString(R.string.max_energy) + "+" + maxenerg);
            sign_sponsor.setVisibility(View.VISIBLE);
        }
        else if(MainActivity.currentRace.legendary_status[MainActivity.currentPlayer.current_tournament] == 1)
        {
            // Already signed. It shows the same cost lines followed by the done string, and
            // relabels back as next. Every earlier branch requires status 0, so this branch is
            // reached whatever the bonus pattern.
            sponsor_requirements.setText(getString(R.string.sponsor_requirements) + "\n" + days + getString(R.string.days)+ "\n"+getString(R.string.popularity) + pop + "\n\n" + getString(R.string.done));
            sign_sponsor.setVisibility(View.GONE);
            back.setText(getString(R.string.next));
        }

        // Singular and plural day forms. 0 or more than 1 prints the number followed by
        // days_before, and exactly 1 uses days_before_1 with no number. Negative values match
        // neither branch and leave timeData as it was. The current race number follows in both
        // forms.
        if(MainActivity.currentPlayer.time_before_competition > 1 || MainActivity.currentPlayer.time_before_competition == 0)
            timeData.setText(MainActivity.currentPlayer.time_before_competition+ getString(R.string.days_before)+MainActivity.currentPlayer.current_race);
        else if(MainActivity.currentPlayer.time_before_competition == 1)
            timeData.setText(getString(R.string.days_before_1)+ MainActivity.currentPlayer.current_race);

        // Built from the tournament name, the equip_5 string, then current race over total races
        // and a closing parenthesis. For race 3 of 6 the line ends in 3/6).
        competition_info.setText( MainActivity.currentRace.tournament_string[MainActivity.currentPlayer.current_tournament]+ getString(R.string.equip_5)+MainActivity.currentPlayer.current_race +"/"+MainActivity.currentRace.tournament_num_of_races[MainActivity.currentPlayer.current_tournament]+")");
        // Rating shown against the rating needed to promote in this tournament, for example
        // 120/200.
        ratingData.setText(MainActivity.currentPlayer.rating +"/"+ MainActivity.currentRace.tournament_rating_to_promote[MainActivity.currentPlayer.current_tournament]);
        // setTextSize with one argument uses scaled pixels, so money and popularity are shown at
        // 17sp whatever the layout says.
        moneyData.setText("$:"+String.valueOf(MainActivity.currentPlayer.money));
        moneyData.setTextSize(17);
        popularity.setText(getString(R.string.popularity) +String.valueOf(MainActivity.currentPlayer.popularity));
        popularity.setTextSize(17);
        staminaData.setText(String.valueOf(MainActivity.currentPlayer.stamina));
        accuracyData.setText(String.valueOf(MainActivity.currentPlayer.accuracy));
        // Current value over cap after the label. Energy 60 with a cap of 100 shows 60/100, and
        // concentration follows the same form on the next line.
        energyData.setText(getString(R.string.energy) +String.valueOf(MainActivity.currentPlayer.energy)+"/"+MainActivity.currentPlayer.MAX_energy);
        concentrationData.setText(getString(R.string.concentration) +String.valueOf(MainActivity.currentPlayer.concentration)+"/"+MainActivity.currentPlayer.MAX_concentration);

        Resources res = this.getResources();
        // New drawables are fetched and assigned on every redraw, so both bars keep these looks
        // after runEverything runs again following a signing.
        Drawable progressDrawableEnergyBar = res.getDrawable(R.drawable.progress_bar2);
        Drawable progressDrawableMoodBar = res.getDrawable(R.drawable.progress_bar_tired);

        ProgressBar Energy_bar = (ProgressBar)findViewById(R.id.energy_progressbar2);
        ProgressBar Mood_bar = (ProgressBar)findViewById(R.id.mood_progressbar2);

        // Bars work in halves. Progress and max are both divided by 2 with integer division, so
        // energy 75 of 100 shows as 37 of 50, and an odd value loses its half point. The ratio
        // stays close to the real one.
        Energy_bar.setProgress(MainActivity.currentPlayer.energy/2);
        Energy_bar.setMax(MainActivity.currentPlayer.MAX_energy/2);
        Energy_bar.setProgressDrawable(progressDrawableEnergyBar);

        // The concentration bar uses the same halving. For example, concentration 41 of 90 becomes
        // 20 of 45.
        Mood_bar.setProgress(MainActivity.currentPlayer.concentration/2);
        Mood_bar.setMax(MainActivity.currentPlayer.MAX_concentration/2);
        Mood_bar.setProgressDrawable(progressDrawableMoodBar);

    }

    /**
     * Looks up the legend text views, including textView3. transferDataPlayerInfo writes textView3
     * first, so this lookup must run before it.
     */
    private void createUiPlayerChange()
    {
        textView3 = (TextView) findViewById(R.id.textView3);
        sponsor_info1 = (TextView) findViewById(R.id.sponsor_info1);
        sponsor_description = (TextView) findViewById(R.id.sponsor_description);
        sponsor_requirements = (TextView) findViewById(R.id.sponsor_requirements);
    }

    /**
     * Writes the complete game state, not just this screen's changes, into the SAVE_INFO
     * preferences file with mode 0 (private). Keys are plain varN names, some with a suffix; any
     * code reading this file has to use the same names and value types to get the values back.
     */
    private void SaveData()
    {
        SharedPreferences settings = getApplicationContext().getSharedPreferences("SAVE_INFO", 0);
        SharedPreferences.Editor editor;
        editor = settings.edit();
        // clear runs first, so every stored key that is not written again below is gone from the
        // save once apply runs.
        editor.clear();

        // Player stats and their change counters. money sits out of sequence under var40.
        editor.putInt("var1", MainActivity.currentPlayer.money_change);
        editor.putInt("var2", MainActivity.currentPlayer.stamina);
        editor.putInt("var3", MainActivity.currentPlayer.stamina_change);
        editor.putInt("var4", MainActivity.currentPlayer.accuracy);
        editor.putInt("var5", MainActivity.currentPlayer.accuracy_change);
        editor.putInt("var6", MainActivity.currentPlayer.concentration);
        editor.putInt("var7", MainActivity.currentPlayer.MAX_concentration);
        editor.putInt("var8", MainActivity.currentPlayer.concentration_change);
        editor.putInt("var9", MainActivity.currentPlayer.time_before_competition);
        editor.putInt("var10", MainActivity.currentPlayer.days_left);
        editor.putInt("var11", MainActivity.currentPlayer.rating_change);
        editor.putInt("var12", MainActivity.currentPlayer.energy);
        editor.putInt("var13", MainActivity.currentPlayer.MAX_energy);
        editor.putInt("var14", MainActivity.currentPlayer.energy_change);
        editor.putInt("var15", MainActivity.currentPlayer.rating);
        editor.putInt("var16", MainActivity.currentPlayer.difficulty);
        editor.putInt("var17", MainActivity.currentPlayer.new_level);
        editor.putInt("var18", MainActivity.currentPlayer.max_difficulty);
        editor.putInt("var19", MainActivity.currentPlayer.current_race);
        editor.putInt("var20", MainActivity.currentPlayer.MAX_race);
        // place_race is written for indices 0 to 5, so it needs at least six entries. The same
        // holds for distance1, number_of_loops1, check_points1 and race_type1 below.
        editor.putInt("var21", MainActivity.currentPlayer.place_race[0]);
        editor.putInt("var22", MainActivity.currentPlayer.place_race[1]);
        editor.putInt("var23", MainActivity.currentPlayer.place_race[2]);
        editor.putInt("var24", MainActivity.currentPlayer.place_race[3]);
        editor.putInt("var25", MainActivity.currentPlayer.place_race[4]);
        editor.putInt("var26", MainActivity.currentPlayer.place_race[5]);
        editor.putInt("var27", MainActivity.currentPlayer.score);
        editor.putInt("var28", MainActivity.currentRace.distance1[0]);
        editor.putInt("var29", MainActivity.currentRace.distance1[1]);
        editor.putInt("var30", MainActivity.currentRace.distance1[2]);
        editor.putInt("var31", MainActivity.currentRace.distance1[3]);
        editor.putInt("var32", MainActivity.currentRace.distance1[4]);
        editor.putInt("var33", MainActivity.currentRace.distance1[5]);
        editor.putInt("var34", MainActivity.currentRace.number_of_loops1[0]);
        editor.putInt("var35", MainActivity.currentRace.number_of_loops1[1]);
        editor.putInt("var36", MainActivity.currentRace.number_of_loops1[2]);
        editor.putInt("var37", MainActivity.currentRace.number_of_loops1[3]);
        editor.putInt("var38", MainActivity.currentRace.number_of_loops1[4]);
        editor.putInt("var39", MainActivity.currentRace.number_of_loops1[5]);
        editor.putInt("var40", MainActivity.currentPlayer.money);
        editor.putInt("var41", MainActivity.currentRace.check_points1[0]);
        editor.putInt("var42", MainActivity.currentRace.check_points1[1]);
        editor.putInt("var43", MainActivity.currentRace.check_points1[2]);
        editor.putInt("var44", MainActivity.currentRace.check_points1[3]);
        editor.putInt("var45", MainActivity.currentRace.check_points1[4]);
        editor.putInt("var46", MainActivity.currentRace.check_points1[5]);

        // State of the race in progress: distance, weather, name, prize table, race clock,
        // shooting results and position.
        editor.putInt("var47", MainActivity.currentRace.distance);
        editor.putInt("var48", MainActivity.currentRace.number_of_loops);
        editor.putString("var49", MainActivity.currentRace.weather_string);
        editor.putInt("var50", MainActivity.currentRace.weather);
        editor.putString("var51", MainActivity.currentRace.name);
        editor.putInt("var52", MainActivity.currentRace.check_points);
        editor.putInt("var53", MainActivity.currentRace.prize_money1);
        editor.putInt("var54", MainActivity.currentRace.prize_rating1);
        editor.putInt("var55", MainActivity.currentRace.prize_money2);
        editor.putInt("var56", MainActivity.currentRace.prize_rating2);
        editor.putInt("var57", MainActivity.currentRace.prize_money3);
        editor.putInt("var58", MainActivity.currentRace.prize_rating3);
        editor.putInt("var59", MainActivity.currentRace.prize_money_last3);
        editor.putInt("var60", MainActivity.currentRace.prize_rating_last3);
        editor.putInt("var61", MainActivity.currentRace.number_of_biathletes);
        editor.putInt("var62", MainActivity.currentRace.current_check_point);
        editor.putInt("var63", MainActivity.currentRace.current_distance);
        editor.putInt("var64", MainActivity.currentRace.current_hours);
        editor.putInt("var65", MainActivity.currentRace.current_minutes);
        editor.putInt("var66", MainActivity.currentRace.current_seconds);
        editor.putInt("var67", MainActivity.currentRace.current_shooting);
        editor.putInt("var68", MainActivity.currentRace.current_shooting1);
        editor.putInt("var69", MainActivity.currentRace.current_total_shooting);
        editor.putInt("var70", MainActivity.currentRace.shooting_results1);
        editor.putInt("var71", MainActivity.currentRace.shooting_results2);
        editor.putInt("var72", MainActivity.currentRace.shooting_results3);
        editor.putInt("var73", MainActivity.currentRace.shooting_results4);
        editor.putInt("var74", MainActivity.currentRace.shooting_results5);
        editor.putInt("var75", MainActivity.currentRace.shooting_results6);
        editor.putInt("var76", MainActivity.currentRace.shooting_results7);
        editor.putInt("var77", MainActivity.currentRace.shooting_results8);
        editor.putInt("var78", MainActivity.currentRace.shooting_round);
        editor.putInt("var79", MainActivity.currentRace.current_position);
        editor.putInt("var80", MainActivity.currentRace.position_change);
        editor.putInt("var81", MainActivity.currentRace.save_position);
        editor.putInt("var82", MainActivity.currentRace.current_number_of_loops);
        editor.putInt("var83", MainActivity.currentRace.extra_power);
        editor.putInt("var84", MainActivity.currentRace.distance_or_shooting);
        // Time values go through putLong, unlike the int fields around them, so they have to be
        // read back as longs.
        editor.putLong("var85", MainActivity.currentRace.current_time);
        editor.putLong("var86", MainActivity.currentRace.best_time_first_place);
        editor.putLong("var87", MainActivity.currentRace.difference_minutes);
        editor.putLong("var88", MainActivity.currentRace.difference_seconds);
        editor.putString("var89", MainActivity.currentRace.type_of_check);

        // number_of_races is saved for indices 0 to 4 only.
        editor.putInt("var101", MainActivity.currentRace.number_of_races[0]);
        editor.putInt("var102", MainActivity.currentRace.number_of_races[1]);
        editor.putInt("var103", MainActivity.currentRace.number_of_races[2]);
        editor.putInt("var104", MainActivity.currentRace.number_of_races[3]);
        editor.putInt("var105", MainActivity.currentRace.number_of_races[4]);

        // Fractions are stored as ints scaled by 100 and truncated toward zero. An
        // extra_difficulty of 1.257 is saved as 125, and 0.999 becomes 99, so dividing by 100 on
        // load gives 1.25 and 0.99.
        editor.putInt("var106", (int)(100*MainActivity.currentRace.extra_difficulty));
        editor.putInt("var107", (int)(100*MainActivity.currentRace.extra_money_coef));

        editor.putInt("var108", MainActivity.currentRace.complete_1);
        editor.putInt("var109", MainActivity.currentRace.complete_2);

        // Achievement arrays are written from index 1, and index 0 is not saved. Entries 1 to 18
        // of achievements_info and achievements_view go here, and 19 to 21 go under var301 to
        // var306.
        editor.putInt("var110", MainActivity.currentAchiev.achievements_info[1]);
        editor.putInt("var111", MainActivity.currentAchiev.achievements_info[2]);
        editor.putInt("var112", MainActivity.currentAchiev.achievements_info[3]);
        editor.putInt("var113", MainActivity.currentAchiev.achievements_info[4]);
        editor.putInt("var114", MainActivity.currentAchiev.achievements_info[5]);
        editor.putInt("var115", MainActivity.currentAchiev.achievements_info[6]);
        editor.putInt("var116", MainActivity.currentAchiev.achievements_info[7]);
        editor.putInt("var117", MainActivity.currentAchiev.achievements_info[8]);
        editor.putInt("var118", MainActivity.currentAchiev.achievements_info[9]);
        editor.putInt("var119", MainActivity.currentAchiev.achievements_info[10]);
        editor.putInt("var120", MainActivity.currentAchiev.achievements_info[11]);
        editor.putInt("var121", MainActivity.currentAchiev.achievements_info[12]);
        editor.putInt("var122", MainActivity.currentAchiev.achievements_info[13]);
        editor.putInt("var123", MainActivity.currentAchiev.achievements_info[14]);
        editor.putInt("var124", MainActivity.currentAchiev.achievements_info[15]);
        editor.putInt("var125", MainActivity.currentAchiev.achievements_info[16]);
        editor.putInt("var126", MainActivity.currentAchiev.achievements_info[17]);
        editor.putInt("var127", MainActivity.currentAchiev.achievements_info[18]);
        editor.putInt("var128", MainActivity.currentAchiev.achievements_view[1]);
        editor.putInt("var129", MainActivity.currentAchiev.achievements_view[2]);
        editor.putInt("var130", MainActivity.currentAchiev.achievements_view[3]);
        editor.putInt("var131", MainActivity.currentAchiev.achievements_view[4]);
        editor.putInt("var132", MainActivity.currentAchiev.achievements_view[5]);
        editor.putInt("var133", MainActivity.currentAchiev.achievements_view[6]);
        editor.putInt("var134", MainActivity.currentAchiev.achievements_view[7]);
        editor.putInt("var135", MainActivity.currentAchiev.achievements_view[8]);
        editor.putInt("var136", MainActivity.currentAchiev.achievements_view[9]);
        editor.putInt("var137", MainActivity.currentAchiev.achievements_view[10]);
        editor.putInt("var138", MainActivity.currentAchiev.achievements_view[11]);
        editor.putInt("var139", MainActivity.currentAchiev.achievements_view[12]);
        editor.putInt("var140", MainActivity.currentAchiev.achievements_view[13]);
        editor.putInt("var141", MainActivity.currentAchiev.achievements_view[14]);
        editor.putInt("var142", MainActivity.currentAchiev.achievements_view[15]);
        editor.putInt("var143", MainActivity.currentAchiev.achievements_view[16]);
        editor.putInt("var144", MainActivity.currentAchiev.achievements_view[17]);
        editor.putInt("var145", MainActivity.currentAchiev.achievements_view[18]);
        // Quest entries 1 to 30 go here. Entries 31 to 33 are added later under var175_1 to
        // var175_3 and var205_1 to var205_3, so quests_info and quests_view need at least 34
        // slots.
        editor.putInt("var146", MainActivity.currentAchiev.quests_info[1]);
        editor.putInt("var147", MainActivity.currentAchiev.quests_info[2]);
        editor.putInt("var148", MainActivity.currentAchiev.quests_info[3]);
        editor.putInt("var149", MainActivity.currentAchiev.quests_info[4]);
        editor.putInt("var150", MainActivity.currentAchiev.quests_info[5]);
        editor.putInt("var151", MainActivity.currentAchiev.quests_info[6]);
        editor.putInt("var152", MainActivity.currentAchiev.quests_info[7]);
        editor.putInt("var153", MainActivity.currentAchiev.quests_info[8]);
        editor.putInt("var154", MainActivity.currentAchiev.quests_info[9]);
        editor.putInt("var155", MainActivity.currentAchiev.quests_info[10]);
        editor.putInt("var156", MainActivity.currentAchiev.quests_info[11]);
        editor.putInt("var157", MainActivity.currentAchiev.quests_info[12]);
        editor.putInt("var158", MainActivity.currentAchiev.quests_info[13]);
        editor.putInt("var159", MainActivity.currentAchiev.quests_info[14]);
        editor.putInt("var160", MainActivity.currentAchiev.quests_info[15]);
        editor.putInt("var161", MainActivity.currentAchiev.quests_info[16]);
        editor.putInt("var162", MainActivity.currentAchiev.quests_info[17]);
        editor.putInt("var163", MainActivity.currentAchiev.quests_info[18]);
        editor.putInt("var164", MainActivity.currentAchiev.quests_info[19]);
        editor.putInt("var165", MainActivity.currentAchiev.quests_info[20]);
        editor.putInt("var166", MainActivity.currentAchiev.quests_info[21]);
        editor.putInt("var167", MainActivity.currentAchiev.quests_info[22]);
        editor.putInt("var168", MainActivity.currentAchiev.quests_info[23]);
        editor.putInt("var169", MainActivity.currentAchiev.quests_info[24]);
        editor.putInt("var170", MainActivity.currentAchiev.quests_info[25]);
        editor.putInt("var171", MainActivity.currentAchiev.quests_info[26]);
        editor.putInt("var172", MainActivity.currentAchiev.quests_info[27]);
        editor.putInt("var173", MainActivity.currentAchiev.quests_info[28]);
        editor.putInt("var174", MainActivity.currentAchiev.quests_info[29]);
        editor.putInt("var175", MainActivity.currentAchiev.quests_info[30]);
        editor.putInt("var176", MainActivity.currentAchiev.quests_view[1]);
        editor.putInt("var177", MainActivity.currentAchiev.quests_view[2]);
        editor.putInt("var178", MainActivity.currentAchiev.quests_view[3]);
        editor.putInt("var179", MainActivity.currentAchiev.quests_view[4]);
        editor.putInt("var180", MainActivity.currentAchiev.quests_view[5]);
        editor.putInt("var181", MainActivity.currentAchiev.quests_view[6]);
        editor.putInt("var182", MainActivity.currentAchiev.quests_view[7]);
        editor.putInt("var183", MainActivity.currentAchiev.quests_view[8]);
        editor.putInt("var184", MainActivity.currentAchiev.quests_view[9]);
        editor.putInt("var185", MainActivity.currentAchiev.quests_view[10]);
        editor.putInt("var186", MainActivity.currentAchiev.quests_view[11]);
        editor.putInt("var187", MainActivity.currentAchiev.quests_view[12]);
        editor.putInt("var188", MainActivity.currentAchiev.quests_view[13]);
        editor.putInt("var189", MainActivity.currentAchiev.quests_view[14]);
        editor.putInt("var190", MainActivity.currentAchiev.quests_view[15]);
        editor.putInt("var191", MainActivity.currentAchiev.quests_view[16]);
        editor.putInt("var192", MainActivity.currentAchiev.quests_view[17]);
        editor.putInt("var193", MainActivity.currentAchiev.quests_view[18]);
        editor.putInt("var194", MainActivity.currentAchiev.quests_view[19]);
        editor.putInt("var195", MainActivity.currentAchiev.quests_view[20]);
        editor.putInt("var196", MainActivity.currentAchiev.quests_view[21]);
        editor.putInt("var197", MainActivity.currentAchiev.quests_view[22]);
        editor.putInt("var198", MainActivity.currentAchiev.quests_view[23]);
        editor.putInt("var199", MainActivity.currentAchiev.quests_view[24]);
        editor.putInt("var200", MainActivity.currentAchiev.quests_view[25]);
        editor.putInt("var201", MainActivity.currentAchiev.quests_view[26]);
        editor.putInt("var202", MainActivity.currentAchiev.quests_view[27]);
        editor.putInt("var203", MainActivity.currentAchiev.quests_view[28]);
        editor.putInt("var204", MainActivity.currentAchiev.quests_view[29]);
        editor.putInt("var205", MainActivity.currentAchiev.quests_view[30]);
        editor.putInt("var206", MainActivity.currentAchiev.number_of_races);
        editor.putInt("var207", MainActivity.currentAchiev.finish_loc_tournament);
        editor.putInt("var208", MainActivity.currentAchiev.number_of_targets);
        editor.putInt("var209", MainActivity.currentAchiev.number_of_targets_stand);
        editor.putInt("var210", MainActivity.currentAchiev.win_race);
        editor.putInt("var211", MainActivity.currentAchiev.total_distance);
        editor.putInt("var212", MainActivity.currentAchiev.spend_on_relax);
        editor.putInt("var213", MainActivity.currentAchiev.earn_other_act);
        editor.putInt("var214", MainActivity.currentAchiev.hit5targets1);
        editor.putInt("var215", MainActivity.currentAchiev.hit5targets2);
        editor.putInt("var216", MainActivity.currentAchiev.is_training);
        editor.putInt("var217", MainActivity.currentAchiev.is_working);
        editor.putInt("var218", MainActivity.currentAchiev.is_relax);
        editor.putInt("var219", MainActivity.currentAchiev.is_first_tournament);
        editor.putInt("var220", MainActivity.currentAchiev.intro_1);
        editor.putInt("var221", MainActivity.currentAchiev.intro_2);
        editor.putInt("var222", MainActivity.currentAchiev.intro_3);
        editor.putInt("var223", MainActivity.currentAchiev.intro_4);
        editor.putInt("var224", MainActivity.currentAchiev.intro_5);
        editor.putInt("var225", MainActivity.currentAchiev.intro_6);
        editor.putInt("var226", MainActivity.currentAchiev.intro_7);
        editor.putInt("var227", MainActivity.currentAchiev.intro_8);
        editor.putInt("var228", MainActivity.currentAchiev.intro_9);
        editor.putInt("var229", MainActivity.currentAchiev.intro_10);
        editor.putInt("var230", MainActivity.currentAchiev.intro_11);
        editor.putInt("var231", MainActivity.currentAchiev.intro_1_1);
        // Best-time records for individual race formats, stored as longs like the race clock
        // values.
        editor.putLong("var232", MainActivity.currentAchiev.km9s2);
        editor.putLong("var233", MainActivity.currentAchiev.km15s2);
        editor.putLong("var234", MainActivity.currentAchiev.km15s4);
        editor.putLong("var235", MainActivity.currentAchiev.km25s4);
        editor.putLong("var236", MainActivity.currentAchiev.km20s4);
        editor.putLong("var237", MainActivity.currentAchiev.km36s8);
        editor.putLong("var238", MainActivity.currentAchiev.km14s6);
        editor.putLong("var239", MainActivity.currentAchiev.km21s6);
        editor.putLong("var240", MainActivity.currentAchiev.km18s8);
        // Podium counters for tournaments 1 to 5. Tournament 6's counters follow later under
        // var252_1 to var254_1.
        editor.putInt("var241", MainActivity.currentAchiev.podium_1_2);
        editor.putInt("var242", MainActivity.currentAchiev.podium_1_3);
        editor.putInt("var243", MainActivity.currentAchiev.podium_2_1);
        editor.putInt("var244", MainActivity.currentAchiev.podium_2_2);
        editor.putInt("var245", MainActivity.currentAchiev.podium_2_3);
        editor.putInt("var246", MainActivity.currentAchiev.podium_3_1);
        editor.putInt("var247", MainActivity.currentAchiev.podium_3_2);
        editor.putInt("var248", MainActivity.currentAchiev.podium_3_3);
        editor.putInt("var249", MainActivity.currentAchiev.podium_4_1);
        editor.putInt("var250", MainActivity.currentAchiev.podium_4_2);
        editor.putInt("var251", MainActivity.currentAchiev.podium_4_3);
        editor.putInt("var252", MainActivity.currentAchiev.podium_5_1);
        editor.putInt("var253", MainActivity.currentAchiev.podium_5_2);
        editor.putInt("var254", MainActivity.currentAchiev.podium_5_3);
        editor.putInt("var255", MainActivity.currentAchiev.quest_km9s2);
        editor.putInt("var256", MainActivity.currentAchiev.quest_km15s2);
        editor.putInt("var257", MainActivity.currentAchiev.quest_km15s4);
        editor.putInt("var258", MainActivity.currentAchiev.quest_km25s4);
        editor.putInt("var259", MainActivity.currentAchiev.quest_km20s4);
        editor.putInt("var260", MainActivity.currentAchiev.quest_km36s8);
        editor.putInt("var261", MainActivity.currentAchiev.quest_km14s6);
        editor.putInt("var262", MainActivity.currentAchiev.quest_km21s6);
        editor.putInt("var263", MainActivity.currentAchiev.quest_km18s8);
        editor.putInt("var264", MainActivity.currentAchiev.is_finished_view);
        // place_info strings and score_info values are saved for indices 1 to 10 only.
        editor.putString("var265", MainActivity.currentAchiev.place_info[1]);
        editor.putString("var266", MainActivity.currentAchiev.place_info[2]);
        editor.putString("var267", MainActivity.currentAchiev.place_info[3]);
        editor.putString("var268", MainActivity.currentAchiev.place_info[4]);
        editor.putString("var269", MainActivity.currentAchiev.place_info[5]);
        editor.putString("var270", MainActivity.currentAchiev.place_info[6]);
        editor.putString("var271", MainActivity.currentAchiev.place_info[7]);
        editor.putString("var272", MainActivity.currentAchiev.place_info[8]);
        editor.putString("var273", MainActivity.currentAchiev.place_info[9]);
        editor.putString("var274", MainActivity.currentAchiev.place_info[10]);
        editor.putInt("var275", MainActivity.currentAchiev.score_info[1]);
        editor.putInt("var276", MainActivity.currentAchiev.score_info[2]);
        editor.putInt("var277", MainActivity.currentAchiev.score_info[3]);
        editor.putInt("var278", MainActivity.currentAchiev.score_info[4]);
        editor.putInt("var279", MainActivity.currentAchiev.score_info[5]);
        editor.putInt("var280", MainActivity.currentAchiev.score_info[6]);
        editor.putInt("var281", MainActivity.currentAchiev.score_info[7]);
        editor.putInt("var282", MainActivity.currentAchiev.score_info[8]);
        editor.putInt("var283", MainActivity.currentAchiev.score_info[9]);
        editor.putInt("var284", MainActivity.currentAchiev.score_info[10]);
        editor.putInt("var285", MainActivity.currentAchiev.hall_of_fame_back);
        editor.putInt("var286", MainActivity.currentAchiev.intro_12);
        // Staff levels, injury state and equipment levels of the player.
        editor.putInt("var287", MainActivity.currentPlayer.physio_level);
        editor.putInt("var288", MainActivity.currentPlayer.skiing_coach_level);
        editor.putInt("var289", MainActivity.currentPlayer.shooting_coach_level);
        editor.putInt("var290", MainActivity.currentPlayer.injury);
        editor.putInt("var291", MainActivity.currentPlayer.extra_improve);
        // The injury and improvement chances use the same times-100 truncation as var106, so 0.155
        // is saved as 15.
        editor.putInt("var292", (int)(100*MainActivity.currentPlayer.injury_chance));
        editor.putInt("var293", (int)(100*MainActivity.currentPlayer.your_injury_chance));
        editor.putInt("var294", (int)(100*MainActivity.currentPlayer.improve_chance));
        editor.putInt("var295", MainActivity.currentPlayer.days_injury);
        editor.putInt("var296", MainActivity.currentPlayer.disqualified);
        // Carries the license_check value that onCreate set to 1.
        editor.putInt("var297", MainActivity.currentPlayer.license_check);
        editor.putInt("var298", MainActivity.currentPlayer.equip_skiing_level);
        editor.putInt("var299", MainActivity.currentPlayer.equip_shooting_level);
        editor.putInt("var300", MainActivity.currentAchiev.intro_13);
        editor.putInt("var301", MainActivity.currentAchiev.achievements_info[19]);
        editor.putInt("var302", MainActivity.currentAchiev.achievements_info[20]);
        editor.putInt("var303", MainActivity.currentAchiev.achievements_info[21]);
        editor.putInt("var304", MainActivity.currentAchiev.achievements_view[19]);
        editor.putInt("var305", MainActivity.currentAchiev.achievements_view[20]);
        editor.putInt("var306", MainActivity.currentAchiev.achievements_view[21]);
        editor.putInt("var307", MainActivity.currentAchiev.number_injuries);
        editor.putInt("var308", MainActivity.currentPlayer.version);
        editor.putInt("var309", MainActivity.currentPlayer.best_score);


        // Records SelectTournamentActivity as the activity name stored with this save, whichever
        // button caused the save.
        editor.putString("which_activity", "SelectTournamentActivity");
        // The current tournament index. It selects the legend, the flag and every tournament
        // string shown on this screen.
        editor.putInt("var320", MainActivity.currentPlayer.current_tournament);


        editor.putInt("var321", MainActivity.currentRace.complete_3);
        editor.putInt("var322", MainActivity.currentRace.complete_4);
        editor.putInt("var323", MainActivity.currentPlayer.decrease_stamina);
        editor.putInt("var324", MainActivity.currentPlayer.decrease_accuracy);
        editor.putInt("var325", MainActivity.currentPlayer.decrease_MAX_energy);
        editor.putInt("var326", MainActivity.currentPlayer.decrease_MAX_concentration);
        editor.putString("var327", MainActivity.currentPlayer.decrease_info);
        editor.putInt("var328", MainActivity.currentPlayer.popularity);

        // sponsor_status is saved for indices 1 to 17 here, and 18 to 23 go under var346_1 to
        // var346_6 further down.
        editor.putInt("var330", MainActivity.currentRace.sponsor_status[1]);
        editor.putInt("var331", MainActivity.currentRace.sponsor_status[2]);
        editor.putInt("var332", MainActivity.currentRace.sponsor_status[3]);
        editor.putInt("var333", MainActivity.currentRace.sponsor_status[4]);
        editor.putInt("var334", MainActivity.currentRace.sponsor_status[5]);
        editor.putInt("var335", MainActivity.currentRace.sponsor_status[6]);
        editor.putInt("var336", MainActivity.currentRace.sponsor_status[7]);
        editor.putInt("var337", MainActivity.currentRace.sponsor_status[8]);
        editor.putInt("var338", MainActivity.currentRace.sponsor_status[9]);
        editor.putInt("var339", MainActivity.currentRace.sponsor_status[10]);
        editor.putInt("var340", MainActivity.currentRace.sponsor_status[11]);
        editor.putInt("var341", MainActivity.currentRace.sponsor_status[12]);
        editor.putInt("var342", MainActivity.currentRace.sponsor_status[13]);
        editor.putInt("var343", MainActivity.currentRace.sponsor_status[14]);
        editor.putInt("var344", MainActivity.currentRace.sponsor_status[15]);
        editor.putInt("var345", MainActivity.currentRace.sponsor_status[16]);
        editor.putInt("var346", MainActivity.currentRace.sponsor_status[17]);

        // legendary_status is saved for indices 1 to 16 under var350 to var365, and 17 to 23 under
        // var365_1 to var365_7. The array therefore needs at least 24 entries, and index 0 is not
        // written.
        editor.putInt("var350", MainActivity.currentRace.legendary_status[1]);
        editor.putInt("var351", MainActivity.currentRace.legendary_status[2]);
        editor.putInt("var352", MainActivity.currentRace.legendary_status[3]);
        editor.putInt("var353", MainActivity.currentRace.legendary_status[4]);
        editor.putInt("var354", MainActivity.currentRace.legendary_status[5]);
        editor.putInt("var355", MainActivity.currentRace.legendary_status[6]);
        editor.putInt("var356", MainActivity.currentRace.legendary_status[7]);
        editor.putInt("var357", MainActivity.currentRace.legendary_status[8]);
        editor.putInt("var358", MainActivity.currentRace.legendary_status[9]);
        editor.putInt("var359", MainActivity.currentRace.legendary_status[10]);
        editor.putInt("var360", MainActivity.currentRace.legendary_status[11]);
        editor.putInt("var361", MainActivity.currentRace.legendary_status[12]);
        editor.putInt("var362", MainActivity.currentRace.legendary_status[13]);
        editor.putInt("var363", MainActivity.currentRace.legendary_status[14]);
        editor.putInt("var364", MainActivity.currentRace.legendary_status[15]);
        editor.putInt("var365", MainActivity.currentRace.legendary_status[16]);

        editor.putInt("var365_1", MainActivity.currentRace.legendary_status[17]);
        editor.putInt("var365_2", MainActivity.currentRace.legendary_status[18]);
        editor.putInt("var365_3", MainActivity.currentRace.legendary_status[19]);
        editor.putInt("var365_4", MainActivity.currentRace.legendary_status[20]);
        editor.putInt("var365_5", MainActivity.currentRace.legendary_status[21]);
        editor.putInt("var365_6", MainActivity.currentRace.legendary_status[22]);
        editor.putInt("var365_7", MainActivity.currentRace.legendary_status[23]);




        editor.putInt("var346_1", MainActivity.currentRace.sponsor_status[18]);
        editor.putInt("var346_2", MainActivity.currentRace.sponsor_status[19]);
        editor.putInt("var346_3", MainActivity.currentRace.sponsor_status[20]);
        editor.putInt("var346_4", MainActivity.currentRace.sponsor_status[21]);
        editor.putInt("var346_5", MainActivity.currentRace.sponsor_status[22]);
        editor.putInt("var346_6", MainActivity.currentRace.sponsor_status[23]);

        // Rating prompt state, career count and purchase flags. The flags are stored as booleans.
        editor.putInt("var370", MainActivity.currentPlayer.rate_or_not);
        editor.putInt("var371", MainActivity.currentPlayer.number_of_careers);
        editor.putBoolean("var372", MainActivity.currentPlayer.premium);
        editor.putBoolean("var373", MainActivity.currentPlayer.premium_equipment);

        editor.putBoolean("var375", MainActivity.currentRace.ad1_watched);

        editor.putBoolean("var380", MainActivity.currentPlayer.race_increase);
        editor.putBoolean("var381", MainActivity.currentPlayer.tournament_increase);
        editor.putBoolean("var382", MainActivity.currentPlayer.decrease_fire_rate);
        editor.putBoolean("var383", MainActivity.currentPlayer.never_5_misses_stand);
        editor.putBoolean("var384", MainActivity.currentPlayer.never_5_misses_prone);
        editor.putBoolean("var385", MainActivity.currentPlayer.first_shoot_95_stand);
        editor.putBoolean("var386", MainActivity.currentPlayer.first_shoot_95_prone);

        // Race types for slots 0 to 5 and the overall race status.
        editor.putInt("var400", MainActivity.currentRace.race_type1[0]);
        editor.putInt("var401", MainActivity.currentRace.race_type1[1]);
        editor.putInt("var402", MainActivity.currentRace.race_type1[2]);
        editor.putInt("var403", MainActivity.currentRace.race_type1[3]);
        editor.putInt("var404", MainActivity.currentRace.race_type1[4]);
        editor.putInt("var405", MainActivity.currentRace.race_type1[5]);
        editor.putInt("var406", MainActivity.currentRace.race_status);

        editor.putLong("var407", MainActivity.currentRace.last_delay_pursuit);


        editor.putInt("var205_1", MainActivity.currentAchiev.quests_view[31]);
        editor.putInt("var205_2", MainActivity.currentAchiev.quests_view[32]);
        editor.putInt("var205_3", MainActivity.currentAchiev.quests_view[33]);
        editor.putInt("var175_1", MainActivity.currentAchiev.quests_info[31]);
        editor.putInt("var175_2", MainActivity.currentAchiev.quests_info[32]);
        editor.putInt("var175_3", MainActivity.currentAchiev.quests_info[33]);
        editor.putInt("var252_1", MainActivity.currentAchiev.podium_6_1);
        editor.putInt("var253_1", MainActivity.currentAchiev.podium_6_2);
        editor.putInt("var254_1", MainActivity.currentAchiev.podium_6_3);

        editor.putBoolean("var420", MainActivity.currentPlayer.never_4_misses_stand);
        editor.putBoolean("var421", MainActivity.currentPlayer.never_4_misses_prone);
        editor.putInt("var422", MainActivity.currentAchiev.intro_15);
        editor.putInt("var423", MainActivity.currentAchiev.intro_16);

        editor.putBoolean("var425", MainActivity.currentPlayer.premium_pack2);

        // Counters for money, ads, videos and popularity spent, plus tournament repeats.
        editor.putInt("var426", MainActivity.currentPlayer.money_spent);
        editor.putInt("var427", MainActivity.currentPlayer.count_ads);
        editor.putInt("var428", MainActivity.currentPlayer.count_video);
        editor.putInt("var429", MainActivity.currentPlayer.popularity_spent);
        editor.putInt("var430", MainActivity.currentPlayer.tournament_repeated);
        editor.putInt("var431", MainActivity.currentPlayer.relative_races);

        editor.putInt("var435", MainActivity.currentPlayer.extra_difficulty);
        editor.putInt("var436", MainActivity.currentPlayer.max_extra_difficulty);
        editor.putInt("var437", MainActivity.currentPlayer.extra_difficulty_to_save);

        // Happiness and the life item arrays, written from index 1: items 1 to 5, vih 1 to 7 and
        // prop 1 to 5.
        editor.putInt("var450", MainActivity.currentPlayer.happiness);
        editor.putInt("var451", MainActivity.currentPlayer.life_item[1]);
        editor.putInt("var452", MainActivity.currentPlayer.life_item[2]);
        editor.putInt("var453", MainActivity.currentPlayer.life_item[3]);
        editor.putInt("var454", MainActivity.currentPlayer.life_item[4]);
        editor.putInt("var455", MainActivity.currentPlayer.life_item[5]);

        editor.putInt("var461", MainActivity.currentPlayer.life_vih[1]);
        editor.putInt("var462", MainActivity.currentPlayer.life_vih[2]);
        editor.putInt("var463", MainActivity.currentPlayer.life_vih[3]);
        editor.putInt("var464", MainActivity.currentPlayer.life_vih[4]);
        editor.putInt("var465", MainActivity.currentPlayer.life_vih[5]);
        editor.putInt("var466", MainActivity.currentPlayer.life_vih[6]);
        editor.putInt("var467", MainActivity.currentPlayer.life_vih[7]);

        editor.putInt("var471", MainActivity.currentPlayer.life_prop[1]);
        editor.putInt("var472", MainActivity.currentPlayer.life_prop[2]);
        editor.putInt("var473", MainActivity.currentPlayer.life_prop[3]);
        editor.putInt("var474", MainActivity.currentPlayer.life_prop[4]);
        editor.putInt("var475", MainActivity.currentPlayer.life_prop[5]);

        // Shooting and leg level progress with their repeat counts.
        editor.putInt("var480", MainActivity.currentRace.current_shooting_level);
        editor.putInt("var481", MainActivity.currentRace.current_leg_level);
        editor.putInt("var482", MainActivity.currentRace.shooting_repeats);
        editor.putInt("var483", MainActivity.currentRace.leg_repeats);

        editor.putBoolean("var490", MainActivity.currentAchiev.is_challenge1_view);
        editor.putBoolean("var491", MainActivity.currentAchiev.is_challenge2_view);

        // Popularity spent on sponsors and on legends. var493 is the total that the sign handler
        // increases.
        editor.putInt("var492", MainActivity.currentPlayer.popularity_spent_sponsor);
        editor.putInt("var493", MainActivity.currentPlayer.popularity_spent_legendary);


        // Wax and drink flags and their use counts for races.
        editor.putBoolean("var500", MainActivity.currentPlayer.normal_wax);
        editor.putBoolean("var501", MainActivity.currentPlayer.special_wax);
        editor.putBoolean("var502", MainActivity.currentPlayer.normal_drink);
        editor.putBoolean("var503", MainActivity.currentPlayer.special_drink);

        editor.putInt("var504", MainActivity.currentRace.wax_uses);
        editor.putInt("var505", MainActivity.currentRace.drink_uses);

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // it returns without waiting. Later reads in the same process see the new values.
        editor.apply();
    }

    /**
     * The analytics session opens when the screen becomes visible and closes in onStop, so the two
     * calls stay paired.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        FlurryAgent.onStartSession(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Any pause finishes the activity, so switching away from the app ends this screen. Nothing is
     * saved on this path; only the back button calls SaveData.
     */
    @Override
    public void onPause() {
        super.onPause();
        //app paused
        finish();
    }

    /**
     * Closes the analytics session opened in onStart.
     */
    @Override
    public void onStop()
    {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * The empty body swallows the system back key, so the on-screen back button is the only in-app
     * way to leave, and leaving that way always saves first.
     */
    @Override
    public void onBackPressed()
    {
    }

}
