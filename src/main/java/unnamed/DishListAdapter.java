package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.belrenia.cooking.R;
import com.belrenia.cooking.act.MainActivity;
import com.belrenia.cooking.config.PagerEnum;
import com.belrenia.cooking.entity.DishesLevelDTO;

/**
 * A list of dishes with their stars; a row opens its detail page.
 */
public class DishListAdapter extends BaseRecyclerAdapter<DishesLevelDTO> {

    public DishListAdapter(Context context) {
        super(context, R.layout.item_dish);
    }

    @Override
    public void bindItem(RecyclerViewHolder holder, int position) {
        DishesLevelDTO dish = getItems().get(position);
        ((TextView) holder.getView(R.id.dishName)).setText(ViewCornerHelper.safeText(dish.getName()));
        int stars = dish.getLevelNum() == null ? 0 : dish.getLevelNum();
        ((TextView) holder.getView(R.id.dishStars)).setText(NumberFormatHelper.formatStars(stars, 3));
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("OPEN_TYPE", PagerEnum.DISH_DETAIL.name());
            bundle.putString("OPEN_PAGER", dish.getId());
            context.startActivity(new android.content.Intent(context, MainActivity.class).putExtras(bundle));
        });
    }
}
