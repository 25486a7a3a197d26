/* Stand-in for com.afollestad.material-dialogs:core 0.9.x (not loadable here): the dialog's buttons. */
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
