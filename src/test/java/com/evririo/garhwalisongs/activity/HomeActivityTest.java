/*
 * Builds HomeActivity under Robolectric, drains the main looper, then drives the activity through
 * the drawer menu, toolbar search, card taps and the back key. Each test checks titles, card
 * counts or the intents that were started. choose and the idle calls let posted work run before
 * the asserts. nextStarted takes the next recorded intent, so each call consumes one. Dialogs are
 * found with ShadowDialog.getLatestDialog, so the helpers rely on the dialog just shown being the
 * newest one.
 */
package com.evririo.garhwalisongs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evririo.garhwalisongs.PreferencesUtil;
import com.evririo.garhwalisongs.R;
import com.facebook.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * The app's Play Store page, which the share text, the review item and a rating submit are all
     * expected to use.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.evririo.garhwalisongs";

    private HomeActivity activity;
    private Toolbar toolbar;
    private RecyclerView cards;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Work posted during setup runs here, before any views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        toolbar = activity.findViewById(R.id.toolbar);
        cards = activity.findViewById(R.id.recycleViewForHomeActivity);
    }

    /**
     * Fires the drawer item as a tap would, then runs the work it posts.
     */
    private void choose(int itemId) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsTitleFirstGroupAndBanner() {
        assertEquals("Garhwali Videos 2020", toolbar.getTitle().toString());
        // The first group has 13 cards; 19 and 63 below are the sizes of other groups, so changing
        // the group data means updating these numbers.
        assertEquals(13, cards.getAdapter().getItemCount());
        assertTrue(((LinearLayout) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void drawerShowsGroupsAndOpensShareReviewAndWishList() {
        choose(R.id.nav_two);
        assertEquals("Garhwali Singers", toolbar.getTitle().toString());
        assertEquals(19, cards.getAdapter().getItemCount());
        choose(R.id.nav_all);
        assertEquals("All Categories", toolbar.getTitle().toString());
        assertEquals(63, cards.getAdapter().getItemCount());

        choose(R.id.nav_share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains(STORE));
        choose(R.id.nav_review);
        assertEquals(STORE, nextStarted().getDataString());
        choose(R.id.nav_wishlist);
        assertEquals(WishListActivity.class.getName(), nextStarted().getComponent().getClassName());
        // After share, review and wishlist, the title is expected to be the first group's again,
        // not "All Categories".
        assertEquals("Garhwali Videos 2020", toolbar.getTitle().toString());
    }

    @Test
    public void searchFiltersCurrentGroupIgnoringCase() {
        choose(R.id.nav_two);
        toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        MaterialSearchView searchView = activity.findViewById(R.id.search_view);
        assertTrue(searchView.isSearchOpen());
        // The search view's first child is taken as its text field.
        EditText field = (EditText) searchView.getChildAt(0);
        // "RANA" in capitals matches 2 of the 19 singer cards, which shows the filter ignores
        // case; clearing the text brings back all 19.
        field.setText("RANA");
        assertEquals(2, cards.getAdapter().getItemCount());
        field.setText("");
        assertEquals(19, cards.getAdapter().getItemCount());
    }

    private void tapCardAndExpectList(int position, String title, String tag) {
        // findViewHolderForAdapterPosition returns a holder only for a laid-out card, which setup
        // and idle provide.
        cards.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = nextStarted();
        assertEquals(ListVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(tag, intent.getStringExtra("tag"));
    }

    @Test
    public void cardTapOpensVideoListWhetherOrNotAnInterstitialIsDue() {
        // No timestamp is stored before this tap, so an interstitial is due.
        tapCardAndExpectList(1, "New Garhwali songs", "a1");
        // Stamping the current time leaves less than TIME_INTERVAL elapsed, so the second tap has
        // no interstitial due; the list must open in both cases.
        PreferencesUtil.setCurrentTimeStamp(activity, System.currentTimeMillis());
        tapCardAndExpectList(2, "Famous Garhwali song", "a2");
    }

    private AlertDialog backToRatingDialog() {
        activity.onBackPressed();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void backShowsRatingDialogWhoseSubmitOpensTheStore() {
        AlertDialog rating = backToRatingDialog();
        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(4);
        // Submitting a rating of 4 must close the dialog and open the store page.
        rating.findViewById(R.id.btnSubmit).performClick();
        assertFalse(rating.isShowing());
        assertEquals(STORE, nextStarted().getDataString());
    }

    /**
     * Later cancels the rating dialog; the exit prompt that follows is taken as the newest dialog,
     * and the given button is pressed on it.
     */
    private void later(AlertDialog rating, int exitButton) {
        rating.findViewById(R.id.btnLater).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.getButton(exitButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void laterInRatingDialogAsksExitOrLater() {
        // Each round starts with a fresh back press: the negative button keeps the activity, the
        // positive one finishes it.
        later(backToRatingDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        later(backToRatingDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
