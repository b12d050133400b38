/*
 * Stand-in for the novel reader's book finder (com.stark.novelreader, not served): the .txt files
 * on external storage, found off the main thread and handed back on it.
 */
package com.stark.novelreader.book.utils.media;

import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

public class MediaStoreHelper {
    public interface MediaResultCallback {
        void onResultCallback(List<File> files);
    }

    public static void getAllBookFile(FragmentActivity activity, MediaResultCallback callback) {
        RxUtil.create(new RxUtil.Callback<List<File>>() {
            @Override
            public void doBackground(ObservableEmitter<List<File>> emitter) {
                emitter.onNext(FileUtils.listFilesInDirWithFilter(Environment.getExternalStorageDirectory(),
                        file -> file.isFile() && file.getName().toLowerCase().endsWith(".txt"), true));
            }

            @Override
            public void accept(List<File> files) {
                callback.onResultCallback(files);
            }
        });
    }
}
