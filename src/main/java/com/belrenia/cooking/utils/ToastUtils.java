/*
 * Shows centred toasts with a custom layout so that only one is visible at a time. Each show
 * cancels every toast it still remembers, clears that list, then shows the new toast and remembers
 * it. The list holds soft references, so toasts the garbage collector has reclaimed are skipped.
 */
package com.belrenia.cooking.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belrenia.cooking.R;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.ResourceHelper;
import unnamed.ViewCornerHelper;

/**
 * <p>
 * toast 统一管理，多次toast不重置时间情况计算，只显示最后一条toast显示时间
 *
 */
public enum ToastUtils {
    INSTANCE;

    /**
     * Only show clears this list, so cancelToast cancels the remembered toasts but leaves their
     * references in place.
     */
    List<SoftReference> list = new ArrayList<>();

    public void cancelToast() {
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            SoftReference softToast = list.get(i);
            Toast mToast = (Toast) softToast.get();
            if (mToast != null) {
                try {
                    mToast.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void show(String msg) {
        show(ResourceHelper.getContext(), msg);
    }

    public void show(Context context, String msg) {
        // A null or empty message is ignored, and toasts already showing stay on screen.
        if (!TextUtils.isEmpty(msg)) {

            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    SoftReference softToast = list.get(i);
                    Toast mToast = (Toast) softToast.get();
                    if (mToast != null) {
                        try {
                            mToast.cancel();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                list.clear();
            }
            Toast mToast = new Toast(context);
            View view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
            TextView tv = view.findViewById(R.id.toast_text);
            mToast.setView(view);
            tv.setText(ViewCornerHelper.formatText(msg));
            // The toast is centred, then shifted 700 pixels upward by the negative y offset.
            mToast.setGravity(Gravity.CENTER, 0, -700);
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.show();
            list.add(new SoftReference<>(mToast));
        }
    }


    /**
     * textId must be a string resource; its text then takes the same path as show.
     */
    public void showRes(Context context, int textId) {
        show(context, context.getString(textId));
    }
}
