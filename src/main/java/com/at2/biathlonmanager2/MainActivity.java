/*
 * Serves as the game's entry screen. It holds the shared player, race, achievement and
 * display-state objects as static fields and fills them with localized text and catalog data in
 * onCreate. It then reads the saved preferences to decide whether to offer a new career or a
 * resume. The start button opens tournament selection; the continue button restores every saved
 * field through LoadAllData and jumps to the screen recorded under "which_activity". Language
 * buttons change the resource locale and relaunch this activity. onResume reloads saved data and
 * onPause finishes the activity, so each visit rebuilds this screen from scratch.
 */
package com.at2.biathlonmanager2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;


/**
 * Other screens reach the game state through this class's static fields rather than through
 * intents, so every field restored here is visible to whichever activity is started next.
 */
public class MainActivity extends Activity {

    /**
     * Static, so its initializer runs once per process and the object outlives each MainActivity
     * instance; other screens read it as MainActivity.currentPlayer, and a relaunch of this screen
     * (after a locale change, for example) reuses the same object instead of resetting it.
     */
    static player currentPlayer=new player();
    /**
     * Shared race state: someExtraStrings writes its display-name arrays and LoadAllData restores
     * its progress, prize, sponsor and legendary fields, both into this one static instance.
     */
    static race currentRace = new race();
    /**
     * Shared achievement and quest state; the arrays LoadAllData fills are indexed from 1, and
     * slot 0 of them is never written in this class.
     */
    static achievements currentAchiev = new achievements();
    /**
     * Only update_needed_rating is called on it here, from the continue handler and only after
     * LoadAllData has restored the saved fields.
     */
    static showingParameters showingParam = new showingParameters();
    /**
     * Name of the screen to resume. It is assigned only inside LoadAllData, from the
     * "which_activity" preference with an empty-string default, and the continue handler compares
     * it against a fixed list of activity names.
     */
    public String which_activity;


    private FirebaseAnalytics mFirebaseAnalytics;

    String info_text;
    String reward_text;
    String what_happened_text;
    String achieve_or_quest_text;

    /**
     * Filled by createUiTextViews, which has to run before any setOnClickListener call in onCreate
     * dereferences these fields.
     */
    ImageButton facebook, info1, english, russian, german, french;
    /**
     * CheckForSavedData shows start_button1 or continue_button1, never both at once; reset_button1
     * is bound directly in onCreate instead of in createUiTextViews.
     */
    Button start_button1, continue_button1,reset_button1;


    /**
     * Parameter map for the Flurry event sent by the start button; each click overwrites the same
     * five keys, so the map never grows past five entries.
     */
    Map<String, String> levelResults = new HashMap<>();

    /**
     * Order matters here: window flags, SDK setup and catalog loading come first, then strings,
     * then view binding, then the saved-data check, and only then the listeners, because
     * CheckForSavedData and every setOnClickListener call need the fields createUiTextViews
     * assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar for this window; the flag is set before the layout is inflated by
        // setContentView.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);
        // Keeps the display awake while this screen is visible, matching the keep-screen-on option
        // later passed to AdColony.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Flurry is initialized here, before any logEvent call in the listeners below can run,
        // with its own console logging switched off.
        FlurryAgent.setLogEnabled(false);
        FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Initializes the Google Mobile Ads SDK; this happens on every onCreate, including the
        // relaunch triggered by setLocale.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");


        reset_button1 = findViewById(R.id.reset_button1);

        // Catalog data for races, tournaments, sponsors, legendaries and the two challenge modes
        // is read into the static objects on every onCreate, before someExtraStrings adds the
        // localized names.
        currentRace.readRaces();
        currentRace.readTournaments();
        currentPlayer.readSponsors();
        currentPlayer.readLegendaries();
        currentRace.readLegendChallenges();
        currentRace.readShootingChallenges();

        // someExtraStrings only needs resources; createUiTextViews must precede CheckForSavedData,
        // which changes the visibility and text of the two main buttons.
        someExtraStrings();
        createUiTextViews();
        CheckForSavedData();


        // AdColony options ask the SDK to keep the screen on while its content is shown,
        // consistent with FLAG_KEEP_SCREEN_ON set above.
        AdColonyAppOptions appOptions = new AdColonyAppOptions();
        appOptions.setKeepScreenOn(true);



        // Configures AdColony with an app id and two zone ids; only zones named in this call are
        // set up for the SDK in this session.
        AdColony.configure(this, appOptions, "YOUR_ADCOLONY_APP_ID", "YOUR_ADCOLONY_ZONE_ID_1", "YOUR_ADCOLONY_ZONE_ID_2" );


        // Starts a new career. The handler logs a Flurry event with five zeroed parameters, sets
        // license_check to 1 in memory, opens tournament selection and finishes this screen.
        // CheckForSavedData treats any nonzero license_check as a saved career, so the shared
        // player object already looks like one to the next screen.
        start_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // String.valueOf(0) yields "0"; every value is a string because Flurry's logEvent
                // accepts a Map<String, String> of parameters.
                levelResults.put("Tournament", String.valueOf(0));
                levelResults.put("Career time", String.valueOf(0));
                levelResults.put("Rating", String.valueOf(0));
                levelResults.put("Money Spent", String.valueOf(0));
                levelResults.put("Career", String.valueOf(0));
                FlurryAgent.logEvent("Tournament_finished", levelResults);

                // Written to the static player before the next activity starts, so the new screen
                // reads 1 from the shared object.
                currentPlayer.license_check=1;
                Intent myIntent = new Intent(getApplicationContext(), SelectTournamentActivity.class);
                startActivity(myIntent);
                // Finishing removes this screen from the back stack, so Back from tournament
                // selection does not return here.
                finish();

            }

        });

        // Opens the info dialog built by DialogView_options; the activity stays in front because a
        // dialog does not pause it.
        info1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogView_options();

            }

        });

        // Each language button passes a two-letter language code to setLocale, which relaunches
        // this activity so the new locale shows on a fresh instance.
        english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setLocale("en");
                // This log still runs after setLocale, because finish() inside setLocale only
                // schedules teardown and does not stop the current method.
                FlurryAgent.logEvent("English selected");


            }

        });

        russian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setLocale("ru");
                FlurryAgent.logEvent("Russian selected");


            }

        });

        german.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // German and French log before switching, English and Russian after; both orders
                // send the event, since setLocale returns normally.
                FlurryAgent.logEvent("German selected");
                setLocale("de");


            }

        });

        french.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FlurryAgent.logEvent("French selected");
                setLocale("fr");


            }

        });

        // Opens an external social page through ACTION_VIEW. No finish is called here, but onPause
        // will end this activity once the other app covers it.
        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlurryAgent.logEvent("like us - facebook");
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/game-page"));
                startActivity(browserIntent);

            }

        });

        // Resumes a saved career. The handler reloads every field from preferences, refreshes the
        // display parameters against them, then maps the saved screen name to an activity. Several
        // names land on a hub screen instead of their own class: "QuestsActivity" and
        // "EquipmentActivity" both open TrainingActivity, while "RaceGeneratorActivity" opens
        // CompatitionActivity.
        continue_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // onResume has already loaded once; loading again here makes the values match the
                // preferences at the moment of the click, including which_activity.
                LoadAllData();
                // Must follow LoadAllData so it works from the restored player and race fields
                // rather than from whatever was in memory before.
                showingParam.update_needed_rating();

                // Resume the game on the screen that was saved last
                if (which_activity.equals("AchivementsActivity") ){
                    // Achievements, like the other menu screens further down, resumes on
                    // TrainingActivity rather than on its own class.
                    Intent myIntent = new Intent(getApplicationContext(), TrainingActivity.class);

                        startActivity(myIntent);
                        finish();
                    }

                else if (which_activity.equals("CompatitionActivity")){
                    // Race screens reopen as themselves rather than the hub; the same holds for
                    // the shooting and leg challenge screens and the game finish screen below.
                    Intent myIntent = new Intent(getApplicationContext(), CompatitionActivity.class);
                        startActivity(myIntent);
                        finish();
                   }
                    else if (which_activity.equals("CompatitionShootingActivity")){
                    Intent myIntent = new Intent(getApplicationContext(), CompatitionShootingActivity.class);
                    startActivity(myIntent);
                    finish();
                    }
                    else if (which_activity.equals("CompatitionLegActivity")){
                    Intent myIntent = new Intent(getApplicationContext(), CompatitionLegActivity.class);
                    startActivity(myIntent);
                    finish();
                    }
                    else if ( which_activity.equals("FinishGameActivity")){
                        Intent myIntent = new Intent(getApplicationContext(), FinishGameActivity.class);
                        startActivity(myIntent);
                        finish();
                    }
                    else if ( which_activity.equals("FinishTournamentActivity")){
                    // A finished tournament resumes at tournament selection, the same target the
                    // start button uses.
                    Intent myIntent = new Intent(getApplicationContext(), SelectTournamentActivity.class);
                    startActivity(myIntent);
                    finish();
                    }

                else if (which_activity.equals("ImproveParametersActivity")){
                    Intent myIntent = new Intent(getApplicationContext(), TrainingActivity.class);
                    startActivity(myIntent);
                    finish();

                }
                    else if ( which_activity.equals("Other_activitiesActivity")){
                    Intent myIntent = new Intent(getApplicationContext(), TrainingActivity.class);
                    startActivity(myIntent);
                    finish();

                    }
                        else if ( which_activity.equals("QuestsActivity")){
                        Intent myIntent = new Intent(getApplicationContext(), TrainingActivity.class);
                        startActivity(myIntent);
                        finish();

                        }
                    else if ( which_activity.equals("RaceGeneratorActivity")){
                            // A saved race-generator screen resumes directly on
                            // CompatitionActivity.
                            Intent myIntent = new Intent(getApplicationContext(), CompatitionActivity.class);
                            startActivity(myIntent);
                            finish();

                    }
                    else if ( which_activity.equals("RelaxationActivity")){
                        Intent myIntent = new Intent(getApplicationContext(), TrainingActivity.class);
                        startActivity(myIntent);
                        finish();

                    }
                    else if ( which_activity.equals("SelectTournamentActivity")){
                    Intent myIntent = new Intent(getApplicationContext(), SelectTournamentActivity.class);
                    startActivity(myIntent);
                    finish();

                    }
                    else if ( which_activity.equals("TournamentGeneratorActivity")){
                    Intent myIntent = new Intent(getApplicationContext(), TrainingActivity.class);
                    startActivity(myIntent);
                    finish();

                    }

                    else if ( which_activity.equals("Hall_of_fameActivity")){
                        // Hall of fame is the one menu screen that reopens as itself.
                        Intent myIntent = new Intent(getApplicationContext(), Hall_of_fameActivity.class);
                        startActivity(myIntent);
                        finish();

                    }
                    else if ( which_activity.equals("StuffActivity")){
                        Intent myIntent = new Intent(getApplicationContext(), TrainingActivity.class);
                        startActivity(myIntent);
                        finish();

                    }
                    else if ( which_activity.equals("EquipmentActivity")) {
                        Intent myIntent = new Intent(getApplicationContext(), TrainingActivity.class);
                        startActivity(myIntent);
                        finish();
                    }




                else {
                    // Any other value falls back to TrainingActivity, including the empty string
                    // LoadAllData stores when the "which_activity" key is missing.
                    Intent myIntent = new Intent(getApplicationContext(), TrainingActivity.class);

                        startActivity(myIntent);
                        finish();

                    }

            }

        });


        }


    /**
     * Binds the start, continue, social, info and four language buttons; CheckForSavedData and the
     * listener setup in onCreate both dereference these fields, so this call must come first.
     */
    private void createUiTextViews() {
        start_button1 = (Button) findViewById(R.id.start_button1);
        continue_button1 = (Button) findViewById(R.id.continue_button1);
        facebook = (ImageButton) findViewById(R.id.facebook);
        info1 = (ImageButton) findViewById(R.id.info);
        english = (ImageButton) findViewById(R.id.english);
        russian = (ImageButton) findViewById(R.id.russian);
        german = (ImageButton) findViewById(R.id.german);
        french = (ImageButton) findViewById(R.id.french);
    }

