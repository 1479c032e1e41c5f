/*
 * Arguments from newInstance go through BaseFragment.withArgs, and both buttons are wired in
 * initView, which BaseFragment calls once the layout is inflated.
 */
package unnamed;

import com.belrenia.cooking.R;
import com.belrenia.cooking.act.SplashActivity;
import com.belrenia.cooking.config.HawkEnum;

/**
 * The privacy agreement. Agreeing stores the POLICY flag and goes back through the splash into the
 * login; declining leaves the app.
 */
public class AgreementFragment extends BaseFragment {

    public static AgreementFragment newInstance(String param1, String param2) {
        return withArgs(new AgreementFragment(), param1, param2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_agreement;
    }

    @Override
    public void initView() {
        findView(R.id.agreeButton).setOnClickListener(v -> {
            // The flag is stored before the splash starts, so the splash already reads the
            // agreement as given; finishing this activity keeps the agreement page off the back
            // stack.
            PreferenceStore.put(HawkEnum.POLICY.getKey(), true);
            openActivity(SplashActivity.class, null);
            requireActivity().finish();
        });
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity.
        findView(R.id.declineButton).setOnClickListener(v -> requireActivity().finishAffinity());
    }
}
