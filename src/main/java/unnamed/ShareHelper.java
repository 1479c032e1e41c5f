/*
 * Builds a plain-text ACTION_SEND intent and wraps it in the system chooser, with no chooser
 * title.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ShareHelper {
    /**
     * Sends the text through the system share sheet.
     */
    public static void shareText(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, null);
        // Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK
        // or Android throws, whereas an Activity keeps the chooser in its own task.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
