/*
 * The answer to adding a favourite; its data is kept untyped, as Object.
 */
package unnamed;

import com.belrenia.cooking.net.BaseResponse;

public class AddCollectResponse extends BaseResponse<Object> {
}
