/*
 * Base activity that wraps every screen's layout in a shared frame holding a top bar and a loading
 * overlay, and runs the subclass hooks in a fixed order. onCreate lets the window draw under a
 * transparent status bar, registers the activity and passes the intent extras to onReceiveArgs.
 * setContentView(int) then builds the frame and calls onInitView, initTopBar, onInitEvents and
 * onPrepare in that order. contentView and loadingView are shared state for the loading, error and
 * content toggles, which tolerate either one being null. Permission results are routed through
 * PermissionHelper back into the granted and denied callbacks.
 */
package com.belrenia.cooking.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

import com.belrenia.cooking.R;
import com.belrenia.cooking.views.BaseLoadingView;

import java.util.List;

import unnamed.ActivityRegistry;
import unnamed.AppSettingsHelper;
import unnamed.DensityHelper;
import unnamed.CommonDialog;
import unnamed.PermissionHelper;
import unnamed.ResourceHelper;
import unnamed.StatusBarHelper;

public abstract class BaseActivity extends AppCompatActivity implements PermissionHelper.Callback {
    /**
     * Null until setContentView runs; the loading helpers check it before changing visibility.
     */
    public View contentView = null;
    /**
     * Computed in the constructor from the runtime class, so each subclass gets its own name.
     */
    public final String className;
    /**
     * Found in the shared frame by setBase; reset and cleared in onDestroy.
     */
    public BaseLoadingView loadingView;

    /**
     * Receives getIntent().getExtras(), which is null when the intent carries no extras.
     */
    public abstract void onReceiveArgs(Bundle args);
    /**
     * Called inside setContentView once the layout is attached, before the top bar is wired.
     */
    public abstract void onInitView();
    public abstract void onInitEvents();
    /**
     * The last hook of setBase; TransitionActivity uses it to start loading data.
     */
    public abstract void onPrepare(Context context);

    public BaseActivity() {
        className = getClass().getSimpleName();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        // Content now extends under the status bar, and initTopBar pads the top bar by the
        // status-bar height to make up for it.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(getWindow(), decorView);
        // setLightStatusBar builds its own controller, so the controller made here only sets the
        // bar behavior.
        applyStatusBarStyle();
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        // Paired with unregister in onDestroy.
        ActivityRegistry.register(this);
        // Runs before subclasses call setContentView after super.onCreate, so the arguments are in
        // place when views are built.
        onReceiveArgs(getIntent().getExtras());
    }

    public interface ActionHandler {
        void directRequestPermissions(int requestCode, String... perms);
    }

