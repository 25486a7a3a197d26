/*
 * Drives the invoice screens under Robolectric against the test server's JSON store, opening each
 * screen by route the way the mine tab does. Before every test the store is rebuilt from the seed
 * file and a member logs in, so counts such as two records or two titles hold in each test and
 * don't depend on what an earlier test added or deleted. A test opens a route, turns the recorded
 * start into a live activity with started(), and polls until the list adapters fill. It then acts
 * through clicks or synthetic touches and checks both the views and the store's tables.
 */
package com.fenvonia.moduleinvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.learningclanmsaq.R;
import com.fenvonia.moduleinvoice.activity.AddInvoiceHeadActivity;
import com.fenvonia.moduleinvoice.activity.FillInvoiceActivity;
import com.fenvonia.moduleinvoice.activity.InvoiceHintActivity;
import com.fenvonia.moduleinvoice.activity.InvoiceInfoActivity;
import com.fenvonia.modulemine.MineTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import router.ArouterHelper;
import testsupport.AppTest;

/** Invoices, reached by the routes the mine tab uses. */
public class InvoiceTest extends AppTest {

    @Before
    public void signIn() throws Exception {
        // Reseeding comes before login so each test starts from the seeded tables, whatever an
        // earlier test in the class changed.
        reseed();
        login();
    }

    /** The store as seeded, for each test (AppTest seeds it once a class). */
    static void reseed() throws Exception {
        // The whole seed file is parsed as one object whose top-level keys are the store's tables.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // Clearing in place keeps server.store the same object. Each seed key is then added back
        // from a fresh parse, so tests never share table objects.
        server.store.entrySet().clear();
        seed.entrySet().forEach(e -> server.store.add(e.getKey(), e.getValue()));
    }

    /** Opens a route as the mine tab does and starts the activity it asked for. */
    private static Activity open(String path) {
        // navigation() starts the activity through the application, and Robolectric only records
        // that start. started() builds the activity from the recorded intent.
        ArouterHelper.getInstance().build(path).navigation();
        return started();
    }

