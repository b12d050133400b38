/*
 * Binds each BookBean into a book row showing a cover loaded by Glide from bookCover, the name, a
 * time string and a chapter count. The time string and the chapter count are both derived from the
 * file at bookPath.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.novelreader.read.bean.CollBookBean;

import timeutil.TimeUtil;

import util.BookFileUtil;

import flc.ast.databinding.ItemRvBookStyleBinding;

import converter.BookConverter;

import lhyp.gwjs.wnugb.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

import bean.BookBean;

public class BookListAdapter extends BaseDBRVAdapter<BookBean, ItemRvBookStyleBinding> {

    @Override
    public void convert(BaseDataBindingHolder<ItemRvBookStyleBinding> holder, BookBean item) {
        super.convert(holder, item);
        ItemRvBookStyleBinding dbinding = holder.getDataBinding();
        Glide.with(dbinding.ivCover.getContext())
                .load(item.bookCover)
                .into(dbinding.ivCover);
        dbinding.tvName.setText(item.bookName);
        // The time comes from the file path, not from a field on the bean.
        dbinding.tvTime.setText(TimeUtil.getFileTime(item.bookPath));
        //章节
        CollBookBean collBook = BookConverter.toCollBook(BookFileUtil.toBookId(item.bookPath));
        // The label adds one to getChaptersCount(), so a book reporting 9 chapters shows 共10章节.
        dbinding.tvChapter.setText("共" + (collBook.getChaptersCount() + 1) + "章节");
    }

    public BookListAdapter() {
        super(R.layout.item_rv_book_style, 0);
    }
}
