/*
 * Builds FunctionButton from attribute sets. It checks the title, the trimmed description, icon
 * loading with an avatar fallback, and the rule that ties the divider's visibility to both
 * hideLine and the icon.
 */
package com.belrenia.cooking.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.belrenia.cooking.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.AttributeSetBuilder;

@RunWith(RobolectricTestRunner.class)
public class FunctionButtonTest {

    /**
     * hideLine is passed as text so each test can choose it. The icon attribute is left out
     * entirely when icon is null.
     */
    private static FunctionButton button(String hideLine, String icon) {
        AttributeSetBuilder builder = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.buttonTitle, "Share")
                .addAttribute(R.attr.buttonDesc, " Tell a friend ")
                .addAttribute(R.attr.hideLine, hideLine);
        if (icon != null) builder.addAttribute(R.attr.buttonIcon, icon);
        return new FunctionButton(RuntimeEnvironment.getApplication(), builder.build());
    }

    @Test
    public void showsItsAttributesAndAnAvatarPlaceholder() {
        FunctionButton button = button("true", "@mipmap/ic_avatar_default");
        assertEquals("Share", button.getTitle());
        // The spaces around the description attribute are trimmed.
        assertEquals("Tell a friend", button.getDesc());
        assertNotNull(button.iconView.getDrawable());
        // With an icon and hideLine true, the divider is INVISIBLE and keeps its space.
        assertEquals(View.INVISIBLE, button.divider.getVisibility());

        button.iconView.setImageDrawable(null);
        // The drawable was cleared just above. A path to a file that does not exist still ends
        // with a drawable set, which is the placeholder.
        button.setIcon("file:///no/such/avatar.png");
        assertNotNull(button.iconView.getDrawable());
    }

    @Test
    public void dividerFollowsHideLineOnlyWithAnIcon() {
        assertEquals(View.VISIBLE, button("false", "@mipmap/ic_avatar_default").divider.getVisibility());
        // Without an icon, hideLine true has no effect and the divider stays visible, as it also
        // does with hideLine false.
        FunctionButton plain = button("true", null);
        assertNull(plain.iconView.getDrawable());
        assertEquals(View.VISIBLE, plain.divider.getVisibility());
        assertEquals(View.VISIBLE, button("false", null).divider.getVisibility());
    }
}
