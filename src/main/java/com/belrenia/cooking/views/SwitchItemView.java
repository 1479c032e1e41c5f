/*
 * Settings row made of a title, a content text with a hint and an optional divider. It is inflated
 * from a layout and filled from XML attributes in the constructor. The same setters used there
 * update the row later. Each setter skips its view if the layout lacks the matching id.
 */
package com.belrenia.cooking.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belrenia.cooking.R;

import unnamed.ViewCornerHelper;

public class SwitchItemView extends LinearLayout {

    public final TextView titleView;
    public final TextView contentView;

    public SwitchItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without attaching and then added, so the layout root keeps its own layout
        // params inside this LinearLayout.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_switch_item, this, false);
        addView(root);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchItemView);
        String title = typedArray.getString(R.styleable.SwitchItemView_itemTitle);
        String hint = typedArray.getString(R.styleable.SwitchItemView_itemHint);
        String content = typedArray.getString(R.styleable.SwitchItemView_itemContent);
        // The divider is hidden unless showDivider is true; INVISIBLE keeps its space in the row.
        boolean divider = typedArray.getBoolean(R.styleable.SwitchItemView_showDivider, false);
        typedArray.recycle();
        titleView = root.findViewById(R.id.title);
        contentView = root.findViewById(R.id.content);

        View dividerView = root.findViewById(R.id.button_divide);
        if (divider) {
            dividerView.setVisibility(View.VISIBLE);
        } else {
            dividerView.setVisibility(View.INVISIBLE);
        }

        // Attribute values, which are null when not given, go through the same setters as later
        // calls.
        setTitle(title);
        setContentHint(hint);
        setContent(content);
    }

    public void setTitle(String title) {
        if (titleView != null)
            titleView.setText(ViewCornerHelper.safeText(title));
    }

    public void setContentHint(String hint) {
        if (contentView != null)
            contentView.setHint(ViewCornerHelper.safeText(hint));
    }

    public void setContent(String content) {
        if (contentView != null)
            contentView.setText(ViewCornerHelper.safeText(content));
    }

    /**
     * Unlike the setters, this does not check for a missing content view. The result is trimmed.
     */
    public String getContent() {
        return contentView.getText().toString().trim();
    }

}
