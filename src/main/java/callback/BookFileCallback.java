package callback;

import com.stark.novelreader.book.utils.media.MediaStoreHelper;

import flc.ast.activity.LocalNovelFileActivity;

import java.io.File;
import java.util.List;

/**
 * Hands the book files that MediaStoreHelper found to the file list screen.
 */
public class BookFileCallback implements MediaStoreHelper.MediaResultCallback {
    private final LocalNovelFileActivity mActivity;

    public BookFileCallback(LocalNovelFileActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onResultCallback(List<File> files) {
        LocalNovelFileActivity.setAdapterList(mActivity, files);
    }
}
