/*
 * Reads a whole number from its text field and hands it to Listener.onConfirm when confirm is
 * tapped, then closes.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import lhyp.gwjs.wnugb.R;

/**
 * Asks for the article's character count; an empty entry counts as 0.
 */
public class CharNumberDialog extends Dialog {
    private Listener listener;

    public CharNumberDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_char_number);
        EditText etNumber = findViewById(R.id.etNumber);
        findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            String text = etNumber.getText().toString();
            // Example: "300" gives 300 and an empty field gives 0; any other text goes through
            // Integer.parseInt, which throws NumberFormatException for non-digits or values beyond
            // int range.
            listener.onConfirm(TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text));
            dismiss();
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onConfirm(int number);
    }
}
