/*
 * The layout must hold btn_agree and btn_disagree, or the constructor throws. The dialog is only
 * built here, so the caller shows it. dismiss runs before onAgree, so the dialog closes even if
 * onAgree throws.
 */
package libit.sip.utils.verify;

import android.app.Dialog;
import android.content.Context;

import cn.brademex.king.R;

/**
 * Asks the user to accept the member agreement. Agreeing closes the dialog and runs onAgree;
 * disagreeing only closes it.
 */
public class VerifyAgreementDialog extends Dialog {
    public VerifyAgreementDialog(Context context, Runnable onAgree) {
        super(context);
        setContentView(R.layout.dialog_verify_agreement);
        findViewById(R.id.btn_agree).setOnClickListener(v -> {
            dismiss();
            onAgree.run();
        });
        findViewById(R.id.btn_disagree).setOnClickListener(v -> dismiss());
    }
}
