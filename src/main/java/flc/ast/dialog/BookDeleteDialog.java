/*
 * Confirmation dialog: cancel only closes it, while confirm calls ConfirmListener.onConfirm and
 * then closes it; setHint replaces the prompt text.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import lhyp.gwjs.wnugb.R;

/**
 * Asks to confirm a deletion, with the hint set by the caller.
 */
public class BookDeleteDialog extends Dialog {
    private ConfirmListener listener;

    public BookDeleteDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_book_delete);
        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        // The listener runs before dismiss and must be set before confirm is tapped.
        findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            listener.onConfirm();
            dismiss();
        });
    }

    /**
     * Works before show, since the content view is already set in the constructor.
     */
    public void setHint(String hint) {
        ((TextView) findViewById(R.id.tvHint)).setText(hint);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
