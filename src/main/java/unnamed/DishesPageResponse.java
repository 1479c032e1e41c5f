/*
 * Typed network reply whose payload is a page of DishesLevelDTO items.
 */
package unnamed;

import com.belrenia.cooking.entity.DishesLevelDTO;
import com.belrenia.cooking.entity.PageDTO;
import com.belrenia.cooking.net.BaseResponse;

public class DishesPageResponse extends BaseResponse<PageDTO<DishesLevelDTO>> {
}