    private static Activity started() {
        // Pops the next recorded start intent and builds that class with the same intent, so the
        // caller's extras reach the activity. setup() takes it through create, start and resume.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class name that can't be loaded fails the test as an assertion instead of a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * -1 means no adapter is set yet, which is distinct from an empty list (0). Waits such as
     * rows(...) == 2 keep polling until the adapter exists and is filled.
     */
    private static int rows(Activity a, int rv) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(rv)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /**
     * A forced measure and layout at 480x1600 px makes the layout manager bind and place rows.
     * Only rows that fit in that height can be found; others come back as null.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /** Taps a row as a finger would (the app's item listeners read touches). */
    private static void tap(RecyclerView rv, int position) {
        View r = row(rv, position);
        long t = SystemClock.uptimeMillis();
        // Down and up 20 ms apart, 2 px inside the row's top-left corner in RecyclerView
        // coordinates, read as a short tap on that row.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.getLeft() + 2, r.getTop() + 2, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, r.getLeft() + 2, r.getTop() + 2, 0));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void myInvoicesShowAmountHistoryAndDetail() {
        Activity my = open("/invoice/MyInvoiceActivity");
        // The records load asynchronously, so the amount is read only after both seeded rows are
        // bound.
        waitUntil(() -> rows(my, R.id.rv_invoice_record) == 2);
        assertEquals("249.00", text(my, R.id.tv_invoice_value));
        tap(my.findViewById(R.id.rv_invoice_record), 0);
        InvoiceInfoActivity info = (InvoiceInfoActivity) started();
        // The detail screen loads its data after it starts, so its title is polled before the
        // status and linked-order count are checked.
        waitUntil(() -> "浦东新区第一食品厂".equals(text(info, R.id.tv_title)));
        assertEquals("已处理", text(info, R.id.tv_status));
        assertEquals(1, rows(info, R.id.rv_linked_order_list));
    }

    @Test
    public void requestingAnInvoiceSubmitsTheSelectedOrders() {
        Activity my = open("/invoice/MyInvoiceActivity");
        waitUntil(() -> rows(my, R.id.rv_invoice_record) == 2);
        my.findViewById(R.id.tv_require_invoice).performClick();
        FillInvoiceActivity fill = (FillInvoiceActivity) started();
        // All three selectable orders must be bound before select-all, or the total would count
        // only those shown.
        waitUntil(() -> rows(fill, R.id.rv_select_invoice) == 3);
        fill.findViewById(R.id.tv_select_all).performClick();
        assertEquals("249.00元", text(fill, R.id.tv_invoice_price));
        settle(50); // the bound click listeners take one click a frame
        fill.findViewById(R.id.tv_next).performClick();
        settle(200);
        // The next step shows a fragment tagged fillInvoiceFragment in the same activity. Its form
        // fields fill in once the defaults arrive, hence the wait on the name field.
        View form = fill.getSupportFragmentManager().findFragmentByTag("fillInvoiceFragment").getView();
        waitUntil(() -> "张同学".equals(((EditText) form.findViewById(R.id.et_name)).getText().toString()));
        assertEquals("浦东新区第一食品厂", ((EditText) form.findViewById(R.id.et_invoice_head)).getText().toString());
        form.findViewById(R.id.tv_next).performClick();
        waitUntil(fill::isFinishing);
        // Result code 1 is set before the screen finishes. The submitted invoice is appended to
        // the store: two seeded records plus this one gives 3, and it sits last at index 2 with
        // the selected total.
        assertEquals(1, shadowOf(fill).getResultCode());
        JsonArray records = server.store.getAsJsonArray("invoiceRecords");
        assertEquals(3, records.size());
        assertEquals("249.00", records.get(2).getAsJsonObject().get("price").getAsString());
    }

    @Test
    public void invoiceTitlesAreAddedAndDeleted() {
        Activity heads = open("/invoice/InvoiceHeadActivity");
        waitUntil(() -> rows(heads, R.id.rv_invoice_head) == 2);
        heads.findViewById(R.id.tv_add_invoice_head).performClick();
        AddInvoiceHeadActivity add = (AddInvoiceHeadActivity) started();
        ((EditText) add.findViewById(R.id.et_invoice_title)).setText("徐汇区学校食堂");
        add.findViewById(R.id.tv_save_invoice_head).performClick();
        // The save is asynchronous, so the store is checked only after the add screen finishes.
        waitUntil(add::isFinishing);
        assertEquals(3, server.store.getAsJsonArray("invoiceHeads").size());

        // row() lays the list out again so the second title's delete button exists to click. The
        // latest dialog's positive button confirms the delete.
        row(heads.findViewById(R.id.rv_invoice_head), 1).findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> server.store.getAsJsonArray("invoiceHeads").size() == 2);
        // The list is reloaded after the delete, so it is polled separately from the store.
        waitUntil(() -> rows(heads, R.id.rv_invoice_head) == 2);
    }

    @Test
    public void deliveryAddressBecomesDefault() {
        Activity addresses = open("/invoice/DeliveryAddressActivity");
        waitUntil(() -> rows(addresses, R.id.rv_delivery_address) == 2);
        // Choosing the second address must flip the store's flags: 7202 becomes "1" and 7201
        // becomes "0", so only one default is left.
        row(addresses.findViewById(R.id.rv_delivery_address), 1).findViewById(R.id.ll_selected).performClick();
        waitUntil(() -> "1".equals(selected("receivings", "7202")));
        assertEquals("0", selected("receivings", "7201"));
        // The selected state of the row's indicator follows once the list reloads.
        waitUntil(() -> row(addresses.findViewById(R.id.rv_delivery_address), 1).findViewById(R.id.tv_selected).isSelected());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void upArrowClosesTheInvoiceHint() {
        Activity my = open("/invoice/MyInvoiceActivity");
        my.findViewById(R.id.iv_invoice_question).performClick();
        InvoiceHintActivity hint = (InvoiceHintActivity) started();
        // The hint opens from the question icon. Tapping its up arrow must finish it.
        MineTest.tapUpArrow(hint);
        assertTrue(hint.isFinishing());
    }

    /**
     * Linear scan of a store table by string id. It returns that row's "selected" field as a
     * string, or null if no row has the id. Null never equals "1", so the wait keeps polling.
     */
    private static String selected(String table, String id) {
        for (JsonElement e : server.store.getAsJsonArray(table)) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject().get("selected").getAsString();
            }
        }
        return null;
    }
}
