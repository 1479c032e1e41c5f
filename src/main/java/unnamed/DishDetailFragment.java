/*
 * Shows one dish's detail screen: the fragment reads a dish id from its arguments, requests the
 * detail from the server and binds the name, description, cover image and ordered steps into the
 * views. A collapsing app bar drives the title bar, fading its background, title text and icon
 * pair in step with the scroll offset. The favorite button reads its state from FavoriteStore and
 * sends an add or cancel request on tap; the store and icon change only when the matching response
 * reaches onResponse. A missing id, a failed detail request or a detail response without data
 * closes the hosting activity.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belrenia.cooking.R;
import com.belrenia.cooking.entity.Dish;
import com.belrenia.cooking.entity.DishesDTO;
import com.belrenia.cooking.entity.DishesLevelDTO;
import com.belrenia.cooking.entity.DishesStepDTO;
import com.belrenia.cooking.entity.UserDishesDTO;
import com.belrenia.cooking.net.BaseRequest;
import com.belrenia.cooking.net.BaseResponse;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class DishDetailFragment extends BaseFragment {

    /**
     * Argument keys: param1 carries the dish id and param2 the extra value, and onCreate reads
     * them back under the same keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public String dishesId;
    public String extra; //扩展参数

    public RelativeLayout titleBar;
    public ImageView expandedIcon;
    public ImageView collapsedIcon;
    public TextView titleText;
    public AppBarLayout appBar;

    public LinearLayout contentLayout;
    public ImageView coverImage;
    public TextView nameText;
    public TextView descText;
    public RecyclerView stepList;
    public StepAdapter stepAdapter;
    public ImageView favoriteButton;

    public DishDetailFragment() {
        // Required empty public constructor
    }

    public static DishDetailFragment newInstance(String param1, String param2) {
        DishDetailFragment fragment = new DishDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and initView then closes the activity.
        if (getArguments() != null) {
            dishesId = getArguments().getString(ARG_PARAM1);
            extra = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dish_detail;
    }

    @Override
    public void initView() {
        initBaseViews();
        bindTitleViews();

        contentLayout = (LinearLayout) findView(R.id.contentLayout);
        coverImage = (ImageView) findView(R.id.coverImage);
        nameText = (TextView) findView(R.id.nameText);
        descText = (TextView) findView(R.id.descText);
        stepList = (RecyclerView) findView(R.id.stepList);
        stepAdapter = new StepAdapter();
        stepList.setLayoutManager(new LinearLayoutManager(context));
        stepList.setAdapter(stepAdapter);
        setupFavoriteButton();

        // The views and adapter are bound first, so every field is set before this check; a null
        // or empty id closes the activity without sending any request.
        if (dishesId == null || dishesId.isEmpty()) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        requestDetail();
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void onRequestError(BaseRequest request, Exception e) {
        // Only a failed detail request closes the screen; a failed add or cancel favorite request
        // leaves the screen open and the icon unchanged.
        if (request instanceof DishDetailRequest && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public <T extends BaseResponse> void onResponse(T response) {
        if (response instanceof DishDetailResponse) {
            UserDishesDTO data = ((DishDetailResponse) response).getData();
            if (data == null) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
                return;
            }
            DishesLevelDTO item = data.getDishesItem();
            // The server flag overrides the local store: 1 marks the dish collected, any other
            // non-null value marks it uncollected, and a null flag keeps what the store already
            // held.
            if (item != null && item.getIfCollect() != null) {
                FavoriteStore.setCollected(dishesId, item.getIfCollect() == 1);
            }
            refreshFavoriteIcon();
            bindDish(data);
        } else if (response instanceof AddCollectResponse) {
            // The store changes only after the server confirms, so a tap does not flip the icon
            // until this response arrives.
            FavoriteStore.setCollected(dishesId, true);
            refreshFavoriteIcon();
            showToastOnUi(ResourceHelper.getString(R.string.fav_add_success));
        } else if (response instanceof CancelCollectResponse) {
            FavoriteStore.setCollected(dishesId, false);
            refreshFavoriteIcon();
            showToastOnUi(ResourceHelper.getString(R.string.fav_remove_success));
        }
    }

    public final void bindDish(UserDishesDTO data) {
        if (data == null) {
            return;
        }
        // A missing dish item falls back to a freshly constructed DishesLevelDTO, so the getters
        // below are never called on null.
        DishesDTO dish = data.getDishesItem() == null ? new DishesLevelDTO() : data.getDishesItem();
        String name = dish.getName() == null ? "" : dish.getName();
        setTitle(name);
        nameText.setText(name);
        String desc = dish.getDishesDesc();
        // An empty description falls back to the remark, and a null result is shown as an empty
        // string.
        if (TextUtils.isEmpty(desc)) desc = dish.getRemark();
        descText.setText(desc == null ? "" : desc);
        loadCover(dish.getPic());

        // Steps are shown in the order Dish.getOrderedSteps returns them, and the adapter numbers
        // them from 1.
        List<DishesStepDTO> steps = Dish.getOrderedSteps(data);
        stepAdapter.setItems(steps);
    }

    /** 显示封面图；无图时为内容留出顶部间距。 */
    public final void loadCover(String pic) {
        String url = Dish.resolveImageUrl(pic);
        if (TextUtils.isEmpty(url)) {
            coverImage.setVisibility(View.GONE);
            // With no cover, the content is pushed down by 50dp plus the status bar height plus
            // 8dp.
            int pad = DensityHelper.dp(50f) + DensityHelper.getStatusBarHeight(context) + DensityHelper.dp(8f);
            contentLayout.setPadding(0, pad, 0, 0);
            return;
        }
        coverImage.setVisibility(View.VISIBLE);
        Glide.with(this).load(url).centerCrop().into(coverImage);
    }

    /**
     * StepAdapter calls this for each step picture. It hides the view when the picture resolves to
     * no URL; otherwise it rounds the corners by 8dp and clips the image to that outline before
     * loading.
     */
    public final void loadImage(ImageView view, String pic) {
        if (view == null) {
            return;
        }
        String url = Dish.resolveImageUrl(pic);
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        ViewCornerHelper.setCornerRadius(view, DensityHelper.dp(8f));
        view.setClipToOutline(true);
        Glide.with(this).load(url).centerCrop().into(view);
    }

    public final void bindTitleViews() {
        titleBar = (RelativeLayout) findView(R.id.titleBar);
        expandedIcon = (ImageView) findView(R.id.expandedIcon);
        collapsedIcon = (ImageView) findView(R.id.collapsedIcon);
        titleText = (TextView) findView(R.id.titleText);
        if (titleBar != null) {
            // The background starts fully transparent, as do the title text and the collapsed
            // icon; onAppBarOffset raises their alpha as the app bar collapses.
            titleBar.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.colorPrimary));
            if (titleBar.getBackground() != null) {
                titleBar.getBackground().setAlpha(0);
            }
        }
        if (titleText != null) {
            titleText.setTextColor(Color.TRANSPARENT);
        }
        if (expandedIcon != null) {
            expandedIcon.setAlpha(1f);
        }
        if (collapsedIcon != null) {
            collapsedIcon.setAlpha(0f);
        }
        appBar = (AppBarLayout) findView(R.id.appbar);
        // Every offset change recomputes all title bar alphas from the current offset.
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarOffset(appBarLayout, verticalOffset));
    }

    private void onAppBarOffset(AppBarLayout appBarLayout, int verticalOffset) {
        int totalRange = appBarLayout.getTotalScrollRange();
        // Guards the division below; with nothing to scroll, the bar keeps its expanded look.
        if (totalRange == 0) {
            resetTitleBar();
            return;
        }
        // fraction is the collapsed share of the scroll range, clamped to [0, 1]. For example,
        // offset -150 on a range of 300 gives 0.5, which sets alpha to 127 and both icons to 0.5.
        float fraction = Math.min(1f, Math.max(0f, (float) Math.abs(verticalOffset) / totalRange));
        int alpha = (int) (fraction * 255);
        if (titleBar != null && titleBar.getBackground() != null) {
            titleBar.getBackground().setAlpha(alpha);
        }
        if (titleText != null) {
            titleText.setTextColor(Color.argb(alpha, Color.red(Color.WHITE),
                    Color.green(Color.WHITE), Color.blue(Color.WHITE)));
        }
        if (expandedIcon != null) {
            expandedIcon.setAlpha(1f - fraction);
        }
        if (collapsedIcon != null) {
            collapsedIcon.setAlpha(fraction);
        }
    }

    /**
     * Restores the state bindTitleViews sets up: transparent background and title, expanded icon
     * shown, collapsed icon hidden.
     */
    public final void resetTitleBar() {
        if (titleBar != null && titleBar.getBackground() != null) {
            titleBar.getBackground().setAlpha(0);
        }
        if (titleText != null) {
            titleText.setTextColor(Color.TRANSPARENT);
        }
        if (expandedIcon != null) {
            expandedIcon.setAlpha(1f);
        }
        if (collapsedIcon != null) {
            collapsedIcon.setAlpha(0f);
        }
    }

    public final void setupFavoriteButton() {
        favoriteButton = (ImageView) findView(R.id.favoriteBtn);
        if (favoriteButton == null) {
            return;
        }
        favoriteButton.setVisibility(View.VISIBLE);
        // The hollow icon is set first and then corrected from FavoriteStore when an id is
        // present; taps are ignored while the id is null or empty.
        favoriteButton.setImageResource(R.drawable.ic_fav_hollow);
        favoriteButton.setContentDescription(ResourceHelper.getString(R.string.fav_btn_content_desc));
        refreshFavoriteIcon();
        favoriteButton.setOnClickListener(v -> {
            if (dishesId != null && !dishesId.isEmpty()) {
                toggleFavorite();
            }
        });
    }

    /**
     * Leaves the icon as it is while there is no button or no id.
     */
    public final void refreshFavoriteIcon() {
        if (favoriteButton == null || dishesId == null) {
            return;
        }
        favoriteButton.setImageResource(
                FavoriteStore.isCollected(dishesId) ? R.drawable.ic_fav_filled : R.drawable.ic_fav_hollow);
    }

    public final void requestDetail() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("dishesId", dishesId);
        sendRequest(new DishDetailRequest(params), DishDetailResponse.class);
    }

    /**
     * The request sent is the opposite of the current store state; the store itself is updated
     * later in onResponse.
     */
    public final void toggleFavorite() {
        boolean favorite = !FavoriteStore.isCollected(dishesId);
        HashMap<String, Object> params = new HashMap<>();
        params.put("dishesId", dishesId);
        if (favorite) {
            sendRequest(new AddCollectRequest(params), AddCollectResponse.class, false);
        } else {
            sendRequest(new CancelCollectRequest(params), CancelCollectResponse.class, false);
        }
    }

    /**
     * Lays out a title row, one row per step, then a spacer row; the three layouts are passed in
     * the same order as the TYPE_ values.
     */
    public class StepAdapter extends BaseRecyclerAdapter<DishesStepDTO> {
        static final int TYPE_TITLE = 0;
        static final int TYPE_STEP = 1;
        static final int TYPE_SPACER = 2;

        public StepAdapter() {
            super(DishDetailFragment.this.context, Arrays.asList(
                    R.layout.item_step_title,
                    R.layout.item_step,
                    R.layout.item_list_spacer));
        }

        @Override
        public int getItemCount() {
            // There are two rows besides the steps, the title at the top and the spacer at the
            // end, so an empty step list still shows both.
            return getItems().size() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_TITLE;
            }
            // With 3 steps, positions 1 to 3 are steps and 4 is the spacer; with no steps,
            // position 1 is the spacer.
            if (position == getItems().size() + 1) {
                return TYPE_SPACER;
            }
            return TYPE_STEP;
        }

        @Override
        public void bindItem(RecyclerViewHolder holder, int position) {
            if (getItemViewType(position) != TYPE_STEP) {
                return;
            }
            // Positions are shifted by one for the title row, so position 2 binds step index 1 and
            // is labelled "2.".
            DishesStepDTO item = getItems().get(position - 1);
            TextView indexText = (TextView) holder.getView(R.id.indexText);
            TextView descText = (TextView) holder.getView(R.id.descText);
            indexText.setText(position + ".");
            // The step description is preferred; the step name is used only when the description
            // is null.
            String desc = item.getStepDesc() == null ? item.getName() : item.getStepDesc();
            descText.setText(desc);
            loadImage((ImageView) holder.getView(R.id.stepImage), item.getPic());
            holder.itemView.setBackgroundResource(R.drawable.bg_item_press);
        }
    }
}
