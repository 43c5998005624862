/*
 * Checks how NailAryGameResultAll handles its message: a given message is kept, and toString shows
 * it after the class name.
 */
package com.welbedex.photolab.nailartdesigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class NailAryGameResultAllTest {

    @Test
    public void keepsAGivenMessageAndHasNoneForABlankOne() {
        NailAryGameResultAll result = new NailAryGameResultAll(0, "Saved");
        assertEquals("Saved", result.getMessage());
        assertEquals("NailAryGameResultAll: Saved", result.toString());
        // A message made only of spaces gives a null message.
        NailAryGameResultAll blank = new NailAryGameResultAll(3, "  ");
        assertNull(blank.getMessage());
    }
}
