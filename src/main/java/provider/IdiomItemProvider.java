/*
 * Item provider for a multi-type list: rows whose item type is 1 are inflated from item_idiom and
 * show only the idiom's word, set on tvWord.
 */
package provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.idiom.lib.model.bean.Idiom;

import lhyp.gwjs.wnugb.R;

/**
 * Idiom grid cell (item type 1): the word.
 */
public class IdiomItemProvider extends BaseItemProvider<Idiom> {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_idiom;
    }

    @Override
    public void convert(BaseViewHolder helper, Idiom item) {
        helper.setText(R.id.tvWord, item.getWord());
    }
}
