/*
 * Dialog base that calls onContentReady after each of the three setContentView overloads, so
 * subclasses can bind their views once the content exists. It also dismisses itself when a
 * lifecycle it observes pauses.
 */
package com.belrenia.cooking.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BaseDialog extends Dialog implements DefaultLifecycleObserver {

    protected BaseDialog(Context context) {
        super(context);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onContentReady();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onContentReady();
    }

    public abstract void onContentReady();

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        onContentReady();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // Fires only if the dialog has been added as an observer to some lifecycle.
        dismiss();
    }
}
