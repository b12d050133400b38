/*
 * Three-choice dialog for a novel: each option first closes the dialog and then calls its
 * NovelEditListener method, editInfo, editContent or delete. setListener must be called before any
 * option is tapped, because every click handler calls the listener directly.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;

import lhyp.gwjs.wnugb.R;

/**
 * Offers to edit a novel's cover and title, edit its text, or delete it.
 */
public class NovelEditDialog extends Dialog {
    private NovelEditListener listener;

    public NovelEditDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_novel_edit);
        findViewById(R.id.tvEditInfo).setOnClickListener(v -> {
            dismiss();
            listener.editInfo();
        });
        findViewById(R.id.tvEditContent).setOnClickListener(v -> {
            dismiss();
            listener.editContent();
        });
        findViewById(R.id.tvDelete).setOnClickListener(v -> {
            dismiss();
            listener.delete();
        });
    }

    public void setListener(NovelEditListener listener) {
        this.listener = listener;
    }

    public interface NovelEditListener {
        void editInfo();

        void editContent();

        void delete();
    }
}
