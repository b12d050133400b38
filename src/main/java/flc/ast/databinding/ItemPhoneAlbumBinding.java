/*
 * Holds one album cell's image and its ivSelected text view, both found once by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lhyp.gwjs.wnugb.R;

/**
 * Binding of item_phone_album.xml (written by hand: no data-binding compiler is served).
 */
public class ItemPhoneAlbumBinding extends ViewDataBinding {
    public final ImageView ivImage;
    public final TextView ivSelected;

    public ItemPhoneAlbumBinding(View root) {
        super(root);
        ivImage = root.findViewById(R.id.ivImage);
        // Each lookup searches only this cell's root, so every recycled cell keeps its own pair of
        // views.
        ivSelected = root.findViewById(R.id.ivSelected);
    }
}
