/*
 * Binds each NovelBean into a card: Glide loads the cover, then the content, the title and a
 * shortened timestamp are set as text.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemNovelStyleBinding;

import lhyp.gwjs.wnugb.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

import bean.NovelBean;

public class NovelAdapter extends BaseDBRVAdapter<NovelBean, ItemNovelStyleBinding> {

    @Override
    public void convert(BaseDataBindingHolder<ItemNovelStyleBinding> holder, NovelBean item) {
        super.convert(holder, item);
        ItemNovelStyleBinding dbinding = holder.getDataBinding();
        Glide.with(dbinding.ivCover.getContext())
                .load(item.cover)
                .into(dbinding.ivCover);
        dbinding.tvContent.setText(item.content);
        dbinding.tvTitle.setText(item.title);
        // Only the first 16 characters of time are shown, so time must be at least that long or
        // substring throws. A stamp such as yyyy-MM-dd HH:mm:ss loses its seconds.
        dbinding.tvTime.setText(item.time.substring(0, 16));
    }

    public NovelAdapter() {
        super(R.layout.item_novel_style, 0);
    }
}
