/*
 * Screen base that maps BaseActivity's hooks onto two abstract steps, initViews and then loadData,
 * and adds a slide animation on enter and exit. request sends a call through NetworkUtil and
 * routes its three outcomes. Errors and error-status responses are toasted, success goes to
 * onResponseReceived, and every outcome hides the loading overlay first. Pause and resume are
 * reported to the app-wide helper from Cooking.
 */
package com.belrenia.cooking.base;

import android.content.Context;
import android.os.Bundle;

import com.belrenia.cooking.Cooking;
import com.belrenia.cooking.R;
import com.belrenia.cooking.net.BaseRequest;
import com.belrenia.cooking.net.BaseResponse;
import com.belrenia.cooking.utils.ToastUtils;

import unnamed.NetworkUtil;
import unnamed.RequestCallback;
import unnamed.ResourceHelper;

public abstract class TransitionActivity extends BaseActivity {
    /**
     * Set to false in onCreate.
     */
    public boolean isLoadingShown = false;

    public abstract void loadData();

    public abstract void initViews();

    @Override
    public void onPrepare(Context context) {
        // This is the last step of setBase, so initViews and the top bar are ready before data
        // loads.
        loadData();
    }

    @Override
    public void onReceiveArgs(Bundle args) {
        // Default implementation does nothing
    }

    @Override
    public void onInitView() {
        initViews();
    }

    @Override
    public void onInitEvents() {
        // Default implementation does nothing
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish, so the animation pair applies to the exit transition.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same animation pair is used on entry.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_right);
        setLoadingShown(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public static void showToast(String text) {
        ToastUtils.INSTANCE.show(text);
    }

    public void setLoadingShown(boolean shown) {
        this.isLoadingShown = shown;
    }

    public abstract <T extends BaseResponse> void onResponseReceived(T response);

    public void onRequestFailed(BaseRequest request, Exception error) {
    }

    public <T extends BaseResponse> void onRequestSucceeded(BaseRequest request, T response) {
    }

    /**
     * NetworkUtil calls exactly one of the three callbacks, and each hides loading and sets
     * isLoadingShown to true.
     */
    public <T extends BaseResponse> void request(BaseRequest request, Class<T> clazz, boolean isLoading) {
        // When isLoading is false no overlay is shown, yet every callback still hides it.
        if (isLoading) showLoading();
        NetworkUtil.request(
                request,
                clazz,
                new RequestCallback<T>() {
                    @Override
                    public void onError(BaseRequest request, Exception error) {
                        hideLoadingView();
                        setLoadingShown(true);
                        onRequestFailed(request, error);

                        // A null error or a null message falls back to the server_error string.
                        String errorMsg = error != null ? error.getMessage() : null;
                        if (errorMsg == null) {
                            errorMsg = ResourceHelper.getString(R.string.server_error);
                        }

                        showToastOnUi(errorMsg);
                    }

                    @Override
                    public void onFailure(BaseRequest request, T response) {
                        hideLoadingView();
                        setLoadingShown(true);
                        // On an error status the server's message is toasted.
                        showToastOnUi(response.getMsg());
                        // Error-status responses reach onRequestSucceeded, not onResponseReceived.
                        onRequestSucceeded(request, response);
                    }

                    @Override
                    public void onSuccess(BaseRequest request, T response) {
                        hideLoadingView();
                        setLoadingShown(true);
                        // Only a success reaches the abstract onResponseReceived.
                        onResponseReceived(response);
                    }
                }
        );
    }

    public void hideLoadingView() {
        hideLoading();
    }


    public void showLoading() {
        // Ends in setLoadingVisible(false): the overlay shows while the content stays visible.
        showLoadingView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reported after the superclass pause; resume is reported likewise, after super.onResume.
        Cooking.getHelper().onActivityPaused(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Cooking.getHelper().onActivityResumed(this);
    }

    public void showLoadingMessage(String msg) {
        showLoadingWithText(msg);
    }

    public void showToastOnUi(String text) {
        // Callbacks may arrive off the UI thread; runOnUiThread runs the toast at once when
        // already on it.
        runOnUiThread(() -> showToast(text));
    }
}
