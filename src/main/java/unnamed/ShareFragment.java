/*
 * A page with a single button that passes the share_app_text string to ShareHelper.shareText,
 * using the context field that the base class provides.
 */
package unnamed;

import com.belrenia.cooking.R;

/**
 * Shares the app's own text through the system share sheet.
 */
public class ShareFragment extends BaseFragment {

    public static ShareFragment newInstance(String param1, String param2) {
        return withArgs(new ShareFragment(), param1, param2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    public void initView() {
        initBaseViews();
        setTitle(getString(R.string.title_share));
        findView(R.id.shareAppButton).setOnClickListener(v -> ShareHelper.shareText(context, getString(R.string.share_app_text)));
    }
}
