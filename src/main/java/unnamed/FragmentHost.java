/*
 * Gives such a dialog its parent fragment and the activity it sits in.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A permission dialog shown from a fragment (a dialog fragment is one as it is).
 */
public interface FragmentHost {
    Fragment getParentFragment();

    Activity getActivity();
}
