/*
 * The three outcomes of a typed request, each given the request that produced it so that one
 * callback can serve several requests and tell them apart.
 */
package unnamed;

import com.belrenia.cooking.net.BaseRequest;
import com.belrenia.cooking.net.BaseResponse;

/**
 * NetworkUtil calls exactly one of these per request: onError when no response could be had,
 * onSuccess for a success status, onFailure for an error status.
 */
public interface RequestCallback<T extends BaseResponse> {
    void onError(BaseRequest request, Exception error);

    void onSuccess(BaseRequest request, T response);

    void onFailure(BaseRequest request, T response);
}
