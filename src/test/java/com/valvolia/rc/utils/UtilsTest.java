/*
 * Checks the amount formatting and empty-value helpers of Utils on strings as the server sends
 * them.
 */
package com.valvolia.rc.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The report screens show amounts through fmtMicrometer and treat "null" answers through isNull. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsTest {

    @Test
    public void amountsGetThousandsSeparatorsAndKeepTheirDecimals() {
        assertEquals("1,234,567", Utils.fmtMicrometer("1234567"));
        assertEquals("1,234.5", Utils.fmtMicrometer("1234.5"));
        // A third decimal is rounded away, leaving two, while 1234.5 keeps its single decimal; the
        // text null formats as 0.
        assertEquals("1,234.57", Utils.fmtMicrometer("1234.567"));
        assertEquals("0", Utils.fmtMicrometer("null"));
    }

    @Test
    public void serverNullsCountAsEmpty() {
        assertTrue(Utils.isNull("null"));
        assertTrue(Utils.isNullArray("[]"));
        assertTrue(Utils.isNullNumber("0"));
        // "0" is not null for isNull, though isNullNumber counts it as empty.
        assertFalse(Utils.isNull("0"));
    }
}
