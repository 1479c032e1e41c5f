/*
 * Covers the two switch rows. SwitchView reads its title, hint, content and divider flag from
 * attributes, and flips its state when its switch is clicked. SwitchItemView with no attributes
 * shows empty text and a hidden divider.
 */
package com.belrenia.cooking.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.belrenia.cooking.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwitchViewTest {

    @Test
    public void switchViewShowsItsAttributesAndReportsToggles() {
        SwitchView view = new SwitchView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.itemTitle, "Music")
                .addAttribute(R.attr.itemHint, "Off")
                .addAttribute(R.attr.itemContent, " On ")
                .addAttribute(R.attr.showDivider, "true")
                .build());
        assertEquals("Music", view.titleView.getText().toString());
        assertEquals("Off", view.contentView.getHint().toString());
        // getContent returns the content attribute with its surrounding spaces trimmed.
        assertEquals("On", view.getContent());
        assertEquals(View.VISIBLE, view.findViewById(R.id.button_divide).getVisibility());

        // setSwitchState sets the state directly. The click below then flips it from true to
        // false.
        view.setSwitchState(true);
        assertTrue(view.getSwitchState());
        view.findViewById(R.id.switchView).performClick();
        assertFalse(view.getSwitchState());
    }

    @Test
    public void switchItemWithoutAttributesShowsEmptyTextAndKeepsTheDividerSpace() {
        SwitchItemView item = new SwitchItemView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        assertEquals("", item.titleView.getText().toString());
        assertEquals("", item.getContent());
        // When showDivider is absent, the divider is INVISIBLE rather than GONE, so it keeps its
        // space in the layout.
        assertEquals(View.INVISIBLE, item.findViewById(R.id.button_divide).getVisibility());
    }
}
