/*
 * Hosts a single fragment picked from the launch intent. loadData reads the "OPEN_TYPE" route,
 * maps it through PagerEnum.parseByRoute to a fragment, passes that fragment the "OPEN_PAGER"
 * extra and puts it in fragment_container. An unknown route, or an enum value with no case here,
 * leaves the container empty.
 */
package com.belrenia.cooking.act;

import android.content.Intent;
import android.os.Bundle;

import com.belrenia.cooking.R;
import com.belrenia.cooking.base.TransitionActivity;
import com.belrenia.cooking.config.PagerEnum;
import com.belrenia.cooking.net.BaseResponse;

import unnamed.ActivityStyler;
import unnamed.AgreementFragment;
import unnamed.BaseFragment;
import unnamed.DishDetailFragment;
import unnamed.DishGameFragment;
import unnamed.SearchFragment;
import unnamed.SettingFragment;
import unnamed.ShareFragment;
import unnamed.UserFragment;
import unnamed.WxLoginFragment;

public class MainActivity extends TransitionActivity {

    public BaseFragment fragment;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * DISH_DETAIL and LOGIN_WX also get "OPEN_PAGER" as their first factory argument, while the
     * rest get empty strings. Every fragment then receives "OPEN_PAGER" through setOpenPager.
     */
    public final void loadPagerFragment() {
        Intent openIntent = this.getIntent();
        String openType = openIntent.getStringExtra("OPEN_TYPE");
        PagerEnum openPager = PagerEnum.parseByRoute(openType);
        // If the route is missing or unknown, parseByRoute gives null and no fragment is added.
        if (openPager == null) {
            return;
        }
        switch (openPager) {
            case DISH_DETAIL:
                this.fragment = DishDetailFragment.newInstance(openIntent.getStringExtra("OPEN_PAGER"), "");
                break;
            case GAME_MAIN:
            	this.fragment = DishGameFragment.newInstance("", "");
                break;
            case LOGIN_WX:
                this.fragment = WxLoginFragment.newInstance(openIntent.getStringExtra("OPEN_PAGER"), "");
                break;
            case AGREEMENT:
                this.fragment = AgreementFragment.newInstance("", "");
                break;
            case USER:
                this.fragment = UserFragment.newInstance("", "");
                break;
            case SETTING:
                this.fragment = SettingFragment.newInstance("", "");
                break;
            case SHARE:
                this.fragment = ShareFragment.newInstance("", "");
                break;
            case SEARCH:
                this.fragment = SearchFragment.newInstance("", "");
                break;
        }
        // An enum value with no case leaves the field as it was, which is null on the first call,
        // so nothing is shown.
        if (this.fragment != null) {
            this.fragment.setOpenPager(this.getIntent().getStringExtra("OPEN_PAGER"));
            this.replaceFragment(R.id.fragment_container, this.fragment);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The styler runs before setContentView, so its changes are in place before the layout is
        // built.
        ActivityStyler.apply(this);
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void loadData() {
        this.loadPagerFragment();
    }

    @Override
    public <T extends BaseResponse> void onResponseReceived(T response) {

    }

    @Override
    public void finish() {
        super.finish();
    }

}
