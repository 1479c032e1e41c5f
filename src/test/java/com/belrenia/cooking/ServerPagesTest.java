/*
 * Exercises the pages that call the server over HTTP: splash and page logins, the game's next dish
 * and favourite, and the detail, user and search pages. Each test starts CookingServer on a free
 * port and points the cooking.api system property at it, so the app's network calls reach it. Most
 * tests log in through the login page first, so later calls carry the stored token. Results arrive
 * through background threads, so checks go through waitFor.
 */
package com.belrenia.cooking;

import static com.belrenia.cooking.AppTestSupport.latestToast;
import static com.belrenia.cooking.AppTestSupport.nextStarted;
import static com.belrenia.cooking.AppTestSupport.openPage;
import static com.belrenia.cooking.AppTestSupport.page;
import static com.belrenia.cooking.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.belrenia.cooking.act.MainActivity;
import com.belrenia.cooking.act.SplashActivity;
import com.belrenia.cooking.config.HawkEnum;
import com.belrenia.cooking.config.PagerEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.CookingServer;
import unnamed.DishDetailFragment;
import unnamed.DishGameFragment;
import unnamed.FavoriteStore;
import unnamed.NetworkUtil;
import unnamed.OnlineDishStore;
import unnamed.PreferenceStore;
import unnamed.UserFragment;

