/*
 * Checks that the Cooking application class named in the manifest runs under Robolectric, that
 * ResourceHelper reads resources, and that PreferenceStore returns an int after a put.
 */
package com.belrenia.cooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PreferenceStore;
import unnamed.ResourceHelper;

@RunWith(RobolectricTestRunner.class)
public class CookingTest {

    @Test
    public void applicationFromTheManifestSetsUpResourcesAndStore() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Cooking);
        assertEquals("Cooking", ResourceHelper.getString(R.string.app_name));
        PreferenceStore.putInt("GAME_TOTAL_POINTS", 1040);
        assertEquals(1040, PreferenceStore.getInt("GAME_TOTAL_POINTS", 0));
        assertTrue(PreferenceStore.contains("GAME_TOTAL_POINTS"));
    }
}
