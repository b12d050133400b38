/*
 * Binds each CoverBean into a cover tile that shows its name and drawable resource, and marks the
 * selected tile. Selection lives in the bean's selected flag, which convert reads only when a row
 * is bound. Whoever changes the flag must therefore refresh that item for the tile to repaint.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvCoverBgStyleBinding;

import lhyp.gwjs.wnugb.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

import bean.CoverBean;

public class ClassCoverAdapter extends BaseDBRVAdapter<CoverBean, ItemRvCoverBgStyleBinding> {
    public ClassCoverAdapter() {
        super(R.layout.item_rv_cover_bg_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvCoverBgStyleBinding> holder, CoverBean item) {
        super.convert(holder, item);
        ItemRvCoverBgStyleBinding dbinding = holder.getDataBinding();
        dbinding.tvName.setText(item.name);
        dbinding.ivCover.setImageResource(item.coverRes);
        if (item.selected) {
            dbinding.tvName.setTextColor(Color.parseColor("#0E52E5"));
            dbinding.ivSelected.setVisibility(View.VISIBLE);
        } else {
            dbinding.tvName.setTextColor(Color.parseColor("#898C91"));
            // INVISIBLE rather than GONE keeps the check mark's space, so tiles don't shift when
            // the selection moves.
            dbinding.ivSelected.setVisibility(View.INVISIBLE);
        }
    }
}
