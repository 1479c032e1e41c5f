/*
 * The answer to removing a favourite; its data is kept untyped, as Object.
 */
package unnamed;

import com.belrenia.cooking.net.BaseResponse;

public class CancelCollectResponse extends BaseResponse<Object> {
}
