/*
 * Binds each category bean to a row that shows its cover image and name.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemClassifyBinding;

import lhyp.gwjs.wnugb.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

import bean.BookBean;

/**
 * Category row: its cover (album photo or preset) and name.
 */
public class ClassifyAdapter extends BaseDBRVAdapter<BookBean, ItemClassifyBinding> {
    public ClassifyAdapter() {
        super(R.layout.item_classify, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemClassifyBinding> holder, BookBean item) {
        ItemClassifyBinding dbinding = holder.getDataBinding();
        // A photo path takes precedence over the preset drawable. Glide accepts either the path
        // string or the resource id.
        Glide.with(dbinding.ivCover.getContext())
                .load(item.coverPath != null ? item.coverPath : item.coverRes)
                .into(dbinding.ivCover);
        dbinding.tvName.setText(item.name);
    }
}
