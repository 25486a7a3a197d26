package com.fenvonia.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.CookieUtil;

import org.junit.Test;

import testsupport.AppTest;

public class ReLoginTest extends AppTest {

    @Test
    public void loginKeepsTheSessionCookie() {
        assertEquals("00", login().get("resultCd").getAsString());
        assertNotNull(CookieUtil.getJsessionId());
        HttpMethod.getInstance(app()).clearCookies();
        assertEquals(null, CookieUtil.getJsessionId());
    }
}
