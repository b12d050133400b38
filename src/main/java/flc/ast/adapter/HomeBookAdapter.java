/*
 * Binds each BookBean into a classified-book row with the item_rv_book_classify_style layout. Each
 * row shows a Glide-loaded cover, the name, a time string taken from the file at bookPath, and a
 * chapter count.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.novelreader.read.bean.CollBookBean;

import timeutil.TimeUtil;

import util.BookFileUtil;

import flc.ast.databinding.ItemRvBookClassifyStyleBinding;

import converter.BookConverter;

import lhyp.gwjs.wnugb.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

import bean.BookBean;

public class HomeBookAdapter extends BaseDBRVAdapter<BookBean, ItemRvBookClassifyStyleBinding> {

    @Override
    public void convert(BaseDataBindingHolder<ItemRvBookClassifyStyleBinding> holder, BookBean item) {
        super.convert(holder,item);
        ItemRvBookClassifyStyleBinding dbinding = holder.getDataBinding();
        Glide.with(dbinding.ivCover.getContext())
                .load(item.bookCover)
                .into(dbinding.ivCover);
        dbinding.tvName.setText(item.bookName);
        dbinding.tvTime.setText(TimeUtil.getFileTime(item.bookPath));
        //章节
        CollBookBean collBook = BookConverter.toCollBook(BookFileUtil.toBookId(item.bookPath));
        // BookConverter builds the chapter data from an id that BookFileUtil derives from
        // bookPath. The label adds one to the reported count, so 4 chapters display as 共5章节.
        dbinding.tvChapter.setText("共" + (collBook.getChaptersCount() + 1) + "章节");
    }

    public HomeBookAdapter() {
        super(R.layout.item_rv_book_classify_style, 0);
    }
}
