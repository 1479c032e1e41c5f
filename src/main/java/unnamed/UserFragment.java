package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrenia.cooking.R;
import com.belrenia.cooking.entity.DishesLevelDTO;
import com.belrenia.cooking.entity.PageDTO;
import com.belrenia.cooking.net.BaseResponse;
import com.belrenia.cooking.views.RecyclerViewSupport;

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
        adapter = bindDishList(this);
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", 1);
        params.put("pageSize", 20);
        sendRequest(new CollectDishesPageRequest(params), DishesPageResponse.class);
    }

    /**
     * Sets up the page's dishList with its empty view; shared with the search page.
     */
    public static DishListAdapter bindDishList(BaseFragment page) {
        RecyclerViewSupport list = (RecyclerViewSupport) page.findView(R.id.dishList);
        DishListAdapter adapter = new DishListAdapter(page.context);
        list.setLayoutManager(new LinearLayoutManager(page.context));
        list.setEmptyView(page.findView(R.id.emptyView));
        list.setAdapter(adapter);
        return adapter;
    }

    @Override
    public <T extends BaseResponse> void onResponse(T response) {
        if (response instanceof DishesPageResponse) {
            PageDTO<DishesLevelDTO> page = ((DishesPageResponse) response).getData();
            adapter.setItems(page == null ? null : page.getRecords());
        }
    }
}
