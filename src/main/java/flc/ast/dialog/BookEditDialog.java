/*
 * Two-choice dialog that closes itself and then calls the matching EditListener method, edit or
 * delete; setListener must be called before either option is tapped.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;

import lhyp.gwjs.wnugb.R;

/**
 * Offers to edit or delete a book.
 */
public class BookEditDialog extends Dialog {
    private EditListener listener;

    public BookEditDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_book_edit);
        findViewById(R.id.tvEdit).setOnClickListener(v -> {
            dismiss();
            listener.edit();
        });
        findViewById(R.id.tvDelete).setOnClickListener(v -> {
            dismiss();
            listener.delete();
        });
    }

    public void setListener(EditListener listener) {
        this.listener = listener;
    }

    public interface EditListener {
        void edit();

        void delete();
    }
}
