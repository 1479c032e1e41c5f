/*
 * Gives the tests shared steps for driving the app under Robolectric. storeDish puts a parsed dish
 * where the game page reads it. openPage builds MainActivity from the page name and argument
 * extras, then drains the main looper, and page casts the fragment that activity shows. After
 * clicks, waitFor, latestToast and nextStarted read the results, with waitFor polling for work
 * finished on other threads.
 */
package com.belrenia.cooking;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.belrenia.cooking.act.MainActivity;
import com.belrenia.cooking.config.PagerEnum;
import com.belrenia.cooking.entity.UserDishesDTO;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import unnamed.BaseFragment;
import unnamed.OnlineDishStore;

/**
 * Shared steps of the tests: the app's pages as MainActivity opens them, and waiting for the app's
 * background threads.
 */
public class AppTestSupport {

    /** A dish of four steps as the login's answer carries it. */
    public static final String DISH = "{\"dishesItem\":{\"id\":\"d1\",\"name\":\"Tomato Eggs\","
            + "\"dishesDesc\":\"Quick and sweet\",\"pic\":\"img/d1.png\",\"levelNum\":1,\"ifCollect\":0},"
            + "\"dishesStepList\":[{\"sortNum\":3,\"stepDesc\":\"Fry the tomatoes\"},"
            + "{\"sortNum\":1,\"stepDesc\":\"Beat the eggs\"},{\"sortNum\":4,\"stepDesc\":\"Mix and season\"},"
            + "{\"sortNum\":2,\"stepDesc\":\"Scramble the eggs\"}]}";

    /**
     * Parses the JSON into UserDishesDTO with Gson and saves it through OnlineDishStore, so pages
     * opened afterwards find it as the current online dish.
     */
    public static void storeDish(String json) {
        OnlineDishStore.saveCurrentOnlineDish(new Gson().fromJson(json, UserDishesDTO.class));
    }

    public static MainActivity openPage(PagerEnum pager, String openPager) {
        // OPEN_TYPE carries the enum's name and OPEN_PAGER the page argument, which may be null.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("OPEN_TYPE", pager.name()).putExtra("OPEN_PAGER", openPager);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Idling runs the work the activity posted during setup, so the page is in place before
        // the caller looks at it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    public static <F extends BaseFragment> F page(MainActivity activity) {
        // The cast is unchecked: a wrong F fails only where the caller uses the result.
        return (F) activity.fragment;
    }

    /** Runs the main looper until the condition holds, giving background threads up to 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 1000 rounds with a 10 ms sleep make the 10 s limit; the condition is checked after each
        // idle so main-thread callbacks from finished background work count.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /** The text of the latest toast, shown in ToastUtils' own layout. */
    public static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast was shown; otherwise the text is read from the toast_text
        // view of the toast's custom view.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /**
     * Takes the next intent started from the application, or null when none is left, so each call
     * consumes one start.
     */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
