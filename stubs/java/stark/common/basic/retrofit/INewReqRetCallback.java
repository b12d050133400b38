/* Stand-in for the app maker's request callback (stark.common.basic, not served). */
package stark.common.basic.retrofit;

import androidx.annotation.Nullable;

public interface INewReqRetCallback<T> {
    void onResult(int code, String message, @Nullable T data);
}
