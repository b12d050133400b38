/*
 * Stand-in for the app maker's permission helper (stark.common.basic, not served). The request
 * goes through utilcodex's PermissionUtils; onGranted runs only once the permissions are held.
 * "stark.permission.ACCESS_IMAGE_VIDEO" stands for reading the device's images and videos.
 * Access to all files (API 30+) is granted by the user in the system settings screen it opens.
 */
package stark.common.basic.utils;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

public class StkPermissionHelper {
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    public static abstract class ACallback {
        public abstract void onGranted();
    }

    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String permission) {
        if (!ACCESS_IMAGE_VIDEO.equals(permission)) {
            return new StkPermissionHelper(new String[]{permission});
        }
        if (Build.VERSION.SDK_INT >= 33) {
            return new StkPermissionHelper(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO});
        }
        return new StkPermissionHelper(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    /**
     * All files access; below API 30 the storage permissions stand for it.
     */
    public static StkPermissionHelper reqManageExternalStoragePermission() {
        if (Build.VERSION.SDK_INT >= 30) {
            return new StkPermissionHelper(null);
        }
        return new StkPermissionHelper(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        if (mPermissions == null) {
            if (Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())) {
                mCallback.onGranted();
            } else {
                ToastUtils.showShort(mDesc);
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + Utils.getApp().getPackageName()));
                Utils.getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            return;
        }
        PermissionUtils.permission(mPermissions).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                mCallback.onGranted();
            }

            @Override
            public void onDenied() {
                ToastUtils.showShort(mDesc);
            }
        }).request();
    }
}
