/*
 * Runs the screen where a player spends days before the next race on paid side jobs, trades
 * popularity for a one-off earnings boost, or watches a video ad for a cash reward. All game state
 * lives in the static MainActivity.currentPlayer, currentRace and currentAchiev objects, and every
 * action changes it in the same order. It sets the *_change fields, calls
 * MainActivity.showingParam.applyParameterChanges, redraws through runEverything, and then writes
 * the whole game snapshot to SharedPreferences with SaveData. Ads come from two sources: a Google
 * Mobile Ads rewarded video whose callbacks this activity receives itself, and an AdColony
 * interstitial delivered to the listener built in onCreate. The ad_watched flag decides whether
 * onPause closes the screen.
 */
package com.at2.biathlonmanager2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Implements RewardedVideoAdListener so that the rewarded-video callbacks registered in onCreate
 * arrive on this activity, where they toggle the watch row and credit the reward.
 */
public class Other_activitiesActivity extends Activity implements RewardedVideoAdListener {

    /**
     * Header text view, bound in createUiPlayerChange and written in transferDataPlayerInfo with
     * either the restart message or the normal heading.
     */
    TextView textView3;

    /**
     * Stat views bound in createUiPlayerInfo and filled from currentPlayer in
     * transferDataPlayerInfo on every refresh.
     */
    TextView timeData, ratingData, moneyData, staminaData, accuracyData, energyData, concentrationData, popularity;

    ImageView flag_image;

    Button back;

    /**
     * One button per side job. createUiTextViews paints each one green when its day and difficulty
     * requirements are met and red when they are not, and the click handlers repeat those same
     * checks before changing anything.
     */
    Button activities1, activities2, activities3, activities4, activities5, activities1_1, activities2_1;
    /**
     * Label views for each side job; they are bound for every row but never written here, so their
     * text comes from the layout.
     */
    TextView  activities1_string, activities2_string, activities3_string, activities4_string, activities5_string, activities1_1_string, activities2_1_string;
    /**
     * Row containers whose visibility decides whether a job is offered at all, separately from the
     * green or red tint of its button.
     */
    LinearLayout activities1_layout, activities2_layout, activities3_layout, activities4_layout, activities5_layout, activities1_1_layout, activities2_1_layout;

    /**
     * Buttons that spend 50 or 100 popularity to set race_increase or tournament_increase. Once a
     * flag is set, its button is replaced by image1 or image2.
     */
    Button increase_prize1, increase_prize2;
    TextView increase_prize1_string, increase_prize2_string;
    LinearLayout increase_prize1_layout, increase_prize2_layout;


    /**
     * activities_watch starts an ad, and add_gold leaves for BuyActivity.
     */
    Button activities_watch, add_gold;
    /**
     * The two watch-row labels get the watch text and the "+$275" amount whenever an ad becomes
     * available.
     */
    TextView activities_watch_string, activities_watch_string1;
    LinearLayout activities_watch_layout;
    /**
     * True only while an ad is being shown. onPause finishes the activity when it is false, so
     * every non-ad action resets it and the watch click sets it before the ad takes the screen.
     */
    Boolean ad_watched;
    /**
     * Separator line that is made visible together with the watch row and the first popularity
     * upgrade.
     */
    View or_line1;

    /**
     * Marker images shown in place of the upgrade buttons once race_increase or
     * tournament_increase is already owned.
     */
    ImageView image1, image2;

    /**
     * Interstitial handed over by onRequestFilled; the watch click shows it in its AdColony
     * branch.
     */
    private AdColonyInterstitial ad1;
    /**
     * Rewarded-video instance from MobileAds. It is created in onCreate, and pause, resume and
     * destroy are forwarded to it from the matching lifecycle methods.
     */
    private RewardedVideoAd mAd;

    /**
     * Application id passed to MobileAds.initialize in onCreate.
     */
    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";
    /**
     * Ad unit id passed to mAd.loadAd in loadRewardedVideoAd.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Shows the tournament name and race progress; it is written in transferDataPlayerInfo.
     */
    TextView competition_info;

    /**
     * Texts for the introduction quest dialog, loaded from string resources in introductionQuest
     * just before the dialog is built.
     */
    String what_happened_text, achieve_or_quest_text, reward_text, info_text;
    /**
     * Keeps the last introduction dialog so onDestroy can dismiss it if it is still on screen when
     * the activity goes away.
     */
    Dialog introDialog;

    /**
     * AdColony callback object. It must be assigned before the first runEverything call, because
     * createUiTextViews passes it to AdColony.requestInterstitial.
     */
    private AdColonyInterstitialListener listener;

