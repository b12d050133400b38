/*
 * Binds each Idiom into a simple row with the item_rv_idiom_one_style layout. The row shows the
 * idiom's word and, under a second text view, its explanation. Clicks are left to whatever
 * listener the owner sets on the adapter.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.idiom.lib.model.bean.Idiom;

import flc.ast.databinding.ItemRvIdiomOneStyleBinding;

import lhyp.gwjs.wnugb.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class IdiomOneAdapter extends BaseDBRVAdapter<Idiom, ItemRvIdiomOneStyleBinding> {
    public IdiomOneAdapter() {
        super(R.layout.item_rv_idiom_one_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvIdiomOneStyleBinding> holder, Idiom item) {
        super.convert(holder, item);
        ItemRvIdiomOneStyleBinding dbinding = holder.getDataBinding();
        //设置词语
        dbinding.tvWord.setText(item.getWord());
        //设置释义
        dbinding.tvExplanation.setText(item.getExplanation());
    }
}
