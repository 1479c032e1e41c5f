/*
 * Text view that counts a money value up or down to a target and can paint it with a gradient fill
 * and a solid outline. The setMoney overloads turn their argument into a string, and
 * setMoneyString picks a decimal format from the digits after the point. animateTo then runs an
 * ObjectAnimator on the "number" property, whose setter setNumber reformats the text on every
 * frame. The format field is shared between animateTo and setNumber, so it has to be set before
 * the first frame. When gradients are on, onDraw draws the outline with a separate paint before
 * the normal text draw.
 */
package com.belrenia.cooking.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.belrenia.cooking.R;

import unnamed.DensityHelper;
import unnamed.NumberParser;

/**
 * 功能：动画切换numberTextview
 **/
public class CoinNumberView extends AppCompatTextView {

    /**
     * Animation length in milliseconds, used by the next animateTo call.
     */
    public long duration = 1000;
    public String format;
    public float number;
    /**
     * Every animation starts from this value, not from the number currently shown.
     */
    public int startMoney;
    public float strokeWidth;
    public int strokeColor;
    // 渐变 gradient
    public boolean gradientEnabled;// 是否开启渐变
    public int gradientStartColor;
    public int gradientEndColor;
    public int gradientDirection;// 0：对角线方向，其他：竖直方向
    public boolean animating = false;

    public TextPaint strokePaint;

    public interface OnAnimationListener {
    }

    public CoinNumberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoinNumberView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Set before the attributes are read, so this density-converted 2dp is the fallback when
        // coinStrokeWidth is absent.
        strokeWidth = DensityHelper.dp(2.0f);
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CoinNumberView);
            // 描边
            strokeWidth = attributes.getDimension(R.styleable.CoinNumberView_coinStrokeWidth, strokeWidth);
            // Both gradient ends default to the same gold color, so an enabled gradient without
            // colors set renders flat gold.
            gradientStartColor = attributes.getColor(R.styleable.CoinNumberView_gradientStartColor, ContextCompat.getColor(getContext(), R.color.coin_gold));
            gradientEndColor = attributes.getColor(R.styleable.CoinNumberView_gradientEndColor, ContextCompat.getColor(getContext(), R.color.coin_gold));
            strokeColor = attributes.getColor(R.styleable.CoinNumberView_coinStrokeColor, ContextCompat.getColor(getContext(), R.color.black));
            gradientEnabled = attributes.getBoolean(R.styleable.CoinNumberView_gradientEnabled, false);
            gradientDirection = attributes.getInt(R.styleable.CoinNumberView_gradientDirection, 0);
            attributes.recycle();
        }
        // Spacing is in ems, so 0.05 adds a twentieth of the text size between letters.
        setLetterSpacing(0.05f);
        strokePaint = new TextPaint();
    }

    public void animateTo(float number, String format) {
        // An empty or null format falls back to whole numbers, so 12.4 shows as "12".
        if (TextUtils.isEmpty(format)) {
            this.format = "%1$01.0f";
        } else {
            this.format = format;
        }
        // The property name "number" makes the animator call setNumber(float) on each frame
        // through reflection. The text is therefore reformatted with this.format as the value
        // moves from startMoney to the target.
        ObjectAnimator anim = ObjectAnimator.ofFloat(CoinNumberView.this, "number", startMoney, number);
        anim.setDuration(duration);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();
                if (currentValue == number) {
                    // 处理变成常量数据
                    animating = false;
                }

            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        animating = true;
        anim.start();
    }

    /**
     * Chooses decimals from the digits after the point. "3.14159" has five, so it gets 4 decimals
     * ("3.1416"); "3.1" gets 2 ("3.10"); "25" gets 0. A value that parses to zero or less skips
     * the animation and shows "0.00" directly.
     */
    public void setMoneyString(String money) {
        double doubleMoney = NumberParser.parseDouble(money);
        if (doubleMoney > 0) {
            if (money.contains(".")) {
                int startPoint = money.indexOf(".");
                String decimalPoint = money.substring(startPoint + 1);
                if (decimalPoint.length() > 2) {//小数点大于两位
                    format = "%1$01.4f";
                } else {
                    format = "%1$01.2f";
                }
            } else {
                format = "%1$01.0f";
            }
            animateTo(NumberParser.parseFloat(money), format);
        } else {
            this.number = 0;
            setText("0.00");
            animating = false;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Skipped entirely when gradients are off, leaving plain TextView drawing.
        if (gradientEnabled) {
            LinearGradient linearGradient;
            // Direction 0 runs from the top-left to the bottom-right corner. Any other value runs
            // vertically from a quarter of the height down, and CLAMP keeps the start color above
            // that point. For a 100px-tall view the vertical gradient begins at y=25.
            if (gradientDirection == 0) {
                linearGradient = new LinearGradient(0,
                        0, getWidth(), getHeight(),
                        gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);
            } else {// 竖直方向渐变，起点为四分之一高度
                linearGradient = new LinearGradient(0,
                        getHeight() / 4, 0, getHeight(),
                        gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);
            }

            // The outline paint copies size, typeface, flags and alpha from the view's own paint
            // on every draw, so its glyphs line up with the filled text drawn by super.onDraw.
            TextPaint textPaint = getPaint();
            strokePaint.setTextSize(textPaint.getTextSize());
            strokePaint.setTypeface(textPaint.getTypeface());
            strokePaint.setFlags(textPaint.getFlags());
            strokePaint.setAlpha(textPaint.getAlpha());


            // The shader is set on the view's own paint, so the gradient replaces the text color
            // for the fill.
            textPaint.setShader(linearGradient);
            textPaint.setFakeBoldText(true);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            // The outline is drawn first, where the padding and gravity place the text, and
            // super.onDraw then fills the text on top with the gradient shader. The stroke
            // therefore only shows outside the glyphs.
            float lineLeft = getLayout() == null ? 0 : getLayout().getLineLeft(0);
            canvas.drawText(getText().toString(), getCompoundPaddingLeft() + lineLeft, getBaseline(), strokePaint);
        }
        super.onDraw(canvas);
    }

    @Override
    public boolean isFocused() {
        return true;
    }


    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
    }

    public void setMoney(String money) {
        setMoneyString(money);
    }

    public void setMoney(int money) {
        setMoneyString(money + "");
    }

    public void setMoney(float money) {
        // A float always converts to a string with a point, e.g. 5f becomes "5.0", so this path
        // shows two decimals ("5.00"), while setMoney(5) shows "5".
        setMoneyString(money + "");
    }

    public void setMoney(double money) {
        // Same as the float overload: 5.0 becomes "5.0" and is shown with two decimals.
        setMoneyString(money + "");
    }


    public void setStartMoney(int startMoney) {
        this.startMoney = startMoney;
    }

    public float getNumber() {
        return number;
    }

    // custom setter
    public void setNumber(float number) {
        // Called by the animator on every frame. format must be non-null here, which animateTo
        // ensures before it starts the animator.
        this.number = number;
        setText(String.format(format, number));
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setOnAnimationListener(OnAnimationListener onAnimationListener) {
    }
}
