/* Stand-in for the title bar library's listener (com.hjq:titlebar, not served): the three clicks the app handles. */
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
