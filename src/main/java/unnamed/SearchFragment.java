/*
 * A search page. initView wires the button to search with the trimmed keyword, and search sends
 * page one of up to twenty results as a SearchRequest. The base class's sendRequest delivers the
 * reply to onResponse, which hands it to the adapter bound in initView.
 */
package unnamed;

import android.widget.EditText;

import com.belrenia.cooking.R;
import com.belrenia.cooking.net.BaseResponse;

import java.util.HashMap;

/**
 * Searches the server's dishes by keyword; an empty keyword is refused.
 */
public class SearchFragment extends BaseFragment {
    public DishListAdapter adapter;
    public EditText keywordInput;

    public static SearchFragment newInstance(String param1, String param2) {
        return withArgs(new SearchFragment(), param1, param2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void initView() {
        initBaseViews();
        setTitle(getString(R.string.title_search));
        keywordInput = (EditText) findView(R.id.keywordInput);
        adapter = DishListAdapter.bind(this);
        // Trimming first means a keyword made only of spaces becomes empty and is refused by
        // search.
        findView(R.id.searchButton).setOnClickListener(v -> search(keywordInput.getText().toString().trim()));
    }

    public final void search(String keyword) {
        if (keyword.isEmpty()) {
            showToastOnUi(getString(R.string.msg_empty_keyword));
            return;
        }
        // The server reads these map keys by name: the keyword, the page number starting at 1, and
        // the page size of 20.
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("pageNum", 1);
        params.put("pageSize", 20);
        sendRequest(new SearchRequest(params), DishesPageResponse.class);
    }

    @Override
    public <T extends BaseResponse> void onResponse(T response) {
        // Relies on initView having bound adapter, which holds because search can only be reached
        // from the button that initView wires after binding.
        adapter.showPage(response);
    }
}
