/*
 * The dialog is built in steps: the constructor, then init, which sets the layout. The setters
 * write into the views that onContentReady looks up, and each returns this, so calls can be
 * chained.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belrenia.cooking.R;
import com.belrenia.cooking.base.BaseDialog;

/**
 * A title, a message and up to two buttons; a button dismisses the dialog after its listener.
 */
public class CommonDialog extends BaseDialog {
    /**
     * These stay null until onContentReady runs, and every setter below dereferences them, so the
     * views must be found first.
     */
    public TextView titleView;
    public TextView messageView;
    public TextView positiveButton;
    public TextView negativeButton;

    public CommonDialog(Context context) {
        super(context);
    }

    public CommonDialog init() {
        setContentView(R.layout.dialog_common);
        return this;
    }

    @Override
    public void onContentReady() {
        titleView = findViewById(R.id.dialog_title);
        messageView = findViewById(R.id.dialog_message);
        positiveButton = findViewById(R.id.dialog_positive);
        negativeButton = findViewById(R.id.dialog_negative);
    }

    public CommonDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public CommonDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    /**
     * The positive button carries the permissions as its tag, for its listener to read.
     */
    public CommonDialog setPermissions(String[] permissions) {
        // The tag holds the array itself, not a copy, so a listener that reads it with getTag sees
        // the caller's array.
        positiveButton.setTag(permissions);
        return this;
    }

    public CommonDialog setPositiveButton(String text, View.OnClickListener listener) {
        return bindButton(positiveButton, text, listener);
    }

    public CommonDialog setNegativeButton(String text, View.OnClickListener listener) {
        return bindButton(negativeButton, text, listener);
    }

    public final CommonDialog bindButton(TextView button, String text, View.OnClickListener listener) {
        // A button is made visible only here, so a button that is never set keeps the visibility
        // the layout gives it.
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        // The caller's listener runs first and the dialog is then dismissed whatever it did; a
        // null listener only dismisses.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
        return this;
    }
}
