/*
 * An eager singleton; isDebug is static and reads the flags anew on each call, while handleAction
 * maps a route string to a page of MainActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.belrenia.cooking.act.MainActivity;
import com.belrenia.cooking.config.PagerEnum;

/**
 * The app's environment: whether this is a debug build, and the actions that web pages ask for.
 */
public class AppEnv {
    public static final AppEnv instance = new AppEnv();

    public static AppEnv getInstance() {
        return instance;
    }

    public static boolean isDebug() {
        // Masks out the debuggable bit of the application flags; any non-zero result means the
        // build is debuggable.
        return (ResourceHelper.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Opens the MainActivity page whose PagerEnum route the action names; other actions are ignored.
     */
    public void handleAction(Activity activity, String action) {
        PagerEnum pager = PagerEnum.parseByRoute(action);
        // A route that no PagerEnum matches gives null, so nothing is opened.
        if (pager == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The enum's name, not its route, travels under OPEN_TYPE, which is the same key
        // DishListAdapter fills for the detail page.
        bundle.putString("OPEN_TYPE", pager.name());
        activity.startActivity(new Intent(activity, MainActivity.class).putExtras(bundle));
    }
}
