/*
 * One layout resource id from R, held as a named int constant.
 */
package widget.scroll;

public final class LayoutResId {
    public final static int layoutRes = R.layout.widget_pager_unit;
}
