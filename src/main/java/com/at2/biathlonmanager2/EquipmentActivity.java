/*
 * Runs the equipment shop over the shared game state on MainActivity: ski and rifle upgrades at
 * levels 1 to 5, plus normal and special wax and drinks, each row drawn as owned, affordable
 * (green) or unaffordable (red). runEverything rebuilds the whole screen from
 * MainActivity.currentPlayer and currentRace. It binds the views, decides which rows show, fills
 * the header texts and shows a one-time intro dialog. Each purchase listener rechecks the price
 * and either loads a negative money_change for MainActivity.showingParam.applyParameterChanges or
 * subtracts popularity itself. It then raises the level or sets the item flag, and calls
 * runEverything and then SaveData. SaveData rewrites the entire SAVE_INFO preferences file from
 * the shared objects, and runEverything must run in onCreate before any listener is attached
 * because it is what assigns the button fields.
 */
package com.at2.biathlonmanager2;

import android.app.Activity;
import android.app.Dialog;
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

import com.flurry.android.FlurryAgent;

/**
 * Every value this screen reads or changes lives on MainActivity.currentPlayer, currentRace,
 * currentAchiev and showingParam, reached through the class name, so nothing is passed in or out
 * through Intent extras. The fields below hold only view references and dialog texts; the view
 * fields are looked up again on every runEverything call and carry no game state of their own.
 */
public class EquipmentActivity extends Activity {

    /**
     * Each _layout is one shop row with a buy button, a description TextView and an owned-marker
     * image; the digit is the equipment level from 1 to 5. createUiTextViews only ever switches
     * these ski and rifle rows to VISIBLE and never to GONE, which is why the purchase handlers
     * hide the lower rows themselves after an upgrade.
     */
    LinearLayout skiing1_layout, skiing2_layout, skiing3_layout, skiing4_layout, skiing5_layout;
    LinearLayout shooting1_layout, shooting2_layout, shooting3_layout, shooting4_layout, shooting5_layout;
    LinearLayout wax1_layout, wax2_layout, drink1_layout, drink2_layout;
    /**
     * The level 1 buttons are bound but get no listener; a level 1 row only ever appears as owned,
     * with its button hidden. Levels 2 to 4 are paid with money (1500, 3000, 6000) and level 5
     * with 175 popularity, and the same prices are checked both when colouring a button and again
     * in its click handler.
     */
    Button skiing1, skiing2, skiing3, skiing4, skiing5;
    Button shooting1, shooting2, shooting3, shooting4, shooting5;
    /**
     * Of these description views only skiing3_string and shooting3_string are ever written, when
     * premium_equipment makes the level 3 row show the premium text; the others keep whatever text
     * the layout gives them.
     */
    TextView skiing1_string, skiing2_string, skiing3_string, skiing4_string, skiing5_string;
    TextView shooting1_string, shooting2_string, shooting3_string, shooting4_string, shooting5_string;
    /**
     * Section headers for the wax and drink rows; createUiTextViews shows both only when
     * difficulty is above 2 and sets them GONE otherwise.
     */
    LinearLayout wax_info_layout, drink_info_layout;
    /**
     * wax1 and drink1 cost 200 money, wax2 and drink2 cost 10 popularity, and back is the only way
     * off this screen apart from add_gold, since the hardware back key is ignored.
     */
    Button wax1, wax2, drink1, drink2, back;
    TextView wax1_string, wax2_string, drink1_string, drink2_string;

