/*
 * Drives the screens that need no server: splash start, the agreement page, the step-ordering game
 * with its hint, bonus and share buttons, the music setting and the permission denial dialogs.
 * Each test opens pages through AppTestSupport, clicks real views, and checks stored preferences,
 * started intents, toasts and dialogs. The game tests first store DISH so the game page has a dish
 * to show.
 */
package com.belrenia.cooking;

import static com.belrenia.cooking.AppTestSupport.DISH;
import static com.belrenia.cooking.AppTestSupport.nextStarted;
import static com.belrenia.cooking.AppTestSupport.openPage;
import static com.belrenia.cooking.AppTestSupport.page;
import static com.belrenia.cooking.AppTestSupport.storeDish;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.belrenia.cooking.act.MainActivity;
import com.belrenia.cooking.act.SplashActivity;
import com.belrenia.cooking.config.HawkEnum;
import com.belrenia.cooking.config.PagerEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;

import unnamed.AgreementFragment;
import unnamed.DishGameFragment;
import unnamed.GameLifecycleHelper;
import unnamed.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Builds an intent like the home screen's launch of SplashActivity; ServerPagesTest uses it
     * too.
     */
    public static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
    }

    @Test
    public void startShowsSplashThenAgreementUntilAgreed() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        // During setup the app name gets a typeface and the animation view a loaded composition.
        assertNotNull(((TextView) splash.findViewById(R.id.tvAppName)).getTypeface());
        assertNotNull(splash.lottieView.getComposition());
        // No policy was stored in this test, so the splash finishes and hands over to the
        // agreement page.
        AppTestSupport.waitFor(splash::isFinishing);
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("AGREEMENT", next.getStringExtra("OPEN_TYPE"));
    }

    @Test
    public void secondLauncherStartOnAnotherTaskFinishesItself() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcher());
        // The task-root flag must be set before create, because the splash finishes itself within
        // create.
        shadowOf(controller.get()).setIsTaskRoot(false);
        assertTrue(controller.create().get().isFinishing());
    }

    @Test
    public void agreeingStoresThePolicyAndGoesOnToLogin() {
        MainActivity activity = openPage(PagerEnum.AGREEMENT, null);
        assertTrue(page(activity) instanceof AgreementFragment);
        // Agreeing stores POLICY as true, restarts the splash and finishes this activity.
        activity.findViewById(R.id.agreeButton).performClick();
        assertTrue(PreferenceStore.get(HawkEnum.POLICY.getKey(), false));
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // A fresh agreement page; declining finishes it.
        MainActivity again = openPage(PagerEnum.AGREEMENT, null);
        again.findViewById(R.id.declineButton).performClick();
        assertTrue(again.isFinishing());
    }

    /**
     * Drags the step at from straight onto the row at to in one move, as a fast finger does, through
     * the page's own drag callback, checks that the rows shown follow the board, then drops it.
     */
    public static void drag(DishGameFragment game, int from, int to) throws Exception {
        // ItemTouchHelper keeps its callback in a private field, so reflection reaches the page's
        // own callback to drive a drag without touch events.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(game.itemTouchHelper);
        RecyclerView list = game.stepRecycler;
        // Measuring and laying out the list at 480 by 1600 px creates the row view holders;
        // without a layout, findViewHolderForAdapterPosition finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        RecyclerView.ViewHolder dragged = list.findViewHolderForAdapterPosition(from);
        callback.onSelectedChanged(dragged, ItemTouchHelper.ACTION_STATE_DRAG);
        // onMove is called once with the target row, so the step jumps over every row in between
        // in a single move.
        callback.onMove(list, dragged, list.findViewHolderForAdapterPosition(to));
        for (int i = 0; i < game.steps.size(); i++) {
            TextView shown = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.stepText);
            assertEquals(game.steps.get(i).text, shown.getText().toString());
        }
        // clearView ends the drag as a lifted finger would.
        callback.clearView(list, dragged);
    }

    @Test
    public void orderingTheStepsWinsStarsAndOffersTheNextDish() throws Exception {
        storeDish(DISH);
        DishGameFragment game = page(openPage(PagerEnum.GAME_MAIN, null));
        assertEquals("Tomato Eggs", game.dishNameText.getText().toString());
        // A levelNum of 1 shows as one filled star of three.
        assertEquals("★☆☆", game.difficultyText.getText().toString());
        assertFalse(game.isInOrder());
        // Points start at 1000 here.
        assertEquals("1000", game.pointsView.getText().toString());

        // The board [3,1,4,2] by sort number, so that each drag below reaches two rows or more.
        game.steps.sort(java.util.Comparator.comparingInt(step -> new int[]{1, 3, 0, 2}[step.index]));
        game.stepAdapter.notifyDataSetChanged();
        // A wrong drop: the step that belongs last, moved into the first place.
        drag(game, indexOfStep(game, 3), 0);
        assertEquals(1, game.wrongTaps);
        assertEquals("Not the right place, try again", AppTestSupport.latestToast());
        // Each step is moved from where it is to its own index, in order of index, so every
        // earlier place stays settled and the loop ends with the board in order.
        for (int i = 0; i < game.steps.size(); i++) {
            int at = indexOfStep(game, i);
            if (at != i) {
                drag(game, at, i);
            }
        }
        assertTrue(game.allStepsDone());
        assertTrue(game.gameLocked);
        // Stars follow the wrong taps: none gives 3, one or two give 2, more give 1. The best
        // result is stored per dish id, here d1.
        int stars = game.wrongTaps == 0 ? 3 : game.wrongTaps <= 2 ? 2 : 1;
        assertEquals(stars, PreferenceStore.getInt("DISH_BEST_STARS_d1", 0));
        // Advancing the main looper's clock by 600 ms lets the delayed win dialog appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Well done!", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        // The negative button closes the dialog and resets the game: it is unlocked and the wrong
        // taps are back to 0.
        dialog.findViewById(R.id.dialog_negative).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(game.gameLocked);
        assertEquals(0, game.wrongTaps);
    }

    /**
     * Returns the board place of the step with the given index, or -1 when no step has it.
     */
    public static int indexOfStep(DishGameFragment game, int index) {
        for (int i = 0; i < game.steps.size(); i++) {
            if (game.steps.get(i).index == index) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void hintCostsAHundredPointsAndOpensTheDetail() {
        storeDish(DISH);
        MainActivity activity = openPage(PagerEnum.GAME_MAIN, null);
        // With 1000 points a hint takes 100 and opens the detail page for dish id d1.
        activity.findViewById(R.id.hintButton).performClick();
        assertEquals(900, PreferenceStore.getInt("GAME_TOTAL_POINTS", 0));
        Intent detail = nextStarted();
        assertEquals("DISH_DETAIL", detail.getStringExtra("OPEN_TYPE"));
        assertEquals("d1", detail.getStringExtra("OPEN_PAGER"));

        // At 99 points, below the hint's price of 100, the click changes nothing and starts
        // nothing.
        PreferenceStore.putInt("GAME_TOTAL_POINTS", 99);
        activity.findViewById(R.id.hintButton).performClick();
        assertEquals(99, PreferenceStore.getInt("GAME_TOTAL_POINTS", 0));
        assertNull(nextStarted());
    }

    @Test
    public void bonusOnlyUnderAHundredPoints() {
        storeDish(DISH);
        MainActivity activity = openPage(PagerEnum.GAME_MAIN, null);
        // At 1000 points the bonus button adds nothing.
        activity.findViewById(R.id.bonusPointButton).performClick();
        assertEquals(1000, PreferenceStore.getInt("GAME_TOTAL_POINTS", 0));

        // At 40 points, under a hundred, the bonus adds 1000, giving 1040.
        PreferenceStore.putInt("GAME_TOTAL_POINTS", 40);
        activity.findViewById(R.id.bonusPointButton).performClick();
        assertEquals(1040, PreferenceStore.getInt("GAME_TOTAL_POINTS", 0));
        // The shown total catches up over time, so 3 s of looper time pass first; grouping commas
        // are removed before comparing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        DishGameFragment game = page(activity);
        assertEquals("1040", game.pointsView.getText().toString().replace(",", ""));
    }

    @Test
    public void shareSendsTheDishThroughTheShareSheet() {
        storeDish(DISH);
        // The share button starts a chooser whose EXTRA_INTENT holds the send intent, with the
        // dish name in its text.
        openPage(PagerEnum.GAME_MAIN, null).findViewById(R.id.shareButton).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Tomato Eggs"));

        View shareButton = openPage(PagerEnum.SHARE, null).findViewById(R.id.shareAppButton);
        // The page's text is the second child of the button's parent; it shows share_app_text, the
        // same text the app share then sends.
        TextView pageText = (TextView) ((android.view.ViewGroup) shareButton.getParent()).getChildAt(1);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.share_app_text), pageText.getText().toString());
        shareButton.performClick();
        send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.share_app_text), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void musicSwitchDecidesWhetherTheGamePlaysMusic() {
        MainActivity settings = openPage(PagerEnum.SETTING, null);
        SwitchCompat bgm = settings.findViewById(R.id.switchView);
        // The music switch starts on, and turning it off stores SETTING_BGM as false.
        assertTrue(bgm.isChecked());
        bgm.performClick();
        assertFalse(PreferenceStore.get(HawkEnum.SETTING_BGM.getKey(), true));

        storeDish(DISH);
        openPage(PagerEnum.GAME_MAIN, null);
        // With music off, the game page creates no player.
        assertNull(GameLifecycleHelper.player);

        PreferenceStore.put(HawkEnum.SETTING_BGM.getKey(), true);
        // The media info provider lets ShadowMediaPlayer prepare any source, with a 1000 ms
        // length, so playback can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // This activity is built by hand to keep its controller for pause, stop and destroy; it
        // reads the dish stored above.
        ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("OPEN_TYPE", "GAME_MAIN")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(GameLifecycleHelper.player.isPlaying());
        // Pausing the activity pauses the music, and destroying it releases the player and clears
        // the static field.
        game.pause();
        assertFalse(GameLifecycleHelper.player.isPlaying());
        game.stop().destroy();
        assertNull(GameLifecycleHelper.player);
    }

    @Test
    public void deniedPermissionsExplainOrSendToTheSettings() {
        String[] perms = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        MainActivity activity = openPage(PagerEnum.SHARE, null);
        // Without a rationale, the denial dialog's positive button opens this app's details in the
        // system settings, started for a result.
        activity.onPermissionsDenied(0, java.util.Arrays.asList(perms));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals(123, settings.requestCode);

        // Once the system would show a rationale, the dialog explains with
        // message_permission_denied and its positive button asks again, using the request code
        // given to onPermissionsDenied.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(perms[0], true);
        activity.onPermissionsDenied(0, java.util.Arrays.asList(perms));
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.message_permission_denied),
                ((TextView) rationale.findViewById(R.id.dialog_message)).getText().toString());
        rationale.findViewById(R.id.dialog_positive).performClick();
        assertEquals(0, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertFalse(rationale.isShowing());
    }
}
