/*
 * Runs a step-ordering puzzle for one dish: the dish's steps are shuffled into a list, and the
 * player drags rows until each sits at its original position. The dish comes from OnlineDishStore
 * or from a NextDishResponse, and showDish fills the header views before resetGame rebuilds the
 * shared steps list that the adapter displays. Dragging goes through the ItemTouchHelper callback,
 * which swaps entries in steps and, on drop, hands the final position to onStepTapped to judge it.
 * Wrong drops lower the star rating, a finished puzzle stores the best stars per dish, and points
 * kept in PreferenceStore pay for hints.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belrenia.cooking.act.MainActivity;
import com.belrenia.cooking.config.PagerEnum;
import com.belrenia.cooking.entity.Dish;
import com.belrenia.cooking.entity.DishesLevelDTO;
import com.belrenia.cooking.entity.UserDishesDTO;
import com.belrenia.cooking.net.BaseResponse;
import com.belrenia.cooking.utils.VibrateHelp;
import com.belrenia.cooking.views.CoinNumberView;
import com.belrenia.cooking.views.RecyclerViewSupport;
import com.belrenia.cooking.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class DishGameFragment extends BaseFragment {

    /**
     * Holds the current board order, which resetGame hands to the adapter. A Step's position here
     * is compared with its index to decide whether it is placed correctly.
     */
    public final List<Step> steps = new ArrayList<>();

    public ItemTouchHelper itemTouchHelper;
    public StepAdapter stepAdapter;
    public Dish dish;

    public TextView dishNameText;
    public TextView dishDescText;
    public TextView difficultyText;
    public TextView bestStarsText;
    public CoinNumberView pointsView;
    public ImageView dishImage;
    public ImageView favoriteButton;
    public RecyclerViewSupport stepRecycler;
    /**
     * Set when the puzzle is won, so that no row can be lifted, dropped or judged until resetGame
     * clears it.
     */
    public boolean gameLocked;
    /**
     * Counts wrong drops in the current round: 0 gives three stars, 1 or 2 give two, and more give
     * one.
     */
    public int wrongTaps;
    /**
     * Set by onMove and read in clearView, so a drag that never moved a row is not judged.
     */
    public boolean hasPendingMove;
    /**
     * Holds the key of the dish whose favourite state was last toggled. The collect responses
     * update this key rather than the dish on screen, which may have changed in the meantime.
     */
    public String pendingDishKey;
    /**
     * Records the groups whose clipping was switched off for the current drag, so they can be
     * switched back.
     */
    public final List<ViewGroup> clippedGroups = new ArrayList<>();
    public String firstParam;
    public String secondParam;

    public static DishGameFragment newInstance(String param1, String param2) {
        DishGameFragment fragment = new DishGameFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        initBaseViews();

        dishNameText = (TextView) findView(R.id.dishNameText);
        dishDescText = (TextView) findView(R.id.dishDescText);
        difficultyText = (TextView) findView(R.id.difficultyText);
        bestStarsText = (TextView) findView(R.id.bestStarsText);
        pointsView = (CoinNumberView) findView(R.id.pointsView);
        dishImage = (ImageView) findView(R.id.dishImage);
        favoriteButton = (ImageView) findView(R.id.favoriteButton);
        stepRecycler = (RecyclerViewSupport) findView(R.id.stepRecycler);
        TextView collectButton = (TextView) findView(R.id.collectButton);
        TextView hintButton = (TextView) findView(R.id.hintButton);
        ImageView userButton = (ImageView) findView(R.id.userButton);
        ImageView settingsButton = (ImageView) findView(R.id.settingsButton);
        ImageView shareButton = (ImageView) findView(R.id.shareButton);
        ImageView searchButton = (ImageView) findView(R.id.searchButton);

        stepAdapter = new StepAdapter();
        stepRecycler.setLayoutManager(new LinearLayoutManager(context));
        stepRecycler.setAdapter(stepAdapter);

        setupDragHelper();

        userButton.setOnClickListener(v -> openUser());
        settingsButton.setOnClickListener(v -> openSettings());
        searchButton.setOnClickListener(v -> openSearch());
        collectButton.setOnClickListener(v -> collectDish());
        hintButton.setOnClickListener(v -> spendHint());
        // toggleCollect reads dish without checking it, so the guard lives here.
        favoriteButton.setOnClickListener(v -> {
            if (dish == null) return;
            toggleCollect();
        });
        shareButton.setOnClickListener(v -> shareDish());

        TextView bonusPointButton = (TextView) findView(R.id.bonusPointButton);
        bonusPointButton.setOnClickListener(v -> addPoints());

        // Points are seeded before loadDish, so refreshScore, reached through showDish and
        // resetGame, shows the starting balance.
        loadInitialPoints();
        loadDish();
    }

    public final void loadInitialPoints() {
        // Seeds 1000 points only on first run; an existing balance, even 0, is left alone.
        if (!PreferenceStore.contains("GAME_TOTAL_POINTS")) {
            PreferenceStore.putInt("GAME_TOTAL_POINTS", 1000);
        }
    }

    public final void setupDragHelper() {
        ItemTouchHelper.SimpleCallback callback = new ItemTouchHelper.SimpleCallback(0, 0) {
            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                        @NonNull RecyclerView.ViewHolder viewHolder) {
                // Rows already done, and any row while the game is locked, return 0 flags and
                // cannot be lifted.
                int position = viewHolder.getBindingAdapterPosition();
                if (gameLocked || position < 0 || position >= steps.size() || steps.get(position).done) {
                    return 0;
                }
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean canDropOver(@NonNull RecyclerView recyclerView,
                                       @NonNull RecyclerView.ViewHolder current,
                                       @NonNull RecyclerView.ViewHolder target) {
                // Any row in range, done or not, is a valid drop target. updateStepStates then
                // re-evaluates the rows that a swap pushes out of place.
                int targetPosition = target.getBindingAdapterPosition();
                return !gameLocked && targetPosition >= 0 && targetPosition < steps.size();
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView,
                                  @NonNull RecyclerView.ViewHolder viewHolder,
                                  @NonNull RecyclerView.ViewHolder target) {
                int from = viewHolder.getBindingAdapterPosition();
                int to = target.getBindingAdapterPosition();
                if (to < 0 || to >= steps.size()) {
                    return false;
                }
                // Swaps the two entries and leaves every other step where it is: the dragged row
                // moves to the target, then the target row moves back to the dragged row's place
                // (a no-op for neighbours), so the rows shown match steps.
                Collections.swap(steps, from, to);
                // Example: dragging from 1 to 3, the first call moves row 1 to slot 3 and shifts
                // rows 2 and 3 up. The second call moves the old row 3, now at 2, back to slot 1.
                stepAdapter.notifyItemMoved(from, to);
                stepAdapter.notifyItemMoved(from < to ? to - 1 : to + 1, from);
                hasPendingMove = true;
                // Marks or unmarks every other row against its new position, while the dragged row
                // stays undecided until the drop.
                updateStepStates(viewHolder);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                    // Cleared at the start of each drag, so a move from an earlier drag cannot
                    // trigger judging.
                    hasPendingMove = false;
                    viewHolder.itemView.setAlpha(0.85f);
                    viewHolder.itemView.setScaleX(1.03f);
                    viewHolder.itemView.setScaleY(1.03f);
                    setClipChildren(false);
                }
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView,
                                  @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setAlpha(1f);
                viewHolder.itemView.setScaleX(1f);
                viewHolder.itemView.setScaleY(1f);
                setClipChildren(true);
                // A drop after at least one move is judged as if the row were tapped at its final
                // position; a drop in place costs nothing.
                if (hasPendingMove) {
                    hasPendingMove = false;
                    onStepTapped(viewHolder.getBindingAdapterPosition(), viewHolder.itemView);
                }
            }
        };
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(stepRecycler);
    }

    public final void loadDish() {
        UserDishesDTO onlineDish = OnlineDishStore.getCurrentOnlineDish();
        // Without a stored dish the views stay empty and dish stays null, which the null checks in
        // the other actions rely on.
        if (onlineDish == null) {
            showToastOnUi(ResourceHelper.getString(R.string.msg_no_online_dish));
            return;
        }
        syncCollectState(onlineDish);
        showDish(Dish.fromDto(onlineDish));
    }

    public final void showDish(Dish sourceDish) {
        if (sourceDish == null) {
            return;
        }
        // Assigned first because refreshFavoriteIcon, loadDishImage and resetGame all read the
        // field.
        dish = sourceDish;
        dishNameText.setText(dish.getName());
        dishDescText.setText(dish.getDesc());
        difficultyText.setText(NumberFormatHelper.formatStars(dish.getDifficulty(), 3));
        refreshFavoriteIcon();
        loadDishImage();
        resetGame();
    }

    public final void loadDishImage() {
        String imageUrl = Dish.resolveImageUrl(dish.getImageUrl());
        // An empty resolved URL hides the image instead of leaving a blank frame.
        if (TextUtils.isEmpty(imageUrl)) {
            dishImage.setVisibility(View.GONE);
            return;
        }
        dishImage.setVisibility(View.VISIBLE);
        ViewCornerHelper.setCornerRadius(dishImage, DensityHelper.dp(10f));
        dishImage.setClipToOutline(true);
        // Glide.with(this) ties the image load to this fragment's lifecycle.
        Glide.with(this)
                .load(imageUrl)
                .centerCrop()
                .into(dishImage);
    }

    public final void buildShuffledSteps() {
        steps.clear();
        List<String> sourceSteps = dish.getSteps();
        for (int i = 0; i < sourceSteps.size(); i++) {
            Step step = new Step();
            // index is the correct 0-based position, and the shuffled order is judged against it.
            step.index = i;
            step.text = sourceSteps.get(i);
            steps.add(step);
        }
        // Zero or one step cannot be out of order, so such lists are left unshuffled.
        if (steps.size() <= 1) {
            return;
        }
        // Reshuffle while the order is still correct, at most 10 times
        int attempts = 0;
        // The loop stops after ten shuffles even if the order is still correct. With two steps,
        // each shuffle keeps the order half the time, so about 1 board in 1024 starts solved.
        do {
            Collections.shuffle(steps);
            attempts++;
        } while (isInOrder() && attempts < 10);
    }

    /**
     * Compares each position with its step's index; returns true for an empty list.
     */
    public final boolean isInOrder() {
        for (int i = 0; i < steps.size(); i++) {
            if (steps.get(i).index != i) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true for an empty list; it is used after a correct drop to detect a win.
     */
    public final boolean allStepsDone() {
        for (Step step : steps) {
            if (!step.done) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only ever sets done. Rows already marked are skipped so they are not redrawn, and unmarking
     * is left to updateStepStates.
     */
    public final void markCorrectSteps() {
        for (int i = 0; i < steps.size(); i++) {
            Step step = steps.get(i);
            if (step.done || step.index != i) {
                continue;
            }
            step.done = true;
            stepAdapter.notifyItemChanged(i);
        }
    }

    public final void onGameWon() {
        // Locking first stops further drags while the result is shown.
        gameLocked = true;
        markCorrectSteps();
        stepAdapter.notifyDataSetChanged();

        int stars = wrongTaps == 0 ? 3 : wrongTaps <= 2 ? 2 : 1;
        // The best result per dish is stored under DISH_BEST_STARS_ plus its key, and is replaced
        // only by a higher count.
        int best = PreferenceStore.getInt("DISH_BEST_STARS_" + dish.getKey(), 0);
        if (stars > best) {
            PreferenceStore.putInt("DISH_BEST_STARS_" + dish.getKey(), stars);
        }
        refreshScore();

        // The dialog appears 600 ms later, so the page check guards against the fragment no longer
        // being usable by then. Its buttons load the next dish or replay this one.
        mainHandler.postDelayed(() -> {
            if (isPageInvalid()) return;
            new CommonDialog(context).init()
                    .setTitle(ResourceHelper.getString(R.string.dialog_used_ok))
                    .setMessage(ResourceHelper.formatString(R.string.dialog_hint_cost_msg, NumberFormatHelper.formatStars(stars, 3)))
                    .setPositiveButton(ResourceHelper.getString(R.string.dialog_add_collect), v -> collectDish())
                    .setNegativeButton(ResourceHelper.getString(R.string.dialog_try_again), v -> resetGame())
                    .show();
        }, 600L);
    }

    public final void collectDish() {
        if (dish == null) {
            showToastOnUi(ResourceHelper.getString(R.string.msg_no_online_dish));
            return;
        }
        // Sends the current dish key in a NextDishRequest; onResponse replaces the shown dish with
        // the reply and starts a new round.
        HashMap<String, Object> params = new HashMap<>();
        params.put("dishesId", dish.getKey());
        sendRequest(new NextDishRequest(params), NextDishResponse.class);
    }

    public final void syncCollectState(UserDishesDTO dishDTO) {
        DishesLevelDTO item = dishDTO == null ? null : dishDTO.getDishesItem();
        // A missing item or flag leaves the stored favourite state untouched; 1 means collected
        // and any other value means not collected.
        if (item == null || item.getIfCollect() == null) {
            return;
        }
        FavoriteStore.setCollected(item.getId(), item.getIfCollect() == 1);
    }

    public final void toggleCollect() {
        // The direction follows the locally stored state, which is not changed here but in
        // onResponse once the reply arrives.
        boolean collect = !FavoriteStore.isCollected(dish.getKey());
        pendingDishKey = dish.getKey();
        HashMap<String, Object> params = new HashMap<>();
        params.put("dishesId", pendingDishKey);
        if (collect) {
            sendRequest(new AddCollectRequest(params), AddCollectResponse.class, false);
        } else {
            sendRequest(new CancelCollectRequest(params), CancelCollectResponse.class, false);
        }
    }

    public final void shareDish() {
        if (dish == null) {
            return;
        }
        String content = ResourceHelper.formatString(R.string.share_message,
                dish.getName());
        ShareHelper.shareText(context, content);
    }

    public final void spendHint() {
        if (dish == null) {
            return;
        }
        // A hint costs 100 points. For example, 250 becomes 150 before the detail page opens, and
        // a balance below 100 spends nothing.
        int totalPoints = PreferenceStore.getInt("GAME_TOTAL_POINTS", 0);
        if (totalPoints < 100) {
            showToastOnUi(ResourceHelper.getString(R.string.msg_no_money));
            return;
        }
        PreferenceStore.putInt("GAME_TOTAL_POINTS", totalPoints - 100);
        refreshScore();
        openDishDetail();
    }

    public final void openDishDetail() {
        Bundle bundle = new Bundle();
        // OPEN_TYPE names the page to open, and OPEN_PAGER carries the dish key.
        bundle.putString("OPEN_TYPE", PagerEnum.DISH_DETAIL.name());
        bundle.putString("OPEN_PAGER", dish.getKey());
        openActivity(MainActivity.class, bundle);
    }

    public final void openSearch() {
        Bundle bundle = new Bundle();
        bundle.putString("OPEN_TYPE", PagerEnum.SEARCH.name());
        openActivity(MainActivity.class, bundle);
    }

    public final void openSettings() {
        Bundle bundle = new Bundle();
        bundle.putString("OPEN_TYPE", PagerEnum.SETTING.name());
        openActivity(MainActivity.class, bundle);
    }

    public final void openUser() {
        Bundle bundle = new Bundle();
        bundle.putString("OPEN_TYPE", PagerEnum.USER.name());
        openActivity(MainActivity.class, bundle);
    }

    public final void addPoints() {
        int currentPoints = PreferenceStore.getInt("GAME_TOTAL_POINTS", 0);
        // The bonus is granted only while the balance is under 100. For example, 40 becomes 1040,
        // and the counter is given both the old and the new value.
        if (currentPoints >= 100) {
            showToastOnUi(ResourceHelper.getString(R.string.msg_points_too_many));
            return;
        }
        int newPoints = currentPoints + 1000;
        PreferenceStore.putInt("GAME_TOTAL_POINTS", newPoints);
        pointsView.setStartMoney(currentPoints);
        pointsView.setMoney(newPoints);
        showToastOnUi(ResourceHelper.getString(R.string.msg_bonus_points));
    }

    public final void refreshScore() {
        if (dish == null) {
            return;
        }
        // Shows the stored best stars, or -- when none are saved, along with the point balance.
        int stars = PreferenceStore.getInt("DISH_BEST_STARS_" + dish.getKey(), 0);
        String starText = stars > 0 ? NumberFormatHelper.formatStars(stars, 3) : "--";
        bestStarsText.setText(ResourceHelper.getString(R.string.best_score) + " " + starText);
        int totalPoints = PreferenceStore.getInt("GAME_TOTAL_POINTS", 0);
        pointsView.setText(String.valueOf(totalPoints));
    }

    public final void refreshFavoriteIcon() {
        Dish current = dish;
        // Does nothing until both a dish and the button exist, so onResume can call it before a
        // dish loads.
        if (current != null && favoriteButton != null) {
            favoriteButton.setImageResource(
                    FavoriteStore.isCollected(current.getKey())
                            ? R.drawable.ic_favorite_collected
                            : R.drawable.ic_favorite_uncollected);
        }
    }

    public final void resetGame() {
        if (dish == null) {
            return;
        }
        // Clears the round state before rebuilding, so a replay after a win can be dragged and
        // scored afresh.
        wrongTaps = 0;
        gameLocked = false;
        buildShuffledSteps();
        stepAdapter.setItems(steps);
        refreshScore();
    }

    // While dragging, disable clipping on the recycler and all its parents so the lifted item stays visible
    public final void setClipChildren(boolean clip) {
        // Restoring sets every recorded group back to true and then forgets them.
        if (clip) {
            for (ViewGroup group : clippedGroups) {
                group.setClipChildren(true);
            }
            clippedGroups.clear();
        } else {
            // Cleared before walking up, so a second call without restoring does not record a
            // group twice.
            clippedGroups.clear();
            View current = stepRecycler;
            // The walk stops at the first parent that is not a View, which is the top of the
            // hierarchy.
            while (current instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) current;
                group.setClipChildren(false);
                clippedGroups.add(group);
                ViewParent parent = group.getParent();
                current = parent instanceof View ? (View) parent : null;
            }
        }
    }

    public final void updateStepStates(RecyclerView.ViewHolder draggedHolder) {
        // The dragged row is skipped, so its done state is decided by onStepTapped at the drop.
        int draggedPosition = draggedHolder.getBindingAdapterPosition();
        for (int i = 0; i < steps.size(); i++) {
            if (i == draggedPosition) {
                continue;
            }
            Step step = steps.get(i);
            // A row is done exactly when it sits at its own index, so a done row that is swapped
            // away is unmarked again.
            boolean nextDone = step.index == i;
            if (step.done != nextDone) {
                step.done = nextDone;
                stepAdapter.notifyItemChanged(i);
            }
        }
    }

    public final void onStepTapped(int position, View view) {
        // Locked games, out-of-range positions such as NO_POSITION (-1), and rows already done are
        // ignored.
        if (gameLocked || position < 0 || position >= steps.size()) {
            return;
        }
        Step step = steps.get(position);
        if (step.done) {
            return;
        }
        // A correct drop also marks any other rows that are already in place, then checks for a
        // win.
        if (step.index == position) {
            markCorrectSteps();
            if (allStepsDone()) {
                onGameWon();
            }
            return;
        }

        // A wrong drop counts against the stars, vibrates for 80 ms, shakes the row and flashes it
        // red.
        wrongTaps++;
        refreshScore();
        VibrateHelp.INSTANCE.vSimple(80);
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.step_shake));
        showToastOnUi(ResourceHelper.getString(R.string.msg_step_wrong));

        step.revealed = true;
        stepAdapter.notifyItemChanged(position);
        // After 450 ms the highlight is cleared. The row is looked up again by identity because
        // later drags may have moved it, and the lookup is skipped if the list was rebuilt.
        stepRecycler.postDelayed(() -> {
            step.revealed = false;
            int currentPosition = steps.indexOf(step);
            if (currentPosition >= 0) {
                stepAdapter.notifyItemChanged(currentPosition);
            }
        }, 450L);
    }

    @Override
    public void initExtra() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dish_game;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshFavoriteIcon();
        GameLifecycleHelper.resume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        GameLifecycleHelper.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GameLifecycleHelper.release();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reads the arguments that newInstance wrote under param1 and param2.
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
    }

    @Override
    public <T extends BaseResponse> void onResponse(T response) {
        // Replies are told apart by type; each collect reply applies to pendingDishKey and redraws
        // the icon.
        if (response instanceof NextDishResponse) {
            UserDishesDTO nextDish = ((NextDishResponse) response).getData();
            // A reply without data keeps the current dish and round.
            if (nextDish == null) return;
            syncCollectState(nextDish);
            // Saves the new dish as the current online dish, so loadDish shows it next time.
            OnlineDishStore.saveCurrentOnlineDish(nextDish);
            showDish(Dish.fromDto(nextDish));
        } else if (response instanceof AddCollectResponse) {
            FavoriteStore.setCollected(pendingDishKey, true);
            refreshFavoriteIcon();
            showToastOnUi(ResourceHelper.getString(R.string.msg_collect_add_success));
        } else if (response instanceof CancelCollectResponse) {
            FavoriteStore.setCollected(pendingDishKey, false);
            refreshFavoriteIcon();
            showToastOnUi(ResourceHelper.getString(R.string.msg_collect_remove_success));
        }
    }

    /**
     * Binds steps to item_dish_step rows: done rows show their real number, and pending rows show
     * a question mark that turns red while revealed.
     */
    public class StepAdapter extends BaseRecyclerAdapter<Step> {

        public StepAdapter() {
            super(DishGameFragment.this.context, R.layout.item_dish_step);
        }

        @Override
        public void bindItem(RecyclerViewHolder holder, int position) {
            Step step = getItems().get(position);
            TextView stepText = (TextView) holder.getView(R.id.stepText);
            TextView stepNumberText = (TextView) holder.getView(R.id.stepNumberText);

            stepText.setText(step.text);
            // Done rows hide the drag icon, matching getMovementFlags, which refuses to lift them.
            holder.getView(R.id.dragIconText).setVisibility(step.done ? View.GONE : View.VISIBLE);

            // Listeners are set on every bind, so a recycled view always starts dragging its
            // current holder.
            bindDragListener(holder, holder.getView(R.id.dragIconText));
            bindDragListener(holder, holder.getView(R.id.stepNumberText));

            if (step.done) {
                holder.itemView.setBackgroundResource(R.drawable.bg_step_done);
                stepNumberText.setBackgroundResource(R.drawable.bg_step_done_number);
                // index is 0-based, so the first step shows 1.
                stepNumberText.setText(String.valueOf(step.index + 1));
                stepNumberText.setTextColor(ContextCompat.getColor(DishGameFragment.this.context, R.color.white));
                stepText.setTypeface(null, Typeface.NORMAL);
                stepText.setTextColor(ContextCompat.getColor(DishGameFragment.this.context, R.color.text_muted));
            } else {
                stepNumberText.setBackgroundResource(R.drawable.bg_step_pending_number);
                stepNumberText.setText("?");
                stepNumberText.setTextColor(ContextCompat.getColor(DishGameFragment.this.context, step.revealed ? R.color.score_red : R.color.text_muted));
                stepText.setTypeface(null, Typeface.BOLD);
                if (step.revealed) {
                    stepText.setTextColor(ContextCompat.getColor(DishGameFragment.this.context, R.color.score_red));
                    holder.itemView.setBackgroundResource(R.drawable.bg_step_wrong);
                } else {
                    stepText.setTextColor(ContextCompat.getColor(DishGameFragment.this.context, R.color.text_primary));
                    holder.itemView.setBackgroundResource(R.drawable.bg_step_pending);
                }
            }
        }
    }

    public final void bindDragListener(RecyclerViewHolder holder, View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN starts a drag, so a drag begins as soon as the icon or number
                // is touched.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    itemTouchHelper.startDrag(holder);
                }
                // Returning false leaves the event to the view's own handling.
                return false;
            }
        });
    }

    /**
     * One draggable row: index is its correct 0-based position, done marks it as placed, and
     * revealed is the short red flash after a wrong drop.
     */
    public static class Step {
        public int index;
        public String text;
        public boolean done;
        public boolean revealed;
    }
}