    /**
     * Switches this app's resource configuration to the given language, then relaunches the
     * activity, because views already inflated keep their old strings. The fresh onCreate inflates
     * the layout again and re-runs someExtraStrings, so the static name arrays switch language
     * too. The choice is not written to preferences anywhere in this class.
     */
    public void setLocale(String lang) {
        Locale myLocale = new Locale(lang);


        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Edits the Configuration object from getResources in place and pushes it back with
        // updateConfiguration, which affects this app's Resources and not the device language.
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        // Starting a new MainActivity and finishing this one replaces this instance with one built
        // under the new configuration.
        Intent refresh = new Intent(this, MainActivity.class);
        startActivity(refresh);
        finish();
    }

    /**
     * Copies localized strings into the shared static arrays. It runs in every onCreate, so a
     * locale switch refreshes them. Indexing differs per array: race_string and race_string1 use
     * slots 0..2, tournament_string uses 1..28 with slot 0 left untouched, and the legend and
     * sponsor arrays start at 1.
     */
    private void someExtraStrings() {
        //this informnation should br accessible from other activity classes
        currentRace.race_string[0] = getString(R.string.race_type0);
        currentRace.race_string[1] = getString(R.string.race_type1);
        currentRace.race_string[2] = getString(R.string.race_type2);
        currentRace.race_string1[0] = getString(R.string.race_type0_1);
        currentRace.race_string1[1] = getString(R.string.race_type1_1);
        currentRace.race_string1[2] = getString(R.string.race_type2_1);
        currentRace.tournament_string[1] = getString(R.string.race_1);
        currentRace.tournament_string[2] = getString(R.string.race_2);
        currentRace.tournament_string[3] = getString(R.string.race_3);
        currentRace.tournament_string[4] = getString(R.string.race_4);
        currentRace.tournament_string[5] = getString(R.string.race_5);
        currentRace.tournament_string[6] = getString(R.string.race_6);
        currentRace.tournament_string[7] = getString(R.string.race_7);
        currentRace.tournament_string[8] = getString(R.string.race_8);
        currentRace.tournament_string[9] = getString(R.string.race_9);
        currentRace.tournament_string[10] = getString(R.string.race_10);
        currentRace.tournament_string[11] = getString(R.string.race_11);
        currentRace.tournament_string[12] = getString(R.string.race_12);
        currentRace.tournament_string[13] = getString(R.string.race_13);
        currentRace.tournament_string[14] = getString(R.string.race_14);
        currentRace.tournament_string[15] = getString(R.string.race_15);
        currentRace.tournament_string[16] = getString(R.string.race_16);
        currentRace.tournament_string[17] = getString(R.string.race_17);
        currentRace.tournament_string[18] = getString(R.string.race_18);
        currentRace.tournament_string[19] = getString(R.string.race_19);
        currentRace.tournament_string[20] = getString(R.string.race_20);
        currentRace.tournament_string[21] = getString(R.string.race_21);
        currentRace.tournament_string[22] = getString(R.string.race_22);
        currentRace.tournament_string[23] = getString(R.string.race_23);
        currentRace.tournament_string[24] = getString(R.string.race_24);
        currentRace.tournament_string[25] = getString(R.string.race_25);
        currentRace.tournament_string[26] = getString(R.string.race_26);
        currentRace.tournament_string[27] = getString(R.string.race_27);
        currentRace.tournament_string[28] = getString(R.string.race_28);
        // place_info uses a straight mapping, place_info[k] taking legend_k, e.g. place_info[3]
        // gets legend_3; when a save exists, LoadAllData later overwrites slots 1..10 with saved
        // strings, because onResume runs after onCreate.
        currentAchiev.place_info[10] = getString(R.string.legend_10);
        currentAchiev.place_info[9] = getString(R.string.legend_9);
        currentAchiev.place_info[8] = getString(R.string.legend_8);
        currentAchiev.place_info[7] = getString(R.string.legend_7);
        currentAchiev.place_info[6] = getString(R.string.legend_6);
        currentAchiev.place_info[5] = getString(R.string.legend_5);
        currentAchiev.place_info[4] = getString(R.string.legend_4);
        currentAchiev.place_info[3] = getString(R.string.legend_3);
        currentAchiev.place_info[2] = getString(R.string.legend_2);
        currentAchiev.place_info[1] = getString(R.string.legend_1);
        // legend_name uses a different order from place_info: slot 1 holds legend_6, slots 2..5
        // hold legend_9, legend_8, legend_7 and legend_10, and slots 6..10 hold legend_5 down to
        // legend_1. legend_description follows the identical order, so legend_name[k] and
        // legend_description[k] name the same legend for every k from 1 to 10.
        currentPlayer.legend_name[5] = getString(R.string.legend_10);
        currentPlayer.legend_name[2] = getString(R.string.legend_9);
        currentPlayer.legend_name[3] = getString(R.string.legend_8);
        currentPlayer.legend_name[4] = getString(R.string.legend_7);
        currentPlayer.legend_name[1] = getString(R.string.legend_6);
        currentPlayer.legend_name[6] = getString(R.string.legend_5);
        currentPlayer.legend_name[7] = getString(R.string.legend_4);
        currentPlayer.legend_name[8] = getString(R.string.legend_3);
        currentPlayer.legend_name[9] = getString(R.string.legend_2);
        currentPlayer.legend_name[10] = getString(R.string.legend_1);
        currentPlayer.legend_description[5] = getString(R.string.legend_description_10);
        currentPlayer.legend_description[2] = getString(R.string.legend_description_9);
        currentPlayer.legend_description[3] = getString(R.string.legend_description_8);
        currentPlayer.legend_description[4] = getString(R.string.legend_description_7);
        currentPlayer.legend_description[1] = getString(R.string.legend_description_6);
        currentPlayer.legend_description[6] = getString(R.string.legend_description_5);
        currentPlayer.legend_description[7] = getString(R.string.legend_description_4);
        currentPlayer.legend_description[8] = getString(R.string.legend_description_3);
        currentPlayer.legend_description[9] = getString(R.string.legend_description_2);
        currentPlayer.legend_description[10] = getString(R.string.legend_description_1);
        // Sponsor names and descriptions are filled in pairs for slots 1..16, slot k taking
        // sponsor_info_k and sponsor_description_k, e.g. slot 7 gets sponsor_info_7 and
        // sponsor_description_7.
        currentPlayer.sponsor_name[1] = getString(R.string.sponsor_info_1);
        currentPlayer.sponsor_description[1] = getString(R.string.sponsor_description_1);
        currentPlayer.sponsor_name[2] = getString(R.string.sponsor_info_2);
        currentPlayer.sponsor_description[2] = getString(R.string.sponsor_description_2);
        currentPlayer.sponsor_name[3] = getString(R.string.sponsor_info_3);
        currentPlayer.sponsor_description[3] = getString(R.string.sponsor_description_3);
        currentPlayer.sponsor_name[4] = getString(R.string.sponsor_info_4);
        currentPlayer.sponsor_description[4] = getString(R.string.sponsor_description_4);
        currentPlayer.sponsor_name[5] = getString(R.string.sponsor_info_5);
        currentPlayer.sponsor_description[5] = getString(R.string.sponsor_description_5);
        currentPlayer.sponsor_name[6] = getString(R.string.sponsor_info_6);
        currentPlayer.sponsor_description[6] = getString(R.string.sponsor_description_6);
        currentPlayer.sponsor_name[7] = getString(R.string.sponsor_info_7);
        currentPlayer.sponsor_description[7] = getString(R.string.sponsor_description_7);
        currentPlayer.sponsor_name[8] = getString(R.string.sponsor_info_8);
        currentPlayer.sponsor_description[8] = getString(R.string.sponsor_description_8);
        currentPlayer.sponsor_name[9] = getString(R.string.sponsor_info_9);
        currentPlayer.sponsor_description[9] = getString(R.string.sponsor_description_9);
        currentPlayer.sponsor_name[10] = getString(R.string.sponsor_info_10);
        currentPlayer.sponsor_description[10] = getString(R.string.sponsor_description_10);
        currentPlayer.sponsor_name[11] = getString(R.string.sponsor_info_11);
        currentPlayer.sponsor_description[11] = getString(R.string.sponsor_description_11);
        currentPlayer.sponsor_name[12] = getString(R.string.sponsor_info_12);
        currentPlayer.sponsor_description[12] = getString(R.string.sponsor_description_12);
        currentPlayer.sponsor_name[13] = getString(R.string.sponsor_info_13);
        currentPlayer.sponsor_description[13] = getString(R.string.sponsor_description_13);
        currentPlayer.sponsor_name[14] = getString(R.string.sponsor_info_14);
        currentPlayer.sponsor_description[14] = getString(R.string.sponsor_description_14);
        currentPlayer.sponsor_name[15] = getString(R.string.sponsor_info_15);
        currentPlayer.sponsor_description[15] = getString(R.string.sponsor_description_15);
        currentPlayer.sponsor_name[16] = getString(R.string.sponsor_info_16);
        currentPlayer.sponsor_description[16] = getString(R.string.sponsor_description_16);
        // The challenge-leg arrays run in reverse, slot k taking legend_(11-k): slot 1 gets
        // legend_10_leg and slot 10 gets legend_1_leg. tournament_info_leg uses the same reversal,
        // so name and description stay paired.
        currentRace.tournament_string_leg[1] = getString(R.string.legend_10_leg);
        currentRace.tournament_string_leg[2] = getString(R.string.legend_9_leg);
        currentRace.tournament_string_leg[3] = getString(R.string.legend_8_leg);
        currentRace.tournament_string_leg[4] = getString(R.string.legend_7_leg);
        currentRace.tournament_string_leg[5] = getString(R.string.legend_6_leg);
        currentRace.tournament_string_leg[6] = getString(R.string.legend_5_leg);
        currentRace.tournament_string_leg[7] = getString(R.string.legend_4_leg);
        currentRace.tournament_string_leg[8] = getString(R.string.legend_3_leg);
        currentRace.tournament_string_leg[9] = getString(R.string.legend_2_leg);
        currentRace.tournament_string_leg[10] = getString(R.string.legend_1_leg);
        currentRace.tournament_info_leg[1] = getString(R.string.legend_description_10_leg);
        currentRace.tournament_info_leg[2] = getString(R.string.legend_description_9_leg);
        currentRace.tournament_info_leg[3] = getString(R.string.legend_description_8_leg);
        currentRace.tournament_info_leg[4] = getString(R.string.legend_description_7_leg);
        currentRace.tournament_info_leg[5] = getString(R.string.legend_description_6_leg);
        currentRace.tournament_info_leg[6] = getString(R.string.legend_description_5_leg);
        currentRace.tournament_info_leg[7] = getString(R.string.legend_description_4_leg);
        currentRace.tournament_info_leg[8] = getString(R.string.legend_description_3_leg);
        currentRace.tournament_info_leg[9] = getString(R.string.legend_description_2_leg);
        currentRace.tournament_info_leg[10] = getString(R.string.legend_description_1_leg);

    }

