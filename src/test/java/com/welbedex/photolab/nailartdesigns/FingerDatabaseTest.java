/*
 * Checks the FINGER.db helper directly. A fresh database must answer zeros, nulls and empty lists,
 * and rows written through AppTest's sql() must come back from the matching reader.
 */
package com.welbedex.photolab.nailartdesigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FingerDatabaseTest extends AppTest {

    @Test
    public void newDatabaseAnswersTheDefaultsAndStaysUnpaid() {
        WelbeDexDatabaseManager db = db();
        assertEquals(0, db.getDate_Flag());
        assertEquals(0, db.getPurchaseAdFlag());
        assertNull(db.getCountryCode());
        assertNull(db.getDeviceId());
        assertTrue(db.get_AppNames().isEmpty());
        assertTrue(db.get_StoreUrl().isEmpty());
        assertTrue(db.get_appname_Short().isEmpty());
        assertTrue(db.get_Icon_More().isEmpty());
        // Opening the start screen must leave the purchase flag at 0. A new helper is made for the
        // read, so it sees the file as the screen left it.
        open(mainStartGame.class, null);
        assertEquals(0, db().getPurchaseAdFlag());
    }

    @Test
    public void readersTakeTheirColumnsAndRemoveIconsEmptiesTheIconList() {
        WelbeDexDatabaseManager db = db();
        // Each row is inserted with positional values, so the readers are checked against column
        // order: the DATE flag is its third value, 7, and the four ICON_LIST strings map to app
        // name, store link, short name and more.
        sql("insert into DATE values(?, ?, ?)", 0, "date", 7);
        sql("insert into COUNTRY_CODE values(?, ?)", 0, "JP");
        sql("insert into DEVICE_ID values(?, ?)", 0, "device");
        sql("insert into ICON_LIST values(?, ?, ?, ?, ?)", 0, "Nail Art", "store/nail", "Nail", "more");
        assertEquals(7, db.getDate_Flag());
        assertEquals("JP", db.getCountryCode());
        assertEquals("device", db.getDeviceId());
        assertEquals("Nail Art", db.get_AppNames().get(0));
        assertEquals("store/nail", db.get_StoreUrl().get(0));
        assertEquals("Nail", db.get_appname_Short().get(0));
        assertEquals("more", db.get_Icon_More().get(0));
        // After removeIcons the name list reads empty again.
        db.removeIcons();
        assertTrue(db.get_AppNames().isEmpty());
    }
}
