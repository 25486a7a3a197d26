/*
 * Checks two payment screens under Robolectric. The first buys a premium class through the router
 * with class extras and taps the second pay button. The test server leaves that order with status
 * "0", and the screen shows 支付失败. The second checks that the order-complete screen closes when its
 * home item is selected.
 */
package com.fenvonia.modulepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenvonia.learningclanmsaq.R;
import com.fenvonia.modulepay.activity.OrderCompleteActivity;
import com.fenvonia.modulepay.activity.PayActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTest;
import router.ArouterHelper;

/** Buying a premium class: the Alipay stand-in leaves the order unpaid and the screen says so. */
public class PayTest extends AppTest {

    @Test
    public void unpaidAlipayOrderIsReported() {
        // The order must belong to member 10001, who is looked up in payOrders below.
        login();
        // The router starts PayActivity through the application context, so the intent is read
        // from the application's shadow.
        ArouterHelper.getInstance().build("/pay/PayActivity").withString("className", "三班").withString("price", "30.00")
                .withString("classId", "203").withString("name", "三班 班级使用权限").navigation();
        Intent intent = org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity();
        PayActivity a = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        a.findViewById(R.id.tv_pay_v2).performClick();
        // The failure toast is the only sign on the screen that the payment did not complete.
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = server.find("payOrders", "memberId", "10001");
        // The stored order carries productId 602 for class 203 and a status of "0".
        assertEquals("602", order.get("productId").getAsString());
        assertEquals("0", order.get("status").getAsString());
    }

    /** The order-complete screen's up arrow goes back, as the back key does. */
    @Test
    public void orderCompleteUpArrowGoesBack() {
        OrderCompleteActivity done = Robolectric.buildActivity(OrderCompleteActivity.class).setup().get();
        // clickMenuItem delivers android.R.id.home as a selected menu item, taking the same path
        // as a tap on the up arrow.
        org.robolectric.Shadows.shadowOf(done).clickMenuItem(android.R.id.home);
        assertTrue(done.isFinishing());
    }
}
