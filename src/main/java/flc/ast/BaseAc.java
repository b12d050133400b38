/*
 * Base screen that routes clicks to two callbacks that subclasses override. View clicks reach
 * onClickCallback. List item clicks and item-child clicks both reach onItemClickCallback, so a
 * subclass can tell them apart only by the adapter and view it gets. A progress dialog shown by
 * showDialog replaces any earlier one.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of the app's screens: view clicks go to onClickCallback, and item and item-child clicks of
 * the lists go to onItemClickCallback.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> implements OnItemClickListener, OnItemChildClickListener {
    private ProgressDialog mLoadingDialog;

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Child clicks share the item callback, so here the view argument is the clicked child
        // rather than the whole row.
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public int getPageType() {
        return 0;
    }

    public void showDialog(String msg) {
        // Dismissing first means a second showDialog does not leave the earlier dialog on screen
        // with no reference left to it.
        dismissDialog();
        mLoadingDialog = ProgressDialog.show(this, null, msg);
    }

    public void dismissDialog() {
        // On a finishing screen the dismiss call is skipped, but the reference is still cleared,
        // so a later call does nothing.
        if (mLoadingDialog != null && !isFinishing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
    }
}
