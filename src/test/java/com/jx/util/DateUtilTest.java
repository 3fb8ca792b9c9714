/*
 * Checks that DateUtil.listMonths lists each year-month from the start time's month to the end
 * time's month, both included.
 */
package com.jx.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class DateUtilTest {

	@Test
	public void listMonthsFromStartToEndMonth() throws Exception {
		// A span from late in one year into the next must roll over the year and ignore the day
		// and time of both ends.
		assertEquals(Arrays.asList("2025-11", "2025-12", "2026-01", "2026-02"),
				DateUtil.listMonths("2025-11-20 10:00:00", "2026-02-03 00:00:00"));
		// Start and end in the same month give a single entry.
		assertEquals(Arrays.asList("2025-05"), DateUtil.listMonths("2025-05-01 08:00:00", "2025-05-31 23:59:59"));
	}
}
