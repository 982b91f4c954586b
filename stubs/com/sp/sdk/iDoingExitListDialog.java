// Stand-in for the cross-promotion SDK's exit dialog: Exit calls the listener's exitGame(), Rate
// its rateGame().
package com.sp.sdk;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class iDoingExitListDialog extends Dialog {
    public iDoingExitListDialog(Context context, int theme, final x listener) {
        super(context, theme);
        LinearLayout buttons = new LinearLayout(context);
        Button exit = new Button(context);
        exit.setId(android.R.id.button1);
        exit.setText("Exit");
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.exitGame();
            }
        });
        Button rate = new Button(context);
        rate.setId(android.R.id.button2);
        rate.setText("Rate");
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.rateGame();
            }
        });
        buttons.addView(exit);
        buttons.addView(rate);
        setContentView(buttons);
    }
}
