/*
 * An answer whose data is a single UserDishesDTO.
 */
package unnamed;

import com.belrenia.cooking.entity.UserDishesDTO;
import com.belrenia.cooking.net.BaseResponse;

public class DishDetailResponse extends BaseResponse<UserDishesDTO> {
}
