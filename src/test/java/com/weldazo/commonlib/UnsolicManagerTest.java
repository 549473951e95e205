/*
 * Checks that UnsolicManager.setData keeps its own copy of the list and that the data model
 * returns the most recent set.
 */
package com.weldazo.commonlib;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class UnsolicManagerTest {

	@Test
	public void keepsACopyOfTheLastDataSet() {
		ArrayList<String> data = new ArrayList<String>(List.of("+CMTI: \"SM\",1", "+CMTI: \"SM\",2"));
		UnsolicManager.getFactory().setData(data);
		// Clearing the caller's list after setData must not empty what getResponse returns.
		data.clear();
		assertEquals(List.of("+CMTI: \"SM\",1", "+CMTI: \"SM\",2"), UnsolicManager.getFactory().getResponse());

		UnsolicManager.getFactory().setData(new ArrayList<String>(List.of("+CMTI: \"SM\",3")));
		// A second set replaces the first, and UnsolicDataModel returns the same data as the
		// factory.
		assertEquals(List.of("+CMTI: \"SM\",3"), UnsolicDataModel.getModel().getResponse());
	}
}