    /**
     * Chooses the visible button from the saved license_check under key "var297". An absent key or
     * a value of 0 leads to the start path, and any other value leads to continue with its text
     * set to main_4. For example, a save holding var297 = 1 hides start, while a fresh install
     * with no key shows start. Both start paths reset currentPlayer.version to 0.
     */
    private void CheckForSavedData(){
        //Checking if saved data are exist, if no - only start button will be available, othervise only continue button
        // Getting saved data from local database
        Context context = getApplicationContext();
        // Uses the same "SAVE_INFO" file and private mode as LoadAllData, so both methods read one
        // store.
        SharedPreferences myPrefs = context.getSharedPreferences("SAVE_INFO", MODE_PRIVATE);
        if (myPrefs.contains("var297")) {
            // The value also replaces license_check on the shared player before any button is
            // pressed.
            currentPlayer.license_check=myPrefs.getInt("var297", 0);
            if (currentPlayer.license_check==0){
                continue_button1.setVisibility(View.GONE);
                start_button1.setVisibility(View.VISIBLE);

            // Only the start paths touch version; the continue path leaves whatever value the
            // shared player already holds.
            currentPlayer.version=0;



            }
            else {
                continue_button1.setVisibility(View.VISIBLE);
                start_button1.setVisibility(View.GONE);
                // Text is changed only on the continue path; the start button keeps the text from
                // its layout.
                continue_button1.setText(getString(R.string.main_4));

            }

        }
        else {
            continue_button1.setVisibility(View.GONE);
            start_button1.setVisibility(View.VISIBLE);

            currentPlayer.version=0;

        }
    }