/** The pages that talk to the server, against the server stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class ServerPagesTest {
    public CookingServer server;

    @Before
    public void startServer() {
        // Port 0 lets the system pick a free port; getBaseUrl reports the one chosen.
        server = CookingServer.start(0);
        System.setProperty("cooking.api", server.getBaseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property keeps a later test from reaching a stopped server.
        System.clearProperty("cooking.api");
    }

    /** Logs in through the login page, which then opens the page named by its argument. */
    public static Intent loginThroughThePage(String route) throws Exception {
        // OPEN_PAGER names the page to open after the login.
        MainActivity login = openPage(PagerEnum.LOGIN_WX, route);
        login.findViewById(R.id.loginButton).performClick();
        // The login runs in the background and the page finishes once it is over, so finishing
        // marks its end.
        waitFor(login::isFinishing);
        // The result is null when the route named no page.
        return nextStarted();
    }

    /** Starts the splash and returns the page it opens and the real time it took. */
    public static Object[] splashLogin() throws Exception {
        long start = System.nanoTime();
        // A one-slot array lets the lambda keep the intent it polls for.
        Intent[] next = new Intent[1];
        Robolectric.buildActivity(SplashActivity.class, ScreensTest.launcher()).setup();
        waitFor(() -> (next[0] = nextStarted()) != null);
        // The elapsed real time is in milliseconds: nanoseconds divided by 1,000,000.
        return new Object[]{next[0], (System.nanoTime() - start) / 1_000_000};
    }

    @Test
    public void splashLogsInStoresTokenAndDishThenOpensTheGame() throws Exception {
        PreferenceStore.put(HawkEnum.POLICY.getKey(), true);
        Object[] result = splashLogin();
        assertEquals("GAME_MAIN", ((Intent) result[0]).getStringExtra("OPEN_TYPE"));
        // The splash holds the hand-over for at least 2900 ms of real time, login included.
        assertTrue((Long) result[1] >= 2900);
        // A successful login leaves an auth token, a refresh token and the server's current dish.
        assertFalse(NetworkUtil.getAuthToken().isEmpty());
        assertFalse(PreferenceStore.getString(HawkEnum.REFRESH_TOKEN.getKey(), "").isEmpty());
        assertEquals("Tomato Scrambled Eggs", OnlineDishStore.getCurrentOnlineDish().getDishesItem().getName());
    }

    @Test
    public void failedLoginToastsAndStillOpensTheGame() throws Exception {
        PreferenceStore.put(HawkEnum.POLICY.getKey(), true);
        // Under the /old path the login fails: the app toasts Not logged in but still opens the
        // game.
        System.setProperty("cooking.api", server.getBaseUrl() + "/old");
        assertEquals("GAME_MAIN", ((Intent) splashLogin()[0]).getStringExtra("OPEN_TYPE"));
        assertEquals("Not logged in", latestToast());

        // With the server gone the request fails outright: a system_busy toast, no dish stored,
        // and the game opens anyway.
        server.stop();
        assertEquals("GAME_MAIN", ((Intent) splashLogin()[0]).getStringExtra("OPEN_TYPE"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.system_busy), latestToast());
        assertNull(OnlineDishStore.getCurrentOnlineDish());
    }

    @Test
    public void loginPageOpensThePageItNamesOrCloses() throws Exception {
        Intent next = loginThroughThePage("SETTING");
        assertEquals("SETTING", next.getStringExtra("OPEN_TYPE"));
        assertFalse(NetworkUtil.getAuthToken().isEmpty());
        // Without a route, the page finishes and starts nothing.
        assertNull(loginThroughThePage(null));
    }

    @Test
    public void nextDishAndFavouriteFromTheGame() throws Exception {
        loginThroughThePage(null);
        DishGameFragment game = page(openPage(PagerEnum.GAME_MAIN, null));
        // After login the server's current dish has key 1001.
        assertEquals("1001", game.dish.getKey());

        // Each click flips the favourite on the server, seen through FavoriteStore.
        game.favoriteButton.performClick();
        waitFor(() -> FavoriteStore.isCollected("1001"));
        game.favoriteButton.performClick();
        waitFor(() -> !FavoriteStore.isCollected("1001"));

        // collectButton loads the next dish, 1002, which replaces the shown name and steps and the
        // stored current dish.
        game.getView().findViewById(R.id.collectButton).performClick();
        waitFor(() -> "1002".equals(game.dish.getKey()));
        assertEquals("Egg Fried Rice", game.dishNameText.getText().toString());
        assertEquals(5, game.steps.size());
        assertEquals("1002", OnlineDishStore.getCurrentOnlineDish().getDishesItem().getId());
    }

    @Test
    public void detailShowsTheDishAndTogglesTheSameFavourite() throws Exception {
        loginThroughThePage(null);
        // OPEN_PAGER carries the dish id, which the detail page loads in the background.
        MainActivity activity = openPage(PagerEnum.DISH_DETAIL, "1003");
        DishDetailFragment detail = page(activity);
        waitFor(() -> detail.nameText.getText().length() > 0);
        assertEquals("Mapo Tofu", detail.nameText.getText().toString());
        assertEquals("Mapo Tofu", detail.titleText.getText().toString());
        // The adapter counts 6 + 2 items, and its first item is the step with sort number 1.
        assertEquals(6 + 2, detail.stepAdapter.getItemCount());
        assertEquals(1, (int) detail.stepAdapter.getItems().get(0).getSortNum());

        // A favourite set on the detail page shows up in the user page's list.
        detail.favoriteButton.performClick();
        waitFor(() -> FavoriteStore.isCollected("1003"));
        MainActivity user = openPage(PagerEnum.USER, null);
        UserFragment userPage = page(user);
        waitFor(() -> userPage.adapter.getItemCount() == 1);
        assertEquals("Mapo Tofu", userPage.adapter.getItems().get(0).getName());

        detail.favoriteButton.performClick();
        waitFor(() -> !FavoriteStore.isCollected("1003"));
    }

    @Test
    public void detailClosesOnMissingOrUnknownDish() throws Exception {
        loginThroughThePage(null);
        // Without a dish id the detail page finishes at once; an unknown id finishes it after the
        // server answers, with an Unknown dish toast.
        assertTrue(openPage(PagerEnum.DISH_DETAIL, null).isFinishing());
        MainActivity unknown = openPage(PagerEnum.DISH_DETAIL, "9999");
        waitFor(unknown::isFinishing);
        assertEquals("Unknown dish", latestToast());
    }

    @Test
    public void userPageShowsTheEmptyViewWithoutFavourites() throws Exception {
        loginThroughThePage(null);
        MainActivity user = openPage(PagerEnum.USER, null);
        // With no favourites, the user page shows its empty view once loading ends.
        waitFor(() -> user.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void searchFindsDishesAndRefusesAnEmptyKeyword() throws Exception {
        loginThroughThePage(null);
        MainActivity search = openPage(PagerEnum.SEARCH, null);
        // An empty keyword is refused on the spot with msg_empty_keyword.
        search.findViewById(R.id.searchButton).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.msg_empty_keyword), latestToast());

        ((EditText) search.findViewById(R.id.keywordInput)).setText("egg");
        search.findViewById(R.id.searchButton).performClick();
        unnamed.SearchFragment page = page(search);
        // The keyword egg gives two results.
        waitFor(() -> page.adapter.getItemCount() == 2);
        View list = search.findViewById(R.id.dishList);
        // The list is measured and laid out at 480 by 800 px so its rows exist as children before
        // one is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        ((android.view.ViewGroup) list).getChildAt(0).performClick();
        Intent detail = nextStarted();
        assertEquals("DISH_DETAIL", detail.getStringExtra("OPEN_TYPE"));
        // The click opens the detail page with the row's dish id, either 1001 or 1002.
        assertTrue(detail.getStringExtra("OPEN_PAGER").matches("1001|1002"));
    }
}
