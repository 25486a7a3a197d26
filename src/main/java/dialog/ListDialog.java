package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

/**
 * A titled list of items; tapping one calls the callback with its text and closes the dialog.
 */
public class ListDialog {
    private final AlertDialog dialog;

    private ListDialog(Builder builder) {
        final CharSequence[] texts = builder.items.toArray(new CharSequence[0]);
        AlertDialog.Builder b = new AlertDialog.Builder(builder.context).setTitle(builder.title);
        b.setItems(texts, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (builder.callback != null) {
                    View itemView = dialog.getListView() == null ? null
                            : dialog.getListView().getChildAt(which - dialog.getListView().getFirstVisiblePosition());
                    builder.callback.onSelection(ListDialog.this, itemView, which, texts[which]);
                }
            }
        });
        dialog = b.create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface ItemCallback {
        void onSelection(ListDialog dialog, View itemView, int position, CharSequence text);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private List<? extends CharSequence> items;
        private ItemCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder items(List<? extends CharSequence> items) {
            this.items = items;
            return this;
        }

        public Builder itemsCallback(ItemCallback callback) {
            this.callback = callback;
            return this;
        }

        public ListDialog show() {
            ListDialog d = new ListDialog(this);
            d.show();
            return d;
        }
    }
}
