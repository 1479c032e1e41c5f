/*
 * Text view that thickens its glyphs by filling and outlining them with the same paint, giving a
 * heavier look than the regular weight without a separate font.
 */
package com.belrenia.cooking.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.belrenia.cooking.R;

public class MediumTextView extends AppCompatTextView {
    public float strokeWidth = 0.5f;

    public MediumTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediumTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MediumTextView);
            // 描边
            strokeWidth = attributes.getFloat(R.styleable.MediumTextView_textStrokeWidth, strokeWidth);
            attributes.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // This is the view's own paint, so its style and stroke width are set again before every
        // draw.
        Paint textPaint = getPaint();
        textPaint.setStrokeWidth(strokeWidth);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        // 重绘以应用新的描边宽度
        invalidate();
    }
}