    TextView textView3;
    /**
     * image1 to image5 are the owned markers for ski levels 1 to 5 and image6 to image10 for rifle
     * levels 1 to 5; createUiTextViews makes one visible when equip_skiing_level or
     * equip_shooting_level equals that level, and image3 and image8 also when premium_equipment
     * covers levels below 4.
     */
    ImageView image1, image2, image3, image4, image5, image6, image7, image8, image9, image10;
    /**
     * Owned markers for normal wax, special wax, normal drink and special drink, in that order;
     * each is shown in place of its buy button once the matching flag on currentPlayer is true.
     */
    ImageView image01, image02, image03, image04;
    /**
     * Texts for the intro dialog, filled from string resources by introductionQuest just before it
     * builds the dialog.
     */
    String what_happened_text;
    String achieve_or_quest_text;
    String reward_text;
    String info_text;
    /**
     * All of these are bound in createUiPlayerInfo except competition_info, which
     * createUiTextViews binds; transferDataPlayerInfo writes into every one of them, so both
     * binding methods must have run first.
     */
    TextView timeData, ratingData, moneyData, staminaData, accuracyData, concentrationData, energyData, popularity, competition_info;
    ImageView flag_image;
    Button add_gold;
    /**
     * Holds the intro dialog so onDestroy can dismiss it; it stays null on any visit where
     * intro_13 was already set and the dialog was not built.
     */
    Dialog introDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar so the screen uses the whole display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_equipment);
        // Keeps the display from sleeping while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Turns off the analytics library's own logging; init then starts it for this context, and
        // the session itself is opened in onStart and closed in onStop.
        FlurryAgent.setLogEnabled(false);
        FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
        // Set to 1 on every visit to this screen; it only reaches storage as var297 when SaveData
        // runs from a purchase or the back button.
        MainActivity.currentPlayer.license_check = 1;
        // Must come before the listeners below: runEverything is what assigns add_gold, skiing2,
        // wax1 and the other button fields, so attaching a listener first would dereference null.
        // Later runEverything calls look up the same view objects again, so the listeners set here
        // stay attached.
        runEverything();
        // Opens the purchase screen and finishes this one. Unlike the back button this path does
        // not call SaveData; each purchase handler on this screen has already saved its own
        // change.
        add_gold.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               Intent intent = new Intent(getApplicationContext(), BuyActivity.class);
                startActivity(intent);
                finish();
            }
        });
    // Level 2 skis for 1500 money. The button may be drawn red when money is short, so the price
    // is checked again here and a tap with, say, 1499 money does nothing. With 1800 money the
    // handler sets money_change to -1500 and every other change to 0, then the level, redraw and
    // save follow.
    skiing2.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (MainActivity.currentPlayer.money>=1500) {
                MainActivity.currentPlayer.money_change = -1500;
                MainActivity.currentPlayer.energy_change = 0;
                MainActivity.currentPlayer.accuracy_change = 0;
                MainActivity.currentPlayer.stamina_change = 0;
                MainActivity.currentPlayer.concentration_change = 0;
                MainActivity.currentPlayer.rating_change = 0;
                // The handler never subtracts from money itself; the -1500 in money_change, with
                // all other change fields zeroed just above, is what gets handed to
                // applyParameterChanges, so the charge depends on that call running before the
                // redraw and save.
                MainActivity.showingParam.applyParameterChanges();
                FlurryAgent.logEvent("Skis lvl 2 bought");
                // The level is raised only after the charge; runEverything then shows the level 2
                // row as owned (button gone, image2 visible) and SaveData writes
                // equip_skiing_level as var298 together with the new money as var40.
                MainActivity.currentPlayer.equip_skiing_level = 2;
                runEverything();
                SaveData();
                // runEverything never sets a ski row to GONE, so the level 1 row that showed as
                // owned would stay on screen without this line.
                skiing1_layout.setVisibility(View.GONE);
            }
        }
    });

    // Level 3 skis for 3000 money, offered only when difficulty is above 2. A player on level 1
    // can buy this directly without owning level 2, for example with 3200 money they jump from 1
    // to 3, which is why both lower rows are hidden after the redraw.
    skiing3.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (MainActivity.currentPlayer.money>=3000) {
                MainActivity.currentPlayer.money_change = -3000;
                MainActivity.currentPlayer.energy_change = 0;
                MainActivity.currentPlayer.accuracy_change = 0;
                MainActivity.currentPlayer.stamina_change = 0;
                MainActivity.currentPlayer.concentration_change = 0;
                MainActivity.currentPlayer.rating_change = 0;
                MainActivity.showingParam.applyParameterChanges();
                FlurryAgent.logEvent("Skis lvl 3 bought");
                MainActivity.currentPlayer.equip_skiing_level = 3;
                runEverything();
                SaveData();
                skiing1_layout.setVisibility(View.GONE);
                // With the level now 3, none of createUiTextViews' level 2 branches match, so the
                // level 2 row keeps its earlier VISIBLE state and green or red button unless
                // hidden here.
                skiing2_layout.setVisibility(View.GONE);
            }
        }
    });

    // Level 4 skis for 6000 money, offered when difficulty is above 3. Unlike levels 1 to 3, the
    // level 4 row is drawn without regard to premium_equipment, so this purchase is reachable for
    // premium players too, and the three rows below it are hidden afterwards.
    skiing4.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (MainActivity.currentPlayer.money>=6000) {
                MainActivity.currentPlayer.money_change = -6000;
                MainActivity.currentPlayer.energy_change = 0;
                MainActivity.currentPlayer.accuracy_change = 0;
                MainActivity.currentPlayer.stamina_change = 0;
                MainActivity.currentPlayer.concentration_change = 0;
                MainActivity.currentPlayer.rating_change = 0;
                MainActivity.showingParam.applyParameterChanges();
                FlurryAgent.logEvent("Skis lvl 4 bought");
                MainActivity.currentPlayer.equip_skiing_level = 4;
                runEverything();
                SaveData();
                skiing1_layout.setVisibility(View.GONE);
                skiing2_layout.setVisibility(View.GONE);
                skiing3_layout.setVisibility(View.GONE);
            }
        }
    });

    // Level 5 skis cost 175 popularity and no money, so money_change is zeroed and the popularity
    // is taken here directly. For example popularity 200 drops to 25 and popularity_spent grows by
    // 175; both are saved, as var328 and var429.
    skiing5.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (MainActivity.currentPlayer.popularity>=175) {
                MainActivity.currentPlayer.money_change = 0;
                MainActivity.currentPlayer.energy_change = 0;
                MainActivity.currentPlayer.accuracy_change = 0;
                MainActivity.currentPlayer.stamina_change = 0;
                MainActivity.currentPlayer.concentration_change = 0;
                MainActivity.currentPlayer.rating_change = 0;
                MainActivity.currentPlayer.popularity_spent += 175;
                MainActivity.currentPlayer.popularity -= 175;
                // Called with every change field at zero, so whatever it does to the player's
                // stats uses no deltas from this purchase; the cost was already taken from
                // popularity above.
                MainActivity.showingParam.applyParameterChanges();
                FlurryAgent.logEvent("Skis lvl 5 bought");
                MainActivity.currentPlayer.equip_skiing_level = 5;
                runEverything();
                SaveData();
                // All four lower ski rows are hidden because any of them may still be visible from
                // an earlier draw; runEverything then leaves only the owned level 5 row with
                // image5.
                skiing1_layout.setVisibility(View.GONE);
                skiing2_layout.setVisibility(View.GONE);
                skiing3_layout.setVisibility(View.GONE);
                skiing4_layout.setVisibility(View.GONE);
            }
        }
    });

    // Level 2 rifle for 1500 money, mirroring the level 2 skis: price rechecked because a red
    // button still receives taps, money_change loaded for applyParameterChanges, and
    // equip_shooting_level saved as var299.
    shooting2.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (MainActivity.currentPlayer.money >= 1500) {
                MainActivity.currentPlayer.money_change = -1500;
                MainActivity.currentPlayer.energy_change = 0;
                MainActivity.currentPlayer.accuracy_change = 0;
                MainActivity.currentPlayer.stamina_change = 0;
                MainActivity.currentPlayer.concentration_change = 0;
                MainActivity.currentPlayer.rating_change = 0;
                MainActivity.showingParam.applyParameterChanges();
                FlurryAgent.logEvent("Rifle lvl 2 bought");
                MainActivity.currentPlayer.equip_shooting_level = 2;
                runEverything();
                SaveData();
                // Hidden by hand for the same reason as the ski rows: createUiTextViews only ever
                // makes rifle rows visible.
                shooting1_layout.setVisibility(View.GONE);
            }
        }
    });
    // Level 3 rifle for 3000 money, offered when difficulty is above 2; buying it from level 1
    // skips level 2, so both lower rows are hidden after the redraw.
    shooting3.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (MainActivity.currentPlayer.money >= 3000) {
                MainActivity.currentPlayer.money_change = -3000;
                MainActivity.currentPlayer.energy_change = 0;
                MainActivity.currentPlayer.accuracy_change = 0;
                MainActivity.currentPlayer.stamina_change = 0;
                MainActivity.currentPlayer.concentration_change = 0;
                MainActivity.currentPlayer.rating_change = 0;
                MainActivity.showingParam.applyParameterChanges();
                FlurryAgent.logEvent("Rifle lvl 3 bought");
                MainActivity.currentPlayer.equip_shooting_level = 3;
                runEverything();
                SaveData();
                shooting1_layout.setVisibility(View.GONE);
                shooting2_layout.setVisibility(View.GONE);
            }
        }
    });

    // Level 4 rifle for 6000 money, offered when difficulty is above 3 and drawn without regard to
    // premium_equipment, like the level 4 skis.
    shooting4.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (MainActivity.currentPlayer.money>=6000) {
                MainActivity.currentPlayer.money_change = -6000;
                MainActivity.currentPlayer.energy_change = 0;
                MainActivity.currentPlayer.accuracy_change = 0;
                MainActivity.currentPlayer.stamina_change = 0;
                MainActivity.currentPlayer.concentration_change = 0;
                MainActivity.currentPlayer.rating_change = 0;
                MainActivity.showingParam.applyParameterChanges();
                FlurryAgent.logEvent("Rifle lvl 4 bought");
                MainActivity.currentPlayer.equip_shooting_level = 4;
                runEverything();
                SaveData();
                shooting1_layout.setVisibility(View.GONE);
                shooting2_layout.setVisibility(View.GONE);
                shooting3_layout.setVisibility(View.GONE);
            }
        }
    });

    // Level 5 rifle for 175 popularity, taken directly with popularity_spent raised by the same
    // amount; money_change stays 0 and all four lower rifle rows are hidden after the redraw.
    shooting5.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (MainActivity.currentPlayer.popularity>=175) {
                MainActivity.currentPlayer.money_change = 0;
                MainActivity.currentPlayer.energy_change = 0;
                MainActivity.currentPlayer.accuracy_change = 0;
                MainActivity.currentPlayer.stamina_change = 0;
                MainActivity.currentPlayer.concentration_change = 0;
                MainActivity.currentPlayer.rating_change = 0;
                MainActivity.currentPlayer.popularity_spent += 175;
                MainActivity.currentPlayer.popularity -= 175;
                MainActivity.showingParam.applyParameterChanges();
                FlurryAgent.logEvent("Rifle lvl 5 bought");
                MainActivity.currentPlayer.equip_shooting_level = 5;
                runEverything();
                SaveData();
                shooting1_layout.setVisibility(View.GONE);
                shooting2_layout.setVisibility(View.GONE);
                shooting3_layout.setVisibility(View.GONE);
                shooting4_layout.setVisibility(View.GONE);
            }
        }
    });

    // Normal wax for 200 money, on a row shown only when difficulty is above 2. Unlike the
    // equipment handlers it hides no rows itself, because createUiTextViews ends each wax branch
    // with an explicit GONE.
    wax1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (MainActivity.currentPlayer.money >= 200) {
                MainActivity.currentPlayer.money_change = -200;
                MainActivity.currentPlayer.energy_change = 0;
                MainActivity.currentPlayer.accuracy_change = 0;
                MainActivity.currentPlayer.stamina_change = 0;
                MainActivity.currentPlayer.concentration_change = 0;
                MainActivity.currentPlayer.rating_change = 0;
                MainActivity.showingParam.applyParameterChanges();
                // The event name string is what the analytics backend groups purchases by, so
                // renaming it splits the recorded counts.
                FlurryAgent.logEvent("Normal wax bought");
                MainActivity.currentPlayer.normal_wax = true;
                // wax_uses counts wax purchases of either kind. This handler does not look at
                // normal_wax or special_wax itself. After runEverything the wax1 button is gone
                // and the special wax row falls to GONE, and that layout is what stops a second
                // purchase.
                MainActivity.currentRace.wax_uses+=1;
                runEverything();
                SaveData();
            }
        }
    });

    // Special wax is offered only when difficulty is above 4; at difficulty 3 or 4 its row is
    // always GONE, so this handler cannot be reached there.
    wax2.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Special wax costs 10 popularity, which is taken directly like the level 5 purchases.
            // It sets special_wax and counts in the same wax_uses as normal wax.
            if (MainActivity.currentPlayer.popularity>=10) {
                MainActivity.currentPlayer.money_change = 0;
                MainActivity.currentPlayer.energy_change = 0;
                MainActivity.currentPlayer.accuracy_change = 0;
                MainActivity.currentPlayer.stamina_change = 0;
                MainActivity.currentPlayer.concentration_change = 0;
                MainActivity.currentPlayer.rating_change = 0;
                MainActivity.currentPlayer.popularity_spent += 10;
                MainActivity.currentPlayer.popularity -= 10;
                MainActivity.showingParam.applyParameterChanges();
                FlurryAgent.logEvent("Special wax bought");
                // Once special_wax is true, the next createUiTextViews draws this row as owned
                // with image02 and sends the normal wax row to GONE, because every normal wax
                // branch other than owned requires special_wax to be false.
                MainActivity.currentPlayer.special_wax = true;
                MainActivity.currentRace.wax_uses+=1;
                runEverything();
                SaveData();
            }
        }
    });

    // Normal drink for 200 money, following the wax pattern: normal_drink set, drink_uses on
    // currentRace raised by one, and after the redraw drink1 is replaced by image03 while the
    // special drink row falls to GONE.
    drink1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (MainActivity.currentPlayer.money >= 200) {
                MainActivity.currentPlayer.money_change = -200;
                MainActivity.currentPlayer.energy_change = 0;
                MainActivity.currentPlayer.accuracy_change = 0;
                MainActivity.currentPlayer.stamina_change = 0;
                MainActivity.currentPlayer.concentration_change = 0;
                MainActivity.currentPlayer.rating_change = 0;
                MainActivity.showingParam.applyParameterChanges();
                FlurryAgent.logEvent("Normal drink bought");
                MainActivity.currentPlayer.normal_drink = true;
                // drink_uses is counted on currentRace, not on the player, and saved as var505
                // next to wax_uses.
                MainActivity.currentRace.drink_uses+=1;
                runEverything();
                SaveData();
            }
        }
    });

    // Special drink for 10 popularity, taken directly with popularity_spent raised by 10, offered
    // only when difficulty is above 4. After it the normal drink row is GONE and this row shows
    // image04.
    drink2.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (MainActivity.currentPlayer.popularity>=10) {
                MainActivity.currentPlayer.money_change = 0;
                MainActivity.currentPlayer.energy_change = 0;
                MainActivity.currentPlayer.accuracy_change = 0;
                MainActivity.currentPlayer.stamina_change = 0;
                MainActivity.currentPlayer.concentration_change = 0;
                MainActivity.currentPlayer.rating_change = 0;
                MainActivity.currentPlayer.popularity_spent += 10;
                MainActivity.currentPlayer.popularity -= 10;
                MainActivity.showingParam.applyParameterChanges();
                FlurryAgent.logEvent("Special drink bought");
                MainActivity.currentPlayer.special_drink = true;
                MainActivity.currentRace.drink_uses+=1;
                runEverything();
                SaveData();
            }
        }
    });

    // The only way back from this screen, since onBackPressed does nothing. It saves first, so
    // even with no purchase the intro_13 and license_check values set on this visit reach storage,
    // then opens the training screen and finishes this one.
    back.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SaveData();
            Intent intent = new Intent(getApplicationContext(), TrainingActivity.class);
            startActivity(intent);
            finish();
        }
    });
    }

   /**
    * Rebuilds the screen in a fixed order: the three create methods bind views and set row
    * visibility, and transferDataPlayerInfo must come after them because it writes into timeData,
    * competition_info and textView3, which are bound there. Called from onCreate and after every
    * purchase.
    */
   public void runEverything(){
        createUiTextViews();
        createUiPlayerInfo();
        createUiPlayerChange();
        transferDataPlayerInfo();
       // The intro dialog appears once per career state: intro_13 is set to 1 right after show,
       // which does not block, so a redraw after a purchase skips it. The flag is written to
       // storage as var300 only when SaveData runs.
       if (MainActivity.currentAchiev.intro_13 == 0) {
           introductionQuest();
           MainActivity.currentAchiev.intro_13 = 1;
       }
    }
    /**
     * Binds the header views and the add_gold button; the button must be bound here before
     * onCreate attaches its listener.
     */
    private void createUiPlayerInfo() {
        timeData = (TextView) findViewById(R.id.time);
        ratingData = (TextView) findViewById(R.id.rating_value);
        moneyData = (TextView) findViewById(R.id.money_value);
        popularity = (TextView) findViewById(R.id.popularity);
        staminaData = (TextView) findViewById(R.id.stamina_value);
        accuracyData = (TextView) findViewById(R.id.accuracy_value);
        concentrationData = (TextView) findViewById(R.id.mood_string);
        energyData = (TextView) findViewById(R.id.energy_string);
        flag_image = (ImageView) findViewById(R.id.flag_image);
        // Tournaments 0 and 1 show no flag. For later ones the drawable is looked up by the name
        // stored in flag_string at the current tournament index; if no drawable has that name
        // getIdentifier returns 0, and setBackgroundResource(0) leaves the flag with no
        // background.
        if (MainActivity.currentPlayer.current_tournament>1) {
            int resId = getResources().getIdentifier(MainActivity.currentRace.flag_string[MainActivity.currentPlayer.current_tournament], "drawable", "com.at2.biathlonmanager2");
            flag_image.setBackgroundResource(resId);
            flag_image.setVisibility(View.VISIBLE);
        } else flag_image.setVisibility(View.GONE);
        add_gold = (Button) findViewById(R.id.add_gold);
    }

    /**
     * Binds every shop view and picks each row's state from difficulty, the owned levels or flags,
     * premium_equipment and the current money and popularity. Ski and rifle rows are only switched
     * to VISIBLE here, whereas the wax and drink rows end in explicit GONE branches, so the two
     * groups hide rows in different places.
     */
    private void createUiTextViews() {
        image1 = (ImageView) findViewById(R.id.image1);
        image2 = (ImageView) findViewById(R.id.image2);
        image3 = (ImageView) findViewById(R.id.image3);
        image4 = (ImageView) findViewById(R.id.image4);
        image5 = (ImageView) findViewById(R.id.image5);
        image6 = (ImageView) findViewById(R.id.image6);
        image7 = (ImageView) findViewById(R.id.image7);
        image8 = (ImageView) findViewById(R.id.image8);
        image9 = (ImageView) findViewById(R.id.image9);
        image10 = (ImageView) findViewById(R.id.image10);
        image01 = (ImageView) findViewById(R.id.image01);
        image02 = (ImageView) findViewById(R.id.image02);
        image03 = (ImageView) findViewById(R.id.image03);
        image04 = (ImageView) findViewById(R.id.image04);

        competition_info = (TextView) findViewById(R.id.competition_info);


        skiing1 = (Button) findViewById(R.id.skiing1);
        skiing1_string = (TextView) findViewById(R.id.skiing1_string);
        skiing1_layout = (LinearLayout) findViewById(R.id.skiing1_layout);
        // Level 1 is never bought; it only appears as owned, and only while the player is still on
        // level 1 without premium equipment.
        if (MainActivity.currentPlayer.equip_skiing_level==1 && !MainActivity.currentPlayer.premium_equipment) {
            skiing1.setVisibility(View.GONE);
            image1.setVisibility(View.VISIBLE);
            skiing1_layout.setVisibility(View.VISIBLE);
        }

        skiing2 = (Button) findViewById(R.id.skiing2);
        skiing2_string = (TextView) findViewById(R.id.skiing2_string);
        skiing2_layout = (LinearLayout) findViewById(R.id.skiing2_layout);

        // Three cases, checked in order: offered and affordable (green), offered but short of 1500
        // (red), or already owned at exactly level 2. For example difficulty 2, level 1 and 1200
        // money gives a red button. A premium player or one above level 2 matches none, so the row
        // is left untouched.
        if (MainActivity.currentPlayer.difficulty > 1 && MainActivity.currentPlayer.equip_skiing_level<2 && !MainActivity.currentPlayer.premium_equipment && MainActivity.currentPlayer.money>=1500) {
            skiing2.setBackgroundResource(R.drawable.green_variant);
            skiing2.setVisibility(View.VISIBLE);
            skiing2_layout.setVisibility(View.VISIBLE);
        } else if (MainActivity.currentPlayer.difficulty > 1 && MainActivity.currentPlayer.equip_skiing_level<2 && !MainActivity.currentPlayer.premium_equipment && MainActivity.currentPlayer.money<1500) {
            skiing2.setBackgroundResource(R.drawable.red_variant);
            skiing2.setVisibility(View.VISIBLE);
            skiing2_layout.setVisibility(View.VISIBLE);
        } else if (MainActivity.currentPlayer.equip_skiing_level == 2 && !MainActivity.currentPlayer.premium_equipment) {
            skiing2.setVisibility(View.GONE);
            image2.setVisibility(View.VISIBLE);
            skiing2_layout.setVisibility(View.VISIBLE);
        }


        // Levels 3 to 5 are bound together before any of them is drawn; their rows are drawn below
        // in level order.
        skiing3 = (Button) findViewById(R.id.skiing3);
        skiing3_string = (TextView) findViewById(R.id.skiing3_string);
        skiing3_layout = (LinearLayout) findViewById(R.id.skiing3_layout);

        skiing4 = (Button) findViewById(R.id.skiing4);
        skiing4_string = (TextView) findViewById(R.id.skiing4_string);
        skiing4_layout = (LinearLayout) findViewById(R.id.skiing4_layout);

        skiing5 = (Button) findViewById(R.id.skiing5);
        skiing5_string = (TextView) findViewById(R.id.skiing5_string);
        skiing5_layout = (LinearLayout) findViewById(R.id.skiing5_layout);

        // Four cases for level 3. Difficulty 3, level 2 and 3500 money gives green; after buying,
        // level 3 gives the owned branch. The last branch covers premium_equipment below level 4:
        // the row shows the premium text with image3 in place of a button, and rows 1 and 2 are
        // never drawn for premium players.
        if (MainActivity.currentPlayer.difficulty > 2 && MainActivity.currentPlayer.equip_skiing_level<3 && !MainActivity.currentPlayer.premium_equipment && MainActivity.currentPlayer.money >=3000) {
            skiing3.setBackgroundResource(R.drawable.green_variant);
            skiing3.setVisibility(View.VISIBLE);
            skiing3_layout.setVisibility(View.VISIBLE);
        } else if (MainActivity.currentPlayer.difficulty > 2 && MainActivity.currentPlayer.equip_skiing_level<3 && !MainActivity.currentPlayer.premium_equipment && MainActivity.currentPlayer.money <3000) {
            skiing3.setBackgroundResource(R.drawable.red_variant);
            skiing3.setVisibility(View.VISIBLE);
            skiing3_layout.setVisibility(View.VISIBLE);
        } else if (MainActivity.currentPlayer.equip_skiing_level == 3 && !MainActivity.currentPlayer.premium_equipment) {
            skiing3.setVisibility(View.GONE);
            image3.setVisibility(View.VISIBLE);
            skiing3_layout.setVisibility(View.VISIBLE);
        } else if (MainActivity.currentPlayer.premium_equipment && MainActivity.currentPlayer.equip_skiing_level<4) {
            skiing3_string.setText(getText(R.string.text_skiing_premium_string));
            skiing3.setVisibility(View.GONE);
            image3.setVisibility(View.VISIBLE);
            skiing3_layout.setVisibility(View.VISIBLE);
        }

        // The owned check comes first and ignores difficulty and premium, so a level 4 row always
        // shows once owned. Otherwise it is offered from difficulty 4 up; for example level 3 with
        // 5999 money gives a red button.
        if (MainActivity.currentPlayer.equip_skiing_level == 4) {
            skiing4.setVisibility(View.GONE);
            image4.setVisibility(View.VISIBLE);
            skiing4_layout.setVisibility(View.VISIBLE);
        } else if (MainActivity.currentPlayer.difficulty > 3 && MainActivity.currentPlayer.equip_skiing_level<4 && MainActivity.currentPlayer.money>=6000) {
            skiing4.setBackgroundResource(R.drawable.green_variant);
            skiing4.setVisibility(View.VISIBLE);
            skiing4_layout.setVisibility(View.VISIBLE);
        }  else if (MainActivity.currentPlayer.difficulty > 3 && MainActivity.currentPlayer.equip_skiing_level<4 && MainActivity.currentPlayer.money<6000) {
            skiing4.setBackgroundResource(R.drawable.red_variant);
            skiing4.setVisibility(View.VISIBLE);
            skiing4_layout.setVisibility(View.VISIBLE);
        }

        // Level 5 is priced in popularity: at difficulty 5 or more, 175 or more popularity gives
        // green and anything less gives red, with the owned check taking priority.
        if (MainActivity.currentPlayer.equip_skiing_level == 5) {
            skiing5.setVisibility(View.GONE);
            image5.setVisibility(View.VISIBLE);
            skiing5_layout.setVisibility(View.VISIBLE);
        } else if (MainActivity.currentPlayer.difficulty > 4 && MainActivity.currentPlayer.equip_skiing_level<5 && MainActivity.currentPlayer.popularity>=175) {
            skiing5.setBackgroundResource(R.drawable.green_variant);
            skiing5.setVisibility(View.VISIBLE);
            skiing5_layout.setVisibility(View.VISIBLE);
        } else if (MainActivity.currentPlayer.difficulty > 4 && MainActivity.currentPlayer.equip_skiing_level<5 && MainActivity.currentPlayer.popularity<175) {
            skiing5.setBackgroundResource(R.drawable.red_variant);
            skiing5.setVisibility(View.VISIBLE);
            skiing5_layout.setVisibility(View.VISIBLE);
        }

        // Rifle rows follow exactly the ski rules with the same prices, using equip_shooting_level
        // and the markers image6 to image10.
        shooting1 = (Button) findViewById(R.id.shooting1);
        shooting1_string = (TextView) findViewById(R.id.shooting1_string);
        shooting1_layout = (LinearLayout) findViewById(R.id.shooting1_layout);
        shooting2 = (Button) findViewById(R.id.shooting2);
        shooting2_string = (TextView) findViewById(R.id.shooting2_string);
        shooting2_layout = (LinearLayout) findViewById(R.id.shooting2_layout);

        if (MainActivity.currentPlayer.equip_shooting_level==1 && !MainActivity.currentPlayer.premium_equipment) {
            shooting1.setVisibility(View.GONE);
            image6.setVisibility(View.VISIBLE);
            shooting1_layout.setVisibility(View.VISIBLE);
        }
        // Same three cases as the level 2 skis: green at 1500 or more money, red below it, owned
        // at exactly level 2, and nothing drawn for premium players.
        if (MainActivity.currentPlayer.difficulty > 1 && MainActivity.currentPlayer.equip_shooting_level<2 && !MainActivity.currentPlayer.premium_equipment && MainActivity.currentPlayer.money>=1500) {
            shooting2.setBackgroundResource(R.drawable.green_variant);
            shooting2.setVisibility(View.VISIBLE);
            shooting2_layout.setVisibility(View.VISIBLE);
        } else if (MainActivity.currentPlayer.difficulty > 1 && MainActivity.currentPlayer.equip_shooting_level<2 && !MainActivity.currentPlayer.premium_equipment && MainActivity.currentPlayer.money<1500) {
            shooting2.setBackgroundResource(R.drawable.red_variant);
            shooting2.setVisibility(View.VISIBLE);
            shooting2_layout.setVisibility(View.VISIBLE);
        } else if (MainActivity.currentPlayer.equip_shooting_level == 2 && !MainActivity.currentPlayer.premium_equipment) {
            shooting2.setVisibility(View.GONE);
            image7.setVisibility(View.VISIBLE);
            shooting2_layout.setVisibility(View.VISIBLE);
        }


        shooting3 = (Button) findViewById(R.id.shooting3);
        shooting3_string = (TextView) findViewById(R.id.shooting3_string);
        shooting3_layout = (LinearLayout) findViewById(R.id.shooting3_layout);
        shooting4 = (Button) findViewById(R.id.shooting4);
        shooting4_string = (TextView) findViewById(R.id.shooting4_string);
        shooting4_layout = (LinearLayout) findViewById(R.id.shooting4_layout);
        shooting5 = (Button) findViewById(R.id.shooting5);
        shooting5_string = (TextView) findViewById(R.id.shooting5_string);
        shooting5_layout = (LinearLayout) findViewById(R.id.shooting5_layout);

        // Same four cases as the level 3 skis, including the premium branch that puts the premium
        // rifle text in shooting3_string and shows image8.
        if (MainActivity.currentPlayer.difficulty > 2 && MainActivity.currentPlayer.equip_shooting_level<3 && !MainActivity.currentPlayer.premium_equipment && MainActivity.currentPlayer.money>=3000) {
            shooting3.setBackgroundResource(R.drawable.green_variant);
            shooting3.setVisibility(View.VISIBLE);
            shooting3_layout.setVisibility(View.VISIBLE);
        } else if (MainActivity.currentPlayer.difficulty > 2 && MainActivity.currentPlayer.equip_shooting_level<3 && !MainActivity.currentPlayer.premium_equipment && MainActivity.currentPlayer.money<3000) {
            shooting3.setBackgroundResource(R.drawable.red_variant);
            shooting3.setVisibility(View.VISIBLE);
            shooting3_layout.setVisibility(View.VISIBLE);
        } else if (MainActivity.currentPlayer.equip_shooting_level == 3 && !MainActivity.currentPlayer.premium_equipment) {
            shooting3.setVisibility(View.GONE);
            image8.setVisibility(View.VISIBLE);
            shooting3_layout.setVisibility(View.VISIBLE);
        } else if (MainActivity.currentPlayer.premium_equipment && MainActivity.currentPlayer.equip_shooting_level<4) {
            shooting3_string.setText(getText(R.string.text_shooting_premium_string));
            shooting3.setVisibility(View.GONE);
            image8.setVisibility(View.VISIBLE);
            shooting3_layout.setVisibility(View.VISIBLE);
        }

        // Owned at exactly level 4 regardless of premium, otherwise offered from difficulty 4 up
        // against the 6000 price.
        if (MainActivity.currentPlayer.equip_shooting_level == 4) {
            shooting4.setVisibility(View.GONE);
            image9.setVisibility(View.VISIBLE);
            shooting4_layout.setVisibility(View.VISIBLE);
        }  else if (MainActivity.currentPlayer.difficulty > 3 && MainActivity.currentPlayer.equip_shooting_level<4 && MainActivity.currentPlayer.money>=6000) {
            shooting4.setBackgroundResource(R.drawable.green_variant);
            shooting4.setVisibility(View.VISIBLE);
            shooting4_layout.setVisibility(View.VISIBLE);
        } else if (MainActivity.currentPlayer.difficulty > 3 && MainActivity.currentPlayer.equip_shooting_level<4 && MainActivity.currentPlayer.money<6000) {
            shooting4.setBackgroundResource(R.drawable.red_variant);
            shooting4.setVisibility(View.VISIBLE);
            shooting4_layout.setVisibility(View.VISIBLE);
        }

        // Owned at exactly level 5, otherwise offered from difficulty 5 up against 175 popularity.
        if (MainActivity.currentPlayer.equip_shooting_level == 5) {
            shooting5.setVisibility(View.GONE);
            image10.setVisibility(View.VISIBLE);
            shooting5_layout.setVisibility(View.VISIBLE);
        } else if (MainActivity.currentPlayer.difficulty > 4 && MainActivity.currentPlayer.equip_shooting_level<5 && MainActivity.currentPlayer.popularity>=175) {
            shooting5.setBackgroundResource(R.drawable.green_variant);
            shooting5.setVisibility(View.VISIBLE);
            shooting5_layout.setVisibility(View.VISIBLE);
        } else if (MainActivity.currentPlayer.difficulty > 4 && MainActivity.currentPlayer.equip_shooting_level<5 && MainActivity.currentPlayer.popularity<175) {
            shooting5.setBackgroundResource(R.drawable.red_variant);
            shooting5.setVisibility(View.VISIBLE);
            shooting5_layout.setVisibility(View.VISIBLE);
        }

        // The wax and drink sections exist only above difficulty 2; at difficulty 1 or 2 both
        // headers and all four item rows end up GONE.
        wax_info_layout = (LinearLayout) findViewById(R.id.wax_info_layout);
        if (MainActivity.currentPlayer.difficulty > 2) {
            wax_info_layout.setVisibility(View.VISIBLE);
        } else wax_info_layout.setVisibility(View.GONE);
        wax1 = (Button) findViewById(R.id.wax1);
        wax1_string = (TextView) findViewById(R.id.wax1_string);
        wax1_layout = (LinearLayout) findViewById(R.id.wax1_layout);
        wax2 = (Button) findViewById(R.id.wax2);
        wax2_string = (TextView) findViewById(R.id.wax2_string);
        wax2_layout = (LinearLayout) findViewById(R.id.wax2_layout);
        // Normal wax row: owned if normal_wax is set, otherwise offered green at 200 or more money
        // or red below it while no wax of either kind is held. Any other case, including
        // special_wax being held or difficulty 2 or lower, hides the row. For example difficulty 5
        // with neither wax and 150 money gives a red button.
        if (MainActivity.currentPlayer.normal_wax && MainActivity.currentPlayer.difficulty > 2) {
            wax1.setVisibility(View.GONE);
            image01.setVisibility(View.VISIBLE);
            wax1_layout.setVisibility(View.VISIBLE);
            wax2.setBackgroundResource(R.drawable.red_variant);
        }
        else if (!MainActivity.currentPlayer.normal_wax && !MainActivity.currentPlayer.special_wax && MainActivity.currentPlayer.money >= 200 && MainActivity.currentPlayer.difficulty > 2) {
            wax1.setVisibility(View.VISIBLE);
            image01.setVisibility(View.GONE);
            wax1_layout.setVisibility(View.VISIBLE);
            wax1.setBackgroundResource(R.drawable.green_variant);
        }
        else if (!MainActivity.currentPlayer.normal_wax && !MainActivity.currentPlayer.special_wax && MainActivity.currentPlayer.money < 200 && MainActivity.currentPlayer.difficulty > 2) {
            wax1.setVisibility(View.VISIBLE);
            image01.setVisibility(View.GONE);
            wax1_layout.setVisibility(View.VISIBLE);
            wax1.setBackgroundResource(R.drawable.red_variant);
        } else wax1_layout.setVisibility(View.GONE);

        // Special wax row: owned if special_wax is set at difficulty 5 or more, otherwise offered
        // only while neither wax is held, green at 10 or more popularity and red below it. Holding
        // normal wax therefore hides this row, and at difficulty 3 or 4 it is always hidden.
        if (MainActivity.currentPlayer.special_wax && MainActivity.currentPlayer.difficulty > 4) {
            wax2.setVisibility(View.GONE);
            image02.setVisibility(View.VISIBLE);
            wax2_layout.setVisibility(View.VISIBLE);
            wax1.setBackgroundResource(R.drawable.red_variant);
        }
        else if (!MainActivity.currentPlayer.normal_wax && !MainActivity.currentPlayer.special_wax && MainActivity.currentPlayer.popularity >= 10 && MainActivity.currentPlayer.difficulty > 4) {
            wax2.setVisibility(View.VISIBLE);
            image02.setVisibility(View.GONE);
            wax2_layout.setVisibility(View.VISIBLE);
            wax2.setBackgroundResource(R.drawable.green_variant);
        }
        else if (!MainActivity.currentPlayer.normal_wax && !MainActivity.currentPlayer.special_wax && MainActivity.currentPlayer.popularity < 10 && MainActivity.currentPlayer.difficulty > 4) {
            wax2.setVisibility(View.VISIBLE);
            image02.setVisibility(View.GONE);
            wax2_layout.setVisibility(View.VISIBLE);
            wax2.setBackgroundResource(R.drawable.red_variant);
        } else wax2_layout.setVisibility(View.GONE);

        // Drink rows use exactly the wax rules with normal_drink, special_drink and the markers
        // image03 and image04.
        drink_info_layout = (LinearLayout) findViewById(R.id.drink_info_layout);
        if (MainActivity.currentPlayer.difficulty > 2) {
            drink_info_layout.setVisibility(View.VISIBLE);
        } else drink_info_layout.setVisibility(View.GONE);
        drink1 = (Button) findViewById(R.id.drink1);
        drink1_string = (TextView) findViewById(R.id.drink1_string);
        drink1_layout = (LinearLayout) findViewById(R.id.drink1_layout);
        drink2 = (Button) findViewById(R.id.drink2);
        drink2_string = (TextView) findViewById(R.id.drink2_string);
        drink2_layout = (LinearLayout) findViewById(R.id.drink2_layout);
        // Owned normal drink, or the 200 money offer while neither drink is held; hidden once
        // special_drink is set.
        if (MainActivity.currentPlayer.normal_drink && MainActivity.currentPlayer.difficulty > 2) {
            drink1.setVisibility(View.GONE);
            image03.setVisibility(View.VISIBLE);
            drink1_layout.setVisibility(View.VISIBLE);
            drink2.setBackgroundResource(R.drawable.red_variant);
        }
        else if (!MainActivity.currentPlayer.normal_drink && !MainActivity.currentPlayer.special_drink && MainActivity.currentPlayer.money >= 200 && MainActivity.currentPlayer.difficulty > 2) {
            drink1.setVisibility(View.VISIBLE);
            image03.setVisibility(View.GONE);
            drink1_layout.setVisibility(View.VISIBLE);
            drink1.setBackgroundResource(R.drawable.green_variant);
        }
        else if (!MainActivity.currentPlayer.normal_drink && !MainActivity.currentPlayer.special_drink && MainActivity.currentPlayer.money < 200 && MainActivity.currentPlayer.difficulty > 2) {
            drink1.setVisibility(View.VISIBLE);
            image03.setVisibility(View.GONE);
            drink1_layout.setVisibility(View.VISIBLE);
            drink1.setBackgroundResource(R.drawable.red_variant);
        } else drink1_layout.setVisibility(View.GONE);

        // Special drink is owned or offered only from difficulty 5 up and only while neither drink
        // is held; at 10 or more popularity the button is green.
        if (MainActivity.currentPlayer.special_drink && MainActivity.currentPlayer.difficulty > 4) {
            drink2.setVisibility(View.GONE);
            image04.setVisibility(View.VISIBLE);
            drink2_layout.setVisibility(View.VISIBLE);
            drink1.setBackgroundResource(R.drawable.red_variant);
        }
        else if (!MainActivity.currentPlayer.normal_drink && !MainActivity.currentPlayer.special_drink && MainActivity.currentPlayer.popularity >= 10 && MainActivity.currentPlayer.difficulty > 4) {
            drink2.setVisibility(View.VISIBLE);
            image04.setVisibility(View.GONE);
            drink2_layout.setVisibility(View.VISIBLE);
            drink2.setBackgroundResource(R.drawable.green_variant);
        }
        else if (!MainActivity.currentPlayer.normal_drink && !MainActivity.currentPlayer.special_drink && MainActivity.currentPlayer.popularity < 10 && MainActivity.currentPlayer.difficulty > 4) {
            drink2.setVisibility(View.VISIBLE);
            image04.setVisibility(View.GONE);
            drink2_layout.setVisibility(View.VISIBLE);
            drink2.setBackgroundResource(R.drawable.red_variant);
        } else drink2_layout.setVisibility(View.GONE);


        back = (Button) findViewById(R.id.back);
        // Forced visible on every draw, because it is the only way off this screen besides
        // add_gold.
        back.setVisibility(View.VISIBLE);

    }

    /**
     * Binds the title view; transferDataPlayerInfo sets its text, so this must run first.
     */
    private void createUiPlayerChange() {
        textView3 = (TextView) findViewById(R.id.textView3);
    }

    /**
     * Writes the current numbers into the views bound by the three create methods. Nothing is
     * computed here beyond string joins and halving for the progress bars, and the arrays on
     * currentRace are indexed by current_tournament, which must be within their bounds.
     */
    private void transferDataPlayerInfo() {

        textView3.setText(getText(R.string.equip_2));

        // Any value other than 1 that is 0 or above 1 uses the plural form, for example 3 days and
        // race 2 gives "3" followed by the days_before text and "2". Exactly 1 uses the singular
        // string. A negative value matches neither branch, so the old text stays.
        if (MainActivity.currentPlayer.time_before_competition>1 || MainActivity.currentPlayer.time_before_competition==0) {
            timeData.setText(MainActivity.currentPlayer.time_before_competition + getString(R.string.days_before) + MainActivity.currentPlayer.current_race);
        } else if (MainActivity.currentPlayer.time_before_competition==1 ){
            timeData.setText(getString(R.string.days_before_1) + MainActivity.currentPlayer.current_race);
        }

        // Joins tournament name, the equip_5 text, the current race and the race count, then a
        // closing parenthesis; race 2 of a 6-race tournament ends in "2/6)".
        competition_info.setText((MainActivity.currentRace.tournament_string[MainActivity.currentPlayer.current_tournament]) + getString(R.string.equip_5) +
                MainActivity.currentPlayer.current_race + "/" + MainActivity.currentRace.tournament_num_of_races[MainActivity.currentPlayer.current_tournament] + ")");

        // Shows the rating next to the rating the current tournament requires for promotion, for
        // example "40/100".
        ratingData.setText(MainActivity.currentPlayer.rating + "/" + MainActivity.currentRace.tournament_rating_to_promote[MainActivity.currentPlayer.current_tournament]);

        moneyData.setText("$:" + String.valueOf(MainActivity.currentPlayer.money));
        // setTextSize with a plain number uses scaled pixels, so these sizes follow the user's
        // font scale.
        moneyData.setTextSize(17);
        popularity.setText(getString(R.string.popularity) + String.valueOf(MainActivity.currentPlayer.popularity));
        popularity.setTextSize(17);

        staminaData.setText(String.valueOf(MainActivity.currentPlayer.stamina));
        accuracyData.setText(String.valueOf(MainActivity.currentPlayer.accuracy));
        // Energy and concentration are shown as current over maximum, after their label strings.
        energyData.setText(getString(R.string.energy) + String.valueOf(MainActivity.currentPlayer.energy) + "/" + MainActivity.currentPlayer.MAX_energy);
        concentrationData.setText(getString(R.string.concentration) + String.valueOf(MainActivity.currentPlayer.concentration) + "/" + MainActivity.currentPlayer.MAX_concentration);

        Resources res = getResources();
        // Both progress drawables are fetched anew on every redraw and assigned below, so each bar
        // keeps its own look after purchases.
        Drawable drawable1 = res.getDrawable(R.drawable.progress_bar2);
        Drawable drawable2 = res.getDrawable(R.drawable.progress_bar_tired);

        ProgressBar progressBar1 = (ProgressBar) findViewById(R.id.energy_progressbar2);
        ProgressBar progressBar2 = (ProgressBar) findViewById(R.id.mood_progressbar2);
        // Both bars run on half scale by integer division. Energy 75 of 100 gives progress 37 of
        // 50, and an odd value such as 75 loses the half point.
        progressBar1.setProgress(MainActivity.currentPlayer.energy / 2);
        progressBar1.setMax(MainActivity.currentPlayer.MAX_energy / 2);
        progressBar1.setProgressDrawable(drawable1);
        progressBar2.setProgress(MainActivity.currentPlayer.concentration / 2);
        progressBar2.setMax(MainActivity.currentPlayer.MAX_concentration / 2);
        progressBar2.setProgressDrawable(drawable2);
    }

    /**
     * One-off intro dialog built from string resources. It is dismissed through its close button,
     * whose listener is attached after show on the same thread, or when the screen is destroyed.
     */
    private void introductionQuest() {
            what_happened_text = getString(R.string.comp_27);
            achieve_or_quest_text = getString(R.string.equip_6);
            reward_text = getString(R.string.equip_7);
            info_text = "";
            final Dialog dialog = new Dialog(this);
            // Kept in the field so onDestroy can dismiss a dialog still showing when the activity
            // ends.
            introDialog = dialog;
            // Must come before setContentView on the dialog, since window features cannot be
            // requested once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_view);
            TextView what_happened = (TextView) dialog.findViewById(R.id.what_happened);
            TextView achiev_or_quest = (TextView) dialog.findViewById(R.id.achieve_or_quest);
            TextView reward = (TextView) dialog.findViewById(R.id.reward);
            TextView info = (TextView) dialog.findViewById(R.id.info);
            Button close = (Button) dialog.findViewById(R.id.close);
            // The button label comes from a string resource, so it follows the device language
            // like the dialog texts.
            close.setText(R.string.comp_32);

            what_happened.setText(what_happened_text);
            what_happened.setVisibility(View.VISIBLE);
            achiev_or_quest.setText(achieve_or_quest_text);
            achiev_or_quest.setVisibility(View.VISIBLE);
            reward.setText(reward_text);
            reward.setVisibility(View.VISIBLE);
            info.setText(info_text);
            info.setVisibility(View.VISIBLE);
            close.setVisibility(View.VISIBLE);
            // show does not block, so runEverything marks intro_13 as done immediately after this
            // returns, not when the player closes the dialog.
            dialog.show();

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
    }

    /**
     * Persists the whole game state to the SAVE_INFO preferences file. clear empties the file
     * before the puts take effect, so any key not written in this method is erased on every save.
     * The key names and value types are the storage format, and a reader using the wrong getter,
     * such as getInt on a key written with putLong, gets a ClassCastException.
     */
    private void SaveData() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("SAVE_INFO", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        // Keys are fixed names, not derived from the fields, so moving or renaming a field here
        // silently changes which key it lands in.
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
        // place_race and the per-race arrays distance1, number_of_loops1 and check_points1 are
        // saved at indexes 0 to 5 under consecutive keys.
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
        editor.putInt("var47", MainActivity.currentRace.distance);
        editor.putInt("var48", MainActivity.currentRace.number_of_loops);
        // Strings may be stored as null here; putString with null removes that key rather than
        // storing an empty value.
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
        // Time and difference values are longs and use putLong, so their readers must use getLong.
        editor.putLong("var85", MainActivity.currentRace.current_time);
        editor.putLong("var86", MainActivity.currentRace.best_time_first_place);
        editor.putLong("var87", MainActivity.currentRace.difference_minutes);
        editor.putLong("var88", MainActivity.currentRace.difference_seconds);
        editor.putString("var89", MainActivity.currentRace.type_of_check);
        // number_of_races is saved only at indexes 0 to 4.
        editor.putInt("var101", MainActivity.currentRace.number_of_races[0]);
        editor.putInt("var102", MainActivity.currentRace.number_of_races[1]);
        editor.putInt("var103", MainActivity.currentRace.number_of_races[2]);
        editor.putInt("var104", MainActivity.currentRace.number_of_races[3]);
        editor.putInt("var105", MainActivity.currentRace.number_of_races[4]);
        // Floats are stored as ints scaled by 100 and truncated toward zero, so 1.255 becomes 125
        // and is read back as 1.25; finer precision is lost on each save.
        editor.putInt("var106", (int) (MainActivity.currentRace.extra_difficulty * 100));
        editor.putInt("var107", (int) (MainActivity.currentRace.extra_money_coef * 100));
        editor.putInt("var108", MainActivity.currentRace.complete_1);
        editor.putInt("var109", MainActivity.currentRace.complete_2);
        // achievements_info and achievements_view are saved from index 1; indexes 1 to 18 use
        // var110 to var145 and 19 to 21 were added further down as var301 to var306. Index 0 is
        // never written.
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
        // quests_info and quests_view are saved from index 1 to 30 here, with 31 to 33 stored
        // later under the suffixed keys var175_1 to var175_3 and var205_1 to var205_3.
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
        // Per-distance values for currentAchiev are longs, while the matching quest_ entries below
        // are ints.
        editor.putLong("var232", MainActivity.currentAchiev.km9s2);
        editor.putLong("var233", MainActivity.currentAchiev.km15s2);
        editor.putLong("var234", MainActivity.currentAchiev.km15s4);
        editor.putLong("var235", MainActivity.currentAchiev.km25s4);
        editor.putLong("var236", MainActivity.currentAchiev.km20s4);
        editor.putLong("var237", MainActivity.currentAchiev.km36s8);
        editor.putLong("var238", MainActivity.currentAchiev.km14s6);
        editor.putLong("var239", MainActivity.currentAchiev.km21s6);
        editor.putLong("var240", MainActivity.currentAchiev.km18s8);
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
        // place_info and score_info are saved from index 1 to 10; index 0 is not written.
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
        // Staff levels and the injury state share the player record but are stored in their own
        // key range from var287 on.
        editor.putInt("var287", MainActivity.currentPlayer.physio_level);
        editor.putInt("var288", MainActivity.currentPlayer.skiing_coach_level);
        editor.putInt("var289", MainActivity.currentPlayer.shooting_coach_level);

        editor.putInt("var290", MainActivity.currentPlayer.injury);
        editor.putInt("var291", MainActivity.currentPlayer.extra_improve);
        // The three chances are scaled by 100 and truncated like the race coefficients, so 0.057
        // is stored as 5.
        editor.putInt("var292", (int) (MainActivity.currentPlayer.injury_chance * 100));
        editor.putInt("var293", (int) (MainActivity.currentPlayer.your_injury_chance * 100));
        editor.putInt("var294", (int) (MainActivity.currentPlayer.improve_chance * 100));
        editor.putInt("var295", MainActivity.currentPlayer.days_injury);
        editor.putInt("var296", MainActivity.currentPlayer.disqualified);
        editor.putInt("var297", MainActivity.currentPlayer.license_check);
        // The two equipment levels set by this screen's purchase handlers are stored here, next to
        // intro_13, the once-only intro flag.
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
        // Records this screen's name in the same file, under a key that is not numbered like the
        // rest.
        editor.putString("which_activity", "EquipmentActivity");

        editor.putInt("var320", MainActivity.currentPlayer.current_tournament);
        editor.putInt("var321", MainActivity.currentRace.complete_3);
        editor.putInt("var322", MainActivity.currentRace.complete_4);
        editor.putInt("var323", MainActivity.currentPlayer.decrease_stamina);
        editor.putInt("var324", MainActivity.currentPlayer.decrease_accuracy);
        editor.putInt("var325", MainActivity.currentPlayer.decrease_MAX_energy);
        editor.putInt("var326", MainActivity.currentPlayer.decrease_MAX_concentration);
        editor.putString("var327", MainActivity.currentPlayer.decrease_info);
        editor.putInt("var328", MainActivity.currentPlayer.popularity);

        // sponsor_status is saved from index 1: indexes 1 to 17 use var330 to var346, and 18 to 23
        // use the suffixed keys var346_1 to var346_6 further down.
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

        // legendary_status indexes 1 to 16 use var350 to var365, and 17 to 23 use var365_1 to
        // var365_7.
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

        editor.putInt("var370", MainActivity.currentPlayer.rate_or_not);
        editor.putInt("var371", MainActivity.currentPlayer.number_of_careers);
        // Premium flags are booleans and must be read back with getBoolean.
        editor.putBoolean("var372", MainActivity.currentPlayer.premium);
        editor.putBoolean("var373",MainActivity.currentPlayer.premium_equipment);
        editor.putBoolean("var375", MainActivity.currentRace.ad1_watched);

        editor.putBoolean("var380", MainActivity.currentPlayer.race_increase);
        editor.putBoolean("var381", MainActivity.currentPlayer.tournament_increase);
        editor.putBoolean("var382", MainActivity.currentPlayer.decrease_fire_rate);
        editor.putBoolean("var383", MainActivity.currentPlayer.never_5_misses_stand);
        editor.putBoolean("var384", MainActivity.currentPlayer.never_5_misses_prone);
        editor.putBoolean("var385", MainActivity.currentPlayer.first_shoot_95_stand);
        editor.putBoolean("var386", MainActivity.currentPlayer.first_shoot_95_prone);
        // race_type1 is saved at indexes 0 to 5, matching the other per-race arrays.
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

        // popularity_spent, raised by the level 5 and special item purchases on this screen, is
        // saved here as var429.
        editor.putInt("var426", MainActivity.currentPlayer.money_spent);
        editor.putInt("var427", MainActivity.currentPlayer.count_ads);
        editor.putInt("var428", MainActivity.currentPlayer.count_video);
        editor.putInt("var429", MainActivity.currentPlayer.popularity_spent);

        editor.putInt("var430", MainActivity.currentPlayer.tournament_repeated);
        editor.putInt("var431", MainActivity.currentPlayer.relative_races);
        editor.putInt("var435", MainActivity.currentPlayer.extra_difficulty);
        editor.putInt("var436", MainActivity.currentPlayer.max_extra_difficulty);
        editor.putInt("var437", MainActivity.currentPlayer.extra_difficulty_to_save);

        editor.putInt("var450", MainActivity.currentPlayer.happiness);
        // life_item, life_vih and life_prop are saved from index 1, with 5, 7 and 5 entries
        // respectively.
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

        editor.putInt("var480", MainActivity.currentRace.current_shooting_level);
        editor.putInt("var481", MainActivity.currentRace.current_leg_level);
        editor.putInt("var482", MainActivity.currentRace.shooting_repeats);
        editor.putInt("var483", MainActivity.currentRace.leg_repeats);

        editor.putBoolean("var490", MainActivity.currentAchiev.is_challenge1_view);
        editor.putBoolean("var491", MainActivity.currentAchiev.is_challenge2_view);

        editor.putInt("var492", MainActivity.currentPlayer.popularity_spent_sponsor);
        editor.putInt("var493", MainActivity.currentPlayer.popularity_spent_legendary);

        // The four flags set by this screen's wax and drink purchases; createUiTextViews reads
        // them to choose the owned rows.
        editor.putBoolean("var500", MainActivity.currentPlayer.normal_wax);
        editor.putBoolean("var501", MainActivity.currentPlayer.special_wax);
        editor.putBoolean("var502", MainActivity.currentPlayer.normal_drink);
        editor.putBoolean("var503", MainActivity.currentPlayer.special_drink);

        // Purchase counters kept on currentRace, each raised by one per wax or drink bought here.
        editor.putInt("var504", MainActivity.currentRace.wax_uses);
        editor.putInt("var505", MainActivity.currentRace.drink_uses);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the click handler does not wait for storage.
        editor.apply();
    }

    /**
     * Opens the analytics session; onStop closes it, so the two calls stay paired over the
     * activity's visible lifetime.
     */
    @Override
    public void onStart() {
        super.onStart();
        FlurryAgent.onStartSession(this);

    }

    /**
     * Nothing is redrawn here; since onPause finishes the activity, every visit is a new instance
     * and onCreate builds the screen.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Finishing on every pause means the screen never survives leaving the foreground, including
     * switching apps. No save happens here, so the stored state is whatever the last purchase or
     * back press wrote.
     */
    @Override
    public void onPause() {
        super.onPause();
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    /**
     * The dialog is dismissed before super.onDestroy so its window is not left attached to an
     * activity that is going away, which Android reports as a leaked window.
     */
    @Override
    public void onDestroy() {
        if (introDialog != null && introDialog.isShowing()) {
            introDialog.dismiss();
        }
        super.onDestroy();
    }

    // The hardware back key is ignored; the screen is left through the back button
    @Override
    public void onBackPressed() {
    }
}
