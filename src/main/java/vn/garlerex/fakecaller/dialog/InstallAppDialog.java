/*
 * Dialog with OK and Cancel buttons drawn over a transparent window background. OK calls openApp
 * on the ICallBack passed to setCallBack, and Cancel dismisses the dialog. setCallBack has to be
 * called before OK is tapped, because the handler calls the callback directly.
 */
package vn.garlerex.fakecaller.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import vn.garlerex.fakecaller.R;

public class InstallAppDialog extends Dialog {

    private ICallBack callBack;

    public InstallAppDialog(@NonNull Context context) {
        super(context);
    }

    public void setCallBack(ICallBack callBack) {
        this.callBack = callBack;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Clears the default dialog window background so only the custom layout is drawn; this
            // is applied only on KITKAT and later.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(R.layout.custom_dialog_install);
        TextView btnOk = findViewById(R.id.btnOk);
        TextView btnCancel = findViewById(R.id.btnCancel);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK does not dismiss the dialog; closing it is left to the callback or to Cancel.
                callBack.openApp();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public interface ICallBack {
        void openApp();
    }
}