    /**
     * Sets up the window, analytics and both ad sources, builds the views through runEverything,
     * then attaches one click handler per action. The listener field is filled before
     * runEverything and the handlers are attached after it, because both depend on fields that the
     * earlier step assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fullscreen is requested before setContentView so the layout is measured without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_other_activities);

        // Keeps the display awake while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Flurry logging is silenced and the agent initialised before any logEvent call made by
        // the handlers below.
        FlurryAgent.setLogEnabled(false);
        FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");

        // The rewarded-video listener is attached before the first load so the loaded or failed
        // callback cannot be missed.
        MobileAds.initialize(this, APP_ID);
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);

        // Starts the first rewarded-video request; onRewardedVideoAdLoaded later reveals the watch
        // row if the eligibility checks still hold.
        loadRewardedVideoAd();

        // Sets license_check to 1 on every entry to this screen; SaveData persists it as var297.
        MainActivity.currentPlayer.license_check = 1;

        // Both ad flags start false on each visit. admob_ad becomes true only when AdColony fills
        // a request, which later routes the watch click to the AdColony branch.
        MainActivity.currentPlayer.admob_ad = false;
        ad_watched = false;

        // The listener reveals the watch row when AdColony fills a request, and clears ad_watched
        // on open, click or leaving the app, so the next onPause will finish the screen.
        listener  = new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial ad1i) {
                // Store and use this ad1 object.
                ad1 = ad1i;
                // Uses the same eligibility check as loadRewardedVideoAd and
                // onRewardedVideoAdLoaded: difficulty above 1, current_race equal to 1, and no ad
                // watched yet for this race.
                if ((MainActivity.currentPlayer.difficulty > 1) && (MainActivity.currentPlayer.current_race == 1) && !MainActivity.currentRace.ad1_watched) {
                    activities_watch.setVisibility(Button.VISIBLE);
                    activities_watch_layout.setVisibility(LinearLayout.VISIBLE);
                    activities_watch_string.setText(getText(R.string.text_other_activities_watch_string));
                    // The label amount matches the money_change of 275 that both reward paths
                    // credit.
                    activities_watch_string1.setText("+$275");
                    or_line1.setVisibility(View.VISIBLE);
                    // Marking admob_ad here makes the watch click skip the rewarded video and show
                    // this interstitial, even if a rewarded video has also loaded.
                    MainActivity.currentPlayer.admob_ad = true;
                }
            }

            @Override
            public void onOpened(AdColonyInterstitial ad1i) {
                // Opening the interstitial clears the flag, so a pause that follows while it is
                // shown will finish this activity.
                ad_watched = false;
            }

            @Override
            public void onLeftApplication(AdColonyInterstitial ad1i) {
                ad_watched = false;
            }

            @Override
            public void onClicked(AdColonyInterstitial ad1i) {
                ad_watched = false;
            }
        };

        // Binds and paints every view. It must run before the setOnClickListener calls below,
        // because those calls use the button fields that runEverything assigns.
        runEverything();

        // Goes to the purchase screen and finishes this one. ad_watched is cleared first so the
        // onPause that follows does not depend on an earlier ad state.
        add_gold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad_watched = false;
                Context context_ads = getApplicationContext();
                Intent intent = new Intent(context_ads, BuyActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // One-day job worth 10 money. Example: with time_before_competition 3 it becomes 2,
        // days_left grows by 1, and earn_other_act grows by 10. The same check as the green tint
        // in createUiTextViews guards it, so a red button does nothing.
        activities1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((MainActivity.currentPlayer.time_before_competition >= 1) && (MainActivity.currentPlayer.current_race == 1)) {
                    ad_watched = false;
                    // Every change field is assigned, not only money, so the values handed to
                    // applyParameterChanges come from this action alone and not from an earlier
                    // one.
                    MainActivity.currentPlayer.money_change = 10;
                    MainActivity.currentPlayer.energy_change = 0;
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.concentration_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;
                    MainActivity.showingParam.applyParameterChanges();

                    // A day is taken from the countdown and added to days_left, so the two move in
                    // step.
                    MainActivity.currentPlayer.time_before_competition = MainActivity.currentPlayer.time_before_competition - 1;
                    MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + 1;

                    // earn_other_act accumulates money_change, which has just been set to this
                    // job's pay.
                    MainActivity.currentAchiev.earn_other_act = MainActivity.currentAchiev.earn_other_act + MainActivity.currentPlayer.money_change;
                    // Setting is_working to 1 is one of the three conditions that make
                    // runEverything open the introduction quest dialog. Only the two basic jobs
                    // set it.
                    if (MainActivity.currentAchiev.is_working == 0) {MainActivity.currentAchiev.is_working = 1;}

                    // Redraws from the updated static state and then persists the snapshot, so the
                    // screen and the save both reflect the same change.
                    runEverything();
                    SaveData();
                }
            }
        });


        // Five-day variant of the basic job, paying 55: 11 per day against 10 per day for the
        // one-day job. It needs at least 5 days left; with 4 days the button is red and the click
        // is ignored.
        activities1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((MainActivity.currentPlayer.time_before_competition >= 5) && (MainActivity.currentPlayer.current_race == 1)) {
                    ad_watched = false;
                    MainActivity.currentPlayer.money_change = 55;
                    MainActivity.currentPlayer.energy_change = 0;
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.concentration_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;
                    MainActivity.showingParam.applyParameterChanges();

                    MainActivity.currentPlayer.time_before_competition = MainActivity.currentPlayer.time_before_competition - 5;
                    MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + 5;

                    MainActivity.currentAchiev.earn_other_act = MainActivity.currentAchiev.earn_other_act + MainActivity.currentPlayer.money_change;
                    if (MainActivity.currentAchiev.is_working == 0) {MainActivity.currentAchiev.is_working = 1;}

                    runEverything();
                    SaveData();
                }
            }
        });


        // Unlocked above difficulty 1. It costs 3 days for 65 money, about 21.7 per day, and
        // unlike the basic jobs it does not touch is_working.
        activities2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((MainActivity.currentPlayer.time_before_competition >= 3) && (MainActivity.currentPlayer.difficulty > 1) && (MainActivity.currentPlayer.current_race == 1)) {
                    ad_watched = false;
                    MainActivity.currentPlayer.money_change = 65;
                    MainActivity.currentPlayer.energy_change = 0;
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.concentration_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;
                    MainActivity.showingParam.applyParameterChanges();

                    MainActivity.currentPlayer.time_before_competition = MainActivity.currentPlayer.time_before_competition - 3;
                    MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + 3;

                    MainActivity.currentAchiev.earn_other_act = MainActivity.currentAchiev.earn_other_act + MainActivity.currentPlayer.money_change;

                    runEverything();
                    SaveData();
                }
            }
        });

        // Trades 5 days for one popularity point. It changes no money, so applyParameterChanges is
        // not called and earn_other_act is untouched. createUiTextViews sets this row's layout to
        // GONE in both of its branches.
        activities2_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((MainActivity.currentPlayer.time_before_competition >= 5) && (MainActivity.currentPlayer.difficulty > 1) && (MainActivity.currentPlayer.current_race == 1)) {
                    ad_watched = false;
                    MainActivity.currentPlayer.popularity = MainActivity.currentPlayer.popularity + 1;
                    MainActivity.currentPlayer.time_before_competition = MainActivity.currentPlayer.time_before_competition - 5;
                    MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + 5;

                    runEverything();
                    SaveData();
                }
            }
        });

        // Unlocked above difficulty 2. It pays 100 for 4 days, which is 25 per day.
        activities3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((MainActivity.currentPlayer.time_before_competition >= 4) && (MainActivity.currentPlayer.difficulty > 2) && (MainActivity.currentPlayer.current_race == 1)) {
                    ad_watched = false;
                    MainActivity.currentPlayer.money_change = 100;
                    MainActivity.currentPlayer.energy_change = 0;
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.concentration_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;
                    MainActivity.showingParam.applyParameterChanges();

                    MainActivity.currentPlayer.time_before_competition = MainActivity.currentPlayer.time_before_competition - 4;
                    MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + 4;

                    MainActivity.currentAchiev.earn_other_act = MainActivity.currentAchiev.earn_other_act + MainActivity.currentPlayer.money_change;

                    runEverything();
                    SaveData();
                }
            }
        });

        // Unlocked above difficulty 3. It pays 60 for 2 days, which is 30 per day.
        activities4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((MainActivity.currentPlayer.time_before_competition >= 2) && (MainActivity.currentPlayer.difficulty > 3) && (MainActivity.currentPlayer.current_race == 1)) {
                    ad_watched = false;
                    MainActivity.currentPlayer.money_change = 60;
                    MainActivity.currentPlayer.energy_change = 0;
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.concentration_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;
                    MainActivity.showingParam.applyParameterChanges();

                    MainActivity.currentPlayer.time_before_competition = MainActivity.currentPlayer.time_before_competition - 2;
                    MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + 2;

                    MainActivity.currentAchiev.earn_other_act = MainActivity.currentAchiev.earn_other_act + MainActivity.currentPlayer.money_change;

                    runEverything();
                    SaveData();
                }
            }
        });

        // Unlocked above difficulty 4. It pays 165 for 5 days, which is 33 per day and the highest
        // daily rate on this screen.
        activities5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((MainActivity.currentPlayer.time_before_competition >= 5) && (MainActivity.currentPlayer.difficulty > 4) && (MainActivity.currentPlayer.current_race == 1)) {
                    ad_watched = false;
                    MainActivity.currentPlayer.money_change = 165;
                    MainActivity.currentPlayer.energy_change = 0;
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.concentration_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;
                    MainActivity.showingParam.applyParameterChanges();

                    MainActivity.currentPlayer.time_before_competition = MainActivity.currentPlayer.time_before_competition - 5;
                    MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + 5;

                    MainActivity.currentAchiev.earn_other_act = MainActivity.currentAchiev.earn_other_act + MainActivity.currentPlayer.money_change;

                    runEverything();
                    SaveData();
                }
            }
        });

        // ad_watched is set and saved before the ad appears, because showing an ad pauses this
        // activity and onPause would otherwise finish it.
        activities_watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad_watched = true;
                SaveData();

                // The rewarded video is used only if it has loaded and AdColony has not filled a
                // request on this visit. In that path the money is credited later in onRewarded.
                // In the other path it is credited here as soon as show is called.
                if (mAd.isLoaded() && !MainActivity.currentPlayer.admob_ad) {
                    mAd.show();
                } else {
                    // The ad is marked as watched before the show call, so the next refresh
                    // neither re-requests an interstitial nor shows the row again.
                    MainActivity.currentRace.ad1_watched = true;
                    ad1.show();
                    FlurryAgent.logEvent("Watch during WORK");

                    MainActivity.currentPlayer.money_change = 275;
                    MainActivity.currentPlayer.energy_change = 0;
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.concentration_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;
                    // count_video counts ad rewards and is saved as var428. onRewarded increments
                    // it the same way for the other path.
                    MainActivity.currentPlayer.count_video = MainActivity.currentPlayer.count_video+1;

                    MainActivity.showingParam.applyParameterChanges();
                }

                // The row is hidden after either path so the same race cannot offer a second ad
                // from this screen.
                activities_watch_layout.setVisibility(LinearLayout.GONE);

                runEverything();
            }
        });

        // Costs 50 popularity and sets race_increase. Example: popularity 73 becomes 23 and
        // popularity_spent grows by 50. After this, createUiTextViews shows image1 instead of the
        // button.
        increase_prize1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((MainActivity.currentPlayer.popularity >= 50) && (MainActivity.currentPlayer.current_race == 1)) {
                    MainActivity.currentPlayer.popularity = MainActivity.currentPlayer.popularity - 50;
                    MainActivity.currentPlayer.popularity_spent = MainActivity.currentPlayer.popularity_spent + 50;

                    FlurryAgent.logEvent("+15% Race Earnings");
                    MainActivity.currentPlayer.race_increase = true;

                    runEverything();
                    SaveData();
                }
            }
        });

        // Same pattern at 100 popularity, setting tournament_increase. The button itself only
        // appears above difficulty 2, while the click checks only popularity and current_race.
        increase_prize2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((MainActivity.currentPlayer.popularity >= 100) && (MainActivity.currentPlayer.current_race == 1)) {
                    MainActivity.currentPlayer.popularity = MainActivity.currentPlayer.popularity - 100;
                    MainActivity.currentPlayer.popularity_spent = MainActivity.currentPlayer.popularity_spent + 100;

                    FlurryAgent.logEvent("+15% Tournament Earnings");
                    MainActivity.currentPlayer.tournament_increase = true;

                    runEverything();
                    SaveData();
                }
            }
        });

        // Saves and returns to TrainingActivity. Together with add_gold this is the only way out,
        // since the system back key is ignored.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad_watched = false;
                SaveData();
                Context context = getApplicationContext();
                Intent intent = new Intent(context, TrainingActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * A request is sent only when nothing is loaded yet and the player qualifies for the ad, so a
     * race whose ad was already watched never triggers a load. onCreate is the only caller here.
     */
    private void loadRewardedVideoAd() {
        if (!mAd.isLoaded())
        {
            if ((MainActivity.currentPlayer.difficulty > 1) && (MainActivity.currentPlayer.current_race == 1) && !MainActivity.currentRace.ad1_watched) {
                mAd.loadAd(AD_UNIT_ID, new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Empty body, so the system back key does nothing and the player must use the on-screen back
     * button.
     */
    @Override
    public void onBackPressed() {}

    /**
     * Leaving the app from the rewarded video closes this screen, whatever the state of
     * ad_watched.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {
        finish();
    }
    /**
     * Closing the video only clears the flag; whether money was credited depends solely on whether
     * onRewarded ran before.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        ad_watched = false;
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        ad_watched = false;
    }

    /**
     * Reveals the watch row under the same eligibility check as AdColony's onRequestFilled, but
     * leaves admob_ad alone, so the watch click will take the rewarded path.
     */
    @Override
    public void onRewardedVideoAdLoaded() {
        if ((MainActivity.currentPlayer.difficulty > 1) && (MainActivity.currentPlayer.current_race == 1) && !MainActivity.currentRace.ad1_watched) {
            activities_watch.setVisibility(Button.VISIBLE);
            activities_watch_layout.setVisibility(LinearLayout.VISIBLE);
            activities_watch_string.setText(getText(R.string.text_other_activities_watch_string));
            activities_watch_string1.setText("+$275");
            or_line1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    /**
     * Credits the same 275 as the AdColony branch and marks the ad as watched for this race.
     * SaveData is not called here, so the new money reaches storage with the next action that
     * saves.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        MainActivity.currentRace.ad1_watched = true;

        MainActivity.currentPlayer.money_change = 275;
        MainActivity.currentPlayer.energy_change = 0;
        MainActivity.currentPlayer.accuracy_change = 0;
        MainActivity.currentPlayer.stamina_change = 0;
        MainActivity.currentPlayer.concentration_change = 0;
        MainActivity.currentPlayer.rating_change = 0;
        MainActivity.currentPlayer.count_video = MainActivity.currentPlayer.count_video+1;

        // Applied before runEverything so the redraw shows the new money total.
        MainActivity.showingParam.applyParameterChanges();
        FlurryAgent.logEvent("Watch during WORK (admob)");

        runEverything();
    }

    /**
     * The flag is cleared once playback starts, so any later onPause finishes the activity.
     */
    @Override
    public void onRewardedVideoStarted() {
        ad_watched = false;
    }

    /**
     * Rebuilds the whole screen from static state after every change. Order matters:
     * createUiPlayerChange binds textView3 before transferDataPlayerInfo writes to it, and the
     * views bound in the first two steps are filled in the fourth.
     */
    public void runEverything(){
        createUiTextViews();

        createUiPlayerInfo();

        createUiPlayerChange();

        transferDataPlayerInfo();

        // The dialog opens when quest 1 has been viewed, quest 2 has not, and a basic job has been
        // done. Nothing in this class changes quests_view[2], so the check passes again on each
        // refresh while those values hold.
        if ((MainActivity.currentAchiev.quests_view[2] == 0) && (MainActivity.currentAchiev.is_working == 1) && (MainActivity.currentAchiev.quests_view[1] == 1)) {
            introductionQuest();
        }
    }

    /**
     * Shows the watch row only when a rewarded video is loaded and the usual eligibility check
     * holds; otherwise the row is hidden.
     */
    private void show_layout_ads() {
        //show ads
        if (mAd.isLoaded() && (MainActivity.currentPlayer.difficulty > 1) && (MainActivity.currentPlayer.current_race == 1) && !MainActivity.currentRace.ad1_watched) {
            activities_watch.setVisibility(Button.VISIBLE);
            activities_watch_layout.setVisibility(LinearLayout.VISIBLE);
            activities_watch_string.setText(getText(R.string.text_other_activities_watch_string));
            activities_watch_string1.setText("+$275");
            or_line1.setVisibility(View.VISIBLE);
        } else {
            activities_watch_layout.setVisibility(LinearLayout.GONE);
        }
    }

    /**
     * Binds the stat views, then chooses whether to show a country flag for the current
     * tournament.
     */
    private void createUiPlayerInfo(){
        timeData = (TextView) findViewById(R.id.time);
        ratingData = (TextView) findViewById(R.id.rating_value);
        moneyData = (TextView) findViewById(R.id.money_value);
        popularity = (TextView) findViewById(R.id.popularity);
        staminaData = (TextView) findViewById(R.id.stamina_value); //stamina
        accuracyData = (TextView) findViewById(R.id.accuracy_value); //accuracy
        concentrationData = (TextView) findViewById(R.id.mood_string);
        energyData = (TextView) findViewById(R.id.energy_string);

        add_gold = (Button) findViewById(R.id.add_gold);

        flag_image = (ImageView) findViewById(R.id.flag_image);

        // Tournaments with index 0 or 1 get no flag. For later ones, the drawable is looked up by
        // the name stored in currentRace.flag_string at that index.
        if (MainActivity.currentPlayer.current_tournament > 1) {
            int Drawable_image = this.getResources().getIdentifier(MainActivity.currentRace.flag_string[MainActivity.currentPlayer.current_tournament], "drawable", "com.at2.biathlonmanager2");
            flag_image.setBackgroundResource(Drawable_image);

            flag_image.setVisibility(ImageView.VISIBLE);
        } else {
            flag_image.setVisibility(ImageView.GONE);
        }
    }

    /**
     * Binds every action row and sets its look. Basic jobs are always visible and tinted green or
     * red. Higher jobs appear only once difficulty exceeds their tier, and otherwise keep their
     * layout's default visibility. The AdColony request is also made from here, so it repeats on
     * each refresh while the player qualifies.
     */
    private void createUiTextViews(){
        image1 = (ImageView) findViewById(R.id.image1);
        image2 = (ImageView) findViewById(R.id.image2);

        competition_info = (TextView) findViewById(R.id.competition_info);

        activities1 = (Button) findViewById(R.id.activities1);
        activities1_string = (TextView) findViewById(R.id.activities1_string);
        activities1_layout = (LinearLayout)  findViewById(R.id.activities1_layout);

        activities1_1 = (Button) findViewById(R.id.activities1_1);
        activities1_1_string = (TextView) findViewById(R.id.activities1_1_string);
        activities1_1_layout = (LinearLayout)  findViewById(R.id.activities1_1_layout);


        // The one-day job is always shown; the tint alone tells whether it can be afforded,
        // matching the click check of at least 1 day and current_race 1.
        if ((MainActivity.currentPlayer.time_before_competition >= 1) && (MainActivity.currentPlayer.current_race == 1)) {
            activities1.setBackgroundResource(R.drawable.green_variant);
            activities1.setVisibility(Button.VISIBLE);
            activities1_layout.setVisibility(LinearLayout.VISIBLE);
        } else {
            activities1.setBackgroundResource(R.drawable.red_variant);
            activities1.setVisibility(Button.VISIBLE);
            activities1_layout.setVisibility(LinearLayout.VISIBLE);
        }

        if ((MainActivity.currentPlayer.time_before_competition >= 5) && (MainActivity.currentPlayer.current_race == 1)) {
            activities1_1.setBackgroundResource(R.drawable.green_variant);
            activities1_1.setVisibility(Button.VISIBLE);
            activities1_1_layout.setVisibility(LinearLayout.VISIBLE);
        } else {
            activities1_1.setBackgroundResource(R.drawable.red_variant);
            activities1_1.setVisibility(Button.VISIBLE);
            activities1_1_layout.setVisibility(LinearLayout.VISIBLE);
        }


        // A null tournament name at the current index hides both basic jobs. The same condition
        // hides back and add_gold below and makes transferDataPlayerInfo show the restart text.
        if (MainActivity.currentRace.tournament_string[MainActivity.currentPlayer.current_tournament] == null) {
            activities1_1_layout.setVisibility(LinearLayout.GONE);

            activities1_layout.setVisibility(LinearLayout.GONE);
        }

        activities2 = (Button) findViewById(R.id.activities2);
        activities2_string = (TextView) findViewById(R.id.activities2_string);
        activities2_layout = (LinearLayout)  findViewById(R.id.activities2_layout);

        // At difficulty 1 or below, neither branch runs, so this row keeps whatever visibility the
        // layout gives it.
        if ((MainActivity.currentPlayer.difficulty > 1) && (MainActivity.currentPlayer.time_before_competition >= 3) && (MainActivity.currentPlayer.current_race == 1)) {
            activities2.setBackgroundResource(R.drawable.green_variant);
            activities2.setVisibility(Button.VISIBLE);
            activities2_layout.setVisibility(LinearLayout.VISIBLE);
        } else if (MainActivity.currentPlayer.difficulty > 1) {
            activities2.setBackgroundResource(R.drawable.red_variant);
            activities2.setVisibility(Button.VISIBLE);
            activities2_layout.setVisibility(LinearLayout.VISIBLE);
        }

        activities2_1 = (Button) findViewById(R.id.activities2_1);
        activities2_1_string = (TextView) findViewById(R.id.activities2_1_string);
        activities2_1_layout = (LinearLayout)  findViewById(R.id.activities2_1_layout);

        // Both branches tint the button but then hide its row, so this job is never shown after a
        // refresh.
        if ((MainActivity.currentPlayer.difficulty > 1) && (MainActivity.currentPlayer.time_before_competition >= 5) && (MainActivity.currentPlayer.current_race == 1)) {
            activities2_1.setBackgroundResource(R.drawable.green_variant);

            activities2_1_layout.setVisibility(LinearLayout.GONE);
        } else if (MainActivity.currentPlayer.difficulty > 1) {
            activities2_1.setBackgroundResource(R.drawable.red_variant);

            activities2_1_layout.setVisibility(LinearLayout.GONE);
        }

        activities_watch = (Button) findViewById(R.id.activities_watch);
        activities_watch_string = (TextView) findViewById(R.id.activities_watch_string);
        activities_watch_string1 = (TextView) findViewById(R.id.activities_watch_string1);
        activities_watch_layout = (LinearLayout)  findViewById(R.id.activities_watch_layout);
        or_line1 = (View) findViewById(R.id.or_line1);

        // Each refresh asks AdColony for an interstitial while the player qualifies, and
        // onRequestFilled reveals the row when one arrives. Once the race's ad is watched, the row
        // is hidden instead.
        if ((MainActivity.currentPlayer.difficulty > 1) && (MainActivity.currentPlayer.current_race == 1) && !MainActivity.currentRace.ad1_watched) {
            AdColony.requestInterstitial("YOUR_ADCOLONY_ZONE_ID", listener);
        } else if (MainActivity.currentRace.ad1_watched) {
            activities_watch_layout.setVisibility(LinearLayout.GONE);
        }

        activities3 = (Button) findViewById(R.id.activities3);
        activities3_string = (TextView) findViewById(R.id.activities3_string);
        activities3_layout = (LinearLayout)  findViewById(R.id.activities3_layout);

        // Third tier, which needs difficulty above 2 and 4 days. The tier numbers here match the
        // checks in the activities3 click handler.
        if ((MainActivity.currentPlayer.difficulty > 2) && (MainActivity.currentPlayer.time_before_competition >= 4) && (MainActivity.currentPlayer.current_race == 1)) {
            activities3.setBackgroundResource(R.drawable.green_variant);
            activities3.setVisibility(Button.VISIBLE);
            activities3_layout.setVisibility(LinearLayout.VISIBLE);
        } else if (MainActivity.currentPlayer.difficulty > 2) {
            activities3.setBackgroundResource(R.drawable.red_variant);
            activities3.setVisibility(Button.VISIBLE);
            activities3_layout.setVisibility(LinearLayout.VISIBLE);
        }

        activities4 = (Button) findViewById(R.id.activities4);
        activities4_string = (TextView) findViewById(R.id.activities4_string);
        activities4_layout = (LinearLayout)  findViewById(R.id.activities4_layout);

        // Fourth tier, which needs difficulty above 3 and only 2 days.
        if ((MainActivity.currentPlayer.difficulty > 3) && (MainActivity.currentPlayer.time_before_competition >= 2) && (MainActivity.currentPlayer.current_race == 1)) {
            activities4.setBackgroundResource(R.drawable.green_variant);
            activities4.setVisibility(Button.VISIBLE);
            activities4_layout.setVisibility(LinearLayout.VISIBLE);
        } else if (MainActivity.currentPlayer.difficulty > 3) {
            activities4.setBackgroundResource(R.drawable.red_variant);
            activities4.setVisibility(Button.VISIBLE);
            activities4_layout.setVisibility(LinearLayout.VISIBLE);
        }

        activities5 = (Button) findViewById(R.id.activities5);
        activities5_string = (TextView) findViewById(R.id.activities5_string);
        activities5_layout = (LinearLayout)  findViewById(R.id.activities5_layout);

        // Fifth tier, which needs difficulty above 4 and 5 days.
        if ((MainActivity.currentPlayer.difficulty > 4) && (MainActivity.currentPlayer.time_before_competition >= 5) && (MainActivity.currentPlayer.current_race == 1)) {
            activities5.setBackgroundResource(R.drawable.green_variant);
            activities5.setVisibility(Button.VISIBLE);
            activities5_layout.setVisibility(LinearLayout.VISIBLE);
        } else if (MainActivity.currentPlayer.difficulty > 4) {
            activities5.setBackgroundResource(R.drawable.red_variant);
            activities5.setVisibility(Button.VISIBLE);
            activities5_layout.setVisibility(LinearLayout.VISIBLE);
        }

        increase_prize1 = (Button) findViewById(R.id.increase_prize1);
        increase_prize1_string = (TextView) findViewById(R.id.increase_prize1_string);
        increase_prize1_layout = (LinearLayout)  findViewById(R.id.increase_prize1_layout);

        // Three states: affordable and not owned is green, not affordable and not owned is red,
        // and owned hides the button and shows image1. The time_before_competition >= 0 term holds
        // for any countdown that has not gone negative.
        if ((MainActivity.currentPlayer.difficulty > 1) && (MainActivity.currentPlayer.time_before_competition >= 0) && (MainActivity.currentPlayer.current_race == 1) && !MainActivity.currentPlayer.race_increase && (MainActivity.currentPlayer.popularity >= 50)) {
            increase_prize1.setBackgroundResource(R.drawable.green_variant);
            increase_prize1.setVisibility(Button.VISIBLE);

            // The separator is shown whenever the first upgrade row is shown, in every one of its
            // states.
            or_line1.setVisibility(View.VISIBLE);
            increase_prize1_layout.setVisibility(LinearLayout.VISIBLE);
        } else if ((MainActivity.currentPlayer.difficulty > 1) && !MainActivity.currentPlayer.race_increase) {
            increase_prize1.setBackgroundResource(R.drawable.red_variant);
            increase_prize1.setVisibility(Button.VISIBLE);

            or_line1.setVisibility(View.VISIBLE);
            increase_prize1_layout.setVisibility(LinearLayout.VISIBLE);
        } else if (MainActivity.currentPlayer.race_increase) {
            increase_prize1_layout.setVisibility(LinearLayout.VISIBLE);
            or_line1.setVisibility(View.VISIBLE);
            increase_prize1.setVisibility(Button.GONE);
            image1.setVisibility(ImageView.VISIBLE);
        }

        increase_prize2 = (Button) findViewById(R.id.increase_prize2);
        increase_prize2_string = (TextView) findViewById(R.id.increase_prize2_string);
        increase_prize2_layout = (LinearLayout)  findViewById(R.id.increase_prize2_layout);

        // Same three-state logic as the first upgrade, with difficulty above 2 and a cost of 100
        // popularity; owning tournament_increase shows image2.
        if ((MainActivity.currentPlayer.difficulty > 2) && (MainActivity.currentPlayer.time_before_competition >= 0) && (MainActivity.currentPlayer.current_race == 1) && !MainActivity.currentPlayer.tournament_increase && (MainActivity.currentPlayer.popularity >= 100)) {
            increase_prize2.setBackgroundResource(R.drawable.green_variant);
            increase_prize2.setVisibility(Button.VISIBLE);

            increase_prize2_layout.setVisibility(LinearLayout.VISIBLE);
        } else if ((MainActivity.currentPlayer.difficulty > 2) && !MainActivity.currentPlayer.tournament_increase) {
            increase_prize2.setBackgroundResource(R.drawable.red_variant);
            increase_prize2.setVisibility(Button.VISIBLE);

            increase_prize2_layout.setVisibility(LinearLayout.VISIBLE);
        } else if (MainActivity.currentPlayer.tournament_increase) {
            increase_prize2_layout.setVisibility(LinearLayout.VISIBLE);
            increase_prize2.setVisibility(Button.GONE);
            image2.setVisibility(ImageView.VISIBLE);
        }

        // add_gold is bound here too, even though createUiPlayerInfo also binds it, because its
        // visibility is decided below before that method runs.
        back = (Button) findViewById(R.id.back);
        add_gold = (Button) findViewById(R.id.add_gold);

        // With no tournament name, back and add_gold are hidden. This leaves no on-screen way out
        // and, with the system back key disabled, the restart message is all the screen offers.
        if (MainActivity.currentRace.tournament_string[MainActivity.currentPlayer.current_tournament] == null) {
            back.setVisibility(Button.GONE);
            add_gold.setVisibility(Button.GONE);
        } else {
            back.setVisibility(Button.VISIBLE);
            add_gold.setVisibility(Button.VISIBLE);
        }
    }

    /**
     * Writes current values from the static state into the bound views; it must run after all
     * three bind methods.
     */
    private void transferDataPlayerInfo(){
        // The restart text is chosen by the same null tournament-name check as in
        // createUiTextViews, and the event is logged on every refresh where that check holds.
        if (MainActivity.currentRace.tournament_string[MainActivity.currentPlayer.current_tournament] == null) {
            textView3.setText(getString(R.string.restart_game));

            FlurryAgent.logEvent("GAME RESTORED!");
        } else {
            textView3.setText(getString(R.string.other_1));
        }

        // A value of 1 uses the singular string. A value of 0 leaves timeData unchanged. Any other
        // value, including negatives, uses the number followed by the plural string. Example: 4
        // days before race 2 gives "4", then days_before, then "2".
        if ((MainActivity.currentPlayer.time_before_competition <= 1) && (MainActivity.currentPlayer.time_before_competition != 0)) {
            if (MainActivity.currentPlayer.time_before_competition == 1) {
                timeData.setText(getString(R.string.days_before_1) + MainActivity.currentPlayer.current_race);
            }
        } else {
            timeData.setText(MainActivity.currentPlayer.time_before_competition + getString(R.string.days_before) + MainActivity.currentPlayer.current_race);
        }

        // Example: race 2 of a 6-race tournament gives the tournament name, then equip_5, then
        // "2/6)". The closing bracket is added here, so equip_5 supplies the opening part.
        competition_info.setText(MainActivity.currentRace.tournament_string[MainActivity.currentPlayer.current_tournament] + getString(R.string.equip_5) + MainActivity.currentPlayer.current_race + "/" + MainActivity.currentRace.tournament_num_of_races[MainActivity.currentPlayer.current_tournament] + ")");


        // Rating is shown against the promotion target of the current tournament, for example
        // "40/100".
        ratingData.setText(String.valueOf(MainActivity.currentPlayer.rating) + "/" + MainActivity.currentRace.tournament_rating_to_promote[MainActivity.currentPlayer.current_tournament]);
        moneyData.setText("$:" + String.valueOf(MainActivity.currentPlayer.money));
        moneyData.setTextSize(17);
        popularity.setText(getString(R.string.popularity) + String.valueOf(MainActivity.currentPlayer.popularity));
        popularity.setTextSize(17);
        staminaData.setText(String.valueOf(MainActivity.currentPlayer.stamina));
        accuracyData.setText(String.valueOf(MainActivity.currentPlayer.accuracy));
        energyData.setText(getString(R.string.energy) + String.valueOf(MainActivity.currentPlayer.energy) + "/" + MainActivity.currentPlayer.MAX_energy);
        concentrationData.setText(getString(R.string.concentration) + String.valueOf(MainActivity.currentPlayer.concentration) + "/" + MainActivity.currentPlayer.MAX_concentration);

        Resources res = getResources();

        Drawable progress_drawable_energy = res.getDrawable(R.drawable.progress_bar2);
        Drawable progress_drawable_tired = res.getDrawable(R.drawable.progress_bar_tired);
        ProgressBar progressBar_energy = (ProgressBar) findViewById(R.id.energy_progressbar2);
        ProgressBar progressBar_tired = (ProgressBar) findViewById(R.id.mood_progressbar2);
        // Bars run at half scale with integer division. Example: energy 75 and MAX_energy 120 give
        // progress 37 with a maximum of 60.
        progressBar_energy.setProgress(MainActivity.currentPlayer.energy/2);
        progressBar_energy.setMax(MainActivity.currentPlayer.MAX_energy/2);
        progressBar_energy.setProgressDrawable(progress_drawable_energy);
        progressBar_tired.setProgress(MainActivity.currentPlayer.concentration/2);
        progressBar_tired.setMax(MainActivity.currentPlayer.MAX_concentration/2);    // MAX
        progressBar_tired.setProgressDrawable(progress_drawable_tired);
    }

    /**
     * Binds only the header view. It is kept separate so that transferDataPlayerInfo, which writes
     * textView3, can run after it.
     */
    private void createUiPlayerChange(){
        textView3 =  (TextView)  findViewById(R.id.textView3);   //textView3 - for changes!
    }

    /**
     * Builds and shows a title-less dialog from dialog_view with four resource texts and a close
     * button. The reference is stored so that onDestroy can dismiss it.
     */
    private void introductionQuest(){
        what_happened_text = getString(R.string.other_2);
        achieve_or_quest_text = getString(R.string.other_3);
        reward_text = getString(R.string.improve_23);
        info_text = getString(R.string.improve_24);

        //Making pop-up
        final Dialog dialog = new Dialog(this);
        // Each call replaces the stored reference, so only the most recent dialog is dismissed by
        // onDestroy.
        introDialog = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_view);

        TextView what_happened = (TextView) dialog.findViewById(R.id.what_happened);
        TextView achieve_or_quest1 = (TextView) dialog.findViewById(R.id.achieve_or_quest);
        TextView reward1 = (TextView) dialog.findViewById(R.id.reward);
        TextView info1 = (TextView) dialog.findViewById(R.id.info);
        Button close = (Button) dialog.findViewById(R.id.close);

        close.setText(getString(R.string.comp_32));

        what_happened.setText(what_happened_text);
        what_happened.setVisibility(TextView.VISIBLE);
        achieve_or_quest1.setText(achieve_or_quest_text);
        achieve_or_quest1.setVisibility(TextView.VISIBLE);
        reward1.setText(reward_text);
        reward1.setVisibility(TextView.VISIBLE);
        info1.setText(info_text);
        info1.setVisibility(TextView.VISIBLE);

        close.setVisibility(Button.VISIBLE);

        dialog.show();

        // The close handler is attached after show; a click can only be delivered after this
        // method returns on the UI thread, so none is lost.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Writes the full game snapshot, including player, race, achievements and quests, into the
     * "SAVE_INFO" preferences. Each value is identified by its key name, not by its position,
     * which is why keys such as var365_1 or var346_1 appear out of numeric order.
     */
    private void SaveData() {
        SharedPreferences sPref = getApplicationContext().getSharedPreferences("SAVE_INFO", MODE_PRIVATE);

        SharedPreferences.Editor ed = sPref.edit();

        // Clearing first means the file ends up holding exactly the keys written below, so a key
        // left out of this method disappears from the save.
        ed.clear();

        ed.putInt("var1", MainActivity.currentPlayer.money_change);
        ed.putInt("var2", MainActivity.currentPlayer.stamina);
        ed.putInt("var3", MainActivity.currentPlayer.stamina_change);
        ed.putInt("var4", MainActivity.currentPlayer.accuracy);
        ed.putInt("var5", MainActivity.currentPlayer.accuracy_change);
        ed.putInt("var6", MainActivity.currentPlayer.concentration);
        ed.putInt("var7", MainActivity.currentPlayer.MAX_concentration);
        ed.putInt("var8", MainActivity.currentPlayer.concentration_change);
        ed.putInt("var9", MainActivity.currentPlayer.time_before_competition);
        ed.putInt("var10", MainActivity.currentPlayer.days_left);
        ed.putInt("var11", MainActivity.currentPlayer.rating_change);
        ed.putInt("var12", MainActivity.currentPlayer.energy);
        ed.putInt("var13", MainActivity.currentPlayer.MAX_energy);
        ed.putInt("var14", MainActivity.currentPlayer.energy_change);
        ed.putInt("var15", MainActivity.currentPlayer.rating);
        ed.putInt("var16", MainActivity.currentPlayer.difficulty);
        ed.putInt("var17", MainActivity.currentPlayer.new_level);
        ed.putInt("var18", MainActivity.currentPlayer.max_difficulty);
        ed.putInt("var19", MainActivity.currentPlayer.current_race);
        ed.putInt("var20", MainActivity.currentPlayer.MAX_race);
        // Fixed-index writes: place_race and the per-race arrays below must have at least six
        // entries, indexes 0 to 5.
        ed.putInt("var21", MainActivity.currentPlayer.place_race[0]);
        ed.putInt("var22", MainActivity.currentPlayer.place_race[1]);
        ed.putInt("var23", MainActivity.currentPlayer.place_race[2]);
        ed.putInt("var24", MainActivity.currentPlayer.place_race[3]);
        ed.putInt("var25", MainActivity.currentPlayer.place_race[4]);
        ed.putInt("var26", MainActivity.currentPlayer.place_race[5]);
        ed.putInt("var27", MainActivity.currentPlayer.score);
        ed.putInt("var28", MainActivity.currentRace.distance1[0]);
        ed.putInt("var29", MainActivity.currentRace.distance1[1]);
        ed.putInt("var30", MainActivity.currentRace.distance1[2]);
        ed.putInt("var31", MainActivity.currentRace.distance1[3]);
        ed.putInt("var32", MainActivity.currentRace.distance1[4]);
        ed.putInt("var33", MainActivity.currentRace.distance1[5]);
        ed.putInt("var34", MainActivity.currentRace.number_of_loops1[0]);
        ed.putInt("var35", MainActivity.currentRace.number_of_loops1[1]);
        ed.putInt("var36", MainActivity.currentRace.number_of_loops1[2]);
        ed.putInt("var37", MainActivity.currentRace.number_of_loops1[3]);
        ed.putInt("var38", MainActivity.currentRace.number_of_loops1[4]);
        ed.putInt("var39", MainActivity.currentRace.number_of_loops1[5]);
        ed.putInt("var40", MainActivity.currentPlayer.money);
        ed.putInt("var41", MainActivity.currentRace.check_points1[0]);
        ed.putInt("var42", MainActivity.currentRace.check_points1[1]);
        ed.putInt("var43", MainActivity.currentRace.check_points1[2]);
        ed.putInt("var44", MainActivity.currentRace.check_points1[3]);
        ed.putInt("var45", MainActivity.currentRace.check_points1[4]);
        ed.putInt("var46", MainActivity.currentRace.check_points1[5]);
        ed.putInt("var47", MainActivity.currentRace.distance);
        ed.putInt("var48", MainActivity.currentRace.number_of_loops);
        ed.putString("var49", MainActivity.currentRace.weather_string);
        ed.putInt("var50", MainActivity.currentRace.weather);
        ed.putString("var51", MainActivity.currentRace.name);
        ed.putInt("var52", MainActivity.currentRace.check_points);
        ed.putInt("var53", MainActivity.currentRace.prize_money1);
        ed.putInt("var54", MainActivity.currentRace.prize_rating1);
        ed.putInt("var55", MainActivity.currentRace.prize_money2);
        ed.putInt("var56", MainActivity.currentRace.prize_rating2);
        ed.putInt("var57", MainActivity.currentRace.prize_money3);
        ed.putInt("var58", MainActivity.currentRace.prize_rating3);
        ed.putInt("var59", MainActivity.currentRace.prize_money_last3);
        ed.putInt("var60", MainActivity.currentRace.prize_rating_last3);
        ed.putInt("var61", MainActivity.currentRace.number_of_biathletes);
        ed.putInt("var62", MainActivity.currentRace.current_check_point);
        ed.putInt("var63", MainActivity.currentRace.current_distance);
        ed.putInt("var64", MainActivity.currentRace.current_hours);
        ed.putInt("var65", MainActivity.currentRace.current_minutes);
        ed.putInt("var66", MainActivity.currentRace.current_seconds);
        ed.putInt("var67", MainActivity.currentRace.current_shooting);
        ed.putInt("var68", MainActivity.currentRace.current_shooting1);
        ed.putInt("var69", MainActivity.currentRace.current_total_shooting);
        ed.putInt("var70", MainActivity.currentRace.shooting_results1);
        ed.putInt("var71", MainActivity.currentRace.shooting_results2);
        ed.putInt("var72", MainActivity.currentRace.shooting_results3);
        ed.putInt("var73", MainActivity.currentRace.shooting_results4);
        ed.putInt("var74", MainActivity.currentRace.shooting_results5);
        ed.putInt("var75", MainActivity.currentRace.shooting_results6);
        ed.putInt("var76", MainActivity.currentRace.shooting_results7);
        ed.putInt("var77", MainActivity.currentRace.shooting_results8);
        ed.putInt("var78", MainActivity.currentRace.shooting_round);
        ed.putInt("var79", MainActivity.currentRace.current_position);
        ed.putInt("var80", MainActivity.currentRace.position_change);
        ed.putInt("var81", MainActivity.currentRace.save_position);
        ed.putInt("var82", MainActivity.currentRace.current_number_of_loops);
        ed.putInt("var83", MainActivity.currentRace.extra_power);
        ed.putInt("var84", MainActivity.currentRace.distance_or_shooting);
        ed.putLong("var85", MainActivity.currentRace.current_time);
        ed.putLong("var86", MainActivity.currentRace.best_time_first_place);
        ed.putLong("var87", MainActivity.currentRace.difference_minutes);
        ed.putLong("var88", MainActivity.currentRace.difference_seconds);
        ed.putString("var89", MainActivity.currentRace.type_of_check);

        ed.putInt("var101", MainActivity.currentRace.number_of_races[0]);
        ed.putInt("var102", MainActivity.currentRace.number_of_races[1]);
        ed.putInt("var103", MainActivity.currentRace.number_of_races[2]);
        ed.putInt("var104", MainActivity.currentRace.number_of_races[3]);
        ed.putInt("var105", MainActivity.currentRace.number_of_races[4]);
        // Fractional values are stored as whole hundredths, truncated. Example: 1.25 becomes 125,
        // and 0.157 becomes 15.
        ed.putInt("var106", (int) (MainActivity.currentRace.extra_difficulty*100));
        ed.putInt("var107", (int) (MainActivity.currentRace.extra_money_coef*100));

        ed.putInt("var108", MainActivity.currentRace.complete_1);
        ed.putInt("var109", MainActivity.currentRace.complete_2);

        // The achievement arrays are written from index 1, not 0, so index 0 is never saved;
        // indexes 19 to 21 are stored further down under var301 to var306.
        ed.putInt("var110", MainActivity.currentAchiev.achievements_info[1]);
        ed.putInt("var111", MainActivity.currentAchiev.achievements_info[2]);
        ed.putInt("var112", MainActivity.currentAchiev.achievements_info[3]);
        ed.putInt("var113", MainActivity.currentAchiev.achievements_info[4]);
        ed.putInt("var114", MainActivity.currentAchiev.achievements_info[5]);
        ed.putInt("var115", MainActivity.currentAchiev.achievements_info[6]);
        ed.putInt("var116", MainActivity.currentAchiev.achievements_info[7]);
        ed.putInt("var117", MainActivity.currentAchiev.achievements_info[8]);
        ed.putInt("var118", MainActivity.currentAchiev.achievements_info[9]);
        ed.putInt("var119", MainActivity.currentAchiev.achievements_info[10]);
        ed.putInt("var120", MainActivity.currentAchiev.achievements_info[11]);
        ed.putInt("var121", MainActivity.currentAchiev.achievements_info[12]);
        ed.putInt("var122", MainActivity.currentAchiev.achievements_info[13]);
        ed.putInt("var123", MainActivity.currentAchiev.achievements_info[14]);
        ed.putInt("var124", MainActivity.currentAchiev.achievements_info[15]);
        ed.putInt("var125", MainActivity.currentAchiev.achievements_info[16]);
        ed.putInt("var126", MainActivity.currentAchiev.achievements_info[17]);
        ed.putInt("var127", MainActivity.currentAchiev.achievements_info[18]);

        ed.putInt("var128", MainActivity.currentAchiev.achievements_view[1]);
        ed.putInt("var129", MainActivity.currentAchiev.achievements_view[2]);
        ed.putInt("var130", MainActivity.currentAchiev.achievements_view[3]);
        ed.putInt("var131", MainActivity.currentAchiev.achievements_view[4]);
        ed.putInt("var132", MainActivity.currentAchiev.achievements_view[5]);
        ed.putInt("var133", MainActivity.currentAchiev.achievements_view[6]);
        ed.putInt("var134", MainActivity.currentAchiev.achievements_view[7]);
        ed.putInt("var135", MainActivity.currentAchiev.achievements_view[8]);
        ed.putInt("var136", MainActivity.currentAchiev.achievements_view[9]);
        ed.putInt("var137", MainActivity.currentAchiev.achievements_view[10]);
        ed.putInt("var138", MainActivity.currentAchiev.achievements_view[11]);
        ed.putInt("var139", MainActivity.currentAchiev.achievements_view[12]);
        ed.putInt("var140", MainActivity.currentAchiev.achievements_view[13]);
        ed.putInt("var141", MainActivity.currentAchiev.achievements_view[14]);
        ed.putInt("var142", MainActivity.currentAchiev.achievements_view[15]);
        ed.putInt("var143", MainActivity.currentAchiev.achievements_view[16]);
        ed.putInt("var144", MainActivity.currentAchiev.achievements_view[17]);
        ed.putInt("var145", MainActivity.currentAchiev.achievements_view[18]);

        ed.putInt("var146", MainActivity.currentAchiev.quests_info[1]);
        ed.putInt("var147", MainActivity.currentAchiev.quests_info[2]);
        ed.putInt("var148", MainActivity.currentAchiev.quests_info[3]);
        ed.putInt("var149", MainActivity.currentAchiev.quests_info[4]);
        ed.putInt("var150", MainActivity.currentAchiev.quests_info[5]);
        ed.putInt("var151", MainActivity.currentAchiev.quests_info[6]);
        ed.putInt("var152", MainActivity.currentAchiev.quests_info[7]);
        ed.putInt("var153", MainActivity.currentAchiev.quests_info[8]);
        ed.putInt("var154", MainActivity.currentAchiev.quests_info[9]);
        ed.putInt("var155", MainActivity.currentAchiev.quests_info[10]);
        ed.putInt("var156", MainActivity.currentAchiev.quests_info[11]);
        ed.putInt("var157", MainActivity.currentAchiev.quests_info[12]);
        ed.putInt("var158", MainActivity.currentAchiev.quests_info[13]);
        ed.putInt("var159", MainActivity.currentAchiev.quests_info[14]);
        ed.putInt("var160", MainActivity.currentAchiev.quests_info[15]);
        ed.putInt("var161", MainActivity.currentAchiev.quests_info[16]);
        ed.putInt("var162", MainActivity.currentAchiev.quests_info[17]);
        ed.putInt("var163", MainActivity.currentAchiev.quests_info[18]);
        ed.putInt("var164", MainActivity.currentAchiev.quests_info[19]);
        ed.putInt("var165", MainActivity.currentAchiev.quests_info[20]);
        ed.putInt("var166", MainActivity.currentAchiev.quests_info[21]);
        ed.putInt("var167", MainActivity.currentAchiev.quests_info[22]);
        ed.putInt("var168", MainActivity.currentAchiev.quests_info[23]);
        ed.putInt("var169", MainActivity.currentAchiev.quests_info[24]);
        ed.putInt("var170", MainActivity.currentAchiev.quests_info[25]);
        ed.putInt("var171", MainActivity.currentAchiev.quests_info[26]);
        ed.putInt("var172", MainActivity.currentAchiev.quests_info[27]);
        ed.putInt("var173", MainActivity.currentAchiev.quests_info[28]);
        ed.putInt("var174", MainActivity.currentAchiev.quests_info[29]);
        ed.putInt("var175", MainActivity.currentAchiev.quests_info[30]);

        ed.putInt("var176", MainActivity.currentAchiev.quests_view[1]);
        ed.putInt("var177", MainActivity.currentAchiev.quests_view[2]);
        ed.putInt("var178", MainActivity.currentAchiev.quests_view[3]);
        ed.putInt("var179", MainActivity.currentAchiev.quests_view[4]);
        ed.putInt("var180", MainActivity.currentAchiev.quests_view[5]);
        ed.putInt("var181", MainActivity.currentAchiev.quests_view[6]);
        ed.putInt("var182", MainActivity.currentAchiev.quests_view[7]);
        ed.putInt("var183", MainActivity.currentAchiev.quests_view[8]);
        ed.putInt("var184", MainActivity.currentAchiev.quests_view[9]);
        ed.putInt("var185", MainActivity.currentAchiev.quests_view[10]);
        ed.putInt("var186", MainActivity.currentAchiev.quests_view[11]);
        ed.putInt("var187", MainActivity.currentAchiev.quests_view[12]);
        ed.putInt("var188", MainActivity.currentAchiev.quests_view[13]);
        ed.putInt("var189", MainActivity.currentAchiev.quests_view[14]);
        ed.putInt("var190", MainActivity.currentAchiev.quests_view[15]);
        ed.putInt("var191", MainActivity.currentAchiev.quests_view[16]);
        ed.putInt("var192", MainActivity.currentAchiev.quests_view[17]);
        ed.putInt("var193", MainActivity.currentAchiev.quests_view[18]);
        ed.putInt("var194", MainActivity.currentAchiev.quests_view[19]);
        ed.putInt("var195", MainActivity.currentAchiev.quests_view[20]);
        ed.putInt("var196", MainActivity.currentAchiev.quests_view[21]);
        ed.putInt("var197", MainActivity.currentAchiev.quests_view[22]);
        ed.putInt("var198", MainActivity.currentAchiev.quests_view[23]);
        ed.putInt("var199", MainActivity.currentAchiev.quests_view[24]);
        ed.putInt("var200", MainActivity.currentAchiev.quests_view[25]);
        ed.putInt("var201", MainActivity.currentAchiev.quests_view[26]);
        ed.putInt("var202", MainActivity.currentAchiev.quests_view[27]);
        ed.putInt("var203", MainActivity.currentAchiev.quests_view[28]);
        ed.putInt("var204", MainActivity.currentAchiev.quests_view[29]);
        ed.putInt("var205", MainActivity.currentAchiev.quests_view[30]);

        ed.putInt("var206", MainActivity.currentAchiev.number_of_races);
        ed.putInt("var207", MainActivity.currentAchiev.finish_loc_tournament);
        ed.putInt("var208", MainActivity.currentAchiev.number_of_targets);
        ed.putInt("var209", MainActivity.currentAchiev.number_of_targets_stand);
        ed.putInt("var210", MainActivity.currentAchiev.win_race);
        ed.putInt("var211", MainActivity.currentAchiev.total_distance);
        ed.putInt("var212", MainActivity.currentAchiev.spend_on_relax);
        ed.putInt("var213", MainActivity.currentAchiev.earn_other_act);
        ed.putInt("var214", MainActivity.currentAchiev.hit5targets1);
        ed.putInt("var215", MainActivity.currentAchiev.hit5targets2);
        ed.putInt("var216", MainActivity.currentAchiev.is_training);
        ed.putInt("var217", MainActivity.currentAchiev.is_working);
        ed.putInt("var218", MainActivity.currentAchiev.is_relax);
        ed.putInt("var219", MainActivity.currentAchiev.is_first_tournament);
        ed.putInt("var220", MainActivity.currentAchiev.intro_1);
        ed.putInt("var221", MainActivity.currentAchiev.intro_2);
        ed.putInt("var222", MainActivity.currentAchiev.intro_3);
        ed.putInt("var223", MainActivity.currentAchiev.intro_4);
        ed.putInt("var224", MainActivity.currentAchiev.intro_5);
        ed.putInt("var225", MainActivity.currentAchiev.intro_6);
        ed.putInt("var226", MainActivity.currentAchiev.intro_7);
        ed.putInt("var227", MainActivity.currentAchiev.intro_8);
        ed.putInt("var228", MainActivity.currentAchiev.intro_9);
        ed.putInt("var229", MainActivity.currentAchiev.intro_10);
        ed.putInt("var230", MainActivity.currentAchiev.intro_11);
        ed.putInt("var231", MainActivity.currentAchiev.intro_1_1);
        ed.putLong("var232", MainActivity.currentAchiev.km9s2);
        ed.putLong("var233", MainActivity.currentAchiev.km15s2);
        ed.putLong("var234", MainActivity.currentAchiev.km15s4);
        ed.putLong("var235", MainActivity.currentAchiev.km25s4);
        ed.putLong("var236", MainActivity.currentAchiev.km20s4);
        ed.putLong("var237", MainActivity.currentAchiev.km36s8);
        ed.putLong("var238", MainActivity.currentAchiev.km14s6);
        ed.putLong("var239", MainActivity.currentAchiev.km21s6);
        ed.putLong("var240", MainActivity.currentAchiev.km18s8);
        ed.putInt("var241", MainActivity.currentAchiev.podium_1_2);
        ed.putInt("var242", MainActivity.currentAchiev.podium_1_3);
        ed.putInt("var243", MainActivity.currentAchiev.podium_2_1);
        ed.putInt("var244", MainActivity.currentAchiev.podium_2_2);
        ed.putInt("var245", MainActivity.currentAchiev.podium_2_3);
        ed.putInt("var246", MainActivity.currentAchiev.podium_3_1);
        ed.putInt("var247", MainActivity.currentAchiev.podium_3_2);
        ed.putInt("var248", MainActivity.currentAchiev.podium_3_3);
        ed.putInt("var249", MainActivity.currentAchiev.podium_4_1);
        ed.putInt("var250", MainActivity.currentAchiev.podium_4_2);
        ed.putInt("var251", MainActivity.currentAchiev.podium_4_3);
        ed.putInt("var252", MainActivity.currentAchiev.podium_5_1);
        ed.putInt("var253", MainActivity.currentAchiev.podium_5_2);
        ed.putInt("var254", MainActivity.currentAchiev.podium_5_3);
        ed.putInt("var255", MainActivity.currentAchiev.quest_km9s2);
        ed.putInt("var256", MainActivity.currentAchiev.quest_km15s2);
        ed.putInt("var257", MainActivity.currentAchiev.quest_km15s4);
        ed.putInt("var258", MainActivity.currentAchiev.quest_km25s4);
        ed.putInt("var259", MainActivity.currentAchiev.quest_km20s4);
        ed.putInt("var260", MainActivity.currentAchiev.quest_km36s8);
        ed.putInt("var261", MainActivity.currentAchiev.quest_km14s6);
        ed.putInt("var262", MainActivity.currentAchiev.quest_km21s6);
        ed.putInt("var263", MainActivity.currentAchiev.quest_km18s8);
        ed.putInt("var264", MainActivity.currentAchiev.is_finished_view);
        ed.putString("var265", MainActivity.currentAchiev.place_info[1]);
        ed.putString("var266", MainActivity.currentAchiev.place_info[2]);
        ed.putString("var267", MainActivity.currentAchiev.place_info[3]);
        ed.putString("var268", MainActivity.currentAchiev.place_info[4]);
        ed.putString("var269", MainActivity.currentAchiev.place_info[5]);
        ed.putString("var270", MainActivity.currentAchiev.place_info[6]);
        ed.putString("var271", MainActivity.currentAchiev.place_info[7]);
        ed.putString("var272", MainActivity.currentAchiev.place_info[8]);
        ed.putString("var273", MainActivity.currentAchiev.place_info[9]);
        ed.putString("var274", MainActivity.currentAchiev.place_info[10]);
        ed.putInt("var275", MainActivity.currentAchiev.score_info[1]);
        ed.putInt("var276", MainActivity.currentAchiev.score_info[2]);
        ed.putInt("var277", MainActivity.currentAchiev.score_info[3]);
        ed.putInt("var278", MainActivity.currentAchiev.score_info[4]);
        ed.putInt("var279", MainActivity.currentAchiev.score_info[5]);
        ed.putInt("var280", MainActivity.currentAchiev.score_info[6]);
        ed.putInt("var281", MainActivity.currentAchiev.score_info[7]);
        ed.putInt("var282", MainActivity.currentAchiev.score_info[8]);
        ed.putInt("var283", MainActivity.currentAchiev.score_info[9]);
        ed.putInt("var284", MainActivity.currentAchiev.score_info[10]);
        ed.putInt("var285", MainActivity.currentAchiev.hall_of_fame_back);
        ed.putInt("var286", MainActivity.currentAchiev.intro_12);
        ed.putInt("var287", MainActivity.currentPlayer.physio_level);
        ed.putInt("var288", MainActivity.currentPlayer.skiing_coach_level);
        ed.putInt("var289", MainActivity.currentPlayer.shooting_coach_level);
        ed.putInt("var290", MainActivity.currentPlayer.injury);
        ed.putInt("var291", MainActivity.currentPlayer.extra_improve);
        // The chance values use the same hundredths encoding; 0.05 is stored as 5.
        ed.putInt("var292", (int) (MainActivity.currentPlayer.injury_chance*100));
        ed.putInt("var293", (int) (MainActivity.currentPlayer.your_injury_chance*100));
        ed.putInt("var294", (int) (MainActivity.currentPlayer.improve_chance*100));
        ed.putInt("var295", MainActivity.currentPlayer.days_injury);
        ed.putInt("var296", MainActivity.currentPlayer.disqualified);
        ed.putInt("var297", MainActivity.currentPlayer.license_check);
        ed.putInt("var298", MainActivity.currentPlayer.equip_skiing_level);
        ed.putInt("var299", MainActivity.currentPlayer.equip_shooting_level);
        ed.putInt("var300", MainActivity.currentAchiev.intro_13);

        ed.putInt("var301", MainActivity.currentAchiev.achievements_info[19]);
        ed.putInt("var302", MainActivity.currentAchiev.achievements_info[20]);
        ed.putInt("var303", MainActivity.currentAchiev.achievements_info[21]);
        ed.putInt("var304", MainActivity.currentAchiev.achievements_view[19]);
        ed.putInt("var305", MainActivity.currentAchiev.achievements_view[20]);
        ed.putInt("var306", MainActivity.currentAchiev.achievements_view[21]);
        ed.putInt("var307", MainActivity.currentAchiev.number_injuries);
        ed.putInt("var308", MainActivity.currentPlayer.version);
        ed.putInt("var309", MainActivity.currentPlayer.best_score);

        // Records this screen's class name under which_activity next to the snapshot.
        ed.putString("which_activity", "Other_activitiesActivity");

        ed.putInt("var320", MainActivity.currentPlayer.current_tournament);

        ed.putInt("var321", MainActivity.currentRace.complete_3);
        ed.putInt("var322", MainActivity.currentRace.complete_4);

        ed.putInt("var323", MainActivity.currentPlayer.decrease_stamina);
        ed.putInt("var324", MainActivity.currentPlayer.decrease_accuracy);
        ed.putInt("var325", MainActivity.currentPlayer.decrease_MAX_energy);
        ed.putInt("var326", MainActivity.currentPlayer.decrease_MAX_concentration);
        ed.putString("var327", MainActivity.currentPlayer.decrease_info);

        ed.putInt("var328", MainActivity.currentPlayer.popularity);

        // sponsor_status and legendary_status are saved from index 1; their upper indexes use the
        // suffixed keys further down, which go up to 23.
        ed.putInt("var330", MainActivity.currentRace.sponsor_status[1]);
        ed.putInt("var331", MainActivity.currentRace.sponsor_status[2]);
        ed.putInt("var332", MainActivity.currentRace.sponsor_status[3]);
        ed.putInt("var333", MainActivity.currentRace.sponsor_status[4]);
        ed.putInt("var334", MainActivity.currentRace.sponsor_status[5]);
        ed.putInt("var335", MainActivity.currentRace.sponsor_status[6]);
        ed.putInt("var336", MainActivity.currentRace.sponsor_status[7]);
        ed.putInt("var337", MainActivity.currentRace.sponsor_status[8]);
        ed.putInt("var338", MainActivity.currentRace.sponsor_status[9]);
        ed.putInt("var339", MainActivity.currentRace.sponsor_status[10]);
        ed.putInt("var340", MainActivity.currentRace.sponsor_status[11]);
        ed.putInt("var341", MainActivity.currentRace.sponsor_status[12]);
        ed.putInt("var342", MainActivity.currentRace.sponsor_status[13]);
        ed.putInt("var343", MainActivity.currentRace.sponsor_status[14]);
        ed.putInt("var344", MainActivity.currentRace.sponsor_status[15]);
        ed.putInt("var345", MainActivity.currentRace.sponsor_status[16]);
        ed.putInt("var346", MainActivity.currentRace.sponsor_status[17]);

        ed.putInt("var350", MainActivity.currentRace.legendary_status[1]);
        ed.putInt("var351", MainActivity.currentRace.legendary_status[2]);
        ed.putInt("var352", MainActivity.currentRace.legendary_status[3]);
        ed.putInt("var353", MainActivity.currentRace.legendary_status[4]);
        ed.putInt("var354", MainActivity.currentRace.legendary_status[5]);
        ed.putInt("var355", MainActivity.currentRace.legendary_status[6]);
        ed.putInt("var356", MainActivity.currentRace.legendary_status[7]);
        ed.putInt("var357", MainActivity.currentRace.legendary_status[8]);
        ed.putInt("var358", MainActivity.currentRace.legendary_status[9]);
        ed.putInt("var359", MainActivity.currentRace.legendary_status[10]);
        ed.putInt("var360", MainActivity.currentRace.legendary_status[11]);
        ed.putInt("var361", MainActivity.currentRace.legendary_status[12]);
        ed.putInt("var362", MainActivity.currentRace.legendary_status[13]);
        ed.putInt("var363", MainActivity.currentRace.legendary_status[14]);
        ed.putInt("var364", MainActivity.currentRace.legendary_status[15]);
        ed.putInt("var365", MainActivity.currentRace.legendary_status[16]);
        ed.putInt("var365_1", MainActivity.currentRace.legendary_status[17]);
        ed.putInt("var365_2", MainActivity.currentRace.legendary_status[18]);
        ed.putInt("var365_3", MainActivity.currentRace.legendary_status[19]);
        ed.putInt("var365_4", MainActivity.currentRace.legendary_status[20]);
        ed.putInt("var365_5", MainActivity.currentRace.legendary_status[21]);
        ed.putInt("var365_6", MainActivity.currentRace.legendary_status[22]);
        ed.putInt("var365_7", MainActivity.currentRace.legendary_status[23]);

        ed.putInt("var346_1", MainActivity.currentRace.sponsor_status[18]);
        ed.putInt("var346_2", MainActivity.currentRace.sponsor_status[19]);
        ed.putInt("var346_3", MainActivity.currentRace.sponsor_status[20]);
        ed.putInt("var346_4", MainActivity.currentRace.sponsor_status[21]);
        ed.putInt("var346_5", MainActivity.currentRace.sponsor_status[22]);
        ed.putInt("var346_6", MainActivity.currentRace.sponsor_status[23]);

        ed.putInt("var370", MainActivity.currentPlayer.rate_or_not);
        ed.putInt("var371", MainActivity.currentPlayer.number_of_careers);
        ed.putBoolean("var372", MainActivity.currentPlayer.premium);
        ed.putBoolean("var373", MainActivity.currentPlayer.premium_equipment);

        // ad1_watched is persisted so that an ad already taken for the current race stays taken
        // after a restart.
        ed.putBoolean("var375", MainActivity.currentRace.ad1_watched);

        ed.putBoolean("var380", MainActivity.currentPlayer.race_increase);
        ed.putBoolean("var381", MainActivity.currentPlayer.tournament_increase);
        ed.putBoolean("var382", MainActivity.currentPlayer.decrease_fire_rate);


        ed.putBoolean("var383", MainActivity.currentPlayer.never_5_misses_stand);
        ed.putBoolean("var384", MainActivity.currentPlayer.never_5_misses_prone);
        ed.putBoolean("var385", MainActivity.currentPlayer.first_shoot_95_stand);
        ed.putBoolean("var386", MainActivity.currentPlayer.first_shoot_95_prone);

        ed.putInt("var400", MainActivity.currentRace.race_type1[0]);
        ed.putInt("var401", MainActivity.currentRace.race_type1[1]);
        ed.putInt("var402", MainActivity.currentRace.race_type1[2]);
        ed.putInt("var403", MainActivity.currentRace.race_type1[3]);
        ed.putInt("var404", MainActivity.currentRace.race_type1[4]);
        ed.putInt("var405", MainActivity.currentRace.race_type1[5]);
        ed.putInt("var406", MainActivity.currentRace.race_status);
        ed.putLong("var407", MainActivity.currentRace.last_delay_pursuit);

        ed.putInt("var205_1", MainActivity.currentAchiev.quests_view[31]);
        ed.putInt("var205_2", MainActivity.currentAchiev.quests_view[32]);
        ed.putInt("var205_3", MainActivity.currentAchiev.quests_view[33]);

        ed.putInt("var175_1", MainActivity.currentAchiev.quests_info[31]);
        ed.putInt("var175_2", MainActivity.currentAchiev.quests_info[32]);
        ed.putInt("var175_3", MainActivity.currentAchiev.quests_info[33]);
        ed.putInt("var252_1", MainActivity.currentAchiev.podium_6_1);
        ed.putInt("var253_1", MainActivity.currentAchiev.podium_6_2);
        ed.putInt("var254_1", MainActivity.currentAchiev.podium_6_3);

        ed.putBoolean("var420", MainActivity.currentPlayer.never_4_misses_stand);//stand
        ed.putBoolean("var421", MainActivity.currentPlayer.never_4_misses_prone);//prone

        ed.putInt("var422", MainActivity.currentAchiev.intro_15);
        ed.putInt("var423", MainActivity.currentAchiev.intro_16);

        ed.putBoolean("var425", MainActivity.currentPlayer.premium_pack2);

        ed.putInt("var426", MainActivity.currentPlayer.money_spent);
        ed.putInt("var427", MainActivity.currentPlayer.count_ads);
        ed.putInt("var428", MainActivity.currentPlayer.count_video);
        ed.putInt("var429", MainActivity.currentPlayer.popularity_spent);
        ed.putInt("var430", MainActivity.currentPlayer.tournament_repeated);
        ed.putInt("var431", MainActivity.currentPlayer.relative_races);


        ed.putInt("var435", MainActivity.currentPlayer.extra_difficulty);
        ed.putInt("var436", MainActivity.currentPlayer.max_extra_difficulty);
        ed.putInt("var437", MainActivity.currentPlayer.extra_difficulty_to_save);

        ed.putInt("var450", MainActivity.currentPlayer.happiness);

        ed.putInt("var451", MainActivity.currentPlayer.life_item[1]);
        ed.putInt("var452", MainActivity.currentPlayer.life_item[2]);
        ed.putInt("var453", MainActivity.currentPlayer.life_item[3]);
        ed.putInt("var454", MainActivity.currentPlayer.life_item[4]);
        ed.putInt("var455", MainActivity.currentPlayer.life_item[5]);

        ed.putInt("var461", MainActivity.currentPlayer.life_vih[1]);
        ed.putInt("var462", MainActivity.currentPlayer.life_vih[2]);
        ed.putInt("var463", MainActivity.currentPlayer.life_vih[3]);
        ed.putInt("var464", MainActivity.currentPlayer.life_vih[4]);
        ed.putInt("var465", MainActivity.currentPlayer.life_vih[5]);
        ed.putInt("var466", MainActivity.currentPlayer.life_vih[6]);
        ed.putInt("var467", MainActivity.currentPlayer.life_vih[7]);

        ed.putInt("var471", MainActivity.currentPlayer.life_prop[1]);
        ed.putInt("var472", MainActivity.currentPlayer.life_prop[2]);
        ed.putInt("var473", MainActivity.currentPlayer.life_prop[3]);
        ed.putInt("var474", MainActivity.currentPlayer.life_prop[4]);
        ed.putInt("var475", MainActivity.currentPlayer.life_prop[5]);

        ed.putInt("var480", MainActivity.currentRace.current_shooting_level);
        ed.putInt("var481", MainActivity.currentRace.current_leg_level);
        ed.putInt("var482", MainActivity.currentRace.shooting_repeats);
        ed.putInt("var483", MainActivity.currentRace.leg_repeats);


        ed.putBoolean("var490", MainActivity.currentAchiev.is_challenge1_view);
        ed.putBoolean("var491", MainActivity.currentAchiev.is_challenge2_view);

        ed.putInt("var492", MainActivity.currentPlayer.popularity_spent_sponsor);
        ed.putInt("var493", MainActivity.currentPlayer.popularity_spent_legendary);

        ed.putBoolean("var500", MainActivity.currentPlayer.normal_wax);
        ed.putBoolean("var501", MainActivity.currentPlayer.special_wax);
        ed.putBoolean("var502", MainActivity.currentPlayer.normal_drink);
        ed.putBoolean("var503", MainActivity.currentPlayer.special_drink);

        ed.putInt("var504", MainActivity.currentRace.wax_uses);
        ed.putInt("var505", MainActivity.currentRace.drink_uses);

        // apply writes the edits to memory at once and to disk in the background, so the handlers
        // do not wait on storage.
        ed.apply();
    }

    /**
     * Unless an ad is on screen, pausing finishes the activity, so switching away from the app
     * closes this screen. The rewarded video is paused in both cases.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (!ad_watched) {
            finish();
        }

        mAd.pause(this);
    }

    /**
     * Flurry sessions are opened here and closed in onStop, pairing each visible period with one
     * analytics session.
     */
    @Override
    public void onStart() {
        super.onStart();

        FlurryAgent.onStartSession(this);
    }

    /**
     * Resumes the rewarded video that onPause paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        mAd.resume(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    /**
     * The dialog is dismissed before super.onDestroy so its window is not left attached to a
     * destroyed activity. The rewarded video is released afterwards.
     */
    @Override
    public void onDestroy() {
        if (introDialog != null && introDialog.isShowing()) {
            introDialog.dismiss();
        }
        super.onDestroy();

        mAd.destroy(this);
    }
}
