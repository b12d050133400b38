/* Stand-in for the app maker's paged-loading callback (stark.common.basic, not served). */
package stark.common.basic.adaptermutil;

import java.util.List;

public interface StkLoadDataCallback<T> {
    void onLoadedData(boolean success, List<T> list);
}
