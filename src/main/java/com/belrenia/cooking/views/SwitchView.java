/*
 * Settings row like the item row but with a SwitchCompat toggle. The constructor reads the title,
 * the content with its hint and the optional divider from XML attributes. The toggle's state is
 * read and written by looking the switch up by id. The switch is not stored in a field, so each
 * state call searches the view hierarchy again.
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
import androidx.appcompat.widget.SwitchCompat;

import com.belrenia.cooking.R;

import unnamed.ViewCornerHelper;

/**
 * @Desc Switch按钮
 */
public class SwitchView extends LinearLayout {

    public final TextView titleView;
    public final TextView contentView;

    public SwitchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without attaching and then added, so the layout root keeps its own layout
        // params.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_switch_view, this, false);
        addView(root);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchView);
        String title = typedArray.getString(R.styleable.SwitchView_itemTitle);
        String hint = typedArray.getString(R.styleable.SwitchView_itemHint);
        String content = typedArray.getString(R.styleable.SwitchView_itemContent);
        // The divider is hidden unless showDivider is true; INVISIBLE keeps its space in the row.
        boolean divider = typedArray.getBoolean(R.styleable.SwitchView_showDivider, false);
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

    // 设置开关状态
    public void setSwitchState(boolean isOpen) {
        // Finds the switch on every call. The layout must contain the switchView id, or the next
        // line throws a NullPointerException.
        SwitchCompat switchCompat = findViewById(R.id.switchView);
        switchCompat.setChecked(isOpen);
    }

    /**
     * Returns the current checked state, whether it was set here or changed by the user tapping
     * the toggle.
     */
    public boolean getSwitchState() {
        SwitchCompat switchCompat = findViewById(R.id.switchView);
        return switchCompat.isChecked();
    }

    /**
     * Unlike the setters, this does not check for a missing content view. The result is trimmed.
     */
    public String getContent() {
        return contentView.getText().toString().trim();
    }

}
