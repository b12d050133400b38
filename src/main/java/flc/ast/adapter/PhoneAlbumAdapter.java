/*
 * Shows device images as a picker grid. Glide loads each SelectMediaEntity's path into the image
 * view, and the entity's checked flag toggles a selection mark.
 */
package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ItemPhoneAlbumBinding;

import lhyp.gwjs.wnugb.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PhoneAlbumAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemPhoneAlbumBinding> {

    public PhoneAlbumAdapter() {
        super(R.layout.item_phone_album, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemPhoneAlbumBinding> holder, SelectMediaEntity item) {
        super.convert(holder, item);
        ItemPhoneAlbumBinding dbinding = holder.getDataBinding();
        Glide.with(dbinding.ivImage.getContext())
                .load(item.getPath())
                .into(dbinding.ivImage);
        boolean isChecked = item.isChecked();
        // GONE when unchecked, so the mark takes no space. The flag lives on the entity, so a
        // toggle shows only after that item is rebound.
        dbinding.ivSelected.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
