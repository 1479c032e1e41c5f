/*
 * Row-style button built from an inflated layout that holds a title, a description, an icon and a
 * divider. The constructor fills these from XML attributes, and setters change them afterwards.
 * Icons come either from a drawable resource or, through Glide, from a URL shown as a circular
 * avatar.
 */
package com.belrenia.cooking.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.belrenia.cooking.R;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import unnamed.ViewCornerHelper;

public class FunctionButton extends LinearLayout {
    public TextView titleView;
    public TextView descView;
    public ImageView iconView;
    public View divider;

    public FunctionButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FunctionButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated without attaching and then added, so the layout root keeps its own layout
        // params inside this LinearLayout.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_function_button, this, false);
        addView(root);
        titleView = root.findViewById(R.id.title);
        descView = root.findViewById(R.id.desc);
        iconView = root.findViewById(R.id.icon);
        divider = root.findViewById(R.id.button_divide);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FunctionButton);
        String title = typedArray.getString(R.styleable.FunctionButton_buttonTitle);
        String desc = typedArray.getString(R.styleable.FunctionButton_buttonDesc);
        boolean hideLine = typedArray.getBoolean(R.styleable.FunctionButton_hideLine, false);
        // -1 marks a missing icon attribute.
        int icon = typedArray.getResourceId(R.styleable.FunctionButton_buttonIcon, -1);
        typedArray.recycle();
        titleView.setText(ViewCornerHelper.safeText(title));
        descView.setText(ViewCornerHelper.safeText(desc));

        // Without an icon the constructor returns here, so hideLine is only applied when an icon
        // is given. Otherwise the divider keeps the visibility set in the layout.
        if (icon == -1) {
            return;
        }

        iconView.setImageDrawable(getResources().getDrawable(icon));

        if (hideLine) {
            // INVISIBLE hides the line but keeps its space, so the row height does not change.
            divider.setVisibility(View.INVISIBLE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }

    }

    public void setDesc(String desc) {
        descView.setText(ViewCornerHelper.safeText(desc));
    }

    public void setTitle(String title) {
        titleView.setText(ViewCornerHelper.safeText(title));
    }

    /**
     * Trimmed, so surrounding spaces passed to setDesc are not returned.
     */
    public String getDesc() {
        return descView.getText().toString().trim();
    }

    public String getTitle() {
        return titleView.getText().toString().trim();
    }

    public void setIcon(String avatarUrl) {

        // Both branches crop to a circle and scale to the avatar_size dimension in pixels, so URL
        // images and the default avatar render at the same size.
        int size = getResources().getDimensionPixelSize(R.dimen.avatar_size);
        // A null or empty URL loads the bundled default avatar. Otherwise the default is the
        // placeholder shown until the URL image arrives.
        if (!TextUtils.isEmpty(avatarUrl)) {
            Glide.with(iconView.getContext())
                    .load(avatarUrl)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())
                            .override(size, size))
                    .placeholder(R.mipmap.ic_avatar_default).into(iconView);
        } else {
            Glide.with(iconView.getContext())
                    .load(R.mipmap.ic_avatar_default)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()).override(size, size))
                    .into(iconView);
        }
    }

    public void setIcon(int icon) {
        // Loads the resource as it is, without the circle crop or fixed size used for URLs.
        Glide.with(iconView.getContext()).load(icon).into(iconView);
    }

    public void setDescColor(int color) {
        descView.setTextColor(color);
    }
}
