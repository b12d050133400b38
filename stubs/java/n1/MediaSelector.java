/*
 * Stand-in for the picture selector's media query (not served): type 1 gives the image files on
 * external storage, newest first.
 */
package n1;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaSelector {
    public static final int TYPE_IMAGE = 1;

    public static List<SelectMediaEntity> select(Context context, int type) {
        List<SelectMediaEntity> entities = new ArrayList<>();
        if (type != TYPE_IMAGE) {
            return entities;
        }
        List<File> files = FileUtils.listFilesInDirWithFilter(Environment.getExternalStorageDirectory(),
                file -> file.isFile() && ImageUtils.getImageType(file) != ImageUtils.ImageType.TYPE_UNKNOWN, true);
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            entities.add(new SelectMediaEntity(file.getPath()));
        }
        return entities;
    }
}
