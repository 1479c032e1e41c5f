/*
 * A login page whose button sends a LoginRequest with the device id and a nested map of package
 * name and app name. The base class delivers the reply to onResponse, which saves the user's
 * dishes from the login data. It then hands the route from the arguments to AppEnv when PagerEnum
 * knows it, and finishes the activity either way.
 */
package unnamed;

import com.belrenia.cooking.R;
import com.belrenia.cooking.config.PagerEnum;
import com.belrenia.cooking.entity.LoginDTO;
import com.belrenia.cooking.net.BaseResponse;

import java.util.HashMap;

/**
 * The login page: logs in with the app's own device login, then opens the page that its first
 * argument names (a PagerEnum route), or closes when it names none.
 */
public class WxLoginFragment extends BaseFragment {

    public static WxLoginFragment newInstance(String param1, String param2) {
        return withArgs(new WxLoginFragment(), param1, param2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wx_login;
    }

    @Override
    public void initView() {
        initBaseViews();
        setTitle(getString(R.string.title_login));
        findView(R.id.loginButton).setOnClickListener(v -> {
            HashMap<String, Object> device = new HashMap<>();
            device.put("packetName", context.getPackageName());
            device.put("appName", getString(R.string.app_name));
            HashMap<String, Object> params = new HashMap<>();
            params.put("deviceMac", DeviceIdUtil.getDeviceId(context));
            params.put("device", device);
            sendRequest(new LoginRequest(params), LoginResponse.class);
        });
    }

    @Override
    public <T extends BaseResponse> void onResponse(T response) {
        // Replies of any other type are ignored and leave the page open.
        if (response instanceof LoginResponse) {
            LoginDTO login = ((LoginResponse) response).getData();
            // A reply without data skips the save but still routes and finishes.
            if (login != null) {
                OnlineDishStore.saveCurrentOnlineDish(login.getUserDishes());
            }
            String route = getArguments() == null ? null : getArguments().getString("param1");
            if (PagerEnum.parseByRoute(route) != null) {
                // handleAction runs before finish, so it still receives a live activity.
                AppEnv.getInstance().handleAction(requireActivity(), route);
            }
            requireActivity().finish();
        }
    }
}
