package com.at2.biathlonmanager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.at2.biathlonmanager2.Game.save;

import com.anjlab.android.iab.v3.TransactionDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The shop (BuyActivity): a pack is credited only when the store reports it bought.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyTest {

    private BuyActivity shop;

    @Before
    public void setUp() {
        Game.newGame();
        shop = Robolectric.buildActivity(BuyActivity.class).setup().get();
    }

    /** The billing stand-in answers "billing unavailable": nothing is granted. */
    @Test
    public void purchaseWithoutBillingGrantsNothing() {
        shop.findViewById(R.id.buy_money_27500).performClick();

        assertEquals(300, MainActivity.currentPlayer.money);
        assertEquals(1, MainActivity.currentPlayer.popularity);
        assertFalse(MainActivity.currentPlayer.premium);
        assertEquals(300, save().getInt("var40", -1));
    }

    /** When the store reports the $5000 pack bought, it is credited, shown and saved. */
    @Test
    public void boughtPackIsCredited() {
        shop.findViewById(R.id.buy_money_5000).performClick();
        shop.onProductPurchased("money_5000", new TransactionDetails());

        assertEquals(5300, MainActivity.currentPlayer.money);
        assertEquals(5000, MainActivity.currentPlayer.money_spent);
        assertEquals("$:5300", Game.text(shop, R.id.money_value));
        assertEquals(5300, save().getInt("var40", -1));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
