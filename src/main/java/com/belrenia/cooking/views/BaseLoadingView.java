/*
 * Overlay that switches between three states inside one inflated layout: a frame-by-frame loading
 * spinner with a message, a static icon with a message, and a cleared idle state. showLoading and
 * showMessageIcon each hide the other state's image before showing their own. reset returns every
 * child to hidden and blank. The AnimationDrawable taken from the spinner image is shared by all
 * methods; each stops it before hiding it and starts it only when it is not already running. When
 * the view is registered as a lifecycle observer, destroy runs release once its owner is
 * destroyed.
 */
package com.belrenia.cooking.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.belrenia.cooking.R;

import unnamed.ResourceHelper;

public class BaseLoadingView extends RelativeLayout implements LifecycleObserver {
    public TextView messageView;
    public ImageView loadingView;
    public ImageView iconView;
    public AnimationDrawable loadingAnimation;
    public ProgressBar progressBar;

    public BaseLoadingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    @SuppressLint("WrongViewCast")
    public final void initView(Context context) {
        // Inflates with this view as the parent, so the layout's children become direct children
        // of the overlay.
        inflate(context, R.layout.layout_loading_view, this);
        // The progress bar is optional in the layout. With max 100, setProgress takes a
        // percentage, so 40 fills 40% of the bar.
        progressBar = findViewById(R.id.pb_progress);
        if (progressBar != null) {
            progressBar.setMax(100);
        }
        messageView = findViewById(R.id.loading_message);
        loadingView = findViewById(R.id.loading_view);
        iconView = findViewById(R.id.icon_view);
        // The spinner image is not null-checked, so it must exist in the layout. Its drawable must
        // be an AnimationDrawable, or the cast below fails. It starts invisible, so nothing spins
        // until showLoading.
        loadingView.setImageResource(R.drawable.anim_loading);
        loadingView.setVisibility(INVISIBLE);
        loadingAnimation = (AnimationDrawable) loadingView.getDrawable();
    }

    public void release() {
        reset();
        if (null != loadingAnimation && loadingAnimation.isRunning()) {
            loadingAnimation.stop();
        }
    }

    /**
     * Puts every child into the idle state and drops any click listener, but leaves the dimmed
     * background that showLoading set.
     */
    public void reset() {
        setOnClickListener(null);
        if (loadingAnimation != null && loadingAnimation.isRunning()) {
            loadingAnimation.stop();
        }
        if (loadingView != null) {
            loadingView.clearAnimation();
            loadingView.setVisibility(INVISIBLE);
        }
        if (iconView != null) {
            iconView.clearAnimation();
            iconView.setVisibility(INVISIBLE);
        }
        if (progressBar != null) {
            progressBar.setVisibility(GONE);
        }
        if (messageView != null) {
            messageView.setText("");
        }
    }

    /**
     * Switches to the icon state: the spinner is stopped and hidden, and the background and
     * progress bar are left as they are.
     */
    public void showMessageIcon(String text, int iconResResId) {
        if (loadingAnimation != null && loadingAnimation.isRunning()) {
            loadingAnimation.stop();
        }
        if (messageView != null) {
            messageView.setText(text);
        }
        if (loadingView != null) {
            loadingView.setVisibility(INVISIBLE);
        }

        if (iconView != null) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageResource(iconResResId);
        }
    }

    public void showDefaultLoading() {
        showLoading(null);
    }

    public void showLoading(String text) {
        setOnClickListener(null);
        if (messageView != null) {
            messageView.setText(TextUtils.isEmpty(text) ? ResourceHelper.getString(R.string.loading) : text);
        }
        if (iconView != null) {
            iconView.setVisibility(INVISIBLE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(VISIBLE);
            if (loadingAnimation != null && !loadingAnimation.isRunning()) {
                loadingAnimation.start();
            }
            // (int) 140.25f truncates to alpha 140 of 255, about 55% opaque black behind the
            // spinner. It is only applied when the spinner image exists.
            int rgba = Color.argb((int) 140.25f, 0, 0, 0);
            setBackground(new ColorDrawable(rgba));
        }

    }

    public void setProgress(int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }

    public void setLoadingViewClickListener(OnLoadingViewClickListener listener) {

    }

    public interface OnLoadingViewClickListener {

    }

    /**
     * Runs only if this view was added as an observer to a Lifecycle; otherwise release has to be
     * called directly.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        release();
    }
}