    /** Asks the system straight away, without showing easypermissions' own rationale again. */
    public static ActionHandler resolveHandler(BaseActivity activity) {
        // Binds the method reference to a new easypermissions helper for this activity on each
        // call.
        return pub.devrel.easypermissions.helper.PermissionHelper.newInstance(activity)::directRequestPermissions;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityRegistry.unregister(this);
        if (loadingView != null) {
            loadingView.reset();
            loadingView = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the results to PermissionHelper with this activity as the callback, which leads to
        // onPermissionsGranted or onPermissionsDenied.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Some permissions have been granted.
        if (requestCode == 0 && perms.size() > 0) {
            final String[] storage_perms = perms.toArray(new String[perms.size()]);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Checked first because, once a permission is permanently denied, only the settings screen
        // can grant it; the dialog opens app settings with request code 123.
        final boolean permanently_denied = PermissionHelper.isPermanentlyDenied(this, perms);
        if (permanently_denied) {
            new CommonDialog(this).init()
                    .setTitle(ResourceHelper.getString(R.string.title_permission_request))
                    .setMessage(ResourceHelper.getString(R.string.message_permission_permanently_denied))
                    .setPositiveButton(ResourceHelper.getString(R.string.label_permission_settings), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppSettingsHelper.getInstance().openAppSettings(BaseActivity.this, 123);
                        }
                    })
                    .setNegativeButton(ResourceHelper.getString(R.string.label_permission_cancel), null)
                    .show();
        } else {
            // 一些权限被拒绝。
            // 判断用户是否勾选了 不再询问 按钮, 未勾选则弹出解释对话框
            String[] pers = perms.toArray(new String[perms.size()]);
            if (PermissionHelper.shouldShowRationale(this, pers)) {
                new CommonDialog(this).init()
                        .setPermissions(pers)
                        .setTitle(ResourceHelper.getString(R.string.title_permission_request))
                        .setMessage(ResourceHelper.getString(R.string.message_permission_denied))
                        .setPositiveButton(ResourceHelper.getString(R.string.label_permission_continue), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The permissions are read back from the clicked button's tag, not
                                // from pers.
                                String[] sys_perms = (String[]) v.getTag();
                                // While the system can still show its prompt, the request goes out
                                // directly; otherwise it goes through the storage rationale again.
                                // Both paths use request code 0.
                                if (PermissionHelper.shouldShowRationale(BaseActivity.this, sys_perms)) {
                                    resolveHandler(BaseActivity.this).directRequestPermissions(0, sys_perms);
                                } else {
                                    PermissionHelper.requestPermissions(BaseActivity.this, ResourceHelper.getString(R.string.msg_rationale_storage), 0, sys_perms);
                                }
                            }
                        })
                        .setNegativeButton(ResourceHelper.getString(R.string.label_permission_cancel), null)
                        .show();
            } else {
                // With no rationale to show, the request is sent again with code 0, so its results
                // return to these callbacks.
                PermissionHelper.requestPermissions(this, ResourceHelper.getString(R.string.msg_rationale_storage), 0, pers);
            }
        }
    }

    /**
     * Does nothing when the layout has no act_title view. It returns this so that calls chain, for
     * example setTitle(t).setBackVisibility(View.VISIBLE).
     */
    public BaseActivity setTitle(String title) {
        TextView titleText = findViewById(R.id.act_title);
        if (titleText != null) {
            titleText.setText(title);
            titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTitleClicked();
                }
            });
        }
        return this;
    }

    /**
     * Override to react to taps on the title view wired by setTitle.
     */
    public void onTitleClicked() {
        // Default implementation does nothing
    }

    public BaseActivity setBackVisibility(int visibility) {
        View backButton = findViewById(R.id.kewei_back);
        if (backButton != null) backButton.setVisibility(visibility);
        return this;
    }

    /**
     * Makes a new controller over the decor view on each call; true asks for dark status-bar icons
     * suited to a light bar.
     */
    public void setLightStatusBar(boolean isLight) {
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(
                getWindow(), getWindow().getDecorView());
        controller.setAppearanceLightStatusBars(isLight);
    }

    /**
     * Called from setBase after onInitView. It does nothing when the layout lacks top_bar, and it
     * wires the back button only when the bar exists.
     */
    public void initTopBar() {
        View topBar = findViewById(R.id.top_bar);
        if (topBar != null) {
            int statusBarHeight = DensityHelper.getStatusBarHeight(this);
            // In multi-window mode the top padding is dropped; otherwise it equals the status-bar
            // height, so the bar clears the area the window draws under.
            if (isInMultiWindowMode()) {
                topBar.setPadding(0, 0, 0, 0);
            } else {
                topBar.setPadding(0, statusBarHeight, 0, 0);
            }
            View backButton = findViewById(R.id.kewei_back);
            if (backButton != null) {
                backButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        }
    }

    public void applyStatusBarStyle() {
        boolean isDarkMode = StatusBarHelper.isDarkMode(this);
        // 暗色模式 -> 浅色状态栏内容, 亮色模式 -> 深色状态栏内容
        setLightStatusBar(!isDarkMode);
    }

    /**
     * INVISIBLE keeps the content's layout space while the overlay shows the icon and message;
     * exceptions are printed and ignored.
     */
    public void showErrorState(int iconRes, String message) {
        try {
            if (contentView != null) {
                contentView.setVisibility(View.INVISIBLE);
            }
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
                loadingView.showMessageIcon(message, iconRes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void replaceFragment(@IdRes int containerViewId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerViewId, fragment).commit();
    }

    /**
     * The show flag only decides whether the content is hidden; the overlay is shown with default
     * loading either way. For example, showLoadingView passes false and leaves the content visible
     * underneath.
     */
    public void setLoadingVisible(boolean show) {
        try {
            if (show && contentView != null) contentView.setVisibility(View.INVISIBLE);
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
                loadingView.showDefaultLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoadingView() {
        setLoadingVisible(false);
    }


    /**
     * Only the layout-id overload is redirected; the View overloads from the superclass skip the
     * shared frame and the hooks.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        setBase(layoutResID);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
    }

    private void setBase(int layoutID) {
        LayoutInflater inflater = getLayoutInflater();
        // The screen layout is inflated without a parent, so it gets explicit MATCH_PARENT params
        // before it is added to base_content.
        View base = inflater.inflate(R.layout.activity_base, null);
        contentView = View.inflate(this, layoutID, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        contentView.setLayoutParams(params);
        FrameLayout contentContainer = base.findViewById(R.id.base_content);
        contentContainer.addView(contentView);
        // Must come before findViewById, which searches the window's current content.
        getWindow().setContentView(base);
        loadingView = findViewById(R.id.scale_loading);
        // Requires the shared frame to contain scale_loading; a null value here would throw before
        // any hook runs.
        getLifecycle().addObserver(loadingView);
        // The hook order matters: views exist before initTopBar, events are wired after it, and
        // onPrepare (data loading) runs last.
        onInitView();
        initTopBar();
        onInitEvents();
        onPrepare(this);
    }

    public void navigateTo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        // A null bundle just starts the activity without extras.
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void updateLoadingProgress(int progress) {
        if (loadingView != null) {
            loadingView.setProgress(progress);
        }
    }

    /**
     * Unlike setLoadingVisible, this keeps the content visible under the overlay while it shows
     * the message.
     */
    public void showLoadingWithText(String message) {
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.showLoading(message);
        }
    }

    /**
     * reset clears the overlay's state before it is hidden; exceptions are printed and ignored.
     */
    public void hideLoading() {
        try {
            if (loadingView != null) {
                loadingView.reset();
                loadingView.setVisibility(View.GONE);
            }
            if (contentView != null) contentView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
