/*
 * The lifecycle runs in a fixed order: onAttach stores context, onCreateView inflates rootView,
 * and onViewCreated runs the three hooks. sendRequest shows the host's loading view and hands the
 * request to NetworkUtil. An error status is turned into an exception and takes the same path as a
 * failed call. Toasts go through mainHandler, which is cleared when the page is destroyed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrenia.cooking.R;
import com.belrenia.cooking.base.BaseActivity;
import com.belrenia.cooking.base.TransitionActivity;
import com.belrenia.cooking.net.BaseRequest;
import com.belrenia.cooking.net.BaseResponse;

/**
 * A page of MainActivity: inflates getLayoutId, then runs initExtra, initView and setupListeners.
 * Requests answer through onResponse (success status) or onRequestError (no response or an error
 * status, whose message is toasted).
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Null until onAttach; openActivity builds its Intent from it, so it needs the page to be
     * attached.
     */
    public Context context;
    /**
     * Bound to the main looper, so posted work runs on the UI thread; onDestroy drops whatever is
     * still queued.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set in onCreateView; findView returns null before then.
     */
    public View rootView;
    /**
     * Only stored through setOpenPager; nothing in this class reads it.
     */
    public String openPager;

    /**
     * The arguments that each page's newInstance(param1, param2) hands on.
     */
    public static <F extends BaseFragment> F withArgs(F fragment, String param1, String param2) {
        // Both keys are written even when their value is null.
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public void setupListeners() {
    }

    public void initExtra() {
    }

    public void onRequestError(BaseRequest request, Exception e) {
    }

    public <T extends BaseResponse> void onResponse(T response) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initExtra runs first so arguments are read before views are set up, and setupListeners
        // runs last so the views it wires already exist.
        initExtra();
        initView();
        setupListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending toasts and other posts are dropped, so none of them run for a destroyed page.
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The back button (kewei_back), where the layout has one, closes the page.
     */
    public void initBaseViews() {
        View back = findView(R.id.kewei_back);
        if (back != null) {
            back.setOnClickListener(v -> requireActivity().finish());
        }
    }

    public View findView(int id) {
        // Null before the view is inflated, and also when the layout has no view with this id.
        return rootView == null ? null : rootView.findViewById(id);
    }

    public void setTitle(String title) {
        View titleView = findView(R.id.titleText);
        // If the view is missing or is not a TextView, setTitle does nothing.
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
    }

    public void setOpenPager(String openPager) {
        this.openPager = openPager;
    }

    public void openActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * True once the page has left its activity or the activity is closing.
     */
    public boolean isPageInvalid() {
        // The request callbacks check this so they touch no UI after the page has gone.
        return !isAdded() || getActivity() == null || getActivity().isFinishing();
    }

    public void showToastOnUi(String text) {
        mainHandler.post(() -> TransitionActivity.showToast(text));
    }

    public <T extends BaseResponse> void sendRequest(BaseRequest request, Class<T> clazz) {
        sendRequest(request, clazz, true);
    }

    public <T extends BaseResponse> void sendRequest(BaseRequest request, Class<T> clazz, boolean isLoading) {
        // The loading view appears only when the host is a BaseActivity and isLoading is true; the
        // two-argument overload passes true.
        if (isLoading && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingView();
        }
        NetworkUtil.request(request, clazz, new RequestCallback<T>() {
            @Override
            public void onError(BaseRequest request, Exception error) {
                // Hiding comes before the validity check, so the spinner is removed even when the
                // page has already left.
                hideLoading();
                if (isPageInvalid()) return;
                String message = error.getMessage();
                // A null message falls back to the server_error string; for example, a failure
                // response whose message is "expired" shows "expired".
                showToastOnUi(message == null ? ResourceHelper.getString(R.string.server_error) : message);
                // The subclass hook runs after the toast, and only for a page that is still valid.
                onRequestError(request, error);
            }

            @Override
            public void onSuccess(BaseRequest request, T response) {
                hideLoading();
                if (isPageInvalid()) return;
                onResponse(response);
            }

            @Override
            public void onFailure(BaseRequest request, T response) {
                // A response with an error status is wrapped in an exception carrying the server's
                // message, so it gets the same hide, toast and onRequestError handling.
                onError(request, new IllegalStateException(response.getMessage()));
            }
        });
    }

    public void hideLoading() {
        // The same host check as in sendRequest, so a host that is not a BaseActivity is left
        // untouched.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }
}