    /**
     * Builds a title-less info dialog from dialog_view_options and fills its three text views and
     * two buttons with resource strings at fixed sizes. setTextSize with a bare number uses sp
     * units. The dialog is shown before the close and rate buttons are wired.
     */
    void DialogView_options() {
        final Dialog dialog;
        dialog = new Dialog(this);
        // requestWindowFeature has to come before setContentView; the platform rejects feature
        // requests once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_view_options);

        TextView version;

        // Looked up on the dialog, not the activity, because these views belong to the dialog's
        // own layout.
        version = (TextView) dialog.findViewById(R.id.version);

        version.setTextSize(15);
        version.setText(R.string.training_32);

        TextView info;

        info = (TextView) dialog.findViewById(R.id.info1);

        info.setTextSize(17);
        info.setText(R.string.training_33);

        TextView licence;

        licence = (TextView) dialog.findViewById(R.id.licence);

        licence.setTextSize(10);
        licence.setText(R.string.training_34);



        // Declared final so the anonymous listener below can capture it.
        final Button rate_us = (Button) dialog.findViewById(R.id.rate_us);
        rate_us.setTextSize(15);
        rate_us.setText(R.string.training_35);


        final Button close = (Button) dialog.findViewById(R.id.close);
        close.setTextSize(14);
        close.setText(R.string.training_36);



        // Attaching the listeners after show is still in time: clicks are delivered on this same
        // UI thread, so none can arrive before this method returns.
        dialog.show();


        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

        rate_us.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Dismissing first closes the dialog window while its activity still exists,
                // before finish below starts the teardown.
                dialog.dismiss();

                // Opens the app's store listing through ACTION_VIEW and then finishes this screen.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.at2.biathlonmanager2"));
                startActivity(browserIntent);
                finish();


            }
        });



    }

    /**
     * Restores the whole saved game from the "SAVE_INFO" preferences into the static objects and
     * which_activity. Loading happens only when key "var10" exists; without it nothing is changed
     * and the in-memory values stay as they were. Each field has its own key and default, so a
     * save that lacks a later key still loads, with that field at its default. Key names are the
     * storage format: renaming one here makes existing saves load that field as its default.
     */
    private  void LoadAllData() {
        // Getting saved data from local database
        Context context = getApplicationContext();
        SharedPreferences myPrefs = context.getSharedPreferences("SAVE_INFO", MODE_PRIVATE);

        // var10 (days_left) acts as the marker that a save exists at all; individual keys can
        // still be missing and then take their defaults.
        if (myPrefs.contains("var10")) {

            // Defaults describe a fresh player: stamina and accuracy 10, concentration and energy
            // 50 with maxima of 50, money 300 (var40) and current_race 1; most other fields
            // default to 0.
            MainActivity.currentPlayer.money_change = myPrefs.getInt("var1", 0);
            MainActivity.currentPlayer.stamina = myPrefs.getInt("var2", 10);
            MainActivity.currentPlayer.stamina_change = myPrefs.getInt("var3", 0);
            MainActivity.currentPlayer.accuracy = myPrefs.getInt("var4", 10);
            MainActivity.currentPlayer.accuracy_change = myPrefs.getInt("var5", 0);
            MainActivity.currentPlayer.concentration = myPrefs.getInt("var6", 50);
            MainActivity.currentPlayer.MAX_concentration = myPrefs.getInt("var7", 50);
            MainActivity.currentPlayer.concentration_change = myPrefs.getInt("var8", 0);
            MainActivity.currentPlayer.time_before_competition = myPrefs.getInt("var9", 0);
            MainActivity.currentPlayer.days_left = myPrefs.getInt("var10", 0);
            MainActivity.currentPlayer.rating_change = myPrefs.getInt("var11", 0);
            MainActivity.currentPlayer.energy = myPrefs.getInt("var12", 50);
            MainActivity.currentPlayer.MAX_energy= myPrefs.getInt("var13", 50);
            MainActivity.currentPlayer.energy_change = myPrefs.getInt("var14", 0);
            MainActivity.currentPlayer.rating = myPrefs.getInt("var15", 0);
            MainActivity.currentPlayer.difficulty=myPrefs.getInt("var16", 0);
            MainActivity.currentPlayer.new_level=myPrefs.getInt("var17", 0);
            MainActivity.currentPlayer.max_difficulty=myPrefs.getInt("var18", 0);
            MainActivity.currentPlayer.current_race=myPrefs.getInt("var19", 1);
            MainActivity.currentPlayer.MAX_race=myPrefs.getInt("var20", 0);
            // Per-race arrays are stored one key per slot, six slots 0..5 in consecutive keys,
            // e.g. place_race[3] is var24 and distance1[3] is var31.
            MainActivity.currentPlayer.place_race[0]=myPrefs.getInt("var21", 0);
            MainActivity.currentPlayer.place_race[1]=myPrefs.getInt("var22", 0);
            MainActivity.currentPlayer.place_race[2]=myPrefs.getInt("var23", 0);
            MainActivity.currentPlayer.place_race[3]=myPrefs.getInt("var24", 0);
            MainActivity.currentPlayer.place_race[4]=myPrefs.getInt("var25", 0);
            MainActivity.currentPlayer.place_race[5]=myPrefs.getInt("var26", 0);
            MainActivity.currentPlayer.score=myPrefs.getInt("var27", 0);
            MainActivity.currentRace.distance1[0]=myPrefs.getInt("var28", 0);
            MainActivity.currentRace.distance1[1]=myPrefs.getInt("var29", 0);
            MainActivity.currentRace.distance1[2]=myPrefs.getInt("var30", 0);
            MainActivity.currentRace.distance1[3]=myPrefs.getInt("var31", 0);
            MainActivity.currentRace.distance1[4]=myPrefs.getInt("var32", 0);
            MainActivity.currentRace.distance1[5]=myPrefs.getInt("var33", 0);
            MainActivity.currentRace.number_of_loops1[0]=myPrefs.getInt("var34", 0);
            MainActivity.currentRace.number_of_loops1[1]=myPrefs.getInt("var35", 0);
            MainActivity.currentRace.number_of_loops1[2]=myPrefs.getInt("var36", 0);
            MainActivity.currentRace.number_of_loops1[3]=myPrefs.getInt("var37", 0);
            MainActivity.currentRace.number_of_loops1[4]=myPrefs.getInt("var38", 0);
            MainActivity.currentRace.number_of_loops1[5]=myPrefs.getInt("var39", 0);
            // Money sits between the loop and checkpoint arrays in key order; only the key string
            // links a value to its field, so line order does not matter.
            MainActivity.currentPlayer.money=myPrefs.getInt("var40", 300);
            MainActivity.currentRace.check_points1[0]=myPrefs.getInt("var41", 0);
            MainActivity.currentRace.check_points1[1]=myPrefs.getInt("var42", 0);
            MainActivity.currentRace.check_points1[2]=myPrefs.getInt("var43", 0);
            MainActivity.currentRace.check_points1[3]=myPrefs.getInt("var44", 0);
            MainActivity.currentRace.check_points1[4]=myPrefs.getInt("var45", 0);
            MainActivity.currentRace.check_points1[5]=myPrefs.getInt("var46", 0);
            MainActivity.currentRace.distance=myPrefs.getInt("var47", 0);
            MainActivity.currentRace.number_of_loops=myPrefs.getInt("var48", 0);
            // Strings default to empty, so a missing weather_string or race name comes back as
            // blank text rather than null.
            MainActivity.currentRace.weather_string=myPrefs.getString("var49", "");
            MainActivity.currentRace.weather=myPrefs.getInt("var50",  0);
            MainActivity.currentRace.name =myPrefs.getString("var51", "");
            MainActivity.currentRace.check_points=myPrefs.getInt("var52",0);
            MainActivity.currentRace.prize_money1=myPrefs.getInt("var53", 0);
            MainActivity.currentRace.prize_rating1=myPrefs.getInt("var54", 0);
            MainActivity.currentRace.prize_money2=myPrefs.getInt("var55", 0);
            MainActivity.currentRace.prize_rating2=myPrefs.getInt("var56", 0);
            MainActivity.currentRace.prize_money3=myPrefs.getInt("var57", 0);
            MainActivity.currentRace.prize_rating3=myPrefs.getInt("var58", 0);
            MainActivity.currentRace.prize_money_last3=myPrefs.getInt("var59", 0);
            MainActivity.currentRace.prize_rating_last3=myPrefs.getInt("var60", 0);
            MainActivity.currentRace.number_of_biathletes=myPrefs.getInt("var61", 0);
            MainActivity.currentRace.current_check_point=myPrefs.getInt("var62", 0);
            MainActivity.currentRace.current_distance=myPrefs.getInt("var63", 0);
            MainActivity.currentRace.current_hours=myPrefs.getInt("var64", 0);
            MainActivity.currentRace.current_minutes=myPrefs.getInt("var65", 0);
            MainActivity.currentRace.current_seconds=myPrefs.getInt("var66", 0);
            MainActivity.currentRace.current_shooting=myPrefs.getInt("var67", 0);
            MainActivity.currentRace.current_shooting1=myPrefs.getInt("var68", 0);
            MainActivity.currentRace.current_total_shooting=myPrefs.getInt("var69", 0);
            MainActivity.currentRace.shooting_results1=myPrefs.getInt("var70", 0);
            MainActivity.currentRace.shooting_results2=myPrefs.getInt("var71", 0);
            MainActivity.currentRace.shooting_results3=myPrefs.getInt("var72", 0);
            MainActivity.currentRace.shooting_results4=myPrefs.getInt("var73", 0);
            MainActivity.currentRace.shooting_results5=myPrefs.getInt("var74", 0);
            MainActivity.currentRace.shooting_results6=myPrefs.getInt("var75", 0);
            MainActivity.currentRace.shooting_results7=myPrefs.getInt("var76", 0);
            MainActivity.currentRace.shooting_results8=myPrefs.getInt("var77", 0);
            MainActivity.currentRace.shooting_round=myPrefs.getInt("var78", 0);
            MainActivity.currentRace.current_position=myPrefs.getInt("var79", 0);
            MainActivity.currentRace.position_change=myPrefs.getInt("var80", 0);
            MainActivity.currentRace.save_position=myPrefs.getInt("var81", 0);
            MainActivity.currentRace.current_number_of_loops=myPrefs.getInt("var82", 0);
            MainActivity.currentRace.extra_power=myPrefs.getInt("var83", 0);
            MainActivity.currentRace.distance_or_shooting=myPrefs.getInt("var84", 0);
            // These times are longs. SharedPreferences keeps each value's stored type, so reading
            // one of these keys with getInt would throw ClassCastException.
            MainActivity.currentRace.current_time=myPrefs.getLong("var85", 0);
            MainActivity.currentRace.best_time_first_place=myPrefs.getLong("var86", 0);
            MainActivity.currentRace.difference_minutes=myPrefs.getLong("var87", 0);
            MainActivity.currentRace.difference_seconds=myPrefs.getLong("var88", 0);
            MainActivity.currentRace.type_of_check=myPrefs.getString("var89", "");
            // Keys jump from var89 to var101 here; number_of_races has five slots, 0..4.
            MainActivity.currentRace.number_of_races[0]=myPrefs.getInt("var101", 0);
            MainActivity.currentRace.number_of_races[1]=myPrefs.getInt("var102", 0);
            MainActivity.currentRace.number_of_races[2]=myPrefs.getInt("var103", 0);
            MainActivity.currentRace.number_of_races[3]=myPrefs.getInt("var104", 0);
            MainActivity.currentRace.number_of_races[4]=myPrefs.getInt("var105", 0);
            // Fractions are saved as whole percentages and divided by 100 on load, e.g. a stored
            // 35 becomes 0.35; the 100. literal keeps the division in double.
            MainActivity.currentRace.extra_difficulty=((double)myPrefs.getInt("var106", 0))/100.;
            MainActivity.currentRace.extra_money_coef=((double)myPrefs.getInt("var107", 0))/100.;
            MainActivity.currentRace.complete_1=myPrefs.getInt("var108", 0);
            MainActivity.currentRace.complete_2=myPrefs.getInt("var109", 0);

            // Achievement slots 1..18 come from var110..var127, e.g. slot 10 is var119; slots
            // 19..21 are read further down from var301..var303.
            currentAchiev.achievements_info[1]=myPrefs.getInt("var110", 0);
            currentAchiev.achievements_info[2]=myPrefs.getInt("var111", 0);
            currentAchiev.achievements_info[3]=myPrefs.getInt("var112", 0);
            currentAchiev.achievements_info[4]=myPrefs.getInt("var113", 0);
            currentAchiev.achievements_info[5]=myPrefs.getInt("var114", 0);
            currentAchiev.achievements_info[6]=myPrefs.getInt("var115", 0);
            currentAchiev.achievements_info[7]=myPrefs.getInt("var116", 0);
            currentAchiev.achievements_info[8]=myPrefs.getInt("var117", 0);
            currentAchiev.achievements_info[9]=myPrefs.getInt("var118", 0);
            currentAchiev.achievements_info[10]=myPrefs.getInt("var119", 0);
            currentAchiev.achievements_info[11]=myPrefs.getInt("var120", 0);
            currentAchiev.achievements_info[12]=myPrefs.getInt("var121", 0);
            currentAchiev.achievements_info[13]=myPrefs.getInt("var122", 0);
            currentAchiev.achievements_info[14]=myPrefs.getInt("var123", 0);
            currentAchiev.achievements_info[15]=myPrefs.getInt("var124", 0);
            currentAchiev.achievements_info[16]=myPrefs.getInt("var125", 0);
            currentAchiev.achievements_info[17]=myPrefs.getInt("var126", 0);
            currentAchiev.achievements_info[18]=myPrefs.getInt("var127", 0);

            // The matching view flags follow directly after, slots 1..18 from var128..var145.
            currentAchiev.achievements_view[1]=myPrefs.getInt("var128", 0);
            currentAchiev.achievements_view[2]=myPrefs.getInt("var129", 0);
            currentAchiev.achievements_view[3]=myPrefs.getInt("var130", 0);
            currentAchiev.achievements_view[4]=myPrefs.getInt("var131", 0);
            currentAchiev.achievements_view[5]=myPrefs.getInt("var132", 0);
            currentAchiev.achievements_view[6]=myPrefs.getInt("var133", 0);
            currentAchiev.achievements_view[7]=myPrefs.getInt("var134", 0);
            currentAchiev.achievements_view[8]=myPrefs.getInt("var135", 0);
            currentAchiev.achievements_view[9]=myPrefs.getInt("var136", 0);
            currentAchiev.achievements_view[10]=myPrefs.getInt("var137", 0);
            currentAchiev.achievements_view[11]=myPrefs.getInt("var138", 0);
            currentAchiev.achievements_view[12]=myPrefs.getInt("var139", 0);
            currentAchiev.achievements_view[13]=myPrefs.getInt("var140", 0);
            currentAchiev.achievements_view[14]=myPrefs.getInt("var141", 0);
            currentAchiev.achievements_view[15]=myPrefs.getInt("var142", 0);
            currentAchiev.achievements_view[16]=myPrefs.getInt("var143", 0);
            currentAchiev.achievements_view[17]=myPrefs.getInt("var144", 0);
            currentAchiev.achievements_view[18]=myPrefs.getInt("var145", 0);

            // Quest info covers slots 1..30 from var146..var175 and quest view slots 1..30 from
            // var176..var205; slots 31..33 come later from suffixed keys.
            currentAchiev.quests_info[1]=myPrefs.getInt("var146", 0);
            currentAchiev.quests_info[2]=myPrefs.getInt("var147", 0);
            currentAchiev.quests_info[3]=myPrefs.getInt("var148", 0);
            currentAchiev.quests_info[4]=myPrefs.getInt("var149", 0);
            currentAchiev.quests_info[5]=myPrefs.getInt("var150", 0);
            currentAchiev.quests_info[6]=myPrefs.getInt("var151", 0);
            currentAchiev.quests_info[7]=myPrefs.getInt("var152", 0);
            currentAchiev.quests_info[8]=myPrefs.getInt("var153", 0);
            currentAchiev.quests_info[9]=myPrefs.getInt("var154", 0);
            currentAchiev.quests_info[10]=myPrefs.getInt("var155", 0);
            currentAchiev.quests_info[11]=myPrefs.getInt("var156", 0);
            currentAchiev.quests_info[12]=myPrefs.getInt("var157", 0);
            currentAchiev.quests_info[13]=myPrefs.getInt("var158", 0);
            currentAchiev.quests_info[14]=myPrefs.getInt("var159", 0);
            currentAchiev.quests_info[15]=myPrefs.getInt("var160", 0);
            currentAchiev.quests_info[16]=myPrefs.getInt("var161", 0);
            currentAchiev.quests_info[17]=myPrefs.getInt("var162", 0);
            currentAchiev.quests_info[18]=myPrefs.getInt("var163", 0);
            currentAchiev.quests_info[19]=myPrefs.getInt("var164", 0);
            currentAchiev.quests_info[20]=myPrefs.getInt("var165", 0);
            currentAchiev.quests_info[21]=myPrefs.getInt("var166", 0);
            currentAchiev.quests_info[22]=myPrefs.getInt("var167", 0);
            currentAchiev.quests_info[23]=myPrefs.getInt("var168", 0);
            currentAchiev.quests_info[24]=myPrefs.getInt("var169", 0);
            currentAchiev.quests_info[25]=myPrefs.getInt("var170", 0);
            currentAchiev.quests_info[26]=myPrefs.getInt("var171", 0);
            currentAchiev.quests_info[27]=myPrefs.getInt("var172", 0);
            currentAchiev.quests_info[28]=myPrefs.getInt("var173", 0);
            currentAchiev.quests_info[29]=myPrefs.getInt("var174", 0);
            currentAchiev.quests_info[30]=myPrefs.getInt("var175", 0);

            currentAchiev.quests_view[1]=myPrefs.getInt("var176", 0);
            currentAchiev.quests_view[2]=myPrefs.getInt("var177", 0);
            currentAchiev.quests_view[3]=myPrefs.getInt("var178", 0);
            currentAchiev.quests_view[4]=myPrefs.getInt("var179", 0);
            currentAchiev.quests_view[5]=myPrefs.getInt("var180", 0);
            currentAchiev.quests_view[6]=myPrefs.getInt("var181", 0);
            currentAchiev.quests_view[7]=myPrefs.getInt("var182", 0);
            currentAchiev.quests_view[8]=myPrefs.getInt("var183", 0);
            currentAchiev.quests_view[9]=myPrefs.getInt("var184", 0);
            currentAchiev.quests_view[10]=myPrefs.getInt("var185", 0);
            currentAchiev.quests_view[11]=myPrefs.getInt("var186", 0);
            currentAchiev.quests_view[12]=myPrefs.getInt("var187", 0);
            currentAchiev.quests_view[13]=myPrefs.getInt("var188", 0);
            currentAchiev.quests_view[14]=myPrefs.getInt("var189", 0);
            currentAchiev.quests_view[15]=myPrefs.getInt("var190", 0);
            currentAchiev.quests_view[16]=myPrefs.getInt("var191", 0);
            currentAchiev.quests_view[17]=myPrefs.getInt("var192", 0);
            currentAchiev.quests_view[18]=myPrefs.getInt("var193", 0);
            currentAchiev.quests_view[19]=myPrefs.getInt("var194", 0);
            currentAchiev.quests_view[20]=myPrefs.getInt("var195", 0);
            currentAchiev.quests_view[21]=myPrefs.getInt("var196", 0);
            currentAchiev.quests_view[22]=myPrefs.getInt("var197", 0);
            currentAchiev.quests_view[23]=myPrefs.getInt("var198", 0);
            currentAchiev.quests_view[24]=myPrefs.getInt("var199", 0);
            currentAchiev.quests_view[25]=myPrefs.getInt("var200", 0);
            currentAchiev.quests_view[26]=myPrefs.getInt("var201", 0);
            currentAchiev.quests_view[27]=myPrefs.getInt("var202", 0);
            currentAchiev.quests_view[28]=myPrefs.getInt("var203", 0);
            currentAchiev.quests_view[29]=myPrefs.getInt("var204", 0);
            currentAchiev.quests_view[30]=myPrefs.getInt("var205", 0);

            // Career counters and tutorial flags are plain ints with 0 defaults, so a save lacking
            // one of them reads as "not yet seen" or zero.
            currentAchiev.number_of_races=myPrefs.getInt("var206", 0);
            currentAchiev.finish_loc_tournament=myPrefs.getInt("var207", 0);
            currentAchiev.number_of_targets=myPrefs.getInt("var208", 0);
            currentAchiev.number_of_targets_stand=myPrefs.getInt("var209", 0);
            currentAchiev.win_race=myPrefs.getInt("var210", 0);
            currentAchiev.total_distance=myPrefs.getInt("var211", 0);
            currentAchiev.spend_on_relax=myPrefs.getInt("var212", 0);
            currentAchiev.earn_other_act=myPrefs.getInt("var213", 0);
            currentAchiev.hit5targets1=myPrefs.getInt("var214", 0);
            currentAchiev.hit5targets2=myPrefs.getInt("var215", 0);
            currentAchiev.is_training=myPrefs.getInt("var216", 0);
            currentAchiev.is_working=myPrefs.getInt("var217", 0);
            currentAchiev.is_relax=myPrefs.getInt("var218", 0);
            currentAchiev.is_first_tournament=myPrefs.getInt("var219", 0);
            currentAchiev.intro_1=myPrefs.getInt("var220", 0);
            currentAchiev.intro_2=myPrefs.getInt("var221", 0);
            currentAchiev.intro_3=myPrefs.getInt("var222", 0);
            currentAchiev.intro_4=myPrefs.getInt("var223", 0);
            currentAchiev.intro_5=myPrefs.getInt("var224", 0);
            currentAchiev.intro_6=myPrefs.getInt("var225", 0);
            currentAchiev.intro_7=myPrefs.getInt("var226", 0);
            currentAchiev.intro_8=myPrefs.getInt("var227", 0);
            currentAchiev.intro_9=myPrefs.getInt("var228", 0);
            currentAchiev.intro_10=myPrefs.getInt("var229", 0);
            currentAchiev.intro_11=myPrefs.getInt("var230", 0);
            currentAchiev.intro_1_1=myPrefs.getInt("var231", 0);

            // Best times for each distance and shooting combination are longs; the ints from
            // var255..var263 below hold the quest values for the same nine combinations.
            currentAchiev.km9s2=myPrefs.getLong("var232", 0);
            currentAchiev.km15s2=myPrefs.getLong("var233", 0);
            currentAchiev.km15s4=myPrefs.getLong("var234", 0);
            currentAchiev.km25s4=myPrefs.getLong("var235", 0);
            currentAchiev.km20s4=myPrefs.getLong("var236", 0);
            currentAchiev.km36s8=myPrefs.getLong("var237", 0);
            currentAchiev.km14s6=myPrefs.getLong("var238", 0);
            currentAchiev.km21s6=myPrefs.getLong("var239", 0);
            currentAchiev.km18s8=myPrefs.getLong("var240", 0);

            // Podium counters for tournaments 1..5 use var241..var254; the tournament 6 counters
            // come later from var252_1..var254_1.
            currentAchiev.podium_1_2=myPrefs.getInt("var241", 0);
            currentAchiev.podium_1_3=myPrefs.getInt("var242", 0);
            currentAchiev.podium_2_1=myPrefs.getInt("var243", 0);
            currentAchiev.podium_2_2=myPrefs.getInt("var244", 0);
            currentAchiev.podium_2_3=myPrefs.getInt("var245", 0);
            currentAchiev.podium_3_1=myPrefs.getInt("var246", 0);
            currentAchiev.podium_3_2=myPrefs.getInt("var247", 0);
            currentAchiev.podium_3_3=myPrefs.getInt("var248", 0);
            currentAchiev.podium_4_1=myPrefs.getInt("var249", 0);
            currentAchiev.podium_4_2=myPrefs.getInt("var250", 0);
            currentAchiev.podium_4_3=myPrefs.getInt("var251", 0);
            currentAchiev.podium_5_1=myPrefs.getInt("var252", 0);
            currentAchiev.podium_5_2=myPrefs.getInt("var253", 0);
            currentAchiev.podium_5_3=myPrefs.getInt("var254", 0);

            currentAchiev.quest_km9s2=myPrefs.getInt("var255", 0);
            currentAchiev.quest_km15s2=myPrefs.getInt("var256", 0);
            currentAchiev.quest_km15s4=myPrefs.getInt("var257", 0);
            currentAchiev.quest_km25s4=myPrefs.getInt("var258", 0);
            currentAchiev.quest_km20s4=myPrefs.getInt("var259", 0);
            currentAchiev.quest_km36s8=myPrefs.getInt("var260", 0);
            currentAchiev.quest_km14s6=myPrefs.getInt("var261", 0);
            currentAchiev.quest_km21s6=myPrefs.getInt("var262", 0);
            currentAchiev.quest_km18s8=myPrefs.getInt("var263", 0);

            currentAchiev.is_finished_view=myPrefs.getInt("var264", 0);

            // The only key here not named in the varN pattern; the continue handler dispatches on
            // this value.
            which_activity = myPrefs.getString("which_activity", "");


            // Saved place names replace the localized legend names someExtraStrings put into
            // place_info[1..10]; a missing key leaves an empty string there, not the resource
            // text.
            currentAchiev.place_info[1]=myPrefs.getString("var265", "");
            currentAchiev.place_info[2]=myPrefs.getString("var266", "");
            currentAchiev.place_info[3]=myPrefs.getString("var267", "");
            currentAchiev.place_info[4]=myPrefs.getString("var268", "");
            currentAchiev.place_info[5]=myPrefs.getString("var269", "");
            currentAchiev.place_info[6]=myPrefs.getString("var270", "");
            currentAchiev.place_info[7]=myPrefs.getString("var271", "");
            currentAchiev.place_info[8]=myPrefs.getString("var272", "");
            currentAchiev.place_info[9]=myPrefs.getString("var273", "");
            currentAchiev.place_info[10]=myPrefs.getString("var274", "");

            currentAchiev.score_info[1]=myPrefs.getInt("var275", 0);
            currentAchiev.score_info[2]=myPrefs.getInt("var276", 0);
            currentAchiev.score_info[3]=myPrefs.getInt("var277", 0);
            currentAchiev.score_info[4]=myPrefs.getInt("var278", 0);
            currentAchiev.score_info[5]=myPrefs.getInt("var279", 0);
            currentAchiev.score_info[6]=myPrefs.getInt("var280", 0);
            currentAchiev.score_info[7]=myPrefs.getInt("var281", 0);
            currentAchiev.score_info[8]=myPrefs.getInt("var282", 0);
            currentAchiev.score_info[9]=myPrefs.getInt("var283", 0);
            currentAchiev.score_info[10]=myPrefs.getInt("var284", 0);
            currentAchiev.hall_of_fame_back=myPrefs.getInt("var285", 0);
            currentAchiev.intro_12=myPrefs.getInt("var286", 0);

            // Staff levels default to 1, not 0; equipment levels and the shooting and leg
            // challenge levels further down do the same.
            MainActivity.currentPlayer.physio_level = myPrefs.getInt("var287", 1);
            MainActivity.currentPlayer.skiing_coach_level = myPrefs.getInt("var288", 1);
            MainActivity.currentPlayer.shooting_coach_level = myPrefs.getInt("var289", 1);

            MainActivity.currentPlayer.injury = myPrefs.getInt("var290", 0);


            MainActivity.currentPlayer.extra_improve=myPrefs.getInt("var291", 0);
            // Chances use the same percentage encoding as the race coefficients: a stored 12 loads
            // as 0.12.
            MainActivity.currentPlayer.injury_chance=((double) myPrefs.getInt("var292", 0))/100.;
            MainActivity.currentPlayer.your_injury_chance=((double) myPrefs.getInt("var293", 0))/100.;
            MainActivity.currentPlayer.improve_chance=((double) myPrefs.getInt("var294", 0))/100.;
            MainActivity.currentPlayer.days_injury=myPrefs.getInt("var295", 0);
            MainActivity.currentPlayer.disqualified=myPrefs.getInt("var296", 0);
            // license_check is read again here, so a load overrides any value set in memory since
            // CheckForSavedData ran.
            MainActivity.currentPlayer.license_check=myPrefs.getInt("var297", 0);


            MainActivity.currentPlayer.equip_skiing_level = myPrefs.getInt("var298", 1);
            MainActivity.currentPlayer.equip_shooting_level = myPrefs.getInt("var299", 1);

            currentAchiev.intro_13=myPrefs.getInt("var300", 0);

            // achievements_info[19] defaults to 1, while every other achievement slot defaults to
            // 0.
            currentAchiev.achievements_info[19]=myPrefs.getInt("var301", 1);
            currentAchiev.achievements_info[20]=myPrefs.getInt("var302", 0);
            currentAchiev.achievements_info[21]=myPrefs.getInt("var303", 0);

            currentAchiev.achievements_view[19]=myPrefs.getInt("var304", 0);
            currentAchiev.achievements_view[20]=myPrefs.getInt("var305", 0);
            currentAchiev.achievements_view[21]=myPrefs.getInt("var306", 0);

            currentAchiev.number_injuries=myPrefs.getInt("var307", 0);


            MainActivity.currentPlayer.best_score =myPrefs.getInt("var309", 0);
            MainActivity.currentPlayer.current_tournament =myPrefs.getInt("var320", 0);

            MainActivity.currentRace.complete_3=myPrefs.getInt("var321", 0);
            MainActivity.currentRace.complete_4=myPrefs.getInt("var322", 0);

            MainActivity.currentPlayer.decrease_stamina = myPrefs.getInt("var323", 0);
            MainActivity.currentPlayer.decrease_accuracy = myPrefs.getInt("var324", 0);
            MainActivity.currentPlayer.decrease_MAX_energy = myPrefs.getInt("var325", 0);
            MainActivity.currentPlayer.decrease_MAX_concentration = myPrefs.getInt("var326", 0);
            // decrease_info defaults to a single space rather than an empty string.
            MainActivity.currentPlayer.decrease_info = myPrefs.getString("var327", " ");


            MainActivity.currentPlayer.popularity = myPrefs.getInt("var328", 0);


            // Sponsor status slots 1..17 use var330..var346, and slots 18..23 use
            // var346_1..var346_6, keys formed by suffixing the last base key.
            MainActivity.currentRace.sponsor_status[1] = myPrefs.getInt("var330", 0);
            MainActivity.currentRace.sponsor_status[2] = myPrefs.getInt("var331", 0);
            MainActivity.currentRace.sponsor_status[3] = myPrefs.getInt("var332", 0);
            MainActivity.currentRace.sponsor_status[4] = myPrefs.getInt("var333", 0);
            MainActivity.currentRace.sponsor_status[5] = myPrefs.getInt("var334", 0);
            MainActivity.currentRace.sponsor_status[6] = myPrefs.getInt("var335", 0);
            MainActivity.currentRace.sponsor_status[7] = myPrefs.getInt("var336", 0);
            MainActivity.currentRace.sponsor_status[8] = myPrefs.getInt("var337", 0);
            MainActivity.currentRace.sponsor_status[9] = myPrefs.getInt("var338", 0);
            MainActivity.currentRace.sponsor_status[10] = myPrefs.getInt("var339", 0);
            MainActivity.currentRace.sponsor_status[11] = myPrefs.getInt("var340", 0);
            MainActivity.currentRace.sponsor_status[12] = myPrefs.getInt("var341", 0);
            MainActivity.currentRace.sponsor_status[13] = myPrefs.getInt("var342", 0);
            MainActivity.currentRace.sponsor_status[14] = myPrefs.getInt("var343", 0);
            MainActivity.currentRace.sponsor_status[15] = myPrefs.getInt("var344", 0);
            MainActivity.currentRace.sponsor_status[16] = myPrefs.getInt("var345", 0);
            MainActivity.currentRace.sponsor_status[17] = myPrefs.getInt("var346", 0);

            // Legendary status follows the same scheme: slots 1..16 from var350..var365, then
            // slots 17..23 from var365_1..var365_7.
            MainActivity.currentRace.legendary_status[1] = myPrefs.getInt("var350", 0);
            MainActivity.currentRace.legendary_status[2] = myPrefs.getInt("var351", 0);
            MainActivity.currentRace.legendary_status[3] = myPrefs.getInt("var352", 0);
            MainActivity.currentRace.legendary_status[4] = myPrefs.getInt("var353", 0);
            MainActivity.currentRace.legendary_status[5] = myPrefs.getInt("var354", 0);
            MainActivity.currentRace.legendary_status[6] = myPrefs.getInt("var355", 0);
            MainActivity.currentRace.legendary_status[7] = myPrefs.getInt("var356", 0);
            MainActivity.currentRace.legendary_status[8] = myPrefs.getInt("var357", 0);
            MainActivity.currentRace.legendary_status[9] = myPrefs.getInt("var358", 0);
            MainActivity.currentRace.legendary_status[10] = myPrefs.getInt("var359", 0);
            MainActivity.currentRace.legendary_status[11] = myPrefs.getInt("var360", 0);
            MainActivity.currentRace.legendary_status[12] = myPrefs.getInt("var361", 0);
            MainActivity.currentRace.legendary_status[13] = myPrefs.getInt("var362", 0);
            MainActivity.currentRace.legendary_status[14] = myPrefs.getInt("var363", 0);
            MainActivity.currentRace.legendary_status[15] = myPrefs.getInt("var364", 0);
            MainActivity.currentRace.legendary_status[16] = myPrefs.getInt("var365", 0);



            MainActivity.currentRace.legendary_status[17] = myPrefs.getInt("var365_1", 0);
            MainActivity.currentRace.legendary_status[18] = myPrefs.getInt("var365_2", 0);
            MainActivity.currentRace.legendary_status[19] = myPrefs.getInt("var365_3", 0);
            MainActivity.currentRace.legendary_status[20] = myPrefs.getInt("var365_4", 0);
            MainActivity.currentRace.legendary_status[21] = myPrefs.getInt("var365_5", 0);
            MainActivity.currentRace.legendary_status[22] = myPrefs.getInt("var365_6", 0);
            MainActivity.currentRace.legendary_status[23] = myPrefs.getInt("var365_7", 0);

            MainActivity.currentRace.sponsor_status[18] = myPrefs.getInt("var346_1", 0);
            MainActivity.currentRace.sponsor_status[19] = myPrefs.getInt("var346_2", 0);
            MainActivity.currentRace.sponsor_status[20] = myPrefs.getInt("var346_3", 0);
            MainActivity.currentRace.sponsor_status[21] = myPrefs.getInt("var346_4", 0);
            MainActivity.currentRace.sponsor_status[22] = myPrefs.getInt("var346_5", 0);
            MainActivity.currentRace.sponsor_status[23] = myPrefs.getInt("var346_6", 0);

            MainActivity.currentPlayer.rate_or_not =myPrefs.getInt("var370", 0);

            MainActivity.currentPlayer.number_of_careers =myPrefs.getInt("var371", 0);
            // Purchase and feature flags are booleans; a missing key means false.
            MainActivity.currentPlayer.premium =myPrefs.getBoolean("var372", false);
            MainActivity.currentPlayer.premium_equipment =myPrefs.getBoolean("var373", false);
            MainActivity.currentRace.ad1_watched = myPrefs.getBoolean("var375", false);


            MainActivity.currentPlayer.race_increase = myPrefs.getBoolean("var380", false);
            MainActivity.currentPlayer.tournament_increase = myPrefs.getBoolean("var381", false);
            MainActivity.currentPlayer.decrease_fire_rate = myPrefs.getBoolean("var382", false);
            MainActivity.currentPlayer.never_5_misses_stand = myPrefs.getBoolean("var383", false);
            MainActivity.currentPlayer.never_5_misses_prone = myPrefs.getBoolean("var384", false);
            MainActivity.currentPlayer.first_shoot_95_stand = myPrefs.getBoolean("var385", false);
            MainActivity.currentPlayer.first_shoot_95_prone = myPrefs.getBoolean("var386", false);

            // race_type1 has six slots 0..5, like the other per-race arrays.
            MainActivity.currentRace.race_type1[0] = myPrefs.getInt("var400", 0);
            MainActivity.currentRace.race_type1[1] = myPrefs.getInt("var401", 0);
            MainActivity.currentRace.race_type1[2] = myPrefs.getInt("var402", 0);
            MainActivity.currentRace.race_type1[3] = myPrefs.getInt("var403", 0);
            MainActivity.currentRace.race_type1[4] = myPrefs.getInt("var404", 0);
            MainActivity.currentRace.race_type1[5] = myPrefs.getInt("var405", 0);
            MainActivity.currentRace.race_status = myPrefs.getInt("var406", 0);

            // Stored as a long, like the other time values above.
            MainActivity.currentRace.last_delay_pursuit = myPrefs.getLong("var407", 0);




            // Quest slots 31..33 extend the 1..30 ranges with suffixed keys: var205_1..var205_3
            // for view and var175_1..var175_3 for info.
            currentAchiev.quests_view[31] = myPrefs.getInt("var205_1", 0);
            currentAchiev.quests_view[32] = myPrefs.getInt("var205_2", 0);
            currentAchiev.quests_view[33] = myPrefs.getInt("var205_3", 0);

            currentAchiev.quests_info[31] = myPrefs.getInt("var175_1", 0);
            currentAchiev.quests_info[32] = myPrefs.getInt("var175_2", 0);
            currentAchiev.quests_info[33] = myPrefs.getInt("var175_3", 0);

            // The tournament 6 podium keys extend the var252..var254 keys used for tournament 5.
            currentAchiev.podium_6_1=myPrefs.getInt("var252_1", 0);
            currentAchiev.podium_6_2=myPrefs.getInt("var253_1", 0);
            currentAchiev.podium_6_3=myPrefs.getInt("var254_1", 0);


            MainActivity.currentPlayer.never_4_misses_stand = myPrefs.getBoolean("var420", false);
            MainActivity.currentPlayer.never_4_misses_prone = myPrefs.getBoolean("var421", false);

            currentAchiev.intro_15 = myPrefs.getInt("var422", 0);
            currentAchiev.intro_16 = myPrefs.getInt("var423", 0);

            MainActivity.currentPlayer.premium_pack2 =myPrefs.getBoolean("var425", false);

            MainActivity.currentPlayer.money_spent = myPrefs.getInt("var426", 0);
            MainActivity.currentPlayer.count_ads = myPrefs.getInt("var427", 0);
            MainActivity.currentPlayer.count_video = myPrefs.getInt("var428", 0);
            MainActivity.currentPlayer.popularity_spent = myPrefs.getInt("var429", 0);


            MainActivity.currentPlayer.tournament_repeated = myPrefs.getInt("var430", 0);
            MainActivity.currentPlayer.relative_races = myPrefs.getInt("var431", 0);
            MainActivity.currentPlayer.extra_difficulty = myPrefs.getInt("var435", 0);
            MainActivity.currentPlayer.max_extra_difficulty = myPrefs.getInt("var436", 0);
            MainActivity.currentPlayer.extra_difficulty_to_save = myPrefs.getInt("var437", 0);

            // Life arrays are 1-based: life_item and life_prop have slots 1..5 (var451.. and
            // var471..), and life_vih has slots 1..7 (var461..var467).
            MainActivity.currentPlayer.happiness = myPrefs.getInt("var450", 0);
            MainActivity.currentPlayer.life_item[1] = myPrefs.getInt("var451", 0);
            MainActivity.currentPlayer.life_item[2] = myPrefs.getInt("var452", 0);
            MainActivity.currentPlayer.life_item[3] = myPrefs.getInt("var453", 0);
            MainActivity.currentPlayer.life_item[4] = myPrefs.getInt("var454", 0);
            MainActivity.currentPlayer.life_item[5] = myPrefs.getInt("var455", 0);

            MainActivity.currentPlayer.life_vih[1] = myPrefs.getInt("var461", 0);
            MainActivity.currentPlayer.life_vih[2] = myPrefs.getInt("var462", 0);
            MainActivity.currentPlayer.life_vih[3] = myPrefs.getInt("var463", 0);
            MainActivity.currentPlayer.life_vih[4] = myPrefs.getInt("var464", 0);
            MainActivity.currentPlayer.life_vih[5] = myPrefs.getInt("var465", 0);
            MainActivity.currentPlayer.life_vih[6] = myPrefs.getInt("var466", 0);
            MainActivity.currentPlayer.life_vih[7] = myPrefs.getInt("var467", 0);
            MainActivity.currentPlayer.life_prop[1] = myPrefs.getInt("var471", 0);
            MainActivity.currentPlayer.life_prop[2] = myPrefs.getInt("var472", 0);
            MainActivity.currentPlayer.life_prop[3] = myPrefs.getInt("var473", 0);
            MainActivity.currentPlayer.life_prop[4] = myPrefs.getInt("var474", 0);
            MainActivity.currentPlayer.life_prop[5] = myPrefs.getInt("var475", 0);

            // Challenge levels start at 1 when unset, while their repeat counters start at 0.
            MainActivity.currentRace.current_shooting_level = myPrefs.getInt("var480", 1);
            MainActivity.currentRace.current_leg_level = myPrefs.getInt("var481", 1);

            MainActivity.currentRace.shooting_repeats = myPrefs.getInt("var482", 0);
            MainActivity.currentRace.leg_repeats = myPrefs.getInt("var483", 0);

            // Challenge view flags are booleans, unlike the int view flags used for achievements
            // and quests.
            currentAchiev.is_challenge1_view = myPrefs.getBoolean("var490", false);
            currentAchiev.is_challenge2_view = myPrefs.getBoolean("var491", false);

            MainActivity.currentPlayer.popularity_spent_sponsor = myPrefs.getInt("var492", 0);
            MainActivity.currentPlayer.popularity_spent_legendary = myPrefs.getInt("var493", 0);

            // Wax and drink ownership are boolean flags on the player, while their remaining uses
            // are ints on the race object.
            MainActivity.currentPlayer.normal_wax = myPrefs.getBoolean("var500", false);
            MainActivity.currentPlayer.special_wax = myPrefs.getBoolean("var501", false);
            MainActivity.currentPlayer.normal_drink = myPrefs.getBoolean("var502", false);
            MainActivity.currentPlayer.special_drink = myPrefs.getBoolean("var503", false);
            MainActivity.currentRace.wax_uses = myPrefs.getInt("var504", 0);
            MainActivity.currentRace.drink_uses = myPrefs.getInt("var505", 0);




        }
    }


    /**
     * Opens a Flurry session, paired with onEndSession in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        FlurryAgent.onStartSession(this);

    }

    /**
     * Reloads saved data each time the screen comes forward. After onCreate this runs after
     * someExtraStrings, so saved place_info strings take precedence over the resource ones.
     */
    @Override
    public void onResume() {
        super.onResume();


        LoadAllData();


    }

    /**
     * Finishes the activity on every pause, so leaving this screen for any other (including the
     * social and store links) destroys it. Coming back therefore always means a new instance and a
     * new onCreate.
     */
    @Override
    public void onPause() {
        super.onPause();

        finish();
    }

    /**
     * Closes the Flurry session opened in onStart.
     */
    @Override
    public void onStop() {
        super.onStop();

        FlurryAgent.onEndSession(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored on the main screen
    }



}
