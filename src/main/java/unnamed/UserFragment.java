/*
 * The user's page, which binds the adapter in initView and at once requests page one of twenty
 * collected dishes, whose reply goes from onResponse straight to that adapter.
 */
package unnamed;

import com.belrenia.cooking.R;
import com.belrenia.cooking.net.BaseResponse;

import java.util.HashMap;

/**
 * The user's page: the first page of their favourite dishes, or the empty view.
 */
public class UserFragment extends BaseFragment {
    public DishListAdapter adapter;

    public static UserFragment newInstance(String param1, String param2) {
        return withArgs(new UserFragment(), param1, param2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    public void initView() {
        initBaseViews();
        setTitle(getString(R.string.title_user));
        // The adapter is bound before the request is sent, so it exists by the time the reply
        // reaches onResponse.
        adapter = DishListAdapter.bind(this);
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", 1);
        params.put("pageSize", 20);
        sendRequest(new CollectDishesPageRequest(params), DishesPageResponse.class);
    }

    @Override
    public <T extends BaseResponse> void onResponse(T response) {
        adapter.showPage(response);
    }
}
