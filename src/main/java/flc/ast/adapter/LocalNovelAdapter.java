/*
 * Lists novel files found on the device, one row per File, showing its name, its size formatted by
 * FileSizeUtil and its path.
 */
package flc.ast.adapter;

import android.os.Environment;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import util.FileSizeUtil;

import flc.ast.databinding.ItemLocalNovelBinding;

import java.io.File;

import lhyp.gwjs.wnugb.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class LocalNovelAdapter extends BaseDBRVAdapter<File, ItemLocalNovelBinding> {
    public LocalNovelAdapter() {
        super(R.layout.item_local_novel, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemLocalNovelBinding> holder, File item) {
        ItemLocalNovelBinding dbinding = holder.getDataBinding();
        //小说名称
        dbinding.tvName.setText(item.getName());
        //大小
        dbinding.tvSize.setText(FileSizeUtil.formatSize(item.length()));
        //路径
        dbinding.tvPath.setText(item.getAbsolutePath().replace(Environment.getExternalStorageDirectory().getAbsolutePath(),"存储空间"));
    }

}
