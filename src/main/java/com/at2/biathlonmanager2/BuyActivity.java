/*
 * Shop screen that sells in-game money, popularity and two premium packs through Google Play
 * billing using the anjlab BillingProcessor, then applies each purchased bonus to the shared
 * MainActivity.currentPlayer and saves the whole game state. A button click stores the product in
 * ITEM_ID and sets ad_watched so that onPause does not close the screen while the Play purchase UI
 * is in front. It then starts the purchase; onActivityResult hands the result to the billing
 * library, which calls onProductPurchased. That callback consumes the repeatable items, credits
 * the player, logs a Flurry event, persists through SaveData, refreshes the labels with
 * createUiTextViews and shows a confirmation dialog whose text follows ITEM_ID. SaveData clears
 * the SAVE_INFO preferences and rewrites the fields of currentPlayer, currentRace and
 * currentAchiev under fixed keys; the hardware back key is disabled, so only the on-screen back
 * button leaves, to TrainingActivity.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

//ACTIVITY PURCHASES
public class BuyActivity extends Activity implements View.OnClickListener, BillingProcessor.IBillingHandler {

    /*
  *  ======================================================================================
  *                                         DECLARATIONS
  *   ======================================================================================
  */

    Button back, buy_money_5000, buy_money_15000, buy_money_27500, buy_popularity_100, buy_popularity_300,
            buy_full_premium, buy_full_premium2;

    /**
     * moneyData and popularity show the current balances and are rewritten on every
     * createUiTextViews call; premium_extra_text is hidden together with the first premium layout
     * once that pack is owned.
     */
    TextView moneyData, popularity, premium_extra_text, premium_extra_text2;

    //info for Flurry
    Map<String, String> info_15000 = new HashMap<String, String>();
    /**
     * Parameter map for the Info_27500 event; because it is a field and HashMap.put replaces
     * existing keys, a second purchase overwrites the same six entries instead of adding new ones.
     */
    Map<String, String> info_27500 = new HashMap<String, String>();
    /**
     * Parameter map for the Info_Premium_I event, filled with the same six player stats right
     * after full_premium is granted.
     */
    Map<String, String> info_premium = new HashMap<String, String>();

    /**
     * Containers for the two premium offers; createUiTextViews hides each one once its pack is
     * owned, and hides the second one also while difficulty is 4 or lower.
     */
    LinearLayout full_premium_layout, full_premium_layout2;
    /**
     * Decides what onPause does: true while a Play purchase screen is expected in front, false
     * otherwise, in which case onPause calls finish(). It is a boxed Boolean, so it must be set
     * before the first onPause unboxes it, which onCreate does by setting false.
     */
    Boolean ad_watched;

    // ****** PURHASES ******
    String ITEM_ID;
    //purchases
    BillingProcessor bp;

    private static final String BASE64_PUBLIC_KEY = "YOUR_LICENSE_KEY";

    /*
        *  ======================================================================================
        *                                         CLICK LISTENER
        *   ======================================================================================
        */
    @Override
    public void onClick(View v) {

        // All seven buy branches follow one pattern: mark ad_watched, log a price-checked event,
        // store the product ID in ITEM_ID, start the purchase, then refresh the views and save.
        if (v.getId() == R.id.buy_money_5000) {

            // Logged at click time, before the user confirms anything; a completed purchase logs a
            // separate bought event in onProductPurchased.
            FlurryAgent.logEvent("Price checked - money_5000");

            // Set before bp.purchase so that the pause caused by the Play purchase screen does not
            // reach finish() in onPause and close this screen mid-purchase.
            ad_watched = true;

            // Kept in a field because onBillingError retries with it and DialogView_success
            // chooses its message from it after the purchase returns.
            ITEM_ID = "money_5000";

            // Only starts the purchase flow; the money arrives later in onProductPurchased, so the
            // refresh and save below still see the old balance.
            bp.purchase(BuyActivity.this, ITEM_ID);

            // Re-reads the views and re-binds the listeners; since no balance has changed yet, the
            // labels show the same values as before the click.
            createUiTextViews();
            // Writes the full game state at this point; because no grant has happened yet, the
            // saved values are the pre-purchase ones.
            SaveData();


        } else if (v.getId() == R.id.buy_money_15000) {


            // Same sequence as the 5000 branch, for the product ID money_15000, which
            // onProductPurchased credits with 12500 money and the premium flag.
            ad_watched = true;

            FlurryAgent.logEvent("Price checked - money_15000");

            ITEM_ID = "money_15000";

            bp.purchase(BuyActivity.this, ITEM_ID);

            createUiTextViews();
            SaveData();


        } else if (v.getId() == R.id.buy_money_27500) {

            // Same sequence for money_27500, which onProductPurchased rewards with money,
            // popularity and the premium flag.
            ad_watched = true;

            FlurryAgent.logEvent("Price checked - money_27500");

            ITEM_ID = "money_27500";

            bp.purchase(BuyActivity.this, ITEM_ID);

            createUiTextViews();
            SaveData();


        } else if (v.getId() == R.id.buy_popularity_100) {

            // The popularity product IDs begin with the number (100_popularity, 300_popularity),
            // unlike the money IDs; the same strings are compared in onProductPurchased and
            // DialogView_success, so all three places must be changed together.
            ad_watched = true;

            FlurryAgent.logEvent("Price checked - popularity_100");

            ITEM_ID = "100_popularity";

            bp.purchase(BuyActivity.this, ITEM_ID);

            createUiTextViews();
            SaveData();

        } else if (v.getId() == R.id.buy_popularity_300) {

            ad_watched = true;

            FlurryAgent.logEvent("Price checked - popularity_100");

            // Product ID matched in onProductPurchased, where 300_popularity adds popularity and
            // also sets the premium flag.
            ITEM_ID = "300_popularity";

            bp.purchase(BuyActivity.this, ITEM_ID);

            createUiTextViews();
            SaveData();


        } else if (v.getId() == R.id.buy_full_premium) {


            ad_watched = true;

            FlurryAgent.logEvent("Price checked - full_premium");

            // A product that onProductPurchased never passes to consumePurchase, so once bought it
            // stays owned rather than becoming purchasable again.
            ITEM_ID = "full_premium";

            bp.purchase(BuyActivity.this, ITEM_ID);

            createUiTextViews();
            SaveData();


        } else if (v.getId() == R.id.buy_full_premium2) {
            ad_watched = true;

            FlurryAgent.logEvent("Price checked - full_premium2");

            // The button id is buy_full_premium2 but the product ID sent to billing is
            // premium_pack2; onProductPurchased and DialogView_success check that same string.
            ITEM_ID = "premium_pack2";

            bp.purchase(BuyActivity.this, ITEM_ID);

            createUiTextViews();
            SaveData();


        } else if (v.getId() == R.id.back) {

            // Cleared so that onPause treats the pause caused by starting TrainingActivity as a
            // normal exit.
            ad_watched = false;

            // Persists the state before this screen is left.
            SaveData();

            // Because onBackPressed is overridden to do nothing, this button is the only exit from
            // the screen; it always opens TrainingActivity and then finishes this activity.
            startActivity(new Intent(getApplicationContext(), TrainingActivity.class));
            finish();

        }

    }

    /**
     * Not calling super.onBackPressed means the system back key has no effect here; the R.id.back
     * button handled in onClick is the way out.
     */
    @Override
    public void onBackPressed() {

        //This code is to disable back button
    }

    /*
  *  ======================================================================================
  *                                         ON CREATE
  *   ======================================================================================
  */


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is applied to the window before setContentView runs below.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Flurry logging is silenced and the agent initialised here, before onStart opens a
        // session and before any logEvent call in onClick or onProductPurchased.
        FlurryAgent.setLogEnabled(false);
        FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");

        // Must be set before the first onPause, which unboxes this Boolean; false means leaving
        // the screen finishes it.
        ad_watched = false;

        setContentView(R.layout.activity_buy); //Layout of the current screen

        // Keeps the display from turning off while this screen is shown, including while a
        // purchase is pending.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //Purchases
        bp = new BillingProcessor(this, "YOUR_LICENSE_KEY", this);
        // Asks the billing library to reload the list of owned purchases from Google Play right
        // after the processor has been constructed with this activity as its handler.
        bp.loadOwnedPurchasesFromGoogle();

        // Marks the license check as done on the shared player; the value reaches storage only
        // when SaveData next runs, under key var297.
        MainActivity.currentPlayer.license_check = 1;

        // Must follow setContentView, because every findViewById in createUiTextViews would
        // otherwise return null.
        createUiTextViews();
    }

    /*
  *  ======================================================================================
  *                                         INNITIALIZE VIEWS
  *   ======================================================================================
  */

    //Here all Views that should be disabled/enabled based on specific conditions
    private void createUiTextViews() {


        // Listeners are set on every call, not only from onCreate; setting the same listener again
        // just replaces it, so the repeated calls from onClick and onProductPurchased do no harm.
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.buy_money_5000).setOnClickListener(this);
        findViewById(R.id.buy_money_15000).setOnClickListener(this);
        findViewById(R.id.buy_money_27500).setOnClickListener(this);
        findViewById(R.id.buy_popularity_100).setOnClickListener(this);
        findViewById(R.id.buy_popularity_300).setOnClickListener(this);
        findViewById(R.id.buy_full_premium).setOnClickListener(this);
        findViewById(R.id.buy_full_premium2).setOnClickListener(this);

        // Button fields are looked up again on every call; clicks are still dispatched by view id
        // in onClick.
        back = (Button) findViewById(R.id.back);
        buy_money_5000 = (Button) findViewById(R.id.buy_money_5000);
        buy_money_15000 = (Button) findViewById(R.id.buy_money_15000);
        buy_money_27500 = (Button) findViewById(R.id.buy_money_27500);
        buy_popularity_100 = (Button) findViewById(R.id.buy_popularity_100);
        buy_popularity_300 = (Button) findViewById(R.id.buy_popularity_300);
        buy_full_premium = (Button) findViewById(R.id.buy_full_premium);
        buy_full_premium2 = (Button) findViewById(R.id.buy_full_premium2);

        moneyData = (TextView) findViewById(R.id.money_value);
        premium_extra_text = (TextView) findViewById(R.id.premium_extra_text);

        popularity = (TextView) findViewById(R.id.popularity);

        // Money and popularity are read from the shared MainActivity.currentPlayer each time, so
        // calling this after a grant is what makes new totals visible; for example, money 2500 is
        // shown as $:2500.
        moneyData.setText("$:" + String.valueOf(MainActivity.currentPlayer.money));
        moneyData.setTextSize(17);
        // The popularity label is the localized popularity string followed directly by the number,
        // with no separator added here.
        popularity.setText(getString(R.string.popularity) + String.valueOf(MainActivity.currentPlayer.popularity));
        popularity.setTextSize(17);

        full_premium_layout = (LinearLayout) findViewById(R.id.full_premium_layout);

        // Once full_premium has been bought, premium_equipment is true and both the first offer
        // and its extra text are hidden; otherwise both are shown again.
        if (MainActivity.currentPlayer.premium_equipment) {
            full_premium_layout.setVisibility(View.GONE);
            premium_extra_text.setVisibility(View.GONE);

        } else {
            full_premium_layout.setVisibility(View.VISIBLE);
            premium_extra_text.setVisibility(View.VISIBLE);
        }

        full_premium_layout2 = (LinearLayout) findViewById(R.id.full_premium_layout2);

        // Second offer: hidden when already owned, otherwise shown only for difficulty above 4, so
        // difficulty 5 shows it and difficulty 4 hides it. The !premium_pack2 test in the middle
        // branch always holds there, because the first branch has already taken the owned case.
        if (MainActivity.currentPlayer.premium_pack2) {
            full_premium_layout2.setVisibility(View.GONE);

        } else if (MainActivity.currentPlayer.difficulty > 4 && !MainActivity.currentPlayer.premium_pack2) {
            full_premium_layout2.setVisibility(View.VISIBLE);

        } else {
            // Reached for difficulty 4 or lower while the pack is not owned.
            full_premium_layout2.setVisibility(View.GONE);

        }
    }

    /**
     * Builds and shows the confirmation after a grant by reusing the dialog_gold_medals layout:
     * best_score1 becomes the message and the rate_us button becomes an OK button.
     */
    void DialogView_success() {
        // Declared final because the click listener created below captures it in order to dismiss
        // it.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_gold_medals);
        TextView description = (TextView) dialog.findViewById(R.id.best_score1);

        // The message follows ITEM_ID, the product last clicked in onClick, not the productId that
        // onProductPurchased received; an ID that matches none of these branches leaves the text
        // from the layout.
        if (ITEM_ID.equals("money_5000")) {
            description.setText(getString(R.string.money_5000_success));
        } else if (ITEM_ID.equals("money_15000")) {
            description.setText(getString(R.string.money_15000_success));
        } else if (ITEM_ID.equals("money_27500")) {
            description.setText(getString(R.string.money_27500_success));
        } else if (ITEM_ID.equals("100_popularity")) {
            description.setText(getString(R.string.popularity_100_success));
        } else if (ITEM_ID.equals("300_popularity")) {
            description.setText(getString(R.string.popularity_300_success));
        } else if (ITEM_ID.equals("full_premium")) {
            description.setText(getString(R.string.full_premium_success));
        } else if (ITEM_ID.equals("premium_pack2")) {
            description.setText(getString(R.string.full_premium_success2));
        }

        // In this dialog the rate_us button is relabelled with the ok string and made visible, and
        // its only job is to close the dialog and save.
        final Button rate_us = (Button) dialog.findViewById(R.id.rate_us);


        rate_us.setText(getString(R.string.ok));

        description.setTextSize(16);
        rate_us.setTextSize(14);

        rate_us.setVisibility(View.VISIBLE);

        dialog.show();

        rate_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, then the state is saved again; onProductPurchased has already
                // saved, so this repeats the same data unless something changed while the dialog
                // was open.
                dialog.dismiss();
                SaveData();
            }
        });
    }

    /*
    *  ======================================================================================
    *                                         MAIN STARTING
    *   ======================================================================================
    */

    public void onStart() {
        super.onStart();
        // Opens a Flurry session for this screen; onStop closes it, so the two calls must stay
        // paired.
        FlurryAgent.onStartSession(this);
    }

    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        // When no purchase is pending, any pause, such as the home key or another activity coming
        // to the front, finishes this screen; during a purchase ad_watched is true and the screen
        // survives the Play purchase UI.
        if (!ad_watched) {
            finish();
        }

    }

    public void onStop() {
        super.onStop();

        // Ends the session opened in onStart.
        FlurryAgent.onEndSession(this);
    }

    public void onDestroy() {
        // Releases the billing processor before the activity is torn down; the null check skips
        // the release if bp was never created.
        if (bp != null)
            bp.release();

        super.onDestroy();
    }

    /*
  *  ======================================================================================
  *                                         PURCHASES
  *   ======================================================================================
  */

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {

        // Called by the billing library after a successful purchase. The product branches are
        // separate ifs, but each compares productId with a different literal, so at most one of
        // them runs.
        if (productId.equals("money_5000")) {

            // Consumed so that the same product can be bought again; the two premium packs further
            // down are not consumed.
            bp.consumePurchase("money_5000");
            // Adds 5000 to money and, two lines down, the same amount to money_spent; for example,
            // money 1200 becomes 6200.
            MainActivity.currentPlayer.money = MainActivity.currentPlayer.money + 5000;

            FlurryAgent.logEvent("money_5000 bought");

            MainActivity.currentPlayer.money_spent = MainActivity.currentPlayer.money_spent + 5000;

            // Cleared so that the next ordinary pause finishes the screen again.
            ad_watched = false;

            // The order is save, then refresh the labels, then show the dialog, so the grant is
            // persisted before the user sees it.
            SaveData();
            createUiTextViews();
            DialogView_success();

        }

        if (productId.equals("money_15000")) {

            // Consumed like the 5000 pack so it can be bought again.
            bp.consumePurchase("money_15000");
            // Credits 12500 to money and money_spent and sets premium; for example, money 3000
            // becomes 15500.
            MainActivity.currentPlayer.money = MainActivity.currentPlayer.money + 12500;

            FlurryAgent.logEvent("money_15000 bought");

            MainActivity.currentPlayer.money_spent = MainActivity.currentPlayer.money_spent + 12500;

            MainActivity.currentPlayer.premium = true;

            // The six analytics parameters are taken after the grant, so Money already includes
            // the added 12500.
            info_15000.put("Money", String.valueOf(MainActivity.currentPlayer.money));
            info_15000.put("Popularity", String.valueOf(MainActivity.currentPlayer.popularity));
            info_15000.put("Skiing", String.valueOf(MainActivity.currentPlayer.stamina));
            info_15000.put("Shooting", String.valueOf(MainActivity.currentPlayer.accuracy));
            info_15000.put("Tournament", String.valueOf(MainActivity.currentPlayer.current_tournament)); //tournament
            info_15000.put("Career time", String.valueOf(MainActivity.currentPlayer.days_left)); //time left
            // Sent as a separate event with parameters, in addition to the plain money_15000
            // bought event above.
            FlurryAgent.logEvent("Info_15000", info_15000);

            ad_watched = false;

            SaveData();
            createUiTextViews();
            DialogView_success();
        }

        if (productId.equals("money_27500")) {

            bp.consumePurchase("money_27500");
            // Adds 27500 money and 50 popularity and sets premium, while money_spent grows by
            // 30000; for example, money 1000 and popularity 40 become 28500 and 90.
            MainActivity.currentPlayer.money = MainActivity.currentPlayer.money + 27500;

            FlurryAgent.logEvent("money_27500 bought");


            MainActivity.currentPlayer.money_spent = MainActivity.currentPlayer.money_spent + 30000;

            MainActivity.currentPlayer.popularity = MainActivity.currentPlayer.popularity + 50;

            MainActivity.currentPlayer.premium = true;

            // Same six-stat snapshot as the 15000 branch, taken after money and popularity were
            // raised.
            info_27500.put("Money", String.valueOf(MainActivity.currentPlayer.money));
            info_27500.put("Popularity", String.valueOf(MainActivity.currentPlayer.popularity));
            info_27500.put("Skiing", String.valueOf(MainActivity.currentPlayer.stamina));
            info_27500.put("Shooting", String.valueOf(MainActivity.currentPlayer.accuracy));
            info_27500.put("Tournament", String.valueOf(MainActivity.currentPlayer.current_tournament)); //tournament
            info_27500.put("Career time", String.valueOf(MainActivity.currentPlayer.days_left)); //time left
            FlurryAgent.logEvent("Info_27500", info_27500);

            ad_watched = false;

            SaveData();
            createUiTextViews();
            DialogView_success();
        }

        // The popularity packs change only popularity (plus premium for the 300 pack); they leave
        // money_spent as it was and do not reset ad_watched, so ad_watched stays true after these
        // grants.
        if (productId.equals("100_popularity")) {

            bp.consumePurchase("100_popularity");
            // Adds 100 popularity; for example, 70 becomes 170.
            MainActivity.currentPlayer.popularity = MainActivity.currentPlayer.popularity + 100;

            FlurryAgent.logEvent("100_popularity bought");

            SaveData();
            createUiTextViews();
            DialogView_success();
        }

        if (productId.equals("300_popularity")) {

            // Adds 300 popularity and sets the premium flag; for example, popularity 120 becomes
            // 420.
            bp.consumePurchase("300_popularity");
            MainActivity.currentPlayer.popularity = MainActivity.currentPlayer.popularity + 300;

            FlurryAgent.logEvent("popularity_300 bought");

            MainActivity.currentPlayer.premium = true;
            SaveData();
            createUiTextViews();
            DialogView_success();
        }

        // Not consumed, so Google Play keeps it recorded as owned; the grant is 10000 money and
        // 100 popularity, while money_spent grows by 15000.
        if (productId.equals("full_premium")) {

            MainActivity.currentPlayer.money = MainActivity.currentPlayer.money + 10000;
            MainActivity.currentPlayer.popularity = MainActivity.currentPlayer.popularity + 100;

            FlurryAgent.logEvent("full_premium bought");

            MainActivity.currentPlayer.money_spent = MainActivity.currentPlayer.money_spent + 15000;

            MainActivity.currentPlayer.premium = true;

            // Setting premium_equipment makes the createUiTextViews call below hide the first
            // premium offer and its extra text.
            MainActivity.currentPlayer.premium_equipment = true;

            // Snapshot of the player stats after the pack was applied, logged as Info_Premium_I.
            info_premium.put("Money", String.valueOf(MainActivity.currentPlayer.money));
            info_premium.put("Popularity", String.valueOf(MainActivity.currentPlayer.popularity));
            info_premium.put("Skiing", String.valueOf(MainActivity.currentPlayer.stamina));
            info_premium.put("Shooting", String.valueOf(MainActivity.currentPlayer.accuracy));
            info_premium.put("Tournament", String.valueOf(MainActivity.currentPlayer.current_tournament)); //tournament
            info_premium.put("Career time", String.valueOf(MainActivity.currentPlayer.days_left)); //time left
            FlurryAgent.logEvent("Info_Premium_I", info_premium);

            ad_watched = false;

            SaveData();
            createUiTextViews();
            DialogView_success();
        }

        // Also not consumed; grants 25000 money and 200 popularity, adds 35000 to money_spent and
        // sets premium_pack2, which hides the second offer on the following refresh.
        if (productId.equals("premium_pack2")) {

            MainActivity.currentPlayer.money = MainActivity.currentPlayer.money + 25000;
            MainActivity.currentPlayer.popularity = MainActivity.currentPlayer.popularity + 200;

            MainActivity.currentPlayer.money_spent = MainActivity.currentPlayer.money_spent + 35000;

            FlurryAgent.logEvent("full_premium 2 bought");

            MainActivity.currentPlayer.premium = true;

            MainActivity.currentPlayer.premium_pack2 = true;

            // Cleared so that later pauses finish the screen normally again.
            ad_watched = false;

            SaveData();
            createUiTextViews();
            DialogView_success();
        }
    }

    /**
     * Nothing waits for this callback; purchases are started directly from onClick.
     */
    @Override
    public void onBillingInitialized() {
    }

    /**
     * Restored purchases are not turned into grants here; only onProductPurchased changes the
     * player.
     */
    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {

        // Only error code 102 gets a response, which starts the purchase of the last clicked
        // ITEM_ID again with a null activity argument; every other error code is ignored.
        if (errorCode == 102) {
            bp.purchase(null, ITEM_ID);
        }
    }

    /*
    *  ======================================================================================
    *                                         FEEDBACK ACTIVITY RESULT
    *   ======================================================================================
    */


    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing library sees the result first and returns true when it was a purchase result
        // it started, which is the path that leads to onProductPurchased; any result it does not
        // claim goes to the default handling.
        if (!bp.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);

    }


    /*
    *  ======================================================================================
    *                                         SAVE DATA
    *   ======================================================================================
    */

    //Save info on hard drive of the mobile device
    private void SaveData() {


        // Uses the private SAVE_INFO preferences of the application context, not of this activity,
        // so other screens share the same file.
        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("SAVE_INFO", Activity.MODE_PRIVATE).edit();
        // The whole file is rewritten on every save: when the edit is applied, clear() takes
        // effect before the puts below wherever it was called, so any key not written in this
        // method is gone afterwards.
        editor.clear();

        // The var keys carry no meaning of their own; the key string is the only link between a
        // stored value and its field, so a key must not be renamed or given to another field
        // without the same change in any code that reads SAVE_INFO.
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
        // place_race is written for indices 0 to 5 as var21 to var26.
        editor.putInt("var21", MainActivity.currentPlayer.place_race[0]);
        editor.putInt("var22", MainActivity.currentPlayer.place_race[1]);
        editor.putInt("var23", MainActivity.currentPlayer.place_race[2]);
        editor.putInt("var24", MainActivity.currentPlayer.place_race[3]);
        editor.putInt("var25", MainActivity.currentPlayer.place_race[4]);
        editor.putInt("var26", MainActivity.currentPlayer.place_race[5]);
        editor.putInt("var27", MainActivity.currentPlayer.score);

        // The six-entry race arrays are stored one key per index, starting at index 0: distance1
        // as var28 to var33 and number_of_loops1 as var34 to var39.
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

        // money is stored under var40, between the race arrays rather than with the other player
        // fields.
        editor.putInt("var40", MainActivity.currentPlayer.money);

        // check_points1 indices 0 to 5 follow as var41 to var46.
        editor.putInt("var41", MainActivity.currentRace.check_points1[0]);
        editor.putInt("var42", MainActivity.currentRace.check_points1[1]);
        editor.putInt("var43", MainActivity.currentRace.check_points1[2]);
        editor.putInt("var44", MainActivity.currentRace.check_points1[3]);
        editor.putInt("var45", MainActivity.currentRace.check_points1[4]);
        editor.putInt("var46", MainActivity.currentRace.check_points1[5]);

        editor.putInt("var47", MainActivity.currentRace.distance);
        editor.putInt("var48", MainActivity.currentRace.number_of_loops);
        // These strings may be null; for putString, null acts like removing the key, so the stored
        // file then simply has no var49 entry.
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
        // The time fields are written with putLong, so var85 to var88 must be read back with
        // getLong; getInt on a stored long throws ClassCastException.
        editor.putLong("var85", MainActivity.currentRace.current_time);
        editor.putLong("var86", MainActivity.currentRace.best_time_first_place);
        editor.putLong("var87", MainActivity.currentRace.difference_minutes);
        editor.putLong("var88", MainActivity.currentRace.difference_seconds);
        editor.putString("var89", MainActivity.currentRace.type_of_check);

        // number_of_races holds five entries, indices 0 to 4, under var101 to var105.
        editor.putInt("var101", MainActivity.currentRace.number_of_races[0]);
        editor.putInt("var102", MainActivity.currentRace.number_of_races[1]);
        editor.putInt("var103", MainActivity.currentRace.number_of_races[2]);
        editor.putInt("var104", MainActivity.currentRace.number_of_races[3]);
        editor.putInt("var105", MainActivity.currentRace.number_of_races[4]);

        // Fractional coefficients are stored as int hundredths, truncated toward zero:
        // extra_difficulty 1.257 becomes 125, so reading it back needs a division by 100.0 and the
        // third decimal is lost.
        editor.putInt("var106", (int) (MainActivity.currentRace.extra_difficulty * 100.0)); //extra_difficulty work with racing
        editor.putInt("var107", (int) (MainActivity.currentRace.extra_money_coef * 100.0)); //extra_money_coef work with racing
        editor.putInt("var108", MainActivity.currentRace.complete_1); //complete work with racing
        editor.putInt("var109", MainActivity.currentRace.complete_2); //complete work with racing

        // achievements_info and achievements_view are written from index 1 and index 0 is never
        // stored; indices 1 to 18 go to var110 to var127 and var128 to var145, while 19 to 21 go
        // to var301 to var306 further down.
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

        // The quest arrays also start at index 1: indices 1 to 30 go under var146 to var175 and
        // var176 to var205, and 31 to 33 under the suffixed keys var175_1 and var205_1 onward
        // further down.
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

        // Achievement counters and flags of currentAchiev, stored as ints from var206 to var219.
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

        editor.putInt("var220", MainActivity.currentAchiev.intro_1); //intro var
        editor.putInt("var221", MainActivity.currentAchiev.intro_2); //intro var
        editor.putInt("var222", MainActivity.currentAchiev.intro_3); //intro var
        editor.putInt("var223", MainActivity.currentAchiev.intro_4); //intro var
        editor.putInt("var224", MainActivity.currentAchiev.intro_5); //intro var
        editor.putInt("var225", MainActivity.currentAchiev.intro_6); //intro var
        editor.putInt("var226", MainActivity.currentAchiev.intro_7); //intro var
        editor.putInt("var227", MainActivity.currentAchiev.intro_8); //intro var
        editor.putInt("var228", MainActivity.currentAchiev.intro_9); //intro var
        editor.putInt("var229", MainActivity.currentAchiev.intro_10); //intro var
        editor.putInt("var230", MainActivity.currentAchiev.intro_11); //intro var
        editor.putInt("var231", MainActivity.currentAchiev.intro_1_1); //intro var

        // The kmNsM fields are longs written with putLong, while their quest_ counterparts under
        // var255 to var263 are ints.
        editor.putLong("var232", MainActivity.currentAchiev.km9s2);
        editor.putLong("var233", MainActivity.currentAchiev.km15s2);
        editor.putLong("var234", MainActivity.currentAchiev.km15s4);
        editor.putLong("var235", MainActivity.currentAchiev.km25s4);
        editor.putLong("var236", MainActivity.currentAchiev.km20s4);
        editor.putLong("var237", MainActivity.currentAchiev.km36s8);
        editor.putLong("var238", MainActivity.currentAchiev.km14s6);
        editor.putLong("var239", MainActivity.currentAchiev.km21s6);
        editor.putLong("var240", MainActivity.currentAchiev.km18s8);

        editor.putInt("var241", MainActivity.currentAchiev.podium_1_2); //achievement win 1 medal
        editor.putInt("var242", MainActivity.currentAchiev.podium_1_3);// achievement win 1 medal
        editor.putInt("var243", MainActivity.currentAchiev.podium_2_1); //achievement win 2 medals
        editor.putInt("var244", MainActivity.currentAchiev.podium_2_2); //achievement win 2 medals
        editor.putInt("var245", MainActivity.currentAchiev.podium_2_3);//achievement win 2 medals
        editor.putInt("var246", MainActivity.currentAchiev.podium_3_1); //achievement win 3 medals
        editor.putInt("var247", MainActivity.currentAchiev.podium_3_2); //achievement win 3 medals
        editor.putInt("var248", MainActivity.currentAchiev.podium_3_3);//achievement win 3 medals
        editor.putInt("var249", MainActivity.currentAchiev.podium_4_1); //achievement win 4 medals
        editor.putInt("var250", MainActivity.currentAchiev.podium_4_2); //achievement win 4 medals
        editor.putInt("var251", MainActivity.currentAchiev.podium_4_3);//achievement win 4 medals
        editor.putInt("var252", MainActivity.currentAchiev.podium_5_1); //achievement win 5 medals
        editor.putInt("var253", MainActivity.currentAchiev.podium_5_2); //achievement win 5 medals
        editor.putInt("var254", MainActivity.currentAchiev.podium_5_3);//achievement win 5 medals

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

        // place_info strings for indices 1 to 10 go under var265 to var274, and score_info ints
        // for indices 1 to 10 under var275 to var284.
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

        editor.putInt("var285", MainActivity.currentAchiev.hall_of_fame_back); //background for hall of fame
        editor.putInt("var286", MainActivity.currentAchiev.intro_12); //intro var

        // Player coaching, equipment and injury values, var287 to var296.
        editor.putInt("var287", MainActivity.currentPlayer.physio_level); //physio_level for equipment
        editor.putInt("var288", MainActivity.currentPlayer.skiing_coach_level); //skiing_coach_level for equipment
        editor.putInt("var289", MainActivity.currentPlayer.shooting_coach_level); //shooting_coach_level for equipment
        editor.putInt("var290", MainActivity.currentPlayer.injury); //injury for equipment
        editor.putInt("var291", MainActivity.currentPlayer.extra_improve); //extra_improve for equipment
        // Chances are stored as hundredths in the same way as the race coefficients: injury_chance
        // 0.057 becomes 5.
        editor.putInt("var292", (int) (MainActivity.currentPlayer.injury_chance * 100.0)); //injury_chance for equipment
        editor.putInt("var293", (int) (MainActivity.currentPlayer.your_injury_chance * 100.0)); //your_injury_chance for equipment
        editor.putInt("var294", (int) (MainActivity.currentPlayer.improve_chance * 100.0)); //your_improve_chance for equipment
        editor.putInt("var295", MainActivity.currentPlayer.days_injury); //days_injury

        editor.putInt("var296", MainActivity.currentPlayer.disqualified); //your_disqualified for equipment

        // license_check, set to 1 in onCreate, is persisted here.
        editor.putInt("var297", MainActivity.currentPlayer.license_check);
        editor.putInt("var298", MainActivity.currentPlayer.equip_skiing_level);
        editor.putInt("var299", MainActivity.currentPlayer.equip_shooting_level);

        editor.putInt("var300", MainActivity.currentAchiev.intro_13); //intro var

        editor.putInt("var301", MainActivity.currentAchiev.achievements_info[19]);
        editor.putInt("var302", MainActivity.currentAchiev.achievements_info[20]);
        editor.putInt("var303", MainActivity.currentAchiev.achievements_info[21]);

        editor.putInt("var304", MainActivity.currentAchiev.achievements_view[19]);
        editor.putInt("var305", MainActivity.currentAchiev.achievements_view[20]);
        editor.putInt("var306", MainActivity.currentAchiev.achievements_view[21]);

        editor.putInt("var307", MainActivity.currentAchiev.number_injuries); //number_injuries

        editor.putInt("var308", MainActivity.currentPlayer.version); //version
        editor.putInt("var309", MainActivity.currentPlayer.best_score); //best_score


        // This method always writes the fixed string EquipmentActivity under which_activity.
        editor.putString("which_activity", "EquipmentActivity"); //where I was

        editor.putInt("var320", MainActivity.currentPlayer.current_tournament); //current_tournament
        editor.putInt("var321", MainActivity.currentRace.complete_3); //complete work with racing
        editor.putInt("var322", MainActivity.currentRace.complete_4); //complete work with racing

        // The stat penalties are ints, and their description decrease_info is a string under
        // var327.
        editor.putInt("var323", MainActivity.currentPlayer.decrease_stamina);
        editor.putInt("var324", MainActivity.currentPlayer.decrease_accuracy);
        editor.putInt("var325", MainActivity.currentPlayer.decrease_MAX_energy);
        editor.putInt("var326", MainActivity.currentPlayer.decrease_MAX_concentration);
        editor.putString("var327", MainActivity.currentPlayer.decrease_info);

        // popularity is saved under var328, so every popularity grant in onProductPurchased
        // reaches storage through this key.
        editor.putInt("var328", MainActivity.currentPlayer.popularity); //popularity


        // sponsor_status indices 1 to 17 use var330 to var346 and 18 to 23 use var346_1 to
        // var346_6; legendary_status indices 1 to 16 use var350 to var365 and 17 to 23 use
        // var365_1 to var365_7. Index 0 of both arrays is not stored.
        editor.putInt("var330", MainActivity.currentRace.sponsor_status[1]); //sponsor var
        editor.putInt("var331", MainActivity.currentRace.sponsor_status[2]); //sponsor var
        editor.putInt("var332", MainActivity.currentRace.sponsor_status[3]); //sponsor var
        editor.putInt("var333", MainActivity.currentRace.sponsor_status[4]); //sponsor var
        editor.putInt("var334", MainActivity.currentRace.sponsor_status[5]); //sponsor var
        editor.putInt("var335", MainActivity.currentRace.sponsor_status[6]); //sponsor var
        editor.putInt("var336", MainActivity.currentRace.sponsor_status[7]); //sponsor var
        editor.putInt("var337", MainActivity.currentRace.sponsor_status[8]); //sponsor var
        editor.putInt("var338", MainActivity.currentRace.sponsor_status[9]); //sponsor var
        editor.putInt("var339", MainActivity.currentRace.sponsor_status[10]); //sponsor var
        editor.putInt("var340", MainActivity.currentRace.sponsor_status[11]); //sponsor var
        editor.putInt("var341", MainActivity.currentRace.sponsor_status[12]); //sponsor var
        editor.putInt("var342", MainActivity.currentRace.sponsor_status[13]); //sponsor var
        editor.putInt("var343", MainActivity.currentRace.sponsor_status[14]); //sponsor var
        editor.putInt("var344", MainActivity.currentRace.sponsor_status[15]); //sponsor var
        editor.putInt("var345", MainActivity.currentRace.sponsor_status[16]); //sponsor var
        editor.putInt("var346", MainActivity.currentRace.sponsor_status[17]); //sponsor var

        editor.putInt("var350", MainActivity.currentRace.legendary_status[1]); //legendary var
        editor.putInt("var351", MainActivity.currentRace.legendary_status[2]); //legendary var
        editor.putInt("var352", MainActivity.currentRace.legendary_status[3]); //legendary var
        editor.putInt("var353", MainActivity.currentRace.legendary_status[4]); //legendary var
        editor.putInt("var354", MainActivity.currentRace.legendary_status[5]); //legendary var
        editor.putInt("var355", MainActivity.currentRace.legendary_status[6]); //legendary var
        editor.putInt("var356", MainActivity.currentRace.legendary_status[7]); //legendary var
        editor.putInt("var357", MainActivity.currentRace.legendary_status[8]); //legendary var
        editor.putInt("var358", MainActivity.currentRace.legendary_status[9]); //legendary var
        editor.putInt("var359", MainActivity.currentRace.legendary_status[10]); //legendary var
        editor.putInt("var360", MainActivity.currentRace.legendary_status[11]); //legendary var
        editor.putInt("var361", MainActivity.currentRace.legendary_status[12]); //legendary var
        editor.putInt("var362", MainActivity.currentRace.legendary_status[13]); //legendary var
        editor.putInt("var363", MainActivity.currentRace.legendary_status[14]); //legendary var
        editor.putInt("var364", MainActivity.currentRace.legendary_status[15]); //legendary var
        editor.putInt("var365", MainActivity.currentRace.legendary_status[16]); //legendary var

        editor.putInt("var365_1", MainActivity.currentRace.legendary_status[17]); //legendary var
        editor.putInt("var365_2", MainActivity.currentRace.legendary_status[18]); //legendary var
        editor.putInt("var365_3", MainActivity.currentRace.legendary_status[19]); //legendary var
        editor.putInt("var365_4", MainActivity.currentRace.legendary_status[20]); //legendary var
        editor.putInt("var365_5", MainActivity.currentRace.legendary_status[21]); //legendary var
        editor.putInt("var365_6", MainActivity.currentRace.legendary_status[22]); //legendary var
        editor.putInt("var365_7", MainActivity.currentRace.legendary_status[23]); //legendary var

        editor.putInt("var346_1", MainActivity.currentRace.sponsor_status[18]); //sponsor var
        editor.putInt("var346_2", MainActivity.currentRace.sponsor_status[19]); //sponsor var
        editor.putInt("var346_3", MainActivity.currentRace.sponsor_status[20]); //sponsor var
        editor.putInt("var346_4", MainActivity.currentRace.sponsor_status[21]); //sponsor var
        editor.putInt("var346_5", MainActivity.currentRace.sponsor_status[22]); //sponsor var
        editor.putInt("var346_6", MainActivity.currentRace.sponsor_status[23]); //sponsor var

        editor.putInt("var370", MainActivity.currentPlayer.rate_or_not); //rate var

        editor.putInt("var371", MainActivity.currentPlayer.number_of_careers); //number_of_careers var

        // Booleans must be read back with getBoolean; premium and premium_equipment are among the
        // fields the purchase grants change, together with premium_pack2 under var425.
        editor.putBoolean("var372", MainActivity.currentPlayer.premium); //premium
        editor.putBoolean("var373", MainActivity.currentPlayer.premium_equipment); //premium_equipment
        // ad1_watched belongs to currentRace and is separate from this activity's ad_watched
        // field, which SaveData never writes.
        editor.putBoolean("var375", MainActivity.currentRace.ad1_watched); //ad1_watched
        editor.putBoolean("var380", MainActivity.currentPlayer.race_increase); //achievement var
        editor.putBoolean("var381", MainActivity.currentPlayer.tournament_increase); //achievement var
        editor.putBoolean("var382", MainActivity.currentPlayer.decrease_fire_rate); //achievement var
        editor.putBoolean("var383", MainActivity.currentPlayer.never_5_misses_stand); //achievement var
        editor.putBoolean("var384", MainActivity.currentPlayer.never_5_misses_prone); //achievement var
        editor.putBoolean("var385", MainActivity.currentPlayer.first_shoot_95_stand); //achievement var
        editor.putBoolean("var386", MainActivity.currentPlayer.first_shoot_95_prone); //achievement var

        // race_type1 indices 0 to 5 go under var400 to var405.
        editor.putInt("var400", MainActivity.currentRace.race_type1[0]); //racing var
        editor.putInt("var401", MainActivity.currentRace.race_type1[1]); //racing var
        editor.putInt("var402", MainActivity.currentRace.race_type1[2]); //racing var
        editor.putInt("var403", MainActivity.currentRace.race_type1[3]); //racing var
        editor.putInt("var404", MainActivity.currentRace.race_type1[4]); //racing var
        editor.putInt("var405", MainActivity.currentRace.race_type1[5]); //racing var

        editor.putInt("var406", MainActivity.currentRace.race_status); //racing var
        editor.putLong("var407", MainActivity.currentRace.last_delay_pursuit); //racing var

        editor.putInt("var205_1", MainActivity.currentAchiev.quests_view[31]);
        editor.putInt("var205_2", MainActivity.currentAchiev.quests_view[32]);
        editor.putInt("var205_3", MainActivity.currentAchiev.quests_view[33]);
        editor.putInt("var175_1", MainActivity.currentAchiev.quests_info[31]);
        editor.putInt("var175_2", MainActivity.currentAchiev.quests_info[32]);
        editor.putInt("var175_3", MainActivity.currentAchiev.quests_info[33]);

        // The sixth podium tier reuses the var252 to var254 numbers with a _1 suffix.
        editor.putInt("var252_1", MainActivity.currentAchiev.podium_6_1);
        editor.putInt("var253_1", MainActivity.currentAchiev.podium_6_2);
        editor.putInt("var254_1", MainActivity.currentAchiev.podium_6_3);

        editor.putBoolean("var420", MainActivity.currentPlayer.never_4_misses_stand);
        editor.putBoolean("var421", MainActivity.currentPlayer.never_4_misses_prone);

        editor.putInt("var422", MainActivity.currentAchiev.intro_15); //intro var
        editor.putInt("var423", MainActivity.currentAchiev.intro_16); //intro var

        editor.putBoolean("var425", MainActivity.currentPlayer.premium_pack2); //premium_pack2

        // money_spent is the running total that each money and premium grant in onProductPurchased
        // raises.
        editor.putInt("var426", MainActivity.currentPlayer.money_spent); //money_spent
        editor.putInt("var427", MainActivity.currentPlayer.count_ads); //count_ads
        editor.putInt("var428", MainActivity.currentPlayer.count_video); //count_video
        editor.putInt("var429", MainActivity.currentPlayer.popularity_spent); //popularity_spent
        editor.putInt("var430", MainActivity.currentPlayer.tournament_repeated); //tournament_repeated
        editor.putInt("var431", MainActivity.currentPlayer.relative_races); //relative_races

        // Unlike currentRace.extra_difficulty under var106, which is stored in hundredths, this
        // player field is written without scaling.
        editor.putInt("var435", MainActivity.currentPlayer.extra_difficulty); //extra_difficulty
        editor.putInt("var436", MainActivity.currentPlayer.max_extra_difficulty); //max_extra_difficulty
        editor.putInt("var437", MainActivity.currentPlayer.extra_difficulty_to_save); //extra_difficulty_to_save

        // life_item, life_vih and life_prop are written from index 1: indices 1 to 5, 1 to 7 and 1
        // to 5 respectively.
        editor.putInt("var450", MainActivity.currentPlayer.happiness); //happiness
        editor.putInt("var451", MainActivity.currentPlayer.life_item[1]); //life_item
        editor.putInt("var452", MainActivity.currentPlayer.life_item[2]); //life_item
        editor.putInt("var453", MainActivity.currentPlayer.life_item[3]); //life_item
        editor.putInt("var454", MainActivity.currentPlayer.life_item[4]); //life_item
        editor.putInt("var455", MainActivity.currentPlayer.life_item[5]); //life_item

        editor.putInt("var461", MainActivity.currentPlayer.life_vih[1]); //life_vih
        editor.putInt("var462", MainActivity.currentPlayer.life_vih[2]); //life_vih
        editor.putInt("var463", MainActivity.currentPlayer.life_vih[3]); //life_vih
        editor.putInt("var464", MainActivity.currentPlayer.life_vih[4]); //life_vih
        editor.putInt("var465", MainActivity.currentPlayer.life_vih[5]); //life_vih
        editor.putInt("var466", MainActivity.currentPlayer.life_vih[6]); //life_vih
        editor.putInt("var467", MainActivity.currentPlayer.life_vih[7]); //life_vih

        editor.putInt("var471", MainActivity.currentPlayer.life_prop[1]); //life_prop
        editor.putInt("var472", MainActivity.currentPlayer.life_prop[2]); //life_prop
        editor.putInt("var473", MainActivity.currentPlayer.life_prop[3]); //life_prop
        editor.putInt("var474", MainActivity.currentPlayer.life_prop[4]); //life_prop
        editor.putInt("var475", MainActivity.currentPlayer.life_prop[5]); //life_prop


        editor.putInt("var480", MainActivity.currentRace.current_shooting_level); //legend
        editor.putInt("var481", MainActivity.currentRace.current_leg_level); //legend
        editor.putInt("var482", MainActivity.currentRace.shooting_repeats); //legend
        editor.putInt("var483", MainActivity.currentRace.leg_repeats); //legend

        editor
                .putBoolean("var490", MainActivity.currentAchiev.is_challenge1_view); //challenge variables
        editor
                .putBoolean("var491", MainActivity.currentAchiev.is_challenge2_view); //challenge variables

        editor.putInt("var492", MainActivity.currentPlayer.popularity_spent_sponsor); //popularity_spent for sponsors
        editor.putInt("var493", MainActivity.currentPlayer.popularity_spent_legendary); //popularity_spent for legendary

        editor.putBoolean("var500", MainActivity.currentPlayer.normal_wax); //wax_purchase
        editor.putBoolean("var501", MainActivity.currentPlayer.special_wax); //wax_purchase
        editor.putBoolean("var502", MainActivity.currentPlayer.normal_drink); //drink purchase
        editor.putBoolean("var503", MainActivity.currentPlayer.special_drink); //drink purchase

        // Per-race use counts for wax and drink, stored next to the purchase flags above.
        editor.putInt("var504", MainActivity.currentRace.wax_uses); //wax uses
        editor.putInt("var505", MainActivity.currentRace.drink_uses); //drink uses

        // apply() updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure, so callers such as onProductPurchased continue immediately.
        editor.apply();
    }

}
