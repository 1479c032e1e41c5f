/*
 * Every row uses the single item_dish layout. bind wires a page's list and returns the adapter,
 * and the page then passes each response to showPage. A tapped row starts MainActivity on the
 * detail page.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrenia.cooking.R;
import com.belrenia.cooking.act.MainActivity;
import com.belrenia.cooking.config.PagerEnum;
import com.belrenia.cooking.entity.DishesLevelDTO;
import com.belrenia.cooking.entity.PageDTO;
import com.belrenia.cooking.net.BaseResponse;
import com.belrenia.cooking.views.RecyclerViewSupport;

/**
 * A list of dishes with their stars; a row opens its detail page. The user and search pages show
 * one page of dishes through it.
 */
public class DishListAdapter extends BaseRecyclerAdapter<DishesLevelDTO> {

    public DishListAdapter(Context context) {
        super(context, R.layout.item_dish);
    }

    /**
     * Sets up the page's dishList with its empty view.
     */
    public static DishListAdapter bind(BaseFragment page) {
        // The cast needs dishList to be a RecyclerViewSupport in the page's layout, and bind must
        // run after the page's view exists, or findView returns null.
        RecyclerViewSupport list = (RecyclerViewSupport) page.findView(R.id.dishList);
        DishListAdapter adapter = new DishListAdapter(page.context);
        list.setLayoutManager(new LinearLayoutManager(page.context));
        list.setEmptyView(page.findView(R.id.emptyView));
        list.setAdapter(adapter);
        return adapter;
    }

    /**
     * Shows the dishes of a DishesPageResponse; other responses are not this list's.
     */
    public <T extends BaseResponse> void showPage(T response) {
        // Pages send several kinds of requests, so any other response leaves the current rows as
        // they are rather than clearing them.
        if (response instanceof DishesPageResponse) {
            PageDTO<DishesLevelDTO> page = ((DishesPageResponse) response).getData();
            // A null page and a page with null records both reach setItems as null, which shows an
            // empty list.
            setItems(page == null ? null : page.getRecords());
        }
    }

    @Override
    public void bindItem(RecyclerViewHolder holder, int position) {
        DishesLevelDTO dish = getItems().get(position);
        ((TextView) holder.getView(R.id.dishName)).setText(ViewCornerHelper.safeText(dish.getName()));
        // A null level counts as 0, so the row shows three empty stars; a level above 3 still
        // shows only three filled stars.
        int stars = dish.getLevelNum() == null ? 0 : dish.getLevelNum();
        ((TextView) holder.getView(R.id.dishStars)).setText(NumberFormatHelper.formatStars(stars, 3));
        // The listener captures this row's dish and is replaced on every bind, so a recycled view
        // always opens the dish it now shows.
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("OPEN_TYPE", PagerEnum.DISH_DETAIL.name());
            bundle.putString("OPEN_PAGER", dish.getId());
            context.startActivity(new Intent(context, MainActivity.class).putExtras(bundle));
        });
    }
}
