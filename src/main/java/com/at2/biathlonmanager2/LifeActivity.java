package com.at2.biathlonmanager2;

import static com.at2.biathlonmanager2.MainActivity.currentPlayer;
import static com.at2.biathlonmanager2.MainActivity.showingParam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

/**
 * Life outside sport: one-off purchases that raise happiness. There are three groups: things
 * (life_item slots 1 to 5, 200 money times the slot, +1 happiness), outings (life_vih slots 1 to
 * 7, 100 money times the slot, +1 happiness) and property (life_prop slots 1 to 5, 3000 money
 * times the slot, +3 happiness). A bought slot is set to 1 and cannot be bought again in this
 * career. happiness is a running total that other screens change too, so a purchase only adds to
 * it and never recomputes it from the slots.
 */
public class LifeActivity extends Activity {

    static final int THINGS = 0;
    static final int OUTINGS = 1;
    static final int PROPERTY = 2;

    // Indexed by group. BUTTON_IDS[group][i] is the button of slot i + 1, since the player's slot
    // arrays start at 1.
    static final int[][] BUTTON_IDS = {
            {R.id.life_thing1, R.id.life_thing2, R.id.life_thing3, R.id.life_thing4, R.id.life_thing5},
            {R.id.life_outing1, R.id.life_outing2, R.id.life_outing3, R.id.life_outing4, R.id.life_outing5,
                    R.id.life_outing6, R.id.life_outing7},
            {R.id.life_property1, R.id.life_property2, R.id.life_property3, R.id.life_property4, R.id.life_property5}};
    static final int[] UNIT_PRICE = {200, 100, 3000};
    static final int[] HAPPINESS_GAIN = {1, 1, 3};
    static final String[] EVENT_NAMES = {"Life item", "Life outing", "Life property"};

    TextView moneyData, happinessData;
    Button[][] buttons = new Button[BUTTON_IDS.length][];
    Button back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_life);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        FlurryAgent.setLogEnabled(false);
        FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
        currentPlayer.license_check = 1;
        // runEverything looks up the buttons, so it must run before the listeners are attached.
        runEverything();
        for (int group = 0; group < buttons.length; group++) {
            for (int i = 0; i < buttons[group].length; i++) {
                final int g = group;
                final int slot = i + 1;
                buttons[group][i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buy(g, slot);
                    }
                });
            }
        }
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

    /** The player's slot array of a group, read each time so it is always the current player's. */
    private int[] boughtSlots(int group) {
        if (group == THINGS) return currentPlayer.life_item;
        if (group == OUTINGS) return currentPlayer.life_vih;
        return currentPlayer.life_prop;
    }

    /**
     * Buys one slot, in the order EquipmentActivity uses: check with >=, assign every change field,
     * apply, mark the slot, add happiness, redraw, save.
     */
    private void buy(int group, int slot) {
        int[] bought = boughtSlots(group);
        int price = UNIT_PRICE[group] * slot;
        if (bought[slot] == 0 && currentPlayer.money >= price) {
            currentPlayer.money_change = -price;
            currentPlayer.energy_change = 0;
            currentPlayer.accuracy_change = 0;
            currentPlayer.stamina_change = 0;
            currentPlayer.concentration_change = 0;
            currentPlayer.rating_change = 0;
            showingParam.applyParameterChanges();
            FlurryAgent.logEvent(EVENT_NAMES[group] + " " + slot + " bought");
            bought[slot] = 1;
            currentPlayer.happiness += HAPPINESS_GAIN[group];
            runEverything();
            SaveData();
        }
    }

    /**
     * Looks up the views and redraws them from the current player state. It runs once on create
     * and again after each purchase. A bought slot's button is hidden; any other shows its price,
     * green when affordable and red when not (the click handler refuses a red one).
     */
    public void runEverything() {
        moneyData = (TextView) findViewById(R.id.money_value);
        moneyData.setText("$:" + String.valueOf(currentPlayer.money));
        happinessData = (TextView) findViewById(R.id.happiness_value);
        happinessData.setText(String.valueOf(currentPlayer.happiness));
        for (int group = 0; group < BUTTON_IDS.length; group++) {
            int[] bought = boughtSlots(group);
            buttons[group] = new Button[BUTTON_IDS[group].length];
            for (int i = 0; i < BUTTON_IDS[group].length; i++) {
                int slot = i + 1;
                int price = UNIT_PRICE[group] * slot;
                Button button = (Button) findViewById(BUTTON_IDS[group][i]);
                buttons[group][i] = button;
                if (bought[slot] != 0) {
                    button.setVisibility(View.GONE);
                } else {
                    button.setText("$" + price);
                    button.setBackgroundResource(currentPlayer.money >= price ? R.drawable.green_variant : R.drawable.red_variant);
                    button.setVisibility(View.VISIBLE);
                }
            }
        }
        back = (Button) findViewById(R.id.back);
    }

    /**
     * Writes the whole game state, as every screen does, with this screen as the one to resume.
     */
    private void SaveData() {
        StuffActivity.SaveData(this, "LifeActivity");
    }

    @Override
    public void onStart() {
        super.onStart();
        FlurryAgent.onStartSession(this);
    }

    /**
     * The activity finishes whenever it is paused, so it never stays in the back stack. This path
     * does not call SaveData; every purchase has already saved.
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

    // The hardware back key is ignored; the screen is left through the back button.
    @Override
    public void onBackPressed() {
    }
}
