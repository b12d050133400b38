/*
 * Stand-in for the app maker's paged provider adapter (stark.common.basic, not served).
 * reqFirstPageData loads the start page; scrolling to the end loads the next page through BRVAH's
 * load-more module; a page shorter than pageSize ends the loading.
 */
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import stark.common.basic.inf.IRetCallback;

public abstract class StkProviderLoadMoreAdapter<T> extends BaseProviderMultiAdapter<T> implements LoadMoreModule {
    private final StkLoadMoreModel.LoadConfig mConfig = new StkLoadMoreModel.LoadConfig();
    private int mPage;

    /**
     * @param itemTypeCount the number of item providers the subclass adds
     */
    public StkProviderLoadMoreAdapter(int itemTypeCount) {
        onConfig(mConfig);
        getLoadMoreModule().setOnLoadMoreListener(() -> loadPage(mPage + 1, null));
    }

    public void onConfig(@NonNull StkLoadMoreModel.LoadConfig config) {
    }

    public abstract void reqLoadData(int page, int pageSize, @NonNull StkLoadDataCallback<T> callback);

    /**
     * Loads the start page in place of the current data; the callback, if any, gets that page.
     */
    public void reqFirstPageData(@Nullable IRetCallback<List<T>> callback) {
        loadPage(mConfig.startPage, callback);
    }

    private void loadPage(int page, @Nullable IRetCallback<List<T>> callback) {
        reqLoadData(page, mConfig.pageSize, (success, list) -> {
            if (!success) {
                getLoadMoreModule().loadMoreFail();
                return;
            }
            mPage = page;
            if (page == mConfig.startPage) {
                setList(list);
            } else if (list != null) {
                addData(list);
            }
            if (list == null || list.size() < mConfig.pageSize) {
                getLoadMoreModule().loadMoreEnd();
            } else {
                getLoadMoreModule().loadMoreComplete();
            }
            if (callback != null) {
                callback.onResult(list);
            }
        });
    }
}
