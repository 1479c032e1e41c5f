/*
 * The settings page, which shows the switch in the state GameLifecycleHelper reports and then
 * writes every change straight to the store as a Boolean.
 */
package unnamed;

import androidx.appcompat.widget.SwitchCompat;

import com.belrenia.cooking.R;
import com.belrenia.cooking.config.HawkEnum;
import com.belrenia.cooking.views.SwitchView;

/**
 * Settings: the background-music switch, stored under HawkEnum.SETTING_BGM.
 */
public class SettingFragment extends BaseFragment {

    public static SettingFragment newInstance(String param1, String param2) {
        return withArgs(new SettingFragment(), param1, param2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void initView() {
        initBaseViews();
        setTitle(getString(R.string.title_setting));
        SwitchView bgmSwitch = (SwitchView) findView(R.id.bgmSwitch);
        bgmSwitch.setSwitchState(GameLifecycleHelper.isMusicOn());
        SwitchCompat switchCompat = bgmSwitch.findViewById(R.id.switchView);
        // The listener is attached only after the initial state has been set, so showing the
        // current state does not write it back. The value is autoboxed, so the store holds a
        // Boolean under the key.
        switchCompat.setOnCheckedChangeListener((button, on) -> PreferenceStore.put(HawkEnum.SETTING_BGM.getKey(), on));
    }
}
