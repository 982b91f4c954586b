// Stand-in for the cross-promotion SDK's more-games dialog; it lists none, as the list would come
// from the promoter's server.
package com.sp.sdk;

import android.app.Dialog;
import android.content.Context;

public class iDoingListDialog extends Dialog {
    public iDoingListDialog(Context context, int theme, x listener) {
        super(context, theme);
        setTitle("More games");
    }
}
