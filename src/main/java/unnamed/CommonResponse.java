/*
 * A generic answer whose data is kept untyped, as Object.
 */
package unnamed;

import com.belrenia.cooking.net.BaseResponse;

public class CommonResponse extends BaseResponse<Object> {
}
