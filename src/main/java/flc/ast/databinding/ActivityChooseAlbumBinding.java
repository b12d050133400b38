/*
 * Holds the album chooser layout's views: the back and confirm controls, the album RecyclerView
 * and the ivEmpty image, each found once by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import lhyp.gwjs.wnugb.R;

/**
 * Binding of activity_choose_album.xml (written by hand: no data-binding compiler is served).
 */
public class ActivityChooseAlbumBinding extends ViewDataBinding {
    public final TextView ivBack;
    public final ImageView ivConfirm;
    public final RecyclerView rvAlbumList;
    public final ImageView ivEmpty;

    public ActivityChooseAlbumBinding(View root) {
        super(root);
        ivBack = root.findViewById(R.id.ivBack);
        ivConfirm = root.findViewById(R.id.ivConfirm);
        // The RecyclerView comes without a layout manager or adapter. The screen using it has to
        // set both before any items show.
        rvAlbumList = root.findViewById(R.id.rvAlbumList);
        ivEmpty = root.findViewById(R.id.ivEmpty);
    }
}
